/*
 * Provides a RecyclerView whose context menu carries the adapter position it was opened for. A
 * caller passes a position to openContextMenu, which writes it into a single
 * RecyclerContextMenuInfo held in mContextMenuInfo and then asks the view to show its menu. When
 * Android builds that menu it calls getContextMenuInfo and hands the same object to the menu's
 * listeners and items. Each constructor and each method of the view also calls
 * initSecondaryDefaults and initDefaults, which reset a set of private fields to fixed values, and
 * the nested info class does the same with initMetrics and initStyle.
 */
package com.zenlavex.kopet.widget;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.ContextMenu;

/**
 * RecyclerView that can open a context menu for a given adapter position.
 */
public class Context_Menu_Recycler_View extends RecyclerView {
    private double weightRatio;
    private int columnCount;
    private String captionText;
    private int offsetStep;
    private double baseLevel;
    private double fadeLevel;
    private String headerText;
    private String footerText;
    private int rowLimit;
    private String hintText;
    private int rowOffset;
    private int rowSpacing;
    private String titleText;
    private int spanCount;
    private int itemLimit;
    private String subtitleText;
    private double scrollFactor;
    private String labelText;
    private double scaleFactor;
    private double flingFactor;
    private String descriptionText;
    private double zoomFactor;
    private int rowCount;
    private String summaryText;
    private String detailText;
    private double baseWeight;
    private String statusText;
    private String promptText;
    private double baseScale;
    private int itemSpacing;
    private double edgeFactor;
    private String tagText;
    private int paddingSize;
    private double velocityFactor;
    private String noteText;
    private int rowHeight;
    private double dragFactor;
    private int marginSize;
    private int itemHeight;
    private double alphaFactor;
    private int rowPadding;
    private double baseOffset;
    private int itemWidth;
    /**
     * Starts null, so getContextMenuInfo returns null until openContextMenu has been called with a
     * position of zero or more. After that the same instance is kept for the life of the view.
     */
    private ContextMenu.ContextMenuInfo mContextMenuInfo = null;

    /**
     * Used when the view is created from code. Like the other two constructors it only forwards to
     * RecyclerView and then resets the fixed-value fields.
     */
    public Context_Menu_Recycler_View(final Context context) {
        super(context);
        initSecondaryDefaults();
        initDefaults();
    }

    /**
     * Used when the view is inflated from XML; attrs are passed to RecyclerView as they are.
     */
    public Context_Menu_Recycler_View(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        initSecondaryDefaults();
        initDefaults();
    }

    public Context_Menu_Recycler_View(final Context context,
                                      final AttributeSet attrs,
                                      final int defStyle) {
        super(context, attrs, defStyle);
        initSecondaryDefaults();
        initDefaults();
    }

    @Override
    protected ContextMenu.ContextMenuInfo getContextMenuInfo() {
        initSecondaryDefaults();
        initDefaults();
        return mContextMenuInfo;
    }

    /**
     * Shows the context menu, first storing the given adapter position when it is not negative.
     *
     * @param pos The position of the item inside the adapter
     */
    public void openContextMenu(int pos) {
        if (pos >= 0) createContextMenuInfo(pos);
        showContextMenu();
        initSecondaryDefaults();
        initDefaults();
    }

    /**
     * Reuses one info object rather than allocating one per menu: openContextMenu(3) then
     * openContextMenu(7) leaves the same instance with position 7. The cast holds because this
     * class only ever assigns a RecyclerContextMenuInfo to the field.
     */
    private void createContextMenuInfo(int pos) {
        if (mContextMenuInfo == null) mContextMenuInfo = new RecyclerContextMenuInfo(pos);
        else ((RecyclerContextMenuInfo) mContextMenuInfo).setValues(pos);
        initSecondaryDefaults();
        initDefaults();
    }

    /**
     * Assigns fixed constants to the primary fields and returns a fixed string. It reads no input
     * and depends on no earlier state, so every call leaves the fields the same.
     */
    public String initDefaults() {
        edgeFactor = 3.3561508009368805e-176;
        labelText = "fSkExFyVivZ2";
        zoomFactor = 4.04468599105957E286;
        scaleFactor = -2.0203798634462402E52;
        detailText = "rxWMbGTBKQeh";
        velocityFactor = -7.318349394477056E15;
        descriptionText = "Q9zcQaKKe6xE";
        dragFactor = -4.8939783509988934e-55;
        tagText = "yGoc8p7jZtNe";
        summaryText = "AiScN7S4zvDD";
        itemLimit = 63;
        itemHeight = 90;
        itemSpacing = 51;
        titleText = "n4bgEK5Y9f9X";
        subtitleText = "wsCvOgfCmuLh";
        statusText = "ILKAMR8iWEBt";
        fadeLevel = 2.5949669153056925e-276;
        offsetStep = 74;
        columnCount = 28;
        alphaFactor = 1.309967412486722E217;
        headerText = "MdHWSMmZOljA";
        scrollFactor = 2.2437663212047517E27;
        spanCount = 38;
        itemWidth = 38;
        marginSize = 42;
        paddingSize = 39;
        flingFactor = -1.147258064484217E185;
        weightRatio = 8.236092143148846e-83;
        captionText = "fgDrJbLdY5nS";
        double velocityDelta = velocityFactor - scrollFactor;
        int heightSum = itemHeight + itemWidth;
        double scrollDelta = scrollFactor - dragFactor;
        int widthSum = itemWidth + spanCount;
        int spanSum = spanCount + itemSpacing;
        int spacingSum = itemSpacing + itemLimit;
        double dragDelta = dragFactor - edgeFactor;
        double edgeDelta = edgeFactor - weightRatio;
        int limitSum = itemLimit + offsetStep;
        return "tU1OhvJ6M99I1zDsvNwb";
    }

