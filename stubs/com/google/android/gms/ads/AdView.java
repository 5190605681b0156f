/*
 * Stand-in for the ad service's banner view, which is not rebuilt here: an empty view that loads
 * no ad, so its listener never hears of one and the banner's container stays hidden.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(AdSize adSize) {
    }

    /**
     * The listener is dropped; the real AdView keeps it and calls it on ad events.
     */
    public void setAdListener(AdListener adListener) {
    }

    /** No ad service can be reached: nothing loads. */
    public void loadAd(AdRequest request) {
    }
}
