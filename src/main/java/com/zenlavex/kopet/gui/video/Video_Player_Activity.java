/*
 * Plays a single location through the shared engine and list player, and shows its title,
 * play/pause state and progress. onResume replaces the list player's list with just this media,
 * starts it and jumps to the time stored in the media database. From then on, a one-second handler
 * loop and the engine's events keep the seek bar, the times and the button current. onPause stops
 * the loop, saves the time and the location, detaches the listener and stops the engine. The sleep
 * broadcast is registered for the activity's whole life; it pauses and closes the player, which
 * runs the same saving path.
 */
package com.zenlavex.kopet.gui.video;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;

import com.zenlavex.kopet.MediaWrapper;
import com.zenlavex.kopet.Media_Database;
import com.zenlavex.kopet.Media_Library;
import com.zenlavex.kopet.Media_Wrapper_List;
import com.zenlavex.kopet.Media_Wrapper_ListPlayer;
import com.zenlavex.kopet.R;
import com.zenlavex.kopet.Video_Application;
import com.zenlavex.kopet.gui.dialogs.Adv_Options_Dialog;
import com.zenlavex.kopet.util.Strings_;
import com.zenlavex.kopet.util.Util_;
import com.zenlavex.kopet.util.Video_Instance;

import org.videolan.libvlc.LibVLC;

/**
 * The video player: plays one video file or stream address through Media_Wrapper_ListPlayer, with
 * the title, play/pause, a seek bar with the time and length, and the options dialog. A video
 * starts again where it was left; leaving saves the position in the media's database row and the
 * location in the "VideoLastPlayed" preference.
 */
