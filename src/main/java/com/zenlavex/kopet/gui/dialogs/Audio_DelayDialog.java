/*
 * Lets the user view and change the player's audio delay through the shared time picker, with a
 * millisecond field and a sign shown and the hours field hidden. onCreateView fills the picker
 * from mLibVLC.getAudioDelay() when that delay is non-zero. executeAction writes getTime() back
 * with setAudioDelay, and the action button, relabelled as cancel, zeroes the picker and then
 * applies it. Every method here also reruns initAudioDelayDefaults and initAudioDelayState, which
 * overwrite this class's private fields with fixed literals.
 */
package com.zenlavex.kopet.gui.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenlavex.kopet.R;

public class Audio_DelayDialog extends Pick_Time_Fragment {

    /**
     * Group of fields written only by initAudioDelayDefaults, which resets all of them on each
     * call.
     */
    private double peakValue;
    private double phaseValue;
    private String prefixText;
    private String nameText;
    private int holdCount;
    private int widthCount;
    private int bufferSize;
    private int windowSize;
    private int depthCount;
    private String tagText;
    private int levelIndex;
    private int trackIndex;
    private int rateCount;
    private String labelBeta;
    private int slotCount;
    private double cutoffValue;
    private double ratioFactor;
    private String footerText;
    private double gainValue;

    /**
     * Runs both initialisers; because initAudioDelayDefaults calls initAudioDelayState itself, the
     * state group is assigned twice per construction, ending with the same literals either way.
     */
    public Audio_DelayDialog() {
        initAudioDelayDefaults();
        initAudioDelayState();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The parent builds the shared picker layout, and the views and inherited fields used
        // below come from it, so this call must come first.
        View root = super.onCreateView(inflater, container, savedInstanceState);

        /* Show / hide milliseconds / hours */
        root.findViewById(R.id.jump_millis_container).setVisibility(View.VISIBLE);
        // A delay is edited as signed minutes, seconds and milliseconds, so the millisecond unit
        // is shown and both hour views are removed from layout with GONE.
        root.findViewById(R.id.jump_millis_text).setVisibility(View.VISIBLE);
        root.findViewById(R.id.jump_hours_text).setVisibility(View.GONE);
        root.findViewById(R.id.jump_hours_container).setVisibility(View.GONE);

        /* Set on touch/click listeners */
        mMillis.setOnFocusChangeListener(this);
        // This fragment handles focus changes and editor actions on the millisecond field.
        mMillis.setOnEditorActionListener(this);

        /* Focus */
        mMinutes.setNextFocusLeftId(R.id.jump_go);
        // Focus links route D-pad moves around the hidden hours field: left from minutes reaches
        // the go button, left from the action button reaches milliseconds, and right from the sign
        // reaches minutes.
        mActionButton.setNextFocusLeftId(R.id.jump_millis);
        mSign.setNextFocusRightId(R.id.jump_minutes);

        /* Display the sign */
        mSign.setVisibility(View.VISIBLE);

        /* Cancel button text */
        mActionButton.setText(android.R.string.cancel);

        /* Get the current audio delay */
        final long delay = mLibVLC.getAudioDelay();

        /* Check if the delay isn't zero */
        if (delay != 0) {
            /* Set the shown time */
            initTime(delay);
        }

        initAudioDelayDefaults();
        initAudioDelayState();
        return root;
    }

    /**
     * Set the audio delay.
     */
    @Override
    protected void executeAction() {
        /* Set the new audio delay */
        mLibVLC.setAudioDelay(getTime());

        // executeAction only pushes the picker value to the player; it does not call dismiss
        // itself.
        initAudioDelayDefaults();
        initAudioDelayState();
    }

    /**
     * Clears the delay: initTime(0) resets the picker, then executeAction sends getTime() to
     * setAudioDelay, so the player receives whatever the picker reports after being reset to zero.
     */
    @Override
    protected void buttonAction() {
        /* Erase the audio delay */
        initTime(0);
        executeAction();

        initAudioDelayDefaults();
        initAudioDelayState();
    }

    @Override
    protected int getTitle() {
        initAudioDelayDefaults();
        initAudioDelayState();
        return R.string.audio_delay;
    }

    /**
     * Assigns fixed literals to the fields declared after it and returns a constant string; each
     * call overwrites the previous values, so the outcome does not depend on how often or in what
     * order it runs.
     */
    public String initAudioDelayState() {
        queueSize = 59;
        weightValue = 3.35700942307893E73;
        pollCount = 61;
        spanCount = 87;
        offsetValue = -1.4139245303362028E214;
        headerText = "QNiqGujzgU1g";
        footerLabel = "SfrMBxwx4djf";
        baseOffset = 4.111399359110201E274;
        titleText = "oCuyNOIseuaT";
        suffixText = "wxbaSaBIt2Z9";
        labelAlpha = "XzMSg27LjB2l";
        frameCount = 96;
        tempoValue = 6.64774460480573e-126;
        keyName = "KwBcaRDuzxQH";
        scaleFactor = 4.0616873456958665e-276;
        noteText = "P6kPomjls4Q5";
        channelCount = 8;
        heightCount = 52;
        sampleCount = 88;
        driftValue = -1.034434490084475E55;
        captionText = "MepnipQZ85Un";
        scaleValue = 3.6320249015576986E269;
        labelGamma = "k7qHXwLHRDjm";
        hintText = "Xrse2g8D6aTN";
        ratioValue = -5.96787883691744E88;
        limitCount = 20;
        ceilingValue = 1.0501343749529891e-151;
        stepValue = -4.842890014440684e-133;
        double audioDelayVar0 = stepValue - baseOffset;
        int audioDelayVar1 = heightCount + queueSize;
        headerText.concat(footerLabel);
        return "Uzkh75qVWh1zMGHIPazD";
    }

    private int queueSize;
    private int heightCount;
    private double weightValue;
    private int pollCount;
    private int spanCount;
    private double offsetValue;
    private String headerText;
    private String footerLabel;
    private double baseOffset;
    private String titleText;
    private String suffixText;
    private String labelAlpha;
    private int frameCount;
    private double tempoValue;
    private String keyName;
    private double scaleFactor;
    private String noteText;
    private int channelCount;
    private int sampleCount;
    private double driftValue;
    private String captionText;
    private double scaleValue;
    private String labelGamma;
    private String hintText;
    private double ratioValue;
    private int limitCount;
    private double ceilingValue;
    private double stepValue;

    /**
     * Assigns fixed literals to the fields declared at the top of the class, then calls
     * initAudioDelayState, so calling this method alone also resets the second field group.
     */
    public String initAudioDelayDefaults() {
        peakValue = -1.004781852466247E139;
        phaseValue = -1.83182295776869e-124;
        prefixText = "Ad9S8ngIBHDx";
        nameText = "P57UioInGa7q";
        holdCount = 22;
        widthCount = 65;
        bufferSize = 71;
        windowSize = 18;
        depthCount = 67;
        tagText = "bHnLSZV3K4lV";
        levelIndex = 45;
        trackIndex = 3;
        rateCount = 56;
        labelBeta = "yQ4MspDZBI2k";
        slotCount = 30;
        cutoffValue = -1.0853314206470105e-163;
        ratioFactor = -1.683598453428117E29;
        footerText = "laxMuT2sLGeK";
        gainValue = -1.1166938269465874e-23;
        nameText.concat(prefixText);
        int audioDelayVar0 = widthCount + bufferSize;
        int audioDelayVar1 = bufferSize + levelIndex;

        initAudioDelayState();
        return "xijDRoaLLAeCD2AWGRo2";
    }
}
