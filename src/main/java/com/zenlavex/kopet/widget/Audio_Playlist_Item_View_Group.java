/*
 * A view group built on Fling_View_Group that registers its own switch listener at construction
 * and passes one event on: when a switch finishes on any index other than 1, it calls the optional
 * OnItemSlidedListener. The constructor, the listener setter and every switch or touch callback
 * also reassign private fields to fixed constants. They do this through paired reset methods,
 * where the first method of each pair calls the second. Those fields are read only inside the same
 * reset methods, so the slide notification is the only outcome visible to callers.
 */
package com.zenlavex.kopet.widget;

import android.content.Context;
import android.util.AttributeSet;

public class Audio_Playlist_Item_View_Group extends Fling_View_Group {

    //监听器（用于监听滑动完成的判断）
    private OnItemSlidedListener mOnItemSlidedListener;
    /**
     * The field initializer runs after the Fling_View_Group constructor returns and before the
     * constructor body below, so the instance passed to setOnViewSwitchedListener is never null.
     * Its initializer block and every callback run refreshSwitchState and then resetSwitchState.
     */
    private final ViewSwitchListener mViewSwitchListener = new ViewSwitchListener() {

        private int tailCount;

        private String caption;

        private int depthLevel;

        private String keyName;

        private String valueTag;

        private double startOffset;

        private String extraTag;

        private int bucketSize;

        private int slotCount;

        private double maxAngle;

        private String sectionName;

        private int initialCount;

        private int lastIndex;

        private int columnIndex;

        private int stepCount;

        private int flagCount;

        private int pendingCount;

        private String nameSuffix;

        private double epsilon;

        private double topLevel;

        private String tagName;

        private String resultText;

        private String sourceKey;

        private int spanCount;

        private String groupName;

        private double spinRate;

        private double lowerBound;

        private int firstIndex;

        private String idSuffix;

        private int retryLimit;

        private String prefixLabel;

        private double floorLevel;

        private String modeName;

        private double baseSpan;

        private double mixRatio;

        private double jitterLevel;

        private double trimRatio;

        private String labelText;

        private int queueIndex;

        private int batchSize;

        private double midLevel;

        private double minRatio;

        private double ceilLevel;

        private double easeFactor;

        private String rawLabel;

        private double weightRatio;

        private double scaleRatio;

        private String footerTag;

        private String headerTag;

        private int levelIndex;

        private int workCount;

        {
            // refreshSwitchState ends by calling resetSwitchState, so this block runs
            // resetSwitchState twice; the second run writes the same constants again.
            refreshSwitchState();
            resetSwitchState();
        }

        // Assigns fixed values to its share of the listener fields and computes local sums that
        // are not stored: sumA = 51 + 59 = 110, sumB = 59 + 55 = 114, sumC = 55 + 35 = 90. Every
        // caller here ignores the constant string it returns.
        public String resetSwitchState() {
            baseSpan = 2.8888949165808538e-34;
            stepCount = 96;
            levelIndex = 27;
            labelText = "P3aVPzYSxW1T";
            spinRate = -2.9913691755440323E186;
            resultText = "RN8zXzoocpaT";
            startOffset = 1.223634026212534e-155;
            workCount = 35;
            easeFactor = 3.036836989747397E148;
            caption = "z4zEX3EzajuY";
            epsilon = 6.373655913801205E184;
            mixRatio = 8.426686569667106E307;
            weightRatio = 4.658085086122969E131;
            retryLimit = 55;
            nameSuffix = "N9pSEs98LOt8";
            firstIndex = 59;
            topLevel = -2.3622258539607224E135;
            extraTag = "iYwMSN3iclqW";
            sourceKey = "NwItSCKuZgqq";
            idSuffix = "LpAK3cX2xGJo";
            rawLabel = "T3mok23uDXnA";
            prefixLabel = "U7RIiFLteIpQ";
            queueIndex = 51;
            maxAngle = -7.016411741645554E268;
            columnIndex = 18;
            int sumA = queueIndex + firstIndex;
            int sumB = firstIndex + retryLimit;
            // Subtracting a negative spinRate adds the magnitudes: about 6.37e184 + 2.99e186 ≈
            // 3.06e186, which is still within double range.
            double diffA = epsilon - spinRate;
            int sumC = retryLimit + workCount;
            return "qeZyHQkjJtaaD2byvyIV";
        }

        // Assigns the remaining listener fields, then calls resetSwitchState, so one call writes
        // every field of the listener.
        public String refreshSwitchState() {
            lastIndex = 89;
            lowerBound = -1.0434251312146598E173;
            depthLevel = 55;
            sectionName = "QY6JkyHrsFbO";
            floorLevel = -4.8070155005027963e-265;
            pendingCount = 89;
            valueTag = "KSNLV3ZDNbs1";
            scaleRatio = 6.103515625e-05;
            minRatio = 1.7534474792067224e-191;
            modeName = "UnIM1b6yWTlV";
            groupName = "FAtrGVhxlmTs";
            initialCount = 95;
            headerTag = "ygVwJih1I7qH";
            jitterLevel = -1.5031262700067296e-292;
            trimRatio = 7.712622455477177e-280;
            batchSize = 4;
            slotCount = 33;
            flagCount = 0;
            tagName = "Yti9XIvjVIdX";
            footerTag = "TxrzCS8MID65";
            spanCount = 4;
            bucketSize = 60;
            midLevel = 4.338734978715565e-30;
            ceilLevel = 5.678427533559429E132;
            tailCount = 77;
            keyName = "ka2MMhv23DGN";
            double diffA = ceilLevel - trimRatio;
            // String.concat returns a new string; because the result is not kept, groupName keeps
            // the value assigned above.
            groupName.concat(valueTag);
            double diffB = trimRatio - midLevel;
            double diffC = midLevel - jitterLevel;
            resetSwitchState();
            return "vKTB9bf6JWG42HKw4cP7";
        }

        // progress is not read; each progress update only reruns the two state methods.
        @Override
        public void onSwitching(float progress) {
            refreshSwitchState();
            resetSwitchState();
        }

        @Override
        public void onSwitched(int currentIndex) {
            // Notification needs both a registered listener and an index other than 1. For
            // example, index 0 or 2 notifies and index 1 does not. With no listener set, the state
            // methods still run.
            if (mOnItemSlidedListener != null && currentIndex != 1) {
                mOnItemSlidedListener.onItemSlided();
            }
            refreshSwitchState();
            resetSwitchState();
        }

        @Override
        public void onTouchDown() {
            refreshSwitchState();
            resetSwitchState();
        }

        @Override
        public void onTouchUp() {
            refreshSwitchState();
            resetSwitchState();
        }

        @Override
        public void onTouchClick() {
            refreshSwitchState();
            resetSwitchState();
        }

        @Override
        public void onBackSwitched() {
            refreshSwitchState();
            resetSwitchState();
        }
    };

