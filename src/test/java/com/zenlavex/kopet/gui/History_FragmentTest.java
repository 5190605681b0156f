/*
 * Checks the history tab end to end. Two tagged MP3s and an empty MP4 are scanned into the media
 * library, played in turn through Util_.openList before the tab exists, and then History_Fragment,
 * shown in Fragment_Host_Activity, must list them newest first. The test goes on to replay a song,
 * open the video in the player, remove a row through its long-press popup and confirm the removal
 * reaches the played list of Audio_Service_Controller. Main-looper idles after each action let
 * posted work finish before the rows are read.
 */
package com.zenlavex.kopet.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.zenlavex.kopet.MediaWrapper;
import com.zenlavex.kopet.Media_Library;
import com.zenlavex.kopet.R;
import com.zenlavex.kopet.Test_Env;
import com.zenlavex.kopet.audio.Audio_Service;
import com.zenlavex.kopet.audio.Audio_Service_Controller;
import com.zenlavex.kopet.gui.video.Video_Player_Activity;
import com.zenlavex.kopet.util.Util_;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPopupMenu;
import org.videolan.libvlc.LibVlcUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class History_FragmentTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private static List<String> titles(ListView list) {
        ArrayList<String> titles = new ArrayList<>();
        // Builds each row's view from the adapter and reads its title text, so the check follows
        // what the rows show, not the stored items.
        for (int i = 0; i < list.getAdapter().getCount(); i++)
            titles.add(((TextView) list.getAdapter().getView(i, null, list).findViewById(R.id.title)).getText().toString());
        return titles;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void playedSongsAndVideosAreListedNewestFirstReplayedAndRemoved() throws Exception {
        // Reset clears state left by earlier tests, and the audio service has to be running for
        // openList to play the songs.
        Test_Env.reset();
        Test_Env.startService(Audio_Service.class);
        File dir = tmp.newFolder("media");
        Test_Env.writeMp3(dir, "one.mp3", "TIT2", "One");
        Test_Env.writeMp3(dir, "two.mp3", "TIT2", "Two");
        // An empty file is enough to be scanned as a video; with no tags its title comes out as
        // "clip", as the later assertions show.
        new FileOutputStream(new File(dir, "clip.mp4")).close();
        Test_Env.scan(dir);
        Media_Library library = Media_Library.getInstance();
        List<MediaWrapper> all = new ArrayList<>();
        for (String name : new String[]{"one.mp3", "clip.mp4", "two.mp3"})
            all.add(library.getMediaItem(LibVlcUtil.PathToURI(new File(dir, name).getPath())));
        // Every file has to be found by its URI, or the positions used below would point at null.
        assertFalse(all.contains(null));

        Fragment_Host_Activity activity = Robolectric.buildActivity(Fragment_Host_Activity.class).setup().get();
        // played before the tab exists: One, then the clip, then Two
        for (int position = 0; position < 3; position++) {
            // Each call plays the item at that position of the same list, so the plays run One,
            // clip, Two and the history lists them the other way round.
            Util_.openList(activity, all, position);
            idle();
        }
        History_Fragment fragment = new History_Fragment();
        activity.show(fragment);
        idle();
        ListView list = fragment.getListView();
        assertEquals(Arrays.asList("Two", "clip", "One"), titles(list));

        // tapping the song plays it again, and it goes first
        shadowOf(list).performItemClick(2);
        // The click at position 2 hit One, the oldest entry; once the idle runs it plays again and
        // moves to the front, giving One, Two, clip.
        idle();
        assertEquals("One", Audio_Service_Controller.getInstance().getCurrentMedia().getTitle());
        assertEquals(Arrays.asList("One", "Two", "clip"), titles(list));

        // tapping the video opens the video player on it
        shadowOf(list).performItemClick(2);
        // After that reorder position 2 holds the clip, which the tab hands to the video player
        // with its location as an extra instead of playing it itself.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Video_Player_Activity.class.getName(), intent.getComponent().getClassName());
        assertEquals(all.get(1).getLocation(), intent.getStringExtra(Video_Player_Activity.PLAY_EXTRA_ITEM_LOCATION));

        // removing one drops it from the tab and from the controller
        View row = list.getAdapter().getView(1, null, list);
        // The listener is called directly with a freshly built row for position 1, which is Two.
        list.getOnItemLongClickListener().onItemLongClick(list, row, 1, 0);
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(R.id.history_remove));
        assertEquals(Arrays.asList("One", "clip"), titles(list));
        // The controller's played list is down to two, so the removal went to the controller and
        // not only to the adapter.
        assertEquals(2, Audio_Service_Controller.getInstance().getMediaPlayed().size());

        // a closed tab no longer follows the controller
        activity.getSupportFragmentManager().beginTransaction().remove(fragment).commitNow();
        // With the fragment gone, a removal on the controller must leave the adapter at two rows,
        // showing the tab stopped listening when it closed.
        Audio_Service_Controller.getInstance().remove(0);
        assertEquals(2, list.getAdapter().getCount());
    }
}
