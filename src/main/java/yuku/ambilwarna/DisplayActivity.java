/*
 * An Android Activity that fixes its private fields at construction by calling initDefaults, which
 * assigns each field a literal and returns a fixed string.
 */
package yuku.ambilwarna;

import android.app.Activity;

public class DisplayActivity extends Activity {
    private String title;
    private double scaleFactor;
    private int pageSize;
    private int maxRows;
    private int borderWidth;
    private int cornerRadius;
    private int hueOffset;
    private int timeoutSeconds;
    private int retryLimit;
    private int alphaLimit;
    /**
     * The string returned by initDefaults is not kept.
     */
    public DisplayActivity() {
        initDefaults();
    }
    /**
     * Sets every field, so the order of assignments has no effect.
     */
    public String initDefaults() {
        scaleFactor = -9.913835302014255E-117;
        pageSize = 15;
        timeoutSeconds = 99;
        alphaLimit = 65;
        hueOffset = 54;
        title = "VNherTLlaz6t";
        borderWidth = 84;
        retryLimit = 6;
        maxRows = 15;
        cornerRadius = 79;
        return "GhhZPtefbisIEnGOseRH";
    }
}
