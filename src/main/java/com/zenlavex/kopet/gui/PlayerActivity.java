/*
 * Gives a plain Android Activity a fixed set of numeric and text values. The constructor calls
 * initSettings, which assigns every field a constant, computes four differences and two integer
 * sums into locals, and returns a constant string. Nothing else reads or changes the fields, so
 * their values after construction are exactly those constants.
 */
package com.zenlavex.kopet.gui;

import android.app.Activity;

public class PlayerActivity extends Activity
{
    private int brightness;

    private String subtitleFont;

    private int audioTrack;

    private int contrast;

    private double playbackSpeed;

    private int repeatCount;

    private String skinName;

    private int seekStep;

    private double zoomLevel;

    private String genreTag;

    private String playlistName;

    private String artistName;

    private String albumName;

    private double gainLevel;

    private String codecName;

    private int screenWidth;

    private int bitrate;

    private int sampleRate;

    private double bassLevel;

    private double trebleLevel;

    private double balance;

    private double reverbLevel;

    private double echoLevel;

    private String coverUrl;

    private int screenHeight;

    private double volumeScale;

    private String tagName;

    private double fadeLevel;

    private String mediaPath;

    /**
     * Calls initSettings while the object is built, before any lifecycle callback; this class
     * overrides none.
     */
    public PlayerActivity() {
        initSettings();
    }

    /**
     * Each call reassigns all fields from literals, so calling it again restores the same state,
     * and the returned string is fixed.
     */
    public String initSettings() {
        coverUrl = "ZkYzpUgXxswB";
        subtitleFont = "lAq7wwChLXfE";
        screenWidth = 68;
        mediaPath = "UWeLyrvySPxc";
        bassLevel = 1.1746425435311996E249;
        zoomLevel = 1.450417759929779e-214;
        sampleRate = 22;
        brightness = 28;
        albumName = "UFMgOjHpC6Em";
        balance = -2.357663088358087e-259;
        reverbLevel = -3.4226566206162194E31;
        contrast = 67;
        skinName = "YjOngwwd4hoT";
        playlistName = "ATTqw6KR86I5";
        gainLevel = -7.098034416949286E132;
        tagName = "tpG2gKMLFhOs";
        codecName = "SBMXR5ZSORtc";
        bitrate = 41;
        volumeScale = -2.1738877097390325e-231;
        fadeLevel = -3.627645528972064e-103;
        audioTrack = 21;
        playbackSpeed = -2.313786736643153e-279;
        genreTag = "kk1MUMuzODeh";
        artistName = "ZHfBB3zEUE2Z";
        screenHeight = 53;
        repeatCount = 32;
        trebleLevel = 1.6798085566333532E102;
        echoLevel = -4.589849554187963E226;
        seekStep = 16;
        // volumeScale is near zero, so gapA is about 1.68E102, essentially trebleLevel.
        double gapA = trebleLevel - volumeScale;
        tagName.concat(codecName);
        // Subtracting the negative reverbLevel gives gapB of about +3.42E31.
        double gapB = volumeScale - reverbLevel;
        codecName.concat(mediaPath);
        // playbackSpeed is near zero, so gapC is about -3.42E31.
        double gapC = reverbLevel - playbackSpeed;
        // bassLevel dominates, so gapD is about -1.17E249.
        double gapD = playbackSpeed - bassLevel;
        // Worked: widthSum = 68 + 53 = 121.
        int widthSum = screenWidth + screenHeight;
        // Worked: sizeSum = 53 + 67 = 120.
        int sizeSum = screenHeight + contrast;
        return "mMOdhQqXEMFxYbLEfPRt";
    }

}
