/*
 * Fades in, with a stagger, the children of a GridView after its contents change. animate() raises
 * a flag and posts a Runnable on the grid. While the flag is up, a hierarchy listener hides each
 * newly added child at alpha 0. The Runnable reposts itself every 10 ms until two checks in a row
 * see the same child count. It then gives each child an alpha animation, plus a slide when the
 * adapter is in list mode. Animation callbacks keep a counter of running animations, which
 * isAnimationDone reads. setAlpha covers devices both before and after API 11.
 */
package com.zenlavex.kopet.gui.video;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

public class Video_Grid_Animator {

    /**
     * Log tag, used when the starter has to wait for the grid's child count to settle.
     */
    public static final String TAG = "VLC/VideoGridAnimator";

    /**
     * The grid whose children get animated. It is fixed at construction and is the only view that
     * gets posts and callback removals.
     */
    private final GridView mGridView;

    /**
     * mHierarchyListener is already non-null when it is registered here, because Java runs field
     * initializers before the constructor body.
     */
    public Video_Grid_Animator(GridView gridview) {
        mGridView = gridview;
        mGridView.setOnHierarchyChangeListener(mHierarchyListener);
        initLabelValues();
        initLayoutValues();
    }

    /**
     * Set by animate() and cleared once the starter begins animating. While it is true, children
     * added to the grid are hidden so they don't flash in before their fade.
     */
    private boolean isAnimating = false;

    public void animate() {
        isAnimating = true;
        // -1 never equals a child count, so the first run of the starter always reschedules.
        // Animations then begin only after two consecutive checks, 10 ms apart, agree.
        mLastNItems = -1;
        // Removes a pending starter first, so repeated calls to animate leave only one queued.
        mGridView.removeCallbacks(mAnimationStarter);
        mGridView.post(mAnimationStarter);
        initLabelValues();
        initLayoutValues();
    }

    /**
     * Raised in onAnimationStart and lowered in onAnimationEnd of each child's animation set.
     */
    private int mAnimationsRunning = 0;

    public boolean isAnimationDone() {
        // Also true when no animation set has started yet, for example before animate() has ever
        // been called.
        boolean done = mAnimationsRunning == 0;
        initLabelValues();
        initLayoutValues();
        return done;
    }

    /**
     * Child count seen by the starter's previous run. The next run compares against it to decide
     * whether the grid has settled.
     */
    private int mLastNItems;

    /**
     * Hides views added directly to the grid while a pass is pending. Removal triggers only the
     * reset calls.
     */
    ViewGroup.OnHierarchyChangeListener mHierarchyListener = new ViewGroup.OnHierarchyChangeListener() {
        {
            resetHierValues();
            resetHierIndices();
        }

        @Override
        public void onChildViewAdded(View parent, View child) {
            // Only direct children of the grid are hidden. The starter sets each one back to alpha
            // 1 just before its animation starts.
            if (isAnimating && parent == mGridView)
                setAlpha(0.0f, child);

            resetHierValues();
            resetHierIndices();
        }

        @Override
        public void onChildViewRemoved(View parent, View child) {
            resetHierValues();
            resetHierIndices();
        }
        private int hierCountA;
        private int hierCountB;
        private int hierCountC;
        private int hierCountD;
        private int hierCountE;
        private int hierCountF;
        private int hierOffsetA;
        private int hierOffsetB;
        private int hierOffsetC;
        private int hierIndexA;
        private int hierIndexB;
        private int hierIndexC;
        private int hierIndexD;
        private int hierIndexE;
        private int hierLimit;
        private double hierScale;
        private String hierLabel;
        private int hierDepth;

        public String resetHierIndices() {
            hierCountB = 43;
            hierIndexA = 66;
            hierIndexB = 74;
            hierOffsetC = 25;
            hierOffsetA = 58;
            hierIndexE = 19;
            hierOffsetB = 43;
            hierIndexD = 12;
            hierIndexC = 29;
            hierCountE = 21;
            return "B1Kz9mkRXcMitlPWXqrW";
        }

        public String resetHierValues() {
            hierDepth = 5;
            hierCountC = 95;
            hierCountD = 38;
            hierCountF = 25;
            hierCountA = 53;
            hierLabel = "I8IlF3jP8ERy";
            hierScale = 2.5888395827249556e-106;
            hierLimit = 81;
            resetHierIndices();
            return "qy2JECBtf6sdye51m7GP";
        }
    };

