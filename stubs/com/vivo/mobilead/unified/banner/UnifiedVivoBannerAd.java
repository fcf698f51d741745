package com.vivo.mobilead.unified.banner;

import android.app.Activity;
import android.widget.TextView;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdManager;

/** Plain stand-in for the vivo ad SDK (served by no registry): one request for a banner, a blue placeholder. */
public class UnifiedVivoBannerAd {

    private final Activity activity;
    private final AdParams params;
    private final UnifiedVivoBannerAdListener listener;

    public UnifiedVivoBannerAd(Activity activity, AdParams params, UnifiedVivoBannerAdListener listener) {
        this.activity = activity;
        this.params = params;
        this.listener = listener;
    }

    public void loadAd() {
        VivoAdManager.load(params, () -> listener.onAdReady(VivoAdManager.paint(new TextView(activity), 0xFF1565C0)), listener::onAdFailed);
    }
}
