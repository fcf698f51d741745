/*
 * Shows a vivo native express ad as an overlay: the ad view goes into a container inside a parent
 * that is dimmed while it shows, with a close view to dismiss it. AdUnitLoad requests an ad
 * through the vivo SDK, and the MNativeAdLsr listener stores the delivered view and updates the
 * loading flags. Show places a loaded view; when none is loaded, it requests another. Hide, a
 * close click, an ad click and the SDK close callback each empty the container and call AdLoad.
 * The three-argument OnCreate must run before Show or Hide, since both use the views it stores.
 */
package com.calsanex.vivo.advert;

import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAd;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAdListener;
import com.vivo.mobilead.unified.nativead.VivoNativeExpressView;

public class AdInterNive extends AdBase {

    /**
     * Outer view whose background is dimmed during Show and reset to transparent on a close or
     * click.
     */
    public ViewGroup    mAdParent;
    private View        btnClose ;
    private VivoNativeExpressView nativeExpressView;


    /**
     * Scene of the latest Show, passed to Hide when the close view or the ad itself is clicked.
     */
    private String   scene; // 标记广告来源
    private UnifiedVivoNativeExpressAd nativeExpressAd;   // VIVO SDK

    private MediaListener mediaListener;          // VIVO SDK
    private MNativeAdLsr expressListener;

    public AdInterNive(ViVoAdvert parent, String adUnit) {
        super(parent, adUnit);
        this.expressListener = new MNativeAdLsr(this);
        this.mediaListener = new MediaListener() {
            @Override
            public void onVideoStart() {
                Log.i(TAG, "onVideoStart................");
            }

            @Override
            public void onVideoPause() {
                Log.i(TAG, "onVideoPause................");
            }

            @Override
            public void onVideoPlay() {
                Log.i(TAG, "onVideoPlay................");
            }

            @Override
            public void onVideoError(VivoAdError vivoAdError) {
                Log.i(TAG, "Inter onVideoError:" + vivoAdError.getCode() + "  " + vivoAdError.toString());
            }

            @Override
            public void onVideoCompletion() {
                Log.i(TAG, "Inter onVideoCompletion................");
            }

            @Override
            public void onVideoCached() {
                Log.i(TAG, "Inter onVideoCached................");
            }
        };
    }

    public void OnCreate(ViewGroup parent,ViewGroup container,View close) {
        this.mAdParent = parent;
        this.OnCreate(container);
        this.btnClose = close;
        // The listener captures this unit, so a close view shared by several units hides whichever
        // unit called OnCreate last.
        this.btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAdParent.setBackgroundColor(Color.TRANSPARENT);
                Hide(scene);
            }
        });
    }

    @Override
    public void OnCreate(ViewGroup container) {
        this.mAdLayout = container;
    }

    @Override
    public void OnAdInit() {
        this.AdLoad();
    }

    @Override
    protected void AdUnitLoad() {
        // Destroys the previously delivered view and empties the container before requesting a new
        // ad, so the old view is released and not left showing.
        if (this.nativeExpressView != null){
            this.nativeExpressView.destroy();
            this.nativeExpressView = null;
            this.mAdLayout.removeAllViews();
        }

        AdParams.Builder builder = new AdParams.Builder(this.mAdUnit);
        builder.setVideoPolicy(0);
        nativeExpressAd = new UnifiedVivoNativeExpressAd(this.mAdvert.ctx, builder.build(), expressListener);
        nativeExpressAd.loadAd();
    }

    public boolean Show(String scene) {
        this.scene = scene;
        // Shows nothing and returns false while no view has been delivered; RedEyeAdvert uses that
        // false to pick its fallback.
        if (this.nativeExpressView !=  null) {
            this.mAdLayout.removeAllViews();
            this.mAdLayout.addView(this.nativeExpressView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // dim the background behind the ad
            this.mAdParent.setBackgroundColor(0x88000000);
            this.btnClose.setVisibility(View.VISIBLE);
            // Re-running OnCreate rebinds the shared close view to this unit. It leaves the
            // container's content alone, because OnCreate(container) only stores the reference.
            this.OnCreate(this.mAdParent,this.mAdLayout,this.btnClose); // the shared close view now hides this unit
            return true;
        } else {
            // Clears mIsLoading before asking AdLoad for another ad, as the listener callbacks do
            // after a load finishes.
            this.mIsLoading = false;
            this.AdLoad();
            return false;
        }
    }

    public void Hide(String scene) {
        // GONE here, while onAdClose uses INVISIBLE: both hide the button, but only GONE also
        // frees its layout space.
        this.btnClose.setVisibility(View.GONE);
        if (this.mAdLayout != null) {
            this.mAdLayout.removeAllViews();
            this.AdLoad();
        }
    }

    @Override
    protected void OnStateCheck() {

    }

    private static class MNativeAdLsr implements UnifiedVivoNativeExpressAdListener {
        private AdInterNive mAd;
        public  void OnDismiss() {
        }
        public MNativeAdLsr(AdInterNive ad) {
            this.mAd = ad;
        }

        @Override
        public void onAdReady(VivoNativeExpressView view) {
            Log.i(TAG,"Inter Native onAdReady................");
            // mIsLoading is cleared even when the view is null, but mIsReady and the stored view
            // change only when a view arrives.
            this.mAd.mIsLoading = false;
            if (view != null) {
                this.mAd.mIsReady = true;
                this.mAd.nativeExpressView = view;
                this.mAd.nativeExpressView.setMediaListener(this.mAd.mediaListener);
            }
        }
        @Override
        public void onAdFailed(VivoAdError vivoAdError) {
            Log.i(TAG,"Inter Native onAdFailed................" + vivoAdError);
            this.mAd.mIsLoading = false;
        }

        @Override
        public void onAdClick(VivoNativeExpressView view) {
            Log.i(TAG,"Inter Native onAdClick................");
            // Clicking the ad dismisses the overlay the same way the close view does.
            this.mAd.mAdParent.setBackgroundColor(Color.TRANSPARENT);
            this.mAd.Hide(this.mAd.scene);
        }

        @Override
        public void onAdShow(VivoNativeExpressView view) {
            Log.i(TAG,"Inter Native onAdShow................");
        }

        @Override
        public void onAdClose(VivoNativeExpressView view) {
            Log.i(TAG,"Inter Native onAdClose................");
            this.mAd.mIsLoading = false;
            this.mAd.mAdParent.setBackgroundColor(Color.TRANSPARENT);
            this.mAd.mAdLayout.removeAllViews();
            this.mAd.btnClose.setVisibility(View.INVISIBLE);
            this.mAd.AdLoad();
        }

    }


}
