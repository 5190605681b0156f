/*
 * Sizes every child to its own width and places child i at i times that width, so showing a page
 * means scrolling to its offset. Subclasses share the touch bookkeeping. touchDown records the
 * down point and clears the drag flag, startSidewaysDrag decides when a sideways drag begins, and
 * isTap tells a tap from a drag on release.
 */
package com.zenlavex.kopet.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * Lays its children side by side, each as wide as itself, and shows the child mCurrentScreen. The
 * base of the widgets that a sideways drag moves from one child to the next; it keeps where the
 * finger went down and whether it drags.
 */
abstract class Paged_View_Group extends ViewGroup {

    /**
     * Distance in pixels a finger may move before it counts as a move, scaled for the screen.
     */
    protected final int mTouchSlop;
    protected int mCurrentScreen = 0;
    protected float mDownX, mDownY;
    protected boolean mDragging = false;

    Paged_View_Group(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Each child gets exactly this width; the height is the tallest child's, fitted to the
        // parent's constraint.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = 0;
        int childWidthSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.measure(childWidthSpec, heightMeasureSpec);
            height = Math.max(height, child.getMeasuredHeight());
        }
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        for (int i = 0; i < getChildCount(); i++)
            getChildAt(i).layout(i * width, 0, (i + 1) * width, b - t);
        // Keeps the current page in view after a size change.
        scrollTo(mCurrentScreen * width, 0);
    }

    protected void touchDown(MotionEvent ev) {
        mDownX = ev.getX();
        mDownY = ev.getY();
        mDragging = false;
    }

    /**
     * Starts the drag once the finger has moved sideways past the touch slop, more than up or
     * down, and keeps the parents from taking the gesture; true when it started.
     */
    protected boolean startSidewaysDrag(MotionEvent ev) {
        float dx = Math.abs(ev.getX() - mDownX), dy = Math.abs(ev.getY() - mDownY);
        // Example with a slop of 16: dx 20 with dy 10 starts a drag, while dx 20 with dy 30
        // doesn't.
        if (dx <= mTouchSlop || dx <= dy)
            return false;
        mDragging = true;
        // Parents can no longer intercept this gesture, so a vertical scroller above won't take it
        // mid-drag.
        getParent().requestDisallowInterceptTouchEvent(true);
        return true;
    }

    /** The finger is lifted without a drag and no further than the touch slop sideways. */
    protected boolean isTap(MotionEvent ev) {
        return !mDragging && Math.abs(ev.getX() - mDownX) <= mTouchSlop;
    }
}
