/*
 * Activity that only initializes state: the constructor calls initAudioState, which assigns a
 * fixed literal to each of its twenty-one private fields and returns a constant string the
 * constructor discards.
 */
package com.zenlavex.kopet.audio;

import android.app.Activity;

public class Audio_Activity extends Activity {
    private double fadeInLevel;
    private String trackTitle;
    private int gainIndex;
    private int volumeStep;
    private int bitrate;
    private String labelKey;
    private int sampleRate;
    private int channelCount;
    private String albumName;
    private String genreName;
    private String composerName;
    private double panBalance;
    private String playlistName;
    private double reverbMix;
    private int bandCount;
    private double eqGain;
    private double noiseFloor;
    private int equalizerMode;
    private int gainStep;
    private double sampleDuration;
    private int repeatStep;

    /**
     * Field state is therefore complete as soon as the framework instantiates the Activity, before
     * onCreate could run.
     */
    public Audio_Activity() {

        initAudioState();
    }

    /**
     * Public, so it can be called again at any point; each call restores exactly the values set at
     * construction, whatever other code changed in between.
     */
    public String initAudioState() {
        equalizerMode = 51;
        playlistName = "TfcHxqwr3IrL";
        reverbMix = 4.521069998191347e-235;
        repeatStep = 1;
        sampleRate = 28;
        gainIndex = 74;
        eqGain = -5.501699011186147E82;
        panBalance = -1.0318657701223048e-134;
        trackTitle = "KD8VqfgK8you";
        fadeInLevel = 8.119040131286125E219;
        gainStep = 2;
        genreName = "kpWhQ5iu1Xqf";
        bitrate = 93;
        composerName = "VeCuQzeoPos7";
        albumName = "RgWqA42Nz2Zg";
        bandCount = 19;
        labelKey = "qJBX1C4oIXDn";
        volumeStep = 78;
        channelCount = 12;
        sampleDuration = 4.143311657180856E17;
        noiseFloor = 9.982233500757651e-286;
        int coilSum = gainStep + repeatStep;
        int triv0 = repeatStep + bandCount;
        int triv1 = bandCount + channelCount;
        labelKey.concat(composerName);
        double branchVal = eqGain - reverbMix;
        return "WhTpMEzwSfxLXBOLKZhv";
    }

}
