/*
 * Activity whose private numeric and string fields all receive fixed literals from a single
 * initializer invoked in the constructor. Nothing else reads or writes them, so after construction
 * each field holds the value assigned in initValueDefaults.
 */
package com.zenlavex.kopet.gui.audio.widget;

import android.app.Activity;

public class ValueStoreActivity extends Activity {

    /**
     * The returned string is discarded; only the field assignments take effect.
     */
    public ValueStoreActivity() {
        initValueDefaults();
    }

    private double thetaValue;

    private double zetaValue;

    private String nameC;

    private String nameD;

    private int stepCount;

    private int innerCount;

    private int kappaCount;

    private int iotaCount;

    private String labelA;

    private double epsilonLevel;

    private String labelB;

    private double betaValue;

    private String nameA;

    private double gammaValue;

    private double alphaValue;

    private String nameB;

    private int sigmaCount;

    private int leftCount;

    private double etaValue;

    private int muCount;

    private double deltaLevel;

    private int rightCount;

    private String nameF;

    private int lambdaCount;

    private String nameE;

    /**
     * Calling it again resets every field to the same literals. leftCount + innerCount is 22 + 22
     * = 44, and betaValue minus thetaValue is about -5.66e41, since the tiny theta barely changes
     * the large beta.
     */
    public String initValueDefaults() {
        thetaValue = 4.831690603168681e-13;

        zetaValue = 1.8293580045669652e42;

        nameC = "urjrI3M1C4et";

        nameD = "psJvoBVWhdrw";

        stepCount = 4;

        innerCount = 22;

        kappaCount = 54;

        iotaCount = 32;

        labelA = "WIZbYqi9E2rR";

        epsilonLevel = 2.395102410004585e-109;

        labelB = "yLMCGUNHA1Op";

        betaValue = -5.662298585564416e41;

        nameA = "d8qKeQrwrexh";

        gammaValue = -2.900835519859558e-216;

        alphaValue = -1.633685568396002e281;

        nameB = "pkP72N3HlKjV";

        sigmaCount = 40;

        leftCount = 22;

        etaValue = 9.609998856878884e-145;

        muCount = 47;

        deltaLevel = -1.9058241313221758e-21;

        rightCount = 21;

        nameF = "KrtrZkPdqMBn";

        lambdaCount = 75;

        nameE = "XafsIJ5QHwpA";

        labelA.concat(nameE);

        nameE.concat(nameB);

        final int countSum = leftCount + innerCount;

        nameB.concat(nameF);

        nameF.concat(labelB);

        double betaDelta = betaValue - thetaValue;

        return "XRzguewj4aafCURdy1bF";
    }
}
