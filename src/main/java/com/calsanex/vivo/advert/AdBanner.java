/*
 * Loads a banner through the vivo SDK and, when the load answers, puts its view into the container
 * bound by OnCreate. Show and Hide only toggle that container and never request a new banner.
 * Loads go through AdBase.AdLoad, which calls AdUnitLoad here.
 */
package com.calsanex.vivo.advert;

import android.util.Log;
import android.view.View;

import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAd;
import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAdListener;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;

/**
 * Banner placed in the container as soon as it is loaded; Show and Hide only change whether the
 * container is visible.
 */
public class AdBanner extends AdBase {

    private final UnifiedVivoBannerAdListener bannerListener = new UnifiedVivoBannerAdListener() {
        @Override
        public void onAdReady(View view) {
            Log.i(TAG, "Banner onAdReady................");
            mIsLoading = false;
            mIsReady = true;
            // Emptied first so a reloaded banner replaces the old one instead of stacking;
            // mAdLayout must be bound before the answer arrives.
            mAdLayout.removeAllViews();
            mAdLayout.addView(view);
        }

        @Override
        public void onAdFailed(VivoAdError vivoAdError) {
            Log.i(TAG, "Banner onAdFailed................" + vivoAdError);
            // mIsReady stays false, so AdBase.CheckState retries after its 10-second gap.
            mIsLoading = false;
        }
    };

    public AdBanner(ViVoAdvert parent, String adUnit) {
        super(parent, adUnit);
    }

    @Override
    protected void AdUnitLoad() {
        new UnifiedVivoBannerAd(this.mAdvert.ctx, new AdParams.Builder(this.mAdUnit).build(), bannerListener).loadAd();
    }

    public void Show() {
        this.mAdLayout.setVisibility(View.VISIBLE);
    }

    public void Hide() {
        this.mAdLayout.setVisibility(View.GONE);
    }
}
