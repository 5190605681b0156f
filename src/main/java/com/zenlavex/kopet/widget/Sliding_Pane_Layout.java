/*
 * Stacks the audio player over the content and slides it vertically between three positions: below
 * the bottom edge, header only at the bottom, or at the top covering everything. State changes go
 * through setState, which requests layout and notifies the listener. onLayout places the player at
 * stateTop, except during a drag, when moveTo positions it directly. A gesture becomes a drag only
 * when it starts on the visible header and moves vertically past the slop; on release the player
 * settles on whichever state is nearer.
 */
package com.zenlavex.kopet.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.zenlavex.kopet.R;

/**
 * Holds the content (first child) and the audio player (second child) over it. The player is
 * hidden (state 0), shows only its header at the bottom (state 1), or covers the screen (state 2);
 * dragging the header moves it between 1 and 2. The listener hears, in the content pane's terms,
 * when the content gets covered (closed), starts to show (opened) or shows entirely.
 */
public class Sliding_Pane_Layout extends ViewGroup {

    public static final int STATE_HIDDEN = 0;
    public static final int STATE_HEADER = 1;
    public static final int STATE_PLAYER = 2;

    public interface PanelSlideListener {
        void onPanelClosed();
        void onPanelOpened();
        void onPanelOpenedEntirely();
    }

    private PanelSlideListener mListener;
    private int mState = STATE_HIDDEN;
    /**
     * Height in pixels of the header, the part visible in STATE_HEADER.
     */
    private final int mHeaderHeight;
    private final int mTouchSlop;
    private float mDownX, mDownY;
    /**
     * Player top at touch down; a drag moves the player by the finger's vertical travel from here.
     */
    private int mDownTop;
    /**
     * Only drags that start on the visible header move the player.
     */
    private boolean mDownOnHeader = false;
    private boolean mDragging = false;

    public Sliding_Pane_Layout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mHeaderHeight = getResources().getDimensionPixelSize(R.dimen.audio_player_header_height);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setPanelSlideListener(PanelSlideListener listener) {
        mListener = listener;
    }

    public int getState() {
        return mState;
    }

    /** Shows the header when the player is hidden. */
    public void showPlayer() {
        // A player that covers the screen is not pulled down.
        if (mState == STATE_HIDDEN)
            setState(STATE_HEADER);
    }

    public void hidePlayer() {
        setState(STATE_HIDDEN);
    }

    /** The player covers the screen. */
    public void openPlayer() {
        // A hidden player stays hidden.
        if (mState != STATE_HIDDEN)
            setState(STATE_PLAYER);
    }

    /** Back to the header; false when the player did not cover the screen. */
    public boolean closePlayer() {
        if (mState != STATE_PLAYER)
            return false;
        setState(STATE_HEADER);
        return true;
    }

    private void setState(int state) {
        // Clearing the drag first makes onLayout place the player at the state's top instead of
        // where the drag left it.
        mDragging = false;
        int old = mState;
        mState = state;
        requestLayout();
        // A repeated state notifies nothing.
        if (old == state || mListener == null)
            return;
        // Reported in the content's terms: entering STATE_PLAYER covers the content (closed), and
        // the header or hidden state shows it fully.
        if (state == STATE_PLAYER)
            mListener.onPanelClosed();
        else
            mListener.onPanelOpenedEntirely();
    }

    /** True when the point (the content's own coordinates; it sits at 0,0) is over the player. */
    public boolean isSecondChildUnder(int x, int y) {
        View player = getPlayer();
        // A hidden player counts as absent, although it still sits below the bottom edge.
        return player != null && mState != STATE_HIDDEN && x >= player.getLeft() && x < player.getRight()
                && y >= player.getTop() && y < player.getBottom();
    }

    private View getPlayer() {
        return getChildCount() > 1 ? getChildAt(1) : null;
    }

    private int stateTop(int height) {
        // Example with a height of 1920 and a header of 160: the player state gives 0, the header
        // state 1760, and the hidden state 1920, just below the bottom.
        return mState == STATE_PLAYER ? 0 : mState == STATE_HEADER ? height - mHeaderHeight : height;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(width, height);
        // While the player shows, the content stops above the header so the header never covers
        // its bottom; the player is always measured at full height.
        int contentHeight = mState == STATE_HIDDEN ? height : Math.max(0, height - mHeaderHeight);
        if (getChildCount() > 0)
            getChildAt(0).measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(contentHeight, MeasureSpec.EXACTLY));
        if (getPlayer() != null)
            getPlayer().measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (getChildCount() > 0) {
            View content = getChildAt(0);
            content.layout(0, 0, content.getMeasuredWidth(), content.getMeasuredHeight());
        }
        View player = getPlayer();
        if (player != null) {
            // During a drag, a layout pass keeps the player where moveTo put it.
            int top = mDragging ? player.getTop() : stateTop(b - t);
            player.layout(0, top, r - l, top + (b - t));
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touchDown(ev);
                return false;
            case MotionEvent.ACTION_MOVE:
                float dy = Math.abs(ev.getY() - mDownY);
                // Takes the gesture only for a move that began on the header, passes the slop and
                // is more vertical than horizontal; otherwise the children keep it.
                if (mDownOnHeader && dy > mTouchSlop && dy > Math.abs(ev.getX() - mDownX)) {
                    startDrag();
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View player = getPlayer();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touchDown(ev);
                // Returning false for a down off the header leaves the gesture unclaimed here.
                return mDownOnHeader;
            case MotionEvent.ACTION_MOVE:
                // Reached when no child took the gesture, so only the vertical slop is checked.
                if (!mDragging && mDownOnHeader && Math.abs(ev.getY() - mDownY) > mTouchSlop)
                    startDrag();
                if (mDragging)
                    moveTo(player, ev.getY());
                return mDragging;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!mDragging)
                    return false;
                // A cancel settles like a release, by where the player stands.
                int top = moveTo(player, ev.getY());
                // The player opens when its top is nearer the top than half the header position:
                // with a height of 1920 and a header of 160 the threshold is 880, so a top of 700
                // opens it and a top of 1000 returns it to the header.
                setState(top < (getHeight() - mHeaderHeight) / 2 ? STATE_PLAYER : STATE_HEADER);
                return true;
        }
        return false;
    }

    private void touchDown(MotionEvent ev) {
        View player = getPlayer();
        mDownX = ev.getX();
        mDownY = ev.getY();
        // Without a player, the layout's height is used and mDownOnHeader stays false.
        mDownTop = player != null ? player.getTop() : getHeight();
        // The header is the first mHeaderHeight pixels of the player, wherever the player sits.
        mDownOnHeader = player != null && mState != STATE_HIDDEN
                && mDownY >= mDownTop && mDownY < mDownTop + mHeaderHeight;
    }

    private void startDrag() {
        mDragging = true;
        // Starting a drag counts as the content starting to show.
        if (mListener != null)
            mListener.onPanelOpened();
    }

    private int moveTo(View player, float y) {
        // The top follows the finger, clamped between 0 and the header position, so a drag can't
        // push the player below its header state.
        int top = Math.max(0, Math.min(mDownTop + (int) (y - mDownY), getHeight() - mHeaderHeight));
        // Laid out directly, without requestLayout, so the player follows the finger at once.
        player.layout(0, top, getWidth(), top + getHeight());
        return top;
    }
}
