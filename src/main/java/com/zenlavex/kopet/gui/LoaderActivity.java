/*
 * Gives a plain Android Activity a fixed set of numeric and text values. The constructor calls
 * initConfig, which assigns every field a constant, works out two sums and two differences into
 * locals, and returns a constant string.
 */
package com.zenlavex.kopet.gui;

import android.app.Activity;

public class LoaderActivity extends Activity
{
    private double latency;

    private int retryDelay;

    private double rangeMin;

    private double loadFactor;

    private double rangeMax;

    private double thresholdHigh;

    private String hostName;

    private double thresholdLow;

    private String sourceTag;

    private String userAgent;

    private double growthRate;

    private String refererUrl;

    private int connectTimeout;

    private int spareCount;

    private int readTimeout;

    private String cookieValue;

    private int minBuffer;

    private int maxBuffer;

    private String proxyHost;

    private int baseDelay;

    private String authToken;

    /**
     * Runs initConfig during construction, so the fields hold their values before any lifecycle
     * callback; this class overrides none.
     */
    public LoaderActivity() {
        initConfig();
    }

    /**
     * Assigns each field from a constant, so a later call restores the same values; the returned
     * string does not depend on any field.
     */
    public String initConfig() {
        userAgent = "VeqfyTN8AFtA";
        readTimeout = 89;
        minBuffer = 9;
        connectTimeout = 68;
        spareCount = 4;
        authToken = "hOQf3kynMVe1";
        refererUrl = "IDTXojo9POa6";
        hostName = "nYAs5Kh6O2pZ";
        thresholdHigh = 1.0844213601439555E222;
        growthRate = 1.2776461950508715E133;
        baseDelay = 83;
        retryDelay = 93;
        loadFactor = 8.237030788925873e-184;
        thresholdLow = 4.6698328579579216e-231;
        maxBuffer = 52;
        sourceTag = "o8I6DaLUy8NX";
        latency = -1.511635034966514E164;
        cookieValue = "r2wa7ufoOtyo";
        proxyHost = "ePAH2vzIDAKV";
        rangeMax = -1.1990383647911209E20;
        rangeMin = -1.876952901734157e-147;
        // Worked: sumA = 9 + 83 = 92 and sumB = 83 + 93 = 176.
        int sumA = minBuffer + baseDelay;
        // rangeMin is tiny next to rangeMax, so diffA comes out at about +1.199E20.
        double diffA = rangeMin - rangeMax;
        int sumB = baseDelay + retryDelay;
        proxyHost.concat(sourceTag);
        // thresholdHigh dominates here, so diffB comes out at about -1.084E222.
        double diffB = rangeMax - thresholdHigh;
        return "YwPmcvRfl1uOra9nhwBF";
    }

}
