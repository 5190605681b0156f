/*
 * Drives Video_Player_Activity under Robolectric with MP4 files from Test_Env.writeMp4 and the
 * LibVLC instance from Video_Instance. The tests check starting playback, saving and resuming the
 * position, resetting after the end, the jump, delay and sleep option dialogs, moving a past sleep
 * time to the next day, carry in the delay fields, and opening a stream. Play time only moves
 * forward when idle(seconds) moves the main looper's clock, so time asserts come after those
 * calls. Each player is built from the intent the shadow records as the next started activity.
 */
package com.zenlavex.kopet.gui.video;

import static com.zenlavex.kopet.Test_Env.scan;
import static com.zenlavex.kopet.Test_Env.writeMp4;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zenlavex.kopet.Media_Database;
import com.zenlavex.kopet.R;
import com.zenlavex.kopet.Test_Env;
import com.zenlavex.kopet.Video_Application;
import com.zenlavex.kopet.gui.Fragment_Host_Activity;
import com.zenlavex.kopet.gui.dialogs.Subs_Delay_Dialog;
import com.zenlavex.kopet.gui.dialogs.Time_Picker_Dialog_Fragment;
import com.zenlavex.kopet.util.Util_;
import com.zenlavex.kopet.util.Video_Instance;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;

import java.io.File;
import java.time.Duration;
import java.util.Calendar;

import org.videolan.libvlc.LibVLC;

@RunWith(RobolectricTestRunner.class)
public class Video_Player_Test {
    @Rule
    public TemporaryFolder mTemp = new TemporaryFolder();
    private File mRoot;
    private Application mApp;

    @Before
    public void setUp() throws Exception {
        Test_Env.reset();
        mRoot = mTemp.newFolder("videos");
        // The application context starts the player from outside any activity.
        mApp = RuntimeEnvironment.getApplication();
    }

    private static void idle(long seconds) {
        // idleFor moves the looper clock by the given seconds; the play time shown follows that
        // clock.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    private static ActivityController<Video_Player_Activity> player(Intent intent) {
        // setup runs create, start and resume, so playback has begun when this returns.
        return Robolectric.buildActivity(Video_Player_Activity.class, intent).setup();
    }

    private static String location(File file) {
        // The file URI string is the form used as the player's mrl and as the Media_Database key.
        return Uri.fromFile(file).toString();
    }

    private static View view(DialogFragment dialog, int id) {
        return dialog.getView().findViewById(id);
    }

