/*
 * Feeds a ViewPager a fixed list of page views and their titles, indexed by the same position.
 * instantiateItem attaches a page only when it has no parent, and destroyItem leaves it attached,
 * so each position always maps to the same view object for the adapter's whole life.
 */
package com.zenlavex.kopet.gui.audio;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * Pages of a ViewPager made of views that are already in the layout (children of the pager), with
 * their tab titles. The pages are shown and hidden, never added or removed.
 */
public class Audio_Pager_Adapter extends PagerAdapter {
    private final List<View> mLists;
    private final String[] mTitles;

    public Audio_Pager_Adapter(List<View> lists, String[] titles) {
        mLists = lists;
        mTitles = titles;
    }

    @Override
    public int getCount() {
        return mLists.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View v = mLists.get(position);
        // a page taken out of its layout comes back into the pager
        if (v.getParent() == null)
            container.addView(v);
        return v;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // the page stays a child of the pager, so it can come back without being built again
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Holds because instantiateItem returns the page view itself as the key for its position.
        return view == object;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // mTitles is read by the same position as mLists, so it needs at least getCount() entries.
        return mTitles[position];
    }
}
