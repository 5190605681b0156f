/*
 * Stand-in for the ad service's request (see AdView): it carries nothing.
 */
package com.google.android.gms.ads;

public class AdRequest {

    /**
     * This builder takes no settings, unlike the real one with its keyword and content options.
     */
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
