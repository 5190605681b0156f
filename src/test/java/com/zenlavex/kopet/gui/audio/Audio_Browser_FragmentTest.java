/*
 * Checks the four-page audio browser against a temporary folder of tagged MP3 files that is
 * scanned into the library. Before each test the environment is reset and Audio_Service is
 * started. showBrowser then scans the folder, shows the fragment in Fragment_Host_Activity, runs
 * pending main-thread work and keeps the fragment's view in root. rows() renders every adapter row
 * as "title/subtitle", so each page's contents can be compared as one list of strings. The tests
 * cover grouping and sort order, tab switching, opening a group, playing from a song or a group
 * popup, and deleting a song after confirmation.
 */
package com.zenlavex.kopet.gui.audio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.zenlavex.kopet.Media_Library;
import com.zenlavex.kopet.R;
import com.zenlavex.kopet.Test_Env;
import com.zenlavex.kopet.audio.Audio_Service;
import com.zenlavex.kopet.audio.Audio_Service_Controller;
import com.zenlavex.kopet.gui.Fragment_Host_Activity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.videolan.libvlc.LibVlcUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class Audio_Browser_FragmentTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * The view of the fragment that showBrowser last showed; list() reads from it, so showBrowser
     * must run before any list is read.
     */
    private View root;

    @Before
    public void setUp() throws Exception {
        Test_Env.reset();
        Test_Env.startService(Audio_Service.class);
    }

    private void showBrowser(File dir) throws Exception {
        // The scan comes before the fragment is made, so the pages are built from a library that
        // already holds the folder.
        Test_Env.scan(dir);
        Audio_Browser_Fragment fragment = new Audio_Browser_Fragment();
        Robolectric.buildActivity(Fragment_Host_Activity.class).setup().get().show(fragment);
        // Runs the work posted during setup so the view and the list adapters are in place before
        // root is read.
        shadowOf(Looper.getMainLooper()).idle();
        root = fragment.getView();
    }

    private ListView list(int id) {
        return root.findViewById(id);
    }

    /**
     * Passing no recycled view makes the adapter build a new row each time, so rows work even when
     * they are not laid out on screen.
     */
    private static View row(ListView list, int position) {
        return list.getAdapter().getView(position, null, list);
    }

    /** The title and subtitle of each row the list shows. */
    private static List<String> rows(ListView list) {
        ArrayList<String> rows = new ArrayList<>();
        // An empty adapter gives an empty list.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = row(list, i);
            rows.add(((TextView) row.findViewById(R.id.title)).getText() + "/"
                    + ((TextView) row.findViewById(R.id.subtitle)).getText());
        }
        return rows;
    }

    /**
     * Four tagged songs and one untagged file. The lowercase "alpha" and "rock" tags test
     * case-insensitive grouping, and the track value "1/9" must read as track 1.
     */
    private File library() throws Exception {
        File dir = tmp.newFolder("music");
        Test_Env.writeMp3(dir, "a1.mp3", "TIT2", "Zeta", "TPE1", "Alpha", "TALB", "First", "TCON", "Rock", "TRCK", "2");
        Test_Env.writeMp3(dir, "a2.mp3", "TIT2", "Beta", "TPE1", "Alpha", "TALB", "First", "TCON", "Rock", "TRCK", "1/9");
        Test_Env.writeMp3(dir, "b1.mp3", "TIT2", "Gamma", "TPE1", "Bravo", "TALB", "Second", "TCON", "Jazz", "TRCK", "1");
        Test_Env.writeMp3(dir, "a3.mp3", "TIT2", "Delta", "TPE1", "alpha", "TALB", "Other", "TCON", "rock", "TRCK", "1");
        Test_Env.writeMp3(dir, "noise.mp3");
        return dir;
    }

    @Test
    public void pagesByArtistAlbumSongGenreAndAnAlbumPlaysFromTheTappedSong() throws Exception {
        showBrowser(library());
        // The unknown entry for noise.mp3 comes first; "Alpha" and "alpha" count as one artist, so
        // the row shows 3 songs.
        assertEquals(Arrays.asList("Unknown artist/1 song", "Alpha/3 songs", "Bravo/1 song"), rows(list(R.id.artists_list)));
        // Albums, however, stay apart per artist spelling, so "Other" keeps "alpha" as its
        // subtitle.
        assertEquals(Arrays.asList("Unknown album/Unknown artist", "First/Alpha", "Other/alpha", "Second/Bravo"),
                rows(list(R.id.albums_list)));
        // Titles sort without case, so "noise" falls between Gamma and Zeta; the untagged file
        // shows its name without the extension and an empty subtitle.
        assertEquals(Arrays.asList("Beta/Alpha", "Delta/alpha", "Gamma/Bravo", "noise/", "Zeta/Alpha"), rows(list(R.id.songs_list)));
        // "rock" merges into "Rock", giving 3 songs; the unknown genre leads.
        assertEquals(Arrays.asList("Unknown genre/1 song", "Jazz/1 song", "Rock/3 songs"), rows(list(R.id.genres_list)));

        // the tabs switch the pages
        ViewPager pager = root.findViewById(R.id.pager);
        // The first child of the tab container holds one tab per page, in pager order; index 1 is
        // the albums tab and index 2 the songs tab.
        ViewGroup strip = (ViewGroup) ((ViewGroup) root.findViewById(R.id.sliding_tabs)).getChildAt(0);
        assertEquals(4, strip.getChildCount());
        assertEquals("ALBUMS", ((TextView) strip.getChildAt(1)).getText().toString());
        strip.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, pager.getCurrentItem());
        assertTrue(strip.getChildAt(1).isSelected());
        assertFalse(strip.getChildAt(0).isSelected());

        // an album lists its songs in track order; its header leads back to the albums
        shadowOf(list(R.id.albums_list)).performItemClick(1);
        // "1/9" reads as track 1, so Beta comes before Zeta, which is track 2.
        assertEquals(Arrays.asList("Beta/Alpha", "Zeta/Alpha"), rows(list(R.id.albums_list)));
        TextView header = root.findViewById(R.id.audio_group_header);
        assertEquals(View.VISIBLE, header.getVisibility());
        assertTrue(header.getText().toString().contains("First"));

        // a song plays its list from it
        shadowOf(list(R.id.albums_list)).performItemClick(1);
        shadowOf(Looper.getMainLooper()).idle();
        Audio_Service_Controller controller = Audio_Service_Controller.getInstance();
        assertEquals("Zeta", controller.getCurrentMedia().getTitle());
        assertEquals(2, controller.getMedias().size());
        assertTrue(controller.isPlaying());

        // the header is the open album's page's only: on the songs page it is gone
        strip.getChildAt(2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, header.getVisibility());
        strip.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Back on the albums page, a header click returns to all 4 albums and hides the header
        // again.
        header.performClick();
        assertEquals(View.GONE, header.getVisibility());
        assertEquals(4, list(R.id.albums_list).getAdapter().getCount());
    }

    @Test
    public void artistAndGenreSongsGoAlbumByAlbumInDiscAndTrackOrder() throws Exception {
        File dir = tmp.newFolder("music");
        // TPOS gives the disc number, so D2T1 is on disc 2 and D1T3 on disc 1.
        Test_Env.writeMp3(dir, "1.mp3", "TIT2", "D2T1", "TPE1", "Solo", "TALB", "Hits", "TCON", "Pop", "TPOS", "2", "TRCK", "1");
        Test_Env.writeMp3(dir, "2.mp3", "TIT2", "D1T3", "TPE1", "Solo", "TALB", "Hits", "TCON", "Pop", "TPOS", "1", "TRCK", "3");
        Test_Env.writeMp3(dir, "3.mp3", "TIT2", "A1", "TPE1", "Solo", "TALB", "Alpha", "TCON", "Pop", "TRCK", "1");
        // same album name by another artist (through the album artist) is another album
        Test_Env.writeMp3(dir, "4.mp3", "TIT2", "Other", "TPE1", "Guest", "TPE2", "Band", "TALB", "Hits", "TCON", "pop", "TRCK", "1");
        showBrowser(dir);
        // 4.mp3 has album artist "Band", which splits it from Solo's "Hits" and sets its subtitle;
        // "Guest" does not appear as an artist at all.
        assertEquals(Arrays.asList("Alpha/Solo", "Hits/Band", "Hits/Solo"), rows(list(R.id.albums_list)));
        assertEquals(Arrays.asList("Band/1 song", "Solo/3 songs"), rows(list(R.id.artists_list)));

        shadowOf(list(R.id.artists_list)).performItemClick(1);
        // Solo's songs come album by album (Alpha before Hits) and then in disc order, so D1T3
        // precedes D2T1 even though its track number is higher.
        assertEquals(Arrays.asList("A1/Solo", "D1T3/Solo", "D2T1/Solo"), rows(list(R.id.artists_list)));
        shadowOf(list(R.id.genres_list)).performItemClick(0);
        // "pop" joins "Pop", and Band's song leads, in the same order as the artist page, before
        // Solo's album-by-album order.
        assertEquals(Arrays.asList("Other/Guest", "A1/Solo", "D1T3/Solo", "D2T1/Solo"), rows(list(R.id.genres_list)));

        // a group's popup plays the group, and offers no delete
        row(list(R.id.albums_list), 2).findViewById(R.id.item_more).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        Menu menu = popup.getMenu();
        assertFalse(menu.findItem(R.id.audio_list_browser_delete).isVisible());
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(menu.findItem(R.id.audio_list_browser_play));
        shadowOf(Looper.getMainLooper()).idle();
        // The 2 songs of Hits by Solo are queued in disc order, so D1T3 plays first.
        assertEquals("D1T3", Audio_Service_Controller.getInstance().getCurrentMedia().getTitle());
        assertEquals(2, Audio_Service_Controller.getInstance().getMedias().size());
    }

    /**
     * Opens the popup of one song row, picks delete and returns the confirmation dialog, which
     * must be showing; nothing is deleted before a button is pressed.
     */
    private AlertDialog deleteFromPopup(int position) {
        row(list(R.id.songs_list), position).findViewById(R.id.item_more).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(R.id.audio_list_browser_delete));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    @Test
    public void deletingASongFromItsPopupAsksFirstThenDropsTheFileAndTheRows() throws Exception {
        File dir = library();
        showBrowser(dir);

        // cancelled: nothing goes
        deleteFromPopup(0).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(new File(dir, "a2.mp3").exists());
        assertEquals(5, list(R.id.songs_list).getAdapter().getCount());

        // confirmed: "Beta" (a2.mp3) is deleted, from the pages at once and from the library after the rescan
        AlertDialog dialog = deleteFromPopup(0);
        // Lets pending main-thread work from the popup run before the confirm button is pressed.
        shadowOf(Looper.getMainLooper()).idle();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(new File(dir, "a2.mp3").exists());
        assertEquals(Arrays.asList("Delta/alpha", "Gamma/Bravo", "noise/", "Zeta/Alpha"), rows(list(R.id.songs_list)));
        // The Alpha artist drops from 3 songs to 2 before any rescan.
        assertEquals("Alpha/2 songs", rows(list(R.id.artists_list)).get(1));
        // After the rescan the library holds 4 of the 5 files, and the deleted file's URI no
        // longer maps to an item.
        Test_Env.waitForScan();
        assertEquals(4, Media_Library.getInstance().getAudioItems().size());
        assertNull(Media_Library.getInstance().getMediaItem(LibVlcUtil.PathToURI(new File(dir, "a2.mp3").getPath())));
        assertEquals(4, list(R.id.songs_list).getAdapter().getCount());
    }
}
