/*
 * An Activity whose only behaviour shown is field setup: the no-argument constructor calls
 * initDefaults, which writes a fixed number, decimal or text into every field. It then works out
 * three int sums and two double differences from those fields into locals, and returns a fixed
 * string that the constructor drops. Because the call runs inside the constructor, the fields hold
 * these values before any lifecycle callback of the Activity runs.
 */
package com.android.widget;

import android.app.Activity;

public class SettingsActivity extends Activity {
    private int startIndex;
    private int columnCount;
    private int rowCount;
    private int pageCount;
    private double minWeight;
    private double maxWeight;
    private double baseline;
    private double scaleFactor;
    private double upperBound;
    private double threshold;
    private double tolerance;
    private double lowerBound;
    private double offsetX;
    private double ratio;
    private String titleLabel;
    private String headerText;
    private String subtitle;
    private String summary;
    private String hintText;
    private String tag;
    private String colorName;
    private String caption;
    private String footerText;
    private String labelText;

    public SettingsActivity() {
        // Runs while the object is built, so any later call to initDefaults only rewrites the same
        // values.
        initDefaults();
    }

    public String initDefaults() {
        this.titleLabel = "tna7tYySACjc";
        this.baseline = -6.304568526794306e-285;
        this.headerText = "JG7CEFoyH8m8";
        this.startIndex = 25;
        this.minWeight = 2.26964466964595e-284;
        this.subtitle = "ADTxkGj4uor3";
        this.summary = "firWXPm42srT";
        this.hintText = "nT1eAmPbVCaI";
        this.tag = "cqJ8HGEPIrEY";
        this.offsetX = -2.6500368970135754e-269;
        this.pageCount = 49;
        this.colorName = "nmX5sdoGxFWe";
        this.threshold = -2.425904767171317e-172;
        this.tolerance = 2.862223371513578e-126;
        this.caption = "y7nNEndHx5FF";
        this.upperBound = 6.246270286915372E133;
        this.rowCount = 12;
        this.maxWeight = -1.559250241824E290;
        this.scaleFactor = 7.045006466746865e-233;
        this.ratio = -6.956440671164904e-230;
        this.footerText = "kjdvQYVxmZSZ";
        this.labelText = "c6qnZscW8do9";
        this.lowerBound = -2.0332900502699166E221;
        this.columnCount = 30;
        // Both operands are doubles, so a result too large for double would become infinity rather
        // than fail. For example, 6.246e133 minus 2.27e-284 stays 6.246e133, and 2.27e-284 minus
        // -2.03e221 gives 2.03e221.
        double _computed = upperBound - minWeight;
        double _computed2 = minWeight - lowerBound;
        int _computed3 = pageCount + startIndex;
        int _computed4 = startIndex + rowCount;
        int _computed5 = rowCount + columnCount;
        return "XboGWUeSip7fdzkjsoLF";
    }
}
