/*
 * Shows the media library's videos as a grid or list and keeps it current. At the top level the
 * library's items are folded into groups, and tapping a group opens a secondary screen for that
 * folder; inside a group only videos of that folder are listed. While resumed the fragment's
 * handler is registered with the library, and the I_Video_Browser callbacks drive refills and the
 * scanning indicator. A two-party barrier lets a thread that asks for one item's update wait until
 * updateItem has applied it.
 */
package com.zenlavex.kopet.gui.video;

import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.zenlavex.kopet.MediaWrapper;
import com.zenlavex.kopet.Media_Database;
import com.zenlavex.kopet.Media_Group;
import com.zenlavex.kopet.Media_Library;
import com.zenlavex.kopet.R;
import com.zenlavex.kopet.gui.Common_Dialogs;
import com.zenlavex.kopet.gui.Main_Activity1;
import com.zenlavex.kopet.gui.Secondary_Activity;
import com.zenlavex.kopet.gui.StringManager;
import com.zenlavex.kopet.gui.browser.Media_Browser_Fragment;
import com.zenlavex.kopet.interfaces.I_Refreshable;
import com.zenlavex.kopet.interfaces.I_Sortable;
import com.zenlavex.kopet.interfaces.I_Video_Browser;
import com.zenlavex.kopet.util.Util_;
import com.zenlavex.kopet.util.Video_Runnable;
import com.zenlavex.kopet.widget.Swipe_Refresh_Layout;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.BrokenBarrierException;
import java.util.concurrent.CyclicBarrier;

/**
 * The "video" tab: the library's videos grouped by folder (a folder of several videos shows as one
 * group, which opens its videos), as grid cards or, on a narrow portrait screen, list rows. The
 * list follows the library through Video_List_Handler.
 */
