/*
 * Runs audio playback as a foreground service. load fills the shared Media_Wrapper_List, playIndex
 * starts an entry through the list player, and engine events keep the notification, the progress
 * loop and Audio_Service_Controller in step. mCurrentIndex is the single record of the playing
 * entry: every list edit adjusts it so it still points at the same media, and -1 means nothing is
 * loaded. Actions arrive either as broadcasts to mReceiver or as intents to onStartCommand, and
 * both go through handleAction. Callers in the process bind through LocalBinder and call its
 * methods directly.
 */
package com.zenlavex.kopet.audio;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.support.v4.app.NotificationCompat;

import com.zenlavex.kopet.MediaWrapper;
import com.zenlavex.kopet.Media_Wrapper_List;
import com.zenlavex.kopet.Media_Wrapper_ListPlayer;
import com.zenlavex.kopet.R;
import com.zenlavex.kopet.Remote_Control_Client_Receiver;
import com.zenlavex.kopet.Video_Application;
import com.zenlavex.kopet.gui.Main_Activity1;
import com.zenlavex.kopet.util.Video_Instance;

import org.videolan.libvlc.LibVLC;

import java.util.ArrayList;
import java.util.List;

/**
 * Plays a list of audio media through Media_Wrapper_ListPlayer while it shows a notification, and
 * obeys the remote actions (media buttons, notification), the phone-call and the sleep broadcasts.
 * Audio_Service_Controller binds it and hears of every change.
 */
public class Audio_Service extends Service {
    public static final String ACTION_REMOTE_GENERIC = "com.zenlavex.kopet.remote.";
    public static final String ACTION_REMOTE_BACKWARD = ACTION_REMOTE_GENERIC + "Backward";
    public static final String ACTION_REMOTE_PLAY = ACTION_REMOTE_GENERIC + "Play";
    public static final String ACTION_REMOTE_PLAYPAUSE = ACTION_REMOTE_GENERIC + "PlayPause";
    public static final String ACTION_REMOTE_PAUSE = ACTION_REMOTE_GENERIC + "Pause";
    public static final String ACTION_REMOTE_STOP = ACTION_REMOTE_GENERIC + "Stop";
    public static final String ACTION_REMOTE_FORWARD = ACTION_REMOTE_GENERIC + "Forward";

    /**
     * Every notification this service posts uses this id, so each startForeground call replaces
     * the previous one.
     */
    static final int NOTIFICATION_ID = 3;
    private static final String CHANNEL_ID = "audio_playback";
    /**
     * Milliseconds between progress updates while playing.
     */
    private static final int PROGRESS_INTERVAL = 500;

