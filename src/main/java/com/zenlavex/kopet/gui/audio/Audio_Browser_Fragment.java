/*
 * Builds four list pages from the library's audio. showSongs sorts the songs by name for the songs
 * page, and through groupSongs and fillGroups splits them into artist, album and genre groups. For
 * each page it keeps one row per group in mRows, with that group's songs at the same index in
 * mGroups. A tap on a group row sets mOpenGroup for that page and puts the group's songs in the
 * page's adapter; the header closes it again. A page's index always equals its MODE_ constant, so
 * the pager's current item picks the slot in every array.
 */
package com.zenlavex.kopet.gui.audio;

import android.os.Bundle;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.android.widget.Sliding_TabLayout;
import com.zenlavex.kopet.MediaWrapper;
import com.zenlavex.kopet.Media_Library;
import com.zenlavex.kopet.R;
import com.zenlavex.kopet.gui.Common_Dialogs;
import com.zenlavex.kopet.gui.browser.Media_Browser_Fragment;
import com.zenlavex.kopet.gui.video.Video_List_Handler;
import com.zenlavex.kopet.interfaces.I_Refreshable;
import com.zenlavex.kopet.util.Util_;
import com.zenlavex.kopet.util.Video_Runnable;
import com.zenlavex.kopet.util.Weak_Handler;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * The "audio" tab: the library's audio in four pages (artists, albums, songs, genres) swiped with
 * tabs. Tapping an artist, album or genre shows its songs on that page, until its header is tapped;
 * tapping a song plays the list it is in from that song.
 */
public class Audio_Browser_Fragment extends Media_Browser_Fragment implements I_Refreshable {
    /**
     * Each is both a page index in the pager and the slot of that page in the arrays below.
     */
    public final static int MODE_ARTIST = 0;
    public final static int MODE_ALBUM = 1;
    public final static int MODE_SONG = 2;
    public final static int MODE_GENRE = 3;

    private ViewPager mViewPager;
    private Sliding_TabLayout mSlidingTabLayout;
    private TextView mGroupHeader;
    /**
     * Each adapter is built over the matching mRows list, so clearing and refilling mRows changes
     * what it shows after notifyDataSetChanged.
     */
    private final Album_Adapter[] mAdapters = new Album_Adapter[4];
    /** The rows of each page: one per group, or the songs on the songs page. */
    private final ArrayList<MediaWrapper>[] mRows = newLists();
    /** The songs behind each row of a group page, in play order. */
    private final ArrayList<ArrayList<MediaWrapper>>[] mGroups = newLists();
    /** The group each page shows, null while it shows its rows. */
    @SuppressWarnings("unchecked")
    private final ArrayList<MediaWrapper>[] mOpenGroup = new ArrayList[4];
    /**
     * The title of the group each page has open, shown in the header. It is only read while
     * mOpenGroup for that page is not null.
     */
    private final String[] mOpenTitle = new String[4];

