/*
 * Robolectric tests that start MainActivity and replace the game's IAdvertResult with one that
 * records each event in told. They then call RedEyeAdvert's public methods as the game does. Ad
 * answers arrive as tasks posted to the main looper, so idle is what delivers them before the
 * views and unit flags are checked.
 */
package com.calsanex.relaxbox;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.calsanex.relaxbox.advert.RedEyeAdvert;
import com.calsanex.vivo.advert.AdNativeFake;
import com.calsanex.vivo.advert.IAdvertResult;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The game's part: starts the app and calls RedEyeAdvert's public methods as its scripts do. */
@RunWith(RobolectricTestRunner.class)
public class RedEyeAdvertTest {

    /**
     * Events in arrival order: a native show adds its scene, a reward adds scene and tag joined by
     * a space.
     */
    private final List<String> told = new ArrayList<>();
    private MainActivity act;
    private RedEyeAdvert advert;

    @Before
    public void start() {
        act = Robolectric.buildActivity(MainActivity.class).setup().get();
        advert = App.advert;
        advert.irst = new IAdvertResult() {
            @Override
            public void OnAdNativeShow(String scene, int width, int height) {
                told.add(scene);
            }

            @Override
            public void OnAdReward(String scene, String tag) {
                told.add(scene + " " + tag);
            }
        };
        // Runs the load answers queued during activity setup, so every test starts with its units
        // loaded; the timer's first tick is not due yet.
        idle(0);
    }

