/*
 * Main screen of the media player. A navigation drawer with its own buttons, plus a sidebar list,
 * swaps the content fragment shown in fragment_placeholder. The tag of the shown fragment is kept
 * in mCurrentFragment, which is saved to preferences in onPause, kept in the instance state, and
 * restored on create and restart. A user-chosen colour stored under "coloc" tints the bars, the
 * drawer and the drawer icons, and choosing a new colour restarts the activity so onCreate applies
 * it. Options-menu items are shown according to the type of the current fragment, and key events
 * link D-pad focus between the menu items, the action bar icon and the player. Progress and info
 * updates are posted as messages to a handler that holds the activity weakly.
 */
package com.zenlavex.kopet.gui;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Dialog;
import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.FilterQueryProvider;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.readystatesoftware.systembartint.SystemBarTintManager;
import com.balysv.materialripple.MaterialRippleLayout;
import com.zenlavex.kopet.Media_Database;
import com.zenlavex.kopet.Media_Library;
import com.zenlavex.kopet.R;
import com.zenlavex.kopet.gui.audio.Equalizer_Fragment;
import com.zenlavex.kopet.gui.browser.Base_Browser_Fragment;
import com.zenlavex.kopet.gui.browser.File_Browser_Fragment;
import com.zenlavex.kopet.gui.browser.Media_Browser_Fragment;
import com.zenlavex.kopet.gui.browser.Network_Browser_Fragment;
import com.zenlavex.kopet.interfaces.I_Refreshable;
import com.zenlavex.kopet.interfaces.I_Sortable;
import com.zenlavex.kopet.util.Util_;
import com.zenlavex.kopet.util.Video_Instance;
import com.zenlavex.kopet.util.Weak_Handler;
import com.zenlavex.kopet.widget.Hacky_Drawer_Layout;
import com.zenlavex.kopet.widget.Sliding_Pane_Layout;

import org.videolan.libvlc.LibVlcUtil;

import yuku.ambilwarna.AmbilWarnaDialog;

// ** the main activity class with navigation bar and all the fragment option in navigation.
public class Main_Activity1 extends Audio_Player_Container_Activity implements AdapterView.OnItemClickListener, Search_Suggestions_Adapter.SuggestionDisplay, FilterQueryProvider {
	/**
	 * Log tag used by onResumeFragments and ShowFragment.
	 */
	public final static String TAG = "VLC/MainActivity";
	private Context contex;
	/**
	 * Result code 3. onActivityResult treats it as a request to relaunch with the same intent, and
	 * colorpicker sets it before restarting. It shares the value 3 with ACTIVITY_SHOW_PROGRESSBAR,
	 * but one is an activity result code and the other a handler message code, so they never meet.
	 */
	public static final int RESULT_RESTART = 3;

	/**
	 * Request code for Preferences_Activity, matched in onActivityResult.
	 */
	private static final int ACTIVITY_RESULT_PREFERENCES = 1;
	/**
	 * Message codes read by MainActivityHandler. SHOW_INFOLAYOUT is sent only by the handler
	 * itself, 300 ms after a text update.
	 */
	private static final int ACTIVITY_SHOW_INFOLAYOUT = 2;
	private static final int ACTIVITY_SHOW_PROGRESSBAR = 3;
	private static final int ACTIVITY_HIDE_PROGRESSBAR = 4;
	private static final int ACTIVITY_SHOW_TEXTINFO = 5;

	private LinearLayout audio_bt;

	private LinearLayout video_bt;
	LinearLayout video_color;
	private LinearLayout stream_bt;

	private LinearLayout folder_bt;
	private LinearLayout history_bt;
	private LinearLayout setting_bt;
	private LinearLayout about_bt;
	private LinearLayout theme_bt;
	private LinearLayout menu_color, them_color, top_len;

	private ImageView video_icon;
	private ImageView audio_icon;
	private ImageView folder_icon;
	private ImageView stream_icon;
	private ImageView history_icon;
	private ImageView setting_icon;
	private ImageView about_icon;

	/**
	 * Tag of the content fragment: "video", "audio", "directories", "mrl" or "history" in the
	 * shown code. It is also the tag the fragment is added with and the name given to the
	 * back-stack entry when the next fragment replaces it.
	 */
	private String mCurrentFragment = "video";

	/**
	 * Compared with the stored PREF_FIRST_RUN value to detect a first launch. onCreate fixes it to
	 * 1.
	 */
	private int mVersionNumber = -1;

	/**
	 * mFirstRun makes onCreate open the drawer after a delay. mScanNeeded records in onPause that
	 * a library scan was cut short, so onResume starts it again.
	 */
	private boolean mFirstRun = false;
	private boolean mScanNeeded = false;

	private static final String PREF_FIRST_RUN = "first_run";

	/**
	 * Created during construction, so messages are handled on the thread that built the activity,
	 * whichever thread sends them.
	 */
	private android.os.Handler mHandler = new MainActivityHandler(this);
	private ListView mSidebarList;
	private double scaleFactor;
	/**adding search view in action menu*/
	private SearchView mSearchView;

	/**
	 * Id of the view that had focus at the last key press, or 0 if none was recorded since the
	 * last pause. While it is non-zero, closing the drawer returns focus to the search item.
	 */
	private int mFocusedPrior = 0;

	/**
	 * Set in onCreateOptionsMenu. setMenuFocusDown does nothing until it is set.
	 */
	Menu mMenu;

	/* An id assigned to the first component of the action bar. */
	private int mActionBarIconId = View.NO_ID;
	private View mInfoLayout;
	private ProgressBar mInfoProgress;
	private TextView mInfoText;
	private String displayTitle;
	private String displaySubtitle;

	/* Sliding menu */
	private Hacky_Drawer_Layout mDrawerLayout;
	private ActionBarDrawerToggle mDrawerToggle;
	private LinearLayout mSidebar;
	private Sidebar_Adapter mSidebarAdapter;
	private LinearLayout admob;
	private  AdView mAdView;
	private int state;
	private int maxRetryCount;
	private int touchSlop;
	private int rowCount;
	private int columnCount;
	private int pageCount;
	private int frameCount;
	private int itemCount;
	private int retryCount;

	/**
	 * Both fields point to the same default preference store, so "rate" written through theme is
	 * read back through select. "coloc" holds the chosen colour, and 0 means none has been chosen.
	 */
	SharedPreferences theme, select;

