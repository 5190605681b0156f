/*
 * Drives the drawer's list from a fixed table of entries: six tabs, the preferences action and the
 * about screen. A static block collects the tags of the tab entries into sidebarFragments.
 * fetchFragment makes a fresh fragment for a tab tag. setCurrentFragment records the tab shown and
 * redraws the rows, so that tab is drawn white and the others light grey.
 */
package com.zenlavex.kopet.gui;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zenlavex.kopet.R;
import com.zenlavex.kopet.gui.audio.Audio_Browser_Fragment;
import com.zenlavex.kopet.gui.browser.File_Browser_Fragment;
import com.zenlavex.kopet.gui.browser.Network_Browser_Fragment;
import com.zenlavex.kopet.gui.video.Video_Grid_Fragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The drawer's list: the tabs (type 0, shown in the main screen), the settings and about.
 */
public class Sidebar_Adapter extends BaseAdapter {

    /**
     * One drawer row: a tag, a string resource for its label, a theme attribute and how a tap on
     * it is handled.
     */
    public static class SidebarEntry {
        public static final int TYPE_FRAGMENT = 0;
        public static final int TYPE_ACTION = 1;
        public static final int TYPE_SECONDARY_FRAGMENT = 2;

        /**
         * The tag that fetchFragment, sidebarFragments and setCurrentFragment all use.
         */
        public final String id;
        public final int name;
        /**
         * 0 for every entry except preferences, which names its icon attribute.
         */
        public final int attributeID;
        public final int type;

        SidebarEntry(String id, int name, int attributeID, int type) {
            this.id = id;
            this.name = name;
            this.attributeID = attributeID;
            this.type = type;
        }
    }

    /**
     * The order here is the drawer's order. Since getItemId returns the position, a row's id is
     * its index in this list.
     */
    private static final List<SidebarEntry> entries = Arrays.asList(
            new SidebarEntry("video", R.string.video, 0, SidebarEntry.TYPE_FRAGMENT),
            new SidebarEntry("audio", R.string.audio, 0, SidebarEntry.TYPE_FRAGMENT),
            new SidebarEntry("directories", R.string.directories, 0, SidebarEntry.TYPE_FRAGMENT),
            new SidebarEntry("network", R.string.network_browsing, 0, SidebarEntry.TYPE_FRAGMENT),
            new SidebarEntry("mrl", R.string.open_mrl, 0, SidebarEntry.TYPE_FRAGMENT),
            new SidebarEntry("history", R.string.history, 0, SidebarEntry.TYPE_FRAGMENT),
            new SidebarEntry("preferences", R.string.preferences, R.attr.ic_menu_preferences, SidebarEntry.TYPE_ACTION),
            new SidebarEntry("about", R.string.about, 0, SidebarEntry.TYPE_SECONDARY_FRAGMENT));

    /** The tags of the tabs. */
    public static final List<String> sidebarFragments = new ArrayList<>();

    static {
        // Keeps only TYPE_FRAGMENT entries, in table order: video, audio, directories, network,
        // mrl, history.
        for (SidebarEntry entry : entries)
            if (entry.type == SidebarEntry.TYPE_FRAGMENT)
                sidebarFragments.add(entry.id);
    }

    private final LayoutInflater mInflater;
    /**
     * Null until setCurrentFragment is first called, and then no row is drawn white.
     */
    private String mCurrentFragmentId;

    public Sidebar_Adapter(Context context) {
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return entries.size();
    }

    @Override
    public Object getItem(int position) {
        return entries.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View v, ViewGroup parent) {
        SidebarEntry entry = entries.get(position);
        // Reuses the recycled row when one is given. Every row comes from simple_list_item_1, so
        // the recycled view is always a TextView.
        TextView text = (TextView) (v != null ? v
                : mInflater.inflate(android.R.layout.simple_list_item_1, parent, false));
        text.setText(entry.name);
        // Both colours are set on every call, because a recycled row may still carry the other
        // colour.
        text.setTextColor(entry.id.equals(mCurrentFragmentId) ? Color.WHITE : Color.LTGRAY);
        return text;
    }

    /** A new fragment for the tab with that tag. */
    public Fragment fetchFragment(String id) {
        // id must not be null, since a switch on a null String throws NullPointerException.
        // "video" and any unknown tag both fall to the default case.
        switch (id) {
            case "audio":
                return new Audio_Browser_Fragment();
            case "directories":
                return new File_Browser_Fragment();
            case "network":
                return new Network_Browser_Fragment();
            case "mrl":
                return new MRL_Panel_Fragment();
            case "history":
                return new History_Fragment();
            default:
                return new Video_Grid_Fragment();
        }
    }

    /** Marks the tab shown. */
    public void setCurrentFragment(String id) {
        mCurrentFragmentId = id;
        // Redraws the rows so that the highlight moves to the new tab.
        notifyDataSetChanged();
    }
}
