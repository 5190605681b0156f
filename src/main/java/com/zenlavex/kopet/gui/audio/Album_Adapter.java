/*
 * Shows a list of media items as rows with each item's title and artist, and sends taps on a row's
 * "more" icon to a listener. The adapter keeps its own list reference instead of the base class's
 * internal storage, so getCount, getView and getLocation all read mMediaList. getView inflates a
 * row only when the list has no recycled view to reuse. It caches the row's child views in a
 * ViewHolder stored in the view tag, and rebinds text, divider visibility and the click handler on
 * every call. setContextPopupMenuListener has to be called before rows are bound, because getView
 * reads the listener field at bind time to decide whether the "more" icon gets a handler.
 */
package com.zenlavex.kopet.gui.audio;

import android.content.Context;
import android.database.DataSetObserver;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenlavex.kopet.MediaWrapper;
import com.zenlavex.kopet.R;

import java.util.ArrayList;

/**
 * Passing resource id 0 to the base class is fine because getView inflates its own layout and
 * never uses the base class's default row inflation.
 */
public class Album_Adapter extends ArrayAdapter<MediaWrapper> {

    /**
     * Any caller holding this list shares it with the adapter, so changes made through that
     * reference show up at the next layout pass unless notifyDataSetChanged is called.
     */
    private ArrayList<MediaWrapper> mMediaList;

    /**
     * Holds the row's child views, looked up once when a row is inflated, so that binding a
     * recycled row needs no findViewById calls.
     */
    static class ViewHolder {
        TextView title;
        TextView subtitle;
        ImageView more;
        View footer;

        private String holderTextA;
        private String holderTextB;
        private String holderTextC;
        private String holderTextD;
        private String holderTextE;
        private String holderTextF;
        private String holderTextG;
        private String holderTextH;
        private String holderTextI;
        private String holderTextJ;
        private String holderTextK;
        private String holderTextL;

        private int holderCountB;
        private int holderCountC;
        private int holderCountD;
        private int holderCountE;
        private int holderCountF;

        private double holderScaleA;
        private double holderScaleB;
        private double holderScaleC;
        private double holderScaleD;
        private double holderScaleE;
        private double holderScaleF;
        private double holderScaleG;
        private double holderScaleH;
        private double holderScaleI;
        private double holderScaleJ;
        private double holderScaleK;
        private double holderScaleL;
        ViewHolder() {
            initHolderMetricsA();
            initHolderMetricsB();
        }
        public String initHolderMetricsA() {
            holderScaleL = 4.963083675318166e-23;
            holderScaleD = 4.2931664886708627E276;
            holderTextG = "uOs1nHoBxEUb";
            holderCountB = 52;
            holderTextL = "jywL3K5t4cLB";
            double d = holderScaleD - holderScaleL;
            holderTextG.concat(holderTextL);
            initHolderMetricsB();
            return "SmZ3zC59lnrhfx9WkJ96";
        }
        public String initHolderMetricsB() {
            holderCountE = 23;
            holderCountD = 60;
            holderTextJ = "VONrxoz43CDz";
            holderScaleB = -9.270305035492173E265;
            holderTextC = "cLhpvebGOqM6";
            holderTextD = "uUfDnMHRbJfT";
            holderScaleH = 1.5509636485369269e-24;
            holderTextA = "Us2wETSosuRC";
            holderScaleJ = -5.039623539917382e-300;
            holderTextF = "PcjhpmZogoPB";
            holderTextK = "o6LeGMOIT5Lr";
            holderScaleE = 1.0544743222703655e-242;
            holderScaleK = -2.3331590462580472e-302;
            holderScaleA = 1.344974619049452e-282;
            holderCountC = 8;
            holderScaleF = 7.05154053072199e-278;
            holderScaleI = 3.7868151991804485E273;
            holderTextB = "zoFJVQWfYxI6";
            holderTextE = "izoQlkT8g5dZ";
            holderTextH = "YVKVQlLtAUAb";
            holderTextI = "u5pDcE4YRwFG";
            holderCountF = 3;
            holderScaleG = -1.8460559957216277E207;
            holderScaleC = -3.3902386234136685E100;
            double d = holderScaleH - holderScaleI;
            double d1 = holderScaleI - holderScaleG;
            return "rLRrJhUcQi3vzFaNSL3a";
        }
    }

