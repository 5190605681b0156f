/*
 * Plain Activity with no lifecycle overrides, so it shows nothing of its own. Its constructor only
 * sets a few private fields to fixed values through resetPlaceholderState.
 */
package com.zenlavex.kopet.gui.browser;

import android.app.Activity;

public class Placeholder_Activity extends Activity {

    private String headerLabelText;
    private String footerLabelText;
    private String titleLabelText;
    private double sizeRatioValue;
    private double marginRatioValue;
    private double opacityRatioValue;
    private int placeholderCount;

    public Placeholder_Activity()
    {
        super();
        resetPlaceholderState();
    }

    /**
     * Every call assigns the same fixed values and returns a fixed string, so calling it again
     * restores the state from construction.
     */
    public String resetPlaceholderState()
    {
        headerLabelText = "nJlTFmH2P6gk";
        footerLabelText = "nF8juSDxtqEC";
        titleLabelText = "IzyU3ryFhBPY";
        sizeRatioValue = 2.2430675627069332E70;
        marginRatioValue = -3.4662321099990648E28;
        opacityRatioValue = -6.954761532538915e-68;
        placeholderCount = 97;
        return "TE6HZneaab3mWP7NTBvd";
    }

}
