/*
 * Stand-in for the ad service's listener (see AdView), which the stand-in never calls.
 */
package com.google.android.gms.ads;

public abstract class AdListener {
    /**
     * Only onAdLoaded exists here; the real class also has onAdFailedToLoad and other callbacks.
     */
    public void onAdLoaded() {
    }
}
