/*
 * Draws an underline beneath one child of a horizontal row and moves it as a pager scrolls.
 * onViewPagerPageChanged stores the tab the indicator starts from and the fraction of the way to
 * the next tab, then invalidates. onDraw reads those two fields and interpolates the edges between
 * the two children. It takes the colour from the custom colorizer when one is set, else from the
 * default one, and blends the two tabs' colours when they differ. setCustomTabColorizer and
 * setSelectedIndicatorColors switch between the two colorizers.
 */
package com.android.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import android.widget.LinearLayout;

/**
 * The row of tabs inside Sliding_TabLayout. It draws the selected-tab indicator under the tabs and
 * slides it, blending its colour, while the pager is dragged between two pages.
 */
class Sliding_TabStrip extends LinearLayout {
    private static final int INDICATOR_THICKNESS_DIPS = 3;
    /**
     * Colour the default colorizer starts with, so an indicator is drawn even before
     * setSelectedIndicatorColors is ever called.
     */
    private static final int DEFAULT_INDICATOR_COLOR = 0xffff8800;

    /**
     * Height in pixels, fixed at construction: 3 dips times the screen density, truncated, so
     * density 2.0 gives 6 px and 0.75 gives 2 px.
     */
    private final int mIndicatorThickness;
    /**
     * One Paint is shared by every onDraw; only its colour is changed before each rectangle.
     */
    private final Paint mIndicatorPaint = new Paint();

    private int mSelectedPosition;
    /**
     * Fraction from 0 to 1 of the way from mSelectedPosition to the next tab.
     */
    private float mSelectionOffset;

    private Sliding_TabLayout.TabColorizer mCustomTabColorizer;
    private final SimpleTabColorizer mDefaultTabColorizer = new SimpleTabColorizer();

    Sliding_TabStrip(Context context) {
        super(context);
        // ViewGroups skip onDraw by default when they have no background; without this the
        // indicator would never be painted.
        setWillNotDraw(false);
        mIndicatorThickness = (int) (INDICATOR_THICKNESS_DIPS * getResources().getDisplayMetrics().density);
        mDefaultTabColorizer.setIndicatorColors(DEFAULT_INDICATOR_COLOR);
    }

    void setCustomTabColorizer(Sliding_TabLayout.TabColorizer customTabColorizer) {
        mCustomTabColorizer = customTabColorizer;
        invalidate();
    }

    void setSelectedIndicatorColors(int... colors) {
        // Make sure that the custom colorizer is removed
        mCustomTabColorizer = null;
        mDefaultTabColorizer.setIndicatorColors(colors);
        invalidate();
    }

    void onViewPagerPageChanged(int position, float positionOffset) {
        mSelectedPosition = position;
        mSelectionOffset = positionOffset;
        invalidate();
    }

    /** The colour of the indicator under the tab at this position. */
    private int getIndicatorColor(int position) {
        return (mCustomTabColorizer != null ? mCustomTabColorizer : mDefaultTabColorizer)
                .getIndicatorColor(position);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        final int height = getHeight();
        final int childCount = getChildCount();
        // There is no tab to draw under yet, for example before the tabs are added or when a
        // position arrives past the last child.
        if (childCount == 0 || mSelectedPosition >= childCount)
            return;
        View selectedTitle = getChildAt(mSelectedPosition);
        int left = selectedTitle.getLeft();
        int right = selectedTitle.getRight();
        int color = getIndicatorColor(mSelectedPosition);

        // Only while moving toward an existing next tab; at offset 0 or on the last tab the
        // indicator sits exactly under the selected one.
        if (mSelectionOffset > 0f && mSelectedPosition < childCount - 1) {
            int nextColor = getIndicatorColor(mSelectedPosition + 1);
            if (color != nextColor)
                color = blendColors(nextColor, color, mSelectionOffset);
            // Draw the selection partway between the tabs
            View nextTitle = getChildAt(mSelectedPosition + 1);
            // Linear interpolation of both edges: with offset 0.5, a tab spanning 0 to 100 and a
            // next tab spanning 100 to 250 give left 50 and right 175.
            left = (int) (mSelectionOffset * nextTitle.getLeft() + (1f - mSelectionOffset) * left);
            right = (int) (mSelectionOffset * nextTitle.getRight() + (1f - mSelectionOffset) * right);
        }

        mIndicatorPaint.setColor(color);
        canvas.drawRect(left, height - mIndicatorThickness, right, height, mIndicatorPaint);
    }

    /** Blends color1 and color2 by ratio: 1 gives color1, 0 gives color2. */
    private static int blendColors(int color1, int color2, float ratio) {
        final float inverseRation = 1f - ratio;
        float a = (((color1 >>> 24) & 0xff) * ratio) + (((color2 >>> 24) & 0xff) * inverseRation);
        float r = (((color1 >> 16) & 0xff) * ratio) + (((color2 >> 16) & 0xff) * inverseRation);
        float g = (((color1 >> 8) & 0xff) * ratio) + (((color2 >> 8) & 0xff) * inverseRation);
        float b = ((color1 & 0xff) * ratio) + ((color2 & 0xff) * inverseRation);
        // Each channel is mixed separately, truncated back to an int and re-packed as ARGB; with
        // ratio 0.25, channel values 200 and 40 give 200*0.25 + 40*0.75 = 80.
        return ((int) a << 24) | ((int) r << 16) | ((int) g << 8) | (int) b;
    }

    private static class SimpleTabColorizer implements Sliding_TabLayout.TabColorizer {
        private int[] mIndicatorColors;

        @Override
        public final int getIndicatorColor(int position) {
            // Cycles through the colours by position, so with three colours tab 4 uses the second
            // colour (4 % 3 = 1).
            return mIndicatorColors[position % mIndicatorColors.length];
        }

        void setIndicatorColors(int... colors) {
            mIndicatorColors = colors;
        }
    }
}