    /**
     * Runs on the UI thread through the grid's message queue. It waits for a stable child count,
     * then starts one animation set per visible child.
     */
    final Runnable mAnimationStarter = new Runnable() {
        {
            resetRunIndices();
            resetRunValues();
        }

        @Override
        public void run() {
            // Wait until the child count is stable before starting the animations
            if (mGridView.getChildCount() != mLastNItems) {
                // Example: with mLastNItems at -1 and 4 children, it stores 4 and reposts. On the
                // next run 4 equals 4, so the else branch animates.
                mLastNItems = mGridView.getChildCount();

                Log.e(TAG, "Rescheduling animation: list not ready");
                // Reposts this same instance, so removeCallbacks in animate() can still cancel it.
                mGridView.postDelayed(this, 10);
            } else {
                // From here on the hierarchy listener stops hiding new children.
                isAnimating = false;
                for (int i = 0; i < mGridView.getChildCount(); i++) {
                    // Passing true makes the alpha and translate animations share the set's
                    // interpolator.
                    AnimationSet as = new AnimationSet(true);
                    Animation anim = new AlphaAnimation(0.0f, 1.0f);

                    anim.setDuration(300);
                    // Staggers the children by 80 ms each. Child 0 fades over 0 to 300 ms and
                    // child 3 over 240 to 540 ms.
                    anim.setStartOffset(i * 80);

                    as.addAnimation(anim);

                    // The grid's adapter must be a Video_List_Adapter, or this cast throws
                    // ClassCastException. A null adapter throws NullPointerException instead.
                    if (((Video_List_Adapter) mGridView.getAdapter()).isListMode()) {
                        // Slides the child horizontally, starting one of its own widths to the
                        // left and ending at its layout position. The vertical position stays
                        // unchanged.
                        anim = new TranslateAnimation(Animation.RELATIVE_TO_SELF, -1.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f);
                        anim.setDuration(400);
                        // Uses the same offset as the fade, so both start together. The slide ends
                        // 100 ms after the fade because its duration is 400 ms.
                        anim.setStartOffset(i * 80);
                        as.addAnimation(anim);
                    }

                    // A separate listener for each child's set, so each set adds one to
                    // mAnimationsRunning when it starts and takes one away when it ends.
                    as.setAnimationListener(new Animation.AnimationListener() {
                        {
                            resetAnimScales();
                            resetAnimIndices();
                        }

                        @Override
                        public void onAnimationStart(Animation animation) {
                            // Counts this set as running until onAnimationEnd lowers the counter
                            // again.
                            mAnimationsRunning++;

                            resetAnimScales();
                            resetAnimIndices();
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {
                            resetAnimScales();
                            resetAnimIndices();
                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            // Balances the increment in onAnimationStart. Once every started set
                            // has ended, isAnimationDone returns true.
                            mAnimationsRunning--;

                            resetAnimScales();
                            resetAnimIndices();
                        }
                        private int animIndexA;
                        private int animIndexB;
                        private int animIndexC;
                        private int animIndexD;
                        private int animIndexE;
                        private int animIndexF;
                        private int animIndexG;
                        private int animIndexH;
                        private int animIndexI;
                        private double animScaleA;
                        private double animScaleB;
                        private double animScaleC;
                        private double animScaleD;
                        private double animScaleE;
                        private double animScaleF;
                        private double animScaleG;
                        private double animScaleH;
                        private double animScaleI;
                        private double animScaleJ;
                        private double animScaleK;
                        private double animScaleL;
                        private double animScaleM;
                        private double animScaleN;
                        private String animLabelA;
                        private String animLabelB;
                        private String animLabelC;
                        private String animLabelD;
                        private String animLabelE;
                        private String animLabelF;
                        private String animLabelG;
                        private String animLabelH;
                        private String animLabelI;
                        private String animLabelJ;
                        private String animLabelK;
                        private String animLabelL;
                        private String animLabelM;
                        private String animLabelN;

                        public String resetAnimScales() {
                            animLabelD = "aR46UDK8YD2U";
                            animIndexG = 59;
                            animLabelH = "KFhgHm6VoR3r";
                            animLabelA = "aWv5FO8aFPEf";
                            animLabelC = "HcxMQVZZiRR1";
                            animLabelE = "CwCWzil1thrO";
                            animScaleE = 2.255843038224664e-60;
                            animLabelJ = "gyOFvjOJtyLL";
                            animLabelG = "whKIRwowGH77";
                            animLabelF = "fiTzPxTFbUGK";
                            animLabelM = "sBjudjHsc52K";
                            animScaleA = -2.461155805493942E249;
                            animScaleB = -2.6711627625050334E209;
                            animScaleI = 7.62939453125e-06;
                            animScaleK = 3.032380958964146e-174;
                            animScaleJ = 9.273015376718553e-69;
                            animScaleD = -3.8893845486632136e-61;
                            animIndexI = 29;
                            animScaleN = 7.462978534500539e-34;
                            animScaleH = 2.5521177519070385E38;
                            animLabelJ.concat(animLabelG);
                            double animScaleDelta = animScaleB - animScaleD;
                            resetAnimIndices();
                            return "IOmuaEhDmDqi5titzX2g";
                        }

                        public String resetAnimIndices() {
                            animIndexA = 55;
                            animIndexF = 69;
                            animIndexH = 13;
                            animScaleG = -1.6853373139334212E308;
                            animScaleF = -2.3781543837822946e-141;
                            animScaleM = -2.381798647991063e-262;
                            animIndexD = 71;
                            animScaleC = 5.511462990024675e-292;
                            animLabelN = "NJDGTTFQQpl7";
                            animIndexC = 49;
                            animIndexB = 52;
                            animIndexE = 64;
                            animLabelB = "EA9irOYrxoK5";
                            animLabelI = "xwmYjixTFUWH";
                            animScaleL = -1.0567094789500316E170;
                            animLabelK = "XvELfPtCBfV1";
                            animLabelL = "vSHIxf8XHHVT";
                            double animIndexDelta = animScaleL - animScaleF;
                            int animIndexCSum = animIndexC + animIndexA;
                            int animIndexASum = animIndexA + animIndexF;
                            int animIndexFSum = animIndexF + animIndexH;
                            double animIndexFDelta = animScaleF - animScaleM;
                            animLabelB.concat(animLabelN);
                            return "ojemBzjHm5bA3DjLPZ83";
                        }
                    });

                    isAnimating = false;
                    View target = mGridView.getChildAt(i);
                    // The animation's alpha is applied on top of the view's own alpha. A child
                    // left at 0 by the hierarchy listener would therefore stay invisible, so it is
                    // reset to 1 before starting.
                    setAlpha(1, target);
                    target.startAnimation(as);
                }
            }

            resetRunIndices();
            resetRunValues();
        }
        private int runCountA;
        private int runCountB;
        private int runCountC;
        private int runCountD;
        private int runCountE;
        private double runScaleA;
        private double runScaleB;
        private double runScaleC;
        private double runScaleD;
        private double runScaleE;
        private double runScaleF;
        private double runScaleG;
        private double runScaleH;
        private double runScaleI;
        private String runLabelA;
        private String runLabelB;
        private String runLabelC;
        private String runLabelD;
        private String runLabelE;
        private String runLabelF;
        private String runLabelG;
        private String runLabelH;
        private String runLabelI;

        // Sets a few run fields, then calls resetRunValues. The initializer block calls that
        // method a second time right afterwards.
        public String resetRunIndices() {
            runCountC = 46;
            runCountD = 88;
            runScaleD = -6.5957363400674645e-227;
            runLabelD = "g7iB3vSJ7GSc";
            runCountA = 26;
            resetRunValues();
            return "FIPFWCpvZOQLxlncCFaj";
        }

        public String resetRunValues() {
            runLabelI = "CNVKI1M9h33w";
            runScaleC = -5.7749581778551395e-58;
            runScaleF = 9.239893754489194E60;
            runScaleH = -1.1767186841322676e-182;
            runScaleE = 4.775122389478027E307;
            runScaleA = 1.5228788530042346E187;
            runLabelF = "UAVvRkMdreB1";
            runScaleB = 4.692382254335393e-147;
            runLabelC = "F2E1mEGHOpxC";
            runLabelE = "i7t5scO22IoL";
            runLabelA = "mc617g7jNFAM";
            runLabelH = "NWVlYGOIRWo2";
            runScaleI = 6.810744499762784E226;
            runScaleG = -5.164499756173817E122;
            runLabelG = "ZJrinSKs4Ltj";
            runCountE = 31;
            runLabelB = "rkrqcPbVxwnC";
            runCountB = 43;
            runLabelG.concat(runLabelF);
            runLabelA.concat(runLabelB);
            runLabelB.concat(runLabelG);
            return "AoHNdldrrCKEq7gvU9NP";
        }
    };

    /**
     * Sets the opacity of a view, where 0 is transparent and 1 is opaque. From API 11 one
     * View.setAlpha call is enough. Before that it works through the view by type, and views of
     * any other type are left unchanged.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public void setAlpha(float alpha, View v) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            v.setAlpha(alpha);
        } else if (v instanceof ViewGroup) {
            // No View.setAlpha before API 11: fade children, drawables and text colors instead
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                setAlpha(alpha, ((ViewGroup) v).getChildAt(i));
                if (((ViewGroup) v).getBackground() != null)
                    ((ViewGroup) v).getBackground().setAlpha((int) (alpha * 255.0f));
            }
        } else if (v instanceof ImageView) {
            // Only non-null drawables are faded, so an ImageView with no image still has its
            // background handled.
            if (((ImageView) v).getDrawable() != null)
                ((ImageView) v).getDrawable().setAlpha((int) (alpha * 255.0f));
            if (((ImageView) v).getBackground() != null)
                ((ImageView) v).getBackground().setAlpha((int) (alpha * 255.0f));
        } else if (v instanceof TextView) {
            ((TextView) v).setTextColor(((TextView) v).getTextColors().withAlpha((int) (alpha * 255.0f)));
            if (((TextView) v).getBackground() != null)
                ((TextView) v).getBackground().setAlpha((int) (alpha * 255.0f));
        }
        initLabelValues();
        initLayoutValues();
    }
    private int rowSpacing;
    private double gapRatio;
    private double shadeRatio;
    private String tagText;
    private double fadeRatio;
    private String noteText;
    private double zoomRatio;
    private String labelText;
    private String subtitleText;
    private String captionText;
    private String badgeText;
    private String keyText;
    private double biasRatio;
    private double paddingRatio;
    private double spanWeight;
    /**
     * Gives the label, text and ratio fields fixed values, computes a few local differences, then
     * calls initLayoutValues. Every public method of the animator calls it, including the
     * constructor.
     */
    public String initLabelValues() {
        rowSpacing = 83;
        shadeRatio = -1.1692013098647223E51;
        badgeText = "bmeAFpjgzbYJ";
        tagText = "NwOyDbkgH3Xn";
        fadeRatio = -1.450417759929779e-214;
        captionText = "SrHZAK8qkTgG";
        biasRatio = 4.9254441615580515e-288;
        paddingRatio = -1.3939554222408957e-58;
        gapRatio = -4.66240534134175E85;
        noteText = "YAV5sTnzajlc";
        subtitleText = "tVBPbRNXLwh1";
        labelText = "Gt4exdY21DzS";
        zoomRatio = 8.637914485522937E163;
        spanWeight = -6.764068215030283e-292;
        keyText = "TuNfhArOrXph";
        subtitleText.concat(labelText);
        labelText.concat(captionText);
        captionText.concat(badgeText);
        badgeText.concat(keyText);
        double combo = biasRatio - paddingRatio;
        double combo1 = paddingRatio - fadeRatio;
        double combo2 = fadeRatio - gapRatio;
        double combo3 = gapRatio - shadeRatio;

        initLayoutValues();
        return "WPxFIKX64yvChjHUR4Sf";
    }
    private int itemSpacing;
    private String tileLabel;
    private String sortText;
    private String hintText;
    private double marginRatio;
    private int tileGap;
    private String gapText;
    private double dimAlphaFactor;
    private String pathText;
    private double edgeWeight;
    private int cellPadding;
    private String headerLabel;
    private int lastOffset;
    private int frameSpacing;
    private double thumbScale;
    private String footerLabel;
    private int gridMargin;
    private int sectionCount;
    private double dragRatio;
    private int rowCount;
    private double sliderRatio;
    private String nameText;
    private int columnCount;
    private double trimRatio;
    private double scrollBias;
    private String statusText;
    private double blurRatio;
    /**
     * Gives the layout count, ratio and text fields fixed constants and forms local sums from
     * them. The sums are 74 + 84 = 158, 84 + 37 = 121 and 37 + 94 = 131. It then returns a fixed
     * string.
     */
    public String initLayoutValues() {
        sectionCount = 94;
        columnCount = 77;
        itemSpacing = 74;
        lastOffset = 84;
        scrollBias = 2.3714219875802357E82;
        rowCount = 70;
        trimRatio = -6.146577887248838e-117;
        gridMargin = 27;
        sortText = "TYS1dcY5MFv5";
        pathText = "jutFszMu3iwb";
        sliderRatio = 2.616539473979321E114;
        footerLabel = "aAMZnGhyqFx9";
        dragRatio = -9.164449253911988E253;
        cellPadding = 68;
        frameSpacing = 37;
        thumbScale = -1.3183566242373586E32;
        headerLabel = "Qc3HhaBtZisM";
        edgeWeight = 3.4606553688208144e-35;
        gapText = "RR4LvBYHp6nH";
        blurRatio = -2.0004043298639563E242;
        dimAlphaFactor = 9.707767265576877E295;
        nameText = "xuyUC5lz3Bnv";
        hintText = "Gc2v84mMqiEI";
        statusText = "B9T8CkXAqzCc";
        marginRatio = 5.21540641784668e-08;
        tileLabel = "wbnj8GOIWMxG";
        tileGap = 81;
        int itemLastSum = itemSpacing + lastOffset;
        int lastFrameSum = lastOffset + frameSpacing;
        hintText.concat(gapText);
        gapText.concat(nameText);
        int frameSectionSum = frameSpacing + sectionCount;

        return "mYG1gSqiOvWjQzMd9ZHx";
    }

}
