package com.zenlavex.kopet.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.view.View;

import com.zenlavex.kopet.MediaWrapper;
import com.zenlavex.kopet.Media_Database;
import com.zenlavex.kopet.gui.video.Video_Player_Activity;

import org.videolan.libvlc.LibVlcUtil;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;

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

    /** Plays the media: a video opens the video player. */
    public static void openMedia(Context context, MediaWrapper media) {
        if (media.getType() == MediaWrapper.TYPE_VIDEO)
            Video_Player_Activity.start(context, media.getLocation());
    }

    /** Opens the stream address in the video player. */
    public static void openStream(Context context, String uri) {
        Video_Player_Activity.start(context, uri);
    }

    /** Deletes the file behind the path or file:// location, and its media entry; true when it went. */
    public static boolean deleteFile(Context context, String path) {
        File file = LibVlcUtil.URItoFile(path);
        if (file == null || !file.delete())
            return false;
        Media_Database.getInstance().removeMedia(LibVlcUtil.PathToURI(file.getPath()));
        return true;
    }
}
