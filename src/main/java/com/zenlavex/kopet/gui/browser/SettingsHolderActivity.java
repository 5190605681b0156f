/*
 * An Activity subclass whose instance initializer calls initSettings, which assigns fixed values
 * to its 16 int, double and String fields and returns a fixed string; no other method reads these
 * fields.
 */
package com.zenlavex.kopet.gui.browser;

import android.app.Activity;

public class SettingsHolderActivity extends Activity {
    private int startIndexValue;
    private int endIndexValue;
    private String titleText;
    private String subtitleText;
    {
        // Field and instance initializers run in source order; the fields declared after
        // initSettings have no initializer expressions, so the values this call stores in them
        // stay in place.
        initSettings();
    }

    // Fills placeholder fields; the computed value is discarded
    public String initSettings() {
        titleText = "B8BxPtJo6jYO";
        startIndexValue = 16;
        lowWeightValue = -9.713344461128645E84d;
        endIndexValue = 52;
        phaseValue = 1.7789921910373654e-47d;
        midpointValue = -1.5021702914391736E245d;
        highWeightValue = 2.5179688959010643e-163d;
        hostLabelText = "wDXELemqf4va";
        repeatCountValue = 34;
        summaryText = "KDBYXAAbikfy";
        amplitudeValue = 6.590263186173189e-266d;
        momentumValue = 3.592402811722524E271d;
        iconNameText = "ADIcCBjgacNJ";
        subtitleText = "VHIo8qm7KPpP";
        levelValue = 94;
        tagText = "FI3DvatpgPVr";
        // 52 + 16 = 68, a small int sum with no overflow.
        int settingsSum = endIndexValue + startIndexValue;
        return "omOrbajNQb2YpiWh1TYx";
    }

    private String iconNameText;
    private String tagText;
    private double lowWeightValue;
    private double highWeightValue;
    private double midpointValue;
    private double amplitudeValue;
    private double phaseValue;
    private int repeatCountValue;
    private String hostLabelText;
    private int levelValue;
    private double momentumValue;
    private String summaryText;
}
