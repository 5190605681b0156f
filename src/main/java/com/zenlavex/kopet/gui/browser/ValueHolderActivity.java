/*
 * An Activity subclass whose instance initializer calls initValues to assign fixed values to its
 * nine fields and return a fixed string; nothing else in the class reads or changes them.
 */
package com.zenlavex.kopet.gui.browser;

import android.app.Activity;

public class ValueHolderActivity extends Activity {
    private int anchorValue;
    private int gapValue;
    private int strideValue;
    private double skewValue;
    private int channelValue;
    private String codeText;
    private int slotCountValue;

    private int laneValue;
    private int lengthValue;
    {
        initValues();
    }

    public String initValues() {
        channelValue = 88;
        skewValue = -7.520009509581559E230d;
        strideValue = 33;
        codeText = "n2oHVELK15Cv";
        anchorValue = 69;
        gapValue = 13;
        slotCountValue = 55;
        lengthValue = 61;
        laneValue = 49;
        return "wEohGlZzhvP6Y87x8VuC";
    }
}
