/*
 * Native express ad: a load stores the SDK's view without placing it, and Show puts that view into
 * the container. Hide, a click or the SDK's close empty the container and call AdLoad, whose
 * AdUnitLoad destroys the stored view before the next request. The scene of the last Show is kept
 * for the listener's Hide calls.
 */
package com.calsanex.vivo.advert;

import android.util.Log;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAd;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAdListener;
import com.vivo.mobilead.unified.nativead.VivoNativeExpressView;

/**
 * Native express ad placed in the container by Show. Hide, a click and the SDK's close empty the
 * container and load the next one.
 */
public class AdNative extends AdBase {

    /**
     * Non-null only between a successful answer and the next AdUnitLoad, so a Show in that gap
     * finds nothing.
     */
    private VivoNativeExpressView nativeExpressView;

    private String   scene; // 标记广告来源

    private final UnifiedVivoNativeExpressAdListener expressListener = new UnifiedVivoNativeExpressAdListener() {
        @Override
        public void onAdReady(VivoNativeExpressView view) {
            Log.i(TAG, "Native1 onAdReady................");
            mIsLoading = false;
            // A null view ends loading but leaves mIsReady false, so CheckState retries later.
            if (view != null) {
                mIsReady = true;
                nativeExpressView = view;
            }
        }

        @Override
        public void onAdFailed(VivoAdError vivoAdError) {
            Log.i(TAG, "Native1 onAdFailed................" + vivoAdError);
            mIsLoading = false;
        }

        @Override
        public void onAdClick(VivoNativeExpressView view) {
            Log.i(TAG, "Native1 onAdClick................");
            Hide(scene);
        }

        @Override
        public void onAdShow(VivoNativeExpressView view) {
            Log.i(TAG, "Native1 onAdShow................");
        }

        @Override
        public void onAdClose(VivoNativeExpressView view) {
            Log.i(TAG, "Native1 onAdClose................");
            Hide(scene);
        }
    };

    public AdNative(ViVoAdvert parent, String adUnit) {
        super(parent, adUnit);
    }

    @Override
    protected void AdUnitLoad() {
        // Destroys the previous view before a new request.
        if (this.nativeExpressView != null) {
            this.nativeExpressView.destroy();
            this.nativeExpressView = null;
        }
        new UnifiedVivoNativeExpressAd(this.mAdvert.ctx, new AdParams.Builder(this.mAdUnit).build(), expressListener).loadAd();
    }

    public void Show(String scene) {
        this.scene = scene;
        if (this.nativeExpressView != null) {
            // Removing first lets repeated Shows re-add the same view; adding a view that already
            // has a parent would throw.
            this.mAdLayout.removeAllViews();
            this.mAdLayout.addView(this.nativeExpressView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        } else {
            // Nothing is shown now; a later Show places the view once the load answers.
            this.AdLoad();
        }
    }

    public void Hide(String scene) {
        this.mAdLayout.removeAllViews();
        // Unless a load is already in flight, this destroys and drops the stored view, so the next
        // Show must wait for a new answer.
        this.AdLoad();
    }
}
