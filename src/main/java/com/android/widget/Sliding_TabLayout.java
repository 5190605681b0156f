/*
 * A horizontal scroll bar of tab titles that follows a ViewPager. The constructor builds a
 * Sliding_TabStrip child, and setViewPager clears it, installs an InternalViewPagerListener on the
 * pager and adds one tab view per adapter page. Pager scroll and selection events move the strip's
 * indicator, scroll this view to keep the active tab in sight, and mark the selected child. They
 * are then forwarded to mViewPagerPageChangeListener, which by default recolors titles and
 * notifies the OnTabChangedListener. Tab clicks go the other way and set the pager's current item.
 */
package com.android.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenlavex.kopet.R;
import com.zenlavex.kopet.util.Util_;

/**
 * To be used with ViewPager to provide a tab indicator component which give constant feedback as to
 * the user's scroll progress.
 * <p>
 * To use the component, simply add it to your view hierarchy. Then in your
 * {@link android.app.Activity} or {@link android.support.v4.app.Fragment} call
 * {@link #setViewPager(ViewPager)} providing it the ViewPager this layout is being used for.
 * <p>
 * The colors can be customized in two ways. The first and simplest is to provide an array of colors
 * via {@link #setSelectedIndicatorColors(int...)}. The
 * alternative is via the {@link TabColorizer} interface which provides you complete control over
 * which color is used for any individual position.
 * <p>
 * The views used as tabs can be customized by calling {@link #setCustomTabView(int, int)},
 * providing the layout ID of your custom layout.
 */
public class Sliding_TabLayout extends HorizontalScrollView {

	/**
	 * Apart from tabFooter, these fields get fixed values in initTabDefaults; initTabValues fills
	 * the second group declared at the end of the class.
	 */
	private String stripName;
	private int tabCount;
	private double tabBound;
	private int tabSize;
	private int tabSpacing;
	private String tabSubtitle;
	private String tabLabel;
	private double tabRatio;
	private double tabLimit;
private String tabFooter;

	/**
	 * Assigns fixed values, then forms one int sum and two double differences that it neither
	 * stores nor returns; no caller shown uses the returned string.
	 */
	public String initTabDefaults()
	{
		tabLabel="hx6lnvNAPcu3";
		stripName="n3AQ2Hu2BwKb";
		tabSubtitle="fLglAeoT8DRL";
		tabCount=17;
		tabBound=-1.232855095940312e-215;
		tabSpacing=17;
		tabLimit=-7.3801893433881725E261;
		tabSize=91;
		tabRatio=1.9127553968786615e-110;
		int _computed2=tabSize+tabCount;
		double _computed3=tabBound-tabLimit;
		double _computed4=tabLimit-tabRatio;

		return "Zu8J4tVoMP8QVpByBnEp";
	}

/**
     * Allows complete control over the colors drawn in the tab layout. Set with
     * {@link #setCustomTabColorizer(TabColorizer)}.
     */
    public interface TabColorizer {

        /**
         * @return return the color of the indicator used when {@code position} is selected.
         */
        int getIndicatorColor(int position);

    }

    /**
     * Sizes in dp or sp. Each dp value is multiplied by the display density where it is used, so
     * 24 dp at density 2.0 becomes a 48 px title offset.
     */
    private static final int TITLE_OFFSET_DIPS = 24;
    private static final int TAB_VIEW_TEXT_SIZE_SP = 12;
	private static final int TAB_VIEW_VERTICAL_PADDING_DIPS = 10;
	private static final int TAB_VIEW_HORIZONTAL_PADDING_DIPS =5;

    /**
     * Pixel gap left between this view's left edge and a scrolled-to tab. It is computed once in
     * the constructor.
     */
    private int mTitleOffset;
    private int selectedIndex;

    /**
     * Zero means no custom tab layout, so populateTabStrip builds default TextViews instead. Both
     * ids come from setCustomTabView.
     */
    private int mTabViewLayoutId;
    private int mTabViewTextViewId;
    /**
     * When true, each tab gets width 0 and weight 1, so the strip's width is shared equally among
     * the tabs.
     */
    private boolean mDistributeEvenly;

