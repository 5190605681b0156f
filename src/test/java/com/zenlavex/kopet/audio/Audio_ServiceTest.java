/*
 * Drives the audio service through its controller, its media-button and phone-state receivers and
 * its notification, using three tagged 10-second WAV files parsed by the media engine. Playback
 * time moves only as the test idles the main looper, so idling 10100 ms carries a song just past
 * its end. Each test resets the singletons, creates the service in-process and only then gets the
 * controller, so the controller talks to this test's service.
 */
package com.zenlavex.kopet.audio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.content.Intent;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.KeyEvent;

import com.zenlavex.kopet.MediaWrapper;
import com.zenlavex.kopet.Phone_State_Receiver;
import com.zenlavex.kopet.Remote_Control_Client_Receiver;
import com.zenlavex.kopet.Test_Env;
import com.zenlavex.kopet.util.Util_;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class Audio_ServiceTest {
    @Rule
    public TemporaryFolder mFolder = new TemporaryFolder();

    private Audio_Service mService;
    private Audio_Service_Controller mController;
    private List<MediaWrapper> mSongs;
    private final Application mApp = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        Test_Env.reset();
        // The service must exist and be registered for binding before the controller is obtained.
        mService = Test_Env.startService(Audio_Service.class);
        mController = Audio_Service_Controller.getInstance();
        mSongs = Test_Env.threeSongs(mFolder.getRoot(), 10);
    }

    private void play(int position) {
        // Idling right after opening runs the queued start of playback before the test checks any
        // state.
        Util_.openList(mApp, mSongs, position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String current() {
        // Returns null rather than failing when nothing is loaded, so it can be read after the
        // last entry is gone.
        return mService.hasMedia() ? mService.getCurrentMedia().getTitle() : null;
    }

    private String order() {
        StringBuilder s = new StringBuilder();
        // Character 5 of "Song i" is its digit, so the queue Song 1, Song 2, Song 0 reads "120".
        for (MediaWrapper m : mService.getMedias())
            s.append(m.getTitle().charAt(5));
        return s.toString();
    }

    @Test
    public void repeatModesAtTheEndOfAnEntry() {
        play(2);
        // Playback starts on the last of the three entries, so the first end checks wrapping.
        mController.setRepeatType(Repeat_Type.All);
        // 10100 ms passes the 10 s length, so the entry ends; with repeat All the queue wraps to
        // Song 0 and keeps playing.
        ShadowLooper.idleMainLooper(10100, TimeUnit.MILLISECONDS);
        assertEquals("Song 0", current());
        assertTrue(mService.isPlaying());

        mController.setRepeatType(Repeat_Type.Once);
        // With Once the entry that just ended plays again, so Song 0 stays current.
        ShadowLooper.idleMainLooper(10100, TimeUnit.MILLISECONDS);
        assertEquals("Song 0", current());
        assertTrue(mService.isPlaying());

        mController.setRepeatType(Repeat_Type.None);
        // With None the end moves on to Song 1; the skip then reaches Song 2, the last entry,
        // whose end leaves nothing loaded.
        ShadowLooper.idleMainLooper(10100, TimeUnit.MILLISECONDS);
        assertEquals("Song 1", current());
        mController.next();
        ShadowLooper.idleMainLooper(10100, TimeUnit.MILLISECONDS);
        assertFalse(mController.hasMedia());
    }

    @Test
    public void nextAndPreviousWrapOnlyWithRepeatAll() {
        play(2);
        assertFalse(mController.hasNext());
        // On the last entry without repeat All, next has nowhere to go and Song 2 stays current.
        mController.next();
        assertEquals("Song 2", current());
        mController.setRepeatType(Repeat_Type.All);
        // With repeat All, next wraps to the first entry and previous wraps back to the last.
        mController.next();
        assertEquals("Song 0", current());
        mController.previous();
        assertEquals("Song 2", current());
    }

    @Test
    public void moveAndRemoveKeepThePlayingEntry() {
        play(1);
        // Moves keep the playing entry, Song 1, current even as its index changes, here to 0.
        mController.moveItem(0, 2);
        assertEquals("120", order());
        assertEquals(0, mController.getCurrentMediaPosition());
        mController.moveItem(0, 1);
        assertEquals("210", order());
        assertEquals("Song 1", current());

        // Removing an entry other than the playing one leaves Song 1 current.
        mController.removeItem(0);
        assertEquals("10", order());
        assertEquals("Song 1", current());
        mController.pause();
        // Removing the playing entry while paused makes the next one, Song 0, current without
        // starting it.
        mController.removeItem(0);
        assertEquals("Song 0", current());
        assertFalse(mService.isPlaying());
        mController.removeItem(0);
        assertFalse(mController.hasMedia());
    }

    @Test
    public void mediaButtonsToggleSkipAndDoublePress() {
        play(0);
        Remote_Control_Client_Receiver receiver = new Remote_Control_Client_Receiver();
        // 600 ms of idle before a press keeps it apart in time from the previous one; this first
        // press pauses.
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        press(receiver, KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE, 100);
        assertFalse(mService.isPlaying());
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        press(receiver, KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE, 100);
        // Resuming goes out as a service start intent, which Robolectric records but does not
        // deliver, so the test finds the ACTION_REMOTE_PLAY one among the recorded intents and
        // hands it to the service itself.
        Intent start = shadowOf(mApp).getNextStartedService();
        while (!Audio_Service.ACTION_REMOTE_PLAY.equals(start.getAction()))
            start = shadowOf(mApp).getNextStartedService();
        mService.onStartCommand(start, 0, 1);
        assertTrue(mService.isPlaying());

        press(receiver, KeyEvent.KEYCODE_MEDIA_NEXT, 0);
        assertEquals("Song 1", current());

        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        // Two short hook presses in a row skip forward, from Song 1 to Song 2.
        press(receiver, KeyEvent.KEYCODE_HEADSETHOOK, 100);
        press(receiver, KeyEvent.KEYCODE_HEADSETHOOK, 100);
        assertEquals("Song 2", current());

        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        // A single hook press held for 1000 ms goes back one entry, to Song 1.
        press(receiver, KeyEvent.KEYCODE_HEADSETHOOK, 1000);
        assertEquals("Song 1", current());
    }

    private void press(Remote_Control_Client_Receiver receiver, int key, int heldMs) {
        // Each press is a down event, the given hold on the main looper's clock, then an up event,
        // so the receiver sees the press length between them.
        receiver.onReceive(mApp, new Intent(Intent.ACTION_MEDIA_BUTTON)
                .putExtra(Intent.EXTRA_KEY_EVENT, new KeyEvent(KeyEvent.ACTION_DOWN, key)));
        ShadowLooper.idleMainLooper(heldMs, TimeUnit.MILLISECONDS);
        receiver.onReceive(mApp, new Intent(Intent.ACTION_MEDIA_BUTTON)
                .putExtra(Intent.EXTRA_KEY_EVENT, new KeyEvent(KeyEvent.ACTION_UP, key)));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aCallPausesAndItsEndResumes() {
        play(0);
        // A ringing call pauses playback and the idle state that follows resumes it.
        call(TelephonyManager.EXTRA_STATE_RINGING);
        assertFalse(mService.isPlaying());
        call(TelephonyManager.EXTRA_STATE_IDLE);
        assertTrue(mService.isPlaying());

        // When playback was already paused before the call, the call's end leaves it paused.
        mController.pause();
        call(TelephonyManager.EXTRA_STATE_OFFHOOK);
        call(TelephonyManager.EXTRA_STATE_IDLE);
        assertFalse(mService.isPlaying());
    }

    private void call(String state) {
        // A new receiver handles each state change; idling afterwards runs whatever it posted.
        new Phone_State_Receiver().onReceive(mApp, new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
                .putExtra(TelephonyManager.EXTRA_STATE, state));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theNotificationShowsTheTitleAndOpensTheMainScreen() {
        play(1);
        // The foreground notification's title and text come from the WAV's INAM and IART tags.
        Notification n = shadowOf(mService).getLastForegroundNotification();
        assertEquals("Song 1", String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TITLE)));
        assertEquals("Artist 1", String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TEXT)));
        Intent open = shadowOf(n.contentIntent).getSavedIntent();
        // Its tap opens Main_Activity1 with from_notification set.
        assertEquals("com.zenlavex.kopet.gui.Main_Activity1", open.getComponent().getClassName());
        assertTrue(open.getBooleanExtra("from_notification", false));

        // The stop action goes out as a broadcast; idling lets receivers registered for it run,
        // after which the service is out of the foreground.
        mApp.sendBroadcast(new Intent(Audio_Service.ACTION_REMOTE_STOP));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shadowOf(mService).isForegroundStopped());
    }
}