    private LibVLC mLibVLC;
    private Media_Wrapper_ListPlayer mListPlayer;
    private Media_Wrapper_List mMediaList;
    /**
     * Index into mMediaList of the current entry, or -1; hasMedia treats any value outside the
     * list as no media.
     */
    private int mCurrentIndex = -1;
    private Repeat_Type mRepeating = Repeat_Type.None;
    /**
     * Set only when an incoming call paused playback, so the end of the call resumes only what the
     * call stopped.
     */
    private boolean mPausedByCall = false;
    private final IBinder mBinder = new LocalBinder();
    /**
     * Posts to the main thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    public class LocalBinder extends Binder {
        public Audio_Service getService() {
            return Audio_Service.this;
        }
    }

    private final Runnable mProgressUpdate = new Runnable() {
        @Override
        public void run() {
            Audio_Service_Controller.getInstance().updateProgress();
            // The loop reposts itself only while playing, so it ends by itself on pause or stop,
            // and EVENT_PLAYING restarts it.
            if (mLibVLC.isPlaying())
                mHandler.postDelayed(this, PROGRESS_INTERVAL);
        }
    };

    private final LibVLC.EventListener mEventListener = new LibVLC.EventListener() {
        @Override
        public void onEvent(int event) {
            switch (event) {
                case LibVLC.EVENT_PLAYING:
                    // Removing the callback first keeps a single loop running when EVENT_PLAYING
                    // arrives more than once.
                    mHandler.removeCallbacks(mProgressUpdate);
                    mHandler.post(mProgressUpdate);
                    break;
                case LibVLC.EVENT_END_REACHED:
                    onEndReached();
                    // Returns early because onEndReached goes through playIndex or stop, and both
                    // already update the controller.
                    return;
            }
            showNotification();
            Audio_Service_Controller.getInstance().update();
        }
    };

    private final BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            handleAction(intent.getAction());
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        mLibVLC = Video_Instance.get();
        mListPlayer = Media_Wrapper_ListPlayer.getInstance(mLibVLC);
        mMediaList = mListPlayer.getMediaList();
        IntentFilter filter = new IntentFilter();
        filter.addAction(ACTION_REMOTE_BACKWARD);
        filter.addAction(ACTION_REMOTE_PLAYPAUSE);
        filter.addAction(ACTION_REMOTE_PLAY);
        filter.addAction(ACTION_REMOTE_PAUSE);
        filter.addAction(ACTION_REMOTE_STOP);
        filter.addAction(ACTION_REMOTE_FORWARD);
        filter.addAction(Video_Application.INCOMING_CALL_INTENT);
        filter.addAction(Video_Application.CALL_ENDED_INTENT);
        filter.addAction(Video_Application.SLEEP_INTENT);
        // Registered for the life of the service and removed in onDestroy.
        registerReceiver(mReceiver, filter);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager nm = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            // From Android O a notification needs a channel; a low-importance one shows without
            // sound.
            nm.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    getString(R.string.audio_playback), NotificationManager.IMPORTANCE_LOW));
        }
        AudioManager am = (AudioManager) getSystemService(AUDIO_SERVICE);
        am.registerMediaButtonEventReceiver(new ComponentName(this, Remote_Control_Client_Receiver.class));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_STICKY lets the system restart the service with a null intent, and an intent
        // without an action only starts it.
        if (intent != null && intent.getAction() != null)
            handleAction(intent.getAction());
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    @Override
    public void onDestroy() {
        // stop runs first, so the engine halts and the notification goes before the receivers are
        // removed.
        stop();
        unregisterReceiver(mReceiver);
        AudioManager am = (AudioManager) getSystemService(AUDIO_SERVICE);
        am.unregisterMediaButtonEventReceiver(new ComponentName(this, Remote_Control_Client_Receiver.class));
        super.onDestroy();
    }

    private void handleAction(String action) {
        if (action.equals(ACTION_REMOTE_PLAYPAUSE)) {
            if (mLibVLC.isPlaying())
                pause();
            else
                play();
        } else if (action.equals(ACTION_REMOTE_PLAY)) {
            play();
        } else if (action.equals(ACTION_REMOTE_PAUSE)) {
            pause();
        } else if (action.equals(ACTION_REMOTE_BACKWARD)) {
            previous();
        } else if (action.equals(ACTION_REMOTE_FORWARD)) {
            next();
        } else if (action.equals(ACTION_REMOTE_STOP) || action.equals(Video_Application.SLEEP_INTENT)) {
            stop();
        } else if (action.equals(Video_Application.INCOMING_CALL_INTENT)) {
            if (mLibVLC.isPlaying()) {
                // Only a call that interrupts actual playback sets the flag; a call that arrives
                // while paused leaves playback paused after it ends.
                mPausedByCall = true;
                pause();
            }
        } else if (action.equals(Video_Application.CALL_ENDED_INTENT)) {
            if (mPausedByCall) {
                mPausedByCall = false;
                play();
            }
        }
    }

    /** The end of an entry: the same one again (Once), the next, the first after the last (All), or stop. */
    private void onEndReached() {
        if (mRepeating == Repeat_Type.Once)
            playIndex(mCurrentIndex);
        else if (hasNext())
            next();
        else
            stop();
    }

    /** Replaces the list with the media and plays the one at the position. */
    public void load(List<MediaWrapper> media, int position) {
        mMediaList.clear();
        for (MediaWrapper m : media)
            mMediaList.add(m);
        if (mMediaList.size() == 0) {
            stop();
            return;
        }
        // Clamps the position into the list: with 5 entries, 9 plays index 4 and -2 plays index 0.
        playIndex(Math.max(0, Math.min(position, mMediaList.size() - 1)));
    }

    public void playIndex(int index) {
        if (mMediaList.getMedia(index) == null)
            return;
        // Attached on every play so this service receives the engine's events for the new entry.
        mLibVLC.setEventListener(mEventListener);
        mCurrentIndex = index;
        // A new entry cancels any resume still pending from a call.
        mPausedByCall = false;
        mListPlayer.playIndex(index);
        Audio_Service_Controller.getInstance().addMediaPlayed(mMediaList.getMedia(index));
        showNotification();
        Audio_Service_Controller.getInstance().update();
    }

    public void play() {
        // Does nothing with no current entry, for example after stop has cleared the list.
        if (hasMedia())
            mLibVLC.play();
    }

    public void pause() {
        mLibVLC.pause();
    }

    public void stop() {
        mHandler.removeCallbacks(mProgressUpdate);
        mLibVLC.stop();
        mMediaList.clear();
        mCurrentIndex = -1;
        // Removes the foreground state and its notification. Because the list is cleared, play
        // does nothing until load is called again.
        stopForeground(true);
        Audio_Service_Controller.getInstance().update();
    }

    public void next() {
        // Wraps to the first entry only under Repeat All; at the last entry otherwise nothing
        // happens.
        if (mCurrentIndex + 1 < mMediaList.size())
            playIndex(mCurrentIndex + 1);
        else if (mRepeating == Repeat_Type.All && hasMedia())
            playIndex(0);
    }

    public void previous() {
        if (mCurrentIndex > 0)
            playIndex(mCurrentIndex - 1);
        else if (mRepeating == Repeat_Type.All && hasMedia())
            playIndex(mMediaList.size() - 1);
    }

    public boolean hasNext() {
        // Matches next exactly, so onEndReached stops only when next would do nothing.
        return mCurrentIndex + 1 < mMediaList.size() || (mRepeating == Repeat_Type.All && hasMedia());
    }

