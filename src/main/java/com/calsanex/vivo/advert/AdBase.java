package com.calsanex.vivo.advert;

import android.view.ViewGroup;

/**
 * One ad unit: its position id, its container view and its load state.
 */
public abstract class AdBase {

    protected static final String TAG = "ViVoAdvert";

    public ViVoAdvert mAdvert;
    public String     mAdUnit;
    public ViewGroup  mAdLayout;
    public boolean    mIsLoading = false;
    public boolean    mIsReady = false;

    private int mLoadTime = 0; // time of the last reload by CheckState

    public AdBase(ViVoAdvert parent, String adUnit) {
        this.mAdvert = parent;
        this.mAdUnit = adUnit;
    }

    public void OnCreate(ViewGroup container) {
        this.mAdLayout = container;
    }

    public void OnAdInit() {
        this.AdLoad();
    }

    // does nothing while a load is in flight
    protected void AdLoad() {
        if (this.mIsLoading)
            return;
        this.mIsLoading = true;
        this.mIsReady = false;
        this.AdUnitLoad();
    }

    protected abstract void AdUnitLoad();

    protected void OnStateCheck() {
    }

    // loads again a unit whose load failed, at most once every 10 seconds
    public void CheckState(int time) {
        if (!this.mIsReady && !this.mIsLoading && time - this.mLoadTime >= 10) {
            this.mLoadTime = time;
            this.AdLoad();
        }
        this.OnStateCheck();
    }
}
