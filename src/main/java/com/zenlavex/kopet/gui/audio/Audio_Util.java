package com.zenlavex.kopet.gui.audio;

import android.content.Context;

import java.io.File;

/**
 * Audio helpers: the folder that album covers are cached in.
 */
public class Audio_Util {
    public static String COVER_DIR = null;

    /** Creates the covers' cache folder under the app's cache. */
    public static void prepareCacheFolder(Context context) {
        File dir = new File(context.getExternalCacheDir() != null ? context.getExternalCacheDir()
                : context.getCacheDir(), "covers");
        dir.mkdirs();
        COVER_DIR = dir.getPath();
    }
}
