/*
 * Keeps four tables in one SQLite file opened once: media rows keyed by location, chosen folders
 * keyed by path, network favourites keyed by URI, and opened streams with their insert time. A
 * single instance is built lazily on the application context. Every method is synchronized on it,
 * so the scan thread and UI calls run one at a time. Writes go through replace on the primary key,
 * so adding an existing key overwrites its row. Media rows are turned back into MediaWrapper
 * objects on read.
 */
package com.zenlavex.kopet;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import org.videolan.libvlc.LibVlcUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The app's SQLite store: the media library (with thumbnails and last positions), the media
 * folders chosen in the browser, the network favourites and the stream history.
 */
public class Media_Database {
    private static final String DB_NAME = "media_db";
    /**
     * onCreate builds every table at once for this version.
     */
    private static final int DB_VERSION = 1;

    private static final String MEDIA_TABLE = "media";
    private static final String DIR_TABLE = "directories";
    private static final String NETWORK_FAV_TABLE = "network_fav";
    private static final String MRL_TABLE = "mrl_history";

    /**
     * The order matters: getMedias reads these by index, with title last at 16 and picture left
     * out.
     */
    private static final String[] MEDIA_COLUMNS = {"location", "time", "length", "type", "artist",
            "genre", "album", "albumartist", "width", "height", "artwork_url", "audio_track",
            "spu_track", "track_number", "disc_number", "last_modified", "title"};

    private static Media_Database sInstance;
    /**
     * Opened writable once in the constructor and used by every later call.
     */
    private final SQLiteDatabase mDb;