public class Video_Grid_Fragment extends Media_Browser_Fragment implements I_Video_Browser,
        I_Refreshable, I_Sortable, AdapterView.OnItemClickListener, SwipeRefreshLayout.OnRefreshListener {
    /** Argument: the folder name of the group shown (in Secondary_Activity); none for the top level. */
    public final static String KEY_GROUP = "key_group";

    private GridView mGridView;
    private TextView mTextViewNomedia;
    private Video_List_Adapter mVideoAdapter;
    private Video_Grid_Animator mAnimator;
    private final Video_List_Handler mHandler = new Video_List_Handler(this);
    /**
     * Two parties: updateItem and the caller of await; each blocks until the other arrives.
     */
    private final CyclicBarrier mBarrier = new CyclicBarrier(2);
    private Media_Library mMediaLibrary;
    /**
     * Null at the top level; otherwise the folder name the list is filtered by, also used as the
     * title.
     */
    private String mGroup;
    /**
     * Passed from setItemToUpdate to updateItem through a handler message; there is one slot, so a
     * second call before the message runs replaces the first item.
     */
    private MediaWrapper mItemToUpdate;
    /**
     * True while the library scans; it picks between the loading and the no-media text.
     */
    private boolean mScanning;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are optional; without KEY_GROUP the top level is shown.
        mGroup = getArguments() != null ? getArguments().getString(KEY_GROUP) : null;
        // The adapter is made here, not in onCreateView, so it and its items outlive a re-created
        // view.
        mVideoAdapter = new Video_List_Adapter(getActivity(), this, null);
        mMediaLibrary = Media_Library.getInstance();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.video_grid, container, false);
        mGridView = (GridView) v.findViewById(R.id.video_grid);
        mTextViewNomedia = (TextView) v.findViewById(R.id.video_empty);
        mSwipeRefreshLayout = (Swipe_Refresh_Layout) v.findViewById(R.id.video_swipe_refresh);
        mSwipeRefreshLayout.setOnRefreshListener(this);

        Configuration config = getResources().getConfiguration();
        // A portrait screen under 600 dp wide gets one-column rows: a 411 dp phone gets rows in
        // portrait and cards in landscape.
        boolean listMode = config.orientation == Configuration.ORIENTATION_PORTRAIT && config.screenWidthDp < 600;
        mVideoAdapter.setListMode(listMode);
        mGridView.setNumColumns(listMode ? 1 : GridView.AUTO_FIT);
        mGridView.setAdapter(mVideoAdapter);
        mGridView.setOnItemClickListener(this);
        mAnimator = new Video_Grid_Animator(mGridView);
        return v;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registered only while resumed, and removed in onPause, so library updates reach only a
        // resumed fragment.
        mMediaLibrary.addUpdateHandler(mHandler);
        // A scan may have started or ended while paused, so the state is read again here.
        mScanning = mMediaLibrary.isWorking();
        mSwipeRefreshLayout.setRefreshing(mScanning);
        // mReadyToDisplay is set in display(); until then onResume does not fill.
        if (mReadyToDisplay)
            fillList();
    }

    @Override
    public void onPause() {
        super.onPause();
        mMediaLibrary.removeUpdateHandler(mHandler);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Reset breaks the barrier, so a thread still blocked in await gets BrokenBarrierException
        // instead of waiting on.
        mBarrier.reset();
    }

    @Override
    protected String getTitle() {
        return mGroup != null ? mGroup : getString(R.string.video);
    }

    /** Fills the list from the library: the groups at the top level, else the group's videos. */
    private void fillList() {
        List<MediaWrapper> itemList = mMediaLibrary.getVideoItems();
        // Notifications stay off while clearing and adding, so the view redraws once, at
        // notifyDataSetChanged.
        mVideoAdapter.setNotifyOnChange(false);
        mVideoAdapter.clear();
        if (mGroup == null) {
            // onItemClick tells a group from a single video by whether the added item is a
            // Media_Group.
            for (Media_Group group : Media_Group.group(itemList))
                mVideoAdapter.add(group.getMedia());
        } else {
            // Folder names come from getFolderName, the same call onItemClick uses to build
            // KEY_GROUP, so the filter matches the name it was given.
            StringManager folders = new StringManager();
            for (MediaWrapper item : itemList)
                if (mGroup.equals(folders.getFolderName(item.getLocation())))
                    mVideoAdapter.add(item);
        }
        // Times stored in the media database are mapped by location and handed to the adapter
        // before it sorts.
        HashMap<String, Long> times = new HashMap<>();
        for (MediaWrapper stored : Media_Database.getInstance().getMedias().values())
            times.put(stored.getLocation(), stored.getTime());
        mVideoAdapter.setTimes(times);
        mVideoAdapter.sort();
        mVideoAdapter.notifyDataSetChanged();
        updateViewState();
        // The animation runs only when there is something to show.
        if (!mVideoAdapter.isEmpty())
            mAnimator.animate();
    }

    /** The empty text (scanning or no video) stands in for an empty list. */
    private void updateViewState() {
        boolean empty = mVideoAdapter.isEmpty();
        // The text is chosen even while hidden, so it is right as soon as the list turns empty.
        mTextViewNomedia.setText(mScanning ? R.string.video_loading : R.string.video_nomedia);
        mTextViewNomedia.setVisibility(empty ? View.VISIBLE : View.GONE);
        mGridView.setVisibility(empty ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        MediaWrapper media = mVideoAdapter.getItem(position);
        // Assumes the host activity is Main_Activity1; groups open a secondary screen for their
        // folder, plain videos play.
        if (media instanceof Media_Group)
            ((Main_Activity1) getActivity()).showSecondaryFragment(Secondary_Activity.VIDEO_GROUP_LIST,
                    new StringManager().getFolderName(media.getLocation()));
        else
            Util_.openMedia(getActivity(), media);
    }

    /** The more popup of a video: play or delete. */
    public void onContextPopupMenu(View anchor, final int position) {
        // The item is taken when the popup opens, so the chosen action applies to it even if the
        // list changes meanwhile.
        final MediaWrapper media = mVideoAdapter.getItem(position);
        PopupMenu popupMenu = new PopupMenu(getActivity(), anchor);
        popupMenu.getMenuInflater().inflate(R.menu.video_list, popupMenu.getMenu());
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                return handleContextItemSelected(item, media);
            }
        });
        popupMenu.show();
    }

    private boolean handleContextItemSelected(MenuItem item, final MediaWrapper media) {
        int id = item.getItemId();
        if (id == R.id.video_list_play) {
            Util_.openMedia(getActivity(), media);
            return true;
        }
        if (id == R.id.video_list_delete) {
            Common_Dialogs.deleteMedia(getActivity(), media.getLocation(), new Video_Runnable() {
                @Override
                public void run() {
                    // The item leaves the adapter at once, before the rescan below reports back.
                    mVideoAdapter.remove(media);
                    updateViewState();
                    // the library scans again so that it forgets the file
                    mMediaLibrary.loadMediaItems();
                }
            }).show();
            return true;
        }
        // Unhandled menu ids return false, so the click is not consumed.
        return false;
    }

    /* I_Video_Browser: the library has changed (its scan has ended) */

    @Override
    public void updateList() {
        // The scan is over: the indicator goes off and the empty text switches from loading to
        // no-media before the refill.
        hideProgressBar();
        fillList();
    }

    @Override
    public void setItemToUpdate(MediaWrapper item) {
        mItemToUpdate = item;
        // The adapter is changed only in updateItem, when the handler processes UPDATE_ITEM.
        mHandler.sendEmptyMessage(Video_List_Handler.UPDATE_ITEM);
    }

    @Override
    public void updateItem() {
        mVideoAdapter.update(mItemToUpdate);
        try {
            // Meets the thread waiting in await(); interruption or a broken barrier just ends the
            // wait, since the update is already made.
            mBarrier.await();
        } catch (InterruptedException | BrokenBarrierException e) {
            // the waiting side gave up
        }
    }

    @Override
    public void await() throws InterruptedException, BrokenBarrierException {
        mBarrier.await();
    }

    @Override
    public void resetBarrier() {
        mBarrier.reset();
    }

    @Override
    public void showProgressBar() {
        mScanning = true;
        mSwipeRefreshLayout.setRefreshing(true);
        updateViewState();
    }

    @Override
    public void hideProgressBar() {
        mScanning = false;
        mSwipeRefreshLayout.setRefreshing(false);
        updateViewState();
    }

    @Override
    public void sendTextInfo(String text, int pos1, int pos2) {
        // The info text replaces the empty text; clearTextInfo restores it through
        // updateViewState.
        mTextViewNomedia.setText(text);
    }

    @Override
    public void clearTextInfo() {
        updateViewState();
    }

    /* I_Refreshable, the swipe */

    @Override
    public void refresh() {
        // Starts a new scan and shows the indicator at once instead of waiting for the library to
        // report.
        mMediaLibrary.loadMediaItems(getActivity(), true);
        showProgressBar();
    }

    @Override
    public void onRefresh() {
        refresh();
    }

    /* I_Sortable */

    @Override
    public void sortBy(int sort) {
        // Sorting and its direction are kept by the adapter.
        mVideoAdapter.sortBy(sort);
    }

    @Override
    public int sortDirection(int sort) {
        return mVideoAdapter.sortDirection(sort);
    }

    /* Media_Browser_Fragment */

    @Override
    public void clear() {
        mVideoAdapter.clear();
    }

    @Override
    protected void display() {
        // The flag is set first so that later onResume calls also refill.
        mReadyToDisplay = true;
        fillList();
    }
}
