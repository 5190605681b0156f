/*
 * Sets up an Activity whose state is a fixed set of private fields, all filled with literal values
 * by one initializer that the constructor runs as soon as the instance is made. No other method
 * reads or changes these fields, so after construction they hold exactly the literals assigned in
 * initConfigDefaults.
 */
package com.zenlavex.kopet.gui.audio.widget;

import android.app.Activity;

public class ConfigHolderActivity extends Activity {

    /**
     * Runs the initializer during construction, before the framework calls any lifecycle method,
     * so the fields hold their defaults from the start; the returned string is discarded.
     */
    public ConfigHolderActivity() {
        initConfigDefaults();
    }

    private double gainValue;

    private String tokenD;

    private double biasValue;

    private String tokenH;

    private String tokenG;

    private String tokenA;

    private String tokenI;

    private double sampleRate;

    private int opacityLevel;

    private int slotCount;

    private int queueSize;

    private int bufferSize;

    private String tokenF;

    private double tempValue;

    private double thresholdValue;

    private String tokenE;

    private String tokenB;

    private String tokenC;

    private double rangeValue;

    private double epsilonValue;

    private double offsetValue;

    private double deltaValue;

    private int batchCount;

    /**
     * Gives every field a fixed literal and returns a constant string, so calling it again
     * restores the same values.
     */
    public String initConfigDefaults() {
        gainValue = -1.298336639719011e274;

        tokenD = "D9p4S5IFzlaU";

        biasValue = -1.3167214747571808e-97;

        tokenH = "NGAXiCVNcDw2";

        tokenG = "XWrg4h8puSAO";

        tokenA = "W7Ve9Wr8GtC1";

        tokenI = "aXWiUL1CX97D";

        sampleRate = 3.34251534843904e14;

        opacityLevel = 72;

        slotCount = 83;

        queueSize = 46;

        bufferSize = 65;

        tokenF = "xnOOitRVsyNx";

        tempValue = 6.535002259139612e-212;

        thresholdValue = 4.0449683704540594e-94;

        tokenE = "yJxP742ku2QB";

        tokenB = "wSO7jNWEV7sI";

        tokenC = "PBGmaqKlpAfH";

        rangeValue = 4.1317620297199163e-281;

        epsilonValue = -1.6944749051504654e-182;

        offsetValue = -9.971596101386007e-92;

        deltaValue = -1.4510582115888257e-102;

        batchCount = 4;

        final int slotTotal = slotCount + bufferSize;

        return "Km1ppWNsgO6DiFHUmdWD";
    }
}
