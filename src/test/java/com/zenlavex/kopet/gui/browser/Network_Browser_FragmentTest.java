/*
 * Runs Network_Browser_Fragment with shares served from a local temporary folder. setUp points
 * MediaBrowser.SHARES_PROPERTY at that folder and sets a Wi-Fi connection, both before the host
 * activity is built, so the fragment starts up seeing them. tearDown clears the property so later
 * tests don't browse this folder. The tests check the favorites section above the shares, browsing
 * into a share, toggling a bookmark, the empty-share text, and the message shown without a LAN.
 */
package com.zenlavex.kopet.gui.browser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;

import com.zenlavex.kopet.MediaWrapper;
import com.zenlavex.kopet.Media_Database;
import com.zenlavex.kopet.R;
import com.zenlavex.kopet.Test_Env;
import com.zenlavex.kopet.gui.Fragment_Host_Activity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.videolan.libvlc.LibVlcUtil;
import org.videolan.libvlc.MediaBrowser;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class Network_Browser_FragmentTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private Fragment_Host_Activity host;
    private File shares;

    @Before
    public void setUp() throws Exception {
        Test_Env.reset();
        shares = tmp.newFolder("shares");
        // Alpha has one subfolder and Beta is empty. file.txt is a plain file, and the expected
        // root lists only Alpha and Beta.
        new File(shares, "Alpha/inside").mkdirs();
        new File(shares, "Beta").mkdir();
        new File(shares, "file.txt").createNewFile();
        System.setProperty(MediaBrowser.SHARES_PROPERTY, shares.getPath());
        Test_Env.setNetwork(ConnectivityManager.TYPE_WIFI);
        host = Robolectric.buildActivity(Fragment_Host_Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        System.clearProperty(MediaBrowser.SHARES_PROPERTY);
    }

    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
        // Unlike the file browser helper there is no null check: every screen shown here has
        // browser_list.
        Test_Env.layOut(host.findViewById(R.id.browser_list));
    }

    private Network_Browser_Fragment current() {
        return (Network_Browser_Fragment) host.current();
    }

    private List<String> titles() {
        ArrayList<String> titles = new ArrayList<>();
        for (Object item : current().mAdapter.mMediaList)
            titles.add(item instanceof MediaWrapper ? ((MediaWrapper) item).getTitle() : item.toString());
        return titles;
    }

    @Test
    public void favouritesSitUnderTheirHeaderAboveTheSharesAndASharedFolderIsBookmarkedAndAnEmptyOneSaysSo() {
        // Beta is saved as a favorite titled "Fav" under the URI that PathToURI builds from its
        // path.
        Media_Database.getInstance().addNetworkFavItem(LibVlcUtil.PathToURI(shares.getPath() + "/Beta"), "Fav");
        host.show(new Network_Browser_Fragment());
        idle();
        assertTrue(current().isRootDirectory());
        // A header row comes first, then the favorites, then the shares.
        assertEquals(Arrays.asList("Network favorites", "Fav", "Alpha", "Beta"), titles());

        // Position 2 is the Alpha share, below the header and the favorite.
        current().mRecyclerView.findViewHolderForAdapterPosition(2).itemView.performClick();
        idle();
        assertFalse(current().isRootDirectory());
        assertEquals(Arrays.asList("inside"), titles());
        // mMrl of the opened folder is the key that networkFavExists checks.
        String alpha = current().mMrl;
        // The toggles add, remove and add again, so Alpha ends bookmarked and the root shows it
        // among the favorites.
        current().toggleFavorite();
        assertTrue(Media_Database.getInstance().networkFavExists(alpha));
        current().toggleFavorite();
        assertFalse(Media_Database.getInstance().networkFavExists(alpha));
        current().toggleFavorite();

        current().goBack();
        idle();
        // Alpha now appears twice: once as a favorite after "Fav" and once as a share.
        assertEquals(Arrays.asList("Network favorites", "Fav", "Alpha", "Alpha", "Beta"), titles());

        // an empty share shows its empty text
        current().mRecyclerView.findViewHolderForAdapterPosition(4).itemView.performClick();
        idle();
        // Beta has no entries, so the empty view shows the network_empty text.
        assertEquals(View.VISIBLE, current().mEmptyView.getVisibility());
        assertEquals(host.getString(R.string.network_empty), current().mEmptyView.getText().toString());
    }

    @Test
    public void withoutALanConnectionTheNoLanMessageShowsUntilTheConnectionComesUp() {
        // A mobile connection counts as no LAN, so the fragment shows the connection-needed text
        // and hides the list.
        Test_Env.setNetwork(ConnectivityManager.TYPE_MOBILE);
        host.show(new Network_Browser_Fragment());
        idle();
        assertEquals(View.VISIBLE, current().mEmptyView.getVisibility());
        assertEquals(host.getString(R.string.network_connection_needed), current().mEmptyView.getText().toString());
        assertEquals(View.GONE, current().mRecyclerView.getVisibility());

        // the connection comes up with the tab open: the shares replace the message
        Test_Env.setNetwork(ConnectivityManager.TYPE_WIFI);
        // The connectivity broadcast makes the open fragment check again and load the shares. No
        // favorites are saved, so no header row comes before them.
        host.sendBroadcast(new Intent("android.net.conn.CONNECTIVITY_CHANGE"));
        idle();
        assertEquals(Arrays.asList("Alpha", "Beta"), titles());
        assertEquals(View.GONE, current().mEmptyView.getVisibility());
        assertEquals(View.VISIBLE, current().mRecyclerView.getVisibility());
    }
}
