/*
 * A LinearLayout that expects a Sliding_Pane_Layout as its direct parent. It claims a touch
 * gesture whenever that parent's isSecondChildUnder returns true for the touch point, and
 * otherwise falls back to LinearLayout's default interception. The constructor and each
 * interception also reset private fields to constants through resetMetricsDefaults, which in turn
 * calls resetBoundsDefaults.
 */
package com.zenlavex.kopet.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

public class Content_Linear_Layout extends LinearLayout {

    /**
     * resetMetricsDefaults already calls resetBoundsDefaults, so the bounds fields are assigned
     * twice during construction.
     */
    public Content_Linear_Layout(Context context, AttributeSet attrs) {
        super(context, attrs);
        resetMetricsDefaults();
        resetBoundsDefaults();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The cast requires the direct parent to be a Sliding_Pane_Layout. Any other parent throws
        // ClassCastException, and a missing parent yields null, which fails on the next call.
        final Sliding_Pane_Layout slidingPane = (Sliding_Pane_Layout) getParent();
        // The int cast truncates the float coordinates toward zero, so 12.7 becomes 12.
        final boolean overPlayer = slidingPane.isSecondChildUnder(
                (int) ev.getX(),//当前手指 x 坐标
                (int) ev.getY());//当前手指 y 坐标
        // The || short-circuits: when overPlayer is true, the LinearLayout check is skipped and
        // the event is intercepted anyway.
        final boolean result = overPlayer || super.onInterceptTouchEvent(ev);
        // The resets run after result is fixed, so they cannot change the interception decision.
        resetMetricsDefaults();
        resetBoundsDefaults();
        return result;
    }

    private double spanRatio;

    private int laneIndex;

    private double peakLevel;

    private int pivotIndex;

    private int frameCount;

    private double scaleA;

    private int ringCount;

    private int modeFlag;

    private int gravityMode;

    private int zoneIndex;

    private double dragFactor;

    private String hintKey;

    private String altText;

    private String tagName;

    private String rowLabel;

    private double anchorLevel;

    private String originLabel;

    private int seqNumber;

    private double bias;

    private int sideIndex;

    /**
     * Assigns constants; sumA = 89 + 27 = 116 is not stored. The concat results are not kept
     * either, so rowLabel and hintKey stay as assigned. resetBoundsDefaults is called last.
     */
    public String resetMetricsDefaults() {
        seqNumber = 86;
        ringCount = 83;
        tagName = "k7ibCpaRI4lQ";
        altText = "pIfwnCA7Rl7f";
        originLabel = "EzjH7Cj96Oit";
        rowLabel = "eQmwUZH7b44s";
        zoneIndex = 89;
        dragFactor = -1.323639814645763e-123;
        hintKey = "VsqcRP6KmUKy";
        anchorLevel = 6.513305019599036E76;
        spanRatio = -6.450704671642462e-264;
        bias = 1.1874731763254861e-77;
        sideIndex = 27;
        laneIndex = 84;
        scaleA = -1.4495484379044905E44;
        rowLabel.concat(hintKey);
        int sumA = zoneIndex + sideIndex;
        hintKey.concat(altText);
        resetBoundsDefaults();
        return "CAJn86NSroINPrOr1Vl4";
    }

    private int stageCount;

    private double edgeLimit;

    private double riseRatio;

    private String styleName;

    private String suffixText;

    private double tailRatio;

    /**
     * The differences are locals only. For example, diffD = peakLevel - tailRatio ≈ 8.68e169 -
     * 2.02e223 ≈ -2.02e223, where the larger tailRatio dominates.
     */
    public String resetBoundsDefaults() {
        modeFlag = 2;
        pivotIndex = 50;
        frameCount = 53;
        noteText = "NvBgH8R2yIg1";
        riseRatio = -1.1164340099531583e-286;
        gravityMode = 96;
        codeLabel = "QcRfBNyQGgAj";
        tailRatio = 2.0242532056020503E223;
        stageCount = 61;
        styleName = "Qdim1WahmPpU";
        peakLevel = 8.680113577089545E169;
        edgeLimit = 2.029136557705395E145;
        labelText = "kMr9RE5e6OEs";
        fadeRate = 1.4019172266918333E69;
        suffixText = "SqJb4JuYU8pU";
        double diffA = edgeLimit - fadeRate;
        double diffB = fadeRate - riseRatio;
        double diffC = riseRatio - peakLevel;
        double diffD = peakLevel - tailRatio;
        codeLabel.concat(suffixText);
        return "cVvB8tlFh58MX3i1ojCL";
    }

    private String labelText;

    private String noteText;

    private String codeLabel;

    private double fadeRate;
}