    /** Opens one of the player's option dialogs through the options button. */
    private static DialogFragment option(Video_Player_Activity activity, int id) {
        // Opens the dialog tagged "adv_options", clicks the given item, and returns the fragment
        // tagged "time". Every option dialog used here must be shown under that tag, or this
        // returns null.
        activity.findViewById(R.id.player_adv_options).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        view((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("adv_options"), id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("time");
    }

    @Test
    public void tappedVideoPlaysSavesItsPositionAndResumesThere() throws Exception {
        // A single 30 s video in Solo, so grid item 0 is this video.
        File video = writeMp4(new File(mRoot, "Solo"), "Lonely.mp4", 30_000);
        ActivityController<Fragment_Host_Activity> host = Robolectric.buildActivity(Fragment_Host_Activity.class).setup();
        host.get().show(new Video_Grid_Fragment());
        scan(mRoot);
        GridView grid = (GridView) host.get().findViewById(R.id.video_grid);
        grid.performItemClick(null, 0, 0);

        ActivityController<Video_Player_Activity> player = player(shadowOf(host.get()).getNextStartedActivity());
        LibVLC libVLC = Video_Instance.get();
        assertTrue(libVLC.isPlaying());
        assertEquals(location(video), libVLC.getMrl());
        assertEquals("Lonely", ((TextView) player.get().findViewById(R.id.player_title)).getText().toString());
        // Twelve seconds of looper time show as 0:12.
        idle(12);
        assertEquals("0:12", ((TextView) player.get().findViewById(R.id.player_time)).getText().toString());
        long left = libVLC.getTime();
        // Tearing the player down stops playback and stores the reached time in the database.
        player.pause().stop().destroy();
        assertFalse(libVLC.isPlaying());
        assertEquals(left, Media_Database.getInstance().getMedias().get(location(video)).getTime());

        // Pausing and resuming the host rebinds the grid, so the card picks up the saved progress.
        host.pause().resume();
        View card = grid.getAdapter().getView(0, null, grid);
        ProgressBar progress = (ProgressBar) card.findViewById(R.id.ml_item_progress);
        assertEquals(View.VISIBLE, progress.getVisibility());
        // Progress is counted in whole seconds: 12 of a 30 max, with the text "12s / 30s".
        assertEquals(12, progress.getProgress());
        assertEquals(30, progress.getMax());
        assertEquals("12s / 30s", ((TextView) card.findViewById(R.id.ml_item_time)).getText().toString());

        grid.performItemClick(null, 0, 0);
        player(shadowOf(host.get()).getNextStartedActivity());
        assertTrue(libVLC.isPlaying());
        // The second play resumes within 1000 ms of the saved time.
        assertEquals(left, libVLC.getTime(), 1000);
    }

    @Test
    public void videoPlayedToItsEndStartsFromTheBeginningNextTime() throws Exception {
        File video = writeMp4(mRoot, "Short.mp4", 5_000);
        scan(mRoot);
        Video_Player_Activity.start(mApp, location(video));
        ActivityController<Video_Player_Activity> player = player(shadowOf(mApp).getNextStartedActivity());
        // Six seconds passes the end of the 5 s video, so the player finishes on its own.
        idle(6);
        assertTrue(player.get().isFinishing());
        player.pause();
        // A video played to its end is stored at time 0, so it starts from the beginning next
        // time.
        assertEquals(0, Media_Database.getInstance().getMedias().get(location(video)).getTime());
    }

    @Test
    public void optionsJumpSetDelaysAndSleepStopsPlayback() throws Exception {
        // A two-hour video makes the jump dialog show its hours field.
        File video = writeMp4(mRoot, "Long.mp4", 7_200_000);
        Video_Player_Activity.start(mApp, location(video));
        Video_Player_Activity activity = player(shadowOf(mApp).getNextStartedActivity()).get();
        LibVLC libVLC = Video_Instance.get();

        DialogFragment jump = option(activity, R.id.adv_jump);
        assertEquals(View.VISIBLE, view(jump, R.id.jump_hours_container).getVisibility());
        ((EditText) view(jump, R.id.jump_hours)).setText("1");
        ((EditText) view(jump, R.id.jump_minutes)).setText("30");
        view(jump, R.id.jump_go).performClick();
        // 1 h 30 min = 90 × 60,000 = 5,400,000 ms.
        assertEquals(5_400_000, libVLC.getTime());
        jump = option(activity, R.id.adv_jump);
        ((EditText) view(jump, R.id.jump_hours)).setText("");
        ((EditText) view(jump, R.id.jump_minutes)).setText("2");
        // An empty hours field counts as zero, so 2 minutes jumps to 120,000 ms. The jump sets the
        // position; it doesn't add to the previous one.
        view(jump, R.id.jump_go).performClick();
        assertEquals(120_000, libVLC.getTime());

        DialogFragment audio = option(activity, R.id.adv_audio_delay);
        // One seconds-up click gives +1 s and the sign click flips it to -1,000,000, so the delay
        // counts 1,000,000 per second.
        view(audio, R.id.jump_seconds_up).performClick();
        view(audio, R.id.jump_sign).performClick();
        assertEquals(-1_000_000, libVLC.getAudioDelay());
        audio.dismiss();

        DialogFragment spu = option(activity, R.id.adv_spu_delay);
        // Two millis-up clicks give 2,000, which is 1,000 per millisecond step, the same unit as
        // the audio delay.
        view(spu, R.id.jump_millis_up).performClick();
        view(spu, R.id.jump_millis_up).performClick();
        assertEquals(2_000, libVLC.getSpuDelay());
        spu.dismiss();

        DialogFragment sleep = option(activity, R.id.adv_sleep);
        // A sleep time two minutes from now lies in the future, so it stays on the current day.
        Calendar at = Calendar.getInstance();
        at.add(Calendar.MINUTE, 2);
        TimePickerDialog picker = (TimePickerDialog) sleep.getDialog();
        picker.updateTime(at.get(Calendar.HOUR_OF_DAY), at.get(Calendar.MINUTE));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowAlarmManager alarms = shadowOf((AlarmManager) mApp.getSystemService(Context.ALARM_SERVICE));
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        // The scheduled alarm fires exactly at Video_Application.sPlayerSleepTime, which keeps the
        // picked minute.
        assertEquals(Video_Application.sPlayerSleepTime.getTimeInMillis(), alarm.getTriggerAtMs());
        assertEquals(at.get(Calendar.MINUTE), Video_Application.sPlayerSleepTime.get(Calendar.MINUTE));
        assertTrue(libVLC.isPlaying());
        // Firing the alarm and draining the looper stops playback and finishes the player.
        alarms.fireAlarm(alarm);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(libVLC.isPlaying());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void sleepTimeAlreadyPassedTodayIsTomorrow() {
        Fragment_Host_Activity host = Robolectric.buildActivity(Fragment_Host_Activity.class).setup().get();
        Time_Picker_Dialog_Fragment sleep = new Time_Picker_Dialog_Fragment();
        Bundle args = new Bundle();
        // ACTION_SLEEP under "action" makes the picker set the sleep time.
        args.putInt("action", Time_Picker_Dialog_Fragment.ACTION_SLEEP);
        sleep.setArguments(args);
        sleep.show(host.getSupportFragmentManager(), "sleep");
        shadowOf(Looper.getMainLooper()).idle();
        Calendar now = Calendar.getInstance();
        Calendar earlier = (Calendar) now.clone();
        // A time one minute ago has passed today. It must move to tomorrow: after now, less than
        // 24 h ahead, with the same hour and minute.
        earlier.add(Calendar.MINUTE, -1);
        TimePickerDialog picker = (TimePickerDialog) sleep.getDialog();
        picker.updateTime(earlier.get(Calendar.HOUR_OF_DAY), earlier.get(Calendar.MINUTE));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        Calendar set = Video_Application.sPlayerSleepTime;
        assertTrue(set.after(now));
        assertTrue(set.getTimeInMillis() - now.getTimeInMillis() < 24 * 3600 * 1000L);
        assertEquals(earlier.get(Calendar.HOUR_OF_DAY), set.get(Calendar.HOUR_OF_DAY));
        assertEquals(earlier.get(Calendar.MINUTE), set.get(Calendar.MINUTE));
    }

    @Test
    public void timeFieldsSplitCarryAndStepAcrossZero() {
        Fragment_Host_Activity host = Robolectric.buildActivity(Fragment_Host_Activity.class).setup().get();
        LibVLC libVLC = Video_Instance.get();
        // -(62 min 3 s 45 ms) in the same unit: 62 minutes split into 1 hour and 02, with a "-"
        // sign and 045 ms.
        libVLC.setSpuDelay(-((62 * 60 + 3) * 1_000_000L + 45_000));
        Subs_Delay_Dialog dialog = new Subs_Delay_Dialog();
        dialog.show(host.getSupportFragmentManager(), "spu");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("-", ((TextView) view(dialog, R.id.jump_sign)).getText().toString());
        assertEquals("1", ((TextView) view(dialog, R.id.jump_hours)).getText().toString());
        assertEquals("02", ((TextView) view(dialog, R.id.jump_minutes)).getText().toString());
        assertEquals("03", ((TextView) view(dialog, R.id.jump_seconds)).getText().toString());
        assertEquals("045", ((TextView) view(dialog, R.id.jump_millis)).getText().toString());

        EditText seconds = (EditText) view(dialog, R.id.jump_seconds);
        // 75 s confirmed with Done carries 60 s into the minutes: 02 becomes 03 and the seconds
        // become 15. The delay is written at once as -(63 min 15 s 45 ms).
        seconds.setText("75");
        seconds.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals("03", ((TextView) view(dialog, R.id.jump_minutes)).getText().toString());
        assertEquals("15", seconds.getText().toString());
        assertEquals(-((63 * 60 + 15) * 1_000_000L + 45_000), libVLC.getSpuDelay());

        // In this dialog the go button sets the delay to zero.
        view(dialog, R.id.jump_go).performClick();
        assertEquals(0, libVLC.getSpuDelay());
        // One millis-down step from zero crosses into negative: the sign shows "-" and the delay
        // is -1,000.
        view(dialog, R.id.jump_millis_down).performClick();
        assertEquals("-", ((TextView) view(dialog, R.id.jump_sign)).getText().toString());
        assertEquals(-1_000, libVLC.getSpuDelay());
    }

    @Test
    public void streamAddressPlaysInThePlayer() {
        Util_.openStream(mApp, "http://example.com/live.ts");
        Intent intent = shadowOf(mApp).getNextStartedActivity();
        // The stream is opened from the application context, so the intent must carry
        // FLAG_ACTIVITY_NEW_TASK.
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        Video_Player_Activity activity = player(intent).get();
        assertTrue(Video_Instance.get().isPlaying());
        assertEquals("http://example.com/live.ts", Video_Instance.get().getMrl());
        // The title shown is the last segment of the stream address.
        assertEquals("live.ts", ((TextView) activity.findViewById(R.id.player_title)).getText().toString());
    }
}
