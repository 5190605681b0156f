package com.zenlavex.kopet;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;

/** Hosts a tab fragment in tests, with the app's theme and a toolbar as action bar. */
public class Test_Host_Activity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTheme(R.style.Theme_VLC_Black);
        super.onCreate(savedInstanceState);
        setSupportActionBar(new Toolbar(this));
    }
}
