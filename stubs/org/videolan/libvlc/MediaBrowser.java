/*
 * Stand-in for the native engine's media browser, which can't be had here. browse() lists the
 * entries of a local folder (a file:// location or a plain path) for real, each parsed as a Media,
 * and reports them to the listener in name order, then the end of the browse; it does so on the calling thread
 * before it returns. No network share can be reached here: discoverNetworkShares() reports the
 * folders under the one directory of this machine named by the system property
 * "kopet.network.shares" (none when it is unset), and browsing such a share lists that folder.
 */
package org.videolan.libvlc;

import java.io.File;
import java.util.Arrays;

public class MediaBrowser {
    /** The system property naming the directory whose folders stand for the network shares. */
    public static final String SHARES_PROPERTY = "kopet.network.shares";

    public interface EventListener {
        void onMediaAdded(int index, Media media);
        void onBrowseEnd();
    }

    private final LibVLC mLibVLC;
    private EventListener mListener;

    public MediaBrowser(LibVLC libVLC, EventListener listener) {
        mLibVLC = libVLC;
        mListener = listener;
    }

    /** Lists the entries of the folder at the location. */
    public void browse(String location) {
        File dir = LibVlcUtil.URItoFile(location);
        list(dir != null && dir.isDirectory() ? dir.listFiles() : null, false);
    }

    public void discoverNetworkShares() {
        String root = System.getProperty(SHARES_PROPERTY);
        File dir = root != null ? new File(root) : null;
        list(dir != null && dir.isDirectory() ? dir.listFiles() : null, true);
    }

    /** No more events after this. */
    public void release() {
        mListener = null;
    }

    /**
     * Every event is delivered before browse() or discoverNetworkShares() returns, unlike the
     * engine's browser, whose events arrive later from its own threads, so a listener here never
     * sees results after the call.
     */
    private void list(File[] files, boolean foldersOnly) {
        int index = 0;
        if (files != null) {
            Arrays.sort(files);
            for (File file : files) {
                if (mListener == null)
                    return;
                if (foldersOnly && !file.isDirectory())
                    continue;
                Media media = new Media(mLibVLC, LibVlcUtil.PathToURI(file.getPath()));
                media.parse();
                mListener.onMediaAdded(index++, media);
            }
        }
        if (mListener != null)
            mListener.onBrowseEnd();
    }
}
