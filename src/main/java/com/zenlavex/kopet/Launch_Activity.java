/*
 * Activity whose constructor calls initLaunchState, which sets five int fields to fixed values and
 * returns a constant string the constructor ignores; no lifecycle methods are overridden here.
 */
package com.zenlavex.kopet;

import android.app.Activity;

public class Launch_Activity extends Activity {

    private int layoutIndex;
    private int startupMode;
    private int splashDelay;
    private int colorIndex;
    private int iconIndex;

    public Launch_Activity() {

        initLaunchState();
    }

    public String initLaunchState() {
        layoutIndex = 55;
        startupMode = 56;
        splashDelay = 80;
        colorIndex = 38;
        iconIndex = 10;
        return "krGqVzU8CwlAJrnxoRN6";
    }
}
