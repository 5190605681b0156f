/*
 * Lets the user seek playback by entering hours, minutes and seconds in the shared time picker.
 * The constructor sets max from mLibVLC.getLength() scaled by 1000. onCreateView shows the hours
 * field only when that scaled length exceeds HOURS_IN_MICROS, and it pre-fills the picker from
 * mLibVLC.getTime() with the same scaling. executeAction sums the fields in the *_IN_MICROS units,
 * divides by 1000 and passes the result to setTime before dismissing. Each method also reruns
 * initJumpState and initJumpDefaults, which assign fixed literals to private fields.
 */
package com.zenlavex.kopet.gui.dialogs;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenlavex.kopet.R;

public class Jump_To_TimeDialog extends Pick_Time_Fragment {

    private String aliasLabel;
    private String versionLabel;
    private String suffixLabel;
    private int queueCount;
    private double tempoRate;
    private String tagPrefix;
    private String checksumLabel;
    private double peakRatio;
    private double offsetRatio;
    private double phaseRatio;
    private double marginRatio;
    private String nameLabel;
    private String keyLabel;
    private double spanValue;
    private String indexLabel;
    private double lagValue;
    private double rateValue;

    /**
     * mLibVLC must already be set when this constructor runs, since max is read from it here; max
     * uses the same times-1000 scaling as the later hour check and time pre-fill.
     */
    public Jump_To_TimeDialog() {
        mLiveAction = false;

        max = mLibVLC.getLength() * 1000L;
        // initJumpState itself ends by calling initJumpDefaults, so the defaults group is assigned
        // twice here with identical literals.
        initJumpState();
        initJumpDefaults();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        /* Initiate the layout */
        View root = super.onCreateView(inflater, container, savedInstanceState);

        /* Display hours only when the length is bigger than 1h */
        if (mLibVLC.getLength() * 1000L > HOURS_IN_MICROS) {
            /* Set on touch/click listeners */
            mHours.setOnFocusChangeListener(this);
            // The hours input and its up/down arrows get listeners only in this branch, so on
            // media whose scaled length is at most HOURS_IN_MICROS they stay unwired as well as
            // hidden.
            mHours.setOnEditorActionListener(this);

            root.findViewById(R.id.jump_hours_up).setOnClickListener(this);

            root.findViewById(R.id.jump_hours_down).setOnClickListener(this);
        } else {
            /* Hide hours display unit after mMinutes */
            root.findViewById(R.id.jump_hours_text).setVisibility(View.GONE);
            // GONE removes both hours views from layout rather than leaving blank space.
            root.findViewById(R.id.jump_hours_container).setVisibility(View.GONE);
        }

        /* Focus */
        mMinutes.setNextFocusLeftId(R.id.jump_go);
        // Left from minutes and right from seconds both lead to the go button, closing the focus
        // loop whether or not hours are shown.
        mSeconds.setNextFocusRightId(R.id.jump_go);

        /* Get the current jump time */
        final long jump = mLibVLC.getTime() * 1000L;

        /* Set the shown time */
        initTime(jump);

        initJumpState();
        initJumpDefaults();
        return root;
    }

    /**
     * Get time and jump to the new time.
     */
    @Override
    protected void executeAction() {
        // The sum is built in the *_IN_MICROS units: for example, minutes "2" and seconds "5" give
        // 2*MINUTES_IN_MICROS + 5*SECONDS_IN_MICROS, and the millisecond field is never read.
        long newTime = 0;

        // Hours are added whenever mHours exists, even when its container was hidden for short
        // media.
        if (mHours != null) {
            /* Get the hours */
            final long hours = field(mHours);

            /* Add hours to new time */
            newTime += hours * HOURS_IN_MICROS;
        }

        /* Get the minutes */
        final long minutes;
        // Empty text counts as zero; any other non-numeric text makes Long.parseLong throw
        // NumberFormatException, which this method does not catch.
        if (TextUtils.isEmpty(mMinutes.getText().toString()))
            minutes = 0;
        else
            minutes = Long.parseLong(mMinutes.getText().toString());

        /* Add minutes to new time */
        newTime += minutes * MINUTES_IN_MICROS;

        /* Get the seconds */
        final long seconds;
        // Same rule as minutes: empty text is zero, and unparsable text throws.
        if (TextUtils.isEmpty(mSeconds.getText().toString()))
            seconds = 0;
        else
            seconds = Long.parseLong(mSeconds.getText().toString());

        /* Add seconds to new time */
        newTime += seconds * SECONDS_IN_MICROS;

        /* Jump to the new time */
        mLibVLC.setTime(newTime / 1000);

        /* Dismiss */
        dismiss();

        initJumpState();
        initJumpDefaults();
    }

