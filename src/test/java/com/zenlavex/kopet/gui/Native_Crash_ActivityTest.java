/*
 * Checks the native-crash screen under Robolectric by writing a known line to the log, then
 * building the activity with a PID extra and waiting until that line is shown and sending is
 * possible. One test runs a local Crash_Log_Receiver on a temporary folder and taps send. It then
 * checks the progress dialog, the disabled button and the single uploaded file, which must hold
 * the device lines followed by the log. The other test taps restart and checks that the given PID
 * was killed, that Main_Activity1 was started in a new task and that the crash screen is
 * finishing.
 */
package com.zenlavex.kopet.gui;

import static com.zenlavex.kopet.Test_Env.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Build;
import android.util.Log;
import android.widget.TextView;

import com.zenlavex.kopet.R;

import example.crashlogs.Crash_Log_Receiver;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class Native_Crash_ActivityTest {
    /**
     * A fresh folder for each test, which the receiver fills with uploaded files.
     */
    @Rule
    public TemporaryFolder mTemp = new TemporaryFolder();

    /**
     * The log line must be written before the activity is built so that the log the screen shows
     * can contain it; both tests depend on this order.
     */
    private Native_Crash_Activity crashScreen() throws Exception {
        Log.e("Native_Crash_Test", "signal 11 in the engine");
        // The restart test expects exactly this PID, 4242, to be killed.
        Intent intent = new Intent().putExtra("PID", 4242);
        Native_Crash_Activity activity = Robolectric.buildActivity(Native_Crash_Activity.class, intent).setup().get();
        // The send button turning enabled marks that the log has been loaded, so checking the text
        // before this could miss the line.
        waitFor(() -> activity.findViewById(R.id.send_log).isEnabled());
        assertTrue(((TextView) activity.findViewById(R.id.crash_log)).getText().toString()
                .contains("signal 11 in the engine"));
        return activity;
    }

    @Test
    public void sendLogUploadsTheDeviceAndTheLogToTheReceiver() throws Exception {
        File received = mTemp.newFolder();
        Crash_Log_Receiver receiver = new Crash_Log_Receiver(received);
        receiver.start();
        try {
            Native_Crash_Activity activity = crashScreen();
            activity.findViewById(R.id.send_log).performClick();
            // The click opens a ProgressDialog, which ShadowDialog records as the latest dialog.
            ProgressDialog dialog = (ProgressDialog) ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            assertEquals(activity.getString(R.string.sending_log), shadowOf(dialog).getMessage().toString());
            // The dialog closing marks the end of the upload; the button stays disabled
            // afterwards, so this crash screen sends only once.
            waitFor(() -> !dialog.isShowing());
            assertFalse(activity.findViewById(R.id.send_log).isEnabled());
            File[] logs = received.listFiles();
            assertEquals(1, logs.length);
            String upload = new String(Files.readAllBytes(logs[0].toPath()));
            // The upload opens with six device lines in this fixed order, each ending in a
            // newline, and the log follows.
            assertTrue(upload.startsWith(Build.BRAND + "\n" + Build.MANUFACTURER + "\n" + Build.PRODUCT + "\n"
                    + Build.MODEL + "\n" + Build.DEVICE + "\n" + Build.VERSION.RELEASE + "\n"));
            assertTrue(upload.contains("signal 11 in the engine"));
        } finally {
            // Stopped in finally so that a failing assertion does not leave the receiver running
            // for later tests.
            receiver.stop();
        }
    }

    @Test
    public void restartKillsTheCrashedProcessAndStartsTheMainScreen() throws Exception {
        Native_Crash_Activity activity = crashScreen();
        activity.findViewById(R.id.restart_vlc).performClick();
        assertTrue(ShadowProcess.wasKilled(4242));
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Main_Activity1.class.getName(), started.getComponent().getClassName());
        // Other flags may be set too, so only the NEW_TASK bit is tested.
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        assertTrue(activity.isFinishing());
    }
}
