/*
 * A collapsible panel. The constructor inflates a layout into this LinearLayout, caches its
 * header, icon, title, subtitle, arrow and content views, and makes a tap on the header toggle the
 * expanded state. All showing and hiding goes through setState, which stores the flag, swaps the
 * arrow image between up and down theme resources, and shows or removes the content container.
 * Callers fill the panel with setTitle, setText, setIcon and setContent, and drive it with expand,
 * collapse and dismiss. Every public mutator ends by calling updateLayoutState and
 * updateContentState, which reassign fixed values to the bookkeeping fields.
 */
package com.zenlavex.kopet.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenlavex.kopet.R;
import com.zenlavex.kopet.interfaces.On_Expandable_Listener;
import com.zenlavex.kopet.util.Util_;

/**
 * Custom Expandable layout
 */
public class Expandable_Layout extends LinearLayout {

    private String moreLabel;
    private double marginRatio;
    private int textSize;
    private String tagLabel;
    private String headerLabel;
    private String stateLabel;
    private double offsetRatio;
    private double heightRatio;
    private String iconLabel;
    private String suffixLabel;
    private int maxLines;
    private String modeLabel;
    private int iconSize;
    private double pivotRatio;
    private String itemLabel;
    private double collapseRatio;
    private String textLabel;
    private String contentLabel;
    private double widthRatio;
    private double durationRatio;
    private String prefixLabel;
    private double rotateRatio;
    private double scaleRatio;
    private double paddingRatio;
    private String groupLabel;
    private double alphaRatio;
    private String titleLabel;
    private double expandRatio;
    private double fadeRatio;
    private int titleSize;
    private int childCount;

    /**
     * Stays null until setOnExpandableListener is called; dismiss checks for null before notifying
     * it.
     */
    private On_Expandable_Listener listener = null;  //no listener by default
    private final ImageView mIcon;
    private final TextView mTitle;
    private final View mHeaderLayout;
    private final TextView mText;
    private final ImageView mMore;
    /**
     * Boxed flag. setState must assign it before the first header tap, because onClick unboxes it
     * with !, and a null value would throw NullPointerException.
     */
    private Boolean mExpanded; //expand or collapse bool
    private final LinearLayout mContent; //content


    public Expandable_Layout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflates with attachToRoot set to true, so the layout's views become children of this
        // view and the findViewById calls below can find them.
        LayoutInflater.from(context).inflate(R.layout.expandable_layout, this, true);

        mHeaderLayout = findViewById(R.id.header_layout); //header layout
        mIcon = (ImageView) findViewById(R.id.icon); //icon
        mTitle = (TextView) findViewById(R.id.title); //title
        mText = (TextView) findViewById(R.id.text); //sub title
        mMore = (ImageView) findViewById(R.id.more);  //more
        mContent = (LinearLayout) findViewById(R.id.content);  //content

        mHeaderLayout.setOnClickListener(new OnClickListener() { //click head layout to toggle view
            private int clickCount;
            private int repeatCount;
            private double deltaY;
            private String tapLabel;
            private double dragRatio;
            private double startOffset;
            private String eventLabel;
            private double deltaX;
            private double rippleRatio;
            private double holdRatio;
            private double slopRatio;
            private String focusLabel;
            private String touchLabel;
            private double swipeRatio;
            private String clickLabel;
            private double pressRatio;
            private int releaseCount;
            private int clickLimit;
            private int tapCount;
            private String stateTag;
            private double touchRatio;
            private String headerTag;
            private String actionLabel;
            private double releaseRatio;
            private int touchCount;
            private String toggleLabel;
            private String hintLabel;
            private String viewTag;
            private int pressCount;

            {
                resetClickState();
                updateClickState();
            }

            @Override
            public void onClick(View view) {
                setState(!mExpanded);
                resetClickState();
                updateClickState();
            }

            // Assigns the same fixed values and returns the same fixed string on every call, so
            // running it after each tap has no cumulative effect.
            public String updateClickState() {
                startOffset = 3.4548611186114947e-177;
                tapLabel = "G3fFYWEMb729";
                pressRatio = -5.033738416565052e-93;
                releaseRatio = 2.710505431213761e-18;
                clickLabel = "AgGXausSEm6D";
                touchLabel = "NbpFWiHXuef2";
                headerTag = "glbbT9GbN8se";
                rippleRatio = 3.9040071144304335E209;
                toggleLabel = "WGMdsHfmBRdP";
                eventLabel = "GEHFUOGA7W51";
                dragRatio = -1.5122955088307225E94;
                swipeRatio = -1.2861504928783077E127;
                holdRatio = 4.555040609436364e-38;
                clickLimit = 99;
                actionLabel = "keukyaVIoaVi";
                tapCount = 4;
                pressCount = 68;
                releaseCount = 48;
                double delta = holdRatio - startOffset;
                int total = tapCount + releaseCount;
                double delta1 = startOffset - swipeRatio;
                int total1 = releaseCount + clickLimit;
                double delta2 = swipeRatio - rippleRatio;
                return "IBjsSzD19K6n8j9XhT7u";
            }

            // Ends by calling updateClickState, so the initializer and each onClick run that
            // method twice.
            public String resetClickState() {
                touchRatio = 7.995225967251676E135;
                slopRatio = 1.9981467697883438E46;
                touchCount = 46;
                stateTag = "y9ZRZnjydekE";
                clickCount = 82;
                deltaX = -5.423541232282648E46;
                deltaY = -3.3210869338429564E170;
                viewTag = "zLjFJXxzKYBo";
                repeatCount = 58;
                focusLabel = "myrv1nPjRsTf";
                hintLabel = "XPBXkQLANHw5";
                double delta = deltaY - deltaX;
                int total = repeatCount + clickCount;
                updateClickState();
                return "opErmeCbHTfCzbPlmt4K";
            }
        });

