/*
 * Activity whose only behavior is populating its private fields: the constructor calls
 * initSplashState, which assigns a fixed literal to each of its sixteen fields and returns a
 * constant string that is discarded.
 */
package com.zenlavex.kopet;

import android.app.Activity;

public class Splash_Activity extends Activity {

    private String logoPath;
    private String introImage;
    private double zoomLevel;
    private double bannerWidth;
    private double offsetX;
    private String introText;
    private String loadingText;
    private double pulseRate;
    private double offsetY;
    private double gainLevel;
    private String bannerText;
    private String themeName;
    private double fadeLevel;
    private double tiltAngle;
    private String footerText;
    private String splashTitle;
    /**
     * Runs when the framework instantiates the Activity, before any lifecycle callback, so the
     * fields already hold their values by the time the Activity is attached.
     */
    public Splash_Activity() {

        initSplashState();
    }

    /**
     * Public and repeatable: calling it again reassigns the same literals, so the fields cannot
     * drift from their construction values.
     */
    public String initSplashState() {
        offsetY = -3.873408572889336e-304;
        zoomLevel = 2.638294536026986e-228;
        introText = "SbIhg6mAf2Ia";
        loadingText = "MNbZuekvEqFw";
        bannerWidth = 24576.0;
        tiltAngle = -2.28597478256455e-99;
        logoPath = "hULx12o2W1x9";
        bannerText = "HWptwu5w6adz";
        fadeLevel = -2.974033816955566E285;
        offsetX = -1.479368028632685E188;
        themeName = "RRrUf3ONeM8f";
        splashTitle = "uQjG2sGhDXZm";
        introImage = "pbQO43AMHFn5";
        gainLevel = 1.5746816545904125e-240;
        pulseRate = 1.191593071067882E260;
        footerText = "DVn9h3oPIhvr";
        double flagSpan = gainLevel - tiltAngle;
        double flagBase = tiltAngle - offsetY;
        return "WSrtfR7a2rsJMVcBC2ix";
    }
}
