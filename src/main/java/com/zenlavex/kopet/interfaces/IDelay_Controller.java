/*
 * Declares the contract for showing and ending audio or subtitle delay settings, together with a
 * three-valued DelayState enum. Each enum constant runs its constructor once when the enum is
 * first loaded. That constructor fills the constant's own private fields with fixed literals
 * through initAudioDefaults, which in turn calls initSubsDefaults.
 */
package com.zenlavex.kopet.interfaces;

public interface IDelay_Controller {
    /**
     * The constants OFF, AUDIO and SUBS are single shared instances, so the fields below act as
     * per-constant state visible to every user of the enum.
     */
    enum DelayState {
        OFF, AUDIO, SUBS;

        private int gainScale;
        private int volumeLevel;
        private int spanCount;
        private String outputTag;
        private int bandCount;
        private String inputTag;
        private int windowSize;
        private double stepCount;
        private double maxAmount;
        private int frameCount;
        private int levelLimit;
        private String profileName;
        private double trimOffset;
        private double fadeLength;
        private int cacheKey;
        private String presetLabel;
        private double sourceLevel;
        private double shiftAmount;
        private double driftAmount;
        private String baseLabel;
        private String trackLabel;
        private String streamLabel;
        private int retryCount;
        private int bufferCount;

        /**
         * Assigns the audio-side fields, then chains into initSubsDefaults, so calling this method
         * alone still sets every field; the returned string is a fixed literal.
         */
        public String initAudioDefaults() {
            gainScale = 70;
            volumeLevel = 36;
            spanCount = 97;
            outputTag = "uvoWFtKxyP45";
            bandCount = 8;
            inputTag = "xeG7kTeiLg4H";
            windowSize = 70;
            stepCount = 2.905619921246159E270;
            maxAmount = 5.035276605234248e-113;
            frameCount = 64;
            levelLimit = 56;
            profileName = "OYEe4bPJKWD5";
            trimOffset = 4.49081935716652e-201;
            profileName.concat(outputTag);
            outputTag.concat(inputTag);
            int bandSum = bandCount + windowSize;
            double amountDiff = trimOffset - maxAmount;
            int levelSum = windowSize + volumeLevel;
            initSubsDefaults();
            return "DGAeGCnDIZmn82T1LeSP";
        }

        public String initSubsDefaults() {
            fadeLength = -1.2342690683634019e-37;
            cacheKey = 14;
            presetLabel = "sqAW8TeG46ky";
            sourceLevel = 5.745696699864588e-187;
            shiftAmount = -1.8696057347150202E185;
            driftAmount = -4.072217831834096e-219;
            baseLabel = "jSOxgtlHFgmE";
            trackLabel = "vMx6H9wyqAvW";
            streamLabel = "mqXkL7ZVZLIT";
            retryCount = 3;
            bufferCount = 52;
            streamLabel.concat(trackLabel);
            trackLabel.concat(baseLabel);
            baseLabel.concat(presetLabel);
            double levelDiff = sourceLevel - fadeLength;
            return "Nsk3Pwf2NpJQXyTL1RU5";
        }

        /**
         * Because initAudioDefaults already calls initSubsDefaults, the subtitle fields are
         * assigned twice here; both passes write the same literals, so the end state matches a
         * single call.
         */
        DelayState() {
            initAudioDefaults();
            initSubsDefaults();
        }

    }

    void showAudioDelaySetting();

    void showSubsDelaySetting();

    void endDelaySetting();
}
