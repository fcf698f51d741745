package com.calsanex.relaxbox;

import android.app.Activity;
import android.os.Bundle;

/**
 * Launcher activity: sets the layout with the ad views, then binds and loads the ads.
 */
public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        App.advert.OnCreate(this);
        App.advert.OnAdInit();
    }

    @Override
    protected void onPause() {
        super.onPause();
        App.advert.OnPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        App.advert.OnResume();
    }
}
