/*
 * Mirrors the state of the Audio_Service_Controller in a player panel and sends the user's actions
 * back to it. onCreateView wires the buttons, seek bar, three media switchers and playlist to
 * controller calls. onStart registers this fragment as an audio player and refreshes once; onStop
 * unregisters it. update and updateProgress rebuild every view from the controller, and update
 * also shows or hides the panel in an Audio_Player_Container_Activity host depending on whether
 * there is media.
 */
package com.zenlavex.kopet.gui.audio;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;

import com.zenlavex.kopet.MediaWrapper;
import com.zenlavex.kopet.R;
import com.zenlavex.kopet.audio.Audio_Service_Controller;
import com.zenlavex.kopet.audio.Repeat_Type;
import com.zenlavex.kopet.gui.Audio_Player_Container_Activity;
import com.zenlavex.kopet.gui.audio.widget.Cover_Media_Switcher;
import com.zenlavex.kopet.gui.audio.widget.Header_Media_Switcher;
import com.zenlavex.kopet.gui.audio.widget.Header_Media_Switcher1;
import com.zenlavex.kopet.interfaces.IAudio_Player;
import com.zenlavex.kopet.util.Strings_;
import com.zenlavex.kopet.widget.Audio_Media_Switcher;
import com.zenlavex.kopet.widget.On_Repeat_Listener;

import java.util.List;

/**
 * The audio player panel: a header (the playing media and play/pause) and below it the full
 * player: cover, title, time and seek bar, previous, play/pause, next, repeat, and the playlist.
 */
public class Audio_Player extends Fragment implements IAudio_Player {

