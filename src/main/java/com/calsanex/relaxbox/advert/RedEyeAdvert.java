/*
 * Connects seven ad units (banner, interstitial, reward, inter-icon, native and two native
 * interstitials) to the host activity and routes the parent ViVoAdvert's show, hide and readiness
 * calls to them. OnCreate binds each unit to its views in the activity layout, OnAdInit starts the
 * units loading once, and OnTimeSpan passes elapsed time to five of the units. An interstitial
 * request tries a native interstitial first and falls back to the regular interstitial when that
 * has nothing to show.
 */
package com.calsanex.relaxbox.advert;

import android.app.Activity;
import android.app.Application;
import android.widget.Toast;

import com.calsanex.relaxbox.R;
import com.calsanex.vivo.advert.AdBanner;
import com.calsanex.vivo.advert.AdInterIcon;
import com.calsanex.vivo.advert.AdInterNive;
import com.calsanex.vivo.advert.AdInterstitial;
import com.calsanex.vivo.advert.AdNative;
import com.calsanex.vivo.advert.AdReward;
import com.calsanex.vivo.advert.ViVoAdvert;

public class RedEyeAdvert extends ViVoAdvert {

    private final AdBanner bannerAd = new AdBanner(this,"YOUR_BANNER_POSITION_ID");

    private final AdInterstitial interstitialAd = new AdInterstitial(this,"YOUR_INTERSTITIAL_POSITION_ID",false);

    private final AdReward rewardAd = new AdReward(this,"YOUR_REWARD_POSITION_ID");

    private final AdInterIcon interIconAd = new AdInterIcon(this,"YOUR_INTER_ICON_POSITION_ID");

    public final AdNative nativeAd = new AdNative(this,"YOUR_NATIVE_POSITION_ID");

    /**
     * Two native interstitial units with separate position ids: InterstitialShow sends the "Tick"
     * scene to interNiveAd2 and every other scene to this one.
     */
    public final AdInterNive interNiveAd = new AdInterNive(this,"YOUR_NATIVE_POSITION_ID");

    public final AdInterNive interNiveAd2 = new AdInterNive(this,"YOUR_NATIVE_POSITION_ID_2");

    @Override
    public void OnApplication(Application app) {
        super.OnApplication(app);
    }

    @Override
    public void OnCreate(Activity act) {
        super.OnCreate(act);

        this.bannerAd.OnCreate(act.findViewById(R.id.ad_banner_banner));

        // The interstitial, reward and inter-icon units get null instead of a container view.
        this.interstitialAd.OnCreate(null);

        this.rewardAd.OnCreate(null);

        this.nativeAd.OnCreate(act.findViewById(R.id.ad_native1_container));

        this.interIconAd.OnCreate(null);

        // Both native interstitial units share the same parent, container and close views. Each
        // Show sets the close button's click listener, so that button hides the unit shown.
        this.interNiveAd.OnCreate(act.findViewById(R.id.ad_internive_parent),act.findViewById(R.id.ad_internive_container),act.findViewById(R.id.ad_internive_close));
        this.interNiveAd2.OnCreate(act.findViewById(R.id.ad_internive_parent),act.findViewById(R.id.ad_internive_container),act.findViewById(R.id.ad_internive_close));
    }

    @Override
    public void OnAdInit() {
        // Returns early once isInitOk is set, so a repeated call does not start the units loading
        // again.
        if (this.isInitOk)
            return;

        super.OnAdInit();

        this.bannerAd.OnAdInit();
        this.interstitialAd.OnAdInit();
        this.rewardAd.OnAdInit();
        this.nativeAd.OnAdInit();
        this.interIconAd.OnAdInit();
        this.interNiveAd.OnAdInit();
        this.interNiveAd2.OnAdInit();
    }

    @Override
    public void OnTimeSpan(int time) {
        // Only these five units are polled; interIconAd and interNiveAd get no time updates.
        this.bannerAd.CheckState(time);
        this.interstitialAd.CheckState(time);
        this.rewardAd.CheckState(time);
        this.nativeAd.CheckState(time);
        this.interNiveAd2.CheckState(time);
    }


    @Override
    public void OnAdRewardNoFill(String tag, String scene) {
        Toast.makeText(this.ctx,
                "视频正在加载,请稍后重试",
                Toast.LENGTH_SHORT).show();
    }


    public void OnPause() {
    }

    public void OnResume() {
    }

    @Override
    public void BannerShow(String scene) {
        this.bannerAd.Show();

    }

    @Override
    public void BannerHide(String scene) {
        this.bannerAd.Hide();
    }

    @Override
    public void InterstitialShow(String scene) {
        boolean shown = false;
        if (irst != null && interNiveAd != null) {
            // Scenes listed in ignore return here, before the fallback, so they get no
            // interstitial of any kind. Example: "Tick" is not in ignore, so it goes to
            // interNiveAd2. If that unit has no loaded view, Show requests a load and returns
            // false, and the regular interstitial is shown instead.
            if (ignore.contains(scene)) return;
            else if (scene.equals("Tick")) {
                shown = this.interNiveAd2.Show(scene);
            } else {
                shown = this.interNiveAd.Show(scene);
            }
            // fall back to the regular interstitial when no native ad was shown
            if (!shown) {
                this.interstitialAd.Show();
            }
        }
    }

    @Override
    public void RewardShow(String scene,String tag) {
        this.rewardAd.Show(scene,tag);
    }

    @Override
    public boolean RewardIsReady(String scene,String tag) {
        // Readiness comes from the reward unit alone; scene and tag are not consulted.
        return this.rewardAd.IsReady();
    }


    @Override
    public void NativeShow(String scene) {
        this.nativeAd.Show(scene);
    }

    @Override
    public void NativeHide(String scene) {
        this.nativeAd.Hide(scene);
    }

}
