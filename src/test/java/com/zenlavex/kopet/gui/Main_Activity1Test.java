/*
 * Exercises the launcher activity Main_Activity1 under Robolectric. start() stores a colour under
 * "coloc", builds the activity from an intent and idles; the helpers open the drawer, step its
 * slide until it settles and click rows or side-list entries in it. Tests cover the first-run
 * drawer and colour picker, tab switching and its persistence, the picked colour, search
 * suggestions, the options menu on each tab, back handling with its rating dialog, settings that
 * restart the screen and the Estrellitas rating dialog. Each test starts from Test_Env.reset, and
 * tearDown puts back the default locale and the shares system property that tests change.
 */
package com.zenlavex.kopet.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.CursorAdapter;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.zenlavex.kopet.Media_Database;
import com.zenlavex.kopet.Media_Library;
import com.zenlavex.kopet.MediaWrapper;
import com.zenlavex.kopet.R;
import com.zenlavex.kopet.Test_Env;
import com.zenlavex.kopet.Video_Application;
import com.zenlavex.kopet.gui.audio.Audio_Browser_Fragment;
import com.zenlavex.kopet.gui.audio.Equalizer_Fragment;
import com.zenlavex.kopet.gui.browser.File_Browser_Fragment;
import com.zenlavex.kopet.gui.browser.Network_Browser_Fragment;
import com.zenlavex.kopet.gui.video.Video_Grid_Fragment;
import com.zenlavex.kopet.gui.video.Video_Player_Activity;
import com.zenlavex.kopet.util.Custom_Directories;
import com.zenlavex.kopet.widget.Hacky_Drawer_Layout;
import com.zenlavex.kopet.widget.Sliding_Pane_Layout;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.videolan.libvlc.MediaBrowser;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Locale;

/** The app as it starts: the manifest's launcher activity and what its drawer and menu open. */
@RunWith(RobolectricTestRunner.class)
public class Main_Activity1Test {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Kept so tests can drive the lifecycle afterwards: pause, stop, restart, recreate and
     * destroy.
     */
    private ActivityController<Main_Activity1> controller;
    private Main_Activity1 main;

    /**
     * Read when JUnit creates the test instance, which happens for each test before it runs, so it
     * holds the locale from before any setting changed it.
     */
    private final Locale mLocale = Locale.getDefault();

    @Before
    public void setUp() throws Exception {
        Test_Env.reset();
    }

    @After
    public void tearDown() {
        Locale.setDefault(mLocale);
        System.clearProperty(MediaBrowser.SHARES_PROPERTY);
    }

