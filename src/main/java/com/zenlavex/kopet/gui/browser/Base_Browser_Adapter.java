/*
 * Backs a RecyclerView with one mixed list, mMediaList, holding MediaWrapper entries, Storage
 * roots and separator objects. getItemViewType picks the row type from each item's runtime class,
 * and onCreateViewHolder and onBindViewHolder dispatch on that type. Row clicks go back to the
 * owning Base_Browser_Fragment to browse folders and open menus; file clicks start playback
 * through Util_. Storage rows carry a checkbox that mirrors and edits the media directory set kept
 * by Media_Database. updateMediaDirs fills mMediaDirsLocation and mCustomDirsLocation, and it must
 * run before any non-public storage row is bound, because binding reads both lists.
 */
package com.zenlavex.kopet.gui.browser;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenlavex.kopet.MediaWrapper;
import com.zenlavex.kopet.Media_Database;
import com.zenlavex.kopet.R;
import com.zenlavex.kopet.gui.audio.Media_Comparators;
import com.zenlavex.kopet.util.Android_Devices;
import com.zenlavex.kopet.util.Custom_Directories;
import com.zenlavex.kopet.util.Strings_;
import com.zenlavex.kopet.util.Util_;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import org.videolan.libvlc.Media;

/**
 * Every read and write of row data goes through mMediaList. Each add, remove, clear or sort is
 * followed by its own notify call, and addAll leaves the notify to the caller.
 */
