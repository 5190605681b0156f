/*
 * Runs the audio player panel inside Host, a small activity that builds by hand a drawer around a
 * sliding pane holding the toolbar and the player frame. It moves the drawer lock as the panel
 * calls its UI hooks. The config gives a tall 320 by 1000 dp screen. setUp resets the environment,
 * starts the service, writes three songs, builds Host, checks the pane starts in state 0, then
 * opens the list at song 0. touch() sends real down, move and up events, so the tests drive
 * buttons, the timeline, pane slides and playlist drag and swipe the way a finger would. The
 * results are read back both from the service and from the switchers' text.
 */
package com.zenlavex.kopet.gui.audio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.zenlavex.kopet.MediaWrapper;
import com.zenlavex.kopet.R;
import com.zenlavex.kopet.Test_Env;
import com.zenlavex.kopet.audio.Audio_Service;
import com.zenlavex.kopet.audio.Audio_Service_Controller;
import com.zenlavex.kopet.gui.Audio_Player_Container_Activity;
import com.zenlavex.kopet.util.Util_;
import com.zenlavex.kopet.widget.Content_Linear_Layout;
import com.zenlavex.kopet.widget.Hacky_Drawer_Layout;
import com.zenlavex.kopet.widget.Sliding_Pane_Layout;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w320dp-h1000dp")
public class Audio_PlayerTest {

    /** Holds the player as the main screen does: a drawer whose lock follows the pane. */
    public static class Host extends Audio_Player_Container_Activity {
        /**
         * The tests read this drawer's lock mode at the START edge after each pane change.
         */
        Hacky_Drawer_Layout mDrawer;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            // Set before super.onCreate so the theme is already in force when the activity's views
            // are made.
            setTheme(R.style.Theme_VLC_Black);
            super.onCreate(savedInstanceState);
            mDrawer = new Hacky_Drawer_Layout(this);
            // Gives the pane, the toolbar and the player frame the ids the container and the tests
            // find them by.
            Sliding_Pane_Layout pane = new Sliding_Pane_Layout(this, null);
            pane.setId(R.id.pane);
            Content_Linear_Layout content = new Content_Linear_Layout(this, null);
            Toolbar toolbar = new Toolbar(this);
            toolbar.setId(R.id.main_toolbar);
            content.addView(toolbar);
            pane.addView(content);
            FrameLayout player = new FrameLayout(this);
            player.setId(R.id.audio_player);
            pane.addView(player);
            // -1 is MATCH_PARENT; the second child is a 200 px drawer at the start edge, whose
            // lock the hooks below set.
            mDrawer.addView(pane, new DrawerLayout.LayoutParams(-1, -1));
            mDrawer.addView(new View(this), new DrawerLayout.LayoutParams(200, -1, Gravity.START));
            setContentView(mDrawer);
            // Called only after setContentView, once the view tree it works on exists.
            initAudioPlayerContainerActivity();
        }

        @Override
        protected void onPanelClosedUiSet() {
            // The tests expect this lock after a header tap takes the pane from state 1 to 2.
            mDrawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        }

        @Override
        protected void onPanelOpenedUiSet() {
            mDrawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
        }

