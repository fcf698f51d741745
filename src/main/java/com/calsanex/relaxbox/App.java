package com.calsanex.relaxbox;

import android.app.Application;

import com.calsanex.relaxbox.advert.RedEyeAdvert;

/**
 * Creates the game's one advert with the app; the game's scripts reach it as App.advert.
 */
public class App extends Application {

    public static RedEyeAdvert advert;

    @Override
    public void onCreate() {
        super.onCreate();
        advert = new RedEyeAdvert();
        advert.OnApplication(this);
    }
}
