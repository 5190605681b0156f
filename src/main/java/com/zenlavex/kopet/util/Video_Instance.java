/*
 * Creates the app's one engine lazily and holds it. On creation it installs a native crash handler
 * that opens the crash screen with the process id, reports an initialization failure on the
 * compatibility screen and applies a saved equalizer. A separate check opens the compatibility
 * screen when the CPU can't run the engine.
 */
package com.zenlavex.kopet.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.zenlavex.kopet.Video_Application;
import com.zenlavex.kopet.gui.Compat_Error_Activity;
import com.zenlavex.kopet.gui.Native_Crash_Activity;

import org.videolan.libvlc.LibVLC;
import org.videolan.libvlc.LibVlcException;
import org.videolan.libvlc.LibVlcUtil;

/**
 * The app's one media engine.
 */
public class Video_Instance {
    /**
     * Set by the first get call and kept for the life of the process.
     */
    private static LibVLC sLibVLC = null;

    /** The engine, created on first use. */
    public static synchronized LibVLC get() {
        // get is synchronized on the class, so two threads can't both see null and build two
        // engines.
        if (sLibVLC == null) {
            final Context context = Video_Application.getAppContext();
            sLibVLC = new LibVLC();
            // a native crash opens the crash screen, which can restart the app once it kills us
            sLibVLC.setOnNativeCrashListener(new LibVLC.OnNativeCrashListener() {
                @Override
                public void onNativeCrash() {
                    Intent i = new Intent(context, Native_Crash_Activity.class);
                    i.putExtra("PID", android.os.Process.myPid());
                    // Started from the application context, which needs a new task.
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(i);
                }
            });
            try {
                sLibVLC.init(context);
            } catch (LibVlcException e) {
                Intent i = new Intent(context, Compat_Error_Activity.class);
                i.putExtra("runtimeError", true);
                i.putExtra("message", "LibVLC failed to initialize (LibVlcException: " + e.getMessage() + ")");
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(i);
            }
            // the equalizer saved as on (Equalizer_Fragment) reaches the engine when it starts
            SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
            // The bands are read as the JSON array that Preferences_ stores.
            if (pref.getBoolean("equalizer_enabled", false))
                sLibVLC.setEqualizer(Preferences_.getFloatArray(pref, "equalizer_values"));
        }
        return sLibVLC;
    }

    /** False, with the compatibility screen started, when the engine can't run on this CPU. */
    public static boolean testCompatibleCPU(Context context) {
        if (LibVlcUtil.hasCompatibleCPU())
            return true;
        Intent i = new Intent(context, Compat_Error_Activity.class);
        // An Activity context can start the screen in its own task; any other context needs a new
        // one.
        if (!(context instanceof Activity))
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(i);
        return false;
    }
}