    private Media_Database(Context context) {
        // getWritableDatabase runs onCreate the first time the file is missing, which creates all
        // four tables.
        mDb = new SQLiteOpenHelper(context, DB_NAME, null, DB_VERSION) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE " + MEDIA_TABLE + " (location TEXT PRIMARY KEY NOT NULL,"
                        + " time INTEGER, length INTEGER, type INTEGER, picture BLOB, title TEXT,"
                        + " artist TEXT, genre TEXT, album TEXT, albumartist TEXT, width INTEGER,"
                        + " height INTEGER, artwork_url TEXT, audio_track INTEGER, spu_track INTEGER,"
                        + " track_number INTEGER, disc_number INTEGER, last_modified INTEGER)");
                db.execSQL("CREATE TABLE " + DIR_TABLE + " (path TEXT PRIMARY KEY NOT NULL)");
                db.execSQL("CREATE TABLE " + NETWORK_FAV_TABLE + " (uri TEXT PRIMARY KEY NOT NULL, title TEXT)");
                db.execSQL("CREATE TABLE " + MRL_TABLE + " (uri TEXT PRIMARY KEY NOT NULL, insert_date INTEGER)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        }.getWritableDatabase();
    }

    /**
     * Builds the single instance on first use; it is synchronized so two threads cannot each open
     * the database.
     */
    public static synchronized Media_Database getInstance() {
        if (sInstance == null)
            sInstance = new Media_Database(Video_Application.getAppContext());
        return sInstance;
    }

    /* media */

    public synchronized void addMedia(MediaWrapper media) {
        ContentValues values = new ContentValues();
        values.put("location", media.getLocation());
        values.put("time", media.getTime());
        values.put("length", media.getLength());
        values.put("type", media.getType());
        values.put("title", media.getTitle());
        values.put("artist", media.getArtist());
        values.put("genre", media.getGenre());
        values.put("album", media.getAlbum());
        values.put("albumartist", media.getAlbumArtist());
        values.put("width", media.getWidth());
        values.put("height", media.getHeight());
        values.put("artwork_url", media.getArtworkURL());
        values.put("audio_track", media.getAudioTrack());
        values.put("spu_track", media.getSpuTrack());
        values.put("track_number", media.getTrackNumber());
        values.put("disc_number", media.getDiscNumber());
        values.put("last_modified", media.getLastModified());
        // replace is INSERT OR REPLACE on location: the old row is deleted and a new one inserted.
        // Columns not put here, picture included, end up null, and time takes the media's own
        // value, which is 0 for freshly parsed media.
        mDb.replace(MEDIA_TABLE, null, values);
    }

    /** Every stored media by location. */
    public synchronized HashMap<String, MediaWrapper> getMedias() {
        HashMap<String, MediaWrapper> medias = new HashMap<>();
        try (Cursor c = mDb.query(MEDIA_TABLE, MEDIA_COLUMNS, null, null, null, null, null)) {
            while (c.moveToNext()) {
                // Indexes follow MEDIA_COLUMNS. A null stored title makes the MediaWrapper
                // constructor fall back to the location's last segment, and picture is always null
                // here because getPicture fetches thumbnails one at a time.
                medias.put(c.getString(0), new MediaWrapper(c.getString(0), c.getLong(1), c.getLong(2),
                        c.getInt(3), null, c.getString(16), c.getString(4), c.getString(5),
                        c.getString(6), c.getString(7), c.getInt(8), c.getInt(9), c.getString(10),
                        c.getInt(11), c.getInt(12), c.getInt(13), c.getInt(14), c.getLong(15)));
            }
        }
        return medias;
    }

    public synchronized void removeMedia(String location) {
        mDb.delete(MEDIA_TABLE, "location=?", new String[]{location});
    }

    /** Stores the position the media was left at, in ms. */
    public synchronized void updateMediaTime(String location, long time) {
        ContentValues values = new ContentValues();
        values.put("time", time);
        // Changes only the time column and does nothing when no row has that location.
        mDb.update(MEDIA_TABLE, values, "location=?", new String[]{location});
    }

    /** The stored thumbnail, or null. */
    public synchronized Bitmap getPicture(Context context, String location) {
        try (Cursor c = mDb.query(MEDIA_TABLE, new String[]{"picture"}, "location=?",
                new String[]{location}, null, null, null)) {
            // Returns null both for an unknown location and for a row without a thumbnail.
            if (!c.moveToFirst() || c.isNull(0))
                return null;
            byte[] blob = c.getBlob(0);
            return BitmapFactory.decodeByteArray(blob, 0, blob.length);
        }
    }

    /** Media whose title contains the filter: columns _id (the location) and title. */
    public synchronized Cursor queryMedia(String filter) {
        // location AS _id supplies the _id column that Android cursor adapters need, and the
        // caller owns and must close the cursor. The filter is wrapped as %filter%, so "live"
        // matches any title containing it, and a % or _ inside it acts as a wildcard. Rows come
        // sorted by title.
        return mDb.query(MEDIA_TABLE, new String[]{"location AS _id", "title"}, "title LIKE ?",
                new String[]{"%" + filter + "%"}, null, null, "title");
    }

    /* media folders */

    public synchronized void addDir(String path) {
        ContentValues values = new ContentValues();
        values.put("path", path);
        // Adding a path that is already present keeps a single row.
        mDb.replace(DIR_TABLE, null, values);
    }

    public synchronized void removeDir(String path) {
        mDb.delete(DIR_TABLE, "path=?", new String[]{path});
    }

    /** The chosen media folders; empty means every storage. */
    public synchronized List<File> getMediaDirs() {
        ArrayList<File> dirs = new ArrayList<>();
        try (Cursor c = mDb.query(DIR_TABLE, new String[]{"path"}, null, null, null, null, null)) {
            while (c.moveToNext())
                dirs.add(new File(c.getString(0)));
        }
        return dirs;
    }

    /** Removes the folder, the folders under it and the media stored under it. */
    public synchronized void recursiveRemoveDir(String path) {
        String under = path.endsWith("/") ? path : path + "/";
        // under ends with a slash, so for "/sdcard/Movies" (under length 15) this deletes
        // "/sdcard/Movies" and "/sdcard/Movies/Old" but not "/sdcard/MoviesOld". substr is
        // 1-based, so substr(path, 1, 15) is the first 15 characters.
        mDb.delete(DIR_TABLE, "path=? OR substr(path, 1, ?)=?",
                new String[]{path, String.valueOf(under.length()), under});
        // the media's locations are stored encoded (LibVlcUtil.PathToURI), so the prefix is too
        String location = LibVlcUtil.PathToURI(path);
        if (!location.endsWith("/"))
            location += "/";
        // The same prefix test on the encoded location deletes every media row anywhere below the
        // folder.
        mDb.delete(MEDIA_TABLE, "substr(location, 1, ?)=?",
                new String[]{String.valueOf(location.length()), location});
    }

    /* network favourites */

    public synchronized boolean networkFavExists(String mrl) {
        try (Cursor c = mDb.query(NETWORK_FAV_TABLE, new String[]{"uri"}, "uri=?", new String[]{mrl},
                null, null, null)) {
            // Counts the rows that match exactly; uri is the key, so the count is 0 or 1.
            return c.getCount() > 0;
        }
    }

    public synchronized void addNetworkFavItem(String mrl, String title) {
        ContentValues values = new ContentValues();
        values.put("uri", mrl);
        values.put("title", title);
        // Re-adding an existing URI replaces its title.
        mDb.replace(NETWORK_FAV_TABLE, null, values);
    }

    public synchronized void deleteNetworkFav(String mrl) {
        mDb.delete(NETWORK_FAV_TABLE, "uri=?", new String[]{mrl});
    }

    /** The favourites as folders, under their stored titles. */
    public synchronized ArrayList<MediaWrapper> getAllNetworkFav() {
        ArrayList<MediaWrapper> favs = new ArrayList<>();
        try (Cursor c = mDb.query(NETWORK_FAV_TABLE, new String[]{"uri", "title"}, null, null, null,
                null, "title")) {
            while (c.moveToNext())
                favs.add(new MediaWrapper(c.getString(0), 0, 0, MediaWrapper.TYPE_DIR, null,
                        c.getString(1), null, null, null, null, 0, 0, null, -1, -1, 0, 0, 0));
        }
        return favs;
    }

    /* stream history */

    public synchronized void addMrlUri(String uri) {
        ContentValues values = new ContentValues();
        values.put("uri", uri);
        values.put("insert_date", System.currentTimeMillis());
        // Re-adding a URI replaces its row with the current time, so a stream opened again moves
        // to the top of getMrlHistory.
        mDb.replace(MRL_TABLE, null, values);
    }

    /** The streams opened, newest first. */
    public synchronized ArrayList<String> getMrlHistory() {
        ArrayList<String> history = new ArrayList<>();
        try (Cursor c = mDb.query(MRL_TABLE, new String[]{"uri"}, null, null, null, null,
                "insert_date DESC")) {
            while (c.moveToNext())
                history.add(c.getString(0));
        }
        return history;
    }

    public synchronized void deleteMrlUri(String uri) {
        mDb.delete(MRL_TABLE, "uri=?", new String[]{uri});
    }
}
