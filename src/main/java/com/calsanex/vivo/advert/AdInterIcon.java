/*
 * Floating icon ad: each load makes a new SDK icon object and shows it as soon as it is ready.
 * Once the user closes it, AdLoad requests the next one, so a single icon keeps cycling.
 */
package com.calsanex.vivo.advert;

import android.util.Log;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.icon.UnifiedVivoFloatIconAd;
import com.vivo.mobilead.unified.icon.UnifiedVivoFloatIconAdListener;

/**
 * Floating icon ad, shown as soon as it is loaded and loaded again once closed.
 */
public class AdInterIcon extends AdBase {

    private UnifiedVivoFloatIconAd iconAd;   // VIVO SDK

    private final UnifiedVivoFloatIconAdListener iconListener = new UnifiedVivoFloatIconAdListener() {
        @Override
        public void onAdReady() {
            Log.i(TAG, "Icon onAdReady................");
            mIsLoading = false;
            mIsReady = true;
            // Reads the field set in AdUnitLoad, which is why it is assigned there before loadAd
            // is called.
            iconAd.showAd();
        }

        @Override
        public void onAdFailed(VivoAdError vivoAdError) {
            Log.i(TAG, "Icon onAdFailed................" + vivoAdError);
            mIsLoading = false;
        }

        @Override
        public void onAdShow() {
            Log.i(TAG, "Icon onAdShow................");
        }

        @Override
        public void onAdClose() {
            Log.i(TAG, "Icon onAdClose................");
            // AdLoad clears mIsReady and requests a new icon; it returns at once if a load is
            // already in flight.
            AdLoad();
        }
    };

    public AdInterIcon(ViVoAdvert parent, String adUnit) {
        super(parent, adUnit);
    }

    @Override
    protected void AdUnitLoad() {
        iconAd = new UnifiedVivoFloatIconAd(this.mAdvert.ctx, new AdParams.Builder(this.mAdUnit).build(), iconListener);
        iconAd.loadAd();
    }
}
