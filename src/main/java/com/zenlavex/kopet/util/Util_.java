/*
 * Gathers stateless static helpers used across screens, each working only from its arguments and
 * the application context. They cover preference writing, quiet closing, theme attribute lookups,
 * file checks and deletion, and the text and title mode of media rows. They also open media:
 * videos and streams go to the video player by location, and other media go to the audio service
 * as a list.
 */
package com.zenlavex.kopet.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.zenlavex.kopet.MediaWrapper;
import com.zenlavex.kopet.Media_Database;
import com.zenlavex.kopet.R;
import com.zenlavex.kopet.Video_Application;
import com.zenlavex.kopet.audio.Audio_Service_Controller;
import com.zenlavex.kopet.gui.video.Video_Player_Activity;

import org.videolan.libvlc.LibVlcUtil;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

/**
 * Static helpers shared by the screens.
 */
public class Util_ {

    public static void commitPreferences(SharedPreferences.Editor editor) {
        // apply writes to disk in the background and reports no failure; the in-memory preferences
        // change at once.
        editor.apply();
    }

    /** Closes quietly; false when there was nothing to close or closing failed. */
    public static boolean close(Closeable closeable) {
        // Null returns false without throwing.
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
        // Resolves the attribute against the context's theme and gives 0 when it isn't set; the
        // TypedArray is recycled before returning.
        TypedArray a = context.getTheme().obtainStyledAttributes(new int[]{attrId});
        int resId = a.getResourceId(0, 0);
        a.recycle();
        return resId;
    }

    /** The colour a theme attribute gives. */
    public static int getColorFromAttribute(Context context, int attrId) {
        TypedArray a = context.getTheme().obtainStyledAttributes(new int[]{attrId});
        // An unset attribute gives 0, a fully transparent colour.
        int color = a.getColor(0, 0);
        a.recycle();
        return color;
    }

    /** True when the file or folder behind the location may be written. */
    public static boolean canWrite(String location) {
        // A location that doesn't turn into a file gives false.
        File file = LibVlcUtil.URItoFile(location);
        return file != null && file.canWrite();
    }

    public static int generateViewId() {
        return View.generateViewId();
    }

    /** Plays the list from the position in the audio service. */
    public static void openList(Context context, List<MediaWrapper> list, int position) {
        Audio_Service_Controller.getInstance().load(list, position);
    }

    /** The second line of a media's row: artist and album. */
    public static String getMediaSubtitle(Context context, MediaWrapper media) {
        // A missing artist or album falls back to the localised unknown text; for example, a null
        // artist with the album Blue gives the unknown-artist text, then " - Blue".
        String artist = media.getArtist() != null ? media.getArtist() : context.getString(R.string.unknown_artist);
        String album = media.getAlbum() != null ? media.getAlbum() : context.getString(R.string.unknown_album);
        return artist + " - " + album;
    }

    /**
     * Applies the title mode of the "audio_title_alignment" preference: 0 leaves the view as it is,
     * 1 cuts the start, 2 the end, 3 scrolls the title.
     */
    public static void setAlignModeByPref(int mode, TextView textView) {
        // Any other mode, 0 included, changes nothing.
        if (mode == 1)
            textView.setEllipsize(TextUtils.TruncateAt.START);
        else if (mode == 2)
            textView.setEllipsize(TextUtils.TruncateAt.END);
        else if (mode == 3) {
            textView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
            // -1 repeats the marquee forever, and the view must be selected for it to scroll.
            textView.setMarqueeRepeatLimit(-1);
            textView.setSelected(true);
        }
    }

    /** Plays the media: a video opens the video player, anything else plays as a list of one. */
    public static void openMedia(Context context, MediaWrapper media) {
        // Videos are passed on by location alone, and the player looks the media up again.
        if (media.getType() == MediaWrapper.TYPE_VIDEO)
            Video_Player_Activity.start(context, media.getLocation());
        else
            openList(context, Collections.singletonList(media), 0);
    }

    /** Opens the stream address in the video player. */
    public static void openStream(Context context, String uri) {
        Video_Player_Activity.start(context, uri);
    }

    /** Deletes the file behind the path or file:// location, and its media entry; true when it went. */
    public static boolean deleteFile(Context context, String path) {
        File file = LibVlcUtil.URItoFile(path);
        // A file that can't be deleted leaves the database alone.
        if (file == null || !file.delete())
            return false;
        // The entry is removed under the location rebuilt from the file's path, whichever form was
        // passed in.
        Media_Database.getInstance().removeMedia(LibVlcUtil.PathToURI(file.getPath()));
        return true;
    }
    /** The text of an asset, or the default when it can't be read. */
    public static String readAsset(String assetName, String defaultValue) {
        // try-with-resources closes the stream on every path; a missing asset or a failed read
        // returns the default.
        try (InputStream in = Video_Application.getAppContext().getAssets().open(assetName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            // read returns -1 at the end, which ends the loop.
            for (int n; (n = in.read(buffer)) > 0; )
                out.write(buffer, 0, n);
            // Bytes are decoded as UTF-8 only once all are read, so characters split across
            // buffers stay whole.
            return out.toString("UTF-8");
        } catch (IOException e) {
            return defaultValue;
        }
    }
}
