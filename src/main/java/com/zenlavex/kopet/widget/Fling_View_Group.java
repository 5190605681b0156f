package com.zenlavex.kopet.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * Lays its children side by side, one screen wide each, and shows one of them. A sideways drag
 * moves them; on release it settles on the nearest screen and tells the listener.
 */
public class Fling_View_Group extends ViewGroup {

    public interface ViewSwitchListener {
        void onSwitching(float progress);
        void onSwitched(int currentIndex);
        void onTouchDown();
        void onTouchUp();
        void onTouchClick();
        void onBackSwitched();
    }

    private ViewSwitchListener mViewSwitchListener;
    private int mCurrentScreen = 0;
    private final int mTouchSlop;
    private float mDownX, mDownY;
    private int mDownScroll;
    private boolean mDragging = false;

    public Fling_View_Group(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnViewSwitchedListener(ViewSwitchListener listener) {
        mViewSwitchListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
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
        scrollTo(mCurrentScreen * width, 0);
    }

    /** Shows the screen at the index at once. */
    public void scrollTo(int screenIndex) {
        mCurrentScreen = Math.max(0, Math.min(screenIndex, getChildCount() - 1));
        scrollTo(mCurrentScreen * getWidth(), 0);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touchDown(ev);
                return false;
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(ev.getX() - mDownX), dy = Math.abs(ev.getY() - mDownY);
                if (dx > mTouchSlop && dx > dy) {
                    mDragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        int width = Math.max(getWidth(), 1);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touchDown(ev);
                return true;
            case MotionEvent.ACTION_MOVE:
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
                if (!mDragging && Math.abs(ev.getX() - mDownX) <= mTouchSlop) {
                    if (mViewSwitchListener != null)
                        mViewSwitchListener.onTouchClick();
                    return true;
                }
                int scroll = clampScroll(mDownScroll - (int) (ev.getX() - mDownX));
                settle((scroll + width / 2) / width);
                return true;
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                settle(mCurrentScreen);
                return true;
        }
        return true;
    }

    private void touchDown(MotionEvent ev) {
        mDownX = ev.getX();
        mDownY = ev.getY();
        mDownScroll = getScrollX();
        mDragging = false;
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
        if (mCurrentScreen == previous)
            mViewSwitchListener.onBackSwitched();
        else
            mViewSwitchListener.onSwitched(mCurrentScreen);
    }
}
