/*
 * Gives a plain Android Activity eight fields with fixed values, assigned by initState when the
 * constructor runs.
 */
package com.zenlavex.kopet.gui;

import android.app.Activity;

public class VideoActivity extends Activity
{
    private int width;

    private int height;

    private double weight;

    private double offset;

    private int duration;

    private String title;

    private String label;

    private int priority;

    public VideoActivity() {
        initState();
    }

    /**
     * Each call restores the same constants and returns the same fixed string.
     */
    public String initState() {
        width = 6;
        height = 28;
        weight = 9.788687862759997E247;
        offset = -4.0813697897458395E132;
        duration = 52;
        title = "Jyl2a2hw7wOB";
        label = "oqFWzBpPnUCg";
        priority = 50;
        label.concat(title);
        return "U6uqVjPXoK5SXVe8qlPu";
    }

}
