package com.zendenex.ballerinadressup;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.zendenex.promnightdressup";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "_09_dress_up_new_prom_night";
  public static final int VERSION_CODE = 61;
  public static final String VERSION_NAME = "6.1";
  // Fields from product flavor: _09_dress_up_new_prom_night
  public static final String ADM_IDINTERSTITIAL = "<ADMOB_INTERSTITIAL_UNIT_ID>";
  public static final String ADMOB_EXIT_BANNER = "<ADMOB_EXIT_BANNER_UNIT_ID>";
  public static final String ADMOB_EXIT_NATIVE = "<ADMOB_EXIT_NATIVE_UNIT_ID>";
  public static final String ADM_NATIVE_FUll_Interstial = "<ADMOB_NATIVE_FULL_INTERSTITIAL_UNIT_ID>";
  public static final String ADM_REW_VIDEO = "<ADMOB_REWARDED_VIDEO_UNIT_ID>";
  public static final String ADM_banner = "<ADMOB_BANNER_UNIT_ID>";
  public static final String AdMob_App_Open = "<ADMOB_APP_OPEN_UNIT_ID>";
  public static final String AdMob_App_Open_Resume = "<ADMOB_APP_OPEN_RESUME_UNIT_ID>";
  public static final String FB_EXIT_BANNER = "xxx";
  public static final String FB_EXIT_NATIVE = "xxx";
  public static final String MarketLink = "https://play.google.com/store/apps/developer?id=Example+Developer";
  public static final String More_Apps_Uri = "https://play.google.com/store/apps/developer?id=Example+Developer";
  public static final String NATIVE_EXIT_DIALOG_BACKGROUND_COLOR = "#000000";
  public static final String NATIVE_EXIT_DIALOG_BUTTON_COLOR = "#bfbaba";
  public static final String NATIVE_EXIT_DIALOG_BUTTON_TEXT_COLOR = "#5c5858";
  public static final String NATIVE_EXIT_DIALOG_CARD_BACKGROUND_COLOR = "#ffffff";
  public static final String NATIVE_EXIT_DIALOG_TITLE_COLOR = "#2e2c2c";
  public static final String Rate_Uri = "https://play.google.com/store/apps/details?id=com.example.app";
  public static final String STORE = "google";
  public static final String ironSource_appKEY = "<IRONSOURCE_APP_KEY>";
}
