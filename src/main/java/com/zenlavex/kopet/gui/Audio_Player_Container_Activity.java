/*
 * Base activity for screens that show the audio player in a sliding pane. onCreate loads the
 * default preferences. After setting its content view, the subclass calls
 * initAudioPlayerContainerActivity, which installs the toolbar, hooks the slide listener, adds the
 * Audio_Player fragment once and binds the audio service. Pane events show or hide the action bar,
 * then call empty hooks that subclasses override.
 */
package com.zenlavex.kopet.gui;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;

import com.zenlavex.kopet.R;
import com.zenlavex.kopet.audio.Audio_Service_Controller;
import com.zenlavex.kopet.gui.audio.Audio_Player;
import com.zenlavex.kopet.widget.Sliding_Pane_Layout;

/**
 * Base of the screens that hold the audio player: a toolbar (main_toolbar) as action bar, and the
 * sliding pane (pane) whose second child (audio_player) holds the player panel. The subclass sets
 * its content view, then calls initAudioPlayerContainerActivity().
 */
public class Audio_Player_Container_Activity extends AppCompatActivity {

    protected SharedPreferences mSettings;
    protected ActionBar mActionBar;
    protected Sliding_Pane_Layout mSlidingPane;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Ready for subclasses from onCreate on, before the init method runs.
        mSettings = PreferenceManager.getDefaultSharedPreferences(this);
    }

    protected void initAudioPlayerContainerActivity() {
        // Must follow setContentView: the ids are looked up in the current layout, and a missing
        // pane makes the lines below throw.
        setSupportActionBar((Toolbar) findViewById(R.id.main_toolbar));
        mActionBar = getSupportActionBar();
        mSlidingPane = (Sliding_Pane_Layout) findViewById(R.id.pane);
        mSlidingPane.setPanelSlideListener(mPanelSlideListener);
        // The check keeps a fragment that was restored with the activity from being replaced by a
        // new one. commitNow adds it synchronously, so it exists when this method returns.
        if (getSupportFragmentManager().findFragmentById(R.id.audio_player) == null)
            getSupportFragmentManager().beginTransaction().replace(R.id.audio_player, new Audio_Player()).commitNow();
        // The shared controller binds once per process; later screens calling this hit its guard
        // and return at once.
        Audio_Service_Controller.getInstance().bindAudioService(this);
    }

    /** Shows the player's header when it was hidden. */
    public void showAudioPlayer() {
        // Like the other pane calls, this needs initAudioPlayerContainerActivity to have run
        // first, or mSlidingPane is null.
        mSlidingPane.showPlayer();
    }

    public void hideAudioPlayer() {
        mSlidingPane.hidePlayer();
    }

    /** The player covers the screen. */
    public void slideUpAudioPlayer() {
        mSlidingPane.openPlayer();
    }

    /** Brings a player that covers the screen back to its header; true when it did. */
    public boolean slideDownAudioPlayer() {
        // The caller can use the result to tell whether the pane actually moved.
        return mSlidingPane.closePlayer();
    }

    /**
     * Needs mActionBar, which is set in initAudioPlayerContainerActivity before the listener is
     * attached.
     */
    private final Sliding_Pane_Layout.PanelSlideListener mPanelSlideListener = new Sliding_Pane_Layout.PanelSlideListener() {
        @Override
        public void onPanelClosed() {
            // The action bar is hidden while the player covers the content, and it changes before
            // the subclass hook runs, so the hook sees the bar's new state.
            mActionBar.hide();
            onPanelClosedUiSet();
        }

        @Override
        public void onPanelOpened() {
            mActionBar.show();
            onPanelOpenedUiSet();
        }

        @Override
        public void onPanelOpenedEntirely() {
            mActionBar.show();
            onPanelOpenedEntirelyUiSet();
        }
    };

    /** The player covers the content. */
    protected void onPanelClosedUiSet() {
    }

    /** The player starts to move off the content. */
    protected void onPanelOpenedUiSet() {
    }

    /** The content shows entirely (the player is down to its header or hidden). */
    protected void onPanelOpenedEntirelyUiSet() {
    }
}
