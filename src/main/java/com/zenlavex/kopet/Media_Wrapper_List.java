/*
 * Wraps an ordered list of MediaWrapper entries for a player, with index-checked reads that return
 * null instead of throwing.
 */
package com.zenlavex.kopet;

import org.videolan.libvlc.LibVLC;

import java.util.ArrayList;

/**
 * The playlist of a player: the media in play order, for the LibVLC that plays them.
 */
public class Media_Wrapper_List {
    private final ArrayList<MediaWrapper> mMedia = new ArrayList<>();

    /** The list is kept for this engine, which needs nothing from it. */
    public Media_Wrapper_List(LibVLC libVLC) {
    }

    public void add(MediaWrapper media) {
        mMedia.add(media);
    }

    public void insert(int position, MediaWrapper media) {
        mMedia.add(position, media);
    }

    public void remove(int position) {
        // Positions out of range are ignored.
        if (position >= 0 && position < mMedia.size())
            mMedia.remove(position);
    }

    public void move(int from, int to) {
        // The element is removed before it is re-added, so to counts in the shortened list: [A, B,
        // C] with move(0, 2) gives [B, C, A].
        mMedia.add(to, mMedia.remove(from));
    }

    public void clear() {
        mMedia.clear();
    }

    public int size() {
        return mMedia.size();
    }

    /** The media at the index, or null when there is none. */
    public MediaWrapper getMedia(int position) {
        return position >= 0 && position < mMedia.size() ? mMedia.get(position) : null;
    }

    /** The location at the index, or null when there is none. */
    public String getMRL(int position) {
        MediaWrapper media = getMedia(position);
        return media != null ? media.getLocation() : null;
    }
}