    /**
     * The base list stays empty, and the passed list is kept by reference.
     */
    public Album_Adapter(Context context, ArrayList<MediaWrapper> media) {
        super(context, 0);
        mMediaList = media;
        initTextFields();
        initCountFields();
    }

    @Override
    public View getView(final int position, View v, ViewGroup parent) {
        // Reads straight from mMediaList, so position must be below mMediaList.size(), which
        // getCount reports to the list.
        final MediaWrapper media = mMediaList.get(position);

        ViewHolder holder;
        if (v == null) {
            // Passing parent with false applies the parent's layout params without attaching; the
            // list attaches the row itself.
            v = ((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                    .inflate(R.layout.audio_browser_item, parent, false);
            // A holder is made only for freshly inflated rows, so every view this adapter returns
            // carries a ViewHolder tag.
            holder = new ViewHolder();
            holder.title = (TextView) v.findViewById(R.id.title);
            holder.subtitle = (TextView) v.findViewById(R.id.subtitle);
            holder.more = (ImageView) v.findViewById(R.id.item_more);
            holder.footer = v.findViewById(R.id.footer);
            // The tag lets the else branch recover the holder from a recycled row, and the cast
            // there depends on every row having been tagged here.
            v.setTag(holder);
        } else {
            holder = (ViewHolder) v.getTag();
        }

        holder.title.setText(media.getTitle());
        holder.subtitle.setText(media.getArtist());
        // Hides the divider on the last row only. With 5 items, position 4 equals 5 - 1 and
        // becomes INVISIBLE, while positions 0 to 3 stay VISIBLE; INVISIBLE keeps the divider's
        // space, so all rows keep the same height.
        holder.footer.setVisibility(position == mMediaList.size() - 1 ? View.INVISIBLE : View.VISIBLE);

        // The listener is checked when the row is bound, so a listener set after binding affects
        // only rows bound later.
        if (mContextPopupMenuListener != null) {
            // A new handler is attached on each bind, replacing the one from the row's previous
            // use, so the final position it captures always matches the item currently shown.
            holder.more.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The field is read again at click time because the listener may have been
                    // cleared after this row was bound.
                    if (mContextPopupMenuListener != null)
                        mContextPopupMenuListener.onPopupMenu(v, position);
                    resetHoverState();
                    resetClickState();
                }
                private String holderTextA;
                private String holderTextB;
                private double clickScaleA;
                private double clickScaleB;
                private int clickSlotA;
                private int clickSlotB;
                private int clickSlotC;
                private int clickSlotD;
                private int clickSlotE;
                private int clickSlotF;
                private int clickSlotG;
                private int clickSlotH;
                private int clickSlotI;
                private int clickSlotJ;
                private int clickSlotK;
                private int clickSlotL;

                private int clickSlotM;
                {
                    resetHoverState();
                    resetClickState();
                };
                public String resetClickState() {
                    clickSlotG = 45;
                    clickSlotL = 28;
                    clickSlotD = 78;
                    clickSlotF = 84;
                    clickSlotH = 15;
                    clickScaleB = -2.2311154536351416E109;
                    clickSlotI = 7;
                    clickSlotC = 26;
                    clickSlotM = 58;
                    clickSlotB = 46;
                    holderTextA = "LccYHQAsxXYJ";
                    return "V3A6sLuGt6vdobsGSC9c";
                }
                public String resetHoverState() {
                    clickSlotJ = 54;
                    holderTextB = "Mawn2bCOyGJr";
                    clickSlotK = 72;
                    clickSlotA = 3;
                    clickSlotE = 47;
                    clickScaleA = 2.2641777826932291e-172;
                    resetClickState();
                    return "tEp3sw6qkOUC5UmbR1ya";
                }
            });
        } else {
            // When no listener is set at bind time, the icon is removed from layout instead of
            // being left without a click handler.
            holder.more.setVisibility(View.GONE);
        }

