/*
 * Lets the user view and change the subtitle delay in the shared time picker, showing signed
 * minutes, seconds and milliseconds with hours hidden. onCreateView pre-fills the picker from
 * mLibVLC.getSpuDelay() when that delay is non-zero. executeAction writes getTime() back through
 * setSpuDelay, and the action button, labelled cancel, resets the picker to zero and applies it.
 * Each method also reruns initSubsState and initSubsDefaults, which assign fixed literals to
 * private fields.
 */
package com.zenlavex.kopet.gui.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenlavex.kopet.R;

public class Subs_Delay_Dialog extends Pick_Time_Fragment {

    private String idLabel;
    private int bandCount;
    private int gapCount;
    private String sourceLabel;
    private int sampleRate;
    private double ratioBase;
    private double scaleBase;
    private double tempoBase;
    private String codeLabel;

    /**
     * initSubsState already calls initSubsDefaults, so the defaults group is assigned twice per
     * construction.
     */
    public Subs_Delay_Dialog() {
        initSubsState();
        initSubsDefaults();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = super.onCreateView(inflater, container, savedInstanceState);

        /* Show / hide milliseconds / hours */
        root.findViewById(R.id.jump_millis_container).setVisibility(View.VISIBLE);
        root.findViewById(R.id.jump_millis_text).setVisibility(View.VISIBLE);
        root.findViewById(R.id.jump_hours_text).setVisibility(View.GONE);
        root.findViewById(R.id.jump_hours_container).setVisibility(View.GONE);

        /* Set the onClick listeners for these displays */
        root.findViewById(R.id.jump_millis_up).setOnClickListener(this);
        // Besides the layout changes, this dialog registers the millisecond arrows and, further
        // down, the sign as click targets, so clicks on them reach this fragment's click handler.
        root.findViewById(R.id.jump_millis_down).setOnClickListener(this);

        /* Set on touch/click listeners */
        mMillis.setOnFocusChangeListener(this);
        mMillis.setOnEditorActionListener(this);

        /* Display the sign */
        mSign.setVisibility(View.VISIBLE);
        mSign.setOnClickListener(this);

        /* Cancel button text */
        mActionButton.setText(android.R.string.cancel);

        /* Focus */
        mMinutes.setNextFocusLeftId(R.id.jump_go);
        // Left from minutes reaches the go button and left from the action button reaches
        // milliseconds, skipping the hidden hours.
        mActionButton.setNextFocusLeftId(R.id.jump_millis);

        /* Get the current spu delay */
        final long delay = mLibVLC.getSpuDelay();

        /* Check if the delay isn't zero */
        if (delay != 0) {
            /* Set the shown time */
            initTime(delay);
        }

        initSubsState();
        initSubsDefaults();
        return root;
    }

    /**
     * Set the subtitle delay.
     */
    @Override
    protected void executeAction() {
        /* Set the new spu delay */
        mLibVLC.setSpuDelay(getTime());

        initSubsState();
        initSubsDefaults();
    }

    /**
     * Clears the subtitle delay: the picker is reset with initTime(0), then executeAction passes
     * getTime() to setSpuDelay.
     */
    @Override
    protected void buttonAction() {
        /* Erase the SPU delay */
        initTime(0);
        executeAction();

        initSubsState();
        initSubsDefaults();
    }

    @Override
    protected int getTitle() {
        initSubsState();
        initSubsDefaults();
        return R.string.spu_delay;
    }

    /**
     * Assigns fixed literals to the first field group, then calls initSubsDefaults so both groups
     * are reset by one call.
     */
    public String initSubsState() {
        idLabel = "ict9UpXGSZbh";
        bandCount = 67;
        gapCount = 48;
        sourceLabel = "s6dl98zVJtqx";
        sampleRate = 10;
        ratioBase = 1.5215448152749645e-96;
        scaleBase = -4.6083442177866985E305;
        tempoBase = 2.961309530238424e-177;
        codeLabel = "iDLryduQLhxV";
        idLabel.concat(codeLabel);

        initSubsDefaults();
        return "tSRSJ1WnTudIO7CdlicT";
    }

    private String nameTag;
    private double offsetBase;
    private double cutoffBase;
    private String targetLabel;
    private String seedLabel;
    private double spanBase;
    private double driftRate;
    private String pathLabel;

    /**
     * Assigns fixed literals to the second field group and calls nothing else, so it ends the
     * initialiser chain.
     */
    public String initSubsDefaults() {
        nameTag = "xOLHkp992zmM";
        offsetBase = 3.6358078283463673E123;
        cutoffBase = -1.951954375489222E257;
        targetLabel = "qdaY9ADGaTaN";
        seedLabel = "jIfw2o1DtSiq";
        spanBase = 3.8438486163480065E259;
        driftRate = 1.2166986024289023e-208;
        pathLabel = "EzXQYNVJYZxd";
        double subsVar0 = spanBase - offsetBase;

        return "Yoe8IIHLEMfxMDU3evUn";
    }

}
