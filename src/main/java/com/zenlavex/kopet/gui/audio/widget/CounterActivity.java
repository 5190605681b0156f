/*
 * Activity that fills eight private fields with fixed literals through a single initializer run
 * from its constructor.
 */
package com.zenlavex.kopet.gui.audio.widget;

import android.app.Activity;

public class CounterActivity extends Activity {

    public CounterActivity() {
        initCounterDefaults();
    }

    private int countA;

    private double scaleC;

    private int countB;

    private String tagA;

    private double scaleA;

    private String tagC;

    private double scaleB;

    private String tagB;

    /**
     * Sets all fields to constants and returns a constant string; countA and countB add up to 26 +
     * 94 = 120.
     */
    public String initCounterDefaults() {
        countA = 26;

        scaleC = -5.503284107318959e-134;

        countB = 94;

        tagA = "eE4uYAFewJYW";

        scaleA = -5.606547159992382e-206;

        tagC = "tLRIpWXu7cn3";

        scaleB = -2.1271947505156275e278;

        tagB = "Mj7WmzvR6Ioh";

        tagC.concat(tagB);

        final int countSum = countA + countB;

        tagB.concat(tagA);

        return "CqrAWNg4bDkkJOG2kZkg";
    }
}