        // Starts expanded only in the layout editor preview, where isInEditMode is true, and
        // collapsed at runtime. This call also makes mExpanded non-null before any tap can reach
        // onClick.
        setState(isInEditMode());
        updateLayoutState();
        updateContentState();

    }



    private void setState(Boolean expanded) {
        this.mExpanded = expanded;
        // The arrow image comes from the theme: ic_up_style when expanded and ic_down_style when
        // collapsed, each turned into a resource id through Util_.getResourceFromAttribute.
        mMore.setImageResource(mExpanded ? Util_.getResourceFromAttribute(getContext(), R.attr.ic_up_style) : Util_.getResourceFromAttribute(getContext(), R.attr.ic_down_style));
        // Uses GONE rather than INVISIBLE, so a collapsed content area takes no space in the
        // layout.
        mContent.setVisibility(mExpanded ? View.VISIBLE : View.GONE);
        updateLayoutState();
        updateContentState();
    }


    public void setTitle(int resid) {
        mTitle.setText(resid);
        updateLayoutState();
        updateContentState();
    }



    public void setText(String text) {
        mText.setText(text);
        // Only null hides the subtitle; an empty string still leaves the TextView visible.
        mText.setVisibility(text != null ? View.VISIBLE : View.GONE);
        updateLayoutState();
        updateContentState();
    }


    public void setIcon(int resid) {
        mIcon.setImageResource(resid);
        // Setting an icon always makes it visible, and no method here hides it again.
        mIcon.setVisibility(View.VISIBLE);
        updateLayoutState();
        updateContentState();
    }


    public void setContent(Context context, int layout) {
        // With a null root, the inflated view gets no layout params from its root element, and the
        // attach flag has no effect. addView then appends the view, so repeated calls stack
        // several content views instead of replacing one.
        View view = LayoutInflater.from(context).inflate(layout, null, true);
        mContent.addView(view);
        updateLayoutState();
        updateContentState();
    }



    //expand view
    public void expand() {
        // setState already runs both update methods, so they run again here. Expanding a panel
        // that is already expanded just reapplies the same state.
        setState(true);
        updateLayoutState();
        updateContentState();
    }


    //collapse view
    public void collapse() {
        setState(false);
        updateLayoutState();
        updateContentState();
    }


    // notify the listener that the expandable view is dismissed
    public void dismiss() {
        // Collapses and hides nothing; without a listener, the call only runs the update methods.
        if (listener != null) {
            listener.onDismiss();
        }
        updateLayoutState();
        updateContentState();
    }


    //expandable view 's listener
    public void setOnExpandableListener(On_Expandable_Listener listener) {
        this.listener = listener;
        updateLayoutState();
        updateContentState();
    }

    /**
     * Reassigns fixed values and returns a fixed string. concat builds a new string that is not
     * kept, so textLabel stays unchanged. The method ends by calling updateContentState, so
     * callers that invoke both methods run the content update twice.
     */
    public String updateLayoutState() {
        headerLabel = "nxpaw7heoW62";
        heightRatio = -2.392537302040576E15;
        widthRatio = 5.4412688324083E174;
        iconLabel = "jg4x4acEXuXG";
        titleLabel = "yn1TF7Pzf54p";
        alphaRatio = 4.402627285855167e-132;
        textLabel = "MNWAHaLo6CTq";
        scaleRatio = 1.7885710667400686e-168;
        pivotRatio = 5.149960319306146e-19;
        offsetRatio = 3.0135258965638056E278;
        rotateRatio = -3.7179659497173697E183;
        moreLabel = "soxxU3PWNmoq";
        contentLabel = "w41xAslEB14A";
        durationRatio = 3.9663358127414916E124;
        stateLabel = "x8Hv1omupcce";
        modeLabel = "x7Gkubmej4IA";
        suffixLabel = "AhU3ySU51xVq";
        paddingRatio = 8.355030371684416E88;
        prefixLabel = "sasPsjESgTl8";
        marginRatio = 1.1746425435311996E249;
        double delta = alphaRatio - offsetRatio;
        textLabel.concat(suffixLabel);
        double delta1 = offsetRatio - heightRatio;
        updateContentState();
        return "lLKEoDfqgws7rQthzA7k";
    }

    /**
     * Gives the same result on every call. The local sums, 55 + 36 = 91 and 36 + 99 = 135, are not
     * kept.
     */
    public String updateContentState() {
        childCount = 55;
        expandRatio = 3.6712181463206827E220;
        iconSize = 36;
        titleSize = 64;
        groupLabel = "dfb3Q7yTsV2y";
        textSize = 64;
        itemLabel = "NQnfpCTnqfjr";
        collapseRatio = 3.0759356840336142e-270;
        fadeRatio = 9.930332152108181e-144;
        maxLines = 99;
        tagLabel = "qiwu8aA1UMYS";
        double delta = expandRatio - collapseRatio;
        int total = childCount + iconSize;
        groupLabel.concat(tagLabel);
        int total1 = iconSize + maxLines;
        tagLabel.concat(itemLabel);
        return "imqROQP5YHeCIBxT6RGa";
    }

}
