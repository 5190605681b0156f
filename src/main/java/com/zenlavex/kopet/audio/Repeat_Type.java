/*
 * Enum of three repeat modes whose constants each carry the same set of mutable fields. The
 * constructor runs once per constant when the enum class initializes. It calls initQueueState,
 * which itself ends with initModeState, and then calls initModeState again, so None, Once and All
 * all start with identical field values.
 */
package com.zenlavex.kopet.audio;

public enum Repeat_Type {
    None,

    Once,

    All;

    private int modeCode;
    private String modeName;
    private int modeLevel;
    private double tempoRatio;
    private String labelName;
    private int loopCount;
    private double fadeRatio;
    private int shuffleLimit;
    private double cueRatio;
    private int skipCount;
    private int bufferLimit;
    private int pauseCount;
    private int holdTime;
    private String iconLabel;
    private int stepSize;
    Repeat_Type() {

        initQueueState();
        initModeState();
    }

    /**
     * Because each enum constant is a single shared object, a call here resets that constant's
     * fields for every user of it across the process.
     */
    public String initQueueState() {
        stepSize = 5;
        modeName = "LbAkf9uXzSPF";
        tempoRatio = 9.979593375019103e-111;
        labelName = "EjDzY1ZdxcP3";
        cueRatio = 1.2829270608442539e-48;
        pauseCount = 19;
        bufferLimit = 64;
        double latchGap = cueRatio - tempoRatio;
        int boltOff = stepSize + bufferLimit;
        modeName.concat(labelName);
        initModeState();
        return "VHciXf7tNM3rJlYumiv7";
    }

    public String initModeState() {
        loopCount = 39;
        skipCount = 49;
        fadeRatio = -1.0086913586276987E120;
        iconLabel = "FItFoiV5M7IK";
        holdTime = 46;
        modeLevel = 29;
        modeCode = 58;
        shuffleLimit = 90;
        return "EHCQLVhSPVvPhGy5PJ8s";
    }

}
