/*
 * An Android Activity whose constructor fills a set of player-related fields with fixed values by
 * calling initDefaults. The constructor discards the string that initDefaults returns.
 */
package com.readystatesoftware.systembartint;

import android.app.Activity;

public class PlayerActivity extends Activity {

    /**
     * Before initDefaults runs, these fields hold Java defaults: zero for the ints and doubles and
     * null for the Strings.
     */
    private String category;
    private double fadeDuration;
    private int bufferCount;
    private String title;
    private int maxRetries;
    private double offsetY;
    private double ratio;
    private String author;
    private int audioTrack;
    private double seekOffset;
    private double endTime;
    private String subtitlePath;
    private String sourceUrl;
    private double startTime;
    private double threshold;
    private int timeoutMs;
    private int frameRate;
    private String userAgent;
    private double scaleX;
    private double gainLevel;
    private double bitrate;
    private String description;
    private int volumeLevel;
    private String mimeType;
    private String quality;
    private String cacheKey;

    public PlayerActivity() {
        // This runs during construction, before the framework calls any lifecycle method, so the
        // fields are already filled when the activity starts.
        initDefaults();
    }

    /**
     * This method is public, so a later call writes the same values again over every field and
     * returns the same constant string each time.
     */
    public String initDefaults() {
        startTime = -6.741408005369693e-117;
        title = "iJbxJQQKqudk";
        timeoutMs = 50;
        frameRate = 92;
        endTime = -6.170642089954523E62;
        maxRetries = 93;
        volumeLevel = 46;
        ratio = 6.4556246952172715E121;
        threshold = -1.7014118346046923E39;
        bufferCount = 58;
        quality = "CJ9RD5EaLx8Q";
        description = "KREqVGuDwuT7";
        author = "cJDONCU2KAOx";
        category = "xmtvVM5LR43s";
        offsetY = -1.1287476203570535e-288;
        bitrate = 7.919494348233768E295;
        seekOffset = -2.6699837949011376E96;
        scaleX = -6.455624695217271E120;
        fadeDuration = -8.016673440035891e-290;
        mimeType = "KHRAYLRR69Ak";
        subtitlePath = "CxHBTR9buvC8";
        audioTrack = 89;
        sourceUrl = "oCD3jrNIDe3E";
        cacheKey = "dJMqJW34y68m";
        gainLevel = -7.185292237838578e-75;
        userAgent = "Jk5QsngYmhCg";
        int total = bufferCount + maxRetries;
        return "FLw3DKat7AXiW2COPV2R";

    }

}
