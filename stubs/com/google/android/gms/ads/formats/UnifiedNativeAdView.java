// Stand-in for Google Mobile Ads' UnifiedNativeAdView: a click on the call to action opens the ad.
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class UnifiedNativeAdView extends FrameLayout {
    private View callToActionView;

    public UnifiedNativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCallToActionView(View callToActionView) {
        this.callToActionView = callToActionView;
    }

    /**
     * This stub wires only a call-to-action click, reporting onAdOpened; the real view tracks
     * clicks and impressions itself.
     */
    public void setNativeAd(final UnifiedNativeAd nativeAd) {
        callToActionView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                nativeAd.adListener.onAdOpened();
            }
        });
    }
}
