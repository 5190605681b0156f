/*
 * Pages its children horizontally and lets a sideways drag move between them, clamped to the first
 * and last page. Intercepting takes a gesture from the children only once it turns into a sideways
 * drag. From then on, onTouchEvent moves the pages and reports progress, measuring the drag from
 * the scroll offset saved at touch down. On release it settles on the nearest page and tells the
 * listener whether the page changed.
 */
package com.zenlavex.kopet.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * Lays its children side by side, one screen wide each, and shows one of them. A sideways drag
 * moves them; on release it settles on the nearest screen and tells the listener.
 */
public class Fling_View_Group extends Paged_View_Group {

    /**
     * On release, onTouchUp comes before the click or the settle; a cancel settles without
     * onTouchUp.
     */
    public interface ViewSwitchListener {
        void onSwitching(float progress);
        void onSwitched(int currentIndex);
        void onTouchDown();
        void onTouchUp();
        void onTouchClick();
        void onBackSwitched();
    }

    private ViewSwitchListener mViewSwitchListener;
    /**
     * Scroll offset at touch down; the drag is measured from it.
     */
    private int mDownScroll;

    public Fling_View_Group(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnViewSwitchedListener(ViewSwitchListener listener) {
        mViewSwitchListener = listener;
    }

    /** Shows the screen at the index at once. */
    public void scrollTo(int screenIndex) {
        // The index is clamped to the children, and becomes 0 when there are none.
        mCurrentScreen = Math.max(0, Math.min(screenIndex, getChildCount() - 1));
        scrollTo(mCurrentScreen * getWidth(), 0);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touchDown(ev);
                // The down is only recorded, so children still receive it.
                return false;
            case MotionEvent.ACTION_MOVE:
                // Takes the gesture over once it becomes a sideways drag; later moves arrive in
                // onTouchEvent.
                return startSidewaysDrag(ev);
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // At least 1, so the progress and page divisions never divide by zero before layout.
        int width = Math.max(getWidth(), 1);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touchDown(ev);
                return true;
            case MotionEvent.ACTION_MOVE:
                // Here the slop alone starts a drag, without the vertical test used when
                // intercepting.
                if (!mDragging && Math.abs(ev.getX() - mDownX) > mTouchSlop)
                    mDragging = true;
                if (mDragging) {
                    scrollTo(clampScroll(mDownScroll - (int) (ev.getX() - mDownX)), 0);
                    if (mViewSwitchListener != null)
                        mViewSwitchListener.onSwitching(Math.abs(getScrollX() - mDownScroll) / (float) width);
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (mViewSwitchListener != null)
                    mViewSwitchListener.onTouchUp();
                if (isTap(ev)) {
                    if (mViewSwitchListener != null)
                        mViewSwitchListener.onTouchClick();
                    return true;
                }
                int scroll = clampScroll(mDownScroll - (int) (ev.getX() - mDownX));
                // Picks the nearest page by rounding: with a width of 1000, a scroll of 1600 gives
                // (1600 + 500) / 1000 = 2, and a scroll of 1400 gives 1.
                settle((scroll + width / 2) / width);
                return true;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled gesture goes back to the current page.
                settle(mCurrentScreen);
                return true;
        }
        return true;
    }

    @Override
    protected void touchDown(MotionEvent ev) {
        super.touchDown(ev);
        // Saved after the base records the point and before any drag moves the pages.
        mDownScroll = getScrollX();
        if (mViewSwitchListener != null)
            mViewSwitchListener.onTouchDown();
    }

    private int clampScroll(int scroll) {
        return Math.max(0, Math.min(scroll, (getChildCount() - 1) * getWidth()));
    }

    private void settle(int screen) {
        mDragging = false;
        int previous = mCurrentScreen;
        scrollTo(screen);
        if (mViewSwitchListener == null)
            return;
        // Landing on the same page as before reports onBackSwitched; a new page reports
        // onSwitched.
        if (mCurrentScreen == previous)
            mViewSwitchListener.onBackSwitched();
        else
            mViewSwitchListener.onSwitched(mCurrentScreen);
    }
}