	private double retryDelay;
	Toolbar toolbar;
	private SystemBarTintManager mTintManager;
private  Bitmap mFinalBitmap;
	private Drawable sourceDrawable;
	private  Bitmap sourceBitmap;
	public Main_Activity1() {
		resetDisplayState();
		updateDisplayConfig();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTheme(R.style.Theme_VLC_Black);
		// On an incompatible CPU the activity finishes and all the setup below is skipped.
		if (!Video_Instance.testCompatibleCPU(this)) {
			finish();

		} else {
			supportRequestWindowFeature(Window.FEATURE_INDETERMINATE_PROGRESS);

			mVersionNumber = 1;
			// A missing key reads as -1, which differs from 1, so the first launch counts as a
			// first run. Storing 1 makes every later launch compare 1 to 1 and skip this branch.
			mFirstRun = mSettings.getInt(PREF_FIRST_RUN, -1) != mVersionNumber;
			if (mFirstRun) {
				SharedPreferences.Editor editor = mSettings.edit();
				editor.putInt(PREF_FIRST_RUN, mVersionNumber);
				Util_.commitPreferences(editor);
			}

			// Media loading starts before the layout is set.
			Media_Library.getInstance().loadMediaItems();

			setContentView(R.layout.main1);

			admob = (LinearLayout) findViewById(R.id.ad_view);

			// The banner is built in code at full width and wrap-content height and placed inside
			// the ad_view container, which is made visible once an ad has loaded.
			mAdView = new AdView(this);
			mAdView.setAdUnitId(getString(R.string.id_admob));
			mAdView.setAdSize(AdSize.BANNER);
			LinearLayout.LayoutParams lp1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			admob.addView(mAdView, lp1);

			AdRequest adRequest = new AdRequest.Builder().build();

			// Start loading the ad in the background.
			mAdView.loadAd(adRequest);

			mAdView.setAdListener(new AdListener() {
				@Override
				public void onAdLoaded() {
					super.onAdLoaded();

					admob.setVisibility(View.VISIBLE);

				}

				public void onFailedToReceiveAd() {
					admob.setVisibility(View.GONE);

				}
			});

			top_len= (LinearLayout) findViewById(R.id.len_top);

			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR1){



				setTranslucentStatus(true);
			}

			// Built once the status bar is translucent: the tint manager decides in its constructor
			// whether there is a status bar to tint.
			mTintManager = new SystemBarTintManager(this);
// enable status bar tint
			mTintManager.setStatusBarTintEnabled(true);
// enable navigation bar tint
			mTintManager.setNavigationBarTintEnabled(true);


			// Both fields get the same default store as the application context, so reads and
			// writes through either see the same values.
			theme = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());

