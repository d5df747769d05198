/*
 * Robolectric tests that launch MainActivity with ad loads posted to the main looper and with
 * shown interstitials closing at once. They check the start interstitial, the ad_018_sep show
 * helpers and file flags, IronSource reloading, and the back-press exit dialog. Results are read
 * from messages under the "admob" log tag and from ad_018_sep's static state, which lasts across
 * launches within a test.
 */
package com.zendenex.ballerinadressup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;

import com.ironsource.mediationsdk.IronSource;
import com.zendenex.ballerinadressup.exitdialog.AdMobNativeExitDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * setup() drives the activity from create through resume and idles the main looper between
     * steps, so the ad loads posted in onCreate have finished when this returns.
     */
    private static MainActivity launch() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Counts exact messages only. ShadowLog keeps the logs of every launch within one test, so
     * counts add up across launches.
     */
    private static long logged(String message) {
        return ShadowLog.getLogsForTag("admob").stream().filter(l -> l.msg.equals(message)).count();
    }

    private static AdMobNativeExitDialog dialog(MainActivity activity) {
        return activity.findViewById(R.id.native_exit_dialog);
    }

    /**
     * The first launch shows the start ad, which closes at once and leaves it unloaded, and writes
     * "1" to INT_ON_START. The second launch finds that flag, logs "Shown before" and leaves its
     * freshly loaded ad unshown.
     */
    @Test
    public void startInterstitialShowsOnceAndStaysLoadedAfter() {
        launch();
        assertEquals(1, logged("AdMobInt_START -> Show"));
        assertEquals("1", ad_018_sep.read("INT_ON_START"));
        assertFalse(ad_018_sep.IDINTERSTITIAL_START_AD.isLoaded());

        launch();
        assertEquals(1, logged("AdMobInt_START -> Shown before"));
        assertTrue(ad_018_sep.IDINTERSTITIAL_START_AD.isLoaded());
    }

    /**
     * After two launches the start ad is loaded. show_AdMob_Int(0) shows it, giving the second
     * "Closed" after the first launch's. A second call, with no ad loaded, logs "ad_018_mar ->
     * Show" instead.
     */
    @Test
    public void showAdMobIntShowsOnlyALoadedAd() {
        launch();
        launch();
        ad_018_sep.show_AdMob_Int(0);
        assertFalse(ad_018_sep.IDINTERSTITIAL_START_AD.isLoaded());
        assertEquals(2, logged("AdMobInt_START -> Closed"));
        ad_018_sep.show_AdMob_Int(0);
        assertEquals(1, logged("ad_018_mar -> Show"));
    }

    /**
     * Showing while ready clears ready. The second call, made while not ready, leads to a new load
     * that becomes ready once the looper idles.
     */
    @Test
    public void ironSourceInterstitialShowsWhenReadyAndReloads() {
        launch();
        assertTrue(IronSource.isInterstitialReady());
        ad_018_sep.show_AdMob_Int_NoAdmob(0);
        assertFalse(IronSource.isInterstitialReady());
        ad_018_sep.show_AdMob_Int_NoAdmob(0);
        idle();
        assertTrue(IronSource.isInterstitialReady());
    }

    /**
     * Reading a name never written gives "", and a second write to the same name replaces the
     * first value rather than appending to it.
     */
    @Test
    public void writeReplacesAndMissingFileReadsEmpty() {
        launch();
        assertEquals("", ad_018_sep.read("missing"));
        ad_018_sep.write("first", "flag");
        ad_018_sep.write("2", "flag");
        assertEquals("2", ad_018_sep.read("flag"));
    }

    /**
     * The first back shows the dialog and the second hides it without finishing. A third back
     * shows it again: its call-to-action click logs the opened event once and Cancel hides it. On
     * a new activity, Exit finishes it.
     */
    @Test
    public void backShowsExitDialogWhoseButtonsWork() {
        MainActivity activity = launch();
        AdMobNativeExitDialog dialog = dialog(activity);
        activity.onBackPressed();
        assertTrue(dialog.isVisible() && dialog.showed);
        activity.onBackPressed();
        assertFalse(dialog.isVisible() || activity.isFinishing());

        activity.onBackPressed();
        dialog.findViewById(R.id.ad_call_to_action).performClick();
        assertEquals(1, logged("AdMobNativeExit -> Opened"));
        dialog.findViewById(R.id.cancel_button).performClick();
        assertFalse(dialog.isVisible() || activity.isFinishing());

        activity = launch();
        activity.onBackPressed();
        dialog(activity).findViewById(R.id.exit_button).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backBeforeTheExitAdLoadsTakesNormalBack() {
        final ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
        // Runs in the first idle after onCreate, before the ad load callbacks posted there.
        new Handler(Looper.getMainLooper()).post(() -> controller.get().onBackPressed());
        AdMobNativeExitDialog dialog = dialog(controller.setup().get());
        // isNativeAdLoaded is true here because the ad did load after the early press, so the
        // hidden dialog comes from the press arriving first and not from a failed load.
        assertFalse(dialog.isVisible() || dialog.showed);
        assertTrue(dialog.isNativeAdLoaded());
    }

    /**
     * A dialog built outside the layout, given an empty ad unit ID, fails on the next idle; the
     * failure callback fires and no ad is kept.
     */
    @Test
    public void failedExitAdLoadIsReported() {
        MainActivity activity = launch();
        final boolean[] failed = {false};
        AdMobNativeExitDialog dialog = new AdMobNativeExitDialog(activity, null);
        dialog.setAdMobNativeFullScreenInterface(new AdMobNativeExitDialog.AdMobNativeFullScreenInterface() {
            public void onInterstitialFailedToLoad() { failed[0] = true; }
            public void onInterstitialLoaded() {}
            public void onInterstitialClosed() {}
            public void onInterstitalShown() {}
            public void OnNativeOpened() {}
        });
        dialog.LoadNativeAd(activity, "");
        idle();
        assertTrue(failed[0]);
        assertFalse(dialog.isNativeAdLoaded());
    }
}
