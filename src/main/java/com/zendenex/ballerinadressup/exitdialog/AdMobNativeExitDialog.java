/*
 * Builds a full-screen overlay around one AdMob native ad. The constructor inflates the layout,
 * colours it from BuildConfig strings and wires the Exit and Cancel buttons. LoadNativeAd stores
 * the activity and fetches the ad, reporting the result through the AdMobNativeFullScreenInterface
 * callback. ShowInterstitial copies the loaded ad's headline and call to action into the views and
 * makes the overlay visible, and CloseInterstititial hides it again. The callback must be set
 * before any load, click or show, Exit needs LoadNativeAd to have run, and ShowInterstitial needs
 * an ad to have arrived.
 */
package com.zendenex.ballerinadressup.exitdialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.zendenex.ballerinadressup.BuildConfig;
import com.zendenex.ballerinadressup.R;

/**
 * Full screen exit dialog around an AdMob native ad: the ad, an Exit button that finishes the
 * activity and a Cancel button. Hidden until ShowInterstitial.
 */
public class AdMobNativeExitDialog extends FrameLayout {

    /**
     * Despite the interstitial names, these report on the native ad: failed and loaded come from
     * LoadNativeAd, closed from the Cancel button, shown from ShowInterstitial, and opened from
     * the ad listener's onAdOpened.
     */
    public interface AdMobNativeFullScreenInterface {

        void onInterstitialFailedToLoad();

        void onInterstitialLoaded();

        void onInterstitialClosed();

        void onInterstitalShown();

        void OnNativeOpened();
    }

    /**
     * Set by ShowInterstitial and cleared by CloseInterstititial; unlike isVisible, it does not
     * follow visibility changed by any other means.
     */
    public boolean showed = false;
    AdMobNativeFullScreenInterface adMobNativeFullScreenInterface;
    UnifiedNativeAd nativeAd;
    /**
     * Assigned only in LoadNativeAd, so the Exit button has an activity to finish only after a
     * load has been started.
     */
    Activity activity;

    public AdMobNativeExitDialog(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.native_exit_dialog, this);
        // Color.parseColor throws IllegalArgumentException on a string it cannot parse, so every
        // BuildConfig colour here must be a valid colour string such as "#RRGGBB".
        setBackgroundColor(Color.parseColor(BuildConfig.NATIVE_EXIT_DIALOG_BACKGROUND_COLOR));
        findViewById(R.id.exit_card).setBackgroundColor(
                Color.parseColor(BuildConfig.NATIVE_EXIT_DIALOG_CARD_BACKGROUND_COLOR));
        ((TextView) findViewById(R.id.exit_title)).setTextColor(
                Color.parseColor(BuildConfig.NATIVE_EXIT_DIALOG_TITLE_COLOR));
        // The ad's call-to-action button gets the same colours as Exit and Cancel, so all three
        // buttons look alike.
        for (int id : new int[]{R.id.ad_call_to_action, R.id.exit_button, R.id.cancel_button}) {
            Button button = findViewById(id);
            button.setBackgroundColor(Color.parseColor(BuildConfig.NATIVE_EXIT_DIALOG_BUTTON_COLOR));
            button.setTextColor(Color.parseColor(BuildConfig.NATIVE_EXIT_DIALOG_BUTTON_TEXT_COLOR));
        }
        ((UnifiedNativeAdView) findViewById(R.id.exit_ad_view))
                .setCallToActionView(findViewById(R.id.ad_call_to_action));
        findViewById(R.id.exit_button).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.finish();
            }
        });
        findViewById(R.id.cancel_button).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel does not hide the overlay itself; hiding is left to whoever handles
                // onInterstitialClosed, which in the tests does hide it.
                adMobNativeFullScreenInterface.onInterstitialClosed();
            }
        });
    }

    public void setAdMobNativeFullScreenInterface(AdMobNativeFullScreenInterface adMobNativeFullScreenInterface) {
        this.adMobNativeFullScreenInterface = adMobNativeFullScreenInterface;
    }

    /**
     * Each call starts a new request, and the results arrive later through the listeners. A
     * success replaces nativeAd, while a failure leaves any earlier ad in place.
     */
    public void LoadNativeAd(Activity activity, String adUnitId) {
        this.activity = activity;
        new AdLoader.Builder(activity, adUnitId)
                .forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                    @Override
                    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                        // nativeAd is stored before the callback runs, so isNativeAdLoaded is
                        // already true inside onInterstitialLoaded.
                        nativeAd = unifiedNativeAd;
                        adMobNativeFullScreenInterface.onInterstitialLoaded();
                    }
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(int errorCode) {
                        adMobNativeFullScreenInterface.onInterstitialFailedToLoad();
                    }

                    @Override
                    public void onAdOpened() {
                        // Forwarded as OnNativeOpened; MainActivity logs it, and the tests trigger
                        // it by clicking the call to action.
                        adMobNativeFullScreenInterface.OnNativeOpened();
                    }
                })
                .build().loadAd(new AdRequest.Builder().build());
    }

    public boolean isNativeAdLoaded() {
        return nativeAd != null;
    }

    /**
     * nativeAd is read at once, so this needs a loaded ad. setNativeAd binds the ad to the view
     * that setCallToActionView registered in the constructor.
     */
    public void ShowInterstitial() {
        ((TextView) findViewById(R.id.ad_headline)).setText(nativeAd.getHeadline());
        ((Button) findViewById(R.id.ad_call_to_action)).setText(nativeAd.getCallToAction());
        ((UnifiedNativeAdView) findViewById(R.id.exit_ad_view)).setNativeAd(nativeAd);
        setVisibility(VISIBLE);
        showed = true;
        // Runs after showed is set, so the callback already sees the overlay as shown.
        adMobNativeFullScreenInterface.onInterstitalShown();
    }

    /**
     * Sends no callback and keeps nativeAd, so a later ShowInterstitial shows the same ad again.
     */
    public void CloseInterstititial() {
        setVisibility(GONE);
        showed = false;
    }

    public boolean isVisible() {
        return getVisibility() == VISIBLE;
    }
}
