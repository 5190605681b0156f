/*
 * Tests the stream-address panel inside Fragment_Host_Activity. Typing an address and pressing
 * open starts Video_Player_Activity on it and adds it to the history rows, which Media_Database
 * holds newest first. Each test begins with Test_Env.reset, so the stored history starts empty.
 * list() idles and forces a layout before view holders are read, since RecyclerView makes them
 * only while laying out.
 */
package com.zenlavex.kopet.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.zenlavex.kopet.Media_Database;
import com.zenlavex.kopet.R;
import com.zenlavex.kopet.Test_Env;
import com.zenlavex.kopet.gui.video.Video_Player_Activity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class MRL_Panel_FragmentTest {
    private Fragment_Host_Activity host;
    private MRL_Panel_Fragment panel;

    @Before
    public void setUp() {
        Test_Env.reset();
        host = Robolectric.buildActivity(Fragment_Host_Activity.class).setup().get();
        panel = new MRL_Panel_Fragment();
        host.show(panel);
    }

    private RecyclerView list() {
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rv = host.findViewById(R.id.mrl_list);
        Test_Env.layOut(rv);
        return rv;
    }

    private void open(String uri) {
        ((EditText) host.findViewById(R.id.mrl_edit)).setText(uri);
        // Advancing the looper clock by 10 ms runs work the click posted with a short delay as
        // well as work due now.
        host.findViewById(R.id.mrl_open).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
    }

    private View row(int position, int id) {
        return list().findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    @Test
    public void anOpenedAddressPlaysAndJoinsTheHistoryWhichCanBeDeletedAndCleaned() {
        assertTrue(panel.isEmpty());
        // The spaces around the address are trimmed before it is played and stored, as the next
        // assertions expect.
        open(" http://example.com/live.m3u8 ");
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(Video_Player_Activity.class.getName(), intent.getComponent().getClassName());
        assertTrue(intent.getExtras().toString().contains("http://example.com/live.m3u8"));
        assertEquals("http://example.com/live.m3u8", ((TextView) row(0, R.id.mrl_item_uri)).getText().toString());

        // Tapping a history row plays its address again.
        row(0, R.id.mrl_item_uri).performClick();
        assertTrue(shadowOf(host).getNextStartedActivity().getExtras().toString().contains("http://example.com/live.m3u8"));

        open("rtsp://example.com/cam");
        open("http://example.com/radio");
        assertEquals(3, list().getAdapter().getItemCount());
        // Rows run newest first (radio, cam, live.m3u8), so deleting position 1 removes the cam
        // address.
        row(1, R.id.mrl_item_delete).performClick();
        assertEquals(Arrays.asList("http://example.com/radio", "http://example.com/live.m3u8"),
                Media_Database.getInstance().getMrlHistory());

        panel.clearHistory();
        assertTrue(panel.isEmpty());
        assertTrue(Media_Database.getInstance().getMrlHistory().isEmpty());
    }

    /** Two quick deletes, before the list is laid out again, remove the two rows tapped. */
    @Test
    public void quickSuccessiveDeletesRemoveTheRowsTapped() {
        open("a://1");
        open("a://2");
        open("a://3");
        RecyclerView rv = list();
        View second = rv.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.mrl_item_delete);
        rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.mrl_item_delete).performClick();
        second.performClick();
        assertEquals(Arrays.asList("a://1"), Media_Database.getInstance().getMrlHistory());
        assertFalse(panel.isEmpty());
    }
}
