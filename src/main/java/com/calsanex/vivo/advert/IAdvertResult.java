package com.calsanex.vivo.advert;

/**
 * What the ads tell the game. The game implements it and sets it as ViVoAdvert.irst.
 */
public interface IAdvertResult {

    void OnAdNativeShow(String scene, int width, int height);

    // the reward video of that scene and tag has been watched
    void OnAdReward(String scene, String tag);
}
