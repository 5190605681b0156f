/*
 * Extends ListView with a drag-to-reorder mode and a remove hook. startDrag records the source
 * row, its labels and the row's top, and sets mDragging; from then on every touch is intercepted
 * and consumed here. While dragging, dispatchDraw paints a band with the title and artist that
 * follows the finger, and on release the drop row is reported through OnItemDraggedListener.
 * removeItem only forwards a position to OnItemRemovedListener. mDragging is the one flag that
 * switches touch handling and drawing together.
 */
package com.zenlavex.kopet.gui.audio;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

/**
 * The player's playlist. A row's move handle starts a drag: the row's title and artist float under
 * the finger and the entry goes where it is let go. A row slid away is removed.
 */
public class Audio_Play_listView extends ListView {

    public interface OnItemDraggedListener {
        void onItemDragged(int positionStart, int positionEnd);
    }

    public interface OnItemRemovedListener {
        void onItemRemoved(int position);
    }

    private OnItemDraggedListener mOnItemDraggedListener;
    private OnItemRemovedListener mOnItemRemovedListener;
    private boolean mDragging = false;
    private int mPositionDragStart;
    private float mDragY;
    private String mDragTitle, mDragArtist;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Audio_Play_listView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Text size is 16 density-independent pixels, e.g. density 2 gives 32 px.
        mPaint.setTextSize(16 * getResources().getDisplayMetrics().density);
    }

    public void setOnItemDraggedListener(OnItemDraggedListener l) {
        mOnItemDraggedListener = l;
    }

    public void setOnItemRemovedListener(OnItemRemovedListener l) {
        mOnItemRemovedListener = l;
    }

    public void startDrag(int position, String title, String artist) {
        mDragging = true;
        mPositionDragStart = position;
        mDragTitle = title;
        mDragArtist = artist;
        // Children are indexed from the first visible row, so a row scrolled off screen gives null
        // and the band starts at the top of the list.
        View row = getChildAt(position - getFirstVisiblePosition());
        mDragY = row != null ? row.getTop() : 0;
        invalidate();
    }

    public void removeItem(int position) {
        if (mOnItemRemovedListener != null)
            mOnItemRemovedListener.onItemRemoved(position);
    }

    /** Calls the item long click listener, as a long press of the row would. */
    public boolean performItemLongClick(View view, int position, long id) {
        OnItemLongClickListener listener = getOnItemLongClickListener();
        return listener != null && listener.onItemLongClick(this, view, position, id);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // While dragging, the list takes the gesture away from its rows, so the handle that
        // started the drag no longer gets the moves.
        return mDragging || super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!mDragging)
            return super.onTouchEvent(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                // The band's top edge tracks the finger's y.
                mDragY = ev.getY();
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
                mDragging = false;
                int position = pointToPosition((int) ev.getX(), (int) ev.getY());
                // A release that is not over a row goes to the first row when above the list and
                // to the last otherwise, e.g. with 10 rows, y of -20 gives 0 and a point below the
                // last row gives 9.
                if (position == INVALID_POSITION)
                    position = ev.getY() < 0 ? 0 : getCount() - 1;
                // Dropping on the starting row reports nothing; otherwise the listener gets the
                // original position and the drop position, and this view moves nothing itself.
                if (position != mPositionDragStart && mOnItemDraggedListener != null)
                    mOnItemDraggedListener.onItemDragged(mPositionDragStart, position);
                invalidate();
                break;
            // A cancelled gesture ends the drag without reporting a move.
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                invalidate();
                break;
        }
        // Every event is consumed while dragging, so normal list scrolling and clicks are off.
        return true;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (!mDragging)
            return;
        // One line is 1.3 times the text size; the band is 2.5 lines tall, with the title's
        // baseline one line down and the artist's two lines down, e.g. 32 px text gives 41.6 px
        // lines and a 104 px band.
        float line = mPaint.getTextSize() * 1.3f;
        mPaint.setColor(0xc0000000);
        canvas.drawRect(0, mDragY, getWidth(), mDragY + 2.5f * line, mPaint);
        mPaint.setColor(Color.WHITE);
        // Missing labels draw as empty text instead of failing on null.
        canvas.drawText(mDragTitle != null ? mDragTitle : "", line / 2, mDragY + line, mPaint);
        canvas.drawText(mDragArtist != null ? mDragArtist : "", line / 2, mDragY + 2 * line, mPaint);
    }
}
