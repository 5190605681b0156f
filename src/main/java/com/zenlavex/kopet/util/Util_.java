package com.zenlavex.kopet.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.view.View;

import com.zenlavex.kopet.Video_Application;

import org.videolan.libvlc.LibVlcUtil;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;

/**
 * Static helpers shared by the screens.
 */
public class Util_ {

    public static void commitPreferences(SharedPreferences.Editor editor) {
        editor.apply();
    }

    /** Closes quietly; false when there was nothing to close or closing failed. */
    public static boolean close(Closeable closeable) {
        if (closeable == null)
            return false;
        try {
            closeable.close();
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /** The resource id a theme attribute points at. */
    public static int getResourceFromAttribute(Context context, int attrId) {
        TypedArray a = context.getTheme().obtainStyledAttributes(new int[]{attrId});
        int resId = a.getResourceId(0, 0);
        a.recycle();
        return resId;
    }

    /** The colour a theme attribute gives. */
    public static int getColorFromAttribute(Context context, int attrId) {
        TypedArray a = context.getTheme().obtainStyledAttributes(new int[]{attrId});
        int color = a.getColor(0, 0);
        a.recycle();
        return color;
    }

    /** True when the file or folder behind the location may be written. */
    public static boolean canWrite(String location) {
        File file = LibVlcUtil.URItoFile(location);
        return file != null && file.canWrite();
    }

    public static int generateViewId() {
        return View.generateViewId();
    }

    /** The text of an asset, or the default when it can't be read. */
    public static String readAsset(String assetName, String defaultValue) {
        try (InputStream in = Video_Application.getAppContext().getAssets().open(assetName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; )
                out.write(buffer, 0, n);
            return out.toString("UTF-8");
        } catch (IOException e) {
            return defaultValue;
        }
    }
}
