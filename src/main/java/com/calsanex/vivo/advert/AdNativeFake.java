/*
 * Shows a vivo native express ad inside a given container with two close views, and reports the ad
 * view's width and height to the host through mAdvert.irst.OnAdNativeShow. AdUnitLoad requests the
 * ad and the MNativeAdLsr listener stores each delivered view; Show then places it in the
 * container. Hide, a click on the second close view, an ad click and the SDK close callback each
 * empty the container and call AdLoad for a fresh ad. The three-argument OnCreate must run before
 * Show or Hide, which use both close views.
 */
package com.calsanex.vivo.advert;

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

public class AdNativeFake extends AdBase {

    private VivoNativeExpressView nativeExpressView;
    /**
     * btnClose1 is only shown and hidden here; btnClose2 alone gets a click listener.
     */
    private View        btnClose1 ;
    private View        btnClose2 ;

    private String   scene; // 标记广告来源
    private UnifiedVivoNativeExpressAd nativeExpressAd;   // VIVO SDK

    private MediaListener mediaListener;          // VIVO SDK
    private MNativeAdLsr expressListener;

    public AdNativeFake(ViVoAdvert parent, String adUnit) {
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
                Log.i(TAG, "onVideoError:" + vivoAdError.getCode() + "  " + vivoAdError.toString());
            }

            @Override
            public void onVideoCompletion() {
                Log.i(TAG, "onVideoCompletion................");
            }

            @Override
            public void onVideoCached() {
                Log.i(TAG, "onVideoCached................");
            }
        };
    }

    public void OnCreate(ViewGroup parent,View close1,View close2) {
        this.OnCreate(parent);
        this.btnClose1 = close1;
        this.btnClose2 = close2;
        // Only the second close view dismisses the ad; its listener hides with the scene of the
        // latest Show.
        this.btnClose2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
        // ad, so the old view is released.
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

    public void Show(String scene) {
        this.scene = scene;

        if (this.nativeExpressView !=  null) {
            this.btnClose1.setVisibility(View.VISIBLE);
            this.btnClose2.setVisibility(View.VISIBLE);
            Log.d(TAG, "Height 1 -  " + this.nativeExpressView.getHeight());
            this.mAdLayout.removeAllViews();
            this.mAdLayout.addView(this.nativeExpressView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            Log.d(TAG, "Height 2 -  " + this.nativeExpressView.getHeight());

            // report the size now, on the UI thread and again after a short delay, once layout has run
            this.mAdvert.irst.OnAdNativeShow(scene,this.nativeExpressView.getWidth(),this.nativeExpressView.getHeight());

            // Example: right after addView, getHeight can still return 0, so the first report may
            // be 0 x 0. The queued and delayed reports measure the same view again after layout
            // has had a chance to run, so the host can get up to three different sizes for one
            // Show, the last being the latest measurement.
            this.mAdvert.ctx.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Log.d(TAG, "Height 3 -  " + nativeExpressView.getHeight());
                    mAdvert.irst.OnAdNativeShow(scene,nativeExpressView.getWidth(),nativeExpressView.getHeight());
                }
            });
            // Both runnables read the nativeExpressView field when they run, not a value captured
            // at Show time.
            this.mAdvert.handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    Log.d(TAG, "Height 4 -  " + nativeExpressView.getHeight());
                    mAdvert.irst.OnAdNativeShow(scene,nativeExpressView.getWidth(),nativeExpressView.getHeight());
                }
            },100);

        } else {
            // No ad is ready: clears mIsLoading and asks AdLoad for another ad. No size is
            // reported in this case.
            this.mIsLoading = false;
            this.AdLoad();
        }
    }

    public void Hide(String scene) {
        // Both close views become GONE before the container is emptied; AdLoad runs only when a
        // container was bound.
        this.btnClose1.setVisibility(View.GONE);
        this.btnClose2.setVisibility(View.GONE);
        if (this.mAdLayout != null) {
            this.mAdLayout.removeAllViews();
            this.AdLoad();
        }
    }

    @Override
    protected void OnStateCheck() {
    }



    private static class MNativeAdLsr implements UnifiedVivoNativeExpressAdListener {
        private AdNativeFake mAd;
        public  void OnDismiss() {
        }
        public MNativeAdLsr(AdNativeFake ad) {
            this.mAd = ad;
        }

        @Override
        public void onAdReady(VivoNativeExpressView view) {
            Log.i(TAG,"Native onAdReady................");

            // Unlike the interstitial variant, mIsLoading is cleared here only when a view
            // arrives; onAdFailed clears it on failure.
            if (view != null) {
                this.mAd.mIsReady = true;
                this.mAd.mIsLoading = false;
                this.mAd.nativeExpressView = view;
                this.mAd.nativeExpressView.setMediaListener(this.mAd.mediaListener);
            }
        }
        @Override
        public void onAdFailed(VivoAdError vivoAdError) {
            Log.i(TAG,"Native onAdFailed................" + vivoAdError);
            this.mAd.mIsLoading = false;
        }

        @Override
        public void onAdClick(VivoNativeExpressView view) {
            Log.i(TAG,"Native onAdClick................");
            // An ad click dismisses the ad the same way the second close view does.
            this.mAd.Hide(this.mAd.scene);
        }

        @Override
        public void onAdShow(VivoNativeExpressView view) {
            Log.i(TAG,"Native onAdShow................");
        }

        @Override
        public void onAdClose(VivoNativeExpressView view) {
            Log.i(TAG,"Native onAdClose................");
            // The SDK close callback empties the container, hides both close views and reloads, as
            // Hide does.
            this.mAd.mAdLayout.removeAllViews();
            this.mAd.btnClose1.setVisibility(View.GONE);
            this.mAd.btnClose2.setVisibility(View.GONE);
            this.mAd.AdLoad();
        }

    }


}
