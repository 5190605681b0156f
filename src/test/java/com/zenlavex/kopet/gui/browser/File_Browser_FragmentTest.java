/*
 * Runs File_Browser_Fragment inside a Fragment_Host_Activity under Robolectric, against a
 * temporary tree with two folders and a mix of files. The tests check the storage root rows and
 * their library checkboxes, the order of a folder's listing, what a click plays, adding and
 * removing custom directories, and rereading after a mount or refresh. Each helper reads whatever
 * fragment the host shows at that moment. So after a click, idle() must drain the main looper and
 * lay out the list before titles() or row() look at it. row() depends on that layout because only
 * bound positions have a view holder.
 */
package com.zenlavex.kopet.gui.browser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.zenlavex.kopet.MediaWrapper;
import com.zenlavex.kopet.R;
import com.zenlavex.kopet.Media_Database;
import com.zenlavex.kopet.Test_Env;
import com.zenlavex.kopet.audio.Audio_Service_Controller;
import com.zenlavex.kopet.gui.Fragment_Host_Activity;
import com.zenlavex.kopet.gui.video.Video_Player_Activity;
import com.zenlavex.kopet.util.Android_Devices;
import com.zenlavex.kopet.util.Custom_Directories;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class File_Browser_FragmentTest {
    /**
     * A fresh folder per test, deleted afterwards, so files made in setUp never carry over into
     * another test.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private Fragment_Host_Activity host;
    private File media;

    @Before
    public void setUp() throws Exception {
        // Reset comes first so custom directories and database entries left by an earlier test
        // can't change what the root lists.
        Test_Env.reset();
        host = Robolectric.buildActivity(Fragment_Host_Activity.class).setup().get();
        media = tmp.newFolder("Media");
        // Folder names that differ in case, with one mp3 inside A_dir, give the listing test an
        // order to check and a folder whose description counts one media file.
        new File(media, "b_dir").mkdir();
        new File(media, "A_dir").mkdir();
        new File(media, "A_dir/x.mp3").createNewFile();
        // A video, an audio file, a subtitle, a dot-file and a text file. The expected listing
        // later has no entry for the dot-file and shows the others by name without extension.
        for (String name : new String[]{"z.mp3", "a.mkv", "note.srt", ".hidden", "readme.txt"})
            new File(media, name).createNewFile();
    }

    private File_Browser_Fragment showRoot() {
        File_Browser_Fragment root = new File_Browser_Fragment();
        // The fragment is shown and then idled, so its posted work and the first layout finish
        // before callers read rows.
        host.show(root);
        idle();
        return root;
    }

    private void idle() {
        // Draining the looper runs posted UI work; laying out the list afterwards creates the view
        // holders that row() reads. The null check covers a screen that has no browser_list.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rv = host.findViewById(R.id.browser_list);
        if (rv != null)
            Test_Env.layOut(rv);
    }

    private Base_Browser_Fragment current() {
        return (Base_Browser_Fragment) host.current();
    }

    private List<String> titles() {
        ArrayList<String> titles = new ArrayList<>();
        // Items may be MediaWrapper, storage entries or other objects, so each kind is turned into
        // the text a user would see.
        for (Object item : current().mAdapter.mMediaList)
            titles.add(item instanceof MediaWrapper ? ((MediaWrapper) item).getTitle()
                    : item instanceof Base_Browser_Adapter.Storage ? ((Base_Browser_Adapter.Storage) item).getName() : item.toString());
        return titles;
    }

    private View row(int position) {
        // findViewHolderForAdapterPosition returns null for a position that isn't laid out, so
        // this throws unless idle() ran after the last change.
        return current().mRecyclerView.findViewHolderForAdapterPosition(position).itemView;
    }

    private int indexOf(String title) {
        return titles().indexOf(title);
    }

    private void waitForDescriptions(int position) throws InterruptedException {
        // A row's description text becomes visible later than the row itself. The loop polls up to
        // 200 times with 10 ms sleeps, about two seconds in all. If it never appears, the loop
        // ends quietly and the caller's assert fails instead.
        for (int i = 0; i < 200 && ((TextView) row(position).findViewById(R.id.text)).getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(10);
            idle();
        }
    }

    private File_Browser_Fragment openMediaFolder() {
        // Registering the temporary folder makes it a root row titled "Media" that can be clicked
        // open.
        Custom_Directories.addCustomDirectory(media.getPath());
        showRoot();
        // The click pushes a new fragment for the folder, so current() returns that fragment
        // rather than the root.
        row(indexOf("Media")).performClick();
        idle();
        return (File_Browser_Fragment) current();
    }

    @Test
    public void storageRootsAreCheckableAndTheirBoxesChooseTheLibraryFolders() {
        Custom_Directories.addCustomDirectory(media.getPath());
        File_Browser_Fragment root = showRoot();
        String[] storages = Android_Devices.getMediaDirectories();
        // The root has one row per entry from getMediaDirectories, and that count includes the
        // custom directory.
        assertEquals(storages.length, root.mAdapter.getItemCount());
        assertEquals("Internal memory", ((TextView) row(0).findViewById(R.id.title)).getText().toString());
        CheckBox publicBox = row(0).findViewById(R.id.browser_checkbox);
        // The first row stays checked and disabled, so it can't be unchecked out of the library.
        assertTrue(publicBox.isChecked());
        assertFalse(publicBox.isEnabled());

        CheckBox box = row(indexOf("Media")).findViewById(R.id.browser_checkbox);
        assertTrue(box.isChecked());
        // Unchecking drops only this folder from the media dirs and keeps the public directory;
        // the second click adds it back.
        box.performClick();
        List<File> dirs = Media_Database.getInstance().getMediaDirs();
        assertTrue(dirs.contains(new File(Android_Devices.EXTERNAL_PUBLIC_DIRECTORY)));
        assertFalse(dirs.contains(media));
        box.performClick();
        assertTrue(Media_Database.getInstance().getMediaDirs().contains(media));
    }

    @Test
    public void aFolderListsFoldersThenFilesByNameAndBackGoesUpToTheRoot() throws Exception {
        File_Browser_Fragment folder = openMediaFolder();
        // Opening one folder pushes exactly one back stack entry.
        assertEquals(1, host.getSupportFragmentManager().getBackStackEntryCount());
        assertFalse(folder.isRootDirectory());
        assertEquals("Media", folder.getTitle());
        // Folders come before files, each group by name; titles drop extensions and the dot-file
        // has no row.
        assertEquals(Arrays.asList("A_dir", "b_dir", "a", "note", "readme", "z"), titles());
        assertEquals(MediaWrapper.TYPE_DIR, ((MediaWrapper) folder.mAdapter.getItem(0)).getType());
        // Index 3 is "note", from note.srt, which is typed as a subtitle.
        assertEquals(MediaWrapper.TYPE_SUBTITLE, ((MediaWrapper) folder.mAdapter.getItem(3)).getType());
        waitForDescriptions(0);
        // A_dir holds one mp3, so its row reads one media file.
        assertEquals("1 media file", ((TextView) row(0).findViewById(R.id.text)).getText().toString());

        row(0).performClick();
        idle();
        assertEquals(Arrays.asList("x"), titles());
        // Two steps back go from A_dir to Media and then from Media to the root.
        current().goBack();
        idle();
        assertEquals("Media", current().getTitle());
        current().goBack();
        idle();
        assertTrue(current().isRootDirectory());
    }

    @Test
    public void aVideoPlaysAloneAndAnAudioFilePlaysTheFolderFromIt() throws Exception {
        openMediaFolder();
        // The video opens Video_Player_Activity with the file path somewhere in the intent extras.
        row(indexOf("a")).performClick();
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(Video_Player_Activity.class.getName(), intent.getComponent().getClassName());
        assertTrue(intent.getExtras().toString().contains(new File(media, "a.mkv").getPath()));

        row(indexOf("z")).performClick();
        // The fields are private, so reflection reads them; renaming them breaks this test only
        // when it runs.
        Field list = Audio_Service_Controller.class.getDeclaredField("mPendingMedia");
        Field position = Audio_Service_Controller.class.getDeclaredField("mPendingPosition");
        list.setAccessible(true);
        position.setAccessible(true);
        List<?> played = (List<?>) list.get(Audio_Service_Controller.getInstance());
        // Clicking z queues more than the clicked file: the pending list has two items, and the
        // pending position points at z.
        assertEquals(2, played.size());
        assertEquals("z", ((MediaWrapper) played.get(position.getInt(Audio_Service_Controller.getInstance()))).getTitle());
    }

    private void addDirectory(File_Browser_Fragment root, String path) {
        root.showAddDirectoryDialog();
        // showAddDirectoryDialog leaves its dialog as the latest one shown.
        android.support.v7.app.AlertDialog dialog = (android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog();
        Test_Env.find(dialog.getWindow().getDecorView(), AppCompatEditText.class).setText(path);
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    @Test
    public void addDirectoryAddsAnExistingPathAndRefusesAMissingOne() {
        File_Browser_Fragment root = showRoot();
        // Spaces around the path check that input is trimmed before it is stored and matched.
        addDirectory(root, "  " + media.getPath() + " ");
        assertTrue(Custom_Directories.contains(media.getPath()));
        assertTrue(titles().contains("Media"));

        // A path that doesn't exist gives the not-found toast and leaves exactly one custom
        // directory.
        addDirectory(root, media.getPath() + "/none");
        assertEquals("Directory not found: " + media.getPath() + "/none", ShadowToast.getTextOfLatestToast());
        assertEquals(1, Custom_Directories.getCustomDirectories().length);
    }

    @Test
    public void aCustomDirectoryRemovedFromItsLongPressMenuLeavesListPreferencesAndDatabase() {
        Custom_Directories.addCustomDirectory(media.getPath());
        // The folder is put into both the preferences and the database so the removal can be
        // checked in both places.
        Media_Database.getInstance().addDir(media.getPath());
        showRoot();
        int count = current().mAdapter.getItemCount();
        row(indexOf("Media")).performLongClick();
        android.app.Dialog menu = ShadowDialog.getLatestDialog();
        ListView items = Test_Env.find(menu.getWindow().getDecorView(), ListView.class);
        // The long-press menu of a custom row has a single entry.
        assertEquals(1, items.getAdapter().getCount());
        assertEquals("Remove from the list", items.getAdapter().getItem(0).toString());
        // Choosing it removes the row, the custom directory and the database dir in one step.
        shadowOf(items).performItemClick(0);
        idle();
        assertEquals(count - 1, current().mAdapter.getItemCount());
        assertFalse(titles().contains("Media"));
        assertFalse(Custom_Directories.contains(media.getPath()));
        assertFalse(Media_Database.getInstance().getMediaDirs().contains(media));
    }

    @Test
    public void aMountedStorageRefreshesTheRootAndRefreshRereadsAFolder() throws IOException {
        showRoot();
        assertFalse(titles().contains("Media"));
        Custom_Directories.addCustomDirectory(media.getPath());
        // A mount broadcast for the folder's URI makes the shown root reread its storages, so the
        // directory registered just before appears without reopening.
        host.sendBroadcast(new Intent(Intent.ACTION_MEDIA_MOUNTED, Uri.fromFile(media)));
        idle();
        assertTrue(titles().contains("Media"));

        // openMediaFolder registers the folder again and shows a fresh root before opening it.
        File_Browser_Fragment folder = openMediaFolder();
        new File(media, "new.ogg").createNewFile();
        // refresh rereads the folder, so the file created after opening shows up as "new".
        folder.refresh();
        idle();
        assertTrue(titles().contains("new"));
    }

    /** A storage row bound again for another storage must not write its old choice or keep its long press. */
    @Test
    public void aRecycledStorageRowWritesNothingAndDropsItsLongPress() {
        Custom_Directories.addCustomDirectory(media.getPath());
        // The database holds only /other, so the "Media" row starts unchecked while the public row
        // is checked.
        Media_Database.getInstance().addDir("/other");
        File_Browser_Fragment root = showRoot();
        int custom = indexOf("Media");
        RecyclerView.ViewHolder holder = root.mRecyclerView.findViewHolderForAdapterPosition(custom);
        assertFalse(((CheckBox) holder.itemView.findViewById(R.id.browser_checkbox)).isChecked());
        assertTrue(holder.itemView.isLongClickable());

        // The public storage item is swapped into the custom row's position, and the same holder
        // is bound again, as recycling would do.
        Collections.swap(root.mAdapter.mMediaList, 0, custom);
        root.mAdapter.onBindViewHolder(holder, custom);
        // The box now shows the new item's checked state. Yet the media dirs are still only
        // /other, so rebinding didn't run the old item's listener, and the public row gets no long
        // press.
        assertTrue(((CheckBox) holder.itemView.findViewById(R.id.browser_checkbox)).isChecked());
        assertEquals(Arrays.asList(new File("/other")), Media_Database.getInstance().getMediaDirs());
        assertFalse(holder.itemView.isLongClickable());
    }
}
