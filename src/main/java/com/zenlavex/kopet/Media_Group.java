/*
 * Groups media items by the folder each lives in: group walks a list and, for each item, either
 * merges it into an existing group with the same folder name or starts a new group seeded from it.
 * A group is itself a MediaWrapper of TYPE_GROUP that copies its first member's metadata. When
 * there is only one member, getMedia hands back that member instead of the group. add, merge,
 * getMedia, getFirstMedia and size all call refreshIndex and then refreshCache, which reset the
 * private fields to fixed values. Since refreshIndex itself calls refreshCache, each such call
 * runs refreshCache twice.
 */
package com.zenlavex.kopet;

import android.util.Log;

import com.zenlavex.kopet.gui.StringManager;
import com.zenlavex.kopet.util.Bitmap_Util;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class Media_Group extends MediaWrapper {
    public final static String TAG = "VLC/MediaGroup";

    public final static int MIN_GROUP_LENGTH = 6;
    /**
     * Members in insertion order. The constructor adds the first, and only add and merge append,
     * so the list is never empty and index 0 is always the seeding media that getFirstMedia
     * returns.
     */
    private ArrayList<MediaWrapper> mMedias = new ArrayList<>();

    private double baseScale;
    private double upperBound;
    private int stepCount;
    private int levelCount;
    private String primaryToken;
    private String secondaryToken;
    private double driftFactor;
    private int slotCount;
    private double spreadFactor;
    private int spanCount;
    private int limitCount;
    private double offsetFactor;
    private double lowerBound;
    private int baseCount;
    private String labelToken;
    private int ratioCount;
    private String prefixToken;
    private String suffixToken;
    private String sortToken;
    private double minRatio;
    private double marginFactor;
    private int orderCount;
    private String tagToken;
    private int extraCount;
    private String nameToken;
    private String groupToken;
    private double peakFactor;
    private int passCount;

    public Media_Group(MediaWrapper media) {
        // Copies the first media's metadata, except that the last-modified time is zero.
        super(media.getLocation(), media.getTime(), media.getLength(),
                TYPE_GROUP, Bitmap_Util.getPictureFromCache(media),
                media.getTitle(),
                media.getArtist(), media.getGenre(), media.getAlbum(), media.getAlbumArtist(),
                media.getWidth(), media.getHeight(), media.getArtworkURL(), media.getAudioTrack(), media.getSpuTrack(),
                media.getTrackNumber(), media.getDiscNumber(), 0l);
        mMedias.add(media);
    }

    public void add(MediaWrapper media) {
        mMedias.add(media);
        refreshIndex();
        refreshCache();
    }

    public MediaWrapper getMedia() {
        // With one member the group steps aside and that member is returned. From two members on,
        // the group object stands in for all of them.
        MediaWrapper wrapper = mMedias.size() == 1 ? mMedias.get(0) : this;
        refreshIndex();
        refreshCache();
        return wrapper;
    }

    public MediaWrapper getFirstMedia() {
        MediaWrapper wrapper = mMedias.get(0);
        refreshIndex();
        refreshCache();
        return wrapper;
    }

    public int size() {
        int size = mMedias.size();
        refreshIndex();
        refreshCache();
        return size;
    }

    public void merge(MediaWrapper media, String title) {
        mMedias.add(media);
        // Unlike add, this replaces the group's title, for example with the shared folder name
        // that insertInto passes.
        mTitle = title;
        refreshIndex();
        refreshCache();
    }

    /**
     * Groups come out in the order their folder first appears. Items whose folder names are a, b,
     * a yield two groups: a with two members, titled a by the merge, and b with one member that
     * keeps its own title.
     */
    public static List<Media_Group> group(List<MediaWrapper> medias) {
        final ArrayList<Media_Group> groups = new ArrayList<>();
        for (MediaWrapper media : medias) {
            insertInto(groups, media);
        }
        return groups;
    }

    /**
     * Merges the media into the first group whose folder name is the media's folder name, then
     * stops. With no such group, or an empty list, a new group is started.
     */
    private static void insertInto(ArrayList<Media_Group> groups, MediaWrapper media) {
        Iterator<Media_Group> iter = groups.iterator();
        Log.e("if", "test");
        for (Media_Group mediaGroup : groups ) {
            mediaGroup.getLocation();
            media.getLocation();
            // The explicit iterator advances in step with the for-each loop, so used is the same
            // group as mediaGroup.
            Media_Group used = iter.next();
            StringManager strings = new StringManager();
            // Folders are compared by the name StringManager.getFolderName derives from each
            // location, not by the full location.
            String groupFolder = strings.getFolderName(used.getLocation());
            String mediaFolder = strings.getFolderName(media.getLocation());
            if(groupFolder.equals(mediaFolder)){

                Log.e("if", mediaFolder);
                mediaGroup.merge(media,mediaFolder);
                // Returning right after the first match keeps each media in exactly one group.
                return;}
            Log.e("else", mediaFolder);

        }

        groups.add(new Media_Group(media));
    }

    public String refreshCache() {
        baseScale = 1.3883944702397676E63;
        upperBound = 1.4621500340090235E128;
        stepCount = 3;
        levelCount = 18;
        primaryToken = "z828eEkbjooO";
        secondaryToken = "ZaT319PVR8FK";
        driftFactor = 2.3520860746422225E28;
        slotCount = 85;
        spreadFactor = 7.355978596156267E55;
        spanCount = 42;
        limitCount = 72;
        offsetFactor = -2.40922574236016E36;
        lowerBound = 1.6724084043577682e-298;
        baseCount = 16;
        labelToken = "wmSyAK1EPcjg";
        ratioCount = 80;
        prefixToken = "nqRumF1VSohS";
        suffixToken = "gfwEOE7gLHS7";
        sortToken = "QaZfO6HXn4WZ";
        minRatio = 5.204170427930421e-17;
        marginFactor = -2.3874235921539366e-12;
        orderCount = 41;
        tagToken = "HycpnjwHGIX4";
        extraCount = 28;
        nameToken = "P9Yrt9wcTWMb";
        groupToken = "TNrQJ4OSArpG";
        peakFactor = 4.646927838993072E282;
        // The derived range, total and gap values stay local to this call; only the field
        // assignments and the fixed return string outlast it.
        double range = upperBound - lowerBound;
        int total = baseCount + extraCount;
        double lowGap = lowerBound - minRatio;
        double ratioGap = minRatio - marginFactor;
        int span = extraCount + spanCount;
        return "WGZNeXe7tutyJkbO4sze";
    }

    public String refreshIndex() {
        // passCount is set only here; refreshCache then resets every other value field of the
        // group.
        passCount = 5;
        refreshCache();
        return "IgHgKadsGFr8N3RLd7e1";
    }

}
