/*
 * Runs real folder scans of the media library over files in a temporary folder and checks what
 * ends up in the library's lists, in the media database and in the messages sent to registered
 * handlers. Scans go through Test_Env.scan, or loadMediaItems plus waitForScan, which block until
 * the library stops working and then drain the main looper. Handler messages have therefore been
 * delivered before the asserts run.
 */
package com.zenlavex.kopet;

import static com.zenlavex.kopet.Test_Env.scan;
import static com.zenlavex.kopet.Test_Env.waitForScan;
import static com.zenlavex.kopet.Test_Env.write;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Handler;
import android.os.Looper;

import com.zenlavex.kopet.gui.video.Video_List_Handler;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class Media_LibraryTest {
    @Rule
    public TemporaryFolder mFolder = new TemporaryFolder();

    @Before
    public void setUp() {
        // Clears the library and database singletons so nothing from an earlier test's scan
        // remains.
        Test_Env.reset();
    }

    @Test
    public void scanPutsVideoAndAudioInTheLibraryAndDatabaseAndTellsTheScreens() throws Exception {
        File root = mFolder.newFolder("media");
        write(new File(root, "films/Trip.mp4"), new byte[16]);
        write(new File(root, "music/Song.mp3"), new byte[16]);
        // Of these four files only Trip.mp4 and Song.mp3 are expected to be picked up. notes.txt
        // is not media and Secret.mp4 sits in a dot-named folder, which leaves one video, one
        // audio item and two database rows.
        write(new File(root, "notes.txt"), new byte[16]);
        write(new File(root, ".hidden/Secret.mp4"), new byte[16]);
        final ArrayList<Integer> messages = new ArrayList<>();
        Media_Library library = Media_Library.getInstance();
        // The handler is bound to the main looper, so it only gets messages once waitForScan idles
        // that looper.
        library.addUpdateHandler(new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(android.os.Message msg) {
                messages.add(msg.what);
            }
        });

        scan(root);

        assertEquals(1, library.getVideoItems().size());
        // The title comes from the file name with its extension dropped, as these files carry no
        // tags.
        assertEquals("Trip", library.getVideoItems().get(0).getTitle());
        assertEquals(1, library.getAudioItems().size());
        String song = "file://" + new File(root, "music/Song.mp3").getPath();
        assertEquals("Song", library.getMediaItem(song).getTitle());
        assertTrue(Media_Database.getInstance().getMedias().containsKey(song));
        assertEquals(2, Media_Database.getInstance().getMedias().size());
        assertEquals(Video_List_Handler.MEDIA_ITEMS_UPDATED, (int) messages.get(0));
    }

    @Test
    public void aRescanKeepsTheSavedPositionAndDropsDeletedFiles() throws Exception {
        File root = mFolder.newFolder("media");
        File film = new File(root, "Film.mp4");
        File gone = new File(root, "Gone.mp4");
        write(film, new byte[16]);
        write(gone, new byte[16]);
        scan(root);
        Media_Library library = Media_Library.getInstance();
        String location = "file://" + film.getPath();
        // The position is set in the database between scans; reading 5000 from the library
        // afterwards shows a rescan takes saved positions from the database.
        Media_Database.getInstance().updateMediaTime(location, 5000);
        assertTrue(gone.delete());

        // The folder is already registered from the first scan, so a plain reload rescans it.
        library.loadMediaItems();
        waitForScan();

        assertEquals(5000, library.getMediaItem(location).getTime());
        assertNull(library.getMediaItem("file://" + gone.getPath()));
        assertFalse(Media_Database.getInstance().getMedias().containsKey("file://" + gone.getPath()));
    }
}