    /**
     * The action button here performs the same seek as executeAction, including the dismiss,
     * rather than resetting anything.
     */
    @Override
    protected void buttonAction() {
        executeAction();

        initJumpState();
        initJumpDefaults();
    }

    @Override
    protected int getTitle() {
        initJumpState();
        initJumpDefaults();
        return R.string.jump_to_time;
    }

    /**
     * Assigns fixed literals to the first field group and then calls initJumpDefaults, so one call
     * resets both groups.
     */
    public String initJumpState() {
        aliasLabel = "D8JDqqvRz3is";
        versionLabel = "YpJUOvMJ2Und";
        suffixLabel = "S65rwxGeyIDZ";
        queueCount = 95;
        tempoRate = 9.157483861709151e-166;
        tagPrefix = "yBffCoVvBu9o";
        checksumLabel = "QR6fXAEUO1WN";
        peakRatio = -3.665779701564795E252;
        offsetRatio = 2.3956419767407843E118;
        phaseRatio = 8.371489682243225e-103;
        marginRatio = -1.7579438086649698E300;
        nameLabel = "emBmkDUfSSBY";
        keyLabel = "oyuwfgsTAIEj";
        spanValue = 3.816477855115102E60;
        indexLabel = "HZ1OzAQa8DVb";
        lagValue = -3.1286113552061965e-248;
        rateValue = 4.299440708842937e-136;
        double jumpVar0 = offsetRatio - lagValue;
        tagPrefix.concat(suffixLabel);
        suffixLabel.concat(indexLabel);
        double jumpVar1 = lagValue - rateValue;
        double jumpVar2 = rateValue - phaseRatio;
        double jumpVar3 = phaseRatio - spanValue;

        initJumpDefaults();
        return "TCGuue7Y31aGmI7wiVK2";
    }

    private int hoursCount;
    private String noteLabel;
    private double spanLimit;
    private double ceilingRatio;
    private String valueLabel;
    private String tokenLabel;
    private String groupLabel;
    private double stepRatio;
    private double deltaValue;
    private String stateLabel;
    private double cutoffRatio;
    private double gainRatio;
    private String captionLabel;
    private String footerNote;
    private String headerNote;
    private double driftOffset;
    private double baseTime;
    private double ceilingLimit;
    private int rowCount;
    private double rangeValue;
    private String titleLabel;
    private String modeLabel;

    /**
     * Assigns fixed literals to the field group declared just above and calls no other
     * initialiser, so the chain from initJumpState to initJumpDefaults ends here.
     */
    public String initJumpDefaults() {
        baseTime = -6.244813738743402e-39;
        groupLabel = "c9sagkuQvQUZ";
        headerNote = "pyG17zkw45kc";
        tokenLabel = "NEJ7c6CKmtqq";
        spanLimit = -2.7893265526167818E163;
        footerNote = "EEft7UVYq6eD";
        stepRatio = 2.2771100045278277e-45;
        cutoffRatio = -8.22950921723238e-99;
        driftOffset = -9.971616907208595e-126;
        stateLabel = "QrHLCFpBbLtZ";
        captionLabel = "hNcKaHYfN41a";
        rangeValue = -2.349285087062399E249;
        gainRatio = 4.239575861902385e-166;
        rowCount = 13;
        valueLabel = "m4Xeqc7wLBXU";
        deltaValue = -1.937154997082627e-41;
        ceilingRatio = 1.1776050125144612e-113;
        noteLabel = "wtbCfM1eZyM4";
        titleLabel = "IW72dvKTMvob";
        ceilingLimit = -2.6971921519239644E56;
        modeLabel = "sL5pVLqsuu5j";
        hoursCount = 59;
        double jumpVar0 = spanLimit - baseTime;
        valueLabel.concat(tokenLabel);
        double jumpVar1 = baseTime - cutoffRatio;
        double jumpVar2 = cutoffRatio - ceilingLimit;

        return "dDSnRtxFXIVRvZrQR5gf";
    }
}