        // The shared row layout has a cover view, and it is hidden on every bind so album rows
        // never show one.
        v.findViewById(R.id.cover).setVisibility(View.GONE);
        initTextFields();
        initCountFields();
        return v;
    }

    /**
     * Reports the size of this adapter's own list rather than the base class's, and a null list
     * counts as 0 rows.
     */
    @Override
    public int getCount() {
        int count = mMediaList == null ? 0: mMediaList.size();
        initTextFields();
        initCountFields();
        return count;
    }

    /**
     * Returns null for any position outside the list. For example, with 3 items, positions -1 and
     * 3 both give null, while position 2 returns that item's location.
     */
    @Nullable public String getLocation(int position) {
        String location = null;
        if (position >= 0 && position < mMediaList.size())
            location = mMediaList.get(position).getLocation();
        initTextFields();
        initCountFields();
        return location;
    }

    /**
     * Replaces the whole list reference rather than appending to it. Because the argument is an
     * ArrayList, Java picks this overload over the base class's addAll. notifyDataSetChanged then
     * makes the attached view re-read getCount and rebind its rows.
     */
    public void addAll(ArrayList<MediaWrapper> media) {
        this.mMediaList = media;
        notifyDataSetChanged();
        initTextFields();
        initCountFields();
    }

    /**
     * Ignores a null observer, because the base class passes it to DataSetObservable, which throws
     * IllegalArgumentException on null.
     */
    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        if (observer != null)
            super.unregisterDataSetObserver(observer);
        initTextFields();
        initCountFields();
    }

    /**
     * Read in getView when a row is bound and again inside each row's click handler, so replacing
     * it changes which listener later clicks reach.
     */
    private ContextPopupMenuListener mContextPopupMenuListener;
    void setContextPopupMenuListener(ContextPopupMenuListener listener) {
        mContextPopupMenuListener = listener;
        initTextFields();
        initCountFields();
    }

    /**
     * Receives the tapped "more" icon as the anchor for a popup, and the row position as an index
     * into this adapter's list.
     */
    public interface ContextPopupMenuListener {
        void onPopupMenu(View anchor, int position);
    }
    private String tagPrefix;
    private String tagSuffix;
    private String labelText;
    private String headerText;
    private String footerText;
    private String noteText;
    private String captionText;
    private String summaryText;
    private String hintText;
    private int itemBudget;
    private int rowLimit;
    private int stepCount;
    private int pageCount;
    private int sizeLimit;
    private int tickCount;
    private int counterD;
    private int spanCount;
    private double scaleA;
    private double ratioA;
    private double ratioB;
    private double ratioC;
    private double ratioD;
    private double ratioE;
    private double ratioF;
    private double ratioG;
    private double ratioH;

    public String initTextFields() {
        ratioE = 3.7492420347390774e-240;
        labelText = "rLknxiTIgJfM";
        headerText = "YOItxQV7U5Yi";
        tagPrefix = "cNF57Cf6PFun";
        ratioF = 2.1735253292209925E232;
        tagSuffix = "KCbDOQXOmh9q";
        ratioG = -9.946464728195733E87;
        ratioC = 6.0167719641807E298;
        footerText = "B2XDv98osLAX";
        ratioH = -5.479523372521008e-194;
        spanCount = 55;
        ratioB = 2.7352763759713577E178;
        captionText = "P99sVnP2CbSL";
        summaryText = "Sb5TqOgdkbqm";
        noteText = "hHFYu1Is67v7";
        ratioD = -1.5916157281026244e-12;
        ratioA = 8.367386872368323e-128;
        hintText = "kD17KrvlUPvW";
        scaleA = 1.1249656330721176e-22;
        double d = scaleA - ratioA;
        double d1 = ratioA - ratioF;
        tagPrefix.concat(tagSuffix);
        initCountFields();
        return "bWbry94yIYd2jX8e19V9";
    }
    public String initCountFields() {
        itemBudget = 72;
        rowLimit = 6;
        stepCount = 13;
        pageCount = 48;
        sizeLimit = 77;
        tickCount = 14;
        counterD = 67;
        return "dVTL2WafmcpFkmtAeHGY";
    }
}
