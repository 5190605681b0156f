/*
 * Stand-in for the ad service's banner size (see AdView).
 */
package com.google.android.gms.ads;

public class AdSize {
    /**
     * Has no width or height, unlike the real BANNER of 320×50.
     */
    public static final AdSize BANNER = new AdSize();
}