public class Video_Player_Activity extends AppCompatActivity implements LibVLC.EventListener,
        SeekBar.OnSeekBarChangeListener {
    /**
     * Intent extra holding the location string; start puts it in and onCreate reads it.
     */
    public static final String PLAY_EXTRA_ITEM_LOCATION = "item_location";
    /**
     * Milliseconds between progress refreshes.
     */
    private static final int PROGRESS_INTERVAL = 1000;

    private LibVLC mLibVLC;
    private Media_Wrapper_ListPlayer mListPlayer;
    private String mLocation;
    private TextView mTime;
    private TextView mLength;
    private SeekBar mSeekbar;
    private ImageButton mPlayPause;
    private final Handler mHandler = new Handler();

    /**
     * Refreshes the progress and posts itself again a second later, so it runs from onResume's
     * first post until onPause removes it.
     */
    private final Runnable mProgressUpdate = new Runnable() {
        @Override
        public void run() {
            updateProgress();
            mHandler.postDelayed(this, PROGRESS_INTERVAL);
        }
    };

    /** The sleep time has come: playback stops and the player closes (saving the position). */
    private final BroadcastReceiver mSleepReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Clears the application's sleep time before closing; finish then leads through
            // onPause, which saves the position.
            Video_Application.sPlayerSleepTime = null;
            mLibVLC.pause();
            finish();
        }
    };

    public static void start(Context context, String location) {
        Intent intent = new Intent(context, Video_Player_Activity.class);
        intent.putExtra(PLAY_EXTRA_ITEM_LOCATION, location);
        // Starting an activity from a context that is not an Activity, such as the application or
        // a service, needs a new task.
        if (!(context instanceof Activity))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.player);
        mLocation = getIntent().getStringExtra(PLAY_EXTRA_ITEM_LOCATION);
        // The engine is the single one Video_Instance keeps, and the list player is fetched for
        // that engine.
        mLibVLC = Video_Instance.get();
        mListPlayer = Media_Wrapper_ListPlayer.getInstance(mLibVLC);

        mTime = (TextView) findViewById(R.id.player_time);
        mLength = (TextView) findViewById(R.id.player_length);
        mSeekbar = (SeekBar) findViewById(R.id.player_seekbar);
        mSeekbar.setOnSeekBarChangeListener(this);
        mPlayPause = (ImageButton) findViewById(R.id.player_play_pause);
        mPlayPause.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button only toggles the engine; its icon follows through the engine's events
                // in onEvent.
                if (mLibVLC.isPlaying())
                    mLibVLC.pause();
                else
                    mLibVLC.play();
            }
        });
        findViewById(R.id.player_adv_options).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new Adv_Options_Dialog().show(getSupportFragmentManager(), "adv_options");
            }
        });
        ((TextView) findViewById(R.id.player_title)).setText(getMedia().getTitle());
        // Registered here and unregistered in onDestroy, so a sleep time that comes while the
        // player is paused still closes it.
        registerReceiver(mSleepReceiver, new IntentFilter(Video_Application.SLEEP_INTENT));
    }

    /** The library's media at the location, else a media made from the location. */
    private MediaWrapper getMedia() {
        // A location not in the library, such as a stream address, still plays through a wrapper
        // built from it.
        MediaWrapper media = Media_Library.getInstance().getMediaItem(mLocation);
        return media != null ? media : new MediaWrapper(mLocation);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The listener is set before playback starts so the first events reach onEvent.
        mLibVLC.setEventListener(this);
        Media_Wrapper_List list = mListPlayer.getMediaList();
        // The shared list is emptied and then holds only this media, so index 0 is always it.
        list.clear();
        list.add(getMedia());
        mListPlayer.playIndex(0);
        // Resume point from the media database; no row, or a time of zero, starts from the
        // beginning.
        MediaWrapper stored = Media_Database.getInstance().getMedias().get(mLocation);
        if (stored != null && stored.getTime() > 0)
            mLibVLC.setTime(stored.getTime());
        updatePlayPause();
        mHandler.post(mProgressUpdate);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The loop is stopped first so no refresh reads the engine after it has been stopped.
        mHandler.removeCallbacks(mProgressUpdate);
        // The position is read before the engine is stopped, and the listener is removed so events
        // from stopping don't reach this screen.
        savePosition();
        mLibVLC.setEventListener(null);
        mLibVLC.stop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(mSleepReceiver);
    }

    /** A video watched to its end starts from the beginning next time. */
    private void savePosition() {
        // Example: a length of 60000 ms and a time of 60000 ms stores 0; a length of 0 keeps the
        // time as it is.
        long time = mLibVLC.getTime();
        if (mLibVLC.getLength() > 0 && time >= mLibVLC.getLength())
            time = 0;
        Media_Database.getInstance().updateMediaTime(mLocation, time);
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(this).edit();
        editor.putString("VideoLastPlayed", mLocation);
        Util_.commitPreferences(editor);
    }

    private void updateProgress() {
        long time = mLibVLC.getTime();
        long length = mLibVLC.getLength();
        // The seek bar's scale is milliseconds, with the length as its maximum and the time as its
        // progress, so a user move maps straight to setTime.
        mSeekbar.setMax((int) length);
        mSeekbar.setProgress((int) time);
        mTime.setText(Strings_.millisToString(time));
        mLength.setText(Strings_.millisToString(length));
    }

    private void updatePlayPause() {
        mPlayPause.setImageResource(mLibVLC.isPlaying() ? R.drawable.ic_pause : R.drawable.ic_play);
        mPlayPause.setContentDescription(getString(mLibVLC.isPlaying() ? R.string.pause : R.string.play));
    }

    @Override
    public void onEvent(int event) {
        // Reaching the end closes the player; any other event may change the playing state, so the
        // button is refreshed.
        if (event == LibVLC.EVENT_END_REACHED)
            finish();
        else
            updatePlayPause();
        updateProgress();
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // updateProgress also calls setProgress, which arrives here with fromUser false; only user
        // moves seek, so the refresh loop never seeks the video to its own time.
        if (fromUser) {
            mLibVLC.setTime(progress);
            mTime.setText(Strings_.millisToString(progress));
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
