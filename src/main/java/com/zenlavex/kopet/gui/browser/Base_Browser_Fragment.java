/*
 * Abstract fragment that lists one location through a libvlc MediaBrowser; subclasses supply the
 * root listing, the category title and the fragment to push for a subfolder. update clears the
 * adapter, asks mHandler to show the refresh spinner and starts a browse; onMediaAdded fills the
 * adapter as entries arrive, and onBrowseEnd hides the spinner and, once display has set
 * mReadyToDisplay, sorts and shows the list and starts parseSubDirectories. That method counts
 * each folder's contents on a worker thread and posts the descriptions back through mHandler. Each
 * level of folders is a separate fragment that carries its location and title in its arguments.
 */
package com.zenlavex.kopet.gui.browser;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PopupMenu;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenlavex.kopet.MediaWrapper;
import com.zenlavex.kopet.R;
import com.zenlavex.kopet.interfaces.I_Refreshable;
import com.zenlavex.kopet.util.Util_;
import com.zenlavex.kopet.util.Video_Instance;
import com.zenlavex.kopet.util.Weak_Handler;
import com.zenlavex.kopet.widget.Context_Menu_Recycler_View;

import org.videolan.libvlc.Media;
import org.videolan.libvlc.MediaBrowser;

import java.util.ArrayList;

/**
 * Lists one location through the engine's media browser: the root of the subclass (storages,
 * network shares) or a folder. Browsing into a folder opens a new fragment one level deeper on the
 * back stack, and goBack leaves it.
 */
