/*
 * Checks that the list player, given an .m3u file in its queue, replaces that entry with the
 * playlist's entries in place and starts the first of them. The playlist mixes a header, a blank
 * line, a comment, relative paths and a URL, to cover how each kind of line is read.
 */
package com.zenlavex.kopet;

import static org.junit.Assert.assertEquals;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.videolan.libvlc.LibVLC;

import java.io.File;
import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class Media_Wrapper_ListPlayerTest {
    @Rule
    public TemporaryFolder mFolder = new TemporaryFolder();

    @Test
    public void expandAndPlayReplacesAPlaylistByItsEntriesInOrderAndPlaysTheFirst() throws Exception {
        File dir = mFolder.newFolder("lists");
        File list = new File(dir, "party.m3u");
        // Expected: lines starting with # and empty lines are dropped, relative paths resolve
        // against the playlist's own folder and the URL is kept as written.
        Test_Env.write(list, "#EXTM3U\na.mp3\n\nsub/b.mp3\n#comment\nhttp://radio/c\n"
                .getBytes(StandardCharsets.UTF_8));
        LibVLC libVLC = new LibVLC();
        Media_Wrapper_ListPlayer player = new Media_Wrapper_ListPlayer(libVLC);
        Media_Wrapper_List list_ = player.getMediaList();
        list_.add(new MediaWrapper("file:///m/before.mp3"));
        list_.add(new MediaWrapper("file://" + list.getPath()));
        list_.add(new MediaWrapper("file:///m/after.mp3"));
        // Selects the playlist entry, the one expandAndPlay works on.
        player.playIndex(1);

        // The return is 0 after expanding, while expand gives -1 below for a plain media.
        assertEquals(0, player.expandAndPlay());

        assertEquals(5, list_.size());
        assertEquals("file:///m/before.mp3", list_.getMRL(0));
        assertEquals("file://" + new File(dir, "a.mp3").getPath(), list_.getMRL(1));
        assertEquals("file://" + new File(dir, "sub/b.mp3").getPath(), list_.getMRL(2));
        assertEquals("http://radio/c", list_.getMRL(3));
        assertEquals("file:///m/after.mp3", list_.getMRL(4));
        // The engine's current MRL shows that playback moved to the first expanded entry.
        assertEquals(list_.getMRL(1), libVLC.getMrl());
        // a plain media has nothing to expand
        assertEquals(-1, player.expand(0));
        assertEquals(5, list_.size());
    }
}
