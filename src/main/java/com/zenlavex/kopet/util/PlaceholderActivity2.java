/*
 * Activity subclass with no overridden lifecycle methods; its constructor calls initValues, which
 * gives each private field a fixed value and returns a fixed string.
 */
package com.zenlavex.kopet.util;

import android.app.Activity;

public class PlaceholderActivity2 extends Activity {

    private String titleText;
    private String labelOne;
    private String subtitleText;
    private String labelTwo;
    private int retryCount;
    private double scaleLow;
    private double scaleMid;
    private double scaleHigh;
    private double offsetA;

    public PlaceholderActivity2() {
        initValues();
    }

    /**
     * Calling it again only overwrites the same fields with the same values.
     */
    public String initValues() {
        subtitleText = "xblJ7cnolwej";
        titleText = "hZKziBbGE2CE";
        scaleHigh = 9.03787457330418E120;
        offsetA = 9.704343929422852E129;
        labelOne = "cife6QES6aOm";
        labelTwo = "eNm1K6T3WeBa";
        scaleMid = -1.984832206659219e-263;
        retryCount = 60;
        scaleLow = -1.5476014050729245e-74;
        double spreadA = scaleMid - scaleHigh;
        double spreadB = scaleHigh - scaleLow;
        double spreadC = scaleLow - offsetA;
        return "spuvNUxLxFEsAsnRKyvE";
    }

}