    private Audio_Service_Controller mAudioController;
    private Header_Media_Switcher mHeaderSwitcher;
    private Cover_Media_Switcher mCoverSwitcher;
    private Header_Media_Switcher1 mTitleSwitcher;
    private ImageButton mHeaderPlayPause, mPlayPause, mRepeat;
    private TextView mTime, mLength;
    private SeekBar mTimeline;
    private Audio_Play_listView mSongsList;
    private Audio_Playlist_Adapter mSongsListAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fetched once and kept for the fragment's life; every handler below goes through it.
        mAudioController = Audio_Service_Controller.getInstance();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.audio_player, container, false);
        mHeaderSwitcher = (Header_Media_Switcher) v.findViewById(R.id.header_switcher);
        mCoverSwitcher = (Cover_Media_Switcher) v.findViewById(R.id.cover_switcher);
        mTitleSwitcher = (Header_Media_Switcher1) v.findViewById(R.id.title_switcher);
        mHeaderPlayPause = (ImageButton) v.findViewById(R.id.header_play_pause);
        mPlayPause = (ImageButton) v.findViewById(R.id.play_pause);
        mRepeat = (ImageButton) v.findViewById(R.id.repeat);
        mTime = (TextView) v.findViewById(R.id.time);
        mLength = (TextView) v.findViewById(R.id.length);
        mTimeline = (SeekBar) v.findViewById(R.id.timeline);
        mSongsList = (Audio_Play_listView) v.findViewById(R.id.songs_list);

        // One listener serves both the header and the full play/pause buttons, and it decides from
        // the controller's playing state, not from the icon shown.
        View.OnClickListener playPause = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mAudioController.isPlaying())
                    mAudioController.pause();
                else
                    mAudioController.play();
            }
        };
        mHeaderPlayPause.setOnClickListener(playPause);
        mPlayPause.setOnClickListener(playPause);
        // Previous and next are set as touch listeners through On_Repeat_Listener, which wraps the
        // click action, rather than as plain click listeners.
        v.findViewById(R.id.previous).setOnTouchListener(new On_Repeat_Listener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mAudioController.previous();
            }
        }));
        v.findViewById(R.id.next).setOnTouchListener(new On_Repeat_Listener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mAudioController.next();
            }
        }));
        mRepeat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Repeat_Type type = mAudioController.getRepeatType();
                // Repeat cycles None to All to Once and back to None; the button's icon changes
                // only when update runs.
                mAudioController.setRepeatType(type == Repeat_Type.None ? Repeat_Type.All
                        : type == Repeat_Type.All ? Repeat_Type.Once : Repeat_Type.None);
            }
        });
        mTimeline.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // setProgress in updateProgress also fires this callback with fromUser false;
                // without this check each refresh would seek the player to where it already is.
                if (fromUser)
                    mAudioController.setTime(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        Audio_Media_Switcher.AudioMediaSwitcherListener switched = new Audio_Media_Switcher.AudioMediaSwitcherListener() {
            @Override
            public void onMediaSwitched(int position) {
                // PREVIOUS_MEDIA goes back; any other position reported goes forward.
                if (position == Audio_Media_Switcher.PREVIOUS_MEDIA)
                    mAudioController.previous();
                else
                    mAudioController.next();
            }

            @Override
            public void onTouchClick() {
                // Only an Audio_Player_Container_Activity host slides the panel up; tapping a
                // switcher under any other host does nothing.
                if (getActivity() instanceof Audio_Player_Container_Activity)
                    ((Audio_Player_Container_Activity) getActivity()).slideUpAudioPlayer();
            }
        };
        // All three switchers share one listener, so swiping any of them changes the track the
        // same way.
        mHeaderSwitcher.setAudioMediaSwitcherListener(switched);
        mCoverSwitcher.setAudioMediaSwitcherListener(switched);
        mTitleSwitcher.setAudioMediaSwitcherListener(switched);

        mSongsListAdapter = new Audio_Playlist_Adapter(getActivity());
        mSongsList.setAdapter(mSongsListAdapter);
        mSongsList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Row positions match the controller's media indexes because update fills the
                // adapter in the order getMedias returns.
                mAudioController.playIndex(position);
            }
        });
        mSongsList.setOnItemDraggedListener(new Audio_Play_listView.OnItemDraggedListener() {
            @Override
            public void onItemDragged(int positionStart, int positionEnd) {
                // The move is left to the controller; the list changes only when update rebuilds
                // it.
                mAudioController.moveItem(positionStart, positionEnd);
            }
        });
        mSongsList.setOnItemRemovedListener(new Audio_Play_listView.OnItemRemovedListener() {
            @Override
            public void onItemRemoved(int position) {
                mAudioController.removeItem(position);
            }
        });
        return v;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering before the refresh means a change that arrives right after update is not
        // missed, and the refresh picks up whatever changed while the fragment was stopped.
        mAudioController.addAudioPlayer(this);
        update();
        updateProgress();
    }

    @Override
    public void onStop() {
        // Unregistered before the stop completes, so no refresh reaches the views after onStop.
        mAudioController.removeAudioPlayer(this);
        super.onStop();
    }

    @Override
    public void update() {
        // container stays null under any other host, and then showing or hiding the panel is
        // skipped.
        Audio_Player_Container_Activity container = getActivity() instanceof Audio_Player_Container_Activity
                ? (Audio_Player_Container_Activity) getActivity() : null;
        // With no media the panel is hidden and the views keep their old contents.
        if (!mAudioController.hasMedia()) {
            if (container != null)
                container.hideAudioPlayer();
            return;
        }
        if (container != null)
            container.showAudioPlayer();

        List<MediaWrapper> medias = mAudioController.getMedias();
        int current = mAudioController.getCurrentMediaPosition();
        int size = medias.size();
        // Neighbours wrap around the list, e.g. with 5 medias current 0 gives previous index 4,
        // and current 4 gives next index 0; a neighbour is null when the controller reports none.
        MediaWrapper previous = mAudioController.hasPrevious() ? medias.get((current + size - 1) % size) : null;
        MediaWrapper next = mAudioController.hasNext() ? medias.get((current + 1) % size) : null;
        mHeaderSwitcher.updateMedia(previous, medias.get(current), next);
        mCoverSwitcher.updateMedia(previous, medias.get(current), next);
        mTitleSwitcher.updateMedia(previous, medias.get(current), next);

        boolean playing = mAudioController.isPlaying();
        int icon = playing ? R.drawable.ic_pause : R.drawable.ic_play;
        String label = getString(playing ? R.string.pause : R.string.play);
        mHeaderPlayPause.setImageResource(icon);
        mHeaderPlayPause.setContentDescription(label);
        mPlayPause.setImageResource(icon);
        mPlayPause.setContentDescription(label);

        Repeat_Type repeat = mAudioController.getRepeatType();
        mRepeat.setImageResource(repeat == Repeat_Type.All ? R.drawable.ic_repeat_all
                : repeat == Repeat_Type.Once ? R.drawable.ic_repeat_once : R.drawable.ic_repeat_none);
        // The description is picked by the enum's ordinal, so R.array.repeat_types must list its
        // entries in Repeat_Type's declaration order.
        mRepeat.setContentDescription(getResources().getStringArray(R.array.repeat_types)[repeat.ordinal()]);

        // Automatic notifications are off while the list is emptied and refilled, and the single
        // notifyDataSetChanged call below announces the whole change.
        mSongsListAdapter.setNotifyOnChange(false);
        mSongsListAdapter.clear();
        for (MediaWrapper media : medias)
            mSongsListAdapter.add(media);
        // Tells the adapter which row is the playing one.
        mSongsListAdapter.setCurrentIndex(current);
        mSongsListAdapter.notifyDataSetChanged();
        updateProgress();
    }

    @Override
    public void updateProgress() {
        // The controller's values are cast to int because the seek bar's max and progress take
        // int.
        int time = (int) mAudioController.getTime();
        int length = (int) mAudioController.getLength();
        mTime.setText(Strings_.millisToString(time));
        mLength.setText(Strings_.millisToString(length));
        // The max is set before the progress, since a progress above the old max would be clamped.
        mTimeline.setMax(length);
        mTimeline.setProgress(time);
    }
}
