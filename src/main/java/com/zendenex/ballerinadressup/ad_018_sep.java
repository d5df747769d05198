/*
 * Shows full-screen interstitial ads from two networks, IronSource and AdMob, through static state
 * shared by every method. Init_ADS must run first: it stores the application context in appCon,
 * sets up and loads the IronSource interstitial, then creates and loads the AdMob start
 * interstitial. The AdMob ad shows itself as soon as it loads, but only while the private file
 * INT_ON_START does not hold "1", a flag kept with write and read. The two show methods display
 * whichever ad is ready and otherwise do nothing. Ad events go to Logcat and Flurry.
 */
package com.zendenex.ballerinadressup;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.flurry.android.FlurryAgent;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class ad_018_sep {

    /**
     * Application context set by Init_ADS; read and write open private files through it, so they
     * work only after Init_ADS has run.
     */
    public static Context appCon ;
    /**
     * Passed to IronSource.init inside Init_ADS, so it must be assigned before that call.
     */
    public static Activity appActivity ;
    public static InterstitialAd IDINTERSTITIAL_START_AD ;
    /**
     * IDINTERSTITIAL_START_AD is null until Init_ADS creates it. When the start flag was already
     * "1", onAdLoaded leaves the ad unshown, and this method is what can display it later.
     */
    public static void show_AdMob_Int(final int index_show_inter){

        if (IDINTERSTITIAL_START_AD.isLoaded())
        {
            Log.e("admob", "ad_018_mar -> Show");
            IDINTERSTITIAL_START_AD.show();
        }
    }

    public static void show_AdMob_Int_NoAdmob(final int index_show_inter){

        // Returns quietly when no IronSource ad is ready and starts no load itself; the next load
        // comes from onInterstitialAdClosed.
        if (IronSource.isInterstitialReady()) {
            IronSource.showInterstitial();

        }
    }
    public static void Init_ADS(Context ctx){
        appCon = ctx.getApplicationContext();

        IronSource.init(appActivity, BuildConfig.ironSource_appKEY);
        IronSource.setInterstitialListener(new InterstitialListener() {
            /**
             * Invoked when Interstitial Ad is ready to be shown after load function was called.
             */
            @Override
            public void onInterstitialAdReady() {

            }
            /**
             * invoked when there is no Interstitial Ad available after calling load function.
             * @param ironSourceError - reason why Interstitial ad did not available.
             */
            @Override
            public void onInterstitialAdLoadFailed(IronSourceError ironSourceError) {}

            /**
             * invoked when the Interstitial Ad Unit has opened. This is the impression indication.
             */
            @Override
            public void onInterstitialAdOpened() {

            }

            /**
             * Invoked when the Interstitial Ad Unit is about to close.
             */
            @Override
            public void onInterstitialAdClosed() {
                // Reloading after each close keeps a fresh ad queued for the next
                // show_AdMob_Int_NoAdmob call.
                IronSource.loadInterstitial();

            }

            /**
             * Invoked when the ad fails to show.
             *
             * @param ironSourceError - An object which represents the reason of showInterstitial failure.
             */
            @Override
            public void onInterstitialAdShowFailed(IronSourceError ironSourceError) {}
            /**
             * Invoked when end user clicked on the interstitial ad
             */
            @Override
            public void onInterstitialAdClicked() {
            }

            /**
             * Invoked when the interstitial ad was shown successfully.
             */
            @Override
            public void onInterstitialAdShowSucceeded() {
            }
        });
        // First IronSource load; after this, loads happen only when an ad closes.
        IronSource.loadInterstitial();

        IDINTERSTITIAL_START_AD =new InterstitialAd(appCon);
        IDINTERSTITIAL_START_AD.setAdUnitId(BuildConfig.ADM_IDINTERSTITIAL);

        IDINTERSTITIAL_START_AD.setAdListener(new AdListener(){
            @Override
            public void onAdLoaded()
            {super.onAdLoaded();
                Log.e("admob", "AdMobInt_START -> Loaded");
                FlurryAgent.logEvent("AdMobInt_START -> Loaded");
                // Show the start interstitial only once, tracked through a private file flag
                if (!read("INT_ON_START").equals("1"))
                {
                    write("1","INT_ON_START");
                    FlurryAgent.logEvent("AdMobInt_START -> Show");
                    Log.e("admob", "AdMobInt_START -> Show");
                    IDINTERSTITIAL_START_AD.show();

                }else
                {
                    Log.e("admob", "AdMobInt_START -> Shown before");
                }

            }
            @Override
            public void onAdFailedToLoad(int errorCode){
                super.onAdFailedToLoad(errorCode);
                Log.e("admob", "AdMobInt_START -> FailedToLoad");
                FlurryAgent.logEvent("AdMobInt_START -> FailToLoad");
            }
            @Override
            public void onAdClosed(){
                Log.e("admob", "AdMobInt_START -> Closed");
                FlurryAgent.logEvent("AdMobInt_START -> Closed");
            }
            @Override
            public void onAdLeftApplication(){
                Log.e("admob", "AdMobInt_START -> Clicked");
                FlurryAgent.logEvent("AdMobInt_START -> Clicked");
            }
        });
        IDINTERSTITIAL_START_AD.loadAd(new AdRequest.Builder().build());
    }




    public static void write(String mystring,String path){

        FileOutputStream fos = null;
        try {
            // MODE_PRIVATE replaces any earlier content, so the file holds only the latest value;
            // exceptions are printed, not rethrown.
            fos = appCon.openFileOutput(path, Context.MODE_PRIVATE);
            fos.write(mystring.getBytes());
            fos.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    public static String read(String path){
        String b = "" ;
        FileInputStream fis = null;
        try {
            fis = appCon.openFileInput(path);
            // The buffer is sized from available() and reading repeats until read returns -1.
            byte[] input=new byte[fis.available()];
            while (fis.read(input)!= -1) {
            }
            b += new String(input);
        } catch (FileNotFoundException e) {
            // A missing file lands here, so b keeps its initial value and the start-ad check sees
            // something other than "1".
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try { if (fis != null) fis.close(); } catch (IOException e) { e.printStackTrace(); }
        }
        return  b;


    }




}
