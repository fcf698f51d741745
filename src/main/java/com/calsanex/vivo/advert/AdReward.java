/*
 * Reward video: a load marks it ready, and Show plays it and stores its scene and tag. The SDK's
 * reward verification passes these to the game's IAdvertResult, and its close loads the next
 * video. A Show with nothing ready reports no fill to ViVoAdvert and starts a load.
 */
package com.calsanex.vivo.advert;

import android.util.Log;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAd;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAdListener;

/**
 * Reward video. A verified reward is passed to irst with the scene and tag of the Show.
 */
public class AdReward extends AdBase {

    private String   scene; // 标记广告来源
    private String   tag;
    private UnifiedVivoRewardVideoAd rewardAd;   // VIVO SDK

    private final UnifiedVivoRewardVideoAdListener rewardListener = new UnifiedVivoRewardVideoAdListener() {
        @Override
        public void onAdReady() {
            Log.i(TAG, "Reward onAdReady................");
            mIsLoading = false;
            mIsReady = true;
        }

        @Override
        public void onAdFailed(VivoAdError vivoAdError) {
            Log.i(TAG, "Reward onAdFailed................" + vivoAdError);
            mIsLoading = false;
        }

        @Override
        public void onAdShow() {
            Log.i(TAG, "Reward onAdShow................");
        }

        @Override
        public void onRewardVerify() {
            Log.i(TAG, "Reward onRewardVerify................");
            // Uses the scene and tag of the last Show that played; irst must be set by then.
            mAdvert.irst.OnAdReward(scene, tag);
        }

        @Override
        public void onAdClose() {
            Log.i(TAG, "Reward onAdClose................");
            AdLoad();
        }
    };

    public AdReward(ViVoAdvert parent, String adUnit) {
        super(parent, adUnit);
    }

    @Override
    protected void AdUnitLoad() {
        rewardAd = new UnifiedVivoRewardVideoAd(this.mAdvert.ctx, new AdParams.Builder(this.mAdUnit).build(), rewardListener);
        rewardAd.loadAd();
    }

    public boolean IsReady() {
        return this.mIsReady;
    }

    public void Show(String scene, String tag) {
        if (this.mIsReady) {
            // Stored only when a video plays, so a no-fill Show cannot change what a pending
            // verification reports.
            this.scene = scene;
            this.tag = tag;
            this.mIsReady = false;
            this.rewardAd.showAd();
        } else {
            // Arguments go as tag then scene, the order OnAdRewardNoFill declares, which is the
            // reverse of Show's.
            this.mAdvert.OnAdRewardNoFill(tag, scene);
            this.AdLoad();
        }
    }
}
