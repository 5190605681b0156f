/*
 * Drives the debug-log screen under Robolectric with its log service already running, checking
 * which buttons are enabled at each step and that lines written through Log reach the on-screen
 * list. Lines arrive asynchronously, so tests idle the main looper and then poll with waitFor
 * instead of asserting at once. The save checks take the saved path back out of the toast text and
 * compare its folder with Android_Devices.EXTERNAL_PUBLIC_DIRECTORY. The failure test turns that
 * folder into a plain file and has to restore it whatever happens.
 */
package com.zenlavex.kopet.gui;

import static com.zenlavex.kopet.Test_Env.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;
import android.util.Log;
import android.widget.Button;
import android.widget.ListView;

import com.zenlavex.kopet.R;
import com.zenlavex.kopet.Test_Env;
import com.zenlavex.kopet.util.Android_Devices;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Comparator;
import java.util.stream.Stream;

@RunWith(RobolectricTestRunner.class)
public class Debug_Log_ActivityTest {
    private Debug_Log_Activity mActivity;

    @Before
    public void setUp() {
        // The service is started before the activity is built so that it already exists during
        // setup; the idle then runs whatever setup posted to the main looper.
        Test_Env.startService(Debug_Log_Service.class);
        mActivity = Robolectric.buildActivity(Debug_Log_Activity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Button button(int id) {
        return mActivity.findViewById(id);
    }

    private ListView list() {
        return mActivity.findViewById(R.id.log_list);
    }

    /**
     * Re-reads the adapter on every pass and returns false while none is set yet, so it can be
     * polled from waitFor without throwing before the list is filled.
     */
    private boolean listShows(String text) {
        for (int i = 0; list().getAdapter() != null && i < list().getAdapter().getCount(); i++)
            if (((String) list().getAdapter().getItem(i)).contains(text))
                return true;
        return false;
    }

    @Test
    public void theSettingsOpenTheDebugLog() {
        Preferences_Activity settings = Robolectric.buildActivity(Preferences_Activity.class).setup().get();
        ListView entries = settings.getListView();
        // Clicks the last row of the preference list, so this test holds only while the debug log
        // stays the last entry.
        entries.performItemClick(null, entries.getCount() - 1, entries.getCount() - 1);
        assertEquals(Debug_Log_Activity.class.getName(),
                shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void startShowsTheLogThenStopCopySaveAndClear() throws Exception {
        assertTrue(button(R.id.start_log).isEnabled());
        assertFalse(button(R.id.stop_log).isEnabled());
        assertFalse(button(R.id.copy_to_clipboard).isEnabled());

        button(R.id.start_log).performClick();
        // Idling lets the posted state changes reach the buttons before their enabled flags are
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(button(R.id.stop_log).isEnabled());
        Log.i("Debug_Log_Test", "first line of the test");
        // The line comes through the log reader on another thread, so the test polls until a row
        // contains it.
        waitFor(() -> listShows("first line of the test"));
        assertTrue(button(R.id.copy_to_clipboard).isEnabled());

        button(R.id.stop_log).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(button(R.id.start_log).isEnabled());
        assertFalse(button(R.id.stop_log).isEnabled());
        // The row count after stop is the baseline: a line logged now, 300 ms of sleep and an idle
        // would give a still-running reader time to add a row, so an unchanged count shows stop
        // really ended the reading.
        int lines = list().getAdapter().getCount();
        Log.i("Debug_Log_Test", "a line after the stop");
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(lines, list().getAdapter().getCount());

        button(R.id.copy_to_clipboard).performClick();
        ClipboardManager clipboard = (ClipboardManager) mActivity.getSystemService(Context.CLIPBOARD_SERVICE);
        // The expected "\n" after the text means each copied row is ended by a newline.
        assertTrue(clipboard.getText().toString().contains("first line of the test\n"));
        assertEquals(mActivity.getString(R.string.copied_to_clipboard), ShadowToast.getTextOfLatestToast());

        button(R.id.save_to_file).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        waitFor(() -> ShadowToast.getTextOfLatestToast().startsWith("Log saved to "));
        // The path is cut from the toast after the "Log saved to " prefix, so the toast wording
        // and this parse must change together.
        File saved = new File(ShadowToast.getTextOfLatestToast().substring("Log saved to ".length()));
        assertEquals(new File(Android_Devices.EXTERNAL_PUBLIC_DIRECTORY), saved.getParentFile());
        assertTrue(new String(Files.readAllBytes(saved.toPath())).contains("first line of the test"));

        button(R.id.clear_log).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, list().getAdapter().getCount());
        // With the list empty there is nothing to write, so save is disabled again.
        assertFalse(button(R.id.save_to_file).isEnabled());
    }

    @Test
    public void aSaveThatCannotWriteSaysSo() throws Exception {
        // the storage folder is a plain file, so no log file can be made in it
        File storage = new File(Android_Devices.EXTERNAL_PUBLIC_DIRECTORY);
        // Files.walk yields a directory before its contents; reverse order deletes the deepest
        // entries first so every directory is already empty when its turn comes.
        try (Stream<Path> walk = Files.walk(storage.toPath())) {
            walk.sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
        }
        // createNewFile returns true only when nothing exists at that path, which confirms the
        // walk removed the folder.
        assertTrue(storage.createNewFile());
        button(R.id.start_log).performClick();
        Log.i("Debug_Log_Test", "a line to save");
        waitFor(() -> listShows("a line to save"));
        button(R.id.save_to_file).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        try {
            waitFor(() -> mActivity.getString(R.string.dump_logcat_failure).equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            // Runs even when the wait fails, so later tests find the folder as a directory again
            // and no log running.
            storage.delete();
            storage.mkdirs();
            button(R.id.stop_log).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