    /**
     * Advances the paused main looper's clock by ms and runs every task due by then; 0 runs only
     * what is already due.
     */
    private static void idle(long ms) {
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private <T extends View> T view(int id) {
        return act.findViewById(id);
    }

    @Test
    public void startLoadsEveryUnitOnce() {
        assertEquals(1, this.<ViewGroup>view(R.id.ad_banner_banner).getChildCount());
        assertTrue(advert.RewardIsReady("s", "t") && advert.nativeAd.mIsReady && advert.interNiveAd.mIsReady && advert.interNiveAd2.mIsReady);
        // A second OnAdInit must not set any of these units loading again.
        advert.OnAdInit();
        assertFalse(advert.nativeAd.mIsLoading || advert.interNiveAd.mIsLoading || advert.interNiveAd2.mIsLoading);
    }

    @Test
    public void timerLoadsAFailedUnitAgainAfterTenSeconds() {
        // An empty position id makes the load that NativeHide starts fail; the id is restored so
        // the later retry succeeds.
        advert.nativeAd.mAdUnit = "";
        advert.NativeHide("Home");
        advert.nativeAd.mAdUnit = "YOUR_NATIVE_POSITION_ID";
        // At 5 s the failed unit is neither ready nor loading; by 11 s it is ready, bracketing the
        // 10-second gap of AdBase.CheckState.
        idle(5000);
        assertFalse(advert.nativeAd.mIsReady || advert.nativeAd.mIsLoading);
        idle(6000);
        assertTrue(advert.nativeAd.mIsReady);
    }

    @Test
    public void bannerShowAndHide() {
        View banner = view(R.id.ad_banner_banner);
        // Starts hidden even though the banner view is already loaded.
        assertEquals(View.GONE, banner.getVisibility());
        advert.BannerShow("Home");
        assertEquals(View.VISIBLE, banner.getVisibility());
        advert.BannerHide("Home");
        assertEquals(View.GONE, banner.getVisibility());
    }

    @Test
    public void interstitialShowPicksTheNativeUnitByScene() {
        ViewGroup parent = view(R.id.ad_internive_parent);
        ViewGroup container = view(R.id.ad_internive_container);
        View close = view(R.id.ad_internive_close);
        advert.ignore.add("Menu");
        advert.InterstitialShow("Menu");
        IAdvertResult game = advert.irst;
        // With irst unset, a Level interstitial places nothing in the container.
        advert.irst = null;
        advert.InterstitialShow("Level");
        assertEquals(0, container.getChildCount());
        advert.irst = game;

        advert.InterstitialShow("Tick");
        // While shown, the parent has a background and the close button is visible; the click
        // clears both.
        assertEquals(0x88000000, ((ColorDrawable) parent.getBackground()).getColor());
        assertEquals(View.VISIBLE, close.getVisibility());
        close.performClick();
        assertEquals(0, ((ColorDrawable) parent.getBackground()).getColor());
        assertEquals(View.GONE, close.getVisibility());
        // Tick consumed the second native unit and left the first one ready.
        assertTrue(advert.interNiveAd.mIsReady);
        assertFalse(advert.interNiveAd2.mIsReady);

        advert.InterstitialShow("Level");
        // A click on the placed view empties the container and leaves the first unit not ready,
        // without opening a dialog.
        container.getChildAt(0).performClick();
        assertFalse(advert.interNiveAd.mIsReady);
        assertEquals(0, container.getChildCount());
        assertNull(ShadowDialog.getLatestDialog());
        advert.InterstitialShow("Level"); // no native view until the next load answers
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void rewardTellsTheGameOnceVerifiedAndToastsWhenNotLoaded() {
        advert.RewardShow("Shop", "coins");
        // The first Show played the ready video, so the unit is not ready until the next load
        // answers.
        assertFalse(advert.RewardIsReady("Shop", "coins"));
        advert.RewardShow("Shop", "gems");
        // Nothing was ready for gems, so the game gets a toast instead of a video.
        assertEquals("视频正在加载,请稍后重试", ShadowToast.getTextOfLatestToast());
        // Delivers the played video's queued steps: only the coins reward reaches the game, and
        // the unit ends ready again.
        idle(0);
        assertEquals(List.of("Shop coins"), told);
        assertTrue(advert.RewardIsReady("Shop", "coins"));
    }

    @Test
    public void nativeShowAndHide() {
        ViewGroup container = view(R.id.ad_native1_container);
        advert.NativeShow("Home");
        assertEquals(1, container.getChildCount());
        // Hide destroys the placed view and requests another, so the immediate Show finds no view.
        advert.NativeHide("Home");
        advert.NativeShow("Home");
        assertEquals(0, container.getChildCount());
        idle(0);
        advert.NativeShow("Home");
        assertEquals(1, container.getChildCount());
    }

    @Test
    public void interIconIsShownOnceLoadedAndAgainAfterClose() {
        ViewGroup content = view(android.R.id.content);
        // The layout plus the floating icon; clicking the icon removes it and its close requests a
        // new one, which idle then shows.
        assertEquals(2, content.getChildCount());
        content.getChildAt(1).performClick();
        assertEquals(1, content.getChildCount());
        idle(0);
        assertEquals(2, content.getChildCount());
    }

    @Test
    public void nativeFakeReportsItsSizeThreeTimesAndClose2HidesBoth() {
        FrameLayout box = new FrameLayout(act);
        View close1 = new View(act);
        View close2 = new View(act);
        AdNativeFake fake = new AdNativeFake(advert, "YOUR_NATIVE_POSITION_ID");
        fake.OnCreate(box, close1, close2);
        fake.OnAdInit();
        idle(0);
        fake.Show("Win");
        assertEquals(View.VISIBLE, close1.getVisibility());
        // Show reports the scene twice at once and a third time 100 ms later.
        assertEquals(List.of("Win", "Win"), told);
        idle(100);
        assertEquals(List.of("Win", "Win", "Win"), told);
        // close2 hides both close buttons and empties the box.
        close2.performClick();
        assertEquals(View.GONE, close1.getVisibility());
        assertEquals(View.GONE, close2.getVisibility());
        assertEquals(0, box.getChildCount());
        fake.Show("Win"); // before the next view arrives
        assertEquals(0, box.getChildCount());
    }

    @Test
    public void unityWrappersNameTheAppsResources() throws Exception {
        // The two wrapper packages' R classes must resolve to the app's own ids.
        int[] app = {R.id.unitySurfaceView, R.string.game_view_content_description, R.style.BaseUnityTheme,
                R.style.UnityThemeSelector, R.style.UnityThemeSelector_Translucent};
        assertArrayEquals(app, new int[] {com.calsanex.unity.app.R.id.unitySurfaceView,
                com.calsanex.unity.app.R.string.game_view_content_description, com.calsanex.unity.app.R.style.BaseUnityTheme,
                com.calsanex.unity.app.R.style.UnityThemeSelector, com.calsanex.unity.app.R.style.UnityThemeSelector_Translucent});
        assertArrayEquals(app, new int[] {com.calsanex.unity3d.app.R.id.unitySurfaceView,
                com.calsanex.unity3d.app.R.string.game_view_content_description, com.calsanex.unity3d.app.R.style.BaseUnityTheme,
                com.calsanex.unity3d.app.R.style.UnityThemeSelector, com.calsanex.unity3d.app.R.style.UnityThemeSelector_Translucent});
        // The activity uses the app's theme selector and has no action bar.
        assertEquals(R.style.UnityThemeSelector, act.getPackageManager().getActivityInfo(act.getComponentName(), 0).theme);
        assertNull(act.getActionBar());
    }
}