    private final Media_Library mMediaLibrary = Media_Library.getInstance();
    /**
     * Made in onCreateView and registered with the library only between onResume and onPause.
     */
    private AudioBrowserHandler mHandler;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.audio_browser, container, false);
        mHandler = new AudioBrowserHandler(this);

        // In MODE_ order, so lists[i] is the page for mode i.
        int[] listIds = {R.id.artists_list, R.id.albums_list, R.id.songs_list, R.id.genres_list};
        View[] lists = new View[4];
        for (int i = 0; i < 4; i++) {
            // A final copy of the loop index, so each page's listeners keep their own mode.
            final int mode = i;
            ListView list = (ListView) v.findViewById(listIds[i]);
            mAdapters[i] = new Album_Adapter(getActivity(), mRows[i]);
            mAdapters[i].setContextPopupMenuListener(new Album_Adapter.ContextPopupMenuListener() {
                @Override
                public void onPopupMenu(View anchor, int position) {
                    showPopupMenu(mode, anchor, position);
                }
            });
            list.setAdapter(mAdapters[i]);
            list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Positions count in the list shown: a song row plays shownList from that
                    // song. On a group row the position picks the group at the same index in
                    // mGroups.
                    if (mode == MODE_SONG || mOpenGroup[mode] != null)
                        Util_.openList(getActivity(), shownList(mode), position);
                    else
                        openGroup(mode, position);
                }
            });
            lists[i] = list;
        }

        // In MODE_ order, matching the lists passed to the pager.
        String[] titles = {getString(R.string.artists), getString(R.string.albums),
                getString(R.string.songs), getString(R.string.genres)};
        mViewPager = (ViewPager) v.findViewById(R.id.pager);
        // every page stays laid out in the pager, none is rebuilt
        mViewPager.setOffscreenPageLimit(3);
        mViewPager.setAdapter(new Audio_Pager_Adapter(Arrays.asList(lists), titles));
        mSlidingTabLayout = (Sliding_TabLayout) v.findViewById(R.id.sliding_tabs);
        mSlidingTabLayout.setCustomTabView(R.layout.tab_layout, R.id.tab_title);
        mSlidingTabLayout.setDistributeEvenly(true);
        mSlidingTabLayout.setViewPager(mViewPager);
        // The header belongs to the current page, so it is refreshed on each tab change.
        mSlidingTabLayout.setOnTabChangedListener(new Sliding_TabLayout.OnTabChangedListener() {
            @Override
            public void tabChanged(int pos) {
                updateGroupHeader();
            }
        });

        mGroupHeader = (TextView) v.findViewById(R.id.audio_group_header);
        mGroupHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the group of the page on screen, which is the only one whose header
                // shows.
                closeGroup(mViewPager.getCurrentItem());
            }
        });
        return v;
    }

    /**
     * Registers for updates before rereading the library, and rereads it because updates sent
     * while paused were not received.
     */
    @Override
    public void onResume() {
        super.onResume();
        mMediaLibrary.addUpdateHandler(mHandler);
        updateLists();
    }

    @Override
    public void onPause() {
        super.onPause();
        mMediaLibrary.removeUpdateHandler(mHandler);
    }

    @Override
    protected String getTitle() {
        return getString(R.string.audio);
    }

    /**
     * Asks the library to load again. The pages refill when the handler gets MEDIA_ITEMS_UPDATED.
     */
    @Override
    public void refresh() {
        mMediaLibrary.loadMediaItems(getActivity(), true);
    }

    /**
     * An empty song list empties all four pages, since each page is rebuilt from the songs.
     */
    @Override
    public void clear() {
        showSongs(new ArrayList<MediaWrapper>());
    }

    @Override
    protected void display() {
        updateLists();
    }

    /** Fills the pages from the library's audio. */
    private void updateLists() {
        showSongs(mMediaLibrary.getAudioItems());
    }

    /**
     * Every page is rebuilt from this one list of songs. Open groups are not closed here, so a
     * page keeps showing its open group.
     */
    private void showSongs(List<MediaWrapper> songs) {
        mRows[MODE_SONG].clear();
        mRows[MODE_SONG].addAll(songs);
        // The songs page is sorted by name. Each group page gets its own sorted copy inside
        // groupSongs.
        Collections.sort(mRows[MODE_SONG], Media_Comparators.byName);

        fillGroups(MODE_ARTIST, groupSongs(songs, Media_Comparators.byArtist, MODE_ARTIST));
        // Albums are first split by artist, then by album within each artist, so two artists'
        // albums with one name stay apart.
        ArrayList<ArrayList<MediaWrapper>> albums = groupSongs(songs, Media_Comparators.byArtist, MODE_ALBUM);
        // Collections.sort is stable, so a comparator that returns 0 keeps the earlier order.
        Collections.sort(albums, new Comparator<ArrayList<MediaWrapper>>() {
            @Override
            public int compare(ArrayList<MediaWrapper> a1, ArrayList<MediaWrapper> a2) {
                // albums of the same name keep their artists' order
                MediaWrapper m1 = a1.get(0), m2 = a2.get(0);
                return same(m1.getAlbum(), m2.getAlbum()) ? 0 : Media_Comparators.byAlbum.compare(m1, m2);
            }
        });
        fillGroups(MODE_ALBUM, albums);
        // For genres, case is ignored, so "Rock" and "rock" form one group.
        fillGroups(MODE_GENRE, groupSongs(songs, Media_Comparators.byGenre, MODE_GENRE));

        // The adapters are notified only after all the mRows lists are refilled.
        for (int i = 0; i < 4; i++)
            mAdapters[i].notifyDataSetChanged();
    }

    /**
     * Adds to mGroups and mRows in one loop, so index i of both always belongs to the same group.
     */
    private void fillGroups(int mode, ArrayList<ArrayList<MediaWrapper>> groups) {
        mGroups[mode].clear();
        mRows[mode].clear();
        for (ArrayList<MediaWrapper> group : groups) {
            ArrayList<MediaWrapper> songs = inAlbumOrder(group);
            mGroups[mode].add(songs);
            // Never empty: groupSongs only makes a group as it adds a song to it.
            MediaWrapper first = songs.get(0);
            String title, subtitle;
            // Album rows show the album over its artist. Artist and genre rows show the name over
            // a song count, e.g. a group of 3 songs uses the "3" plural form of songs_quantity.
            if (mode == MODE_ALBUM) {
                title = orUnknown(first.getAlbum(), R.string.unknown_album);
                subtitle = orUnknown(first.getReferenceArtist(), R.string.unknown_artist);
            } else {
                title = mode == MODE_ARTIST ? orUnknown(first.getReferenceArtist(), R.string.unknown_artist)
                        : orUnknown(first.getGenre(), R.string.unknown_genre);
                subtitle = getResources().getQuantityString(R.plurals.songs_quantity, songs.size(), songs.size());
            }
            // The row is a TYPE_GROUP MediaWrapper that carries the first song's location and the
            // texts, not a playable song.
            mRows[mode].add(new MediaWrapper(first.getLocation(), 0, 0, MediaWrapper.TYPE_GROUP, null,
                    title, subtitle, null, null, null, 0, 0, null, -1, -1, 0, 0, 0));
        }
    }

    /**
     * Swaps a null tag for the string resource, e.g. a null album becomes R.string.unknown_album.
     */
    private String orUnknown(String name, int unknown) {
        return name != null ? name : getString(unknown);
    }

    /**
     * Sorts the songs with the comparator and splits them where the mode's key changes: the
     * reference artist, the album of one artist, or the genre (case ignored).
     */
    private static ArrayList<ArrayList<MediaWrapper>> groupSongs(List<MediaWrapper> songs, Comparator<MediaWrapper> order, int mode) {
        // Sorts a copy, so the caller's list keeps its order.
        ArrayList<MediaWrapper> sorted = new ArrayList<>(songs);
        Collections.sort(sorted, order);
        ArrayList<ArrayList<MediaWrapper>> groups = new ArrayList<>();
        MediaWrapper last = null;
        for (MediaWrapper media : sorted) {
            // A new group starts at the first song and at each song whose key differs from the one
            // before. Only neighbours are compared, so the sort must put equal keys side by side.
            if (last == null || !sameGroup(last, media, mode))
                groups.add(new ArrayList<MediaWrapper>());
            groups.get(groups.size() - 1).add(media);
            last = media;
        }
        return groups;
    }

    /**
     * The artist and genre tests ignore the album. The album test also needs the same reference
     * artist.
     */
    private static boolean sameGroup(MediaWrapper m1, MediaWrapper m2, int mode) {
        switch (mode) {
            case MODE_GENRE:
                return same(m1.getGenre(), m2.getGenre());
            case MODE_ALBUM:
                return same(m1.getReferenceArtist(), m2.getReferenceArtist()) && same(m1.getAlbum(), m2.getAlbum());
            default:
                return same(m1.getReferenceArtist(), m2.getReferenceArtist());
        }
    }

    private static boolean same(String s1, String s2) {
        // Two nulls count as equal, a null and a name do not, and names compare ignoring case.
        return s1 == null ? s2 == null : s1.equalsIgnoreCase(s2);
    }

    /** The songs album by album (by artist, then album), each album in track order. */
    private static ArrayList<MediaWrapper> inAlbumOrder(List<MediaWrapper> songs) {
        ArrayList<MediaWrapper> ordered = new ArrayList<>();
        // A group can hold several albums, e.g. all of an artist's songs, so the songs are split
        // into albums before the track sort.
        for (ArrayList<MediaWrapper> album : groupSongs(songs, Media_Comparators.byArtist, MODE_ALBUM)) {
            Collections.sort(album, Media_Comparators.byTrackNumber);
            ordered.addAll(album);
        }
        return ordered;
    }

    /** The list a page shows: its open group, else its rows. */
    private ArrayList<MediaWrapper> shownList(int mode) {
        // The list that row positions refer to, both for taps and in the popup.
        return mOpenGroup[mode] != null ? mOpenGroup[mode] : mRows[mode];
    }

    private void openGroup(int mode, int position) {
        // Keeps a reference to the group list in mGroups, not a copy.
        mOpenGroup[mode] = mGroups[mode].get(position);
        mOpenTitle[mode] = mRows[mode].get(position).getTitle();
        // The adapter now shows the group's songs while mRows keeps the group rows, and closeGroup
        // puts them back.
        mAdapters[mode].addAll(mOpenGroup[mode]);
        updateGroupHeader();
    }

    private void closeGroup(int mode) {
        mOpenGroup[mode] = null;
        // Shows the page's rows again from mRows, which showSongs has kept current.
        mAdapters[mode].addAll(mRows[mode]);
        updateGroupHeader();
    }

    private void updateGroupHeader() {
        // Reads only the page on screen, since a single header serves all four pages.
        int mode = mViewPager.getCurrentItem();
        mGroupHeader.setVisibility(mOpenGroup[mode] != null ? View.VISIBLE : View.GONE);
        if (mOpenGroup[mode] != null)
            mGroupHeader.setText(getString(R.string.audio_group_back, mOpenTitle[mode]));
    }

    /** The more popup of a row: play (its list from it, or a group's songs) and, for a song, delete. */
    private void showPopupMenu(final int mode, View anchor, final int position) {
        // A row is a song on the songs page or inside an open group. Otherwise it is a group row.
        final boolean isSong = mode == MODE_SONG || mOpenGroup[mode] != null;
        PopupMenu popupMenu = new PopupMenu(getActivity(), anchor);
        popupMenu.getMenuInflater().inflate(R.menu.audio_list_browser, popupMenu.getMenu());
        // Only songs can be deleted, so group rows hide the delete item.
        popupMenu.getMenu().findItem(R.id.audio_list_browser_delete).setVisible(isSong);
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                if (item.getItemId() == R.id.audio_list_browser_play) {
                    // A song plays its shown list from itself, while a group plays its own songs
                    // from the first.
                    if (isSong)
                        Util_.openList(getActivity(), shownList(mode), position);
                    else
                        Util_.openList(getActivity(), mGroups[mode].get(position), 0);
                    return true;
                }
                if (item.getItemId() == R.id.audio_list_browser_delete) {
                    deleteSong(shownList(mode).get(position));
                    return true;
                }
                // Other items are left to the default handling.
                return false;
            }
        });
        popupMenu.show();
    }

    private void deleteSong(final MediaWrapper song) {
        // The runnable runs only when the dialog's delete goes through.
        Common_Dialogs.deleteMedia(getActivity(), song.getLocation(), song.getTitle(), new Video_Runnable() {
            @Override
            public void run() {
                // shown at once without the song; the rescan then drops it from the library
                ArrayList<MediaWrapper> songs = new ArrayList<>(mRows[MODE_SONG]);
                // Removed from a copy, so the rows the adapter holds are only replaced in
                // showSongs.
                songs.remove(song);
                // Open groups are removed from as well, because showSongs makes new lists in
                // mGroups while mOpenGroup still holds the old ones on screen.
                for (ArrayList<MediaWrapper> group : mOpenGroup)
                    if (group != null)
                        group.remove(song);
                showSongs(songs);
                mMediaLibrary.loadMediaItems(getActivity(), true);
            }
        }).show();
    }

    /** One empty list per page. */
    @SuppressWarnings("unchecked")
    private static <T> ArrayList<T>[] newLists() {
        // Java cannot create an array of a generic type, so a raw array is made and cast, hence
        // the unchecked warning.
        ArrayList<T>[] lists = new ArrayList[4];
        for (int i = 0; i < 4; i++)
            lists[i] = new ArrayList<>();
        return lists;
    }

    /** Refills the pages when the library has been scanned. */
    private static class AudioBrowserHandler extends Weak_Handler<Audio_Browser_Fragment> {
        /**
         * The owner is held weakly, so a queued message does not keep a finished fragment alive.
         */
        AudioBrowserHandler(Audio_Browser_Fragment owner) {
            super(owner);
        }

        @Override
        public void handleMessage(Message msg) {
            Audio_Browser_Fragment fragment = getOwner();
            // The owner is null once the fragment has been collected, and any other message is
            // ignored.
            if (fragment != null && msg.what == Video_List_Handler.MEDIA_ITEMS_UPDATED)
                fragment.updateLists();
        }
    }
}
