/*
 * Finds video and audio files under the scan folders on a background thread. It reuses the rows
 * Media_Database already holds for unchanged files, parses new or modified ones, and drops rows
 * for files that are gone. The finished list replaces the in-memory list in one locked step, then
 * every registered Handler receives MEDIA_ITEMS_UPDATED. Two volatile flags let other threads cut
 * a scan short: mStop ends it without touching the list, and mRestart makes it start over from the
 * database.
 */
package com.zenlavex.kopet;

import android.content.Context;
import android.os.Handler;

import com.zenlavex.kopet.gui.video.Video_List_Handler;
import com.zenlavex.kopet.util.Android_Devices;
import com.zenlavex.kopet.util.Custom_Directories;
import com.zenlavex.kopet.util.Video_Instance;

import org.videolan.libvlc.LibVlcUtil;
import org.videolan.libvlc.Media;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * The media library: scans the media folders in the background for video and audio files, keeps
 * them in memory and in Media_Database, and tells the handlers that asked for it when the list
 * has changed (Video_List_Handler.MEDIA_ITEMS_UPDATED).
 */
public class Media_Library {
    private static Media_Library sInstance;

    /**
     * Guarded by its own monitor; readers get copies and never hold the live list.
     */
    private final ArrayList<MediaWrapper> mItemList = new ArrayList<>();
    private final ArrayList<Handler> mUpdateHandlers = new ArrayList<>();
    private Thread mLoadingThread;
    /**
     * The scan thread checks this per file; it is volatile so a set from another thread is seen
     * without locking.
     */
    private volatile boolean mStop;
    private volatile boolean mRestart;

    public static synchronized Media_Library getInstance() {
        if (sInstance == null)
            sInstance = new Media_Library();
        return sInstance;
    }

    /** Starts a scan unless one is running. */
    public synchronized void loadMediaItems() {
        // A second call while a scan runs is dropped, not queued; the restart overload picks up
        // changes made in the meantime.
        if (isWorking())
            return;
        mStop = false;
        mLoadingThread = new Thread(new Scan(), "Media_Library scan");
        mLoadingThread.start();
    }

    /** Starts a scan; with restart, a running scan starts over. */
    public synchronized void loadMediaItems(Context context, boolean restart) {
        // Asks the running scan to go round again rather than starting a second thread; when no
        // scan runs, this starts one.
        if (restart && isWorking())
            mRestart = true;
        else
            loadMediaItems();
    }

    public synchronized boolean isWorking() {
        return mLoadingThread != null && mLoadingThread.isAlive();
    }

    public void stop() {
        // Only sets the flag. The scan ends at its next file, leaves the in-memory list unchanged
        // and removes no rows.
        mStop = true;
    }

    public void addUpdateHandler(Handler handler) {
        synchronized (mUpdateHandlers) {
            mUpdateHandlers.add(handler);
        }
    }

    public void removeUpdateHandler(Handler handler) {
        synchronized (mUpdateHandlers) {
            mUpdateHandlers.remove(handler);
        }
    }

    public ArrayList<MediaWrapper> getVideoItems() {
        return getItems(MediaWrapper.TYPE_VIDEO);
    }

    public ArrayList<MediaWrapper> getAudioItems() {
        return getItems(MediaWrapper.TYPE_AUDIO);
    }

    /**
     * Copied under the lock, so the caller can keep or change the result while a scan replaces
     * mItemList.
     */
    private ArrayList<MediaWrapper> getItems(int type) {
        ArrayList<MediaWrapper> items = new ArrayList<>();
        synchronized (mItemList) {
            for (MediaWrapper item : mItemList)
                if (item.getType() == type)
                    items.add(item);
        }
        return items;
    }

    /** The media at that location, or null. */
    public MediaWrapper getMediaItem(String location) {
        synchronized (mItemList) {
            for (MediaWrapper item : mItemList)
                if (item.getLocation().equals(location))
                    return item;
        }
        return null;
    }

    /** The folders to scan: the chosen media folders, else every storage, and the custom folders. */
    private static List<String> getScanFolders() {
        // LinkedHashSet keeps the order folders were added and scans an identical path only once.
        // The storage list is used only when no folder was chosen, while custom folders are always
        // added.
        LinkedHashSet<String> folders = new LinkedHashSet<>();
        for (File dir : Media_Database.getInstance().getMediaDirs())
            folders.add(dir.getPath());
        if (folders.isEmpty())
            for (String dir : Android_Devices.getMediaDirectories())
                folders.add(dir);
        for (String dir : Custom_Directories.getCustomDirectories())
            folders.add(dir);
        return new ArrayList<>(folders);
    }

    private class Scan implements Runnable {
        private final Media_Database mDb = Media_Database.getInstance();
        private HashMap<String, MediaWrapper> mStored;
        private LinkedHashMap<String, MediaWrapper> mFound;

        @Override
        public void run() {
            do {
                // Cleared at the start of each pass, so a request that arrives during the pass
                // makes the loop run again with a fresh database read.
                mRestart = false;
                mStored = mDb.getMedias();
                mFound = new LinkedHashMap<>();
                for (String folder : getScanFolders())
                    scan(new File(folder));
                if (mStop)
                    return;
            } while (mRestart);
            // media that were stored but are gone are dropped
            mStored.keySet().removeAll(mFound.keySet());
            // What remains are stored locations this pass did not find: stored {a, b, c} and found
            // {a, c} leaves b to delete.
            for (String location : mStored.keySet())
                mDb.removeMedia(location);
            synchronized (mItemList) {
                mItemList.clear();
                // mFound is a LinkedHashMap, so the list keeps scan order.
                mItemList.addAll(mFound.values());
            }
            synchronized (mUpdateHandlers) {
                // sendEmptyMessage only queues the message; each handler handles it on its own
                // looper's thread, not on this scan thread.
                for (Handler handler : mUpdateHandlers)
                    handler.sendEmptyMessage(Video_List_Handler.MEDIA_ITEMS_UPDATED);
            }
        }

        private void scan(File dir) {
            File[] files = dir.listFiles();
            // listFiles gives null for anything that is not a readable folder, and a .nomedia file
            // hides the folder and everything under it.
            if (files == null || new File(dir, ".nomedia").exists())
                return;
            for (File file : files) {
                // Lets stop and restart take effect inside a folder; the return unwinds through
                // every recursive call because each level checks again.
                if (mStop || mRestart)
                    return;
                if (file.getName().startsWith("."))
                    continue;
                if (file.isDirectory()) {
                    scan(file);
                    continue;
                }
                int type = Media.typeOf(file.getName());
                if (type != MediaWrapper.TYPE_VIDEO && type != MediaWrapper.TYPE_AUDIO)
                    continue;
                String location = LibVlcUtil.PathToURI(file.getPath());
                MediaWrapper media = mStored.get(location);
                // A stored entry is reused, keeping its saved position, unless the file changed: a
                // stored 1000 against a file now at 2000 means the file is parsed again and its
                // row replaced with time 0.
                if (media == null || media.getLastModified() != file.lastModified()) {
                    Media parsed = new Media(Video_Instance.get(), location);
                    parsed.parse();
                    media = new MediaWrapper(parsed);
                    mDb.addMedia(media);
                }
                mFound.put(location, media);
            }
        }
    }
}
