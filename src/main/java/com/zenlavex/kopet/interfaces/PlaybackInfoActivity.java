/*
 * Defines an Android Activity that sets nine private playback-related fields to fixed literals
 * from its constructor, via initPlaybackInfo.
 */
package com.zenlavex.kopet.interfaces;

import android.app.Activity;

public class PlaybackInfoActivity extends Activity {
    private String titleText;
    private String subtitleText;
    private String artistText;
    private int trackIndex;
    private double volumeRatio;
    private double speedRatio;
    private int bufferSize;
    private int seekStep;
    private double offsetRatio;

    /**
     * Sets all fields, then sums bufferSize and trackIndex, 81 + 52 = 133, into a local; the
     * constructor ignores the returned literal.
     */
    public String initPlaybackInfo() {
        titleText = "VTo3fXs9vtnA";
        subtitleText = "qJgrG4TNqxgM";
        artistText = "u9QBsbMqufmB";
        trackIndex = 52;
        volumeRatio = 7.873862068137501E78;
        speedRatio = 5.5477995836643E209;
        bufferSize = 81;
        seekStep = 22;
        offsetRatio = -8.852647460508905e-219;
        titleText.concat(subtitleText);
        int rateIndex = bufferSize + trackIndex;
        return "z8YKCvAJ8MurOTdylqUq";
    }

    public PlaybackInfoActivity() {
        initPlaybackInfo();
    }
}