    private static SharedPreferences prefs() {
        // The app's default shared preferences, where the activity reads the colour, the tab
        // shown, the rating count and the settings these tests change.
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    /**
     * The intent the launcher would use, so the activity starts as the manifest declares it.
     */
    private static Intent launchIntent() {
        return RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
    }

    private static void idle(long ms) {
        // idleFor also moves the looper clock forward, running delayed posts that fall within ms;
        // idle(0) runs only what is due now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Starts the launcher activity; a colour other than 0 counts as chosen, so no picker opens. */
    private Main_Activity1 start(int colour, Intent intent) {
        // commit rather than apply, so the colour is written before the activity reads it during
        // setup.
        prefs().edit().putInt("coloc", colour).commit();
        controller = Robolectric.buildActivity(Main_Activity1.class, intent).setup();
        idle(0);
        return main = controller.get();
    }

    private Main_Activity1 start() {
        return start(0xff2196f3, launchIntent());
    }

    private Fragment shown() {
        // The tab fragment always sits in this placeholder.
        return main.getSupportFragmentManager().findFragmentById(R.id.fragment_placeholder);
    }

    /** Lets the drawer's slide settle (nothing draws here), then tells whether it is open. */
    private boolean drawerOpen() {
        Hacky_Drawer_Layout drawer = main.findViewById(R.id.root_container);
        // Forty rounds of computeScroll with 20 ms idles, 800 ms of looper time, step the slide
        // animation that drawing would otherwise advance.
        for (int i = 0; i < 40; i++) {
            drawer.computeScroll();
            idle(20);
        }
        return drawer.isDrawerOpen(main.findViewById(R.id.sidelist));
    }

    /** Opens the drawer and clicks the view in it (a row, or the list's entry at that position). */
    private void click(int id, int position) {
        ((Hacky_Drawer_Layout) main.findViewById(R.id.root_container)).openDrawer(main.findViewById(R.id.sidelist));
        assertTrue(drawerOpen());
        // A negative position means the id names the view to click; otherwise it names a ListView
        // and the entry at that position is item-clicked.
        if (position < 0)
            main.findViewById(id).performClick();
        else
            ((ListView) main.findViewById(id)).performItemClick(null, position, position);
        // Lets the drawer finish closing after the click; its result is not checked here.
        drawerOpen();
    }

    private void click(int id) {
        click(id, -1);
    }

    @Test
    public void theAppStartsOnTheVideoTabOpensTheDrawerOnAFirstRunAndThePickerWithNoColour() {
        // The application instance confirms the manifest's application class is the one running.
        assertTrue(RuntimeEnvironment.getApplication() instanceof Video_Application);
        Intent intent = launchIntent();
        assertEquals(Main_Activity1.class.getName(), intent.getComponent().getClassName());
        // These two readings bracket onCreate, so the delayed drawer opening can be checked
        // against both ends.
        long started = SystemClock.uptimeMillis();
        // Colour 0 counts as not chosen, so the picker opens on this start.
        start(0, intent);
        long created = SystemClock.uptimeMillis();

        assertTrue(shown() instanceof Video_Grid_Fragment);
        assertEquals("video", shown().getTag());
        Dialog picker = ShadowDialog.getLatestDialog();
        assertTrue(picker.isShowing());
        // The picker is recognised by the hue view of the ambilwarna colour dialog.
        assertNotNull(picker.findViewById(yuku.ambilwarna.R.id.ambilwarna_viewHue));
        // With no colour chosen the drawer icons are left as loaded, not redrawn into bitmaps.
        assertFalse(((ImageView) main.findViewById(R.id.img_video)).getDrawable() instanceof BitmapDrawable);
        final long[] opening = {0};
        ((Hacky_Drawer_Layout) main.findViewById(R.id.root_container)).addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            @Override
            public void onDrawerStateChanged(int newState) {
                // Only the first state change is kept, the moment the drawer starts to open.
                if (opening[0] == 0)
                    opening[0] = SystemClock.uptimeMillis();
            }
        });
        // One second of looper time covers the 500 ms delay before the drawer opens.
        idle(1000);
        // opened 500 ms after onCreate, which ran between started and created
        assertTrue(opening[0] >= started + 500 && opening[0] <= created + 500);
        assertTrue(drawerOpen());

        // the next start is no first run, and a chosen colour opens no picker
        controller.pause().stop().destroy();
        // After a full teardown, a start with a chosen colour must neither open the drawer nor
        // show a new dialog, so the latest dialog is still the first picker.
        start();
        assertFalse(drawerOpen());
        assertEquals(picker, ShadowDialog.getLatestDialog());
    }

