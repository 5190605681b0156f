/*
 * Backs a playlist list view with a list of MediaWrapper items and builds one row per track from
 * the audio_playlist_item layout. Items live in two lists at once, the adapter's own list and
 * mMediaList: getView reads the former through getItem, while getLocation, getLocations and
 * getItems read the latter. The add, remove and clear overrides keep the two in step. getView
 * recycles rows through a ViewHolder and resets each row's layout. It then fills in the cover,
 * title and subtitle and colours the current row. It wires drag, slide, click and long-click on
 * the row to the parent Audio_Play_listView.
 */
package com.zenlavex.kopet.gui.audio;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.database.DataSetObserver;
import android.graphics.Bitmap;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenlavex.kopet.MediaWrapper;
import com.zenlavex.kopet.R;
import com.zenlavex.kopet.util.Bitmap_Cache;
import com.zenlavex.kopet.util.Util_;
import com.zenlavex.kopet.widget.Audio_Playlist_Item_View_Group;

import java.util.ArrayList;
import java.util.List;

public class Audio_Playlist_Adapter extends ArrayAdapter {
    /**
     * Context from the constructor; getView uses it to build subtitles and resolve theme
     * attributes.
     */
    private Context mContext;
    /**
     * Title alignment code, read once in the constructor and applied to each newly inflated title
     * view.
     */
    private int mAlignMode;
    /**
     * Holds the bitmap of the row bound most recently; each getView call overwrites it.
     */
    Bitmap cover = null;
    /**
     * Mirror of the adapter's item list that the location and item getters read. It must change
     * only through add, remove and clear here. ArrayAdapter's own insert or addAll would update
     * the adapter's list but not this one.
     */
    private ArrayList<MediaWrapper> mMediaList;
    /**
     * Position of the row drawn with the list_title_last colour; -1 matches no row, because
     * positions start at 0.
     */
    private int mCurrentIndex;
    /**
     * Default shared preferences, read on every bind so a changed "coloc" value shows as soon as
     * rows are rebound.
     */
    SharedPreferences theme;

    private String lastLabelTag;
    private String subtitleTag;
    private String stateTag;
    private double baseOffset;
    private int gridSpan;
    private double offsetRatio;
    private String cellTag;
    private double marginRatio;
    private double alphaFactor;
    private String captionTag;
    private double zoomLevel;
    private double scaleFactorB;
    private String titleSuffix;

    private double ratioBase;
    private int rowCountLimit;
    private int itemPaddingTop;
    private int iconInset;
    private String footerTag;
    private int rowSpacing;
    private String dividerTag;
    private int marginCount;
    private double gainFactorA;
    private double sliderRatio;
    private int thumbPadding;
    private int bannerHeight;
    private int listDividerHeight;
    private int maxLabelWidth;
    private String headerTag;


    /**
     * Appends to the mirror list first, then to the adapter's list. super.add is used because
     * add(media) with a MediaWrapper argument would call this method again.
     */
    public void add(MediaWrapper media) {
        mMediaList.add(media);
        super.add(media);
        resetDisplayState();
        resetLayoutState();
    }
    @Override
    public void add(Object media) {
        // The cast makes the compiler pick the MediaWrapper overload, so this delegates instead of
        // recursing. A non-MediaWrapper argument throws ClassCastException before either list
        // changes.
        add((MediaWrapper)media);
        resetDisplayState();
        resetLayoutState();
    }

    public void remove(MediaWrapper media) {
        // ArrayList.remove drops only the first equal element and does nothing if there is none.
        // With a track added twice, one call removes one copy from each list.
        mMediaList.remove(media);
        super.remove(media);
        resetDisplayState();
        resetLayoutState();
    }

    @Override
    public void remove(Object media) {
        // Same cast-and-delegate pattern as add(Object); a wrong type fails before any removal.
        remove((MediaWrapper)media);
        resetDisplayState();
        resetLayoutState();
    }

    @Override
    public void clear() {
        // Empties both lists so the getters and getView agree on an empty playlist.
        mMediaList.clear();
        super.clear();
        resetDisplayState();
        resetLayoutState();
    }

