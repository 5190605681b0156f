/*
 * Static helpers for audio covers: one makes a covers folder in the external cache, falling back
 * to the internal cache, and one loads a media's local artwork as a Bitmap scaled to a requested
 * width.
 */
package com.zenlavex.kopet.gui.audio;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.zenlavex.kopet.MediaWrapper;

import org.videolan.libvlc.LibVlcUtil;

import java.io.File;

/**
 * Audio helpers: the covers' cache folder and the media's cover.
 */
public class Audio_Util {

    /** Creates the covers' cache folder under the app's cache. */
    public static void prepareCacheFolder(Context context) {
        File dir = new File(context.getExternalCacheDir() != null ? context.getExternalCacheDir()
                : context.getCacheDir(), "covers");
        dir.mkdirs();
    }

    /** The media's artwork (a file address) scaled to the width, or null when it has none. */
    public static Bitmap getCover(Context context, MediaWrapper media, int width) {
        String url = media.getArtworkURL();
        // Only artwork given as a file URI is loaded; any other scheme or none gives null.
        if (url == null || !url.startsWith("file://"))
            return null;
        Bitmap cover = BitmapFactory.decodeFile(LibVlcUtil.URItoFile(url).getPath());
        // The decoded image is returned unscaled when decoding failed, when width is zero or
        // negative, or when it already has that width.
        if (cover == null || width <= 0 || cover.getWidth() == width)
            return cover;
        // Height keeps the aspect ratio in integer math, e.g. 600 by 400 at width 300 gives 200,
        // and is at least 1 so a very wide image cannot round to 0.
        return Bitmap.createScaledBitmap(cover, width, Math.max(1, cover.getHeight() * width / cover.getWidth()), true);
    }
}