    @Test
    public void eachDrawerRowAndSidebarEntryShowsItsTabTheSettingsOrTheAboutPages() {
        start();
        // Drawer rows pair with tabs by index; the last row returns to the video tab.
        int[] rows = {R.id.len_audio, R.id.len_folder, R.id.len_stream, R.id.len_histry, R.id.len_video};
        Class<?>[] tabs = {Audio_Browser_Fragment.class, File_Browser_Fragment.class, MRL_Panel_Fragment.class,
                History_Fragment.class, Video_Grid_Fragment.class};
        for (int i = 0; i < rows.length; i++) {
            click(rows[i]);
            assertEquals(tabs[i], shown().getClass());
        }
        String[] tags = {"video", "audio", "directories", "network", "mrl", "history"};
        Class<?>[] listed = {Video_Grid_Fragment.class, Audio_Browser_Fragment.class, File_Browser_Fragment.class,
                Network_Browser_Fragment.class, MRL_Panel_Fragment.class, History_Fragment.class};
        // The first six side-list entries are tabs with these tags, walked from the last down to
        // the first so the video tab, row 0, is shown when the colours are checked.
        for (int i = tags.length - 1; i >= 0; i--) {
            click(R.id.sidelist1, i);
            assertEquals(listed[i], shown().getClass());
            assertEquals(tags[i], shown().getTag());
        }
        // the list marks the tab shown
        ListView list = main.findViewById(R.id.sidelist1);
        // The row of the tab shown is white and the others light grey.
        assertEquals(Color.WHITE, ((TextView) list.getAdapter().getView(0, null, list)).getCurrentTextColor());
        assertEquals(Color.LTGRAY, ((TextView) list.getAdapter().getView(1, null, list)).getCurrentTextColor());

        click(R.id.len_settings);
        // The drawer's settings row starts the settings for a result, while side-list entry 6
        // starts them plainly; entry 7 and the about row both open the about page, entry 7 with
        // "about" as its fragment extra.
        assertEquals(Preferences_Activity.class.getName(), shadowOf(main).getNextStartedActivityForResult().intent.getComponent().getClassName());
        click(R.id.sidelist1, 6);
        assertEquals(Preferences_Activity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        click(R.id.sidelist1, 7);
        assertEquals("about", shadowOf(main).getNextStartedActivity().getStringExtra("fragment"));
        click(R.id.len_about);
        Intent about = shadowOf(main).getNextStartedActivity();
        assertEquals(Secondary_Activity.class.getName(), about.getComponent().getClassName());

        // The about intent is run in its own activity to check its two tabs, the page its web view
        // loads and that the home button finishes it.
        Secondary_Activity secondary = Robolectric.buildActivity(Secondary_Activity.class, about).setup().get();
        idle(0);
        assertTrue(secondary.getSupportFragmentManager().findFragmentById(R.id.fragment_placeholder) instanceof About_Fragment);
        ViewPager pager = secondary.findViewById(R.id.pager);
        assertEquals(2, pager.getAdapter().getCount());
        ViewGroup tabStrip = (ViewGroup) ((ViewGroup) secondary.findViewById(R.id.sliding_tabs)).getChildAt(0);
        assertEquals("ABOUT", ((TextView) tabStrip.getChildAt(0).findViewById(R.id.tab_title)).getText().toString());
        assertEquals("LICENCE", ((TextView) tabStrip.getChildAt(1).findViewById(R.id.tab_title)).getText().toString());
        tabStrip.getChildAt(1).performClick();
        assertEquals(1, pager.getCurrentItem());
        assertTrue(shadowOf((android.webkit.WebView) secondary.findViewById(R.id.webview)).getLastLoadData().data.contains("free software"));
        shadowOf(secondary).clickMenuItem(android.R.id.home);
        assertTrue(secondary.isFinishing());
    }

    @Test
    public void theTabShownStaysAfterAnotherScreenAndAfterARecreate() {
        start();
        click(R.id.len_audio);
        // A trip through stop and restart, then a full recreate, must both bring back the audio
        // tab, stored under "fragment" as "audio".
        controller.pause().stop().restart().start().resume();
        idle(0);
        assertTrue(shown() instanceof Audio_Browser_Fragment);
        assertEquals("audio", prefs().getString("fragment", null));
        controller.recreate();
        main = controller.get();
        idle(0);
        assertTrue(shown() instanceof Audio_Browser_Fragment);
    }

    private static int colourOf(View view) {
        // Backgrounds that are not plain colours count as 0, which cannot match the stored colours
        // checked here.
        return view.getBackground() instanceof ColorDrawable ? ((ColorDrawable) view.getBackground()).getColor() : 0;
    }

    @Test
    public void aPickedColourIsStoredAndAfterTheRestartColoursTheMenuItsIconsAndTheStatusBar() {
        start();
        click(R.id.len_theme);
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        // Accepting the picker unchanged stores the colour it holds and finishes the activity so
        // that it starts again in that colour.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(0);
        int colour = prefs().getInt("coloc", 0);
        assertEquals(0xffff00fc, colour);
        assertTrue(main.isFinishing());

        // The intent the finishing activity started is used to build the next one, as the platform
        // would.
        start(colour, shadowOf(main).getNextStartedActivity());
        assertEquals(colour, colourOf(main.findViewById(R.id.len_menu_color)));
        assertEquals(colour, colourOf(main.findViewById(R.id.len_top)));
        // the icons are redrawn in the colour (nothing is drawn here to read back its pixels)
        for (int id : new int[]{R.id.img_video, R.id.img_audio, R.id.img_folder, R.id.img_stream, R.id.img_histry,
                R.id.img_settings, R.id.img_about})
            assertTrue(((ImageView) main.findViewById(id)).getDrawable() instanceof BitmapDrawable);
        ViewGroup decor = (ViewGroup) main.getWindow().getDecorView();
        boolean statusBar = false;
        // One child of the decor view must carry the colour as its background, taken here as the
        // coloured status bar.
        for (int i = 0; i < decor.getChildCount(); i++)
            statusBar |= colourOf(decor.getChildAt(i)) == colour;
        assertTrue(statusBar);
    }

    @Test
    public void typingASearchListsTheMatchingMediaAndTappingOneOpensIt() throws Exception {
        File dir = tmp.newFolder("media");
        Test_Env.writeMp3(dir, "blue.mp3", "TIT2", "Blue Song", "TPE1", "Singer");
        new FileOutputStream(new File(dir, "Blue Film.mp4")).close();
        new FileOutputStream(new File(dir, "Red Film.mp4")).close();
        // The song matches "blue" by its title and the film by its file name; Red Film matches
        // neither.
        Test_Env.scan(dir);
        start();
        SearchView search = (SearchView) main.mMenu.findItem(R.id.ml_menu_search).getActionView();
        search.setQuery("blue", false);
        idle(0);
        CursorAdapter suggestions = search.getSuggestionsAdapter();
        // Two suggestions, with the film first.
        assertEquals(2, suggestions.getCount());
        View film = suggestions.getView(0, null, null);
        View song = suggestions.getView(1, null, null);
        assertEquals("Blue Film", ((TextView) film.findViewById(R.id.title)).getText().toString());
        assertEquals("Singer", ((TextView) song.findViewById(R.id.subtitle)).getText().toString());
        // typing on lists the song in the row the film had
        search.setQuery("blue s", false);
        // The film's row is passed back as the recycled view below, so reuse must show the song's
        // subtitle again and fill in its artist.
        idle(0);
        assertEquals(1, suggestions.getCount());
        View recycled = suggestions.getView(0, film, null);
        assertEquals(View.VISIBLE, recycled.findViewById(R.id.subtitle).getVisibility());
        assertEquals("Singer", ((TextView) recycled.findViewById(R.id.subtitle)).getText().toString());
        // a stored media that the library does not hold keeps nothing of the song in its row
        Media_Database.getInstance().addMedia(new MediaWrapper(Uri.fromFile(new File(dir, "BlueGhost.mp4")).toString()));
        // The ghost is only in the database, not the library, so it is suggested by file name, its
        // reused row must drop the song's subtitle and it takes no click.
        search.setQuery("blueg", false);
        idle(0);
        View ghost = suggestions.getView(0, song, null);
        assertEquals("BlueGhost.mp4", ((TextView) ghost.findViewById(R.id.title)).getText().toString());
        assertEquals(View.GONE, ghost.findViewById(R.id.subtitle).getVisibility());
        // performClick returns false because no click listener was set on that row.
        assertFalse(ghost.performClick());

        search.setQuery("blue", false);
        idle(0);
        film = suggestions.getView(0, null, null);
        // Tapping a video suggestion opens the player on that file's location.
        film.performClick();
        Intent player = shadowOf(main).getNextStartedActivity();
        assertEquals(Video_Player_Activity.class.getName(), player.getComponent().getClassName());
        assertEquals(Uri.fromFile(new File(dir, "Blue Film.mp4")).toString(),
                player.getStringExtra(Video_Player_Activity.PLAY_EXTRA_ITEM_LOCATION));
    }

    /** The options menu as the toolbar shows it now. */
    private MenuItem item(int id) {
        // Invalidating and idling rebuilds the menu, so the items' visibility follows the tab
        // shown now and not the tab of the last build.
        main.invalidateOptionsMenu();
        idle(0);
        return main.mMenu.findItem(id);
    }

    @Test
    public void theMenuRefreshesOpensTheEqualizerAndShowsAddSaveAndCleanOnTheirTabs() throws Exception {
        File dir = tmp.newFolder("media");
        new FileOutputStream(new File(dir, "One.mp4")).close();
        Test_Env.scan(dir);
        Media_Database.getInstance().addMrlUri("http://example.com/live");
        File shares = tmp.newFolder("shares");
        new File(shares, "Alpha").mkdir();
        // A shares folder with one entry, named through the MediaBrowser property, plus a Wi-Fi
        // network gives the network tab something to browse.
        System.setProperty(MediaBrowser.SHARES_PROPERTY, shares.getPath());
        Test_Env.setNetwork(ConnectivityManager.TYPE_WIFI);
        start();
        // On the video tab, where the app starts, none of add folder, save or clean shows.
        assertFalse(item(R.id.ml_menu_add_dir).isVisible() || item(R.id.ml_menu_save).isVisible()
                || item(R.id.ml_menu_clean).isVisible());

        new FileOutputStream(new File(dir, "Two.mp4")).close();
        // The second video was added after start, so it is counted only after refresh and the scan
        // it starts.
        shadowOf(main).clickMenuItem(R.id.ml_menu_refresh);
        Test_Env.waitForScan();
        assertEquals(2, Media_Library.getInstance().getVideoItems().size());

        shadowOf(main).clickMenuItem(R.id.ml_menu_equalizer);
        idle(0);
        // The equalizer comes up as a dialog fragment under this tag.
        assertTrue(((Equalizer_Fragment) main.getSupportFragmentManager().findFragmentByTag("fragment_eqlizer")).getDialog().isShowing());

        click(R.id.len_folder);
        assertTrue(item(R.id.ml_menu_add_dir).isVisible());
        shadowOf(main).clickMenuItem(R.id.ml_menu_add_dir);
        idle(0);
        assertEquals(main.getString(R.string.add_custom_path),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.alertTitle)).getText().toString());

