/*
 * Shared base of the ad setup: OnApplication starts the SDK with the media id. OnCreate stores the
 * activity that every unit uses as its load context and starts a main-thread timer. Subclasses
 * implement the show, hide and tick entry points. OnCreate must run before any unit loads, since
 * loads read ctx.
 */
package com.calsanex.vivo.advert;

import android.app.Activity;
import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.vivo.mobilead.unified.base.VivoAdManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the game's advert setup, which builds its own units. The game sets irst and fills ignore.
 */
public abstract class ViVoAdvert {

    public static final String MEDIA_ID = "YOUR_MEDIA_ID";

    public Activity ctx;

    public IAdvertResult irst;

    public final Handler handler = new Handler(Looper.getMainLooper());

    public boolean isInitOk = false;

    // scenes that show no interstitial
    public final List<String> ignore = new ArrayList<>();

    private long startTime;

    // calls OnTimeSpan once a second with the seconds since OnCreate
    private final Runnable timer = new Runnable() {
        @Override
        public void run() {
            // Integer division truncates, so 2999 ms after OnCreate gives 2.
            OnTimeSpan((int) ((SystemClock.uptimeMillis() - startTime) / 1000));
            // Reposted after each run, so ticks keep coming about a second apart until the
            // callback is removed.
            handler.postDelayed(this, 1000);
        }
    };

    public void OnApplication(Application app) {
        VivoAdManager.init(app, MEDIA_ID);
    }

    public void OnCreate(Activity act) {
        this.ctx = act;
        this.startTime = SystemClock.uptimeMillis();
        // Removed first so a second OnCreate restarts the count from zero with one timer rather
        // than two.
        this.handler.removeCallbacks(this.timer);
        this.handler.postDelayed(this.timer, 1000);
    }

    public void OnAdInit() {
        this.isInitOk = true;
    }

    public abstract void OnTimeSpan(int time);

    public abstract void OnAdRewardNoFill(String tag, String scene);

    public abstract void BannerShow(String scene);

    public abstract void BannerHide(String scene);

    public abstract void InterstitialShow(String scene);

    public abstract void RewardShow(String scene, String tag);

    public abstract boolean RewardIsReady(String scene, String tag);

    public abstract void NativeShow(String scene);

    public abstract void NativeHide(String scene);
}
