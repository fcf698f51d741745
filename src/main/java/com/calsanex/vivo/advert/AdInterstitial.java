/*
 * Interstitial whose video policy is fixed at construction: a load marks it ready, Show plays it
 * and clears ready, and its close starts the next load. If Show finds nothing ready it only starts
 * a load, so the caller sees no ad for that call.
 */
package com.calsanex.vivo.advert;

import android.util.Log;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAd;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAdListener;

/**
 * Full-screen interstitial. The next one is loaded once the shown one closes.
 */
public class AdInterstitial extends AdBase {

    private final boolean isVideo; // video interstitial
    private UnifiedVivoInterstitialAd interstitialAd;   // VIVO SDK

    private final UnifiedVivoInterstitialAdListener interstitialListener = new UnifiedVivoInterstitialAdListener() {
        @Override
        public void onAdReady() {
            Log.i(TAG, "Interstitial onAdReady................");
            mIsLoading = false;
            mIsReady = true;
        }

        @Override
        public void onAdFailed(VivoAdError vivoAdError) {
            Log.i(TAG, "Interstitial onAdFailed................" + vivoAdError);
            mIsLoading = false;
        }

        @Override
        public void onAdShow() {
            Log.i(TAG, "Interstitial onAdShow................");
        }

        @Override
        public void onAdClose() {
            Log.i(TAG, "Interstitial onAdClose................");
            AdLoad();
        }
    };

    public AdInterstitial(ViVoAdvert parent, String adUnit, boolean isVideo) {
        super(parent, adUnit);
        this.isVideo = isVideo;
    }

    @Override
    protected void AdUnitLoad() {
        AdParams.Builder builder = new AdParams.Builder(this.mAdUnit);
        // isVideo true gives policy 1, false gives 0.
        builder.setVideoPolicy(this.isVideo ? 1 : 0);
        // Kept so Show plays the object whose load answered.
        interstitialAd = new UnifiedVivoInterstitialAd(this.mAdvert.ctx, builder.build(), interstitialListener);
        interstitialAd.loadAd();
    }

    public void Show() {
        if (this.mIsReady) {
            // Cleared before showAd so a second Show during the display starts a load instead of
            // showing the same ad again.
            this.mIsReady = false;
            this.interstitialAd.showAd();
        } else {
            // No-op when a load is already in flight, since AdLoad checks mIsLoading.
            this.AdLoad();
        }
    }
}
