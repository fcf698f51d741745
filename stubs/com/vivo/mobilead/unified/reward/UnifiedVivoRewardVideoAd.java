package com.vivo.mobilead.unified.reward;

import android.app.Activity;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdManager;

/** Plain stand-in for the vivo ad SDK (served by no registry): a reward video, an orange placeholder in a dialog. */
public class UnifiedVivoRewardVideoAd {

    private final Activity activity;
    private final AdParams params;
    private final UnifiedVivoRewardVideoAdListener listener;

    public UnifiedVivoRewardVideoAd(Activity activity, AdParams params, UnifiedVivoRewardVideoAdListener listener) {
        this.activity = activity;
        this.params = params;
        this.listener = listener;
    }

    public void loadAd() {
        VivoAdManager.load(params, listener::onAdReady, listener::onAdFailed);
    }

    public void showAd() {
        VivoAdManager.course(activity, 0xFFE65100, listener::onAdShow, listener::onRewardVerify, listener::onAdClose);
    }
}
