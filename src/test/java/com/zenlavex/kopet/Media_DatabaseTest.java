/*
 * Checks the app's media database singleton under Robolectric: stored media fields, playback
 * positions, title search, folder removal, stream history and network favourites. Each test starts
 * from Test_Env.reset, so getInstance builds a new database instead of reusing an earlier test's
 * one.
 */
package com.zenlavex.kopet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class Media_DatabaseTest {
    private Media_Database mDb;

    @Before
    public void setUp() {
        // The reset must come before getInstance; otherwise the old singleton and its rows would
        // carry over into this test.
        Test_Env.reset();
        mDb = Media_Database.getInstance();
    }

    /**
     * Only location, title and type vary; the first test reads back length 60000, track number 3
     * and last-modified 1234 from these fixed arguments.
     */
    private static MediaWrapper media(String location, String title, int type) {
        return new MediaWrapper(location, 0, 60000, type, null, title, "Artist", null, "Album",
                null, 0, 0, null, -1, -1, 3, 1, 1234);
    }

    @Test
    public void mediaKeepTheirFieldsAndPositionAndAreFoundByTitle() {
        mDb.addMedia(media("file:///m/a.mp3", "Blue song", MediaWrapper.TYPE_AUDIO));
        mDb.addMedia(media("file:///m/b.mp4", "Red film", MediaWrapper.TYPE_VIDEO));
        // The position is written after the insert, so reading back 42000 shows the update reaches
        // the stored row.
        mDb.updateMediaTime("file:///m/b.mp4", 42000);

        MediaWrapper stored = mDb.getMedias().get("file:///m/b.mp4");
        assertEquals("Red film", stored.getTitle());
        assertEquals(MediaWrapper.TYPE_VIDEO, stored.getType());
        assertEquals(42000, stored.getTime());
        assertEquals(60000, stored.getLength());
        assertEquals(3, stored.getTrackNumber());
        assertEquals(1234, stored.getLastModified());

        // The term occurs only in "Blue song", so exactly one row comes back, its _id column
        // holding the location.
        try (Cursor c = mDb.queryMedia("song")) {
            assertEquals(1, c.getCount());
            c.moveToFirst();
            assertEquals("file:///m/a.mp3", c.getString(c.getColumnIndexOrThrow("_id")));
            assertEquals("Blue song", c.getString(c.getColumnIndexOrThrow("title")));
        }
        mDb.removeMedia("file:///m/a.mp3");
        assertFalse(mDb.getMedias().containsKey("file:///m/a.mp3"));
    }

    @Test
    public void recursiveRemoveDirDropsTheFolderItsSubFoldersAndTheirMediaOnly() {
        mDb.addDir("/sd/My Music");
        mDb.addDir("/sd/My Music/Rock");
        // "/sd/My Musical" begins with the same characters as "/sd/My Music" but is a sibling, so
        // it checks that removal goes by whole path segments rather than a string prefix.
        mDb.addDir("/sd/My Musical");
        // Media locations are URIs with the space written as %20 while folders are plain paths, so
        // removal has to match across both forms.
        mDb.addMedia(media("file:///sd/My%20Music/Rock/a.mp3", "a", MediaWrapper.TYPE_AUDIO));
        mDb.addMedia(media("file:///sd/My%20Musical/b.mp3", "b", MediaWrapper.TYPE_AUDIO));

        mDb.recursiveRemoveDir("/sd/My Music");

        assertEquals(Collections.singletonList(new File("/sd/My Musical")), mDb.getMediaDirs());
        assertFalse(mDb.getMedias().containsKey("file:///sd/My%20Music/Rock/a.mp3"));
        assertTrue(mDb.getMedias().containsKey("file:///sd/My%20Musical/b.mp3"));
        mDb.removeDir("/sd/My Musical");
        assertTrue(mDb.getMediaDirs().isEmpty());
    }

    @Test
    public void streamHistoryIsNewestFirstWithoutDuplicates() throws InterruptedException {
        mDb.addMrlUri("http://one/stream");
        // The short sleeps keep the adds in distinct milliseconds, so their order is never left to
        // a tie.
        Thread.sleep(2);
        mDb.addMrlUri("http://two/stream");
        Thread.sleep(2);
        // Adding a stream already in the history moves it to the front instead of making a second
        // entry.
        mDb.addMrlUri("http://one/stream");
        assertEquals(Arrays.asList("http://one/stream", "http://two/stream"), mDb.getMrlHistory());
        mDb.deleteMrlUri("http://one/stream");
        assertEquals(Collections.singletonList("http://two/stream"), mDb.getMrlHistory());
    }

    @Test
    public void networkFavouritesAreFoldersUnderTheirTitles() {
        mDb.addNetworkFavItem("smb://host/share", "Share");
        assertTrue(mDb.networkFavExists("smb://host/share"));
        // The favourite comes back as a folder item carrying the title given, not its URI.
        MediaWrapper fav = mDb.getAllNetworkFav().get(0);
        assertEquals("Share", fav.getTitle());
        assertEquals(MediaWrapper.TYPE_DIR, fav.getType());
        mDb.deleteNetworkFav("smb://host/share");
        assertFalse(mDb.networkFavExists("smb://host/share"));
    }
}
