package com.vivo.mobilead.unified.interstitial;

import android.app.Activity;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdManager;

/** Plain stand-in for the vivo ad SDK (served by no registry): an interstitial, a purple placeholder in a dialog. */
public class UnifiedVivoInterstitialAd {

    private final Activity activity;
    private final AdParams params;
    private final UnifiedVivoInterstitialAdListener listener;

    public UnifiedVivoInterstitialAd(Activity activity, AdParams params, UnifiedVivoInterstitialAdListener listener) {
        this.activity = activity;
        this.params = params;
        this.listener = listener;
    }

    public void loadAd() {
        VivoAdManager.load(params, listener::onAdReady, listener::onAdFailed);
    }

    public void showAd() {
        VivoAdManager.course(activity, 0xFF6A1B9A, listener::onAdShow, listener::onAdClose);
    }
}