        click(R.id.len_stream);
        assertTrue(item(R.id.ml_menu_clean).isVisible());
        shadowOf(main).clickMenuItem(R.id.ml_menu_clean);
        // Clean empties the stream history, after which the clean item hides again.
        assertTrue(Media_Database.getInstance().getMrlHistory().isEmpty());
        assertFalse(item(R.id.ml_menu_clean).isVisible());

        // Side-list entry 3 is the network tab; save shows only once a share has been opened, and
        // it stores the browsed address as a favourite.
        click(R.id.sidelist1, 3);
        assertFalse(item(R.id.ml_menu_save).isVisible());
        clickBrowserRow(0);
        assertTrue(item(R.id.ml_menu_save).isVisible());
        shadowOf(main).clickMenuItem(R.id.ml_menu_save);
        assertTrue(Media_Database.getInstance().networkFavExists(((Network_Browser_Fragment) shown()).mMrl));
    }

    /** Clicks the browser shown at that row (-1: the last). */
    private void clickBrowserRow(int position) {
        RecyclerView list = main.findViewById(R.id.browser_list);
        Test_Env.layOut(list);
        // -1 picks the last row, counted after the layout since holders exist only then.
        position = position < 0 ? list.getAdapter().getItemCount() - 1 : position;
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle(0);
    }

    private Dialog backToTheRatingDialog(int stars) {
        // With nothing left to close, back on the root of the folder tab brings up the rating
        // dialog; the stars are set before a button is pressed.
        main.onBackPressed();
        Dialog rating = ShadowDialog.getLatestDialog();
        assertTrue(rating.isShowing());
        ((RatingBar) rating.findViewById(R.id.ratingBar1)).setRating(stars);
        return rating;
    }

    @Test
    public void backClosesTheDrawerSlidesThePlayerDownGoesUpAFolderThenAsksForARatingOrExitsOnASecondBack()
            throws Exception {
        // The custom folder gives the folder browser a last row to open.
        Custom_Directories.addCustomDirectory(tmp.newFolder("Media").getPath());
        start();
        ((Hacky_Drawer_Layout) main.findViewById(R.id.root_container)).openDrawer(main.findViewById(R.id.sidelist));
        assertTrue(drawerOpen());
        // Back closes an open drawer first, then slides an expanded player down to its header.
        main.onBackPressed();
        assertFalse(drawerOpen());
        main.showAudioPlayer();
        main.slideUpAudioPlayer();
        main.onBackPressed();
        assertEquals(Sliding_Pane_Layout.STATE_HEADER, ((Sliding_Pane_Layout) main.findViewById(R.id.pane)).getState());
        click(R.id.len_folder);
        clickBrowserRow(-1);
        assertFalse(((File_Browser_Fragment) shown()).isRootDirectory());
        // Next, back goes up one folder and leaves the activity running.
        main.onBackPressed();
        idle(0);
        assertTrue(((File_Browser_Fragment) shown()).isRootDirectory());
        assertFalse(main.isFinishing());

        // Five stars with rate now open the store page through ACTION_VIEW and finish the
        // activity.
        backToTheRatingDialog(5).findViewById(R.id.txt_rat_now).performClick();
        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.zenlavex.kopet", store.getDataString());
        assertTrue(main.isFinishing());

        // rated: a back within 2 s of the first exits
        controller.destroy();
        // Once rated there is no dialog: back shows a toast, a back after 2001 ms only starts the
        // wait again, and one 1999 ms later exits.
        start();
        main.onBackPressed();
        assertEquals("Please click BACK again to exit", ShadowToast.getTextOfLatestToast());
        idle(2001);
        main.onBackPressed();
        assertFalse(main.isFinishing());
        idle(1999);
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void aLowRatingOrNoExitsWithoutTheStorePage() {
        for (int button : new int[]{R.id.txt_rat_now, R.id.txt_no_rate}) {
            // Resetting the stored rating makes each round show the dialog; two stars with either
            // button then finish the activity with nothing started.
            prefs().edit().putInt("rate", 0).commit();
            start();
            backToTheRatingDialog(2).findViewById(button).performClick();
            assertNull(shadowOf(main).getNextStartedActivity());
            assertTrue(main.isFinishing());
            controller.destroy();
        }
    }

    /** Opens the settings from the drawer and picks that choice of the list setting in that row. */
    private Preferences_Activity choose(int row, int choice) {
        click(R.id.len_settings);
        ShadowActivity.IntentForResult settings = shadowOf(main).getNextStartedActivityForResult();
        Preferences_Activity preferences = Robolectric.buildActivity(Preferences_Activity.class, settings.intent).setup().get();
        // row picks the list setting in the settings list and choice the entry in its dialog.
        preferences.getListView().performItemClick(null, row, row);
        AlertDialog choices = (AlertDialog) ShadowDialog.getLatestDialog();
        choices.getListView().performItemClick(null, choice, choice);
        choices.dismiss(); // the platform does it in a post to the dialog's window, which has none here
        idle(0);
        preferences.finish();
        // Hands the settings' result code to the main screen as the platform would after the
        // settings finish.
        shadowOf(main).receiveResult(settings.intent, shadowOf(preferences).getResultCode(), null);
        return preferences;
    }

    @Test
    public void aLanguageOrAlignmentChosenInTheSettingsRestartsTheMainScreenWithIt() {
        start();
        // Row 0, choice 2 stores the German locale, and RESULT_RESTART makes the main screen
        // finish and start again.
        Preferences_Activity preferences = choose(0, 2);
        assertEquals("de", prefs().getString("set_locale", null));
        assertEquals(Main_Activity1.RESULT_RESTART, shadowOf(preferences).getResultCode());
        assertTrue(main.isFinishing());

        start(0xff2196f3, shadowOf(main).getNextStartedActivity());
        // The restarted screen uses German resources, down to the support library's up-button
        // description.
        assertEquals("de", main.getResources().getConfiguration().locale.getLanguage());
        assertEquals("Nach oben", main.getString(R.string.abc_action_bar_up_description));

        preferences = choose(1, 2);
        // Row 1, choice 2 stores "2" as the audio title alignment, which restarts the screen the
        // same way.
        assertEquals("2", prefs().getString("audio_title_alignment", null));
        assertEquals(Main_Activity1.RESULT_RESTART, shadowOf(preferences).getResultCode());
        assertTrue(main.isFinishing());
    }

    /** Calls showAfter(3) that many times; the dialog shown since, if any. */
    private static AlertDialog showAfterThree(Estrellitas stars, int calls) {
        Dialog before = ShadowDialog.getLatestDialog();
        for (int i = 0; i < calls; i++)
            stars.showAfter(3);
        idle(0);
        Dialog latest = ShadowDialog.getLatestDialog();
        // Comparing with the dialog seen before the calls keeps an older dialog that is still the
        // latest from counting.
        return latest != before && latest.isShowing() ? (AlertDialog) latest : null;
    }

    private static void press(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        idle(0);
        // Every button has to close the dialog.
        assertFalse(dialog.isShowing());
    }

    @Test
    public void theRatingStarsShowOnTheThirdCallAndNeverAgainAfterNever() {
        start();
        Estrellitas stars = new Estrellitas(main, "help@example.com");
        // With showAfter(3) the calls are counted, so two show nothing and the third shows the
        // dialog.
        assertNull(showAfterThree(stars, 2));
        AlertDialog dialog = showAfterThree(stars, 1);
        assertEquals("How much do you love our app?", ((TextView) dialog.findViewById(R.id.textovotar)).getText().toString());
        // Neutral stops every later showing, even after four more calls.
        press(dialog, DialogInterface.BUTTON_NEUTRAL);
        assertNull(showAfterThree(stars, 4));
    }

    private static Drawable layer(AlertDialog dialog, int id) {
        RatingBar bar = (RatingBar) dialog.findViewById(R.id.barraestrellas);
        return ((LayerDrawable) bar.getProgressDrawable()).findDrawableByLayerId(id);
    }

    @Test
    public void aStarColourFillsOnlyTheRatedStarsOfItsOwnDialog() {
        start();
        AlertDialog red = showAfterThree(new Estrellitas(main, "help@example.com").setStarColor(Color.RED), 3);
        // The colour filters only the progress layer, the filled stars, and leaves the background
        // layer plain.
        assertEquals(new PorterDuffColorFilter(Color.RED, PorterDuff.Mode.SRC_ATOP), layer(red, android.R.id.progress).getColorFilter());
        assertNull(layer(red, android.R.id.background).getColorFilter());

        // Clearing the package-named preferences resets the count, so a new instance shows again
        // after three calls; its unfiltered layer while the red one keeps its filter shows the
        // colour stays with its own dialog.
        main.getSharedPreferences(main.getPackageName(), 0).edit().clear().commit();
        AlertDialog plain = showAfterThree(new Estrellitas(main, "help@example.com"), 3);
        assertNull(layer(plain, android.R.id.progress).getColorFilter());
        assertNotNull(layer(red, android.R.id.progress).getColorFilter());
    }

    @Test
    public void notNowCountsAgainAndOkOpensTheStoreForFourStarsOrElseAMail() {
        start();
        Estrellitas stars = new Estrellitas(main, "help@example.com");
        // Negative counts again from zero: two calls show nothing and the third shows the dialog.
        press(showAfterThree(stars, 3), DialogInterface.BUTTON_NEGATIVE);
        assertNull(showAfterThree(stars, 2));
        AlertDialog dialog = showAfterThree(stars, 1);
        ((RatingBar) dialog.findViewById(R.id.barraestrellas)).setRating(3);
        press(dialog, DialogInterface.BUTTON_POSITIVE);
        // Three stars with OK start an activity whose EXTRA_INTENT holds a mail to the given
        // address; afterwards the dialog does not come back.
        Intent mail = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("help@example.com", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertNull(showAfterThree(stars, 3));

        main.getSharedPreferences(main.getPackageName(), 0).edit().clear().commit();
        dialog = showAfterThree(stars, 3);
        ((RatingBar) dialog.findViewById(R.id.barraestrellas)).setRating(4);
        // After another reset, four stars with OK open the store's market page instead.
        press(dialog, DialogInterface.BUTTON_POSITIVE);
        assertEquals("market://details?id=com.zenlavex.kopet", shadowOf(main).getNextStartedActivity().getDataString());
    }
}
