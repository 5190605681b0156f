/*
 * An Activity subclass whose instance initializer runs initDefaults, which assigns fixed values to
 * all 22 of its int, double and String fields, combines a few of them, and returns a fixed string.
 * No other method exists to read the fields, and each construction leaves them with the same
 * values.
 */
package com.zenlavex.kopet.gui.browser;

import android.app.Activity;

public class DefaultsHolderActivity extends Activity {
    private String keyNameText;
    private String originNameText;
    private double spanValue;
    private String midLabelText;
    private double shiftValue;
    private double biasValue;
    private int stepCountValue;
    private int secondaryCountValue;
    private String tailLabelText;
    {
        // Instance initializers and field initializers run in source order, so this block runs
        // before the fields declared below initDefaults are reached. Those fields have no
        // initializer expressions, so nothing later overwrites what this call stores in them.
        initDefaults();
    }

    // Fills placeholder fields; the computed values are discarded
    public String initDefaults() {
        epsilonValue = 9.65694690462769e-139d;
        primaryLabelText = "QDerhpV95JjU";
        gainValue = 1.5057596796322253E152d;
        maxIndexValue = 90;
        keyNameText = "I2QZvKAkGsid";
        spanValue = -2.6910369748483937E198d;
        tailLabelText = "FlXxIE2xKjuh";
        initialAlphaValue = 19;
        scaleValue = -4.804999428439442e-145d;
        shiftValue = -2.046776781841755E229d;
        batchSizeValue = 59;
        bufferSizeValue = 98;
        routeNameText = "eS6HJOJx3JZO";
        edgeRatioValue = 9.537830041618258e-107d;
        minIndexValue = 84;
        secondaryCountValue = 31;
        stepCountValue = 29;
        midLabelText = "nRw72ZmvdEPB";
        queueDepthValue = 18;
        originNameText = "kLQNl6yXIwNC";
        biasValue = -7.6832223590610475e-118d;
        fallbackNameText = "FlbrjB99aPqt";
        keyNameText.concat(originNameText);
        // Both operands are small fixed values (29 + 31 = 60), so this int sum cannot overflow.
        int defaultsSum = stepCountValue + secondaryCountValue;
        double biasDelta = shiftValue - biasValue;
        originNameText.concat(midLabelText);
        midLabelText.concat(tailLabelText);
        return "ZmBhlwO2qz7IuOcPNM4b";
    }

    private String primaryLabelText;
    private double gainValue;
    private int maxIndexValue;
    private int batchSizeValue;
    private int bufferSizeValue;
    private String routeNameText;
    private double edgeRatioValue;
    private double epsilonValue;
    private String fallbackNameText;
    private int queueDepthValue;
    private int initialAlphaValue;
    private double scaleValue;
    private int minIndexValue;
}