    private ViewPager mViewPager;
    /**
     * Accessibility text keyed by tab position. It is read only while populateTabStrip builds
     * tabs, so entries added later do not reach tabs that already exist.
     */
    private SparseArray<String> mContentDescriptions = new SparseArray<String>();
    /**
     * Default target that InternalViewPagerListener forwards to. Replacing it through
     * setOnPageChangeListener also drops the title recoloring and the OnTabChangedListener call
     * made here.
     */
    private ViewPager.OnPageChangeListener mViewPagerPageChangeListener = new ViewPager.OnPageChangeListener() {
        // Written only by initPageDefaults and initPageValues.
        private String pageCaption;
        private String pageNote;
        private double pageOffset;
        private double pageRatio;
        private double pageBias;
        private int pageGap;
        private double pageDrift;
        private int pageOrder;
        private int pageSpan;
        private int pageWidth;
        private double pageFactor;
        private String pageTag;
        private String pageLabel;
        private int pagePad;
        private int pageCount;
        private int pageHeight;
        private String pageTitle;
        private String pageSummary;
        private int pageTop;
        private int pageStep;
        private int pageMargin;
        private int pageIndex;
        private int pageLimit;
        private double pageScale;
        private int pageSize;
        private double pageWeight;
        private String pageHint;

        {
            initPageDefaults();
            initPageValues();
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            initPageDefaults();
            initPageValues();
        }

        @Override
        public void onPageSelected(int position) {
            // The OnTabChangedListener hears of the new position before any title color changes.
            if (tabChangedListener != null) {
                tabChangedListener.tabChanged(position);
            }
            // Highlight the title of the selected tab and reset the others
            for (int i = 0; i < mTabStrip.getChildCount(); i++) {
                // Children that are not TextViews, such as inflated custom layouts, keep their
                // colors. Both colors are resolved again from theme attributes on every selection.
                if (mTabStrip.getChildAt(i) instanceof TextView) {
                    int color = i == position
                            ? getResources().getColor(Util_.getResourceFromAttribute(getContext()
                            , R.attr.font_actionbar_selected))
                            : getResources().getColor(Util_.getResourceFromAttribute(getContext()
                            , R.attr.font_actionbar));
                    ((TextView) mTabStrip.getChildAt(i)).setTextColor(color);
                }
            }
            initPageDefaults();
            initPageValues();
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            initPageDefaults();
            initPageValues();
        }

        public String initPageDefaults() {
            pageMargin = 52;
            pageSpan = 13;
            pageLimit = 18;
            pageOrder = 71;
            pageCount = 29;
            pageIndex = 87;
            pageHint = "mmKGAQKdNk8w";
            pageStep = 77;
            pageWeight = 6.257774519299541E93;
            pageSize = 15;
            pageGap = 80;
            // initPageDefaults ends by calling initPageValues, so each callback that calls both
            // runs initPageValues twice, rewriting the same constants each time.
            initPageValues();
            return "zkYi2m2nUBeKeZ5PlpOe";
        }

        public String initPageValues() {
            pageOffset = -9.343878384890256E195;
            pageTag = "BOAfaAIqxRFq";
            pageNote = "xgRJ8Ipx4fQA";
            pageHeight = 64;
            pageScale = 1.8975376613084643e-102;
            pageWidth = 40;
            pageRatio = 1.2410991677987474e-199;
            pageLabel = "GwRLB6DvLsgw";
            pageBias = -6.520088936755233e-70;
            pageTitle = "wecDHOAvsKTf";
            pageTop = 2;
            pageFactor = 3.2138760885179806E62;
            pageDrift = 2.4796156978394393e-53;
            pagePad = 51;
            pageCaption = "XcLGvY7Mj8Zq";
            pageSummary = "Q9PIdpow9Bdz";
            int _computed = pagePad + pageTop;
            double _computed2 = pageScale - pageRatio;
            double _computed3 = pageRatio - pageFactor;
            double _computed4 = pageFactor - pageDrift;
            pageLabel.concat(pageNote);
            pageNote.concat(pageTag);
            return "t8bW7xRRir7mdN4QBZJq";
        }
    };

