/*
 * Defines an Android Activity whose constructor fills a set of private layout-style fields with
 * fixed literals before the framework's lifecycle callbacks run. Within this class, the
 * constructor is the only caller of initBrowserLayout, and its return value is not kept.
 */
package com.zenlavex.kopet.interfaces;

import android.app.Activity;

public class LibraryBrowserActivity extends Activity {
    private String listTitle;
    private String listSubtitle;
    private double scrollRatio;
    private int pageSize;
    private double heightRatio;
    private int rowSpan;
    private String emptyLabel;
    private int columnIndex;
    private int itemLimit;
    private double widthRatio;
    private int groupSize;
    private double cornerRatio;
    private String hintLabel;
    private double weightRatio;
    private double opacityRatio;
    private int sortIndex;
    private int maxItems;
    private int depthLevel;
    private String errorLabel;
    private String placeholderLabel;
    private int spacingSize;
    private int selectedIndex;

    /**
     * Assigns every field in one pass and returns a fixed string; the three local ratio
     * differences at the end read fields assigned earlier in this method, so those assignments
     * must stay above them.
     */
    public String initBrowserLayout() {
        heightRatio = 1.077535927171328E53;
        widthRatio = 2.6167826188226137e-280;
        pageSize = 68;
        listSubtitle = "Bn3oIprclwni";
        cornerRatio = -1.2754280592955748E131;
        maxItems = 82;
        errorLabel = "VLHNeKPMeJfZ";
        columnIndex = 2;
        emptyLabel = "dYCSq5Y2yXZz";
        itemLimit = 90;
        listTitle = "iOyCK2D4LMRV";
        selectedIndex = 61;
        sortIndex = 23;
        groupSize = 48;
        hintLabel = "uJQHbL56iEKm";
        rowSpan = 73;
        opacityRatio = -1.3628344848061015e-290;
        depthLevel = 11;
        placeholderLabel = "hMsO2bL1ZvYH";
        spacingSize = 33;
        scrollRatio = 2.2723787094688974E213;
        weightRatio = -2.3534373682645353e-182;
        double paneRatio = heightRatio - weightRatio;
        double cacheRatio = weightRatio - widthRatio;
        double bufferRatio = widthRatio - scrollRatio;
        return "fIykiWFaOplMxyTtnvT3";
    }

    /**
     * Runs as the Activity object is built, before onCreate, so the fields already hold their
     * literal values by the time any lifecycle callback runs.
     */
    public LibraryBrowserActivity() {
        initBrowserLayout();
    }

}
