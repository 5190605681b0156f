package com.zenlavex.kopet.gui;

import android.os.Bundle;
import android.view.MenuItem;

import com.zenlavex.kopet.R;

/**
 * Shows one secondary screen, named by the "fragment" extra ("about"), under the action bar, with
 * the audio player below it.
 */
public class Secondary_Activity extends Audio_Player_Container_Activity {
    public static final String ABOUT = "about";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.secondary);
        initAudioPlayerContainerActivity();
        mActionBar.setDisplayHomeAsUpEnabled(true);
        if (savedInstanceState == null && ABOUT.equals(getIntent().getStringExtra("fragment")))
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragment_placeholder, new About_Fragment()).commit();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