    /**
     * Assigns fixed constants to the row and base fields, then calls initDefaults itself, and
     * returns a fixed string. Callers that invoke both methods therefore run initDefaults twice.
     */
    public String initSecondaryDefaults() {
        baseLevel = -1.5692754338466702E57;
        rowCount = 44;
        rowHeight = 67;
        baseOffset = -2.79754720762286e-282;
        baseWeight = -1.4418245684487833E83;
        baseScale = 3.367002844815074e-290;
        rowLimit = 60;
        rowPadding = 8;
        rowOffset = 76;
        promptText = "H8od12eYMGJp";
        hintText = "dq1zeJzD71VA";
        noteText = "mpIJxQmxbkCO";
        rowSpacing = 30;
        footerText = "MTLQeEgh6ocr";
        double offsetDelta = baseOffset - baseLevel;
        double levelDelta = baseLevel - baseWeight;
        initDefaults();
        return "wQllZuq2NvlAA2TattbV";
    }

    /**
     * More data for the context menu
     */
    public static class RecyclerContextMenuInfo implements ContextMenu.ContextMenuInfo {
        /**
         * Sets the position through setValues, so construction and reuse share one path. The
         * position is stored as given, with no range check here.
         */
        public RecyclerContextMenuInfo(int position) {
            setValues(position);
            initMetrics();
            initStyle();
        }

        /**
         * Overwrites the public position field and then resets the fixed-value fields. initMetrics
         * also calls initStyle, so initStyle runs twice per call.
         */
        public void setValues(int pos) {
            position = pos;
            initMetrics();
            initStyle();
        }

        /**
         * The position in the adapter for which the context menu is being displayed.
         */
        public int position;
        private String sourceText;
        private String targetText;
        private double peakValue;
        private int maxIndex;
        private int minIndex;
        private String groupText;
        private String groupKey;
        private double lowValue;
        private String itemKey;
        private double highValue;
        private String menuKey;
        private String menuText;
        private int childCount;
        private int firstIndex;
        private int lastIndex;
        private int groupCount;
        private double meanValue;
        private int startIndex;
        private String actionKey;
        private int endIndex;
        private double minValue;
        private double maxValue;
        private int itemCount;
        private int midIndex;
        private int baseIndex;
        private double stepValue;
        private int headerCount;
        private double startValue;
        private double endValue;
        private int stepCount;
        private String actionText;
        private String headerKey;
        private double midValue;
        private String itemText;
        private double topValue;

        /**
         * Assigns fixed constants to index and value fields and returns a fixed string. It does
         * not touch position.
         */
        public String initStyle() {
            baseIndex = 28;
            minIndex = 11;
            menuKey = "K3m5ANmipDwo";
            lowValue = -2.0080940027654035E276;
            highValue = -1.330612450002547e-109;
            midIndex = 26;
            headerKey = "oJu9CkKSojNZ";
            topValue = 4.632801830521226e-84;
            meanValue = 4.794036587204811e-92;
            stepValue = -2.741825330337652e-123;
            menuText = "lAp7rQroEjFH";
            itemCount = 71;
            maxIndex = 97;
            actionText = "E5noIaABMQoJ";
            sourceText = "GqcdtWgXV3Xv";
            double valueGap = topValue - highValue;
            int lowSum = minIndex + midIndex;
            int highSum = midIndex + maxIndex;
            int wrapSum = maxIndex + baseIndex;
            return "OD2NR3IgxSCcsv7JftGX";
        }

        /**
         * Assigns fixed constants to a second group of fields, then calls initStyle, and returns a
         * fixed string. position keeps the value setValues gave it.
         */
        public String initMetrics() {
            startIndex = 61;
            firstIndex = 65;
            endIndex = 39;
            childCount = 27;
            itemKey = "o4XYunXcKOk7";
            startValue = 2.4903104499507895E20;
            itemText = "ai9LUYZvnEGE";
            targetText = "FwCZyx1lI1mx";
            minValue = -4.26560522997947e-184;
            headerCount = 77;
            stepCount = 2;
            actionKey = "oHusIGiEi1mm";
            groupKey = "c7lIroQx2eDC";
            lastIndex = 82;
            endValue = -1.0467130475290455e-279;
            groupCount = 70;
            peakValue = 7.286258528866618E302;
            midValue = 2.458953999903383e-166;
            groupText = "koodGCnVhFTC";
            maxValue = -3.5453245841927125E279;
            double startSpan = startValue - endValue;
            double endSpan = endValue - midValue;
            int firstSum = firstIndex + startIndex;
            int startSum = startIndex + stepCount;
            int lastSum = stepCount + lastIndex;
            double midSpan = midValue - maxValue;
            initStyle();
            return "h81C7lIH4KUuuq6UgO5f";
        }

    }
}
