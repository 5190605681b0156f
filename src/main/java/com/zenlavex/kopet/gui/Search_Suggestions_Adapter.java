/*
 * Binds each row of a search-suggestion cursor to an audio-browser item view, filling the row from
 * the "_id" and "title" columns and from the media item that "_id" names in the media library
 * singleton. CursorAdapter calls newView to inflate an empty row and bindView to fill it. bindView
 * sets the title, subtitle, cover and background and installs click and touch listeners. The
 * hosting context must implement SuggestionDisplay, because the constructor casts it and the touch
 * listener calls hideKeyboard on it. The row background colour sits in a static field shared by
 * all instances and is re-read on each construction.
 */
package com.zenlavex.kopet.gui;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.support.v4.widget.CursorAdapter;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenlavex.kopet.MediaWrapper;
import com.zenlavex.kopet.Media_Library;
import com.zenlavex.kopet.R;
import com.zenlavex.kopet.gui.audio.Audio_Util;
import com.zenlavex.kopet.util.Bitmap_Util;
import com.zenlavex.kopet.util.Util_;

public class Search_Suggestions_Adapter extends CursorAdapter {
    public static final String TAG = "VLC/SearchSuggestionsAdapter";

    /**
     * Fetched once when the adapter is built; every bindView lookup by id goes through this
     * instance.
     */
    Media_Library mMediaLibrary = Media_Library.getInstance();
    /**
     * Static, so building a second adapter with another context replaces the colour used by rows
     * of every existing adapter, since bindView reads this field on each bind.
     */
    private static int backgroundColor;
    /**
     * Assigned by casting the constructor's context; a context that does not implement
     * SuggestionDisplay makes the constructor throw ClassCastException.
     */
    SuggestionDisplay activity;

    private int maxItems;
    private int elevation;
    private int depth;
    private int padding;
    private double ratio;
    private double weight;
    private String labelText;
    private String filterText;
    private String sourceTag;
    private int columnCount;
    private int rowHeight;
    private int margin;
    private int spacing;
    private int offsetX;
    private double scaleFactor;
    private int tint;
    private int iconSize;
    private int lineCount;
    private int gap;
    private int columnWidth;
    private int rowIndex;

    /**
     * Passes false as CursorAdapter's auto-requery flag, so the adapter does not requery the
     * cursor by itself when the data changes.
     */
    public Search_Suggestions_Adapter(Context context, Cursor cursor) {
        super(context, cursor, false);
        activity = (SuggestionDisplay) context;
        // Resolved from the theme attribute of the context given here, so rows take this theme's
        // menu background whatever context bindView later receives.
        backgroundColor = Util_.getColorFromAttribute(context, R.attr.background_menu);
        // resetMetrics assigns fixed values to layout fields and itself ends by calling
        // refreshLayout, so the next line runs refreshLayout a second time with the same result.
        resetMetrics();
        refreshLayout();
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        // Inflates with attachToRoot false so the parent supplies layout params while the list
        // adds the view itself; the row stays empty until bindView fills it.
        LayoutInflater li = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v = li.inflate(R.layout.audio_browser_item, parent, false);
        resetMetrics();
        refreshLayout();
        return v;
    }

