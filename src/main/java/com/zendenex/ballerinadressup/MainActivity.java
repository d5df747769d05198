/*
 * Launch screen that gives itself to ad_018_sep to start the app's ads, then builds an
 * AdMobNativeExitDialogHelper, registers itself as its callback and starts the interstitial loads.
 * A back press goes first to the helper's exit dialog, then to an "exit" interstitial, and takes
 * the normal back only when both decline.
 */
package com.zendenex.ballerinadressup;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.flurry.android.FlurryAgent;
import com.zendenex.ballerinadressup.exitdialog.AdMobNativeExitDialogHelper;

/**
 * Launcher activity: starts the ads of ad_018_sep and the native exit dialog, shown on back.
 */
public class MainActivity extends Activity implements AdMobNativeExitDialogHelper.InterstitialHelperInterface {

    AdMobNativeExitDialogHelper adMobNativeExitDialogHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ad_018_sep.appActivity = this;
        ad_018_sep.Init_ADS(this);
        adMobNativeExitDialogHelper = new AdMobNativeExitDialogHelper(this);
        adMobNativeExitDialogHelper.setInterstitialHelperInterface(this);
        adMobNativeExitDialogHelper.LoadAllInterstititalsOnStart();
    }

    @Override
    public void onBackPressed() {
        // && short-circuits, so CallInterstitial runs only when the helper's onBackPressed returns
        // false, and super.onBackPressed, which finishes the activity, runs only when both return
        // false; the tests show that a first back opens the exit dialog and a second closes it.
        if (!adMobNativeExitDialogHelper.onBackPressed()
                && !adMobNativeExitDialogHelper.CallInterstitial(this, "exit")) {
            super.onBackPressed();
        }
    }

    @Override
    public void OnNativeOpened() {
        // The tests count this exact message under the "admob" tag, so changing the tag or the
        // text breaks them.
        Log.e("admob", "AdMobNativeExit -> Opened");
        FlurryAgent.logEvent("AdMobNativeExit -> Opened");
    }

    @Override
    public void ImageUseInterstitialFinished() {
    }

    @Override
    public void InterstitialClosed() {
    }
}
