/*
 * Hosts one fragment under the action bar, chosen by the "fragment" extra, inside the audio player
 * container. The fragment is added only on a fresh start. An unknown or missing extra leaves the
 * placeholder empty. The Up arrow finishes the activity.
 */
package com.zenlavex.kopet.gui;

import android.os.Bundle;
import android.view.MenuItem;

import com.zenlavex.kopet.R;
import com.zenlavex.kopet.gui.video.Video_Grid_Fragment;

/**
 * Shows one secondary screen, named by the "fragment" extra ("about", or "videoGroupList" for the
 * videos of the group that the "param" extra names), under the action bar, with the audio player
 * below it.
 */
public class Secondary_Activity extends Audio_Player_Container_Activity {
    /**
     * Values of the "fragment" extra that callers pass to pick the screen.
     */
    public static final String ABOUT = "about";
    public static final String VIDEO_GROUP_LIST = "videoGroupList";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.secondary);
        // Runs after setContentView, since it uses views from the secondary layout, and before
        // mActionBar is used on the next line.
        initAudioPlayerContainerActivity();
        mActionBar.setDisplayHomeAsUpEnabled(true);
        // On a re-creation the fragment manager restores the fragment already added, so adding it
        // again would stack a second copy.
        if (savedInstanceState != null)
            return;
        String fragment = getIntent().getStringExtra("fragment");
        if (ABOUT.equals(fragment))
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragment_placeholder, new About_Fragment()).commit();
        else if (VIDEO_GROUP_LIST.equals(fragment)) {
            Video_Grid_Fragment group = new Video_Grid_Fragment();
            Bundle args = new Bundle();
            // The group name goes to Video_Grid_Fragment as an argument, so it survives a
            // re-creation of the fragment.
            args.putString(Video_Grid_Fragment.KEY_GROUP, getIntent().getStringExtra("param"));
            group.setArguments(args);
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragment_placeholder, group).commit();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up finishes the activity and returns to whichever screen started it, rather than
        // building a new one.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
