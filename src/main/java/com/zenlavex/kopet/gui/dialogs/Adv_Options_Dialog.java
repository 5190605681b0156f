/*
 * Shows a frameless options panel that opens one of four follow-up dialogs and keeps the player's
 * sleep alarm. The sleep time lives in the static Video_Application.sPlayerSleepTime, which
 * setSleep writes and updateSleepTime reads, so the panel shows the alarm last set or cancelled
 * through setSleep from anywhere. Picking any item except cancel dismisses this panel and shows
 * the chosen dialog on the same fragment manager.
 */
package com.zenlavex.kopet.gui.dialogs;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenlavex.kopet.R;
import com.zenlavex.kopet.Video_Application;
import com.zenlavex.kopet.util.Util_;

import java.util.Calendar;

/**
 * The video player's options: the sleep timer, jump to a time, the audio delay and the subtitle
 * delay. Each opens its own dialog in place of this one.
 */
public class Adv_Options_Dialog extends DialogFragment implements View.OnClickListener {
    private TextView mSleepTime;
    private View mSleepCancel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style resource is looked up from an attribute of the current theme, so the theme
        // decides the look; the time dialogs use the same attribute.
        setStyle(STYLE_NO_FRAME, Util_.getResourceFromAttribute(getActivity(), R.attr.advanced_options_style));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.adv_options, container, false);
        mSleepTime = (TextView) root.findViewById(R.id.adv_sleep_time);
        mSleepCancel = root.findViewById(R.id.adv_sleep_cancel);
        // All five entries share this fragment as their listener, and onClick tells them apart by
        // view id.
        for (int id : new int[]{R.id.adv_sleep, R.id.adv_sleep_cancel, R.id.adv_jump,
                R.id.adv_audio_delay, R.id.adv_spu_delay})
            root.findViewById(id).setOnClickListener(this);
        // The sleep row is filled before the view is returned, so it shows the current alarm from
        // the first frame.
        updateSleepTime();
        return root;
    }

    private void updateSleepTime() {
        // Null means no alarm is set; the row then shows the "off" text and the cancel button is
        // taken out of the layout.
        Calendar time = Video_Application.sPlayerSleepTime;
        if (time != null)
            mSleepTime.setText(DateFormat.getTimeFormat(getActivity()).format(time.getTime()));
        else
            mSleepTime.setText(R.string.sleep_off);
        mSleepCancel.setVisibility(time != null ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Cancel stays in this panel: the alarm is cleared and the row redrawn, with no follow-up
        // dialog.
        if (id == R.id.adv_sleep_cancel) {
            setSleep(getActivity(), null);
            updateSleepTime();
            return;
        }
        DialogFragment next;
        if (id == R.id.adv_sleep) {
            next = new Time_Picker_Dialog_Fragment();
            Bundle args = new Bundle();
            // The picker reads "action" from its arguments to know that it sets the sleep time.
            args.putInt("action", Time_Picker_Dialog_Fragment.ACTION_SLEEP);
            next.setArguments(args);
        } else if (id == R.id.adv_jump)
            next = new Jump_To_TimeDialog();
        else if (id == R.id.adv_audio_delay)
            next = new Audio_DelayDialog();
        else
            next = new Subs_Delay_Dialog();
        // The manager is read before dismiss so the next dialog goes to the manager this one used;
        // all four share the tag "time".
        FragmentManager fm = getFragmentManager();
        dismiss();
        next.show(fm, "time");
    }

    /**
     * Sets the sleep time: at that time SLEEP_INTENT is sent, which stops playback. Null cancels
     * the sleep time.
     */
    public static void setSleep(Context context, Calendar time) {
        AlarmManager alarmMgr = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // setPackage limits the broadcast to this app's own package.
        Intent intent = new Intent(Video_Application.SLEEP_INTENT).setPackage(context.getPackageName());
        // Same action, package and request code 0 give an equal PendingIntent on every call, so a
        // new time replaces the earlier alarm and cancel finds it.
        PendingIntent sleepPendingIntent = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        if (time != null)
            alarmMgr.set(AlarmManager.RTC_WAKEUP, time.getTimeInMillis(), sleepPendingIntent);
        else
            alarmMgr.cancel(sleepPendingIntent);
        // The static is written on both set and cancel, keeping it matched to the alarm.
        Video_Application.sPlayerSleepTime = time;
    }
}
