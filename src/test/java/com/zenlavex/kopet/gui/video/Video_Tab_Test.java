/*
 * Checks the video tab's Video_Grid_Fragment over a temporary library that setUp fills with five
 * MP4s in three folders. The tests cover grouping by folder, opening a group in Secondary_Activity
 * and returning, the empty-library text, play and delete from the more popup, sharing, rebinding a
 * card to a video of unknown length, and reading a large cover scaled down. Test_Env.scan fills
 * the library from a folder. waitForScan waits for scans that the code under test starts on its
 * own, such as after a refresh or a delete.
 */
package com.zenlavex.kopet.gui.video;

import static com.zenlavex.kopet.Test_Env.scan;
import static com.zenlavex.kopet.Test_Env.waitForScan;
import static com.zenlavex.kopet.Test_Env.writeMp4;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.GridView;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.zenlavex.kopet.Media_Database;
import com.zenlavex.kopet.Media_Library;
import com.zenlavex.kopet.MediaWrapper;
import com.zenlavex.kopet.R;
import com.zenlavex.kopet.Test_Env;
import com.zenlavex.kopet.gui.Fragment_Host_Activity;
import com.zenlavex.kopet.gui.Main_Activity1;
import com.zenlavex.kopet.gui.Secondary_Activity;
import com.zenlavex.kopet.util.Bitmap_Cache;
import com.zenlavex.kopet.util.Video_Instance;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

@RunWith(RobolectricTestRunner.class)
public class Video_Tab_Test {
    @Rule
    public TemporaryFolder mTemp = new TemporaryFolder();
    private File mRoot;
    private Fragment_Host_Activity mActivity;

    @Before
    public void setUp() throws Exception {
        Test_Env.reset();
        mRoot = mTemp.newFolder("videos");
        // "Music" and "Films" have names of one length: they must still be two groups
        writeMp4(new File(mRoot, "Music"), "Concert.mp4", 90_000);
        // Music and Films hold two videos each and become folder cards; Solo holds one and shows
        // that video itself.
        writeMp4(new File(mRoot, "Music"), "Clip.mp4", 65_000);
        writeMp4(new File(mRoot, "Films"), "Alpha.mp4", 3_725_000);
        writeMp4(new File(mRoot, "Films"), "Beta.mp4", 45_000);
        writeMp4(new File(mRoot, "Solo"), "Lonely.mp4", 30_000);
        // The host is built after the files exist, so they are on disk before any scan.
        mActivity = Robolectric.buildActivity(Fragment_Host_Activity.class).setup().get();
    }

    private GridView showTab() throws InterruptedException {
        // The fragment is shown before the scan, so the grid is filled by the scan's results.
        mActivity.show(new Video_Grid_Fragment());
        scan(mRoot);
        return (GridView) mActivity.findViewById(R.id.video_grid);
    }

    private static String text(View card, int id) {
        return ((TextView) card.findViewById(id)).getText().toString();
    }

    private static View card(GridView grid, int position) {
        // A null convertView makes the adapter build a new card each call.
        return grid.getAdapter().getView(position, null, grid);
    }

    @Test
    public void scannedVideosAreGroupedByFolderAndAGroupOpensOverTheTabsAndBackReturnsToThem() throws Exception {
        PreferenceManager.getDefaultSharedPreferences(mActivity).edit().putInt("coloc", 0xff2196f3).commit();
        ActivityController<Main_Activity1> main = Robolectric.buildActivity(Main_Activity1.class).setup();
        scan(mRoot);
        GridView grid = (GridView) main.get().findViewById(R.id.video_grid);
        // Three cards in title order. Groups end in an ellipsis and show their video count in the
        // resolution field.
        assertEquals(3, grid.getCount());
        assertEquals("Films\u2026", text(card(grid, 0), R.id.ml_item_title));
        assertEquals("2 videos", text(card(grid, 0), R.id.ml_item_resolution));
        assertEquals("Lonely", text(card(grid, 1), R.id.ml_item_title));
        assertEquals("30s", text(card(grid, 1), R.id.ml_item_time));
        assertEquals("Music\u2026", text(card(grid, 2), R.id.ml_item_title));

        grid.performItemClick(card(grid, 0), 0, 0);
        // Main is paused and stopped as it would be when Secondary_Activity covers it.
        main.pause().stop();
        ActivityController<Secondary_Activity> secondary = Robolectric.buildActivity(Secondary_Activity.class,
                shadowOf(main.get()).getNextStartedActivity()).setup();
        GridView group = (GridView) secondary.get().findViewById(R.id.video_grid);
        assertEquals(2, group.getCount());
        assertEquals("Alpha", text(card(group, 0), R.id.ml_item_title));
        // 3,725,000 ms is 1 h 2 min 5 s, shown as "1h02min" with the seconds dropped.
        assertEquals("1h02min", text(card(group, 0), R.id.ml_item_time));
        assertEquals("Beta", text(card(group, 1), R.id.ml_item_title));
        // The action bar shows the folder name without the ellipsis.
        assertEquals("Films", secondary.get().getSupportActionBar().getTitle());

        // a video of the group plays and is closed, then Back leaves the group for the tabs
        group.performItemClick(null, 0, 0);
        ActivityController<Video_Player_Activity> player = Robolectric.buildActivity(Video_Player_Activity.class,
                shadowOf(secondary.get()).getNextStartedActivity()).setup();
        // The player's mrl is the file URI of Alpha.
        assertEquals(Uri.fromFile(new File(mRoot, "Films/Alpha.mp4")).toString(), Video_Instance.get().getMrl());
        player.get().onBackPressed();
        assertTrue(player.get().isFinishing());
        player.pause().stop().destroy();
        secondary.get().onBackPressed();
        assertTrue(secondary.get().isFinishing());
        secondary.pause().stop().destroy();
        // Main comes back after the player and the group are destroyed and still shows the "video"
        // tab with three cards.
        main.restart().start().resume();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment tab = main.get().getSupportFragmentManager().findFragmentById(R.id.fragment_placeholder);
        assertEquals("video", tab.getTag());
        assertEquals(3, ((GridView) tab.getView().findViewById(R.id.video_grid)).getCount());
    }

