/*
 * Dialog fragment that shows a time picker and uses the chosen time in one of two ways, selected
 * by the "action" argument: it schedules a player sleep time, or it jumps playback to an
 * hour:minute position. onCreateDialog reads the argument into the action field and seeds the
 * picker. The picker then calls onTimeSet, which uses that field to send the result to
 * Adv_Options_Dialog.setSleep or to the shared LibVLC instance. The setTime flag lets one callback
 * pass without effect on some Android versions. resetFieldsA and resetFieldsB refill the remaining
 * fields with fixed literals on construction and in each callback.
 */
package com.zenlavex.kopet.gui.dialogs;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.text.format.DateFormat;
import android.widget.TimePicker;

import com.zenlavex.kopet.R;
import com.zenlavex.kopet.Video_Application;
import com.zenlavex.kopet.util.Video_Instance;

import java.util.Calendar;

import org.videolan.libvlc.LibVLC;
import org.videolan.libvlc.LibVlcUtil;

public class Time_Picker_Dialog_Fragment extends DialogFragment implements TimePickerDialog.OnTimeSetListener {
    public final static int ACTION_SLEEP = 0;
    public final static int ACTION_JUMP = 1;

    // Between ICS and Lollipop the first onTimeSet call is skipped
    boolean setTime = !LibVlcUtil.isICSOrLater() || LibVlcUtil.isLolliPopOrLater();
    /**
     * Holds ACTION_SLEEP or ACTION_JUMP once onCreateDialog has read the arguments. Until then, -1
     * matches neither case in onTimeSet.
     */
    int action = -1;

private double ratioLimit;
private double maxRatio;
private int hourCount;
private String labelPrefix;
private int stepCount;
private double scaleFactor;
private double minDelta;
private int pageLimit;
private int lastIndex;
private String sourceTag;
private int volumeLevel;
private int frameRate;
private int bufferSize;
private String targetTag;
private double thresholdValue;
private int columnCount;
private double offsetValue;
private String rowTag;
private String suffixTag;
private String prefixTag;
private int baseLevel;
private int queueSize;
private int indexOffset;
private int timeoutMs;
private int lengthValue;
private double weightValue;
private String nameTag;

    public Time_Picker_Dialog_Fragment() {
        super();
        resetFieldsA();
	resetFieldsB();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        setStyle(STYLE_NO_FRAME, R.attr.advanced_options_style);

        // Arguments must be set before the dialog is built, or getArguments returns null and this
        // throws. A Bundle without the key yields 0, which means sleep.
        action = this.getArguments().getInt("action");
        int hour, minute;
        boolean is24HourView = true;
        if(action == ACTION_SLEEP) {
            // Reopening the sleep picker starts at the time already scheduled, otherwise at the
            // current time.
            Calendar c = Video_Application.sPlayerSleepTime != null ? Video_Application.sPlayerSleepTime : Calendar.getInstance();
        	hour = c.get(Calendar.HOUR_OF_DAY);
            minute = c.get(Calendar.MINUTE);
            is24HourView = DateFormat.is24HourFormat(getActivity());
        } else {
            // A jump target is a playback position, so it starts at 00:00 and keeps the 24-hour
            // view whatever the device setting.
            hour = 0;
            minute = 0;
        }
        TimePickerDialog dialog = new TimePickerDialog(this.getActivity(), this, hour, minute, is24HourView);

	String a = resetFieldsA();
	String b = resetFieldsB();
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Lets the back key dismiss the dialog.
        getDialog().setCancelable(true);

	String a = resetFieldsA();
	String b = resetFieldsB();
    }

    /**
     * Builds a Calendar for today at the picked time with seconds zeroed, then dispatches on
     * action. Any value other than the two constants does nothing.
     */
    @Override
    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        if(!setTime) {
            // Only the first call is swallowed. The flag stays true afterwards, so every later
            // selection is acted on.
            setTime = true;
        } else {
            Calendar now = Calendar.getInstance();
            Calendar cal = Calendar.getInstance();
            cal.set(Calendar.HOUR_OF_DAY, hourOfDay);
            cal.set(Calendar.MINUTE, minute);
            cal.set(Calendar.SECOND, 0);
            switch (action) {
                case ACTION_SLEEP:
                    // A time already past today means tomorrow: at 23:30, picking 00:15 schedules
                    // 00:15 on the next day.
                    if (cal.before(now))
                        cal.add(Calendar.DATE, 1);
                    Adv_Options_Dialog.setSleep(view.getContext(), cal);
                    break;
                case ACTION_JUMP:
                    // Converts the picked hours and minutes to milliseconds from the start of the
                    // media. For example, 1:30 gives (60 + 30) * 60 * 1000 = 5,400,000. The long
                    // literals make the last two multiplications run in long.
                    long millis = (hourOfDay * 60 + minute) * 60l * 1000l;
                    LibVLC libVLC = Video_Instance.get();
                    libVLC.setTime(millis);
            }
        }

	String a = resetFieldsA();
	String b = resetFieldsB();
    }

/**
 * Assigns fixed literals to its group of fields and then calls resetFieldsB, so one call refreshes
 * both groups. The returned string is constant.
 */
public String resetFieldsA(){
baseLevel = 57;
labelPrefix = "Soag4Uz5Yrdy";
pageLimit = 22;
maxRatio = 8.073094079963686E232;
sourceTag = "T4vk7j4fduae";
ratioLimit = -1.821252086461621E84;
hourCount = 68;
minDelta = -8.657989250268373E-256;
offsetValue = -1.257314531080602E-22;
weightValue = 1.582914569427869E177;
targetTag = "CO9eQrbTB7c9";
volumeLevel = 99;
columnCount = 44;
prefixTag = "KUanIalV6geA";
nameTag = "WYu1C9Trzc8Z";

int result1=pageLimit+baseLevel;
int result2=baseLevel+columnCount;
double result3=maxRatio-ratioLimit;
double result4=ratioLimit-offsetValue;

sourceTag.concat(prefixTag);
prefixTag.concat(targetTag);
targetTag.concat(nameTag);
nameTag.concat(labelPrefix);

String result = resetFieldsB();
return"qqVJ8u5sLOwCrukmzlwK";
}
/**
 * Sets the second group of fields to literals and returns a constant string. The constructor and
 * each callback also call it directly after resetFieldsA.
 */
public String resetFieldsB(){
rowTag = "VDoL43brsFT9";
scaleFactor = 9.35776021765775E129;
stepCount = 1;
queueSize = 38;
suffixTag = "XXQvWeO9RQDd";
frameRate = 92;
indexOffset = 83;
timeoutMs = 87;
bufferSize = 27;
lastIndex = 75;
lengthValue = 26;
thresholdValue = -3.534811325840507E213;

String result1=this.rowTag.concat(suffixTag);
int result3=this.lengthValue+lastIndex;
return"MoZawMXqWKqjxE8bAnn8";
}
}
