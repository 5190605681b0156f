/*
 * Holds the stored or parsed metadata of one media item, keyed by its location, and the position
 * where playback was left. Three constructors fill it: one takes every field and is used when rows
 * are read back, one takes a location alone and fills in defaults, and one takes a parsed engine
 * Media and starts the position at 0. Only the type, the position and the description can change
 * afterwards. The title falls back to the decoded last segment of the location when none is given.
 */
package com.zenlavex.kopet;

import android.graphics.Bitmap;
import android.net.Uri;

import org.videolan.libvlc.Media;

/**
 * One media item of the library, the browser or a playlist: its location (the unique key), what the
 * engine parsed of it, and the last position it was played at.
 */
public class MediaWrapper {
    /**
     * Type constants: Media_Library keeps only VIDEO and AUDIO, TYPE_DIR marks browsable folders
     * such as network favourites, and TYPE_ALL is what the location-only constructor assigns.
     */
    public static final int TYPE_VIDEO = 0;
    public static final int TYPE_AUDIO = 1;
    public static final int TYPE_GROUP = 2;
    public static final int TYPE_DIR = 3;
    public static final int TYPE_SUBTITLE = 4;
    public static final int TYPE_ALL = -1;

    private final String mLocation;
    protected String mTitle;
    /**
     * Last playback position in ms; Media_Database.updateMediaTime stores it.
     */
    private long mTime;
    private long mLength;
    private int mType;
    private Bitmap mPicture;
    private String mArtist;
    private String mGenre;
    private String mAlbum;
    private String mAlbumArtist;
    private int mWidth;
    private int mHeight;
    private String mArtworkURL;
    private int mAudioTrack;
    private int mSpuTrack;
    private int mTrackNumber;
    private int mDiscNumber;
    /**
     * Media_Library compares this with the file's own modification time to decide whether the file
     * has to be parsed again.
     */
    private long mLastModified;
    private String mDescription;

    public MediaWrapper(String location, long time, long length, int type, Bitmap picture,
                        String title, String artist, String genre, String album, String albumArtist,
                        int width, int height, String artworkURL, int audioTrack, int spuTrack,
                        int trackNumber, int discNumber, long lastModified) {
        mLocation = location;
        mTime = time;
        mLength = length;
        mType = type;
        mPicture = picture;
        // A null title is replaced by the location's last segment, so every constructor leaves a
        // title even when the metadata has none.
        mTitle = title != null ? title : nameOf(location);
        mArtist = artist;
        mGenre = genre;
        mAlbum = album;
        mAlbumArtist = albumArtist;
        mWidth = width;
        mHeight = height;
        mArtworkURL = artworkURL;
        mAudioTrack = audioTrack;
        mSpuTrack = spuTrack;
        mTrackNumber = trackNumber;
        mDiscNumber = discNumber;
        mLastModified = lastModified;
    }

    public MediaWrapper(String location) {
        // Defaults: no position, length or size, -1 for the audio and subtitle tracks, and
        // TYPE_ALL until setType is called.
        this(location, 0, 0, TYPE_ALL, null, null, null, null, null, null, 0, 0, null, -1, -1, 0, 0, 0);
    }

    public MediaWrapper(Media media) {
        // Position, picture, size, artwork and tracks are not taken from the engine: time starts
        // at 0 and both tracks at -1.
        this(media.getLocation(), 0, media.getLength(), media.getType(), null, media.getTitle(),
                media.getArtist(), media.getGenre(), media.getAlbum(), media.getAlbumArtist(),
                0, 0, null, -1, -1,
                media.getTrackNumber(), media.getDiscNumber(), media.getLastModified());
    }

    /** The last path segment of a location, without a trailing slash. */
    private static String nameOf(String location) {
        // One trailing slash is stripped first so a folder gives its own name: "Music/Albums/"
        // gives "Albums", and "a/b/My%20Song.mp3" gives "My Song.mp3" after decoding. A location
        // without a slash is returned whole, decoded.
        String s = location.endsWith("/") ? location.substring(0, location.length() - 1) : location;
        return Uri.decode(s.substring(s.lastIndexOf('/') + 1));
    }

    public String getLocation() { return mLocation; }
    public String getTitle() { return mTitle; }
    public int getType() { return mType; }
    public void setType(int type) { mType = type; }
    public long getTime() { return mTime; }
    public void setTime(long time) { mTime = time; }
    public long getLength() { return mLength; }
    public long getLastModified() { return mLastModified; }
    public int getWidth() { return mWidth; }
    public int getHeight() { return mHeight; }
    public Bitmap getPicture() { return mPicture; }
    public String getArtist() { return mArtist; }
    public String getAlbumArtist() { return mAlbumArtist; }
    public String getAlbum() { return mAlbum; }
    public String getGenre() { return mGenre; }
    public String getArtworkURL() { return mArtworkURL; }
    public int getAudioTrack() { return mAudioTrack; }
    public int getSpuTrack() { return mSpuTrack; }
    public int getTrackNumber() { return mTrackNumber; }
    public int getDiscNumber() { return mDiscNumber; }
    public String getDescription() { return mDescription; }
    public void setDescription(String description) { mDescription = description; }
    /** The play flags the media adds to a player's own; none here. */
    public int getFlags() { return 0; }

    /** The album artist when there is one, else the artist. */
    public String getReferenceArtist() {
        return mAlbumArtist != null ? mAlbumArtist : mArtist;
    }
}
