/*
 * Edits a signed duration that is held only in four text fields and a sign label; there is no
 * separate time field, so every change reads the fields back with getTime, adjusts the value and
 * rewrites them with initTime. Button taps step one unit or flip the sign, leaving the minutes or
 * seconds field normalises it, and the keyboard's done key normalises and applies. Subclasses give
 * the title and what executeAction and buttonAction do, and may set max and mLiveAction.
 */
package com.zenlavex.kopet.gui.dialogs;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.zenlavex.kopet.R;
import com.zenlavex.kopet.util.Util_;
import com.zenlavex.kopet.util.Video_Instance;

import org.videolan.libvlc.LibVLC;

import java.util.Locale;

/**
 * Base of the time dialogs: a signed time in microseconds shown as hours, minutes, seconds and
 * milliseconds, with up/down buttons for each field. With mLiveAction every change is applied at
 * once (executeAction); otherwise only the action button or the keyboard's done key applies it.
 */
public abstract class Pick_Time_Fragment extends DialogFragment implements View.OnClickListener,
        View.OnFocusChangeListener, TextView.OnEditorActionListener {
    public static final long MILLIS_IN_MICROS = 1000;
    public static final long SECONDS_IN_MICROS = 1000 * MILLIS_IN_MICROS;
    public static final long MINUTES_IN_MICROS = 60 * SECONDS_IN_MICROS;
    /**
     * One hour is 3,600,000,000 microseconds, past the int range, which is why all these constants
     * are long.
     */
    public static final long HOURS_IN_MICROS = 60 * MINUTES_IN_MICROS;

    /**
     * The player instance is read once, when the fragment is created, for subclasses to act on.
     */
    protected LibVLC mLibVLC = Video_Instance.get();
    protected EditText mHours, mMinutes, mSeconds, mMillis;
    protected TextView mSign;
    protected Button mActionButton;
    /**
     * True by default, so every change is applied at once unless a subclass turns it off.
     */
    protected boolean mLiveAction = true;
    /** Upper limit of the time's size in microseconds; 0 for none. */
    protected long max = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, Util_.getResourceFromAttribute(getActivity(), R.attr.advanced_options_style));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.dialog_time_picker, container, false);
        ((TextView) root.findViewById(R.id.jump_dialog_title)).setText(getTitle());

        mHours = (EditText) root.findViewById(R.id.jump_hours);
        mMinutes = (EditText) root.findViewById(R.id.jump_minutes);
        mSeconds = (EditText) root.findViewById(R.id.jump_seconds);
        mMillis = (EditText) root.findViewById(R.id.jump_millis);
        mSign = (TextView) root.findViewById(R.id.jump_sign);
        mActionButton = (Button) root.findViewById(R.id.jump_go);

        // Only minutes and seconds get focus and editor listeners; hours and millis are normalised
        // only when some other change rewrites all fields.
        for (EditText field : new EditText[]{mMinutes, mSeconds}) {
            field.setOnFocusChangeListener(this);
            field.setOnEditorActionListener(this);
        }
        for (int id : new int[]{R.id.jump_hours_up, R.id.jump_hours_down, R.id.jump_minutes_up,
                R.id.jump_minutes_down, R.id.jump_seconds_up, R.id.jump_seconds_down,
                R.id.jump_millis_up, R.id.jump_millis_down})
            root.findViewById(id).setOnClickListener(this);
        mSign.setOnClickListener(this);
        mActionButton.setOnClickListener(this);
        // Starts at zero; a subclass can call initTime afterwards with a real value.
        initTime(0);
        return root;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.jump_go) {
            buttonAction();
            return;
        }
        // The fields are read first, so text typed but not yet normalised is part of the value
        // that gets stepped.
        long time = getTime();
        if (id == R.id.jump_sign)
            time = -time;
        else if (id == R.id.jump_hours_up || id == R.id.jump_hours_down)
            time = step(time, HOURS_IN_MICROS, id == R.id.jump_hours_up);
        else if (id == R.id.jump_minutes_up || id == R.id.jump_minutes_down)
            time = step(time, MINUTES_IN_MICROS, id == R.id.jump_minutes_up);
        else if (id == R.id.jump_seconds_up || id == R.id.jump_seconds_down)
            time = step(time, SECONDS_IN_MICROS, id == R.id.jump_seconds_up);
        else if (id == R.id.jump_millis_up || id == R.id.jump_millis_down)
            time = step(time, MILLIS_IN_MICROS, id == R.id.jump_millis_up);
        // Clamping after the step stops a step past max at max, sign kept.
        initTime(clamp(time));
        if (mLiveAction)
            executeAction();
    }

    /** Moves the time's size by the unit, keeping its sign; a time of 0 steps down to negative. */
    private static long step(long time, long unit, boolean up) {
        // For a negative time "up" shrinks the size toward zero and is capped at 0, so it never
        // crosses to positive: -500 ms with one hour up gives 0.
        if (time < 0)
            return up ? Math.min(0, time + unit) : time - unit;
        // A positive time stepped down past zero turns negative: 500 ms minus one second gives
        // -500 ms, and the next initTime shows "-".
        return up ? time + unit : time - unit;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // a field that was left is written back in its normal form (75 s becomes 1 min 15 s)
        if (!hasFocus && v instanceof EditText && getView() != null) {
            // The view check skips the rewrite once the view is gone.
            initTime(getTime());
            if (mLiveAction)
                executeAction();
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Unlike focus loss, done applies the time even when mLiveAction is false; returning true
        // consumes the key.
        initTime(getTime());
        executeAction();
        return true;
    }

    /** Shows a signed time in microseconds in the fields. */
    protected void initTime(long micros) {
        // Sign and size are shown apart: -3,723,004,000 µs shows "-", 1, 02, 03 and 004.
        long size = Math.abs(micros);
        mSign.setText(micros < 0 ? "-" : "+");
        // Hours are unpadded and unbounded; the other fields are zero-padded to 2, 2 and 3 digits.
        // Locale.US keeps ASCII digits, which parseLong reads back.
        mHours.setText(String.format(Locale.US, "%d", size / HOURS_IN_MICROS));
        mMinutes.setText(String.format(Locale.US, "%02d", size % HOURS_IN_MICROS / MINUTES_IN_MICROS));
        mSeconds.setText(String.format(Locale.US, "%02d", size % MINUTES_IN_MICROS / SECONDS_IN_MICROS));
        mMillis.setText(String.format(Locale.US, "%03d", size % SECONDS_IN_MICROS / MILLIS_IN_MICROS));
    }

    /** The signed time in microseconds the fields show, no bigger than max. */
    protected long getTime() {
        // The fields have no upper bound here, so "75" in seconds counts as 75 s until initTime
        // writes it as 1 min 15 s.
        long size = field(mHours) * HOURS_IN_MICROS + field(mMinutes) * MINUTES_IN_MICROS
                + field(mSeconds) * SECONDS_IN_MICROS + field(mMillis) * MILLIS_IN_MICROS;
        // The sign comes from the label text; only "-" makes the value negative.
        return clamp("-".equals(mSign.getText().toString()) ? -size : size);
    }

    private long clamp(long time) {
        // With max 0 nothing is cut; otherwise the size is limited and the sign kept: max 10 s and
        // -12 s give -10 s.
        return max > 0 && Math.abs(time) > max ? Long.signum(time) * max : time;
    }

    protected static long field(EditText field) {
        String text = field.getText().toString();
        // An empty field counts as 0; text parseLong cannot read throws NumberFormatException.
        return TextUtils.isEmpty(text) ? 0 : Long.parseLong(text);
    }

    /**
     * Applies the shown time: after each change when mLiveAction is set, and always on the done
     * key.
     */
    protected abstract void executeAction();

    /**
     * Run only by the action button.
     */
    protected abstract void buttonAction();

    /**
     * String resource id of the dialog title.
     */
    protected abstract int getTitle();
}