			select = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());


			toolbar = (Toolbar) findViewById(R.id.main_toolbar);

			mDrawerLayout = (Hacky_Drawer_Layout) findViewById(R.id.root_container);


			video_icon = ((ImageView) findViewById(R.id.img_video));
			audio_icon = ((ImageView) findViewById(R.id.img_audio));

			folder_icon = ((ImageView) findViewById(R.id.img_folder));
			stream_icon = ((ImageView) findViewById(R.id.img_stream));
			history_icon = ((ImageView) findViewById(R.id.img_histry));
			setting_icon = ((ImageView) findViewById(R.id.img_settings));
			about_icon = ((ImageView) findViewById(R.id.img_about));

			mSidebar = (LinearLayout) findViewById(R.id.sidelist);
			menu_color= (LinearLayout) findViewById(R.id.len_menu_color);
			video_bt = ((LinearLayout) findViewById(R.id.len_video));
			audio_bt = ((LinearLayout) findViewById(R.id.len_audio));
			folder_bt = ((LinearLayout) findViewById(R.id.len_folder));
			stream_bt = ((LinearLayout) findViewById(R.id.len_stream));
			history_bt = ((LinearLayout) findViewById(R.id.len_histry));
			setting_bt = ((LinearLayout) findViewById(R.id.len_settings));
			about_bt = ((LinearLayout) findViewById(R.id.len_about));
			theme_bt= (LinearLayout) findViewById(R.id.len_theme);
			them_color= (LinearLayout) findViewById(R.id.len_them_clo);
			video_color= (LinearLayout) findViewById(R.id.len_video_color);
			mSidebarList = (ListView) findViewById(R.id.sidelist1);
			mSidebarList.setFooterDividersEnabled(true);
			// Taps on this list are handled by onItemClick, which is registered further down.
			mSidebarAdapter = new Sidebar_Adapter(this);
			mSidebarList.setAdapter(mSidebarAdapter);

			//=============================ripple effect================
			MaterialRippleLayout.on(video_bt)
					.rippleColor(Color.parseColor("#909090"))
					.rippleAlpha(0.2f)
					.rippleHover(true)
					.create();

			MaterialRippleLayout.on(audio_bt)
					.rippleColor(Color.parseColor("#909090"))
					.rippleAlpha(0.2f)
					.rippleHover(true)
					.create();
			MaterialRippleLayout.on(folder_bt)
					.rippleColor(Color.parseColor("#909090"))
					.rippleAlpha(0.2f)
					.rippleHover(true)
					.create();
			MaterialRippleLayout.on(stream_bt)
					.rippleColor(Color.parseColor("#909090"))
					.rippleAlpha(0.2f)
					.rippleHover(true)
					.create();
			MaterialRippleLayout.on(setting_bt)
					.rippleColor(Color.parseColor("#909090"))
					.rippleAlpha(0.2f)
					.rippleHover(true)
					.create();
			MaterialRippleLayout.on(about_bt)
					.rippleColor(Color.parseColor("#909090"))
					.rippleAlpha(0.2f)
					.rippleHover(true)
					.create();
			MaterialRippleLayout.on(theme_bt)
					.rippleColor(Color.parseColor("#909090"))
					.rippleAlpha(0.2f)
					.rippleHover(true)
					.create();

			// The theme button opens the colour picker. Choosing a colour restarts the activity.
			theme_bt.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					colorpicker();
				}
			});

			// When video is already current, the button only closes the drawer. Otherwise it
			// collapses the player, reuses the fragment tagged "video" or gets a new one from the
			// adapter, replaces the content, records the old tag on the back stack and updates the
			// sidebar highlight.
			video_bt.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {


					Log.e("color", String.valueOf(theme.getInt("coloc", 0)));

					if (mCurrentFragment.equals("video")) {
						mDrawerLayout.closeDrawer(mSidebar);

					} else {
						slideDownAudioPlayer();
						Fragment fragment = getFragment("video");
						// A media browser is kept from displaying until the drawer has finished
						// closing. onDrawerClosed sets it ready again.
						if (fragment instanceof Media_Browser_Fragment)
							((Media_Browser_Fragment) fragment).setReadyToDisplay(false);
						FragmentManager fm = getSupportFragmentManager();
						FragmentTransaction ft = fm.beginTransaction();
						ft.replace(R.id.fragment_placeholder, fragment, "video");
						// The back-stack entry is named after the previous tag, so this must run
						// before mCurrentFragment is overwritten two lines below.
						ft.addToBackStack(mCurrentFragment);
						ft.commit();
						mCurrentFragment = "video";
						mSidebarAdapter.setCurrentFragment(mCurrentFragment);
						mDrawerLayout.closeDrawer(mSidebar);

					}
				}
			});

			// Same steps as the video button, with the tag "audio".
			audio_bt.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {

					if (mCurrentFragment.equals("audio")) {
						mDrawerLayout.closeDrawer(mSidebar);

					} else {
						slideDownAudioPlayer();
						Fragment fragment = getFragment("audio");
						if (fragment instanceof Media_Browser_Fragment)
							((Media_Browser_Fragment) fragment).setReadyToDisplay(false);
						FragmentManager fm = getSupportFragmentManager();
						FragmentTransaction ft = fm.beginTransaction();
						ft.replace(R.id.fragment_placeholder, fragment, "audio");
						ft.addToBackStack(mCurrentFragment);
						ft.commit();
						mCurrentFragment = "audio";
						mSidebarAdapter.setCurrentFragment(mCurrentFragment);
						mDrawerLayout.closeDrawer(mSidebar);

					}

				}
			});
			// Same steps with the tag "directories". onBackPressed gives this tag folder-level
			// back navigation.
			folder_bt.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {

					if (mCurrentFragment.equals("directories")) {
						mDrawerLayout.closeDrawer(mSidebar);

					} else {
						slideDownAudioPlayer();
						Fragment fragment = getFragment("directories");
						if (fragment instanceof Media_Browser_Fragment)
							((Media_Browser_Fragment) fragment).setReadyToDisplay(false);
						FragmentManager fm = getSupportFragmentManager();
						FragmentTransaction ft = fm.beginTransaction();
						ft.replace(R.id.fragment_placeholder, fragment, "directories");
						ft.addToBackStack(mCurrentFragment);
						ft.commit();
						mCurrentFragment = "directories";
						mSidebarAdapter.setCurrentFragment(mCurrentFragment);
						mDrawerLayout.closeDrawer(mSidebar);

					}

				}
			});
			// Same steps with the tag "mrl".
			stream_bt.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {

					if (mCurrentFragment.equals("mrl")) {
						mDrawerLayout.closeDrawer(mSidebar);

					} else {
						slideDownAudioPlayer();
						Fragment fragment = getFragment("mrl");
						if (fragment instanceof Media_Browser_Fragment)
							((Media_Browser_Fragment) fragment).setReadyToDisplay(false);
						FragmentManager fm = getSupportFragmentManager();
						FragmentTransaction ft = fm.beginTransaction();
						ft.replace(R.id.fragment_placeholder, fragment, "mrl");
						ft.addToBackStack(mCurrentFragment);
						ft.commit();
						mCurrentFragment = "mrl";
						mSidebarAdapter.setCurrentFragment(mCurrentFragment);
						mDrawerLayout.closeDrawer(mSidebar);

					}

				}
			});
			// Same steps with the tag "history".
			history_bt.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {

					if (mCurrentFragment.equals("history")) {
						mDrawerLayout.closeDrawer(mSidebar);

					} else {
						slideDownAudioPlayer();
						Fragment fragment = getFragment("history");
						if (fragment instanceof Media_Browser_Fragment)
							((Media_Browser_Fragment) fragment).setReadyToDisplay(false);
						FragmentManager fm = getSupportFragmentManager();
						FragmentTransaction ft = fm.beginTransaction();
						ft.replace(R.id.fragment_placeholder, fragment, "history");
						ft.addToBackStack(mCurrentFragment);
						ft.commit();
						mCurrentFragment = "history";
						mSidebarAdapter.setCurrentFragment(mCurrentFragment);
						mDrawerLayout.closeDrawer(mSidebar);

					}

				}
			});
			// Settings opens Preferences_Activity for a result instead of swapping a fragment.
			// onActivityResult handles the reply.
			setting_bt.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {

					if (mCurrentFragment.equals("preferences")) {
						mDrawerLayout.closeDrawer(mSidebar);

					} else {
						startActivityForResult(new Intent(Main_Activity1.this, Preferences_Activity.class), ACTIVITY_RESULT_PREFERENCES);
						mDrawerLayout.closeDrawer(mSidebar);
					}

				}
			});
			// About opens Secondary_Activity through showSecondaryFragment and leaves the content
			// fragment in place.
			about_bt.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					if (mCurrentFragment.equals("about")) {
						mDrawerLayout.closeDrawer(mSidebar);

					} else {
						showSecondaryFragment("about");
						mDrawerLayout.closeDrawer(mSidebar);
					}
				}
			});

			// A stored 0 means no colour has been chosen yet. The picker opens at once, and the
			// white icon variants and a black menu background are used until a colour is chosen.
			if (theme.getInt("coloc", 0) == 0) {
				colorpicker();
				video_icon.setImageResource(R.drawable.ic_menu_video_w);
				audio_icon.setImageResource(R.drawable.ic_menu_audio_w);
				folder_icon.setImageResource(R.drawable.ic_menu_folder_w);
				stream_icon.setImageResource(R.drawable.ic_menu_goto_w);
				history_icon.setImageResource(R.drawable.ic_menu_history_w);
				setting_icon.setImageResource(R.drawable.ic_menu_preferences_w);
				about_icon.setImageResource(R.drawable.ic_menu_cone_w);
				menu_color.setBackgroundColor(Color.BLACK);

			} else {

				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
					setTranslucentStatus(true);
				// The stored colour goes to the drawer header, the menu background, the top strip
				// and the status bar tint.
				them_color.setBackgroundColor(theme.getInt("coloc", 0));
				menu_color.setBackgroundColor(theme.getInt("coloc", 0));
				top_len.setBackgroundColor(theme.getInt("coloc", 0));

				mTintManager.setStatusBarTintColor(theme.getInt("coloc", 0));

				// Each icon is recoloured the same way: drawable, then bitmap, then a bitmap
				// tinted with the stored colour. The same steps are repeated for all seven icons.
				sourceDrawable = getResources().getDrawable(R.drawable.ic_menu_video_w);
				sourceBitmap = Util.convertDrawableToBitmap(sourceDrawable);
				mFinalBitmap = Util.changeImageColor(sourceBitmap,theme.getInt("coloc",0) );
				video_icon.setImageBitmap(mFinalBitmap);

				sourceDrawable = getResources().getDrawable(R.drawable.ic_menu_audio_w);
				sourceBitmap = Util.convertDrawableToBitmap(sourceDrawable);
				mFinalBitmap = Util.changeImageColor(sourceBitmap,theme.getInt("coloc",0) );
				audio_icon.setImageBitmap(mFinalBitmap);

				sourceDrawable = getResources().getDrawable(R.drawable.ic_menu_folder_w);
				sourceBitmap = Util.convertDrawableToBitmap(sourceDrawable);
				mFinalBitmap = Util.changeImageColor(sourceBitmap,theme.getInt("coloc",0) );
				folder_icon.setImageBitmap(mFinalBitmap);

				sourceDrawable = getResources().getDrawable(R.drawable.ic_menu_goto_w);
				sourceBitmap = Util.convertDrawableToBitmap(sourceDrawable);
				mFinalBitmap = Util.changeImageColor(sourceBitmap,theme.getInt("coloc",0) );
				stream_icon.setImageBitmap(mFinalBitmap);

				sourceDrawable = getResources().getDrawable(R.drawable.ic_menu_history_w);
				sourceBitmap = Util.convertDrawableToBitmap(sourceDrawable);
				mFinalBitmap = Util.changeImageColor(sourceBitmap,theme.getInt("coloc",0) );
				history_icon.setImageBitmap(mFinalBitmap);

				sourceDrawable = getResources().getDrawable(R.drawable.ic_menu_preferences_w);
				sourceBitmap = Util.convertDrawableToBitmap(sourceDrawable);
				mFinalBitmap = Util.changeImageColor(sourceBitmap,theme.getInt("coloc",0) );
				setting_icon.setImageBitmap(mFinalBitmap);

				sourceDrawable = getResources().getDrawable(R.drawable.ic_menu_cone_w);
				sourceBitmap = Util.convertDrawableToBitmap(sourceDrawable);
				mFinalBitmap = Util.changeImageColor(sourceBitmap,theme.getInt("coloc",0) );
				about_icon.setImageBitmap(mFinalBitmap);
			}


			initAudioPlayerContainerActivity();

			// The tag saved by onSaveInstanceState sets the sidebar highlight. reloadPreferences
			// further down then replaces mCurrentFragment with the value onPause wrote to the
			// preferences.
			if (savedInstanceState != null) {
				mCurrentFragment = savedInstanceState.getString("current");
				if (mCurrentFragment != null) {
					mSidebarAdapter.setCurrentFragment(mCurrentFragment);


				}


			}

			mInfoLayout = findViewById(R.id.info_layout);
			mInfoProgress = (ProgressBar) findViewById(R.id.info_progress);
			mInfoText = (TextView) findViewById(R.id.info_text);

			/* Set up the action bar */
			prepareActionBar();

			/* Set up the sidebar toggle */
			mDrawerToggle = new ActionBarDrawerToggle(this, mDrawerLayout,
					R.string.drawer_open, R.string.drawer_close) {

				// called when a drawer has settled in a completely closed state
				@Override
				public void onDrawerClosed(View view) {
					super.onDrawerClosed(view);

					// Pairs with the setReadyToDisplay(false) calls made when a fragment is
					// swapped. Only after the drawer has fully closed may the media browser
					// display.
					Fragment current = getSupportFragmentManager().findFragmentById(R.id.fragment_placeholder);
					if (current instanceof Media_Browser_Fragment)
						((Media_Browser_Fragment) current).setReadyToDisplay(true);
				}
			};
			// The toggle doubles as the drawer listener, which is how onDrawerClosed above gets
			// called.
			mDrawerLayout.setDrawerListener(mDrawerToggle);
			mDrawerLayout.setDrawerShadow(R.drawable.drawer_shadow, Gravity.START);

			mSidebarList.setOnItemClickListener(this);
			// On a first run the drawer opens 500 ms after setup to show the navigation.
			if (mFirstRun) {
				mHandler.postDelayed(new Runnable() {

					@Override
					public void run() {
						mDrawerLayout.openDrawer(mSidebar);
					}
				}, 500);
			}

			reloadPreferences();

		}

		resetDisplayState();
		updateDisplayConfig();
	}

	@Override
	protected void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
		// Brings the toggle's indicator in line with the drawer state once the view state is
		// restored.
		mDrawerToggle.syncState();
		resetDisplayState();
		updateDisplayConfig();
	}


	/**
	 * Set up the action bar
	 */
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	private void prepareActionBar() {

		// up navigation
		mActionBar.setDisplayHomeAsUpEnabled(true); // show the up carat/affordance
		mActionBar.setHomeButtonEnabled(true); // make the icon clickable

		resetDisplayState();
		updateDisplayConfig();    }

	@Override
	protected void onResume() {
		super.onResume();

		// The extra is removed so that a later resume with the same intent does not see it again.
		if (getIntent().hasExtra("from_notification"))
			getIntent().removeExtra("from_notification");

		// Restarts a scan that onPause stopped while it was still working.
		if (mScanNeeded)
			Media_Library.getInstance().loadMediaItems();

		// With the player covering the screen the action bar is hidden on resume.
		if (mSlidingPane.getState() == Sliding_Pane_Layout.STATE_PLAYER)
			mActionBar.hide();

		resetDisplayState();
		updateDisplayConfig();    }

	@Override
	protected void onResumeFragments() {
		super.onResumeFragments();
		Fragment current = getSupportFragmentManager().findFragmentById(R.id.fragment_placeholder);

		/* Reload current fragment if the active fragment isn't shown or if it is the content fragment */
		boolean isFragmentActive = current != null && Sidebar_Adapter.sidebarFragments.contains(current.getTag());
		// && binds tighter than ||. The content is reloaded when nothing is shown, or when a
		// sidebar fragment is shown whose tag differs from mCurrentFragment. For example, with
		// "audio" shown and "video" recorded, video is loaded. A fragment that is not in the
		// sidebar set is left alone.
		if (current == null || !current.getTag().equals(mCurrentFragment) && isFragmentActive) {
			Log.d(TAG, "Reloading displayed fragment");
			if (mCurrentFragment == null)
				mCurrentFragment = "video";
			// A tag missing from the sidebar set, such as a stale stored value, falls back to
			// "video".
			if (!Sidebar_Adapter.sidebarFragments.contains(mCurrentFragment)) {
				Log.d(TAG, "Unknown fragment \"" + mCurrentFragment +"\", resetting to video");
				mCurrentFragment = "video";
			}
			final Fragment fragment = getFragment(mCurrentFragment);
			final FragmentManager fm = getSupportFragmentManager();
			final FragmentTransaction ft = fm.beginTransaction();
			// No back-stack entry is added, so restoring the view is not undone by Back.
			ft.replace(R.id.fragment_placeholder, fragment, mCurrentFragment);
			ft.commit();
		}
		resetDisplayState();
		updateDisplayConfig();    }

	@Override
	protected void onPause() {
		super.onPause();

		// The working flag is read before stop() so that onResume knows whether to scan again.
		mScanNeeded = Media_Library.getInstance().isWorking();
		Media_Library.getInstance().stop();

		/* Save last opened fragment */
		SharedPreferences.Editor editor = mSettings.edit();
		// Read back by reloadPreferences on create and restart, with "video" as the default.
		editor.putString("fragment", mCurrentFragment);
		Util_.commitPreferences(editor);

		mFocusedPrior = 0;
		resetDisplayState();
		updateDisplayConfig();    }

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Read back in onCreate under the same key.
		outState.putString("current", mCurrentFragment);
		resetDisplayState();
		updateDisplayConfig();    }

	@Override
	protected void onRestart() {
		super.onRestart();
		reloadPreferences();
		resetDisplayState();
		updateDisplayConfig();    }
	@Override
	public void onBackPressed() {
		// Back is handled in this order: close the open drawer, otherwise collapse the player,
		// otherwise go up a folder in the directories browser, otherwise take the exit path below.
		if (mDrawerLayout.isDrawerOpen(mSidebar)) {
			if (mFocusedPrior != 0)
				requestFocusOnSearch();
			mDrawerLayout.closeDrawer(mSidebar);
		} else if (!slideDownAudioPlayer()) {
			boolean backtrackDone = false;
			if (mCurrentFragment != null && mCurrentFragment.equals("directories")) {
				// With the tag "directories" the fragment in the placeholder is expected to be a
				// Base_Browser_Fragment.
				final Base_Browser_Fragment browser = (Base_Browser_Fragment) getSupportFragmentManager().findFragmentById(R.id.fragment_placeholder);
				if (browser != null && !browser.isRootDirectory()) {
					browser.goBack();
					backtrackDone = true;
				}
			}

			if (!backtrackDone) {

				// "rate" stays 0 until Rate is tapped, so the rating dialog replaces the
				// double-back exit until then. Rate stores 1, opens the store page when the bar
				// reads 4 or more, or 0 if untouched, and finishes either way. Dismissing with No
				// finishes without storing anything, so the dialog comes back on the next exit.
				if(select.getInt("rate",0)==0){
					final Dialog rating = new Dialog(this);
					rating.requestWindowFeature(Window.FEATURE_NO_TITLE);
					rating.setContentView(R.layout.rating);
					TextView rat = (TextView) rating.findViewById(R.id.txt_rat_now);
					TextView no = (TextView) rating.findViewById(R.id.txt_no_rate);
					final RatingBar rating_bar = (RatingBar) rating.findViewById(R.id.ratingBar1);
					rat.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							theme.edit().putInt("rate", 1).commit();
							if (rating_bar.getRating()>=4 || rating_bar.getRating()==0 ) {
								final String appPackageName =getPackageName();
								startActivity(new Intent(Intent.ACTION_VIEW,
										Uri.parse("https://play.google.com/store/apps/details?id="
												+ appPackageName)));
								rating.cancel();
								finish();
							} else {
								rating.cancel();
								finish();
							}
						}
					});
					no.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							rating.cancel();
							finish();
						}
					});
					rating.show();
				}
				else {
					// The first press sets the flag and shows a toast. A second press before the
					// timer below clears the flag finishes the activity.
					if (doubleBackToExitPressedOnce) {
						finish();
						resetDisplayState();
						updateDisplayConfig();
						return;
					}
					this.doubleBackToExitPressedOnce = true;
					Toast.makeText(this, "Please click BACK again to exit", Toast.LENGTH_SHORT).show();
				}
				// Clears the double-back flag after 2000 ms. It is also posted when the rating
				// dialog is shown.
				new Handler().postDelayed(new Runnable() {


					@Override
					public void run() {
						doubleBackToExitPressedOnce=false;
					}
				}, 2000);

			}

		}
		resetDisplayState();
		updateDisplayConfig();    }
	boolean doubleBackToExitPressedOnce;

	/**
	 * Returns the fragment already registered under this tag, so its state survives, and asks the
	 * sidebar adapter for one only when none exists.
	 */
	private Fragment getFragment(String id) {
		Fragment frag = getSupportFragmentManager().findFragmentByTag(id);
		if (frag == null) {
			frag = mSidebarAdapter.fetchFragment(id);
		}
		resetDisplayState();
		updateDisplayConfig();    return frag;
	}

	/**
	 * Aborts on a null fragment. When another tag is shown, it first tries to pop back to the
	 * back-stack entry named after the tag (flag 0 keeps that entry). Only when no such entry
	 * exists does it replace the content with slide animations and record previousFragmentTag.
	 */
	private static void ShowFragment(FragmentActivity activity, String tag, Fragment fragment, String previousFragmentTag) {
		if(fragment == null) {
			Log.e(TAG, "Cannot show a null fragment, ShowFragment("+tag+") aborted.");
			return;
		}
		FragmentManager fm = activity.getSupportFragmentManager();
		Fragment current = fm.findFragmentById(R.id.fragment_placeholder);
		if (current == null || !current.getTag().equals(tag)) {
			if (!fm.popBackStackImmediate(tag, 0)) {
				FragmentTransaction ft = fm.beginTransaction();
				ft.setCustomAnimations(R.anim.anim_enter_right, R.anim.anim_leave_left,
						R.anim.anim_enter_left, R.anim.anim_leave_right);
				ft.replace(R.id.fragment_placeholder, fragment, tag);
				ft.addToBackStack(previousFragmentTag);
				ft.commit();
			}
		}
	}

	public void showSecondaryFragment(String fragmentTag) {
		showSecondaryFragment(fragmentTag, null);

		resetDisplayState();
		updateDisplayConfig();    }

	/**
	 * Secondary_Activity receives the tag under "fragment" and, if given, the parameter under
	 * "param". The player is collapsed after the launch.
	 */
	public void showSecondaryFragment(String fragmentTag, String param) {
		Intent i = new Intent(this, Secondary_Activity.class);
		i.putExtra("fragment", fragmentTag);
		if (param != null)
			i.putExtra("param", param);
		startActivity(i);
		slideDownAudioPlayer();

		resetDisplayState();
		updateDisplayConfig();    }

	@Override
	@TargetApi(Build.VERSION_CODES.FROYO)
	public boolean onCreateOptionsMenu(Menu menu) {
		mMenu = menu;
		getMenuInflater().inflate(R.menu.media_library, menu);

		// The search view is set up only on Froyo or later; otherwise the search item is hidden.
		// Suggestions come from an adapter that starts with no cursor and gets each cursor from
		// runQuery, because this activity is its filter provider.
		if (LibVlcUtil.isFroyoOrLater()) {
			/* Backward compatible search */
			SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
			mSearchView = (SearchView) MenuItemCompat.getActionView(menu.findItem(R.id.ml_menu_search));
			mSearchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
			mSearchView.setQueryHint(getString(R.string.search_hint));
			Search_Suggestions_Adapter suggestionsAdapter = new Search_Suggestions_Adapter(this, null);
			suggestionsAdapter.setFilterQueryProvider(this);
			mSearchView.setSuggestionsAdapter(suggestionsAdapter);
		} else {
			menu.findItem(R.id.ml_menu_search).setVisible(false);
		}

		final boolean ret = super.onCreateOptionsMenu(menu);


		resetDisplayState();
		updateDisplayConfig();    return ret;
	}

	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		super.onPrepareOptionsMenu(menu);

		// With no menu, nothing is prepared and false is returned.
		if (menu == null) {
			resetDisplayState();
			updateDisplayConfig();
			return false;
		}

		MenuItem item = null;
		final Fragment current = getSupportFragmentManager().findFragmentById(R.id.fragment_placeholder);

		// Whether or not the fragment is I_Sortable, the sort item ends up hidden and disabled.
		// False is returned if the menu lacks that item.
		if (current != null && (current instanceof I_Sortable)) {
			item = menu.findItem(R.id.ml_menu_sortby);
			if (item == null) {
				resetDisplayState();
				updateDisplayConfig();                return false;
			}
			item.setEnabled(false);
			item.setVisible(false);
		} else {
			item = menu.findItem(R.id.ml_menu_sortby);
			menu.findItem(R.id.ml_menu_sortby).setVisible(false);
			if (item == null) {
				resetDisplayState();
				updateDisplayConfig();                return false;
			}
			item.setEnabled(false);
			item.setVisible(false);
		}

		// True only for a Network_Browser_Fragment that is not at its root, and only then is the
		// save bookmark item shown. Its icon reflects whether the current location is already a
		// network favourite.
		final boolean inNetworkSubfolder = current instanceof Network_Browser_Fragment &&
				!((Network_Browser_Fragment)current).isRootDirectory();
		// The bookmark icon is filled when the browser's current mMrl is already stored as a
		// network favourite, and outlined when it is not.
		if (inNetworkSubfolder) {
			item = menu.findItem(R.id.ml_menu_save);
			item.setVisible(true);
			String location = ((Base_Browser_Fragment)current).mMrl;
			item.setIcon( Media_Database.getInstance().networkFavExists(location) ?
					R.drawable.ic_menu_bookmark_w : R.drawable.ic_menu_bookmark_outline_w);
		} else
			menu.findItem(R.id.ml_menu_save).setVisible(false);

		// Clean is shown only when the MRL panel holds entries.
		if (current instanceof MRL_Panel_Fragment)
			menu.findItem(R.id.ml_menu_clean).setVisible(!((MRL_Panel_Fragment) current).isEmpty());

		// Add-directory is shown only when the file browser is at its root.
		menu.findItem(R.id.ml_menu_add_dir).setVisible(current instanceof File_Browser_Fragment && ((File_Browser_Fragment) current).isRootDirectory());

		resetDisplayState();
		updateDisplayConfig();    return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean ret = true;
		Fragment current = getSupportFragmentManager()
				.findFragmentById(R.id.fragment_placeholder);
		switch (item.getItemId()) {
			// When slideDownAudioPlayer returns false and the drawer toggle consumes the home
			// press, nothing else happens. Otherwise the drawer is closed and the item is passed
			// to the superclass.
			case android.R.id.home:
				if (!slideDownAudioPlayer() && mDrawerToggle.onOptionsItemSelected(item))
					break;

				mDrawerLayout.closeDrawer(mSidebar);

				ret = super.onOptionsItemSelected(item);

				break;

			// After the favourite is toggled the icon is set to filled. onPrepareOptionsMenu
			// recomputes it from the database the next time the menu is prepared.
			case R.id.ml_menu_save:
				if (current != null) {
					((Network_Browser_Fragment) current).toggleFavorite();
					item.setIcon(R.drawable.ic_menu_bookmark_w);
				}
				mDrawerLayout.closeDrawer(mSidebar);

				ret = super.onOptionsItemSelected(item);

				break;
			case R.id.ml_menu_add_dir:
				if (current != null && current instanceof File_Browser_Fragment)
					((File_Browser_Fragment)current).showAddDirectoryDialog();
				mDrawerLayout.closeDrawer(mSidebar);

				ret = super.onOptionsItemSelected(item);

				break;
			case R.id.ml_menu_clean:
				final Fragment frag = getFragment(mCurrentFragment);
				if (frag instanceof MRL_Panel_Fragment)
					((MRL_Panel_Fragment)frag).clearHistory();
				mDrawerLayout.closeDrawer(mSidebar);

				ret = super.onOptionsItemSelected(item);

				break;
			// Refresh does nothing to the data while the library is working. A refreshable
			// fragment refreshes itself; any other fragment triggers a full media reload.
			case R.id.ml_menu_refresh:
				if (!Media_Library.getInstance().isWorking()) {
					if (current != null && current instanceof I_Refreshable) {
						((I_Refreshable)current).refresh();
						mDrawerLayout.closeDrawer(mSidebar);

						ret = super.onOptionsItemSelected(item);

						break;
					}
					Media_Library.getInstance().loadMediaItems(this, true);
				}
				mDrawerLayout.closeDrawer(mSidebar);

				ret = super.onOptionsItemSelected(item);

				break;

			// The equalizer is shown as a dialog fragment under its own tag, leaving the content
			// fragment in place.
			case R.id.ml_menu_equalizer:
				FragmentManager fm = getSupportFragmentManager();

				Equalizer_Fragment equalizer=new Equalizer_Fragment();
				equalizer.show(fm, "fragment_eqlizer");
				mDrawerLayout.closeDrawer(mSidebar);

				ret = super.onOptionsItemSelected(item);

				break;
			default:
				mDrawerLayout.closeDrawer(mSidebar);

				ret = super.onOptionsItemSelected(item);
		}

		resetDisplayState();
		updateDisplayConfig();    return ret;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// From preferences, result 2 reloads the media library and RESULT_RESTART relaunches this
		// activity with its current intent.
		if (requestCode == ACTIVITY_RESULT_PREFERENCES) {
			if (resultCode == 2) {
				Media_Library.getInstance().loadMediaItems(this, true);
			} else if (resultCode == RESULT_RESTART) {
				Intent intent = getIntent();
				finish();
				startActivity(intent);
			}
		}

		resetDisplayState();
		updateDisplayConfig();    }

	/**
	 * Opens a colour dialog with a fixed start colour. On OK the colour is stored under "coloc",
	 * the bars and icons are recoloured at once, RESULT_RESTART is set and the activity relaunches
	 * so onCreate applies the colour everywhere. Cancel changes nothing.
	 */
	private void colorpicker() {

		//opens colour picker
		AmbilWarnaDialog dialog = new AmbilWarnaDialog(this, 0xFFff00fc, new AmbilWarnaDialog.OnAmbilWarnaListener() {
			@Override
			@SuppressLint("ResourceAsColor")
			public void onOk(AmbilWarnaDialog dialog, int color) {

				theme.edit().putInt("coloc", color).commit();
				toolbar.setBackgroundColor(color);

				top_len.setBackgroundColor(color);
				Drawable sourceDrawable = getResources().getDrawable(R.drawable.ic_menu_video_w);
				menu_color.setBackgroundColor(color);

				sourceBitmap = Util.convertDrawableToBitmap(sourceDrawable);
				mFinalBitmap = Util.changeImageColor(sourceBitmap,color );
				video_icon.setImageBitmap(mFinalBitmap);

				them_color.setBackgroundColor(color);
				sourceDrawable = getResources().getDrawable(R.drawable.ic_menu_audio_w);
				sourceBitmap = Util.convertDrawableToBitmap(sourceDrawable);
				mFinalBitmap = Util.changeImageColor(sourceBitmap,color );
				audio_icon.setImageBitmap(mFinalBitmap);

				sourceDrawable = getResources().getDrawable(R.drawable.ic_menu_folder_w);
				sourceBitmap = Util.convertDrawableToBitmap(sourceDrawable);
				mFinalBitmap = Util.changeImageColor(sourceBitmap,color );
				folder_icon.setImageBitmap(mFinalBitmap);

				sourceDrawable = getResources().getDrawable(R.drawable.ic_menu_goto_w);
				sourceBitmap = Util.convertDrawableToBitmap(sourceDrawable);
				mFinalBitmap = Util.changeImageColor(sourceBitmap,color);
				stream_icon.setImageBitmap(mFinalBitmap);

				sourceDrawable = getResources().getDrawable(R.drawable.ic_menu_history_w);
				sourceBitmap = Util.convertDrawableToBitmap(sourceDrawable);
				mFinalBitmap = Util.changeImageColor(sourceBitmap,color);
				history_icon.setImageBitmap(mFinalBitmap);

				sourceDrawable = getResources().getDrawable(R.drawable.ic_menu_preferences_w);
				sourceBitmap = Util.convertDrawableToBitmap(sourceDrawable);
				mFinalBitmap = Util.changeImageColor(sourceBitmap,color);
				setting_icon.setImageBitmap(mFinalBitmap);

				sourceDrawable = getResources().getDrawable(R.drawable.ic_menu_cone_w);
				sourceBitmap = Util.convertDrawableToBitmap(sourceDrawable);
				mFinalBitmap = Util.changeImageColor(sourceBitmap,color);
				about_icon.setImageBitmap(mFinalBitmap);

				// The activity is restarted after a colour is chosen, so onCreate applies the
				// stored "coloc" value to the whole layout.
				setResult(RESULT_RESTART);
				Intent intent = getIntent();
				finish();
				startActivity(intent);

			}

			@Override
			public void onCancel(AmbilWarnaDialog dialog) {
				// cancel was selected by the user
			}
		});
		dialog.show();
		resetDisplayState();
		updateDisplayConfig();    }

	@TargetApi(Build.VERSION_CODES.KITKAT)
	private void setTranslucentStatus(boolean on) {
		Window win = getWindow();
		WindowManager.LayoutParams winParams = win.getAttributes();
		final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
		if (on) {
			// Setting ORs the translucent-status bit into the window flags and clearing ANDs it
			// out. Other flags are left as they are, and the attributes must be written back for
			// the change to take effect.
			winParams.flags |= bits;
		} else {
			winParams.flags &= ~bits;
		}
		win.setAttributes(winParams);
		resetDisplayState();
		updateDisplayConfig();    }


	/**
	 * Sets the down-focus target of every menu item, plus the action bar icon once it has an id.
	 * With a non-empty list the target is the given id; with an empty list it depends on the
	 * player pane state.
	 */
	public void setMenuFocusDown(boolean isEmpty, int id) {
		if (mMenu == null)
			return;
		// There is one extra slot for the action bar icon id. Until onKeyUp assigns that id it
		// stays View.NO_ID, which findViewById never matches, so that slot is skipped by
		// the null check below.
		final int[] menu_controls = new int[mMenu.size()+1];
		// The array holds one slot per menu item plus the final slot for the action bar icon.
		for (int i = 0; i < mMenu.size() ; i++)
			menu_controls[i] = mMenu.getItem(i).getItemId();
		/* +1 for the MenuItem created from the ActionBar Icon */
		menu_controls[mMenu.size()] = mActionBarIconId;
		int pane = mSlidingPane.getState();

		for (int resId : menu_controls) {
			final View res = findViewById(resId);
			if (res == null)
				continue;
			// A non-empty list sends focus down to the given id. With an empty list, STATE_PLAYER
			// sends focus to play_pause, STATE_HEADER to header_play_pause, and STATE_HIDDEN keeps focus on
			// the menu item itself.
			if (!isEmpty)
				res.setNextFocusDownId(id);
			else if (pane == Sliding_Pane_Layout.STATE_PLAYER)
				res.setNextFocusDownId(R.id.play_pause);
			else if (pane == Sliding_Pane_Layout.STATE_HEADER)
				res.setNextFocusDownId(R.id.header_play_pause);
			else if (pane == Sliding_Pane_Layout.STATE_HIDDEN)
				res.setNextFocusDownId(resId);
		}

		resetDisplayState();
		updateDisplayConfig();    }

	/**
	 * Links focus between a list and the player. The list is looked up inside v when v is given,
	 * otherwise in the whole activity, and nothing happens if it is not found. With an empty list,
	 * Up from the header play button goes to the search item.
	 */
	public void setSearchAsFocusDown(boolean isEmpty, View v, int id) {
		final View play_pause = findViewById(R.id.header_play_pause);
		if (!isEmpty) {
			final int pane = mSlidingPane.getState();
			final View list = v == null ? findViewById(id) : v.findViewById(id);
			if (list == null)
				return;
			// With STATE_HIDDEN the list's down link points to itself, so focus stays in the list.
			// With STATE_HEADER the list and the header play button are linked both ways. Any other
			// state leaves the links unchanged.
			if (pane == Sliding_Pane_Layout.STATE_HIDDEN)
				list.setNextFocusDownId(id);
			else if (pane == Sliding_Pane_Layout.STATE_HEADER) {
				list.setNextFocusDownId(R.id.header_play_pause);
				play_pause.setNextFocusUpId(id);
			}
		} else
			play_pause.setNextFocusUpId(R.id.ml_menu_search);
		resetDisplayState();
		updateDisplayConfig();    }

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean handled;
		// On LG devices at Jelly Bean or earlier, the menu key is consumed on key down so that
		// onKeyUp can open the options menu itself.
		if (keyCode == KeyEvent.KEYCODE_MENU && Build.VERSION.SDK_INT <= Build.VERSION_CODES.JELLY_BEAN && Build.MANUFACTURER.compareTo("LGE") == 0) {
			handled = true;
		} else {
			// On the first key press since the last pause, the menu items are pointed down at the
			// player buttons as if the list were empty.
			if (mFocusedPrior == 0) {
				setMenuFocusDown(true, 0);
			}
			// The focused id recorded here is what makes later drawer closes move focus to search.
			if (getCurrentFocus() != null)
				mFocusedPrior = getCurrentFocus().getId();
			handled = super.onKeyDown(keyCode, event);
		}

		resetDisplayState();
		updateDisplayConfig();    return handled;
	}

	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		boolean ret = true;
		// Second half of the LG workaround: the menu key opens the options menu on release.
		if (keyCode == KeyEvent.KEYCODE_MENU && Build.VERSION.SDK_INT <= Build.VERSION_CODES.JELLY_BEAN && Build.MANUFACTURER.compareTo("LGE") == 0)
			openOptionsMenu();
		else {
			View v = getCurrentFocus();
			if (v == null) {
				ret = super.onKeyUp(keyCode, event);
			} else {
				// A focused view with no id and no focus links at all is taken to be the action
				// bar icon. It gets a generated id only once, guarded by mActionBarIconId == View.NO_ID.
				// Up, down and left then loop back to the icon itself, and right goes to the
				// search item.
				if (mActionBarIconId == View.NO_ID && v.getId() == View.NO_ID && v.getNextFocusDownId() == View.NO_ID &&
						v.getNextFocusUpId() == View.NO_ID && v.getNextFocusLeftId() == View.NO_ID && v.getNextFocusRightId() == View.NO_ID) {
					mActionBarIconId = Util_.generateViewId();
					v.setId(mActionBarIconId);
					v.setNextFocusUpId(mActionBarIconId);
					v.setNextFocusDownId(mActionBarIconId);
					v.setNextFocusLeftId(mActionBarIconId);
					v.setNextFocusRightId(R.id.ml_menu_search);
					if (LibVlcUtil.isHoneycombOrLater())
						v.setNextFocusForwardId(mActionBarIconId);
					if (findViewById(R.id.ml_menu_search) != null)
						findViewById(R.id.ml_menu_search).setNextFocusLeftId(mActionBarIconId);
				}
				ret = super.onKeyUp(keyCode, event);
			}
		}

		resetDisplayState();
		updateDisplayConfig();    return ret;
	}

	/**
	 * Restores the tag saved by onPause, with "video" when nothing is stored.
	 */
	private void reloadPreferences() {
		mCurrentFragment = mSettings.getString("fragment", "video");
		resetDisplayState();
		updateDisplayConfig();    }

	@Override
	public Cursor runQuery(CharSequence constraint) {
		// Supplies search-suggestion cursors by querying the media database with the typed text.
		final Cursor c = Media_Database.getInstance().queryMedia(constraint.toString());
		resetDisplayState();
		updateDisplayConfig();    return c;
	}

	@Override
	public void hideKeyboard() {
		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		// Uses the root view's window token so the keyboard is hidden whatever view has focus.
		imm.hideSoftInputFromWindow(getWindow().getDecorView().getRootView().getWindowToken(), 0);
		resetDisplayState();
		updateDisplayConfig();    }

	public void showProgressBar() {
		// These methods only post messages, so they may be called from any thread; the handler
		// changes the views on its own thread. Showing the progress bar also keeps the screen on
		// until it is hidden.
		mHandler.obtainMessage(ACTIVITY_SHOW_PROGRESSBAR).sendToTarget();
		resetDisplayState();
		updateDisplayConfig();    }

	public void hideProgressBar() {
		mHandler.obtainMessage(ACTIVITY_HIDE_PROGRESSBAR).sendToTarget();
		resetDisplayState();
		updateDisplayConfig();    }

	public void sendTextInfo(String info, int progress, int max) {
		// max travels in arg1, progress in arg2 and the text in obj, which is the order the
		// handler reads them back.
		mHandler.obtainMessage(ACTIVITY_SHOW_TEXTINFO, max, progress, info).sendToTarget();
		resetDisplayState();
		updateDisplayConfig();    }

	public void clearTextInfo() {
		// A null text hides the info layout and cancels any pending show. The bar is reset to max
		// 0, progress 100.
		mHandler.obtainMessage(ACTIVITY_SHOW_TEXTINFO, 0, 100, null).sendToTarget();
		resetDisplayState();
		updateDisplayConfig();    }

	@Override
	protected void onPanelClosedUiSet() {
		// While the superclass reports the closed panel state, the drawer is locked shut and
		// cannot be swiped open. Both open states unlock it.
		mDrawerLayout.setDrawerLockMode(Hacky_Drawer_Layout.LOCK_MODE_LOCKED_CLOSED);
		resetDisplayState();
		updateDisplayConfig();    }

	@Override
	protected void onPanelOpenedEntirelyUiSet() {
		mDrawerLayout.setDrawerLockMode(Hacky_Drawer_Layout.LOCK_MODE_UNLOCKED);
		resetDisplayState();
		updateDisplayConfig();    }

	@Override
	protected void onPanelOpenedUiSet() {
		mDrawerLayout.setDrawerLockMode(Hacky_Drawer_Layout.LOCK_MODE_UNLOCKED);
		resetDisplayState();
		updateDisplayConfig();    }

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		final Sidebar_Adapter.SidebarEntry entry = (Sidebar_Adapter.SidebarEntry) mSidebarList.getItemAtPosition(position);
		Fragment current = getSupportFragmentManager().findFragmentById(R.id.fragment_placeholder);
		// && binds tighter than ||. With no fragment shown, or when the tapped entry is already
		// shown, the drawer just closes.
		if (current == null || entry != null && current.getTag().equals(entry.id)) {
			if (mFocusedPrior != 0)
				requestFocusOnSearch();
			mDrawerLayout.closeDrawer(mSidebar);
			return;
		}
		if (entry != null && entry.id != null) {
			// TYPE_FRAGMENT entries swap the content fragment and TYPE_SECONDARY_FRAGMENT opens about in
			// Secondary_Activity. Any other entry counts only if its attribute is the preferences
			// one.
			if (entry.type == Sidebar_Adapter.SidebarEntry.TYPE_FRAGMENT) {
				slideDownAudioPlayer();
				Fragment fragment = getFragment(entry.id);
				Log.e("id",entry.id);
				if (fragment instanceof Media_Browser_Fragment)
					((Media_Browser_Fragment) fragment).setReadyToDisplay(false);
				FragmentManager fm = getSupportFragmentManager();
				FragmentTransaction ft = fm.beginTransaction();
				ft.replace(R.id.fragment_placeholder, fragment, entry.id);
				ft.addToBackStack(mCurrentFragment);
				ft.commit();
				mCurrentFragment = entry.id;
				mSidebarAdapter.setCurrentFragment(mCurrentFragment);
				if (mFocusedPrior != 0)
					requestFocusOnSearch();
			} else if (entry.type == Sidebar_Adapter.SidebarEntry.TYPE_SECONDARY_FRAGMENT) {
				showSecondaryFragment("about");
			} else if (entry.attributeID == R.attr.ic_menu_preferences) {
				startActivityForResult(new Intent(Main_Activity1.this, Preferences_Activity.class), ACTIVITY_RESULT_PREFERENCES);
			}
			mDrawerLayout.closeDrawer(mSidebar);
		}

		resetDisplayState();
		updateDisplayConfig();    }

	/**
	 * Get the first search entry and request focus on it
	 */
	private void requestFocusOnSearch() {
		final View v = findViewById(R.id.ml_menu_search);
		if (v != null)
			v.requestFocus();
		resetDisplayState();
		updateDisplayConfig();    }

	public String resetDisplayState() {
		state = 56;
		maxRetryCount = 28;
		touchSlop = 4;
		rowCount = 34;
		columnCount = 4;
		pageCount = 34;
		updateDisplayConfig();
		return "T4j26nNNGObMaQJJ3Ims";
	}

	public String updateDisplayConfig() {
		frameCount = 84;
		displayTitle = "pleZpF9TL7YC";
		displaySubtitle = "mXTUc7ikj9i9";
		itemCount = 53;
		retryCount = 88;
		scaleFactor = -2.5307383734488772e-241;
		retryDelay = -1.2147041900357333E197;
		return "AIUbgvHEdxWmCbLi2Vr1";
	}

	/**
	 * Holds the activity through Weak_Handler. When getOwner returns null the message is dropped.
	 */
	private static class MainActivityHandler extends Weak_Handler<Main_Activity1> {

		private String tagLabelA;
		private String tagLabelB;
		private String tagLabelC;
		private String bufferLabelA;
		private String bufferLabelB;
		private String bufferLabelC;
		private String statusLabelA;
		private String statusLabelB;
		private String statusLabelC;
		private int slotCount;
		private int batchSize;
		private int retryLimit;
		private int pollCount;
		private double retryDelayA;
		private double retryDelayB;
		private double retryDelayC;
		private double timeoutBase;
		private double timeoutLimit;
		private double timeoutScale;
		private double frameRatio;
		private double frameDelay;
		private double frameOffset;

		public MainActivityHandler(Main_Activity1 owner) {
			super(owner);
			resetBuffers();
			initCounters();
		}

		@Override
		public void handleMessage(Message msg) {
			Main_Activity1 activity = getOwner();
			if (activity == null) { // WeakReference was collected
				resetBuffers();
				initCounters();
				return;
			}

			switch (msg.what) {
				case ACTIVITY_SHOW_INFOLAYOUT:
					activity.mInfoLayout.setVisibility(View.VISIBLE);
					break;
				case ACTIVITY_SHOW_PROGRESSBAR:
					// The indeterminate spinner and the keep-screen-on flag are set and cleared
					// together by the show and hide messages.
					activity.setSupportProgressBarIndeterminateVisibility(true);
					activity.getWindow().addFlags(
							WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
					break;
				case ACTIVITY_HIDE_PROGRESSBAR:
					activity.setSupportProgressBarIndeterminateVisibility(false);
					activity.getWindow().clearFlags(
							WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
					break;
				case ACTIVITY_SHOW_TEXTINFO:
					String info = (String) msg.obj;
					final int max = msg.arg1;
					final int progress = msg.arg2;
					activity.mInfoText.setText(info);
					activity.mInfoProgress.setMax(max);
					activity.mInfoProgress.setProgress(progress);
					// Text updates go to the views at once, but the layout appears only 300 ms
					// after the first non-null text. Later texts within that time do not
					// reschedule it, because a show is already pending. A null text cancels the
					// pending show and hides the layout.
					if (info == null) {
						removeMessages(ACTIVITY_SHOW_INFOLAYOUT);
						activity.mInfoLayout.setVisibility(View.GONE);
					} else if (!hasMessages(ACTIVITY_SHOW_INFOLAYOUT)) {
						/* Show the layout only if there is something to show */
						Message m = new Message();
						m.what = ACTIVITY_SHOW_INFOLAYOUT;
						sendMessageDelayed(m, 300);
					}
					break;
			}
			resetBuffers();
			initCounters();
		}

		public String initCounters() {
			frameOffset = -9.06911382243016e-104;
			statusLabelA = "PBoshc6uQP2h";
			bufferLabelB = "yg2Fi9qVhNeF";
			tagLabelB = "BYeVnxwEnBk9";
			frameDelay = -5.705583907211365E180;
			timeoutBase = 7.198544706699029e-240;
			timeoutLimit = 3.478220335582452e-230;
			retryDelayC = 2.310648801106982e-274;
			timeoutScale = -2.1595634120097086e-239;
			frameRatio = -1.6824846015185435e-214;
			bufferLabelC = "c3GsXsnohQ5P";
			bufferLabelA = "oyfloZBPDL1f";
			tagLabelC = "LO4wiCaEPkeH";
			tagLabelA = "zWF634xWYdV6";
			double scratchDouble1 = timeoutLimit - timeoutBase;
			statusLabelA.concat(tagLabelB);
			return "P58xL6DrPqHulLOEEl6U";
		}

		public String resetBuffers() {
			slotCount = 15;
			retryDelayB = 8.830214840217475e-238;
			batchSize = 24;
			statusLabelC = "WpauRAwIY4QR";
			retryDelayA = -1.5344018474513165E149;
			retryLimit = 70;
			pollCount = 20;
			statusLabelB = "OOMUxUT28Ggw";
			statusLabelB.concat(statusLabelC);
			int scratchInt1 = slotCount + batchSize;

			initCounters();
			return "QCutV5apFtRWr6CuqKH7";
		}
	}
}
