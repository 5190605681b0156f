/*
 * Shows the settings from R.xml.preferences and listens for changes to them while the activity
 * exists. A change of the language or of the audio title alignment sets the RESULT_RESTART result
 * that the caller receives. A change to any other key sets no result.
 */
package com.zenlavex.kopet.gui;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceActivity;

import com.zenlavex.kopet.R;
import com.zenlavex.kopet.Video_Application;

/**
 * The settings: the language, the audio title alignment and the debug log. A new language or
 * alignment makes the main screen restart (Main_Activity1.RESULT_RESTART), so that it shows them.
 */
public class Preferences_Activity extends PreferenceActivity
        implements SharedPreferences.OnSharedPreferenceChangeListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.preferences);
        // Registered in onCreate and unregistered in onDestroy, so the listener never outlives the
        // activity.
        getPreferenceScreen().getSharedPreferences().registerOnSharedPreferenceChangeListener(this);
    }

    @Override
    protected void onDestroy() {
        getPreferenceScreen().getSharedPreferences().unregisterOnSharedPreferenceChangeListener(this);
        super.onDestroy();
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        if ("set_locale".equals(key)) {
            // the app applies the chosen language as it starts; apply it now
            ((Video_Application) getApplication()).onCreate();
            // Only sets the result. The main screen gets it when this activity finishes, so the
            // restart happens then and not at once.
            setResult(Main_Activity1.RESULT_RESTART);
        } else if ("audio_title_alignment".equals(key))
            // the player's playlist reads the alignment as it is built
            setResult(Main_Activity1.RESULT_RESTART);
    }
}