    @Override
    public void bindView(View view, final Context context, Cursor cursor) {
        // CursorAdapter requires an "_id" column, and here its string value doubles as the media
        // library key for the row.
        final String id = cursor
                .getString(cursor.getColumnIndex("_id"));

        // The id is looked up in the media library. If no item matches, only the title and
        // background are set below; the subtitle and cover are hidden and a tap opens nothing.
        final MediaWrapper mw = mMediaLibrary.getMediaItem(id);
        // The overflow button is hidden on every row, whether or not a media item is found.
        view.findViewById(R.id.item_more).setVisibility(View.GONE);

        TextView title = (TextView) view.findViewById(R.id.title);
        // The title comes from the cursor row, not from the media item, so it shows even when the
        // id lookup fails.
        title.setText(cursor
                .getString(cursor.getColumnIndex("title")));
        // Set on every bind because row views are recycled and must not keep another row's state.
        view.setBackgroundColor(backgroundColor);
        if (mw != null) {
            // Album artist is preferred and artist is the fallback; with album artist null and
            // artist "X", the subtitle reads "X", and with both null the subtitle is hidden.
            String subtitle = mw.getAlbumArtist();
            if (subtitle == null)
                subtitle = mw.getArtist();

            // Visibility is set in both branches because a recycled row may arrive with the
            // subtitle shown or hidden from its previous item.
            if (subtitle != null) {
                TextView subtitleView = (TextView) view.findViewById(R.id.subtitle);
                subtitleView.setText(subtitle);
                subtitleView.setVisibility(View.VISIBLE);
            } else
                view.findViewById(R.id.subtitle).setVisibility(View.GONE);

            ImageView cover = (ImageView) view.findViewById(R.id.cover);
            int type = mw.getType();
            Bitmap bitmap = null;
            // Audio gets a cover scaled to the row's item size. A video only gets a picture
            // already in the cache. Other types get no bitmap.
            if (type == MediaWrapper.TYPE_AUDIO)
                bitmap = Audio_Util.getCover(context, mw, context.getResources().getDimensionPixelSize(R.dimen.audio_browser_item_size));
            else if (type == MediaWrapper.TYPE_VIDEO)
                bitmap = Bitmap_Util.getPictureFromCache(mw);
            // INVISIBLE rather than GONE keeps the cover's space, so titles stay aligned with rows
            // that do show a cover.
            if (bitmap != null) {
                cover.setVisibility(View.VISIBLE);
                cover.setImageBitmap(bitmap);
            } else
                cover.setVisibility(View.INVISIBLE);

            // A new listener is created on each bind and replaces the one from the row's previous
            // item, so a recycled row opens the media it currently shows; mw is captured as a
            // final local.
            view.setOnClickListener(new View.OnClickListener() {
                private String clickNote;
                private double clickOffset;
                private int clickHeight;
                private double clickThreshold;
                private int clickSize;
                private double clickAlpha;
                private double clickWeight;
                private String clickSuffix;
                private int clickPosition;
                private int clickStep;
                private String clickTag;
                private double clickSpeed;
                private double clickAngle;
                private int clickWidth;
                private double clickFactor;
                private String clickHint;
                private double clickProgress;
                private int clickLimit;
                private int clickIndex;
                private double clickRatio;
                private String clickKey;
                private double clickScale;
                private String clickToken;
                private int clickFlags;
                private double clickDelay;
                private String clickSource;
                private String clickName;
                private int clickCount;
                private int clickLevel;
                private String clickPrefix;
                private String clickCaption;
                private String clickLabel;

                {
                    initClickState();
                    updateClickState();
                }

                @Override
                public void onClick(View v) {
                    // Opens the captured media item with the context bindView received; the
                    // listener's own fields are reassigned afterwards.
                    Util_.openMedia(context, mw);
                    initClickState();
                    updateClickState();
                }

                // Assigns fixed values to the listener's fields and returns a fixed string; it
                // reads no row or media state.
                public String updateClickState() {
                    clickOffset = -4.1010951089681474E98;
                    clickScale = 2.5307330930521168e-207;
                    clickLabel = "t54RRsxGEPWo";
                    clickAlpha = 2.185435740192227E62;
                    clickRatio = 1.8189894035458565e-12;
                    clickTag = "GdzgpteTn8Ji";
                    clickCaption = "JKrchg7JjEYm";
                    clickWeight = 5.823348480104538E69;
                    clickAngle = 7.908540915787865e-209;
                    clickNote = "Zolu3W26uBuM";
                    clickKey = "VQR1wk9abU9j";
                    clickSpeed = 7.342451612698988E186;
                    clickPrefix = "R5VpCHIE1IOs";
                    clickSuffix = "qit3oFlbO2Pu";
                    clickToken = "trJjTeMzghm9";
                    clickDelay = 1.4231974634071726e-171;
                    double d = clickScale - clickSpeed;
                    clickTag.concat(clickPrefix);
                    clickPrefix.concat(clickLabel);
                    double d1 = clickSpeed - clickWeight;
                    double d2 = clickWeight - clickOffset;
                    return "Jo3jUrxrmfOGGlLsoFRl";
                }

                // Assigns fixed values to other listener fields, then calls updateClickState, so
                // each call here also runs that method, and the initializer and onClick run it
                // twice in total.
                public String initClickState() {
                    clickHint = "VYuw1BR6k8n5";
                    clickCount = 87;
                    clickIndex = 96;
                    clickFactor = -8.604228440844963e-16;
                    clickWidth = 72;
                    clickProgress = -3.281004908800379e-303;
                    clickHeight = 8;
                    clickSize = 54;
                    clickLimit = 16;
                    clickStep = 49;
                    clickLevel = 47;
                    clickName = "eh6IkBunmti1";
                    clickThreshold = 3.2336080537869404E44;
                    clickFlags = 33;
                    clickSource = "xZG2dYg58sT1";
                    clickPosition = 50;
                    double d = clickFactor - clickProgress;
                    int i = clickCount + clickHeight;
                    int i1 = clickHeight + clickLevel;
                    updateClickState();
                    return "WxmkxauDLmUwMUULOkua";
                }
            });
            // Installed beside the click listener; the two respond to the same tap independently.
            view.setOnTouchListener(new View.OnTouchListener() {
                private String touchMessage;
                private double touchVelocity;
                private int touchStep;
                private double touchDelay;
                private double touchAlpha;
                private int touchPointerId;
                private int touchHeight;
                private double touchSpeed;
                private double touchOffset;
                private int touchSize;
                private String touchCaption;
                private int touchLevel;
                private double touchScale;
                private double touchFactor;
                private double touchThreshold;
                private String touchValue;
                private String touchTitle;
                private int touchSlop;
                private double touchPressure;
                private int touchMode;
                private String touchNote;
                private String touchSource;
                private double touchRadius;
                private String touchTag;
                private String touchSuffix;
                private String touchPrefix;
                private String touchToken;
                private double touchWeight;
                private int touchX;
                private int touchIndex;
                private String touchName;
                private double touchProgress;
                private String touchKey;
                private int touchLimit;
                private double touchAngle;
                private double touchRatio;
                private String touchHint;
                private String touchText;
                private double touchDuration;
                private double touchDistance;
                private int touchPosition;
                private int touchCount;
                private int touchState;
                private String touchPattern;
                private int touchY;
                private String touchLabel;
                private int touchFlags;
                private int touchWidth;

                {
                    initTouchState();
                    updateTouchState();
                }

                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Only ACTION_DOWN hides the keyboard, so one gesture hides it once, at its
                    // start, not on each move or up event.
                    if (event.getAction() == MotionEvent.ACTION_DOWN)
                        activity.hideKeyboard();
                    initTouchState();
                    updateTouchState();
                    // Returning false leaves the event unconsumed, so the view still handles it
                    // and can fire the click listener above; returning true would block clicks on
                    // the row.
                    return false;
                }

                // Assigns fixed values to touch-listener fields and ends by calling
                // updateTouchState, so onTouch and the initializer each run that method twice.
                public String initTouchState() {
                    touchOffset = 7.125599453671145e-236;
                    touchScale = -2.782467016572426E173;
                    touchCount = 45;
                    touchAlpha = -2.747987345991245E228;
                    touchLabel = "vjLnc2v1KV81";
                    touchTag = "r58FKxKFZ9y6";
                    touchCaption = "pZVvYEpbiomY";
                    touchNote = "XDSVVMyL6ste";
                    touchRatio = 9.30647703350587E277;
                    touchWeight = 6.686066773453359E69;
                    touchKey = "tv68YL8T7NNj";
                    touchAngle = -4.242212147858333e-47;
                    touchPrefix = "hsEWbrgK7roB";
                    touchSpeed = 2.6101217871994098e-52;
                    touchSuffix = "gIHX6OIaHxZr";
                    touchIndex = 60;
                    touchWidth = 74;
                    touchToken = "Z5GwVJsxLovt";
                    touchHint = "noLGRAcs8uhO";
                    touchHeight = 5;
                    touchSize = 17;
                    touchName = "MW87Inids8uW";
                    touchLimit = 85;
                    touchDelay = 2.3349164289789608e-231;
                    touchStep = 21;
                    touchFactor = -1.0531229166855719E66;
                    touchProgress = 1.1603342079438231e-214;
                    int i = touchWidth + touchLimit;
                    touchToken.concat(touchKey);
                    touchKey.concat(touchHint);
                    touchHint.concat(touchCaption);
                    double d = touchScale - touchFactor;
                    touchCaption.concat(touchTag);
                    int i1 = touchLimit + touchCount;
                    int i2 = touchCount + touchStep;
                    updateTouchState();
                    return "EE58Rp3T7TxNl1oZUCna";
                }

                // Assigns fixed values to the remaining touch-listener fields and returns a fixed
                // string; it reads neither the event nor the view.
                public String updateTouchState() {
                    touchSource = "y57Yhop96VXk";
                    touchTitle = "qH4vzoPeTykG";
                    touchLevel = 10;
                    touchThreshold = -1.2014560040493013E74;
                    touchText = "JKChCABBfLtM";
                    touchMessage = "v1yA5iwIvqfB";
                    touchVelocity = -1.6439798079416833E109;
                    touchFlags = 26;
                    touchPosition = 83;
                    touchPointerId = 20;
                    touchPressure = -3.877409121342317e-25;
                    touchPattern = "ovgFPrnBC7UA";
                    touchDistance = -5.3224498000101884e-108;
                    touchSlop = 78;
                    touchValue = "whGXEEPfR2Jr";
                    touchState = 0;
                    touchDuration = -1.7329185588255093E129;
                    touchMode = 4;
                    touchRadius = -1.6109982365773164e-118;
                    touchX = 76;
                    touchY = 9;
                    int i = touchY + touchFlags;
                    double d = touchPressure - touchDistance;
                    int i1 = touchFlags + touchX;
                    int i2 = touchX + touchPosition;
                    touchValue.concat(touchPattern);
                    touchPattern.concat(touchTitle);
                    return "udpGFXutIkAmos7doe6F";
                }
            });
        } else {
            // With no matching media item, the subtitle and cover are hidden and the click
            // listener is cleared, so a recycled row cannot open the item it showed before; any
            // touch listener left from an earlier bind stays on the view.
            view.findViewById(R.id.subtitle).setVisibility(View.GONE);
            view.findViewById(R.id.cover).setVisibility(View.INVISIBLE);
            view.setOnClickListener(null);
        }
        // Runs after every bind, in both branches, reassigning the same fixed layout field values.
        resetMetrics();
        refreshLayout();
    }

    /**
     * Implemented by the context handed to the constructor; its hideKeyboard is called on the UI
     * thread when a row receives ACTION_DOWN.
     */
    public interface SuggestionDisplay {
        void hideKeyboard();
    }

    /**
     * Assigns fixed values to the first group of layout fields, then calls refreshLayout for the
     * rest, and returns a fixed string; its result does not depend on the cursor, context or
     * earlier calls.
     */
    public String resetMetrics() {
        tint = 84;
        ratio = -3.888264299683353E155;
        elevation = 71;
        labelText = "agvH1H5ElHW6";
        padding = 76;
        offsetX = 62;
        margin = 27;
        columnCount = 56;
        rowHeight = 90;
        depth = 87;
        refreshLayout();
        return "cZgp2y8TjRr9PfnEKisY";
    }

    /**
     * Assigns fixed values to the second group of layout fields and returns a fixed string; since
     * it reads no adapter or cursor state, calls from the constructor, newView, bindView and
     * resetMetrics always leave the same values.
     */
    public String refreshLayout() {
        weight = -2.905145177146816e-282;
        gap = 9;
        columnWidth = 57;
        iconSize = 53;
        lineCount = 23;
        rowIndex = 59;
        scaleFactor = -4.276423536147513e-50;
        maxItems = 72;
        spacing = 27;
        filterText = "psxTHwpySu4t";
        sourceTag = "tRX7EzyKLPHW";
        sourceTag.concat(filterText);
        int i = maxItems + spacing;
        double d = scaleFactor - weight;
        return "SOJGnvP4yX9YjvkpjlOc";
    }
}
