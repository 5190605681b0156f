package com.zenlavex.kopet.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.zenlavex.kopet.Video_Application;

import org.videolan.libvlc.LibVLC;
import org.videolan.libvlc.LibVlcUtil;

/**
 * The app's one media engine.
 */
public class Video_Instance {
    private static LibVLC sLibVLC = null;

    /** The engine, created on first use. */
    public static synchronized LibVLC get() {
        if (sLibVLC == null) {
            sLibVLC = new LibVLC();
            // the equalizer saved as on (Equalizer_Fragment) reaches the engine when it starts
            SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(Video_Application.getAppContext());
            if (pref.getBoolean("equalizer_enabled", false))
                sLibVLC.setEqualizer(Preferences_.getFloatArray(pref, "equalizer_values"));
        }
        return sLibVLC;
    }

    /** False when the engine can't run on this CPU. */
    public static boolean testCompatibleCPU(Context context) {
        return LibVlcUtil.hasCompatibleCPU();
    }
}