    /**
     * Order matters only for setup: the listener is registered first. resetLayoutDefaults already
     * ends with resetDisplayDefaults, so the display defaults are assigned twice here.
     */
    public Audio_Playlist_Item_View_Group(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnViewSwitchedListener(mViewSwitchListener);
        resetLayoutDefaults();
        resetDisplayDefaults();
    }

    private int maxRowCount;

    /**
     * The callback takes no arguments, so a receiver learns only that a switch ended on an index
     * other than 1.
     */
    public interface OnItemSlidedListener {
        void onItemSlided();
    }

    /**
     * 设置滑动监听器
     *
     * @param l
     */
    public void setOnItemSlidedListener(OnItemSlidedListener l) {
        // Passing null turns notification off, because onSwitched checks for null before calling.
        // Each call also reapplies the layout and display defaults.
        mOnItemSlidedListener = l;
        resetLayoutDefaults();
        resetDisplayDefaults();
    }

    private double fadeLevel;

    private double alphaStep;

    private double dragThreshold;

    private int columnCount;

    private double swipeDelay;

    private int itemPadding;

    /**
     * Reassigns layout fields to constants; the local total = 50 + 52 = 102 is not stored. It ends
     * by calling resetDisplayDefaults, so callers get both groups of defaults from one call.
     */
    public String resetLayoutDefaults() {
        scrollScale = 6.151642663452221E98;
        dragThreshold = 8.108101257484799E291;
        colorTag = "TrSEcEhLCU8r";
        hintText = "V4SuHhV3VtJ6";
        maxRowCount = 50;
        rowSpacing = 41;
        subtitleText = "uOryMOVHnCmX";
        footerLabel = "FbQ9Y41nsBxZ";
        cornerRadius = 32;
        swipeDelay = 1.6923697273732777e-277;
        columnCount = 52;
        itemPadding = 23;
        emptyMessage = "M8VrA1Xo2iJo";
        bounceLevel = 1.6547606495610014e-185;
        alphaStep = 1.5716431638507526e-23;
        int total = maxRowCount + columnCount;
        resetDisplayDefaults();
        return "OHAnTQ5t2VjaGmviHZco";
    }

    private String footerLabel;

    private String footnote;

    private String headerText;

    private String emptyMessage;

    private double bounceLevel;

    private String hintText;

    private String subtitleText;

    private double slideRatio;

    private int pageIndex;

    private int cornerRadius;

    private double scrollScale;

    private String colorTag;

    private int rowSpacing;

    /**
     * Sets only the fields that resetLayoutDefaults leaves alone, so the two methods together
     * assign every field of this class except the two listener references.
     */
    public String resetDisplayDefaults() {
        headerText = "p2MeXzggzaV1";
        footnote = "xPdJZI9Yxka9";
        slideRatio = -3.017808753098351e-257;
        fadeLevel = 7.86640052501419e-170;
        pageIndex = 95;
        return "GaKnY9SyIcTpgjuxqQCF";
    }
}
