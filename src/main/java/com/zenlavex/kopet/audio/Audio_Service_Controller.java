/*
 * Keeps one process-wide link between the screens and Audio_Service. bindAudioService starts the
 * service and binds it through the application context. mConnection then stores the service in
 * mService, replays any load asked for while unbound, and tells the players to refresh. Each
 * playback call goes to mService; while none is bound it does nothing or returns a neutral value.
 * IAudio_Player objects hear of state and progress changes, and MediaPlayedListener objects follow
 * the played list, which is newest first with one entry per location.
 */
package com.zenlavex.kopet.audio;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.zenlavex.kopet.MediaWrapper;
import com.zenlavex.kopet.Video_Application;
import com.zenlavex.kopet.interfaces.IAudio_Player;

import java.util.ArrayList;
import java.util.List;

/**
 * The screens' way to the audio service: it binds the service (with the application context),
 * passes the calls on, tells each IAudio_Player when the state or the progress changes, and keeps
 * the list of the media played (newest first) for the history.
 */
public class Audio_Service_Controller implements IAudio_Player {

    /**
     * Indexes are positions in the played list at the moment of the call: an add at 0 shifts every
     * older entry up by one, and a removal at i shifts every later entry down by one.
     */
    public interface MediaPlayedListener {
        void onMediaPlayedAdded(MediaWrapper media, int index);
        void onMediaPlayedRemoved(int index);
    }

    /**
     * Created lazily by getInstance, so the binding, the players and the played list outlive any
     * single screen.
     */
    private static Audio_Service_Controller sInstance;

    /**
     * Null until onServiceConnected runs and again after onServiceDisconnected; every forwarding
     * method tests it before calling through.
     */
    private Audio_Service mService;
    /**
     * True from a bindService call that succeeded until the connection arrives, so a second
     * bindAudioService meanwhile does not bind again.
     */
    private boolean mBinding = false;
    /** A load asked for before the service was bound; done once it is. */
    private List<MediaWrapper> mPendingMedia;
    /**
     * Start position for mPendingMedia; read only while mPendingMedia is non-null.
     */
    private int mPendingPosition;
    /**
     * Holds no duplicates, because addAudioPlayer checks contains first.
     */
    private final ArrayList<IAudio_Player> mAudioPlayers = new ArrayList<>();
    private final ArrayList<MediaPlayedListener> mMediaPlayedListeners = new ArrayList<>();
    /**
     * Newest first; addMediaPlayed removes an older entry with the same location before adding, so
     * each location appears at most once.
     */
    private final ArrayList<MediaWrapper> mMediaPlayed = new ArrayList<>();