public class Base_Browser_Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = "VLC/BaseBrowserAdapter";

    static Context context;

    /**
     * Set lazily by updateMediaDirs. The storage checkbox listener calls updateMediaDirs before
     * touching it, so it is non-null by the time addDir or removeDir runs.
     */
    Media_Database mDbManager;
    /**
     * Receives every row action: browse for folders and storages, onPopupMenu for the "more"
     * button, and its mRecyclerView for long-press context menus.
     */
    Base_Browser_Fragment fragment;
    /**
     * Paths from Custom_Directories, refreshed by updateMediaDirs. A non-public storage whose path
     * is in this list counts as removable, so its row shows the "more" button and a long-press
     * menu. Binding such a row while this field is still null throws a NullPointerException.
     */
    List<String> mCustomDirsLocation;

    /**
     * getItemViewType returns these three codes. MediaWrapper maps to TYPE_MEDIA, Storage maps to
     * TYPE_STORAGE, and any other object falls to TYPE_SEPARATOR.
     */
    private static final int TYPE_MEDIA = 0;
    private static final int TYPE_SEPARATOR = 1;
    private static final int TYPE_STORAGE = 2;

    /**
     * Icon for TYPE_DIR rows, read in getIconResId. It is protected and not final, so a subclass
     * can swap the folder icon without overriding the icon switch.
     */
    protected int FOLDER_RES_ID = R.drawable.ic_menu_folder;

    /**
     * Paths of the directories the database reports as media roots. It is null until
     * updateMediaDirs runs, and later calls clear and refill the same list. Null or empty means no
     * restriction, so every storage row shows as checked.
     */
    LinkedList<String> mMediaDirsLocation;

    private SharedPreferences mSharedPreferences;
    private Bitmap mFinalBitmap;
    private Bitmap sourceBitmap;
    private Drawable sourceDrawable;

    /**
     * Only the fragment is stored here. The database handle and both path lists stay null until
     * updateMediaDirs is called.
     */
    public Base_Browser_Adapter(Base_Browser_Fragment fragment) {
        this.fragment = fragment;

        initCountersState();
        initLabelsState();

    }

    /**
     * Items shown by the adapter: media, storages and separators
     */
    ArrayList<Object> mMediaList = new ArrayList<Object>();

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder vh;
        // Media and storage rows share the directory_view_item layout and the MediaViewHolder
        // class. onBindStorageViewHolder relies on this when it casts its holder to
        // MediaViewHolder. Every other type gets the separator layout.
        if (viewType == TYPE_MEDIA || viewType == TYPE_STORAGE){
            // create a new view
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.directory_view_item, parent, false);

            vh = new MediaViewHolder(v);
        } else {
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.browser_item_separator, parent, false);
            vh = new SeparatorViewHolder(v);
        }

        initCountersState();
        initLabelsState();

        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The type is recomputed from the item at bind time, so it always matches the holder that
        // onCreateViewHolder built for the same position.
        int viewType = getItemViewType(position);
        if (viewType == TYPE_MEDIA) {
            onBindMediaViewHolder(holder, position);
        } else if (viewType == TYPE_STORAGE) {
            onBindStorageViewHolder(holder, position);
        } else {
            SeparatorViewHolder vh = (SeparatorViewHolder) holder;
            vh.title.setText(getItem(position).toString());
        }
        initCountersState();
        initLabelsState();
    }

    /**
     * Holds the views of one directory_view_item row, shared by media and storage binds. The views
     * are public so both bind methods can set text, visibility and listeners on them directly.
     */
    public class MediaViewHolder extends RecyclerView.ViewHolder {
        private int counterA;
        private String labelA;
        private double ratioA;
        private double ratioB;
        private String labelB;
        private int counterB;
        private double ratioC;
        private int counterC;
        private String labelC;
        private double ratioD;
        private double ratioE;
        private String labelD;
        private String labelE;
        private int counterD;
        private String labelF;
        private int counterE;
        private double ratioF;
        private int counterF;
        private double ratioG;
        private double ratioH;
        private int counterG;
        private String labelG;
        private double ratioI;
        private String labelH;
        private int counterH;
        private double ratioJ;
        private int counterI;
        private String labelI;
        private double ratioK;
        private int counterJ;
        private String labelJ;
        private int counterK;
        private String labelK;
        private double ratioL;
        private String labelL;
        private int counterL;
        private int counterM;
        private double ratioM;
        private String labelM;
        private String labelN;
        private int counterN;
        private double ratioN;
        private String labelO;
        private double ratioO;
        public TextView title;
        public TextView text;
        public ImageView icon;
        public ImageView more;
        public CheckBox checkBox;

        /**
         * The child views are looked up once per inflated row, so later binds only reassign
         * contents and listeners.
         */
        public MediaViewHolder(View v) {
            super(v);
            title = (TextView) v.findViewById(R.id.title);
            checkBox = (CheckBox) v.findViewById(R.id.browser_checkbox);
            text = (TextView) v.findViewById(R.id.text);
            icon = (ImageView) v.findViewById(R.id.dvi_icon);
            more = (ImageView) v.findViewById(R.id.item_more);
            initStateTextD();
            initStateTextB();
        }

        public String initStateTextD() {
            counterH = 74;
            labelF = "DVEFVeVP5z69";
            labelH = "FWcKusGAuJYf";
            labelE = "cCHSgsSjITCC";
            ratioC = -9.73078528E08;
            ratioJ = -5.829401611591239e-43;
            counterB = 13;
            ratioH = -1.2938158758247024e-172;
            labelB = "ScKwXpSVbqQ5";
            counterL = 96;
            ratioM = 1.598335257761788E148;
            ratioF = 2.549462365520482E184;
            counterJ = 96;
            labelK = "RSDqyHUPISmu";
            counterI = 11;
            double diffA = ratioH - ratioF;
            int sumA = counterI + counterJ;
            initStateTextB();
            return "Swfk5pxIw2gO5s28zxEv";
        }

        public String initStateTextB() {
            counterG = 6;
            labelL = "nMhArSVIIyt3";
            ratioB = 1.5643056776030983e-248;
            labelD = "xoFxEc1V74xp";
            ratioG = -2.419355126494894E145;
            counterF = 23;
            labelN = "YY2eAgDom1PB";
            ratioI = -2.713328551617526e-165;
            counterC = 21;
            counterK = 70;
            ratioA = -1.504192991045175E298;
            ratioE = 3.6800156641076914e-115;
            labelO = "e8UswMTQfMPr";
            counterD = 1;
            labelG = "gbJRNsL1oe5E";
            counterN = 57;
            counterM = 69;
            ratioL = 2.2108591501041778e-73;
            counterA = 69;
            labelI = "Fv6MnwMzVPjE";
            ratioK = 6.897627701405538E204;
            ratioD = 2.5854619983290565E216;
            ratioO = 5.56444331874688e-168;
            counterE = 30;
            ratioN = 1.5990451934503352E136;
            labelM = "N3bwJFEVeyAC";
            labelA = "ObkacCMth2ud";
            labelJ = "UZ92ZP3OfDjt";
            labelC = "qWP46W2hLzR1";
            int sumA = counterG + counterC;
            labelC.concat(labelI);
            double diffA = ratioN - ratioO;
            int sumB = counterC + counterD;
            labelI.concat(labelJ);
            labelJ.concat(labelM);
            int sumC = counterD + counterM;
            int sumD = counterM + counterA;
            labelM.concat(labelG);
            return "M1BDhfzKUFsgBY7FKYYt";
        }
    }

    /**
     * Separator rows only show a title, so this holder keeps just that one TextView. Being static,
     * it holds no reference to the adapter.
     */
    public static class SeparatorViewHolder extends RecyclerView.ViewHolder {
        private String labelA;
        private String labelB;
        private double ratioA;
        private int counterA;
        private int counterB;
        private int counterC;
        private int counterD;
        private int counterE;
        private double ratioB;
        private String labelC;
        private int counterF;
        private int counterG;
        private double ratioC;
        private String labelD;
        private double ratioD;
        private double ratioE;
        private int counterH;
        private double ratioF;
        private String labelE;
        private int counterI;
        private int counterJ;
        private int counterK;
        private int counterL;
        private int counterM;
        private int counterN;
        private int counterO;
        private String labelF;
        private int counterP;
        private double ratioG;
        private String labelG;
        private int counterQ;
        private int counterR;
        private int counterS;
        private int counterT;
        public TextView title;

        public SeparatorViewHolder(View v) {
            super(v);
            // This id comes from browser_item_separator, the layout onCreateViewHolder inflates
            // for separator rows.
            title = (TextView) v.findViewById(R.id.separator_title);
            initState();
            updateState();
        }

        public String initState() {
            labelB = "PIrQH1cfRDRh";
            counterS = 30;
            counterP = 57;
            ratioG = 2.4049076047604052E113;
            ratioF = 3.501234671465297E166;
            labelG = "ZUUC2aRtHz9a";
            counterL = 39;
            counterG = 31;
            counterO = 12;
            labelD = "fENhq9GiQcWy";
            labelC = "Qj1X7bbi8MyJ";
            ratioB = 3.5271959836732866E203;
            labelF = "Szqc36o7o8qR";
            ratioE = 9.242595204427927e-272;
            ratioD = 1.0924874846830353E245;
            labelA = "BTNAFIGYCn17";
            counterN = 17;
            counterM = 23;
            counterC = 48;
            counterE = 16;
            counterD = 36;
            ratioC = 6.2372458593869395e-112;
            labelB.concat(labelA);
            double diffA = ratioD - ratioC;
            int sumA = counterC + counterG;
            int sumB = counterG + counterS;
            double diffB = ratioC - ratioG;
            int sumC = counterS + counterN;
            double diffC = ratioG - ratioB;
            updateState();
            return "RCs6OWT7APZvTFpsBSHk";
        }

        public String updateState() {
            counterQ = 82;
            counterB = 28;
            counterJ = 28;
            labelE = "hnaZKE9ROlcL";
            counterK = 11;
            counterA = 8;
            counterH = 76;
            counterR = 70;
            counterI = 33;
            ratioA = -4.1986725672294305e-140;
            counterT = 0;
            counterF = 45;
            return "C4SfzSxDyxaf7WusVhdT";
        }
    }

    /**
     * One storage root shown as a checkable row. The path is fixed at construction, the display
     * name is derived from it, and the description can be set later through the adapter's
     * setDescription.
     */
    public static class Storage {
        private int counterA;
        private int counterB;
        private int counterC;
        private String labelA;
        private double ratioA;
        private int counterD;
        private String labelB;
        private int counterE;
        private int counterF;
        private int counterG;
        private int counterH;
        private String labelC;
        private int counterI;
        private String labelD;
        private double ratioB;
        private int counterJ;
        private double ratioC;
        private int counterK;
        private int counterL;
        String description;
        private int counterM;
        private int counterN;
        private double ratioD;
        private double ratioE;
        private int counterO;
        private int counterP;
        private int counterQ;
        private double ratioF;
        private String labelE;
        private String labelF;
        private String labelG;
        private double ratioG;
        String path;
        String name;

        public Storage(String location) {
            path = location;
            // The name is computed once from the path by Strings_.getName and cached. getName
            // returns this cached value and does not recompute it.
            name = Strings_.getName(path);
            initState();
            updateState();
        }

        public String getName() {
            String name = this.name;
            initState();
            updateState();
            return name;
        }

        public void setDescription(String description) {
            // The adapter calls notifyItemChanged after this, and the next bind shows the text or
            // hides the field when it is empty.
            this.description = description;
            initState();
            updateState();
        }

        public String getDescription() {
            String description = this.description;
            initState();
            updateState();
            return description;
        }

        public String getPath() {
            String path = this.path;
            initState();
            updateState();
            return path;
        }

        public String initState() {
            labelF = "WQdlYN3ljtYB";
            labelE = "f8PULYk37SA6";
            ratioF = 2.1100277081131935e-10;
            labelG = "HLdBg66KIdLX";
            counterB = 75;
            counterH = 1;
            counterL = 69;
            counterA = 80;
            ratioC = 3.8669405997235196E292;
            ratioG = 1.9580649954863372e-306;
            counterK = 66;
            counterM = 59;
            counterP = 58;
            double diffA = ratioF - ratioC;
            labelE.concat(labelF);
            int sumA = counterK + counterH;
            labelF.concat(labelG);
            int sumB = counterH + counterP;
            updateState();
            return "KlxnVx5xgyz7ijryuNj2";
        }

        public String updateState() {
            counterO = 87;
            labelA = "THybAWnCwCs4";
            counterJ = 1;
            ratioA = -3.183637176150016e-73;
            counterF = 54;
            counterG = 15;
            ratioD = 7.770675568902916E85;
            counterE = 21;
            labelC = "XfcwToamQgFq";
            counterQ = 60;
            ratioE = -3.068803694902633E150;
            counterD = 57;
            counterC = 40;
            labelD = "jqg5rpLrhJbb";
            counterI = 15;
            labelB = "iv2mlJdl2K8R";
            counterN = 22;
            ratioB = -9.798883247027893E101;
            int sumA = counterO + counterE;
            labelC.concat(labelB);
            int sumB = counterE + counterJ;
            int sumC = counterJ + counterG;
            return "bYlrhmfwVDrtdlHrFLmV";
        }
    }

    /**
     * Binds one file or folder row. Every listener is reassigned or cleared on each bind because
     * holders are recycled. A listener left over from an earlier row would act on the wrong item.
     */
    private void onBindMediaViewHolder(final RecyclerView.ViewHolder holder, int position) {
        final MediaViewHolder vh = (MediaViewHolder) holder;
        final MediaWrapper mw = (MediaWrapper) getItem(position);
        // A recycled row must not keep the long press of the row it showed before.
        vh.itemView.setOnLongClickListener(null);
        vh.itemView.setLongClickable(false);

        // A row counts as media when it is audio, video, or a folder that Util_.canWrite reports
        // as writable for its location. Only media rows get the "more" button and the long-press
        // menu. For example, a folder on a read-only location shows no "more" button and ignores
        // long presses.
        boolean isMedia = mw.getType() == MediaWrapper.TYPE_AUDIO || mw.getType() == MediaWrapper.TYPE_VIDEO
                || (mw.getType() == MediaWrapper.TYPE_DIR && Util_.canWrite(mw.getLocation()));

        /* CheckBox */
        vh.checkBox.setVisibility(View.GONE);

        vh.title.setText(mw.getTitle());
        // An empty or null description hides the field with INVISIBLE rather than GONE. INVISIBLE
        // keeps the field's space in the layout, so rows with and without a description keep the
        // same layout.
        if (!TextUtils.isEmpty(mw.getDescription())) {
            vh.text.setVisibility(View.VISIBLE);
            vh.text.setText(mw.getDescription());
        } else
            vh.text.setVisibility(View.INVISIBLE);
        // getIconResId maps the item type to a drawable. Types it does not list get the unknown
        // icon.
        vh.icon.setImageResource(getIconResId(mw));

        // GONE here removes the button from the layout for non-media rows. Its click listener is
        // only set further down when isMedia holds.
        vh.more.setVisibility(isMedia ? View.VISIBLE : View.GONE);

        // The click listener is replaced on every bind. It looks the item up again when clicked,
        // not when bound, so it acts on whatever the row shows at that moment.
        vh.itemView.setOnClickListener(new View.OnClickListener() {
            private int counterA;
            private double ratioA;
            private String labelA;
            private String labelB;
            private double ratioB;
            private String labelC;
            private double ratioC;
            private int counterB;
            private int counterC;
            private double ratioD;
            private String labelD;
            private String labelE;
            private int counterD;
            private int counterE;
            private int counterF;
            private double ratioE;
            private double ratioF;
            private double ratioG;
            private double ratioH;
            private double ratioI;
            private String labelF;
            private String labelG;
            private String labelH;
            private int counterG;
            private String labelI;
            private String labelJ;
            private String labelK;
            private double ratioJ;
            private double ratioK;
            private String labelL;
            private String labelM;
            private String labelN;
            private int counterH;
            private String labelO;
            private int counterI;
            private int counterJ;
            private double ratioL;
            private double ratioM;
            private String labelP;
            private double ratioN;
            private int counterK;
            private double ratioO;
            private double ratioP;

            {
                initState();
                updateState();
            }

            @Override
            public void onClick(View v) {
                // holder.getAdapterPosition() gives the row's current index in mMediaList, which
                // can differ from the bound position after later inserts or removals.
                MediaWrapper clicked = (MediaWrapper) getItem(holder.getAdapterPosition());
                // Folders are not opened as media. The fragment browses into them, and the
                // position tells it which row was used.
                if (clicked.getType() == MediaWrapper.TYPE_DIR)
                    fragment.browse(clicked, holder.getAdapterPosition());
                else if (clicked.getType() != MediaWrapper.TYPE_VIDEO) {
                    // Any clicked item that is not a folder or a video takes this branch. The
                    // branch builds a playlist from every audio and video item in the list and
                    // starts it at the clicked one.
                    int position = 0;
                    LinkedList<MediaWrapper> mediaLocations = new LinkedList<MediaWrapper>();
                    // Storages and separators are skipped, and so are subtitles and unknown types.
                    // For example, in [folder, a.mp3, s.srt, b.mp4, c.mp3] a click on c.mp3 gives
                    // the list [a.mp3, b.mp4, c.mp3] with position 2.
                    for (Object item : mMediaList) {
                        if (!(item instanceof MediaWrapper))
                            continue;
                        MediaWrapper media = (MediaWrapper) item;
                        if (media.getType() != MediaWrapper.TYPE_VIDEO && media.getType() != MediaWrapper.TYPE_AUDIO)
                            continue;
                        mediaLocations.add(media);

                        // position is index 0 unless a match is found. A clicked item that is not
                        // audio or video, such as a subtitle, is never added, so it starts
                        // playback of the whole list at its first entry. With duplicate equal
                        // items the last match wins.
                        if (media.equals(clicked))
                            position = mediaLocations.size()-1;
                    }
                    // Util_.openList receives the whole playlist and the start index, so the other
                    // files follow in list order.
                    Util_.openList(v.getContext(), mediaLocations, position);
                } else
                    Util_.openMedia(v.getContext(), clicked);
                initState();
                updateState();
            }

            public String initState() {
                ratioB = -4.066580100539833E221;
                labelF = "eiyJtCQvmBvR";
                ratioF = 2.3955816173183612E166;
                ratioM = -3.511967119105491E144;
                ratioN = -4.5890226829008534E219;
                ratioH = -2.349037846985689e-75;
                labelA = "pXY5gUY6HABR";
                labelL = "MNQH4omKPzTk";
                labelH = "BnjqelGyU8C1";
                ratioC = 3.8107282108349515E142;
                ratioP = -5.531287490948932E112;
                labelK = "CNMitc4xSKfq";
                labelI = "OUhADWMhEKcu";
                ratioA = 3.4889628632681586e-266;
                labelB = "K18aLDR8HdiT";
                ratioJ = -1.0668823092607767E244;
                labelP = "GLvos7oeqgDR";
                labelG = "tGcAA9HKUQFP";
                counterJ = 0;
                double diffA = ratioM - ratioC;
                double diffB = ratioC - ratioJ;
                double diffC = ratioJ - ratioF;
                updateState();
                return "spvOdSxHxgAC6Qg68Gid";
            }

            public String updateState() {
                ratioD = 1.1493716556494166E54;
                ratioI = -4.5185997470679077e-181;
                ratioG = -7.788445287802241E34;
                counterB = 37;
                ratioL = 3.625;
                counterC = 19;
                labelE = "MqrWfyURzjBH";
                labelD = "dbIOggzwzqS5";
                labelC = "X7YvrRHlelJM";
                counterK = 2;
                ratioK = -9.068499628716602E242;
                counterD = 63;
                counterI = 19;
                labelJ = "TFMRGYhX6GN9";
                labelM = "WTyE2l3E2Tfp";
                labelO = "X5IOmAGNkMIt";
                labelN = "er1qiT9hwqEK";
                counterF = 82;
                counterA = 21;
                counterH = 3;
                counterG = 54;
                counterE = 23;
                ratioE = -6.706023440036659E294;
                ratioO = -3.371058774796016E207;
                labelE.concat(labelJ);
                double diffA = ratioG - ratioE;
                double diffB = ratioE - ratioO;
                return "jpSOUa7NuNJcPf8m4A8Z";
            }
        });

        // Only media rows get "more" and long-press listeners. Non-media rows keep the null
        // long-press listener and setLongClickable(false) applied at the top of this bind.
        if (isMedia) {
            vh.more.setOnClickListener(new View.OnClickListener() {
                private double ratioA;
                private int counterA;
                private String labelA;
                private String labelB;
                private int counterB;
                private double ratioB;
                private int counterC;
                private String labelC;
                private int counterD;
                private double ratioC;
                private String labelD;
                private int counterE;
                private int counterF;
                private double ratioD;
                private int counterG;
                private double ratioE;
                private double ratioF;
                private String labelE;
                private double ratioG;
                private String labelF;
                private int counterH;
                private String labelG;
                private int counterI;
                private int counterJ;
                private double ratioH;
                private String labelH;
                private double ratioI;
                private String labelI;
                private double ratioJ;
                private String labelJ;
                private int counterK;
                private double ratioK;
                private String labelK;
                private int counterL;
                private String labelL;
                private int counterM;
                private double ratioL;

                {
                    initState();
                    updateState();
                }

                @Override
                public void onClick(View v) {
                    // The popup is anchored on the "more" button and names the row by its current
                    // adapter position, not the position it was bound at.
                    fragment.onPopupMenu(vh.more,holder.getAdapterPosition());
                    initState();
                    updateState();
                }

                public String updateState() {
                    counterB = 54;
                    counterM = 62;
                    labelF = "fXC92fjEQerN";
                    ratioC = -3.5777792143919726e-127;
                    counterG = 69;
                    labelD = "dtWrbtsCrFzj";
                    ratioE = -1.908194829960655E74;
                    counterE = 11;
                    ratioI = -2.974033816955566E285;
                    counterD = 62;
                    counterK = 78;
                    counterI = 17;
                    labelH = "buyEZelthr5b";
                    ratioK = -1.1406101544055488E194;
                    labelI = "kNtNqR8gb9BV";
                    labelE = "FYkOjisvik5N";
                    ratioD = 1.9035985662552933E186;
                    int sumA = counterE + counterM;
                    int sumB = counterM + counterK;
                    int sumC = counterK + counterI;
                    labelD.concat(labelI);
                    return "puzyDiVbaxEQPOUqqByp";
                }

                public String initState() {
                    counterJ = 19;
                    counterC = 31;
                    labelB = "u1odgHpxWjix";
                    ratioF = -3.737698106661588e-206;
                    ratioB = -9.55261252416069e-32;
                    labelJ = "hsNOsw6bIqzn";
                    ratioH = -2.6891744592483805e-67;
                    labelA = "u41A2wTNkIup";
                    ratioG = -6.306314136195948E257;
                    ratioJ = -1.1031304526203975E217;
                    ratioL = 9.197193254417606e-107;
                    counterF = 2;
                    counterA = 54;
                    counterH = 37;
                    counterL = 46;
                    ratioA = -3.4752201915255463e-43;
                    labelC = "wzTTCtwdFOad";
                    labelG = "UXfEe2HnMi2n";
                    labelL = "NhcKSCciKILk";
                    labelK = "NJw7SIlFgDGX";
                    double diffA = ratioA - ratioH;
                    double diffB = ratioH - ratioJ;
                    double diffC = ratioJ - ratioF;
                    labelB.concat(labelK);
                    labelK.concat(labelL);
                    updateState();
                    return "QHMoCs62EYvc6mrBqJRP";
                }
            });
            // A long press opens the fragment's RecyclerView context menu for this row's current
            // position.
            vh.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                private double ratioA;
                private int counterA;
                private String labelA;
                private String labelB;
                private int counterB;
                private double ratioB;
                private String labelC;
                private String labelD;
                private int counterC;
                private double ratioC;
                private int counterD;
                private String labelE;
                private double ratioD;
                private String labelF;
                private double ratioE;
                private double ratioF;
                private String labelG;
                private String labelH;
                private double ratioG;
                private double ratioH;
                private int counterE;
                private String labelI;
                private String labelJ;
                private String labelK;
                private double ratioI;
                private double ratioJ;
                private double ratioK;
                private int counterF;
                private int counterG;

                {
                    initState();
                    updateState();
                }

                @Override
                public boolean onLongClick(View v) {
                    fragment.mRecyclerView.openContextMenu(holder.getAdapterPosition());
                    initState();
                    updateState();
                    // Returning true consumes the long press, so Android does not also deliver a
                    // normal click for the same gesture.
                    return true;
                }

                public String initState() {
                    ratioJ = 1.9640514809409346e-273;
                    ratioB = -9.2958155803278E99;
                    ratioA = 3.4120361465377546e-133;
                    labelH = "xowLTqXDvGvm";
                    labelK = "Wcz9nxsmE3Tz";
                    ratioD = -6.715912589139871E195;
                    labelB = "DCGW7ZwJwkKS";
                    ratioH = 1.1857109937901178E80;
                    labelF = "KkpJCb6uRksw";
                    labelI = "zUJZzWiEYiuE";
                    labelG = "fG2CCBVTNBGB";
                    ratioF = -5.78358058743443E222;
                    ratioK = 9.68599881968531e-56;
                    labelC = "n1hdNIkXGIem";
                    labelJ = "YOFwAerZKSIi";
                    ratioI = 4.4768820521447773e-274;
                    double diffA = ratioB - ratioD;
                    updateState();
                    return "VXTKjwaciRV46U7pWqxe";
                }

                public String updateState() {
                    counterC = 5;
                    ratioG = 1.3883951931889808e-28;
                    counterA = 96;
                    counterE = 25;
                    counterF = 24;
                    labelD = "jEYl7rkx886O";
                    ratioE = 6.891427594106916e-94;
                    labelA = "meFZOTms6Xg3";
                    counterD = 47;
                    ratioC = 2.693496517331654E113;
                    labelE = "TPnCRwfKX9ef";
                    counterB = 37;
                    counterG = 39;
                    int sumA = counterA + counterC;
                    double diffA = ratioC - ratioG;
                    double diffB = ratioG - ratioE;
                    int sumB = counterC + counterF;
                    labelA.concat(labelD);
                    return "PrPffMplqPYw1bd9olmC";
                }
            });
        }
        initCountersState();
        initLabelsState();
    }

    /**
     * Binds a storage root. It reuses the directory row with the icon hidden and the checkbox
     * shown, and the checkbox says whether the storage is in the media directory set.
     */
    private void onBindStorageViewHolder(final RecyclerView.ViewHolder holder, int position) {
        final MediaViewHolder vh = (MediaViewHolder) holder;
        Storage storage = (Storage) getItem(position);
        // Long press stays off unless the storage turns out to be removable further down, since
        // only those rows get a context menu.
        vh.itemView.setOnLongClickListener(null);
        vh.itemView.setLongClickable(false);

        // The public external directory is compared by exact string. TextUtils.equals also handles
        // a null path without throwing.
        final boolean isPublic = TextUtils.equals(storage.getPath(), Android_Devices.EXTERNAL_PUBLIC_DIRECTORY);
        // The public directory is never removable. Thanks to short-circuit evaluation,
        // mCustomDirsLocation is only read for non-public paths.
        final boolean isRemovable = !isPublic && mCustomDirsLocation.contains(storage.getPath());

        // The public directory shows the localized "internal memory" string. Every other storage
        // shows its cached name.
        vh.title.setText( isPublic ? holder.itemView.getContext().getString(R.string.internal_memory) : storage.getName());
        vh.icon.setVisibility(View.GONE);
        vh.checkBox.setVisibility(View.VISIBLE);
        // Only removable storages get the "more" button. Its listener is attached further down,
        // inside the non-public branch.
        vh.more.setVisibility(isRemovable ? View.VISIBLE : View.GONE);

        String description = storage.getDescription();
        if (!TextUtils.isEmpty(description)) {
            vh.text.setVisibility(View.VISIBLE);
            vh.text.setText(description);
        } else
            vh.text.setVisibility(View.INVISIBLE);

        // A storage click browses into it as a folder, just like clicking a folder row.
        vh.itemView.setOnClickListener(new View.OnClickListener() {
            private int counterA;
            private int counterB;
            private double ratioA;
            private double ratioB;
            private int counterC;
            private int counterD;
            private int counterE;
            private int counterF;
            private double ratioC;
            private double ratioD;
            private String labelA;
            private int counterG;
            private int counterH;
            private int counterI;
            private double ratioE;
            private String labelB;
            private int counterJ;
            private double ratioF;
            private String labelC;
            private String labelD;
            private double ratioG;
            private int counterK;
            private String labelE;
            private String labelF;
            private String labelG;
            private String labelH;
            private int counterL;
            private String labelI;
            private double ratioH;
            private double ratioI;
            private String labelJ;
            private int counterM;
            private double ratioJ;

            {
                initState();
                updateState();
            }

            @Override
            public void onClick(View v) {
                // A throwaway MediaWrapper is built from the storage path and forced to TYPE_DIR,
                // so the fragment's browse treats it as a directory. The item is looked up by the
                // current adapter position at click time.
                MediaWrapper item = new MediaWrapper(((Storage) getItem(vh.getAdapterPosition())).getPath());
                item.setType(MediaWrapper.TYPE_DIR);
                fragment.browse(item, holder.getAdapterPosition());
                initState();
                updateState();
            }

            public String initState() {
                counterA = 80;
                counterG = 81;
                counterM = 56;
                counterB = 67;
                counterK = 91;
                counterI = 4;
                counterH = 31;
                counterE = 57;
                counterD = 47;
                updateState();
                return "YbByfH18psrKExZ6onXt";
            }

            public String updateState() {
                ratioB = -1.6233501472998917E98;
                ratioJ = -1.2237419354498314E186;
                labelC = "uF8LkXLPElut";
                ratioE = -1.1929857260532855E181;
                ratioF = 1.731115519625348E275;
                counterC = 86;
                counterF = 74;
                labelE = "rsElJr8mXbst";
                labelF = "KIB5vzJPFqHn";
                labelA = "xQwrtN5HMMSx";
                ratioD = 4.5965573598916705e-187;
                labelB = "Z2LPhY7uXiFo";
                labelI = "jjwvNlUDaWwN";
                counterJ = 56;
                labelD = "T8YGz3CTUenm";
                ratioI = 1.3809587813235945E184;
                ratioH = 2.5274950000453725E67;
                ratioG = 2.3963176868161976E240;
                labelG = "pNmUYdrkKYk5";
                labelJ = "zjom38zbqnI1";
                ratioC = -4.9142065197732035e-236;
                labelH = "zTQzOjlgSIcU";
                ratioA = -1.4587695027777546E157;
                counterL = 85;
                double diffA = ratioC - ratioI;
                labelA.concat(labelE);
                double diffB = ratioI - ratioG;
                labelE.concat(labelD);
                double diffC = ratioG - ratioJ;
                int sumA = counterC + counterL;
                int sumB = counterL + counterJ;
                labelD.concat(labelF);
                return "kEAtNxaMz7nuygAUDppK";
            }
        });

        // A storage is checked when it is public, when no media directories are set, or when its
        // path is in the saved list. A null or empty list means every storage is included. The
        // listener of the row this holder showed before is dropped first, so neither it nor this
        // bind's listener fires for the state set here.
        vh.checkBox.setOnCheckedChangeListener(null);
        vh.checkBox.setChecked(isPublic || mMediaDirsLocation == null || mMediaDirsLocation.isEmpty() || mMediaDirsLocation.contains(storage.getPath()));

        // The public storage stays checked and disabled, and no listener is attached to it. It can
        // never leave the media directory set through this row.
        if (!isPublic) {
            vh.checkBox.setEnabled(true);
            vh.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                private double ratioA;
                private double ratioB;
                private int counterA;
                private int counterB;
                private int counterC;
                private String labelA;
                private double ratioC;
                private int counterD;
                private int counterE;
                private int counterF;
                private int counterG;
                private int counterH;
                private int counterI;
                private String labelB;
                private int counterJ;
                private int counterK;
                private int counterL;
                private int counterM;
                private double ratioD;
                private int counterN;
                private String labelC;
                private String labelD;
                private int counterO;
                private String labelE;
                private int counterP;
                private int counterQ;
                private double ratioE;
                private int counterR;

                {
                    initState();
                    updateState();
                }

                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                    // The storage is read again by current position, so the path matches the row
                    // even if the list shifted after bind.
                    String path = ((Storage) getItem(vh.getAdapterPosition())).getPath();
                    // Reloads mMediaDirsLocation from the database before the branch below tests
                    // it. Without this, the "no saved directories" case would be judged on data
                    // from the last refresh.
                    updateMediaDirs();
                    // Checking a storage adds its path to the database's media directories.
                    if (checked)
                        mDbManager.addDir(path);
                    else if (mMediaDirsLocation == null || mMediaDirsLocation.isEmpty())
                        for (Object item : mMediaList){
                            // Each item is cast to Storage here, so this branch expects mMediaList
                            // to hold only Storage entries while storages are listed. Any other
                            // item type would throw ClassCastException.
                            final String storagePath = ((Storage) item).getPath();
                            if (!TextUtils.equals(storagePath, path))
                                mDbManager.addDir(storagePath);
                        }
                    else
                        mDbManager.removeDir(path);
                    initState();
                    updateState();
                }

                public String updateState() {
                    counterR = 34;
                    counterK = 40;
                    counterB = 22;
                    counterO = 63;
                    counterF = 63;
                    ratioD = 5.003766101423159E70;
                    counterM = 19;
                    labelB = "Fn3JeXys3qqG";
                    counterJ = 98;
                    counterQ = 99;
                    counterI = 65;
                    return "x6JDdcIRQTQ3zvlfmwwS";
                }

                public String initState() {
                    labelA = "Eu4iFU4BVpPD";
                    counterH = 96;
                    counterP = 66;
                    labelE = "xAKGYnxFZNQl";
                    counterE = 75;
                    labelC = "TSb1euXxCG6L";
                    counterC = 48;
                    counterG = 91;
                    ratioA = -1.9351394572416228E105;
                    labelD = "vd113sLE8Aue";
                    counterN = 98;
                    ratioE = 3.4788397987461373e-189;
                    counterL = 80;
                    counterD = 18;
                    ratioC = -2.5527929208754937e-137;
                    counterA = 74;
                    ratioB = -1.7125462060623547e-295;
                    double diffA = ratioA - ratioC;
                    int sumA = counterL + counterG;
                    updateState();
                    return "FTRPJa3MZmKf6e4UnVWb";
                }
            });

            // Removable storages get the popup from the "more" button and the long-press context
            // menu, both keyed by the row's current adapter position.
            if (isRemovable) {
                vh.more.setOnClickListener(new View.OnClickListener() {
                    private int counterA;
                    private int counterB;
                    private double ratioA;
                    private int counterC;
                    private String labelA;
                    private int counterD;
                    private String labelB;
                    private double ratioB;
                    private String labelC;
                    private String labelD;
                    private double ratioC;
                    private String labelE;
                    private double ratioD;
                    private String labelF;
                    private double ratioE;
                    private String labelG;
                    private int counterE;
                    private String labelH;
                    private double ratioF;
                    private double ratioG;
                    private double ratioH;
                    private double ratioI;
                    private int counterF;
                    private String labelI;

                    {
                        initState();
                        updateState();
                    }

                    @Override
                    public void onClick(View v) {
                        fragment.onPopupMenu(vh.more, holder.getAdapterPosition());
                        initState();
                        updateState();
                    }

                    public String initState() {
                        ratioG = -7.723200602566154e-246;
                        counterB = 89;
                        labelI = "AoNH5mwVXtyg";
                        ratioH = 1.3892242184281734e-161;
                        labelG = "YPRBXsAjnF38";
                        labelF = "o7jhMggyZaRJ";
                        labelC = "Fw2nZZziY5it";
                        counterD = 0;
                        ratioF = -4.740011195437747E306;
                        ratioE = -1.744874427001833e-39;
                        ratioI = -4.4151074201087375e-238;
                        labelB = "CvMe1YY78CeP";
                        labelE = "IKredp9HCbhK";
                        ratioD = -7.110779309617724E56;
                        labelA = "M1zqneamzv9z";
                        labelD = "mAQBTiUPNspi";
                        ratioA = 3.881737571769141E130;
                        ratioB = -3.7620106202375697e-137;
                        ratioC = -1.9795169085656248E288;
                        labelH = "q5G4VUCFtt8u";
                        labelA.concat(labelC);
                        double diffA = ratioA - ratioC;
                        labelC.concat(labelD);
                        labelD.concat(labelH);
                        double diffB = ratioC - ratioE;
                        updateState();
                        return "j1M9bGTDvQptuMpuHwiM";
                    }

                    public String updateState() {
                        counterF = 5;
                        counterA = 23;
                        counterC = 5;
                        counterE = 58;
                        return "JiXfdTMbMZgodteUGvyD";
                    }
                });
                vh.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                    private int counterA;
                    private double ratioA;
                    private int counterB;
                    private int counterC;
                    private int counterD;
                    private double ratioB;
                    private String labelA;
                    private int counterE;
                    private int counterF;
                    private double ratioC;
                    private String labelB;
                    private String labelC;
                    private String labelD;
                    private double ratioD;
                    private String labelE;
                    private String labelF;
                    private int counterG;
                    private int counterH;
                    private int counterI;
                    private double ratioE;
                    private int counterJ;
                    private double ratioF;
                    private int counterK;
                    private double ratioG;
                    private String labelG;
                    private int counterL;
                    private int counterM;
                    private double ratioH;
                    private int counterN;
                    private String labelH;

                    {
                        initState();
                        updateState();
                    }

                    @Override
                    public boolean onLongClick(View v) {
                        fragment.mRecyclerView.openContextMenu(holder.getAdapterPosition());
                        initState();
                        updateState();
                        // Consuming the long press keeps Android from also firing the row's click
                        // listener, which would otherwise browse into the storage.
                        return true;
                    }

                    public String initState() {
                        labelG = "SJOwC8t95RJt";
                        ratioD = 5.72519842512762e-176;
                        counterL = 70;
                        counterG = 96;
                        labelD = "YVKaupVlvJDz";
                        ratioE = -1.7995655178172786E162;
                        labelB = "U4Y4r8MsJ7pk";
                        ratioA = 8.176214608322223e-207;
                        labelC = "klRfNWJxWNSM";
                        counterN = 63;
                        ratioF = 2.3902098271436686e-185;
                        counterI = 46;
                        counterK = 80;
                        ratioC = -1.3152354862558884e-292;
                        ratioH = 6.310887241768095e-30;
                        counterE = 34;
                        counterM = 45;
                        labelH = "BUMHaK1o8Fet";
                        counterD = 73;
                        labelF = "H9ShpysR5RDj";
                        counterC = 14;
                        counterH = 45;
                        double diffA = ratioA - ratioF;
                        labelD.concat(labelH);
                        int sumA = counterE + counterN;
                        int sumB = counterN + counterL;
                        labelH.concat(labelB);
                        labelB.concat(labelG);
                        int sumC = counterL + counterC;
                        updateState();
                        return "kWUquopSeMrgRRKAHGZu";
                    }

                    public String updateState() {
                        labelE = "DhVZtJSvEyiW";
                        counterF = 19;
                        ratioB = 9.612299012605045e-272;
                        counterJ = 60;
                        ratioG = -2.21386156807841e-80;
                        counterB = 91;
                        labelA = "wJ6RAxXRGDPQ";
                        counterA = 81;
                        double diffA = ratioB - ratioG;
                        int sumA = counterJ + counterF;
                        labelA.concat(labelE);
                        return "Lsr1MX8otyNmMUz4qsay";
                    }
                });
            }
        } else
            vh.checkBox.setEnabled(false);
        initCountersState();
        initLabelsState();
    }

    @Override
    public int getItemCount() {
        // The row count is the size of the single backing list, with separators and storages
        // included.
        int size = mMediaList.size();
        initCountersState();
        initLabelsState();
        return size;
    }

    public void clear() {
        // The data is emptied first, and then every row is invalidated in one call.
        mMediaList.clear();
        notifyDataSetChanged();
        initCountersState();
        initLabelsState();
    }

    public boolean isEmpty() {
        boolean empty = mMediaList.isEmpty();
        initCountersState();
        initLabelsState();
        return empty;
    }

    public void addItem(Media item, boolean notify, boolean top) {
        // The Media is wrapped first, so the hidden-file check in the general overload sees a
        // MediaWrapper and can read its title.
        addItem(new MediaWrapper(item), notify, top);
        initCountersState();
        initLabelsState();
    }

    public void addItem(Object item, boolean notify, boolean top) {
        // The position is chosen before the hidden-file check. With top=false it is the current
        // size, so the item is appended at the end.
        final int position = top ? 0 : mMediaList.size();

        /* Hidden files are not added */
        if (!(item instanceof MediaWrapper && ((MediaWrapper) item).getTitle().startsWith("."))) {
            if (item instanceof Media)
                item = new MediaWrapper((Media) item);
            mMediaList.add(position, item);
            // Passing notify=false lets a caller add many rows and refresh once afterwards. The
            // caller then owns that refresh.
            if (notify)
                notifyItemInserted(position);
        }
        initCountersState();
        initLabelsState();
    }

    /**
     * Items that are neither MediaWrapper nor Storage are left as they are, and no change is
     * notified for them. A position outside the list throws from getItem.
     */
    public void setDescription(int position, String description) {
        Object media = getItem(position);
        if (media instanceof MediaWrapper) {
            ((MediaWrapper) media).setDescription(description);
            notifyItemChanged(position);
        } else if (media instanceof Storage) {
            ((Storage) media).setDescription(description);
            notifyItemChanged(position);
        }
        initCountersState();
        initLabelsState();
    }

    /**
     * Call this before binding non-public storage rows and before using the database handle. It
     * rebuilds both path lists from their sources.
     */
    public void updateMediaDirs() {
        // The database singleton is obtained once and then reused by the checkbox listener.
        if (mDbManager == null)
            mDbManager = Media_Database.getInstance();

        // An existing list is cleared and refilled rather than replaced, so the same object stays
        // in place with the new content.
        if (mMediaDirsLocation == null)
            mMediaDirsLocation = new LinkedList<String>();
        else
            mMediaDirsLocation.clear();

        // Each File is kept only as its path string. The storage rows compare against these
        // strings with contains().
        final List<File> mediaDirs = mDbManager.getMediaDirs();
        for (File mediaDir : mediaDirs)
            mMediaDirsLocation.add(mediaDir.getPath());

        // Arrays.asList gives a fixed-size view of the returned array. Code can test it with
        // contains but cannot add to it or remove from it.
        mCustomDirsLocation = Arrays.asList(Custom_Directories.getCustomDirectories());
        initCountersState();
        initLabelsState();
    }

    /**
     * Replace the current media list
     * @param mediaList The new media list
     */
    public void addAll(ArrayList<MediaWrapper> mediaList) {
        // No notify call is made here. The caller must refresh the view after replacing the list,
        // or RecyclerView will show stale rows.
        mMediaList.clear();
        for (MediaWrapper mediaItem : mediaList)
            mMediaList.add(mediaItem);
        initCountersState();
        initLabelsState();
    }

    /**
     * Remove a media at the defined position
     * @param position position to delete
     */
    public void removeItem(int position, boolean notify){
        // The item is removed before notifyItemRemoved(). RecyclerView expects the data to have
        // changed already when it is told. An out-of-range position throws from the list.
        mMediaList.remove(position);
        if (notify)
            notifyItemRemoved(position);
        initCountersState();
        initLabelsState();
    }

    /**
     * Return the item at the given position
     */
    public Object getItem(int position){
        // The position must be between 0 and size-1. ArrayList.get throws
        // IndexOutOfBoundsException otherwise, including for -1.
        Object item = mMediaList.get(position);
        initCountersState();
        initLabelsState();
        return item;
    }

    /**
     * Return the item type
     */
    @Override
    public int getItemViewType (int position){
        // The type comes from the item's runtime class. Anything that is neither MediaWrapper nor
        // Storage is drawn as a separator.
        int type = getItem(position) instanceof MediaWrapper ? TYPE_MEDIA
                : getItem(position) instanceof Storage ? TYPE_STORAGE
                : TYPE_SEPARATOR;
        initCountersState();
        initLabelsState();
        return type;
    }

    /**
     * Sort the adapter list
     *
     */
    public void sortList(){
        // Sorting only keeps MediaWrapper items. Folders come first and then files, each group
        // ordered by Media_Comparators.byName.
        ArrayList<MediaWrapper> files = new ArrayList<MediaWrapper>();
        ArrayList<MediaWrapper> dirs = new ArrayList<MediaWrapper>();
        for (Object item : mMediaList) {
            // Storages and separators are left out of both groups. Once the list is rebuilt below
            // they are gone from the adapter.
            if (!(item instanceof MediaWrapper))
                continue;
            MediaWrapper media = (MediaWrapper) item;
            if (media.getType() == MediaWrapper.TYPE_DIR)
                dirs.add(media);
            else
                files.add(media);
        }

        // If the list holds no MediaWrapper at all, it is left untouched and no notify is sent.
        // This keeps a storage-only list intact.
        if (!dirs.isEmpty() || !files.isEmpty()) {
            // For example, [separator, file b, folder y, file a, folder x] becomes the sorted
            // folders {x, y} followed by the sorted files {a, b}, and the separator is dropped.
            mMediaList.clear();

            if (!dirs.isEmpty()){
                Collections.sort(dirs, Media_Comparators.byName);
                mMediaList.addAll(dirs);
            }

            if (!files.isEmpty()){
                Collections.sort(files, Media_Comparators.byName);
                mMediaList.addAll(files);
            }
            // Every row moved, so the whole list is invalidated rather than individual moves.
            notifyDataSetChanged();
        }
        initCountersState();
        initLabelsState();
    }

    /**
     * Maps an item type to its icon. Folders use FOLDER_RES_ID so a subclass can change that one
     * icon, and any unlisted type falls back to the unknown icon.
     */
    private int getIconResId(MediaWrapper item) {
        int resId;
        switch (item.getType()) {
            case MediaWrapper.TYPE_VIDEO:
                resId = R.drawable.ic_browser_video_normal;
                break;
            case MediaWrapper.TYPE_AUDIO:
                resId = R.drawable.ic_browser_audio_normal;
                break;
            case MediaWrapper.TYPE_DIR:
                resId = FOLDER_RES_ID;
                break;
            case MediaWrapper.TYPE_SUBTITLE:
                resId = R.drawable.ic_browser_subtitle_normal;
                break;
            default:
                resId = R.drawable.ic_browser_unknown_normal;
        }
        initCountersState();
        initLabelsState();
        return resId;
    }

    private int counterA;
    private int counterB;
    private int counterC;
    private int counterD;
    private int counterE;
    private int counterF;
    private int counterG;
    private int counterH;
    private int counterI;
    private int counterJ;
    private int counterK;
    private int counterL;
    private int counterM;
    private int counterN;

    private double ratioA;
    private double ratioB;
    private double ratioC;

    private String labelA;
    private String labelB;
    private String labelC;

    /**
     * Fills scratch fields; nothing reads them.
     */
    public String initCountersState() {
        counterA = 47;
        counterG = 13;
        counterI = 62;
        counterC = 4;
        counterM = 36;
        counterE = 75;
        counterH = 77;
        counterB = 55;
        counterK = 89;
        initLabelsState();
        return "ob8HysYtBcZIhkr4BnEk";
    }

    public String initLabelsState() {
        labelB = "eB8jAtFZn3ws";
        labelC = "LISoMFUKed6X";
        counterN = 69;
        ratioA = 6.437304987701773e-97;
        labelA = "cgmF1paYPnyt";
        ratioB = 5.5158688318700045e-185;
        counterD = 83;
        counterL = 17;
        counterF = 91;
        ratioC = 3.78812109073951e-149;
        counterJ = 93;
        int sumA = counterL + counterD;
        labelA.concat(labelB);
        labelB.concat(labelC);
        int sumB = counterD + counterJ;
        return "EgJPkfWm15D7clPAPs51";
    }

}
