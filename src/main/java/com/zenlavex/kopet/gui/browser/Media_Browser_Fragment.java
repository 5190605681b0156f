/*
 * Base fragment for the browsers. On start it sets the action bar title from getTitle and
 * invalidates the options menu. It also keeps a mReadyToDisplay flag that gates display, and
 * subclasses supply the title, clear and display.
 */
package com.zenlavex.kopet.gui.browser;

import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;

import com.zenlavex.kopet.widget.Swipe_Refresh_Layout;

public abstract class Media_Browser_Fragment extends Fragment {
    // Settings
    protected volatile boolean mReadyToDisplay = true;

    // Views
    protected Swipe_Refresh_Layout mSwipeRefreshLayout;

    /**
     * A change from not ready to ready calls display() and leaves the flag unchanged here. Every
     * other call just stores the given value.
     */
    public void setReadyToDisplay(boolean areWeReadyToDisplay) {
        if (areWeReadyToDisplay && !mReadyToDisplay)
            display();
        else
            mReadyToDisplay = areWeReadyToDisplay;
    }

    protected abstract String getTitle();

    @Override
    public void onStart() {
        super.onStart();
        ((AppCompatActivity)getActivity()).getSupportActionBar().setTitle(getTitle());
        getActivity().supportInvalidateOptionsMenu();
    }

    public abstract void clear();
    protected abstract void display();

}