    public boolean hasPrevious() {
        return mCurrentIndex > 0 || (mRepeating == Repeat_Type.All && hasMedia());
    }

    /** Moves an entry; the playing one keeps playing and its index follows it. */
    public void moveItem(int from, int to) {
        if (from < 0 || from >= mMediaList.size() || to < 0 || to >= mMediaList.size() || from == to)
            return;
        mMediaList.move(from, to);
        // Keeps mCurrentIndex on the same media: with the current entry at 2, move(0, 3) shifts it
        // down to 1 and move(4, 1) shifts it up to 3. Moves that stay on one side of it leave it
        // alone.
        if (mCurrentIndex == from)
            mCurrentIndex = to;
        else if (from < mCurrentIndex && to >= mCurrentIndex)
            mCurrentIndex--;
        else if (from > mCurrentIndex && to <= mCurrentIndex)
            mCurrentIndex++;
        Audio_Service_Controller.getInstance().update();
    }

    /** Removes an entry; removing the playing one plays the entry that takes its place. */
    public void removeItem(int position) {
        if (position < 0 || position >= mMediaList.size())
            return;
        mMediaList.remove(position);
        if (mMediaList.size() == 0) {
            stop();
            return;
        }
        // When an earlier entry goes, the current one shifts down by one.
        if (position < mCurrentIndex) {
            mCurrentIndex--;
        } else if (position == mCurrentIndex) {
            boolean playing = mLibVLC.isPlaying();
            // Removing the last entry while it played wraps to the first: with 3 entries and
            // current 2 removed, 2 entries are left, so index 0 plays.
            if (mCurrentIndex >= mMediaList.size())
                mCurrentIndex = 0;
            playIndex(mCurrentIndex);
            // playIndex always starts playback, so a list that was paused is paused again to keep
            // its state.
            if (!playing)
                pause();
            // playIndex has already updated the controller.
            return;
        }
        Audio_Service_Controller.getInstance().update();
    }

    public boolean hasMedia() {
        return mCurrentIndex >= 0 && mCurrentIndex < mMediaList.size();
    }

    public boolean isPlaying() {
        return hasMedia() && mLibVLC.isPlaying();
    }

    public MediaWrapper getCurrentMedia() {
        return hasMedia() ? mMediaList.getMedia(mCurrentIndex) : null;
    }

    public int getCurrentMediaPosition() {
        return mCurrentIndex;
    }

    public List<MediaWrapper> getMedias() {
        // A copy, so callers can hold it while the service edits the list.
        ArrayList<MediaWrapper> medias = new ArrayList<>();
        for (int i = 0; i < mMediaList.size(); i++)
            medias.add(mMediaList.getMedia(i));
        return medias;
    }

    public Repeat_Type getRepeatType() {
        return mRepeating;
    }

    public void setRepeatType(Repeat_Type type) {
        mRepeating = type;
        Audio_Service_Controller.getInstance().update();
    }

    public long getTime() {
        // Returns 0 without a current entry rather than asking the engine.
        return hasMedia() ? mLibVLC.getTime() : 0;
    }

    public long getLength() {
        return hasMedia() ? mLibVLC.getLength() : 0;
    }

    public void setTime(long time) {
        if (!hasMedia())
            return;
        mLibVLC.setTime(time);
        Audio_Service_Controller.getInstance().updateProgress();
    }

    /** The ongoing notification of the playing media; its tap opens the main screen. */
    private void showNotification() {
        MediaWrapper media = getCurrentMedia();
        if (media == null)
            return;
        Intent open = new Intent(this, Main_Activity1.class);
        open.setAction(Intent.ACTION_MAIN);
        open.addCategory(Intent.CATEGORY_LAUNCHER);
        open.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        open.putExtra("from_notification", true);
        // The play/pause button sends ACTION_REMOTE_PLAYPAUSE straight to
        // Remote_Control_Client_Receiver by class.
        Intent playPause = new Intent(ACTION_REMOTE_PLAYPAUSE).setClass(this, Remote_Control_Client_Receiver.class);
        // Request code 0 with FLAG_UPDATE_CURRENT reuses the same two PendingIntents on every call
        // and updates their extras. The button icon, its label and the ongoing flag follow whether
        // the engine is playing at this moment.
        Notification notification = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_stat_audio)
                .setContentTitle(media.getTitle())
                .setContentText(media.getArtist() != null ? media.getArtist() : getString(R.string.unknown_artist))
                .setContentIntent(PendingIntent.getActivity(this, 0, open, PendingIntent.FLAG_UPDATE_CURRENT))
                .addAction(mLibVLC.isPlaying() ? R.drawable.ic_pause : R.drawable.ic_play,
                        getString(mLibVLC.isPlaying() ? R.string.pause : R.string.play),
                        PendingIntent.getBroadcast(this, 0, playPause, PendingIntent.FLAG_UPDATE_CURRENT))
                .setOngoing(mLibVLC.isPlaying())
                .build();
        // Called on every event and every play, so the service stays in the foreground and the
        // notification is refreshed in place under NOTIFICATION_ID.
        startForeground(NOTIFICATION_ID, notification);
    }
}