public abstract class Base_Browser_Fragment extends Media_Browser_Fragment implements I_Refreshable,
        MediaBrowser.EventListener {

    /**
     * Argument keys written by browse and read by onCreate.
     */
    public static final String KEY_MRL = "key_mrl";
    public static final String KEY_TITLE = "key_title";

    /** Handler messages. */
    public static final int MSG_SHOW_LOADING = 0;
    public static final int MSG_HIDE_LOADING = 1;

    protected String ROOT;
    public String mMrl;
    /**
     * When true, update lists the subclass's root through browseRoot and getTitle gives the
     * category title, and mMrl is not used.
     */
    protected boolean mRoot;
    protected MediaWrapper mCurrentMedia;
    protected int mFavorites = 0;

    protected Base_Browser_Adapter mAdapter;
    protected Handler mHandler;
    protected MediaBrowser mMediaBrowser;

    protected Context_Menu_Recycler_View mRecyclerView;
    protected TextView mEmptyView;

    public Base_Browser_Fragment() {
        // Both are built in the constructor, so they exist before any view, and the adapter keeps
        // its rows when the view is recreated, letting display reuse them.
        mHandler = new BrowserFragmentHandler(this);
        mAdapter = new Base_Browser_Adapter(this);
    }

    protected abstract Fragment createFragment();

    protected abstract String getCategoryTitle();

    protected abstract void browseRoot();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Bundle args = getArguments();
        // Root fragments get no location argument, which leaves mMrl and mCurrentMedia null.
        if (args != null && args.getString(KEY_MRL) != null) {
            mMrl = args.getString(KEY_MRL);
            // A directory wrapper holding only the location and title from the arguments; every
            // other field is zero, null or -1.
            mCurrentMedia = new MediaWrapper(mMrl, 0, 0, MediaWrapper.TYPE_DIR, null,
                    args.getString(KEY_TITLE), null, null, null, null, 0, 0, null, -1, -1, 0, 0, 0);
        }
        // Each fragment owns its browser and releases it in onDestroy.
        mMediaBrowser = new MediaBrowser(Video_Instance.get(), this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View v = inflater.inflate(R.layout.directory_browser, container, false);
        mRecyclerView = (Context_Menu_Recycler_View) v.findViewById(R.id.browser_list);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(mAdapter);
        registerForContextMenu(mRecyclerView);
        mEmptyView = (TextView) v.findViewById(R.id.browser_empty);
        mSwipeRefreshLayout = (com.zenlavex.kopet.widget.Swipe_Refresh_Layout) v.findViewById(R.id.browser_swipe);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });
        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // When display already ran before the view existed, the listing is loaded now that there
        // are views to fill.
        if (mReadyToDisplay)
            update();
    }

    @Override
    public void onDestroy() {
        // Pending spinner messages are dropped too, so none lands after the fragment is destroyed.
        mMediaBrowser.release();
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public String getTitle() {
        if (mRoot)
            return getCategoryTitle();
        // Without a wrapper the raw location is the title.
        return mCurrentMedia != null ? mCurrentMedia.getTitle() : mMrl;
    }

    /** Opens the folder in a new fragment one level deeper, on the back stack. */
    public void browse(MediaWrapper media, int position) {
        final Fragment next = createFragment();
        final Bundle args = new Bundle();
        args.putString(KEY_MRL, media.getLocation());
        args.putString(KEY_TITLE, media.getTitle());
        next.setArguments(args);
        // The new fragment replaces this one in the same container, tagged with the new location,
        // and the back stack entry is named after this fragment's location, so popping it in
        // goBack brings this fragment back.
        getFragmentManager().beginTransaction()
                .replace(getId(), next, media.getLocation())
                .addToBackStack(mMrl)
                .commit();
    }

    public void goBack() {
        getActivity().getSupportFragmentManager().popBackStack();
    }

    public boolean isRootDirectory() {
        return mRoot;
    }

    /** Clears the list and reads the location again. */
    protected void update() {
        mAdapter.clear();
        // The spinner goes through the handler, which ignores the message when there is no swipe
        // layout.
        mHandler.sendEmptyMessage(MSG_SHOW_LOADING);
        if (mRoot)
            browseRoot();
        else
            mMediaBrowser.browse(mMrl);
    }

    @Override
    public void refresh() {
        update();
    }

    @Override
    public void onMediaAdded(int index, Media media) {
        // Entries are added as the browser reports them; sorting and the full list refresh wait
        // for onBrowseEnd.
        mAdapter.addItem(media, false, false);
    }

    @Override
    public void onBrowseEnd() {
        mHandler.sendEmptyMessage(MSG_HIDE_LOADING);
        // Before display has run, the results stay in the adapter and display shows them later
        // through updateDisplay.
        if (mReadyToDisplay) {
            updateDisplay();
            updateEmptyView();
        }
    }

    protected void updateDisplay() {
        mAdapter.sortList();
        mAdapter.notifyDataSetChanged();
        updateEmptyView();
        parseSubDirectories();
    }

    protected void updateEmptyView() {
        if (mAdapter.isEmpty()) {
            mEmptyView.setText(R.string.directory_empty);
            mEmptyView.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.GONE);
        } else if (mEmptyView.getVisibility() == View.VISIBLE) {
            mEmptyView.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Counts, on a background thread, the folders and media files in each folder or storage of
     * the list and shows the count as its description.
     */
    protected void parseSubDirectories() {
        // Rows and their locations are copied on the main thread, so the worker never reads the
        // adapter; a null location for rows that are not folders or storages keeps both lists
        // index-aligned.
        final ArrayList<Object> items = new ArrayList<Object>();
        final ArrayList<String> locations = new ArrayList<String>();
        for (int i = 0; i < mAdapter.getItemCount(); ++i) {
            final Object item = mAdapter.getItem(i);
            items.add(item);
            if (item instanceof Base_Browser_Adapter.Storage)
                locations.add(((Base_Browser_Adapter.Storage) item).getPath());
            else if (item instanceof MediaWrapper && ((MediaWrapper) item).getType() == MediaWrapper.TYPE_DIR)
                locations.add(((MediaWrapper) item).getLocation());
            else
                locations.add(null);
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                final int[] counts = new int[2];
                final MediaBrowser browser = new MediaBrowser(Video_Instance.get(), new MediaBrowser.EventListener() {
                    @Override
                    public void onMediaAdded(int index, Media media) {
                        // Entries whose last path segment starts with a dot are skipped, e.g. a
                        // location ending in "/.thumbnails".
                        if (media.getLocation().substring(media.getLocation().lastIndexOf('/') + 1).startsWith("."))
                            return;
                        // counts[0] holds folders and counts[1] video or audio files; any other
                        // type is ignored.
                        if (media.getType() == Media.TYPE_DIR)
                            counts[0]++;
                        else if (media.getType() == Media.TYPE_VIDEO || media.getType() == Media.TYPE_AUDIO)
                            counts[1]++;
                    }

                    @Override
                    public void onBrowseEnd() {
                    }
                });
                for (int i = 0; i < locations.size(); ++i) {
                    if (locations.get(i) == null)
                        continue;
                    // Both counters restart for each location, and the description is built from
                    // what they hold once browse returns.
                    counts[0] = counts[1] = 0;
                    browser.browse(locations.get(i));
                    final int position = i;
                    final String description = describe(counts[0], counts[1]);
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            // Runs on the handler's thread and applies only if the row at that
                            // position is still the same object as in the copy, so a list cleared
                            // or reloaded meanwhile gets no stale text.
                            if (position < mAdapter.getItemCount() && mAdapter.getItem(position) == items.get(position))
                                mAdapter.setDescription(position, description);
                        }
                    });
                }
                // The worker's own browser is released once every location has been counted.
                browser.release();
            }
        }).start();
    }

    private String describe(int folders, int files) {
        // Called from the worker thread; a detached fragment has no resources, so it gives null
        // instead of text.
        if (!isAdded())
            return null;
        // With counts of 2 folders and 0 files only the folders phrase is produced; with 3 and 5
        // both phrases are joined by a comma.
        if (folders == 0 && files == 0)
            return getString(R.string.directory_empty);
        final StringBuilder sb = new StringBuilder();
        if (folders > 0)
            sb.append(getResources().getQuantityString(R.plurals.subfolders_quantity, folders, folders));
        if (files > 0) {
            if (sb.length() > 0)
                sb.append(", ");
            sb.append(getResources().getQuantityString(R.plurals.mediafiles_quantity, files, files));
        }
        return sb.toString();
    }

    /** Shows the row's menu as a popup. */
    public void onPopupMenu(View anchor, final int position) {
        final PopupMenu popupMenu = new PopupMenu(getActivity(), anchor);
        // The popup is filled and handled by the same two methods as the long-press context menu,
        // so both stay in step.
        setContextMenu(popupMenu.getMenuInflater(), popupMenu.getMenu(), position);
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                return handleContextItemSelected(item, position);
            }
        });
        popupMenu.show();
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        // A menu opened without recycler row info gets no entries.
        if (menuInfo == null)
            return;
        final int position = ((Context_Menu_Recycler_View.RecyclerContextMenuInfo) menuInfo).position;
        setContextMenu(getActivity().getMenuInflater(), menu, position);
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        final ContextMenu.ContextMenuInfo info = item.getMenuInfo();
        // Context menu selections are offered to every fragment, so only the visible one handles
        // them and the rest pass them on.
        if (!(info instanceof Context_Menu_Recycler_View.RecyclerContextMenuInfo) || !getUserVisibleHint())
            return super.onContextItemSelected(item);
        return handleContextItemSelected(item, ((Context_Menu_Recycler_View.RecyclerContextMenuInfo) info).position);
    }

    /** The menu of a media row. */
    protected void setContextMenu(MenuInflater inflater, Menu menu, int position) {
        // Only media rows get a menu; storages and other rows get none.
        if (mAdapter.getItem(position) instanceof MediaWrapper)
            inflater.inflate(R.menu.directory_view, menu);
    }

    protected boolean handleContextItemSelected(MenuItem item, int position) {
        final Object row = mAdapter.getItem(position);
        if (!(row instanceof MediaWrapper))
            return false;
        final MediaWrapper mw = (MediaWrapper) row;
        final int id = item.getItemId();
        // Play on a folder browses into it one level deeper; on any other media it opens the
        // media.
        if (id == R.id.directory_view_play) {
            if (mw.getType() == MediaWrapper.TYPE_DIR)
                browse(mw, position);
            else
                Util_.openMedia(getActivity(), mw);
            return true;
        }
        return false;
    }

    @Override
    public void clear() {
        mAdapter.clear();
    }

    @Override
    protected void display() {
        // With an empty adapter the location is loaded; otherwise the rows already held are sorted
        // and shown again.
        mReadyToDisplay = true;
        if (mAdapter.isEmpty())
            update();
        else
            updateDisplay();
    }

    /**
     * Turns the loading messages into the swipe layout's spinner state, reaching the fragment
     * through Weak_Handler's owner.
     */
    protected static class BrowserFragmentHandler extends Weak_Handler<Base_Browser_Fragment> {
        public BrowserFragmentHandler(Base_Browser_Fragment owner) {
            super(owner);
        }

        @Override
        public void handleMessage(Message msg) {
            final Base_Browser_Fragment fragment = getOwner();
            // Messages are dropped when there is no owner or its swipe layout is not yet created.
            if (fragment == null || fragment.mSwipeRefreshLayout == null)
                return;
            if (msg.what == MSG_SHOW_LOADING)
                fragment.mSwipeRefreshLayout.setRefreshing(true);
            else if (msg.what == MSG_HIDE_LOADING)
                fragment.mSwipeRefreshLayout.setRefreshing(false);
        }
    }
}