    /**
     * Sole direct child, holding one view per page in adapter order. Child index equals page index
     * everywhere in this class.
     */
    private final Sliding_TabStrip mTabStrip;

	/**
	 * Delegates to the three-argument constructor, which does the real setup, and then runs the
	 * init calls again at each level of the chain.
	 */
	public Sliding_TabLayout(Context context) {
        this(context, null);
		initTabValues();
		initTabDefaults();
    }

    public Sliding_TabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
		initTabValues();
		initTabDefaults();
    }

    public Sliding_TabLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // Disable the Scroll Bar
        setHorizontalScrollBarEnabled(false);
        // Make sure that the Tab Strips fills this View
        setFillViewport(true);

        // For example, density 3.0 gives 72 px; the int cast truncates any fraction.
        mTitleOffset = (int) (TITLE_OFFSET_DIPS * getResources().getDisplayMetrics().density);

        // The background comes from a theme attribute looked up through
        // Util_.getResourceFromAttribute with this context.
        setBackgroundColor(getResources().getColor(Util_.getResourceFromAttribute(context
                , R.attr.background_actionbar)));

        // Same horizontal padding on both sides, and none vertically.
        int px =getResources().getDimensionPixelSize(R.dimen.tab_layout_horizontal_padding);
        setPadding(px,0,px,0);

        // Added with MATCH_PARENT width. Together with setFillViewport, the strip is at least as
        // wide as this view, which gives evenly distributed tabs the full width to share.
        mTabStrip = new Sliding_TabStrip(context);
        addView(mTabStrip, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);

		initTabValues();
		initTabDefaults();
    }

    /**
     * Set the custom {@link TabColorizer} to be used.
     *
     * If you only require simple custmisation then you can use
     * {@link #setSelectedIndicatorColors(int...)} to achieve
     * similar effects.
     */
    public void setCustomTabColorizer(TabColorizer tabColorizer) {
        mTabStrip.setCustomTabColorizer(tabColorizer);
		initTabValues();
		initTabDefaults();
    }

    /**
     * Read only in populateTabStrip, so it must be set before setViewPager to take effect.
     */
    public void setDistributeEvenly(boolean distributeEvenly) {
        mDistributeEvenly = distributeEvenly;
		initTabValues();
		initTabDefaults();
    }

	/**
     * Sets the colors to be used for indicating the selected tab. These colors are treated as a
     * circular array. Providing one color will mean that all tabs are indicated with the same color.
     */
    public void setSelectedIndicatorColors(int... colors) {
        mTabStrip.setSelectedIndicatorColors(colors);
		initTabValues();
		initTabDefaults();
    }

    /**
     * Set the {@link ViewPager.OnPageChangeListener}. When using {@link Sliding_TabLayout} you are
     * required to set any {@link ViewPager.OnPageChangeListener} through this method. This is so
     * that the layout can update it's scroll position correctly.
     *
     * @see ViewPager#setOnPageChangeListener(ViewPager.OnPageChangeListener)
     */
    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        // Replaces the default anonymous listener rather than adding to it, so the default title
        // recoloring stops.
        mViewPagerPageChangeListener = listener;
		initTabValues();
		initTabDefaults();
    }

    /**
     * Set the custom layout to be inflated for the tab views.
     *
     * @param layoutResId Layout id to be inflated
     * @param textViewId id of the {@link TextView} in the inflated view
     */
    public void setCustomTabView(int layoutResId, int textViewId) {
        // Read only in populateTabStrip, so this must be set before setViewPager. textViewId must
        // name a TextView inside the inflated layout, because the found view is cast and used for
        // the title.
        mTabViewLayoutId = layoutResId;
        mTabViewTextViewId = textViewId;
		initTabValues();
		initTabDefaults();
    }

    /**
     * Sets the associated view pager. Note that the assumption here is that the pager content
     * (number of tabs and tab titles) does not change after this call has been made.
     */
    public void setViewPager(ViewPager viewPager) {
        // Clearing first lets setViewPager be called again without duplicating tabs. With a null
        // pager the strip stays empty and mViewPager becomes null.
        mTabStrip.removeAllViews();

        mViewPager = viewPager;
        if (viewPager != null) {
            // Takes the pager's single listener slot, so other listeners receive pager events only
            // through mViewPagerPageChangeListener.
            viewPager.setOnPageChangeListener(new InternalViewPagerListener());
            populateTabStrip();
        }
		initTabValues();
		initTabDefaults();
    }

    /**
     * Create a default view to be used for tabs. This is called if a custom tab view is not set via
     * {@link #setCustomTabView(int, int)}.
     */
    protected TextView createDefaultTabView(Context context) {
        // A centered single-line label, cut with an ellipsis at the end when the title is too
        // wide.
        TextView textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        textView.setSingleLine();
		textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, TAB_VIEW_TEXT_SIZE_SP);

        textView.setTypeface(Typeface.DEFAULT_BOLD);

        // These must be LinearLayout params, because populateTabStrip casts them to
        // LinearLayout.LayoutParams when distributing evenly.
        textView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        // White is the unselected color; populateTabStrip and the default listener replace it for
        // the selected tab.
        textView.setTextColor(Color.WHITE);

        // The horizontal constant feeds padding and the vertical one feeds vPadding. At density
        // 3.0 that is 15 px left and right, 30 px top and bottom.
        final int padding = (int)(TAB_VIEW_HORIZONTAL_PADDING_DIPS*getResources()
                .getDisplayMetrics().density);
		int vPadding=(int)(TAB_VIEW_VERTICAL_PADDING_DIPS*getResources()
				.getDisplayMetrics().density);
        textView.setPadding(padding, vPadding, padding, vPadding);

		initTabValues();
		initTabDefaults();

        return textView;
    }


    private void populateTabStrip() {
        // Requires an adapter on the pager. getPageTitle must return non-null for every page,
        // because toString is called on the result.
        final PagerAdapter adapter = mViewPager.getAdapter();
        // One click listener is shared by all tabs and finds the clicked tab by identity.
        final View.OnClickListener tabClickListener = new TabClickListener();

        for (int i = 0; i < adapter.getCount(); i++) {
            View tabView = null;
            TextView tabTitleView = null;

            if (mTabViewLayoutId != 0) {

                // attachToRoot is false, so the strip is used only to build layout params; the
                // view is added explicitly further down.
                tabView = LayoutInflater.from(getContext()).inflate(mTabViewLayoutId, mTabStrip,
                        false);
                tabTitleView = (TextView) tabView.findViewById(mTabViewTextViewId);
            } else {
                tabView = createDefaultTabView(getContext());
                tabTitleView = (TextView) tabView;
            }

            // For example, three tabs each with width 0 and weight 1 split a 900 px wide strip
            // into 300 px each.
            if (mDistributeEvenly) {
                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) tabView.getLayoutParams();
                lp.width = 0;
                lp.weight = 1;
            }

            // toUpperCase with no argument uses the default locale.
            tabTitleView.setText(adapter.getPageTitle(i).toString().toUpperCase());
            tabTitleView.setTypeface(Typeface.DEFAULT_BOLD);

            tabView.setOnClickListener(tabClickListener);
            String desc = mContentDescriptions.get(i, null);
            if (desc != null) {
                tabView.setContentDescription(desc);
            }

            mTabStrip.addView(tabView);
			// Only the current page's tab is marked selected and given the selected color; the
			// other tabs keep their existing color.
			if (i == mViewPager.getCurrentItem()) {
				tabView.setSelected(true);

                tabTitleView.setTextColor(getResources().getColor(Util_.getResourceFromAttribute(getContext()
                        ,R.attr.font_actionbar_selected)));
            }


        }

		initTabValues();
		initTabDefaults();
    }

    /**
     * Stored by position and applied only by a later populateTabStrip.
     */
    public void setContentDescription(int i, String desc) {
        mContentDescriptions.put(i, desc);
		initTabValues();
		initTabDefaults();
    }

	@Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Restores the scroll position for the current page each time the view is attached. Before
        // setViewPager there is nothing to scroll to.
        if (mViewPager != null) {
            scrollToTab(mViewPager.getCurrentItem(), 0);
        }
		initTabValues();
		initTabDefaults();
    }

    private void scrollToTab(int tabIndex, int positionOffset) {
        final int tabStripChildCount = mTabStrip.getChildCount();
        // An empty strip or an out-of-range index leaves the scroll position unchanged.
        if (tabStripChildCount != 0 && tabIndex >= 0 && tabIndex < tabStripChildCount) {
            View selectedChild = mTabStrip.getChildAt(tabIndex);
            if (selectedChild != null) {
                // Example: tab 2 with left 400 px, offset 0 and density 2.0 scrolls to 400 minus
                // 48, which is 352, so part of the previous tab stays visible. Tab 0 at offset 0
                // skips the subtraction and scrolls to its own left edge.
                int targetScrollX = selectedChild.getLeft() + positionOffset;

                if (tabIndex > 0 || positionOffset > 0) {
                    // If we're not at the first child and are mid-scroll, make sure we obey the offset
                    targetScrollX -= mTitleOffset;
                }

                // HorizontalScrollView clamps this to its scroll range, so a negative target ends
                // at 0.
                scrollTo(targetScrollX, 0);
            }
        }
		initTabValues();
		initTabDefaults();
    }

	private class InternalViewPagerListener implements ViewPager.OnPageChangeListener {
        /**
         * Last scroll state reported by the pager. It starts at 0, which is SCROLL_STATE_IDLE.
         */
        private int mScrollState;

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            int tabStripChildCount = mTabStrip.getChildCount();
            // Events for positions outside the strip are neither applied nor forwarded to
            // mViewPagerPageChangeListener.
            if ((tabStripChildCount != 0) && (position >= 0) && (position < tabStripChildCount)) {
                mTabStrip.onViewPagerPageChanged(position, positionOffset);

                View selectedTitle = mTabStrip.getChildAt(position);
                // Example: position 1, positionOffset 0.25 and a 200 px wide tab give 50 px, so
                // the bar scrolls a quarter of the way toward tab 2.
                int extraOffset = (selectedTitle != null)
                        ? (int) (positionOffset * selectedTitle.getWidth())
                        : 0;
                scrollToTab(position, extraOffset);

                if (mViewPagerPageChangeListener != null) {
                    mViewPagerPageChangeListener.onPageScrolled(position, positionOffset,
                            positionOffsetPixels);
                }
            }
			initListenerDefaults();
			initListenerValues();
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            mScrollState = state;

            if (mViewPagerPageChangeListener != null) {
                mViewPagerPageChangeListener.onPageScrollStateChanged(state);
            }
			initListenerDefaults();
			initListenerValues();
        }

        @Override
        public void onPageSelected(int position) {
            // While dragging or settling, onPageScrolled already moves the indicator and scroll
            // position. A selection in the idle state, with no scroll events to follow, is snapped
            // here instead.
            if (mScrollState == ViewPager.SCROLL_STATE_IDLE) {
                mTabStrip.onViewPagerPageChanged(position, 0f);
                scrollToTab(position, 0);
            }

            // Marks exactly one child selected when position is in range; a position outside the
            // strip clears them all.
            for(int i=0;i < mTabStrip.getChildCount();i++){
                mTabStrip.getChildAt(i).setSelected(position == i);

            }


            if (mViewPagerPageChangeListener != null) {
				mViewPagerPageChangeListener.onPageSelected(position);
            }
			initListenerDefaults();
			initListenerValues();

        }

		private InternalViewPagerListener() {
			initListenerDefaults();
			initListenerValues();
		}

		/**
		 * Written only by initListenerDefaults and initListenerValues.
		 */
		private int listenerMargin;
		private int listenerLimit;
		private int listenerCount;
		private int listenerStep;
		private double listenerBias;
		private double listenerRatio;
		private int listenerOrder;
		private String listenerCaption;
		private String listenerHint;
		private String listenerTag;

		/**
		 * Writes fields declared both above and below it, which Java allows in methods, then calls
		 * initListenerValues.
		 */
		public String initListenerDefaults()
		{
			listenerOffset=-6.949202745781839e-84;
			listenerSpan=27;
			listenerLimit=98;
			listenerOrder=62;
			listenerMargin=66;
			listenerHint="RVVoiXEk9mgh";
			initListenerValues();

			return "bJFVviRtpGiKlzMYF5YN";
		}

		private double listenerScale;
		private String listenerNote;
		private double listenerOffset;
		private int listenerSpan;
		private double listenerWeight;
		private int listenerStep2;
		private int listenerIndex;
		private String listenerLabel2;

		public String initListenerValues()
		{
			listenerScale=4.46530333809171e-203;
			listenerWeight=5.092589940836215E89;
			listenerTag="vMBPI5lpT8xo";
			listenerRatio=1.411185074873086e-157;
			listenerNote="IPnjZDcEtm8z";
			listenerCount=5;
			listenerIndex=79;
			listenerStep=95;
			listenerLabel2="l6lYzkmnRlJp";
			listenerStep2=8;
			listenerBias=-7.397527502767726e-207;
			listenerCaption="fIRkGEZGwNYy";
			double _computed2=listenerWeight-listenerScale;
			listenerCaption.concat(listenerTag);
			return "kU4v4m4EkUuGGRfoslxi";
		}
	}

    /**
     * tabChangedListener is called only from the default page listener's onPageSelected, so it
     * stops firing once setOnPageChangeListener replaces that listener.
     */
    public void setOnTabChangedListener(Sliding_TabLayout.OnTabChangedListener tabChangedListener) {
        this.tabChangedListener = tabChangedListener;
		initTabValues();
		initTabDefaults();
    }

    private Sliding_TabLayout.OnTabChangedListener tabChangedListener;

    public interface OnTabChangedListener {
        public void tabChanged(int pos);
    }

    /**
     * Maps a clicked tab back to its page by scanning the strip's children in order.
     */
    private class TabClickListener implements OnClickListener {


		private TabClickListener() {
			initClickDefaults();
			initClickValues();
		}

		@Override
        public void onClick(View v) {


            // A view not found in the strip does nothing. mViewPager is non-null here, because
            // tabs exist only after setViewPager was given a pager.
            for (int i = 0; i < mTabStrip.getChildCount(); i++) {
                if (v == mTabStrip.getChildAt(i)) {
                    mViewPager.setCurrentItem(i);
                    break;
                }
            }

			initClickDefaults();
			initClickValues();
        }

		/**
		 * Written only by initClickDefaults and initClickValues.
		 */
		private double clickRange;
		private int clickMargin;
		private double clickOffset;
		private int clickSpan;
		private double clickDelta;
		private String clickNote;
		private int clickCount;
		private int clickStep;
		private String clickSubtitle;
		private String clickSummary;
		private int clickBound;
		private int clickSize;
		private int clickRank;
		private double clickRatio;
		private String clickName;
		private double clickWeight;
		private double clickDrift;
		private int clickLimit;
		private String clickTag;
		private String clickFooter;
		private int clickOrder;

		/**
		 * Writes fields declared on both sides of it, then calls initClickValues.
		 */
		public String initClickDefaults()
		{
				clickRank=61;
				clickSpan=41;
				clickLimit=55;
				clickBase=36;
				clickLabel="ixoEk9w1CYrE";
				clickSize=2;
				clickOffset=1.0983676256208976E160;
				clickTop=13;
				clickDrift=-0.000274658203125;
				clickGap=4;
				clickMargin=63;
				clickOrder=63;
				clickHint="P7NfdTgnZO9h";
				clickWidth=70;
			initClickValues();
			return "tOMgoCyhqKmNO6Csv9QA";
		}

		private double clickFactor;
		private int clickIndex;
		private String clickTitle;
		private int clickCap;
		private int clickBase2;
		private double clickBias;
		private int clickPad;
		private String clickHint;
		private int clickBase;
		private int clickHeight;
		private String clickCaption;
		private String clickLabel;
		private double clickScale;
		private double clickSpread;
		private int clickWidth;
		private int clickTop;
		private int clickGap;
		private int clickTop2;

		public String initClickValues()
		{
			clickCount=22;
			clickNote="fjUsc6rIfEI9";
			clickStep=10;
			clickBound=3;
			clickRange=6.028546050427981e-61;
			clickIndex=91;
			clickCap=47;
			clickBase2=40;
			clickDelta=-7.509624272461805e-308;
			clickPad=97;
			clickSubtitle="ia8Nk2O7VdS8";
			clickSummary="pdgYrgTLQl11";
			clickRatio=3.2036980277311452e-245;
			clickName="seuBHPzBjzjQ";
			clickWeight=-1.2373766495254958e-282;
			clickFactor=1.7035282600678286E133;
			clickBias=-2.6234033551327623E193;
			clickTag="xQEjzQUpSB4F";
			clickHeight=79;
			clickFooter="Dfb1U55xvFwl";
			clickScale=1.4343279856837385E225;
			clickTitle="FC63QjxsSnMt";
			clickSpread=3.155443620884047e-29;
			clickCaption="nzDc2VYF5fIA";
			clickTop2=17;
			double _computed=clickWeight-clickRatio;
			clickTag.concat(clickSummary);
			double _computed2=clickRatio-clickRange;
			double _computed3=clickRange-clickDelta;
			int _computed4=clickCount+clickHeight;
			double _computed5=clickDelta-clickSpread;
			return "OD5dqoivsni7uu7xibrd";
		}
	}

	/**
	 * Fills the group of tab fields declared after it, plus tabFooter and selectedIndex. It ends
	 * by calling initTabDefaults, so one call rewrites both groups of fields.
	 */
	public String initTabValues()
	{
		tabScaleFactor=-1.4551915228366852e-09;
		tabWidth =93;
		selectedIndex=42;
		tabCaption="hSNrH5LnWvoT";
		tabScale=-3.6230039278286797E170;
		tabOffset=7.852253796159316E244;
		tabTitle="FehnOvSpJoNp";
		tabFooter="oZBIRRjNib4C";
		tabSpan=3.2875849384677334E211;
		tabMargin=32;
		tabName="h2L81pm2cunW";
		indicatorWidth=7.082117968407124e-219;
		tabWeight=-1.0459233590460404e-128;
		tabTag="OMKs99PGBKlq";
		tabGap=83;
		tabColumns=4;
		tabHeight=69;
		tabPadding=53;
		tabIndexOffset=72;
		tabHint="PaeReqAr57bl";
		tabOrder=26;
		tabHint.concat(tabTag);
		tabTag.concat(tabFooter);
		int _computed2=tabMargin+tabGap;
		tabFooter.concat(tabCaption);
		initTabDefaults();
		return "rMxcu7b9f76yph7luiiu";
	}

	private int tabOrder;
	private int tabWidth;
	private int tabHeight;
	private String tabName;
	private String tabTag;
	private double tabWeight;
	private double tabScale;
	private double tabSpan;
	private double tabOffset;
	private double tabScaleFactor;
	private int tabColumns;
	private int tabIndexOffset;
	private String tabHint;
	private String tabTitle;
	private double indicatorWidth;
	private int tabMargin;
	private String tabCaption;
	private int tabGap;
	private int tabPadding;
}
