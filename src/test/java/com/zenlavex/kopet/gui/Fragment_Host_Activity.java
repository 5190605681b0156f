/*
 * Test-only activity that stacks a toolbar above a frame container filling the rest of the screen,
 * so fragment tests can put a fragment in with show and read it back with current.
 */
package com.zenlavex.kopet.gui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.zenlavex.kopet.R;

/** Hosts one fragment under a toolbar action bar, as the main screen does. */
public class Fragment_Host_Activity extends AppCompatActivity {
    /**
     * Generated once when the class loads, so every instance and both show and current use the
     * same container id.
     */
    public static final int CONTAINER = View.generateViewId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme has to be set before super.onCreate and before any view is made, or the
        // toolbar and action bar would not get it.
        setTheme(R.style.Theme_VLC_Black);
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        Toolbar toolbar = new Toolbar(this);
        root.addView(toolbar);
        FrameLayout container = new FrameLayout(this);
        container.setId(CONTAINER);
        // Height 0 with weight 1 lets the container take all the height the toolbar leaves.
        root.addView(container, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
        setSupportActionBar(toolbar);
    }

    public void show(Fragment fragment) {
        // commitNow applies the replace synchronously, so current() already returns the new
        // fragment when show returns.
        getSupportFragmentManager().beginTransaction().replace(CONTAINER, fragment).commitNow();
    }

    public Fragment current() {
        return getSupportFragmentManager().findFragmentById(CONTAINER);
    }
}
