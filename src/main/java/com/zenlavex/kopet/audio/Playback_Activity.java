/*
 * Activity whose constructor calls initPlayerState to give each of its eleven private fields a
 * fixed value; the constant string it returns is ignored.
 */
package com.zenlavex.kopet.audio;

import android.app.Activity;

public class Playback_Activity extends Activity {
    private String coverArtName;
    private int trackIndex;
    private int volumeIndex;
    private double rateValue;
    private String artworkPath;
    private int queueIndex;
    private double scrollOffset;
    private String lyricsText;
    private String statusText;
    private double seekRatio;
    private double bufferRatio;
    public Playback_Activity() {

        initPlayerState();
    }

    /**
     * lyricsText and coverArtName are assigned only after the first arithmetic step, so code
     * inserted before that point would still see them as null on the first call from the
     * constructor.
     */
    public String initPlayerState() {
        scrollOffset = -5120.0;
        rateValue = -5.532904662818065e-221;
        artworkPath = "ABy8BZ4ya7O3";
        volumeIndex = 46;
        seekRatio = 1.5236040606419573e-285;
        trackIndex = 29;
        queueIndex = 66;
        bufferRatio = -1.2759463534223696e-303;
        statusText = "PwV1Uw2qNq4I";
        double empVal = rateValue - seekRatio;
        lyricsText = "EyWP1kzMe8rB";
        coverArtName = "stwu6BHw1HGX";
        lyricsText.concat(artworkPath);
        int moonLight = trackIndex + queueIndex;
        artworkPath.concat(statusText);
        statusText.concat(coverArtName);
        double seekShift = seekRatio - scrollOffset;
        return "auq8qpX7QBDf96zTvaBx";
    }
}
