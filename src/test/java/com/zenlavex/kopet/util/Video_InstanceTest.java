/*
 * Checks how the app reacts when the media engine can't run, by faking the CPU list in
 * Build.SUPPORTED_ABIS through reflection. Robolectric records started activities as intents, and
 * the tests build the screens from those intents. An unsupported CPU at launch opens the
 * compatibility screen, which also posts a device report to a local receiver. An engine that fails
 * in get() opens the same screen in its error form, and a native crash opens the crash screen.
 */
package com.zenlavex.kopet.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Build;
import android.os.Process;
import android.widget.TextView;

import com.zenlavex.kopet.R;
import com.zenlavex.kopet.Test_Env;
import com.zenlavex.kopet.gui.Compat_Error_Activity;
import com.zenlavex.kopet.gui.Main_Activity1;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.util.ReflectionHelpers;

import example.blacklist.Device_Report_Receiver;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class Video_InstanceTest {
    @Rule
    public TemporaryFolder mTemp = new TemporaryFolder();
    /**
     * Read when the test object is built, before any test replaces the field, so tearDown can put
     * the real list back.
     */
    private final String[] mAbis = Build.SUPPORTED_ABIS;

    @Before
    public void setUp() {
        Test_Env.reset();
    }

    @After
    public void tearDown() {
        ReflectionHelpers.setStaticField(Build.class, "SUPPORTED_ABIS", mAbis);
        Test_Env.reset();
    }

    /**
     * Runs Compat_Error_Activity from a recorded intent through create, start and resume, so its
     * views are filled in as they would be on a device.
     */
    private static Activity show(Intent intent) {
        return Robolectric.buildActivity(Compat_Error_Activity.class, intent).setup().get();
    }

    /**
     * The cast fails if the id belongs to a view that is not a TextView.
     */
    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void aCpuTheEngineIsNotBuiltForShowsTheCompatibilityScreenWhichReportsTheDevice() throws Exception {
        // mips is a CPU the engine is not built for, so the main activity takes the incompatible
        // path.
        ReflectionHelpers.setStaticField(Build.class, "SUPPORTED_ABIS", new String[]{"mips"});
        // Both values come back in the posted report in form encoding, with the space in the model
        // turned into a plus sign.
        ShadowBuild.setModel("Kopet Phone 7");
        ShadowBuild.setDevice("kp7");
        File received = mTemp.newFolder();
        Device_Report_Receiver receiver = new Device_Report_Receiver(received);
        // Started before the main activity, so the server is listening on port 80 when the report
        // is sent.
        receiver.start();
        // Only create() runs, and the test expects the activity to be finishing right after it, so
        // the CPU check happens in onCreate.
        Activity main = Robolectric.buildActivity(Main_Activity1.class).create().get();
        try {
            assertTrue(main.isFinishing());
            // The intent is only recorded, so the test builds the screen from it itself.
            Intent started = shadowOf(main).getNextStartedActivity();
            assertEquals(Compat_Error_Activity.class.getName(), started.getComponent().getClassName());
            Activity screen = show(started);
            assertEquals(screen.getString(R.string.not_compatible), text(screen, R.id.message));
            // The details start with the error_message_is label and a newline, and they name the
            // faked CPU list in brackets.
            assertTrue(text(screen, R.id.errormsg).startsWith(screen.getString(R.string.error_message_is) + "\n"));
            assertTrue(text(screen, R.id.errormsg).contains("[mips]"));
            // This is the first POST into a fresh, empty folder, so the receiver numbers its file
            // 1.
            File report = new File(received, "device_1.txt");
            // The report is written on the server's own thread, so the test waits for content
            // before it reads the file.
            Test_Env.waitFor(() -> report.length() > 0);
            assertEquals("model=Kopet+Phone+7&device=kp7", new String(Files.readAllBytes(report.toPath())));
        } finally {
            // Frees port 80 even when an assertion fails.
            receiver.stop();
        }

        // Reuses the finished activity with a supported list: the check passes, and no new intent
        // is recorded after the one taken earlier.
        ReflectionHelpers.setStaticField(Build.class, "SUPPORTED_ABIS", new String[]{"x86_64", "arm64-v8a"});
        assertTrue(Video_Instance.testCompatibleCPU(main));
        assertEquals(null, shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void anEngineThatFailsToStartShowsTheProblemAndItsMessage() {
        ReflectionHelpers.setStaticField(Build.class, "SUPPORTED_ABIS", new String[]{"mips"});
        // get() still returns an instance when the engine fails to start; the failure shows only
        // as the screen started from the application context.
        assertNotNull(Video_Instance.get());
        Application app = RuntimeEnvironment.getApplication();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(Compat_Error_Activity.class.getName(), started.getComponent().getClassName());
        // With runtimeError set, the screen shows error_problem instead of the not_compatible text
        // from the first test.
        assertTrue(started.getBooleanExtra("runtimeError", false));
        Activity screen = show(started);
        assertEquals(screen.getString(R.string.error_problem), text(screen, R.id.message));
        // The screen shows the intent's message extra word for word after the label.
        assertEquals(screen.getString(R.string.error_message_is) + "\n" + started.getStringExtra("message"),
                text(screen, R.id.errormsg));
        assertTrue(started.getStringExtra("message").contains("[mips]"));
    }

    @Test
    public void aNativeCrashOpensTheCrashScreenWithTheCrashedProcess() {
        // A supported CPU lets get() succeed, so no error screen comes before the crash screen in
        // the recorded intents.
        ReflectionHelpers.setStaticField(Build.class, "SUPPORTED_ABIS", new String[]{"arm64-v8a"});
        Video_Instance.get().onNativeCrash();
        Intent started = shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.zenlavex.kopet.gui.Native_Crash_Activity", started.getComponent().getClassName());
        // -1 is the default, so a missing PID extra fails the comparison with this process's id.
        assertEquals(Process.myPid(), started.getIntExtra("PID", -1));
    }
}