        @Override
        protected void onPanelOpenedEntirelyUiSet() {
            mDrawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
        }
    }

    @Rule
    public TemporaryFolder mFolder = new TemporaryFolder();

    private Audio_Service mService;
    private Host mHost;
    private Sliding_Pane_Layout mPane;

    @Before
    public void setUp() throws Exception {
        Test_Env.reset();
        mService = Test_Env.startService(Audio_Service.class);
        List<MediaWrapper> songs = Test_Env.threeSongs(mFolder.getRoot(), 10);
        mHost = Robolectric.buildActivity(Host.class).setup().get();
        mPane = mHost.findViewById(R.id.pane);
        assertEquals(0, mPane.getState());
        Util_.openList(mHost, songs, 0);
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Sends a down event, a move only when the end point differs (so a tap is just down and up),
     * then an up 100 ms after the down. It then runs pending main-thread work so the results are
     * in place before the caller asserts.
     */
    private static void touch(View v, float x0, float y0, float x1, float y1) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x0, y0, 0));
        if (x0 != x1 || y0 != y1)
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, x1, y1, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, x1, y1, 0));
        idle();
    }

    private String shown(int switcher) {
        ViewGroup s = mHost.findViewById(switcher);
        // The switcher's child 1 is read when the controller has a previous song and child 0 when
        // it does not.
        View current = s.getChildAt(Audio_Service_Controller.getInstance().hasPrevious() ? 1 : 0);
        return ((TextView) current.findViewById(R.id.title)).getText() + "/"
                + ((TextView) current.findViewById(R.id.artist)).getText();
    }

    @Test
    public void thePanelPlaysTheListAndItsButtonsControlIt() {
        // Opening the list in setUp moved the pane from state 0 to state 1.
        assertEquals(1, mPane.getState());
        assertEquals("Song 0/Artist 0", shown(R.id.header_switcher));
        touch(mHost.findViewById(R.id.next), 5, 5, 5, 5);
        assertEquals("Song 1", mService.getCurrentMedia().getTitle());
        assertEquals("Song 1/Artist 1", shown(R.id.header_switcher));
        touch(mHost.findViewById(R.id.previous), 5, 5, 5, 5);
        // The title switcher in the full panel shows the same current song as the header one.
        assertEquals("Song 0/Artist 0", shown(R.id.title_switcher));

        // The header button pauses, and the full panel's button then offers "play"; its next click
        // resumes playback and the one after toggles it again.
        mHost.findViewById(R.id.header_play_pause).performClick();
        assertFalse(mService.isPlaying());
        assertEquals(mHost.getString(R.string.play), mHost.findViewById(R.id.play_pause).getContentDescription());
        mHost.findViewById(R.id.play_pause).performClick();
        assertTrue(mService.isPlaying());
        mHost.findViewById(R.id.play_pause).performClick();

        SeekBar timeline = mHost.findViewById(R.id.timeline);
        assertEquals(10000, timeline.getMax());
        // A tap at 75% of the timeline's width must seek past 5000 of its 10000 maximum, and the
        // bar then shows exactly the service's time.
        touch(timeline, timeline.getWidth() * 0.75f, 5, timeline.getWidth() * 0.75f, 5);
        assertTrue(mService.getTime() > 5000);
        assertEquals(mService.getTime(), timeline.getProgress());
    }

    @Test
    public void thePanelOpensSlidesDownAndItsPlaylistEdits() {
        assertEquals(DrawerLayout.LOCK_MODE_UNLOCKED, mHost.mDrawer.getDrawerLockMode(Gravity.START));
        // Tapping the header takes the pane to state 2, locks the drawer closed and hides the
        // action bar.
        touch(mHost.findViewById(R.id.header_switcher), 20, 20, 20, 20);
        assertEquals(2, mPane.getState());
        assertEquals(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, mHost.mDrawer.getDrawerLockMode(Gravity.START));
        assertFalse(mHost.getSupportActionBar().isShowing());
        // Dragging from near the top to near the bottom brings the pane back to state 1 and
        // unlocks the drawer.
        touch(mPane, 20, 20, 20, mPane.getHeight() - 20);
        assertEquals(1, mPane.getState());
        assertEquals(DrawerLayout.LOCK_MODE_UNLOCKED, mHost.mDrawer.getDrawerLockMode(Gravity.START));

        mHost.slideUpAudioPlayer();
        idle();
        // With the panel slid up, the playlist lays out all 3 songs.
        Audio_Play_listView list = mHost.findViewById(R.id.songs_list);
        assertEquals(3, list.getChildCount());
        // Only the current song's title is drawn in orange500.
        int marked = mHost.getResources().getColor(R.color.orange500);
        assertEquals(marked, title(list, 0).getCurrentTextColor());
        assertFalse(marked == title(list, 1).getCurrentTextColor());

        // Tapping row 2 plays the song at position 2 and moves the mark to it.
        list.getChildAt(2).findViewById(R.id.layout_item).performClick();
        idle();
        assertEquals(2, mService.getCurrentMediaPosition());
        assertEquals(marked, title(list, 2).getCurrentTextColor());

        // A touch on row 0's move handle starts a drag, and the next gesture ends inside the last
        // row. This drops Song 0 at position 2, giving the order Song 1, Song 2, Song 0.
        touch(list.getChildAt(0).findViewById(R.id.move), 5, 5, 5, 5);
        View last = list.getChildAt(2);
        touch(list, 20, last.getTop() + 5, 20, last.getTop() + 10);
        assertEquals("Song 1", mService.getMedias().get(0).getTitle());
        assertEquals("Song 0", mService.getMedias().get(2).getTitle());

        // A horizontal swipe across row 0, now Song 1, removes it from the service's list and from
        // the view, leaving Song 2 first.
        View row = list.getChildAt(0).findViewById(R.id.playlist_item);
        touch(row, 20, 10, row.getWidth() - 20, 10);
        assertEquals(2, mService.getMedias().size());
        assertEquals("Song 2", mService.getMedias().get(0).getTitle());
        assertEquals(2, list.getChildCount());
    }

    private static TextView title(ViewGroup list, int i) {
        return list.getChildAt(i).findViewById(R.id.title);
    }
}
