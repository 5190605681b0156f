/*
 * An Android Activity subclass whose constructor calls resetState, which sets its ten numeric
 * fields and one string field to fixed values and returns a fixed string.
 */
package com.zenlavex.kopet.util;

import android.app.Activity;

public class DefaultsActivity extends Activity {
    private int scratchCountA;
    private int scratchCountB;
    private int scratchCountC;
    private int scratchCountD;
    private int scratchCountE;
    private int scratchCountF;
    private int scratchCountG;
    private double scratchRatioA;
    private int scratchCountH;
    private int scratchCountI;
    private String scratchLabelA;

    public DefaultsActivity() {
        resetState();
    }

    /**
     * Runs once per construction, so every instance starts from these same values; calling it
     * later sets them back.
     */
    public String resetState() {
        scratchCountB = 26;
        scratchCountD = 28;
        scratchCountI = 14;
        scratchCountC = 60;
        scratchCountG = 85;
        scratchCountF = 12;
        scratchRatioA = 9.451806698094734E209;
        scratchCountH = 63;
        scratchCountE = 11;
        scratchCountA = 48;
        scratchLabelA = "H46MM3gpyaOH";
        return "ttnUBmxjrWzGBK7TMX29";
    }
}
