/*
 * An Android Activity subclass whose constructor calls resetState, which sets its four private
 * fields to fixed values.
 */
package com.zenlavex.kopet.util;

import android.app.Activity;

public class PlaceholderActivity extends Activity {
    private int scratchCountA;
    private String scratchLabelA;
    private int scratchCountB;
    private double scratchRatioA;

    public PlaceholderActivity() {
        resetState();
    }

    /**
     * Returns a fixed string, and every instance gets the same values.
     */
    public String resetState() {
        scratchCountA = 65;
        scratchLabelA = "GyNC86EEGYWi";
        scratchRatioA = 1.9586615264037493e-107;
        scratchCountB = 22;
        return "rToDSrGOCX9S3QI12jok";
    }
}
