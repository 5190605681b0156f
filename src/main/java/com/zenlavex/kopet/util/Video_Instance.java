package com.zenlavex.kopet.util;

import android.content.Context;

import org.videolan.libvlc.LibVLC;
import org.videolan.libvlc.LibVlcUtil;

/**
 * The app's one media engine.
 */
public class Video_Instance {
    private static LibVLC sLibVLC = null;

    /** The engine, created on first use. */
    public static synchronized LibVLC get() {
        if (sLibVLC == null)
            sLibVLC = new LibVLC();
        return sLibVLC;
    }

    /** False when the engine can't run on this CPU. */
    public static boolean testCompatibleCPU(Context context) {
        return LibVlcUtil.hasCompatibleCPU();
    }
}
