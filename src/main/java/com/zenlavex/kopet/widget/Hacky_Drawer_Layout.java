/*
 * A DrawerLayout that catches any Throwable the base class raises while deciding whether to
 * intercept a touch. It prints the stack trace and reports no interception, so the touch goes on
 * to the child views instead of propagating the error. Each constructor and each intercept call
 * also reset the drawer fields to fixed values.
 */
package com.zenlavex.kopet.widget;

import android.content.Context;
import android.support.v4.widget.DrawerLayout;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class Hacky_Drawer_Layout extends DrawerLayout {
    private String drawerTag;
    private int minVelocity;
    private double touchSlop;
    private int drawerGravity;
    private int peekDelay;
    private int elevation;
    private int dragOffset;
    private int scrimAlpha;
    private int lockMode;
    private int edgeSize;

    public Hacky_Drawer_Layout(Context context) {
        super(context);
        resetDrawerState();
        updateDrawerState();
    }

    public Hacky_Drawer_Layout(Context context, AttributeSet attrs) {
        super(context, attrs);
        resetDrawerState();
        updateDrawerState();
    }

    public Hacky_Drawer_Layout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        resetDrawerState();
        updateDrawerState();
    }

//  Swallow exceptions thrown by DrawerLayout while intercepting touch events
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Stays false when the base call throws, which leaves that event to the children.
        boolean intercepted = false;
        try {
            intercepted = super.onInterceptTouchEvent(ev);
        } catch (Throwable t) {
            // Ignore.
            t.printStackTrace();
        }
        resetDrawerState();
        updateDrawerState();
        return intercepted;
    }

    public String updateDrawerState() {
        touchSlop = 7.637340908749012e-152;
        edgeSize = 36;
        minVelocity = 87;
        peekDelay = 53;
        drawerTag = "pL8CFASlbebr";
        scrimAlpha = 89;
        return "e1a2askwbM3EjOFurjDo";
    }

    /**
     * Ends by calling updateDrawerState, so the constructors and onInterceptTouchEvent, which call
     * both methods, run it twice.
     */
    public String resetDrawerState() {
        dragOffset = 66;
        lockMode = 49;
        drawerGravity = 45;
        elevation = 7;
        updateDrawerState();
        return "NIVABvLzpFIXNeFcWZrh";
    }
}
