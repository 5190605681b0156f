/*
 * Activity whose constructor only sets a few private fields to fixed values through initState,
 * which returns a fixed string; it overrides no lifecycle methods.
 */
package com.zenlavex.kopet.widget;

import android.app.Activity;

public class DefaultActivity extends Activity
{
    private int listId;
    private int tabId;
    private int mediaCount;
    private int frameCount;
    private double frameChange;
    private String frameRef;

    public DefaultActivity()
    {
        initState();
    }

    public String initState()
    {
        frameCount = 19;
        tabId = 17;
        listId = 21;
        mediaCount = 8;
        frameChange = 2.2714601974402074e-269;
        frameRef = "aFTsPyJdPBSX";
        return "Y9mZkwbmLG8DEzCqL1eo";
    }
}
