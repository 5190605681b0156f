/*
 * Stand-in for the native engine's helpers: Android version checks from Build.VERSION.SDK_INT,
 * location and path conversion, and the CPU check, which compares the device's ABIs with the ones
 * the engine is built for.
 */
package org.videolan.libvlc;

import android.net.Uri;
import android.os.Build;

import java.io.File;
import java.util.Arrays;
import java.util.List;

public class LibVlcUtil {
    private static final List<String> ENGINE_ABIS = Arrays.asList("armeabi-v7a", "arm64-v8a", "x86", "x86_64");
    private static String sErrorMsg = null;

    public static boolean isFroyoOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO;
    }

    public static boolean isHoneycombOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB;
    }

    public static boolean isICSOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH;
    }

    public static boolean isLolliPopOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    /** The file behind a file:// location (or a plain path), null for any other location. */
    public static File URItoFile(String uri) {
        if (uri == null)
            return null;
        if (uri.startsWith("/"))
            return new File(uri);
        Uri parsed = Uri.parse(uri);
        return "file".equals(parsed.getScheme()) ? new File(parsed.getPath()) : null;
    }

    public static String PathToURI(String path) {
        return Uri.fromFile(new File(path)).toString();
    }

    /** True when one of the device's ABIs is one the engine is built for; else says why. */
    public static boolean hasCompatibleCPU() {
        for (String abi : Build.SUPPORTED_ABIS)
            if (ENGINE_ABIS.contains(abi))
                return true;
        sErrorMsg = "The media engine is not built for this CPU (" + Arrays.toString(Build.SUPPORTED_ABIS) + ")";
        return false;
    }

    public static String getErrorMsg() {
        return sErrorMsg;
    }
}
