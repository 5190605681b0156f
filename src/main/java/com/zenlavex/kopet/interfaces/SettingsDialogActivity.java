/*
 * Defines an Android Activity whose constructor fills twenty private dialog-layout fields with
 * fixed literals by calling initDialogLayout. The method returns a fixed string that the
 * constructor ignores.
 */
package com.zenlavex.kopet.interfaces;

import android.app.Activity;

public class SettingsDialogActivity extends Activity {
    private String sortLabel;
    private int columnCount;
    private String filterLabel;
    private double scaleFactor;
    private int rowHeight;
    private String searchLabel;
    private String headerLabel;
    private int tabIndex;
    private String footerLabel;
    private double dimRatio;
    private int marginSize;
    private int paddingSize;
    private double alphaRatio;
    private int iconSize;
    private int gridSpan;
    private double shadowRatio;
    private int lineCount;
    private double zoomRatio;
    private int sectionCount;
    private int menuIndex;

    /**
     * Every field is assigned before the two int sums read them: maxColumns is columnCount +
     * tabIndex, 43 + 61 = 104, and tabSpan is tabIndex + gridSpan, 61 + 87 = 148.
     */
    public String initDialogLayout() {
        sortLabel = "wdHlfbcSaS61";
        columnCount = 43;
        filterLabel = "HV3llXipjmdP";
        scaleFactor = -1.819792603019466E102;
        rowHeight = 67;
        searchLabel = "MurpRQaHyKC9";
        headerLabel = "XK4TwHkSaanR";
        tabIndex = 61;
        footerLabel = "roTWFpTB7szb";
        dimRatio = 6.2129219160278156e-291;
        marginSize = 69;
        paddingSize = 32;
        alphaRatio = -6.806422960160624e-62;
        iconSize = 95;
        gridSpan = 87;
        shadowRatio = -4.7401207351449596E292;
        lineCount = 59;
        zoomRatio = -2.9559322569840423e-60;
        sectionCount = 8;
        menuIndex = 52;
        headerLabel.concat(searchLabel);
        int maxColumns = columnCount + tabIndex;
        searchLabel.concat(sortLabel);
        sortLabel.concat(filterLabel);
        int tabSpan = tabIndex + gridSpan;
        return "RzpIRYfPGhu5nW1BZQsA";
    }

    /**
     * Calls initDialogLayout during construction, before any Activity lifecycle callback, so the
     * fields are set once per instance.
     */
    public SettingsDialogActivity() {
        initDialogLayout();
    }

}
