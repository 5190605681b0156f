/*
 * An Android Activity subclass whose constructor calls resetState, which sets its six private int
 * fields to fixed values and returns a fixed string.
 */
package com.zenlavex.kopet.util;

import android.app.Activity;

public class ConfigInitActivity extends Activity {
    private int scratchCountA;
    private int scratchCountB;
    private int scratchCountC;
    private int scratchCountD;
    private int scratchCountE;
    private int scratchCountF;

    public ConfigInitActivity() {
        resetState();
    }

    /**
     * Each new instance runs this once, so all instances start with the same field values.
     */
    public String resetState() {
        scratchCountA = 2;
        scratchCountC = 55;
        scratchCountE = 45;
        scratchCountB = 74;
        scratchCountD = 31;
        scratchCountF = 54;
        return "eIHStNyhEsodRdSjJpbm";
    }
}