    public Audio_Playlist_Adapter(Context context) {
        // Resource id 0 is passed because getView inflates its own layout and never uses
        // ArrayAdapter's default row.
        super(context, 0);
        mContext = context;
        mMediaList = new ArrayList<MediaWrapper>();
        mCurrentIndex = -1;
        // The preference is stored as a string and parsed here; a value that is not an integer
        // throws NumberFormatException during construction. Because it is read only once, a
        // changed setting needs a new adapter.
        mAlignMode = Integer.valueOf(PreferenceManager.getDefaultSharedPreferences(context).getString("audio_title_alignment", "0"));
        theme = PreferenceManager.getDefaultSharedPreferences(context);
        resetDisplayState();
        resetLayoutState();
    }

    /**
     * Only records the index. Rows already on screen keep their old colour until they are bound
     * again, for example after notifyDataSetChanged. Setting -1 clears the highlight.
     */
    public void setCurrentIndex(int position) {
        mCurrentIndex = position;
        resetDisplayState();
        resetLayoutState();
    }

    @Override
    public View getView(int pos, View convertView, ViewGroup parent) {
        View view = convertView;
        final ViewHolder holder;
        // Inflating with attachToRoot false lets the ListView attach the row itself. The holder
        // caches every child lookup, so recycled rows skip findViewById.
        if (view == null) {
            LayoutInflater vi = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = vi.inflate(R.layout.audio_playlist_item, parent, false);
            holder = new ViewHolder();
            holder.title = (TextView) view.findViewById(R.id.title);
            // Alignment is applied only when a row is created. A recycled row keeps it, which is
            // correct because mAlignMode never changes after construction.
            Util_.setAlignModeByPref(mAlignMode, holder.title);
            holder.artist = (TextView) view.findViewById(R.id.artist);
            holder.moveButton = (ImageButton) view.findViewById(R.id.move);
            holder.cover_img = (ImageView) view.findViewById(R.id.media_cover);
            holder.expansion = (LinearLayout) view.findViewById(R.id.item_expansion);
            holder.layoutItem = (LinearLayout) view.findViewById(R.id.layout_item);
            holder.layoutFooter = view.findViewById(R.id.layout_footer);
            holder.itemGroup = (Audio_Playlist_Item_View_Group) view.findViewById(R.id.playlist_item);
            // The holder is stored on the row so the else branch can fetch it when the row is
            // recycled.
            view.setTag(holder);
        } else {
            holder = (ViewHolder)view.getTag();
        }

        // A recycled row may still show the expanded, hidden or slid state of the track it held
        // before. These four calls return every row to the same starting layout before new data is
        // bound.
        holder.expansion.setVisibility(View.GONE);
        holder.layoutItem.setVisibility(View.VISIBLE);
        holder.layoutFooter.setVisibility(View.VISIBLE);
        holder.itemGroup.scrollTo(1);

        // Reads from the adapter's list, not mMediaList; the two agree only while all changes go
        // through this class's mutators.
        final MediaWrapper media = (MediaWrapper) getItem(pos);
        String title = media.getTitle();
        // Requests a 64-pixel cover. When the track has none, the app icon loaded through
        // Bitmap_Cache is used, so the image view is never left with the old row's art.
        cover = Audio_Util.getCover(view.getContext(),media, 64);
        if (cover == null) {
            cover = Bitmap_Cache.GetFromResource(view,R.drawable.icon);
        }

        holder.cover_img.setImageBitmap(cover);
        // The subtitle text shown in the artist view comes from Util_.getMediaSubtitle, not from a
        // single field of the media.
        String artist = Util_.getMediaSubtitle(mContext,media);
        final View itemView = view;
        holder.title.setText(title);
        // Picks the list_title_last attribute when this row is the current index and list_title
        // otherwise. For example, with mCurrentIndex 3 only row 3 gets the "last" colour. A stored
        // coloc of 0 counts as unset, so the theme colour is used.
        ColorStateList titleColor = view.getResources().getColorStateList(mCurrentIndex == pos ? Util_.getResourceFromAttribute(mContext, R.attr.list_title_last) : Util_.getResourceFromAttribute(mContext, R.attr.list_title));
        // A custom colour stored under "coloc" takes precedence over the theme colour
        if (theme.getInt("coloc",0)==0)  holder.title.setTextColor(titleColor);
        else holder.title.setTextColor(theme.getInt("coloc",0));
        holder.artist.setText(artist);
        holder.position = pos;

        // Precondition: the parent must be an Audio_Play_listView, or this cast throws
        // ClassCastException. All four listeners below reach the list through this reference.
        final Audio_Play_listView playList = (Audio_Play_listView) parent;
        // A new listener replaces the one from the previous bind. Without this, a recycled row
        // would drag, remove or click the position it showed earlier. Each listener captures pos
        // as it was at bind time.
        holder.moveButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                boolean ret = false;
                // Only ACTION_DOWN is consumed. It starts the drag with the row's position, title
                // and subtitle, so the list can show them while dragging. Other actions return
                // false and go on to the button's own handling.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    playList.startDrag(pos,title,artist);
                    ret = true;
                }
                updateTouchState();
                resetTouchState();
                return ret;
            }
            private String touchTagA;
            private String touchTagB;
            private double touchRatioB;
            private double touchScaleA;
            private String touchTagF;
            private double touchScaleB;
            private double touchRatioC;
            private int touchCountA;
            private int touchCountB;
            private double touchOffsetX;
            private int touchCountC;
            private double touchRatioD;
            private int touchCountD;
            private String touchTagE;
            private double touchRatioE;
            private String touchTagG;
            private String touchTagC;
            private String touchTagD;

            {
                updateTouchState();
                resetTouchState();
            }

            public String resetTouchState() {
                touchTagA = "gUGmFlhKMJB3";
                touchTagB = "NKEB1RCqlBiD";
                touchRatioB = 2.4269226234483655e-293;
                touchScaleA = 1.8813855834293555E104;
                touchTagF = "ppU1h1lZp54G";
                touchScaleB = 8.787286018919713e-244;
                touchRatioC = 2.526984132470122e-174;
                touchCountC = 67;
                touchCountD = 72;
                touchRatioD = 8.352389719038111e-51;
                touchRatioE = 8.583710003246923E296;
                touchTagD = "peZCEuThV8im";
                touchTagG = "TNR8qXbMq6Jh";
                touchTagC = "nxT3fOLZtEnz";
                double gap1 = touchScaleB - touchRatioB;
                return "YpP92ZfqrLhvo2L7TswY";
            }

            public String updateTouchState() {
                touchTagE = "k3cDf1ejq1tr";
                touchOffsetX = 1.0492280336638826E127;
                touchCountA = 79;
                touchCountB = 10;
                resetTouchState();
                return "nRH8A38pqXRVyGbgXawJ";
            }
        });

        holder.itemGroup.setOnItemSlidedListener(new Audio_Playlist_Item_View_Group.OnItemSlidedListener() {
            @Override
            public void onItemSlided() {
                // A completed slide gesture asks the list to remove the item at the position
                // captured when the row was bound.
                playList.removeItem(pos);
                resetSlideState();
                updateSlideState();
            }
            private String slideTagA;
            private int slideIndexA;
            private int slideCountA;
            private int slideCountB;
            private int slideIndexB;
            private int slideIndexC;
            private double slideRatioB;
            private int slideCountC;
            private double slideRatioC;
            private String slideTagB;
            private double slideRatioD;
            private double slideScaleA;
            private int slideIndexG;
            private int slideCountG;
            private String slideTagC;
            private String slideTagD;
            private int slideIndexD;
            private double slideRatioA;
            private String slideTagE;
            private double slideScaleB;
            private int slideIndexK;
            private String slideTagF;
            private int slideIndexE;
            private int slideIndexF;
            private int slideIndexI;
            private int slideIndexJ;
            private int slideIndexH;
            private int slideCountF;
            private int slideCountH;
            private int slideCountD;
            private int slideCountE;

            {
                resetSlideState();
                updateSlideState();
            }

            public String resetSlideState() {
                slideCountA = 13;
                slideRatioA = -1.4772765788457177e-125;
                slideCountB = 63;
                slideIndexA = 45;
                slideIndexF = 39;
                slideIndexG = 3;
                slideTagC = "pEXgjYqf4rzT";
                slideCountH = 66;
                slideScaleB = -1.240520129162012e-264;
                slideIndexC = 28;
                slideScaleA = 1.045599817009316e-119;
                slideTagA = "DjIciCK8yTbA";
                slideTagB = "WXyuT9u4HpIi";
                slideIndexI = 35;
                slideIndexJ = 64;
                int sum1 = slideCountB + slideCountH;
                int sum2 = slideCountH + slideIndexG;
                updateSlideState();
                return "RFN3qUR9pIIoBjbiI12t";
            }

            public String updateSlideState() {
                slideIndexE = 48;
                slideTagE = "WNjeAPJneP8U";
                slideIndexH = 66;
                slideIndexK = 35;
                slideRatioD = 1.4437333991389366E59;
                slideIndexD = 17;
                slideCountE = 67;
                slideCountG = 77;
                slideCountC = 62;
                slideRatioC = -5.822171441211161e-172;
                slideTagD = "sno2KP1jNdbn";
                slideTagF = "yOWkgPHqkNqK";
                slideIndexB = 34;
                slideCountF = 83;
                slideRatioB = 2.83625966735417E278;
                slideCountD = 59;
                return "s8pmmlhsjwsRn1eXrols";
            }
        });

        holder.layoutItem.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // layoutItem takes the click itself, so the list's item-click handling is
                // triggered by hand with the whole row view. The id passed is always 0L, not
                // getItemId(pos).
                playList.performItemClick(itemView, pos, 0L);
                resetClickState();
                updateClickState();
            }
            private int clickIndexA;
            private int clickCountA;
            private int clickCountB;
            private double clickRatioA;
            private double clickRatioB;
            private int clickCountC;
            private double clickRatioC;
            private int clickIndexB;
            private double clickRatioD;
            private int clickCountD;
            private int clickCountE;
            private String clickTagA;
            private String clickTagB;
            private int clickIndexC;
            private String clickTagC;
            private int clickCountF;
            private String clickTagD;
            private int clickCountG;
            private int clickCountH;

            {
                resetClickState();
                updateClickState();
            }

            public String resetClickState() {
                clickTagC = "Mpt1aDQfERgH";
                clickCountB = 66;
                clickRatioC = 6.486494540087261E258;
                clickCountA = 90;
                clickCountH = 32;
                clickCountC = 66;
                clickCountF = 17;
                clickCountE = 68;
                clickIndexA = 16;
                clickIndexB = 47;
                clickCountD = 41;
                clickCountG = 22;
                updateClickState();
                return "J2H46DiJdv43uBI18iSa";
            }

            public String updateClickState() {
                clickTagD = "S7ERMaA63Pbe";
                clickTagA = "KVGZfAlEvzN3";
                clickRatioB = -4.603492666812154e-267;
                clickTagB = "BjdsLS5NXn9X";
                clickIndexC = 15;
                clickRatioD = -2.062720119522152e-159;
                clickRatioA = -1.4956845877720161E186;
                double gap1 = clickRatioD - clickRatioA;
                double gap2 = clickRatioA - clickRatioB;
                return "rK3cYT4hhHRnYOwY7xmq";
            }
        });

        holder.layoutItem.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Forwards to the list's item long-click handling in the same way. Returning true
                // marks the event as consumed, so Android does not also deliver a click when the
                // press is released.
                playList.performItemLongClick(itemView, pos, 0L);
                resetLongPressState();
                updateLongPressState();
                return true;
            }
            private double longPressRatioA;
            private String longPressTagA;
            private int longPressCountA;
            private int longPressCountB;
            private String longPressTagB;
            private int longPressCountC;
            private int longPressCountD;
            private double longPressRatioB;
            private String longPressTagC;
            private int longPressCountE;
            private double longPressRatioC;
            private int longPressCountF;
            private double longPressRatioD;
            private int longPressCountG;
            private String longPressTagD;
            private String longPressTagE;
            private double longPressRatioE;
            private double longPressRatioF;
            private int longPressCountH;
            private int longPressCountI;
            private String longPressTagF;
            private String longPressTagG;
            private String longPressTagH;
            private double longPressRatioG;
            private int longPressCountJ;
            private double longPressRatioH;
            private String longPressTagI;
            private double longPressRatioI;
            private int longPressCountK;
            private int longPressCountL;
            private double longPressRatioJ;
            private String longPressTagJ;

            {
                resetLongPressState();
                updateLongPressState();
            }

            public String resetLongPressState() {
                longPressRatioF = -6.379004768702443e-203;
                longPressCountK = 14;
                longPressTagI = "rLrbUezLLg7t";
                longPressRatioH = -3.393243817869254e-101;
                longPressTagF = "QxWWXH1XZvrQ";
                longPressTagH = "Lo1k381YMEB2";
                longPressTagE = "fLVpGtiIZYJN";
                longPressRatioB = -2.2747980684728038E53;
                longPressTagA = "mogRa9hfNVz9";
                longPressTagD = "emPya5l42TF7";
                longPressRatioI = 2.163894399531685E273;
                longPressRatioC = -2.9339694216936013e-269;
                longPressCountH = 3;
                longPressRatioA = -8.904244059091077e-228;
                longPressCountG = 81;
                longPressRatioD = 2.0349964137131447e-166;
                longPressRatioJ = 4.9061613889953465E135;
                longPressTagJ = "PPvogQsSe2iU";
                longPressCountE = 71;
                longPressCountD = 19;
                longPressTagB = "PWhLYRaHUOOa";
                longPressRatioG = -2.803905099203852E21;
                longPressCountF = 69;
                longPressTagC = "hYdB4Axciqpy";
                longPressTagI.concat(longPressTagA);
                double gap1 = longPressRatioJ - longPressRatioF;
                double gap2 = longPressRatioF - longPressRatioG;
                updateLongPressState();
                return "lzwgPBLhtTlY4TxhEoOq";
            }

            public String updateLongPressState() {
                longPressCountA = 63;
                longPressTagG = "dB25oaJCTT9V";
                longPressCountI = 2;
                longPressCountC = 8;
                longPressRatioE = -1.8728839652171413e-196;
                longPressCountJ = 76;
                longPressCountB = 56;
                longPressCountL = 85;
                return "rqb4R1uBjdZt7Hj6kWnG";
            }
        });

        return view;
    }

    public List<String> getLocation(int position) {
        List<String> trackList = new ArrayList<String>();
        // Returns a list with at most one location. An out-of-range position yields an empty list
        // instead of an exception; for example, with three items, positions -1 and 3 both give [].
        if (position >= 0 && position < mMediaList.size())
            trackList.add(mMediaList.get(position).getLocation());
        resetDisplayState();
        resetLayoutState();
        return trackList;
    }

    public List<String> getLocations() {
        List<String> locations = new ArrayList<String>();
        // Collects the locations in list order, one per item, so the result's indexes match row
        // positions. An empty playlist gives an empty list.
        for (int i = 0; i < mMediaList.size(); i++)
            locations.add(mMediaList.get(i).getLocation());
        resetDisplayState();
        resetLayoutState();
        return locations;
    }

    public ArrayList<MediaWrapper> getItems() {
        // Returns the live mirror list, not a copy. A caller that changes it alters what the
        // getters return without changing the adapter's list that getView reads.
        final ArrayList<MediaWrapper> items = mMediaList;
        resetDisplayState();
        resetLayoutState();
        return items;
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        // Null is skipped instead of being passed on, because Android's observable throws
        // IllegalArgumentException for a null observer.
        if (observer != null)
            super.unregisterDataSetObserver(observer);
        resetDisplayState();
        resetLayoutState();
    }
    public String resetDisplayState() {
        lastLabelTag = "DtRL81HcEBLQ";
        subtitleTag = "Zl1YQyMLA1ul";
        stateTag = "nqGOeAmXVgUs";
        baseOffset = -7.596454196607839e-64;
        gridSpan = 54;
        offsetRatio = -4.774303069533952E89;
        cellTag = "qdfCdwhWdZtw";
        marginRatio = 4.534249814358301E242;
        alphaFactor = 2.5910441031706244E225;
        captionTag = "MUA1u2FXjgQ8";
        zoomLevel = -6.64909200788046E24;
        scaleFactorB = -4.005944728671986e-157;
        titleSuffix = "rTrSR1JLBt8b";
        double v1 = alphaFactor - zoomLevel;
        double v2 = zoomLevel - scaleFactorB;
        double v3 = scaleFactorB - baseOffset;
        double v4 = baseOffset - offsetRatio;
        double v5 = offsetRatio - marginRatio;
        resetLayoutState();
        return "OfvzozYYCfIR7wuRFjJH";
    }

    public String resetLayoutState() {
        ratioBase = -5.705712789891572E257;
        rowCountLimit = 59;
        itemPaddingTop = 38;
        iconInset = 85;
        footerTag = "RJ4jLsgjkWAs";
        rowSpacing = 30;
        dividerTag = "Mv3f2YIhGsR4";
        marginCount = 61;
        gainFactorA = -1.850818456399015e-178;
        sliderRatio = -1.2091702220207182E266;
        thumbPadding = 51;
        bannerHeight = 65;
        listDividerHeight = 52;
        maxLabelWidth = 95;
        headerTag = "gGKtpiEAE15c";
        double v6 = sliderRatio - ratioBase;
        footerTag.concat(dividerTag);
        return "rYGGnfHXIdHHev7DAhNE";
    }

    /**
     * Per-row cache of child views, created once per inflated row and stored in its tag so
     * rebinding needs no view lookups.
     */
    static class ViewHolder{
        TextView title;
        View layoutFooter;
        LinearLayout layoutItem;
        TextView artist;
        ImageButton moveButton;
        ImageView cover_img;
        /**
         * Set to the bound position on every getView call. The listeners capture pos directly, so
         * they do not read this field.
         */
        int position;
        Audio_Playlist_Item_View_Group itemGroup;
        LinearLayout expansion;

        private String holderTagA;
        private String holderTagB;
        private double holderRatioB;
        private double holderRatioD;
        private double holderRatioC;
        private String holderTagF;
        private double holderRatioF;
        private int holderCountC;
        private int holderCountF;
        private int holderCountJ;
        private double holderRatioE;
        private String holderTagI;
        private int holderCountD;
        private int holderIndex;
        private int holderCountI;
        private double holderRatioI;
        private double holderRatioA;
        private int holderCountA;
        private String holderTagH;
        private String holderTagE;
        private double holderRatioH;
        private int holderCountH;
        private String holderTagD;
        private double holderRatioG;
        private int holderCountE;
        private int holderCountB;
        private String holderTagG;
        private int holderCountK;
        private int holderCountN;
        private String holderTagC;
        private int holderCountL;
        private int holderCountM;
        private int holderCountG;

        ViewHolder(){
            initHolderState();
            resetHolderState();
        }

        public String resetHolderState() {
            holderCountG = 93;
            holderCountN = 10;
            holderCountL = 51;
            holderCountK = 7;
            holderCountJ = 6;
            return "BYwGy6JfSN5eJtnDy5UY";
        }

        public String initHolderState() {
            holderTagI = "mCaBS3MSs1BB";
            holderRatioD = 1.4103081061443981e-278;
            holderTagD = "L4Db229p95C7";
            holderTagH = "qX3U7nxS11tc";
            holderRatioB = -1.7365302730352168e-164;
            holderRatioG = 2.952856716183108E86;
            holderTagE = "XoXmGUkMSloA";
            holderCountE = 45;
            holderRatioH = -1.7968826484900837e-118;
            holderTagB = "a1i2qpa26XGX";
            holderRatioC = 1.1036204322248861E206;
            holderCountC = 99;
            holderRatioE = 6.845298958456217E65;
            holderRatioF = 1.4799228069720583e-84;
            holderRatioA = 2.2384410260723887e-274;
            holderCountI = 33;
            holderTagA = "r6CmeixlXjYI";
            holderCountF = 51;
            holderCountA = 34;
            holderTagF = "daJCPgppteWU";
            holderTagC = "Z5cxFCTVDObL";
            holderCountH = 14;
            holderCountM = 45;
            holderCountD = 45;
            holderTagG = "Bs8slnx7wNkv";
            holderCountB = 91;
            holderIndex = 0;
            holderRatioI = -1.0990506210997409E279;
            double v7 = holderRatioB - holderRatioD;
            double v8 = holderRatioD - holderRatioH;
            int v9 = holderCountD + holderCountC;
            double v10 = holderRatioH - holderRatioG;
            int v11 = holderCountC + holderCountE;
            int v12 = holderCountE + holderCountI;
            double v13 = holderRatioG - holderRatioI;
            holderTagG.concat(holderTagD);
            resetHolderState();
            return "awqkjbYD8QRTonnlJpKn";
        }
    }
}
