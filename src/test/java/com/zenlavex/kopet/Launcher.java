/*
 * Runs itself as a JUnit test under Robolectric from a plain main method, so the app's launcher
 * activity can be brought up without a device and its visible texts printed to standard output.
 * main hands the class to JUnitCore, whose runner sets up the simulated Android environment.
 * launch then resolves the launch intent, drives the activity to its visible state, lets pending
 * main-looper work run and walks the window's view tree with print.
 */
package com.zenlavex.kopet;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Starts the app under Robolectric, its host here, as a device would: the manifest's launcher
 * activity, then prints the texts the screen shows. Not part of the test suite; run it with
 * mvn -q test-compile exec:java -Dexec.mainClass=com.zenlavex.kopet.Launcher -Dexec.classpathScope=test -Drobolectric.usePreinstrumentedJars=false
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {

    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(Launcher.class);
        result.getFailures().forEach(f -> System.out.println(f.getTrace()));
        // The exit status is 0 only when launch passed, so a script can tell a failed startup from
        // a normal run.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void launch() {
        Intent start = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // setup() takes the activity through create, start, post-create, resume and visible, the
        // lifecycle a device goes through when opening it.
        ActivityController<?> controller = Robolectric.buildActivity(activityClass(start), start).setup();
        // Runs main-looper tasks posted with delays of up to one second of simulated time, so
        // content filled in by delayed posts appears in the dump.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        System.out.println("Started " + start.getComponent().getClassName());
        print(controller.get().getWindow().getDecorView(), "");
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends android.app.Activity> activityClass(Intent intent) {
        try {
            // The cast is unchecked; a class name that cannot be loaded becomes an AssertionError,
            // which fails launch and makes main exit with 1.
            return (Class<? extends android.app.Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private static void print(View view, String indent) {
        // A hidden view or one with no on-screen area is skipped with its whole subtree, so only
        // what a user would see is printed.
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect()))
            return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0)
            System.out.println(indent + ((TextView) view).getText());
        // Children are visited depth-first in index order, each level indented two spaces deeper
        // than its parent.
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
    }
}
