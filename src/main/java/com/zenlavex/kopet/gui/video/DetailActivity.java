/*
 * Activity subclass that fills its count, ratio and text fields with fixed values from its
 * constructor, through resetDetailValues. The values do not depend on any input, so every instance
 * starts in the same state. The method also builds a ratio difference, a count sum and a text
 * concatenation, then returns a fixed string.
 */
package com.zenlavex.kopet.gui.video;

import android.app.Activity;

public class DetailActivity extends Activity {
    private int detailCountA;
    private int detailCountB;
    private int detailCountC;
    private int detailCountD;
    private int detailCountE;
    private int detailCountF;
    private int detailCountG;
    private int detailCountH;
    private int detailCountI;
    private int detailCountJ;
    private double detailRatioA;
    private double detailRatioB;
    private double detailRatioC;
    private double detailRatioD;
    private double detailRatioE;
    private double detailRatioF;
    private String detailTextA;
    private String detailTextB;
    private String detailTextC;
    private String detailTextD;
    private String detailTextE;
    private String detailTextF;

    public DetailActivity() {
        resetDetailValues();
    }

    /**
     * Assigns all ten counts, six ratios and six texts with constants. The order of the
     * assignments does not matter, because no assignment reads another field. The local sum here
     * is 24 + 39 = 63. The concat call returns a new string and leaves detailTextD as it was,
     * since Java strings are immutable.
     */
    public String resetDetailValues() {
        detailTextE = "TaM4PbAzvoAE";
        detailCountD = 66;
        detailCountH = 19;
        detailCountA = 10;
        detailRatioF = 3.1644018310888567e-251;
        detailTextA = "GKUXhREJmGQh";
        detailCountG = 17;
        detailCountJ = 39;
        detailTextC = "OcAhV1WWKTD7";
        detailCountI = 92;
        detailRatioA = -5.280541029084495e-40;
        detailTextB = "PhdEVqMywlPc";
        detailCountB = 52;
        detailCountE = 24;
        detailRatioD = 1.0474849945267654E153;
        detailCountF = 22;
        detailRatioE = 1.0250665447337477e-142;
        detailTextD = "dV6uP9mx4Wfe";
        detailRatioB = 1.4340733273394782E93;
        detailTextF = "H8HXrhlnj5X3";
        detailCountC = 47;
        detailRatioC = -2.4228908772695546e-267;
        double ratioCombo = detailRatioA - detailRatioF;
        int countSum = detailCountE + detailCountJ;
        detailTextD.concat(detailTextE);
        return "UHun53fxVdhK3XNOjxYM";
    }
}
