/*
 * Rebuilds its children from up to three media each time updateMedia is called, and scrolls so the
 * current one is in view. Touch handling uses the base class's down point and drag flag: a move
 * past the slop drags all pages with the finger. On release the pages always snap back to the
 * current one, and the listener is told of a tap or a switch; the shown media change only through
 * a later updateMedia.
 */
package com.zenlavex.kopet.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;

import com.zenlavex.kopet.MediaWrapper;
import com.zenlavex.kopet.gui.audio.Audio_Util;

/**
 * Shows the previous, the current and the next media side by side, the current one in view. A
 * sideways swipe past a third of the width switches to the neighbour; a tap is a click. Each
 * subclass makes the view of one media in addMediaView.
 */
public abstract class Audio_Media_Switcher extends Paged_View_Group {

    /**
     * Values passed to onMediaSwitched.
     */
    public static final int PREVIOUS_MEDIA = 1;
    public static final int NEXT_MEDIA = 2;

    public interface AudioMediaSwitcherListener {
        void onMediaSwitched(int position);
        void onTouchClick();
    }

    private AudioMediaSwitcherListener mListener;
    private boolean mHasPrevious = false;
    private boolean mHasNext = false;

    public Audio_Media_Switcher(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    protected abstract void addMediaView(LayoutInflater inflater, String title, String artist, Bitmap cover);

    public void setAudioMediaSwitcherListener(AudioMediaSwitcherListener listener) {
        mListener = listener;
    }

    /** Shows the media; previous and next may be null when there is none. */
    public void updateMedia(MediaWrapper previous, MediaWrapper current, MediaWrapper next) {
        removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        mHasPrevious = previous != null;
        mHasNext = next != null;
        if (mHasPrevious)
            addMedia(inflater, previous);
        if (current != null)
            addMedia(inflater, current);
        if (mHasNext)
            addMedia(inflater, next);
        // With a previous media the current one is the second child. Before layout the width is 0,
        // and Paged_View_Group.onLayout scrolls again once the width is known.
        mCurrentScreen = mHasPrevious ? 1 : 0;
        scrollTo(mCurrentScreen * getWidth(), 0);
    }

    private void addMedia(LayoutInflater inflater, MediaWrapper media) {
        // Covers are requested at the view's width, and at 64 px when the width is smaller, as it
        // is while still 0.
        addMediaView(inflater, media.getTitle(), media.getArtist(),
                Audio_Util.getCover(getContext(), media, Math.max(getWidth(), 64)));
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        int width = getWidth();
        float dx = ev.getX() - mDownX;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Returning true keeps the rest of the gesture coming here.
                touchDown(ev);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!mDragging)
                    startSidewaysDrag(ev);
                if (mDragging)
                    scrollTo(mCurrentScreen * width - (int) dx, 0);
                return true;
            case MotionEvent.ACTION_UP:
                // Snaps back to the current page before anything is reported; a switch is only
                // reported to the listener.
                scrollTo(mCurrentScreen * width, 0);
                if (isTap(ev)) {
                    if (mListener != null)
                        mListener.onTouchClick();
                } else if (dx < -width / 3f && mHasNext) {
                    if (mListener != null)
                        mListener.onMediaSwitched(NEXT_MEDIA);
                } else if (dx > width / 3f && mHasPrevious) {
                    if (mListener != null)
                        mListener.onMediaSwitched(PREVIOUS_MEDIA);
                }
                mDragging = false;
                return true;
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                scrollTo(mCurrentScreen * width, 0);
                return true;
        }
        return true;
    }
}