    @Test
    public void emptyLibraryShowsScanningThenNoVideo() throws Exception {
        File empty = mTemp.newFolder("empty");
        mActivity.show(new Video_Grid_Fragment());
        TextView emptyView = (TextView) mActivity.findViewById(R.id.video_empty);
        // The folder has no videos. The refresh first shows the loading text, and only after the
        // scan ends does the empty view show the no-media text.
        Media_Database.getInstance().addDir(empty.getPath());
        ((Video_Grid_Fragment) mActivity.current()).refresh();
        assertEquals(mActivity.getString(R.string.video_loading), emptyView.getText().toString());
        waitForScan();
        assertEquals(View.VISIBLE, emptyView.getVisibility());
        assertEquals(mActivity.getString(R.string.video_nomedia), emptyView.getText().toString());
    }

    @Test
    public void morePopupPlaysAndDeletesAfterConfirmation() throws Exception {
        GridView grid = showTab();
        // Card 1 is Lonely, between the Films and Music groups.
        View lonely = card(grid, 1);
        String location = Uri.fromFile(new File(mRoot, "Solo/Lonely.mp4")).toString();

        lonely.findViewById(R.id.item_more).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        // The popup's listener is called directly with the play item; the started intent carries
        // the file URI as the item location.
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(R.id.video_list_play));
        Intent played = shadowOf(mActivity).getNextStartedActivity();
        assertEquals(Video_Player_Activity.class.getName(), played.getComponent().getClassName());
        assertEquals(location, played.getStringExtra(Video_Player_Activity.PLAY_EXTRA_ITEM_LOCATION));

        lonely.findViewById(R.id.item_more).performClick();
        popup = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(R.id.video_list_delete));
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        // Nothing is deleted until the dialog is confirmed.
        assertTrue(new File(mRoot, "Solo/Lonely.mp4").exists());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Confirming deletes the file and starts a scan, which must end before the grid is
        // checked.
        waitForScan();

        assertFalse(new File(mRoot, "Solo/Lonely.mp4").exists());
        // The grid drops to two cards, and the video is gone from both Media_Database and
        // Media_Library.
        assertEquals(2, grid.getCount());
        assertNull(Media_Database.getInstance().getMedias().get(location));
        assertNull(Media_Library.getInstance().getMediaItem(location));
    }

    @Test
    public void shareSendsTheVideoFileToTheChooser() throws Exception {
        GridView grid = showTab();
        card(grid, 1).findViewById(R.id.img_share).performClick();
        Intent chooser = shadowOf(mActivity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("video/*", send.getType());
        assertEquals(Uri.fromFile(new File(mRoot, "Solo/Lonely.mp4")), send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void aCardReboundToAVideoOfUnknownLengthShowsNoTime() throws Exception {
        // A length of 0 counts as unknown. Alone in Blank, this video sorts as card 3, after
        // Music.
        writeMp4(new File(mRoot, "Blank"), "Unknown.mp4", 0);
        GridView grid = showTab();
        View card = card(grid, 1);
        assertEquals("30s", text(card, R.id.ml_item_time));
        // Reusing Lonely's card as convertView checks that the old "30s" is cleared, not left in
        // place.
        card = grid.getAdapter().getView(3, card, grid);
        assertEquals("Unknown", text(card, R.id.ml_item_title));
        assertEquals("", text(card, R.id.ml_item_time));
    }

    @Test
    public void aCoverWiderThanTheThumbnailIsReadAtAFractionOfItsSize() throws Exception {
        int width = mActivity.getResources().getDimensionPixelSize(R.dimen.grid_card_thumb_width);
        File cover = new File(mRoot, "cover.png");
        // The cover is four thumbnail widths wide and two high.
        ImageIO.write(new BufferedImage(width * 4, width * 2, BufferedImage.TYPE_INT_RGB), "png", cover);
        File video = new File(mRoot, "Solo/Lonely.mp4");
        String location = Uri.fromFile(video).toString();
        // The media entry is added with the cover path, so the card loads that image for this
        // location.
        Media_Database.getInstance().addMedia(new MediaWrapper(location, 0, 30_000, MediaWrapper.TYPE_VIDEO, null,
                "Lonely", null, null, null, null, 0, 0, cover.getPath(), -1, -1, 0, 0, video.lastModified()));
        showTab();
        // The cached bitmap is exactly one thumbnail width wide: the cover was read at a quarter
        // of its width.
        assertEquals(width, Bitmap_Cache.getInstance().getBitmapFromMemCache(location).getWidth());
    }
}
