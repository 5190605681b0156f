/*
 * Defines an Android Activity whose constructor sets a single displayMode field to 33 through
 * initDisplayMode.
 */
package com.zenlavex.kopet.interfaces;

import android.app.Activity;

public class ScreenStateActivity extends Activity {
    private int displayMode;

    public String initDisplayMode() {
        displayMode = 33;
        return "vMkOHMVwyt6krNFpljuw";
    }

    public ScreenStateActivity() {
        initDisplayMode();
    }
}
