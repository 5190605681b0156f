/*
 * Reports facts about the device from the application context. It lists the storage root paths,
 * primary first and without duplicates, and tells whether Wi-Fi or Ethernet is the connected
 * active network.
 */
package com.zenlavex.kopet.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;

import com.zenlavex.kopet.Video_Application;

import java.io.File;
import java.util.ArrayList;

/**
 * Facts about the device: its storages and its network.
 */
public class Android_Devices {
    /**
     * Read once, when the class loads.
     */
    public static final String EXTERNAL_PUBLIC_DIRECTORY = Environment.getExternalStorageDirectory().getPath();

    /** The storage roots: the primary storage, every other mounted volume, then the custom folders. */
    public static String[] getMediaDirectories() {
        ArrayList<String> dirs = new ArrayList<>();
        dirs.add(EXTERNAL_PUBLIC_DIRECTORY);
        // Each app-specific folder lies under a volume's Android/data, so cutting the path there
        // gives the volume root; for example, /storage/sdcard1/Android/data/x/files gives
        // /storage/sdcard1. Null entries, for volumes that are not available, are skipped, and
        // only mounted volumes are added.
        for (File appDir : Video_Application.getAppContext().getExternalFilesDirs(null)) {
            if (appDir == null)
                continue;
            String path = appDir.getPath();
            int android = path.indexOf("/Android/data/");
            String root = android > 0 ? path.substring(0, android) : path;
            if (!dirs.contains(root) && Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState(appDir)))
                dirs.add(root);
        }
        // Custom folders come last and are skipped when they are already listed.
        for (String dir : Custom_Directories.getCustomDirectories())
            if (!dirs.contains(dir))
                dirs.add(dir);
        return dirs.toArray(new String[0]);
    }

    /** True when Wi-Fi or Ethernet is connected. */
    public static boolean hasLANConnection() {
        ConnectivityManager cm = (ConnectivityManager) Video_Application.getAppContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // No active network gives null, and so false.
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected() && (info.getType() == ConnectivityManager.TYPE_WIFI
                || info.getType() == ConnectivityManager.TYPE_ETHERNET);
    }
}