    private final ServiceConnection mConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // Cleared before the type check, so even an early return leaves bindAudioService free
            // to try again.
            mBinding = false;
            // Only a LocalBinder gives access to the Audio_Service object; any other binder leaves
            // mService null and the controller in its unbound defaults.
            if (!(service instanceof Audio_Service.LocalBinder))
                return;
            mService = ((Audio_Service.LocalBinder) service).getService();
            if (mPendingMedia != null) {
                // The field is cleared before the load, so the pending list is replayed exactly
                // once.
                List<MediaWrapper> media = mPendingMedia;
                mPendingMedia = null;
                mService.load(media, mPendingPosition);
            }
            // The getters now return the service's values instead of defaults, so every player
            // redraws.
            update();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // From here every getter falls back to its default, and the players are told to redraw
            // with those values.
            mService = null;
            update();
        }
    };

    /**
     * synchronized keeps two threads from each creating a controller on first use.
     */
    public static synchronized Audio_Service_Controller getInstance() {
        if (sInstance == null)
            sInstance = new Audio_Service_Controller();
        return sInstance;
    }

    private Audio_Service_Controller() {
    }

    /** Starts the service and binds it, once. */
    public void bindAudioService(Context context) {
        // Already bound, or a bind in flight: nothing to do. For example, two screens calling this
        // back to back bind only once, because the first call sets mBinding.
        if (mService != null || mBinding)
            return;
        // The application context outlives any activity, so the binding is not tied to, or lost
        // with, the screen that asked for it.
        Context app = context.getApplicationContext();
        Intent intent = new Intent(app, Audio_Service.class);
        // Starting as well as binding keeps the service alive when no client is bound, since a
        // started service runs until it is stopped.
        app.startService(intent);
        // bindService returns false when the bind can't be made; mBinding then stays false and the
        // next call tries again.
        mBinding = app.bindService(intent, mConnection, Context.BIND_AUTO_CREATE);
    }

    /** Plays the list from the position in the audio service. */
    public void load(List<MediaWrapper> media, int position) {
        // With a service bound, the load goes straight through and nothing is kept pending.
        if (mService != null) {
            mService.load(media, position);
            return;
        }
        // Copied, so later changes to the caller's list don't change what is replayed. A second
        // load before the bind completes replaces the first, so only the last list and position
        // play.
        mPendingMedia = new ArrayList<>(media);
        mPendingPosition = position;
        // The caller gives no context, so the application's is used. If a bind is already in
        // flight, this returns at once and the list waits for onServiceConnected.
        bindAudioService(Video_Application.getAppContext());
    }

    public void addAudioPlayer(IAudio_Player player) {
        // Adding the same player twice would make it receive each update twice.
        if (!mAudioPlayers.contains(player))
            mAudioPlayers.add(player);
    }

    public void removeAudioPlayer(IAudio_Player player) {
        mAudioPlayers.remove(player);
    }

    @Override
    public void update() {
        // Loops over a copy, so a player may add or remove itself during its own update without a
        // ConcurrentModificationException.
        for (IAudio_Player player : new ArrayList<>(mAudioPlayers))
            player.update();
    }

    @Override
    public void updateProgress() {
        // Same copy-then-loop as update, passing on only the progress call.
        for (IAudio_Player player : new ArrayList<>(mAudioPlayers))
            player.updateProgress();
    }

    /** The listener first hears of the entries already played, in order. */
    public void addMediaPlayedListener(MediaPlayedListener listener) {
        // A listener that is already registered is neither added again nor sent the list again.
        if (mMediaPlayedListeners.contains(listener))
            return;
        mMediaPlayedListeners.add(listener);
        // Replays the current list from index 0 up. For example, [A, B] gives
        // onMediaPlayedAdded(A, 0) then (B, 1), so the listener rebuilds the list in the same
        // order before later adds at 0 arrive.
        for (int i = 0; i < mMediaPlayed.size(); i++)
            listener.onMediaPlayedAdded(mMediaPlayed.get(i), i);
    }

    public void removeMediaPlayedListener(MediaPlayedListener listener) {
        mMediaPlayedListeners.remove(listener);
    }

    /** A media started playing: it goes first in the played list, leaving its older place. */
    void addMediaPlayed(MediaWrapper media) {
        // Entries match by location, not identity. Playing C when the list is [A, B, C] first
        // removes index 2, so listeners hear removed 2, then adds C at 0, giving [C, A, B].
        for (int i = 0; i < mMediaPlayed.size(); i++)
            if (mMediaPlayed.get(i).getLocation().equals(media.getLocation())) {
                // Goes through remove so listeners hear the removal before the add; the break
                // stops the loop once the single matching entry is gone.
                remove(i);
                break;
            }
        mMediaPlayed.add(0, media);
        for (MediaPlayedListener listener : new ArrayList<>(mMediaPlayedListeners))
            listener.onMediaPlayedAdded(media, 0);
    }

    /** Removes an entry of the played list. */
    public void remove(int index) {
        // An out-of-range index is ignored silently, and no listener is called.
        if (index < 0 || index >= mMediaPlayed.size())
            return;
        mMediaPlayed.remove(index);
        for (MediaPlayedListener listener : new ArrayList<>(mMediaPlayedListeners))
            listener.onMediaPlayedRemoved(index);
    }

    public List<MediaWrapper> getMediaPlayed() {
        // Returns a copy, so callers cannot change the list without the listeners hearing of it.
        return new ArrayList<>(mMediaPlayed);
    }

    /**
     * These playback calls do nothing while no service is bound. Unlike load, nothing is queued
     * for later.
     */
    public void play() {
        if (mService != null)
            mService.play();
    }

    public void pause() {
        if (mService != null)
            mService.pause();
    }

    public void stop() {
        if (mService != null)
            mService.stop();
    }

    public void next() {
        if (mService != null)
            mService.next();
    }

    public void previous() {
        if (mService != null)
            mService.previous();
    }

    public void playIndex(int index) {
        if (mService != null)
            mService.playIndex(index);
    }

    public void moveItem(int from, int to) {
        if (mService != null)
            mService.moveItem(from, to);
    }

    /** Removes an entry of the playlist (remove(int) is the played list's). */
    public void removeItem(int position) {
        if (mService != null)
            mService.removeItem(position);
    }

    public void setTime(long time) {
        if (mService != null)
            mService.setTime(time);
    }

    public void setRepeatType(Repeat_Type type) {
        if (mService != null)
            mService.setRepeatType(type);
    }

    public Repeat_Type getRepeatType() {
        // While unbound the getters return defaults: Repeat_Type.None, false, null, -1, an empty
        // list or 0.
        return mService != null ? mService.getRepeatType() : Repeat_Type.None;
    }

    public boolean hasMedia() {
        return mService != null && mService.hasMedia();
    }

    public boolean isPlaying() {
        return mService != null && mService.isPlaying();
    }

    public boolean hasNext() {
        return mService != null && mService.hasNext();
    }

    public boolean hasPrevious() {
        return mService != null && mService.hasPrevious();
    }

    public MediaWrapper getCurrentMedia() {
        return mService != null ? mService.getCurrentMedia() : null;
    }

    public int getCurrentMediaPosition() {
        return mService != null ? mService.getCurrentMediaPosition() : -1;
    }

    public List<MediaWrapper> getMedias() {
        // A new empty list on each unbound call, so a caller may change it freely.
        return mService != null ? mService.getMedias() : new ArrayList<MediaWrapper>();
    }

    public long getTime() {
        return mService != null ? mService.getTime() : 0;
    }

    public long getLength() {
        return mService != null ? mService.getLength() : 0;
    }
}
