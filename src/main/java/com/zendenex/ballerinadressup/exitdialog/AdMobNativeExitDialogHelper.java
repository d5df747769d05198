/*
 * Drives an AdMobNativeExitDialog view taken from the activity layout: it loads a native ad into
 * it, shows it on request, closes it, and closes it on back press while visible. The first load
 * looks up the view and registers a listener. The loaded and failed callbacks clear isLoading.
 * When the dialog reports closed, the reference is dropped, so the next load looks up the view and
 * registers the listener again. A request to show before an ad has loaded starts a new load and
 * reports false.
 */
package com.zendenex.ballerinadressup.exitdialog;

import android.app.Activity;
import android.util.Log;

import com.zendenex.ballerinadressup.BuildConfig;
import com.zendenex.ballerinadressup.R;

public class AdMobNativeExitDialogHelper {

    /**
     * Activity whose layout must contain R.id.native_exit_dialog; no load happens while this is
     * null.
     */
    public Activity activityInstance = null;
    /**
     * Set by CallInterstitial after a successful show and cleared by closeAdmobNative; isShowed
     * reads the dialog's own flag instead.
     */
    public boolean showed = false;
    InterstitialHelperInterface interstitialHelperInterface ;
    /**
     * True from the start of a load until the dialog reports loaded or failed.
     */
    public boolean isLoading = false;
    AdMobNativeExitDialog adMobNativeFullScreenInterstitial;
    public boolean isLoading() {
        return isLoading;
    }

    public void setInterstitialHelperInterface(InterstitialHelperInterface interstitialHelperInterface) {
        this.interstitialHelperInterface = interstitialHelperInterface;
    }


    public AdMobNativeExitDialogHelper(Activity activityInstance) {
        this.activityInstance = activityInstance;
    }

    public void LoadAllInterstititalsOnStart() {
        loadNativeFullScreenInterstitial();
    }

    /**
     * Returns true only when an already loaded ad was shown; otherwise a load is started and false
     * is returned, so a later call can succeed.
     */
    public boolean CallInterstitial(Activity activity, String tag) {
        if (CustomNativeInterstitialReadyAnPlayed()) {
            showed = true;
            return true;
        }
        else {
            return false;
        }
    }


    public interface InterstitialHelperInterface {

        void OnNativeOpened();

        void ImageUseInterstitialFinished();

        void InterstitialClosed();


    }
    /**
     * Does nothing when no dialog is held, for example after onInterstitialClosed has dropped the
     * reference.
     */
    public void closeAdmobNative(){
        if(adMobNativeFullScreenInterstitial!=null){
            showed=false;
            adMobNativeFullScreenInterstitial.CloseInterstititial();
        }
    }

    public boolean isShowed() {


        if(adMobNativeFullScreenInterstitial!=null){
            return adMobNativeFullScreenInterstitial.showed;
        }else return false;
    }

    private void loadNativeFullScreenInterstitial() {

        if (activityInstance != null) {
            // Lookup and listener registration happen once per held dialog reference; after
            // onInterstitialClosed sets it to null, the next load repeats both.
            if (adMobNativeFullScreenInterstitial == null) {
                adMobNativeFullScreenInterstitial =
                        activityInstance.findViewById(R.id.native_exit_dialog);
                adMobNativeFullScreenInterstitial.setAdMobNativeFullScreenInterface(
                        new AdMobNativeExitDialog.AdMobNativeFullScreenInterface() {
                            @Override
                            public void onInterstitialFailedToLoad() {
                                isLoading = false;
                                Log.e("!!!!!", "onInterstitialFailedToLoad: ");

                            }

                            @Override
                            public void onInterstitialLoaded() {
                                isLoading = false;

                            }

                            @Override
                            public void onInterstitialClosed() {
                                adMobNativeFullScreenInterstitial.CloseInterstititial();
                                // With the reference gone, isShowed and onBackPressed return false
                                // until the next load.
                                adMobNativeFullScreenInterstitial = null;
                                Log.e("interstitialTest123", "onInterstitialClosed: ");
                            }

                            @Override
                            public void onInterstitalShown() {

                            }

                            @Override
                            public void OnNativeOpened() {

                                // setInterstitialHelperInterface must have been called before a
                                // native ad opens, because the call here goes straight to that
                                // field.
                                interstitialHelperInterface.OnNativeOpened();
                            }
                        });

            }

            isLoading = true;
            adMobNativeFullScreenInterstitial.LoadNativeAd(activityInstance, BuildConfig.ADMOB_EXIT_NATIVE
            );
        }
    }


    private boolean CustomNativeInterstitialReadyAnPlayed() {
        if (adMobNativeFullScreenInterstitial != null &&
                adMobNativeFullScreenInterstitial.isNativeAdLoaded() ) {

            adMobNativeFullScreenInterstitial.ShowInterstitial();
            return true;
        }else
        {
            loadNativeFullScreenInterstitial();
            return false ;
        }
    }


    public void closeAd() {
    }


    /**
     * True means the back press closed the visible dialog and counts as handled; false leaves
     * normal back handling to the caller.
     */
    public boolean onBackPressed() {
        if (adMobNativeFullScreenInterstitial != null &&
                adMobNativeFullScreenInterstitial.isVisible()) {
            adMobNativeFullScreenInterstitial.CloseInterstititial();
            return true;
        } else {
            return false;
        }
    }
}
