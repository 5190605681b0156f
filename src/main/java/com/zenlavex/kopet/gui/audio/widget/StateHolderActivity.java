/*
 * Activity that sets nine private fields to fixed literals through one initializer called from its
 * constructor.
 */
package com.zenlavex.kopet.gui.audio.widget;

import android.app.Activity;

public class StateHolderActivity extends Activity {

    /**
     * Runs during construction, so the defaults are in place before any lifecycle callback.
     */
    public StateHolderActivity() {
        initStateDefaults();
    }

    private int startCode;

    private double phaseValue;

    private String sideText;

    private double weightLevel;

    private int limitCount;

    private String keyLabel;

    private int firstIndex;

    private int secondIndex;

    private int endCode;

    /**
     * Assigns the literals in field order and returns a constant string; firstIndex + secondIndex
     * is 19 + 9 = 28.
     */
    public String initStateDefaults() {
        startCode = 33;

        phaseValue = -1.7329185588255093e130;

        sideText = "l4PjYbskhGxA";

        weightLevel = 2.1153791001287955e125;

        limitCount = 59;

        keyLabel = "cGsSzzXMNhbP";

        firstIndex = 19;

        secondIndex = 9;

        endCode = 18;

        final int indexSum = firstIndex + secondIndex;

        keyLabel.concat(sideText);

        return "LFHqBoSysym418X5Wu5V";
    }
}
