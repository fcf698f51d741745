package com.calsanex.unity3d.app;

/**
 * Wrapper class for the id, string and style resources used by the Unity player.
 */
public final class R {

  private R() {}

  public static final class id {

    public static final int unitySurfaceView = 0x7f070341;

    private id() {}
  }

  public static final class string {
    public static final int game_view_content_description = 0x7f0b0028;

    private string() {}
  }

  public static final class style {
    public static final int BaseUnityTheme = 0x7f0c00a2;

    public static final int UnityThemeSelector = 0x7f0c0120;

    public static final int UnityThemeSelector_Translucent = 0x7f0c0121;

    private style() {}
  }
}
