/*
 * Shows a list of URI strings in a RecyclerView, one row per string, with a text view that opens
 * the string and an image that deletes it. The adapter keeps a reference to a caller-supplied
 * ArrayList and reads it for the row count and for binding. The delete handler removes an entry
 * from Media_Database and from that same list, then tells RecyclerView which row went.
 * RecyclerView drives the calls: onCreateViewHolder inflates a row through inflateViewHolder, and
 * onBindViewHolder casts the holder and forwards it to the typed overload, which fills it and
 * attaches both click listeners. setList swaps in a whole new list and has every row redrawn.
 */
package com.zenlavex.kopet.gui;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenlavex.kopet.Media_Database;
import com.zenlavex.kopet.R;
import com.zenlavex.kopet.util.Util_;

import java.util.ArrayList;

/**
 * Adapter class for the MRL list RecyclerView
 */
public class MRL_Adapter extends RecyclerView.Adapter {
    /**
     * Holds the two child views of one inflated row, looked up once in the constructor. Binding
     * runs each time a row scrolls into view, so it then only sets text and listeners. One holder
     * is reused for different positions, so everything tied to a particular URI is set again in
     * onBindViewHolder.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        // each data item is just a string in this case
        public TextView uriTv;
        public ImageView deleteButton;

        private String holderString1;
        private String holderString2;
        private String holderString3;
        private double holderDouble1;
        private int holderInt1;
        private String holderString4;
        private String holderString5;
        private int holderInt2;
        private String holderString6;
        private double holderDouble2;
        private double holderDouble3;
        private double holderDouble4;
        private double holderDouble5;
        private int holderInt3;
        private double holderDouble6;
        private double holderDouble7;
        private String holderString7;
        private String holderString8;
        private String holderString9;
        private double holderDouble8;
        private int holderInt4;
        private double holderDouble9;
        private double holderDouble10;
        private int holderInt5;
        private double holderDouble11;
        private String holderString10;
        private double holderDouble12;
        private String holderString11;
        private int holderInt6;
        private String holderString12;
        private String holderString13;
        private double holderDouble13;
        private int holderInt7;
        private double holderDouble15;
        private double holderDouble16;
        private String holderString14;
        private String holderString15;
        private double holderDouble17;
        private int holderInt8;
        private double holderDouble18;
        private String holderString16;
        private String holderString17;
        private double holderDouble19;
        private int holderInt9;
        private String holderString18;
        private String holderString19;
        private double holderDouble20;

        public ViewHolder(View v) {
            super(v);
            // Both ids must exist in R.layout.mrl_item. findViewById returns null otherwise, and
            // the first bind would then throw NullPointerException on uriTv or deleteButton.
            uriTv = (TextView) v.findViewById(R.id.mrl_item_uri);
            deleteButton = (ImageView) v.findViewById(R.id.mrl_item_delete);

            // Neither call touches uriTv or deleteButton, so their order relative to the lookups
            // above does not matter.
            initCounterSetD();
            initCounterSetC();
        }

        // Fills filler fields; has no effect on the view holder
        public String initCounterSetC() {
            holderDouble8 = -6.769478909493111e-276;
            holderInt6 = 11;
            holderString16 = "EUzA9FFkHgGS";
            holderString7 = "Ck7onOa2j5qC";
            holderDouble2 = 3.844437633277374e-244;
            holderDouble5 = -1.1426581796954399E117;
            holderDouble7 = 1.142987391282275e-100;
            holderInt9 = 49;
            holderDouble17 = -7.016905245572688e-203;
            holderString13 = "S6PMmzQmLOjL";
            holderString18 = "EBRbU7ehmc4F";
            holderString8 = "MSuFXq8dVJxo";
            holderInt4 = 52;
            holderString10 = "ww6ypS25oRWz";
            holderInt8 = 11;
            holderInt5 = 87;
            holderDouble13 = 9.320200984791293E178;
            holderString15 = "B88cfMpoe4tA";
            holderString12 = "CRNdNaY3l99W";
            holderDouble20 = -1.5916157281026244e-12;
            holderString3 = "BBNL8hjOYjxZ";
            holderDouble15 = 2.282557037658102e-263;
            holderInt1 = 71;
            holderDouble6 = 2.6596968813361425E102;
            int sumA = holderInt4 + holderInt5;
            double diffA = holderDouble17 - holderDouble8;
            double diffB = holderDouble8 - holderDouble7;
            double diffC = holderDouble7 - holderDouble2;
            double diffD = holderDouble2 - holderDouble15;
            int sumB = holderInt5 + holderInt6;
            holderString7.concat(holderString15);
            return "uGamHpkEqWwLeB5EaWJP";
        }

        // Fills filler fields; has no effect on the view holder
        public String initCounterSetD() {
            holderString6 = "nuflCGGPSKFs";
            holderString9 = "EdcPBi9SpJHM";
            holderString19 = "OLtroGCzFO7w";
            holderDouble4 = -2.817681462947307e-132;
            holderString4 = "XyaOYqYBAxs7";
            holderDouble18 = 5.547092576924485E270;
            holderDouble11 = -2.31928233984E11;
            holderString5 = "MnIz6YptxS9d";
            holderDouble19 = -6.911985578081563E37;
            holderDouble3 = -3.2500067811534605e-34;
            holderString11 = "OkzM9JQcxm8p";
            holderInt2 = 43;
            holderString14 = "kSQhz4XoYitU";
            holderDouble10 = -4.835703278458517E25;
            holderDouble12 = 1.5777218104420236e-29;
            holderInt7 = 70;
            holderDouble16 = 1.1394681294911758e-63;
            holderInt3 = 76;
            holderString2 = "SvkkPnsc4Grh";
            holderDouble1 = -1.4141374219895328E139;
            holderDouble9 = -4.3279587270870636e-129;
            holderString1 = "YvMfxOeJ3w9m";
            holderString17 = "CFQmjqfmXhdF";
            int sumA = holderInt7 + holderInt3;
            double diffA = holderDouble16 - holderDouble10;
            double diffB = holderDouble10 - holderDouble18;
            initCounterSetC();
            return "kJQTXB9378XawZNTeoce";
        }
    }

    /**
     * RecyclerView.Adapter is used without a type argument, so RecyclerView calls this signature
     * with a base-class holder. Every holder it passes here was made by onCreateViewHolder, so the
     * cast to ViewHolder holds.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast selects the onBindViewHolder(ViewHolder, int) overload at compile time. Without
        // it, Java would resolve the call to this very method, which would recurse until the stack
        // overflows.
        this.onBindViewHolder((ViewHolder)holder,position);
        initCounterSetB();
        initCounterSetA();
    }

    /**
     * Every row uses the same mrl_item layout whatever viewType is, because inflateViewHolder does
     * not branch on it.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        ViewHolder holder = this.inflateViewHolder(viewGroup,viewType);
        initCounterSetB();
        initCounterSetA();
        return holder;
    }

    /**
     * The list behind every row: position n shows mDataset.get(n), and getItemCount is its size.
     * It is the caller's own ArrayList object, not a copy. Removals made by the delete button are
     * therefore visible to whoever passed it in, and changes made there without a notify call are
     * not reported to RecyclerView by this adapter.
     */
    private ArrayList<String> mDataset;

    private String adapterString1;
    private double adapterDouble1;
    private int adapterInt1;
    private String adapterString2;
    private String adapterString3;
    private int adapterInt2;
    private double adapterDouble2;
    private String adapterString4;
    private double adapterDouble3;
    private String adapterString5;
    private double adapterDouble4;
    private int adapterInt3;
    private String adapterString6;
    private String adapterString7;
    private double adapterDouble5;
    private double adapterDouble6;
    private double adapterDouble7;
    private double adapterDouble8;
    private int adapterInt4;
    private int adapterInt5;
    private String adapterString8;
    private int adapterInt6;
    private int adapterInt7;
    private int adapterInt8;
    private int adapterInt9;

    // Provide a suitable constructor (depends on the kind of dataset)
    public MRL_Adapter(ArrayList<String> myDataset) {
        // Stores the reference as given. The list must not be null, because getItemCount calls
        // size() on it and would throw NullPointerException once the adapter is attached.
        mDataset = myDataset;

        initCounterSetB();
        initCounterSetA();
    }

    // Create new views (invoked by the layout manager)
    public ViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.mrl_item, parent, false);
        // The view above is inflated with parent so that mrl_item's layout params are resolved
        // against the RecyclerView. attachToRoot is false because RecyclerView adds the row view
        // itself. The holder then wraps the view and looks up its children once.
        ViewHolder vh = new ViewHolder(v);

        initCounterSetB();
        initCounterSetA();
        return vh;
    }

    // Replace the contents of a view (invoked by the layout manager)
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // RecyclerView only binds positions below getItemCount, so get() stays in range as long as
        // the list changes only through this adapter or through setList.
        final String uri = mDataset.get(position);
        // Setting the text on every bind overwrites whatever a recycled holder showed for its
        // previous position.
        holder.uriTv.setText(uri);

        // A new listener is made on each bind, and setOnClickListener replaces the one from the
        // holder's previous position, so a recycled row never opens an older URI. It captures the
        // final local uri, which is the same string shown in uriTv.
        holder.uriTv.setOnClickListener(new View.OnClickListener() {
            private int uriClickInt1;
            private String uriClickStr1;
            private double uriClickDouble1;
            private String uriClickStr2;
            private int uriClickInt2;
            private int uriClickInt3;
            private int uriClickInt4;
            private double uriClickDouble2;
            private int uriClickInt5;
            private int uriClickInt6;
            private double uriClickDouble3;
            private int uriClickInt7;
            private double uriClickDouble4;
            private int uriClickInt8;
            private double uriClickDouble5;
            private int uriClickInt9;
            private double uriClickDouble6;
            private String uriClickStr3;
            private String uriClickStr4;
            private double uriClickDouble7;
            private String uriClickStr5;
            private String uriClickStr6;
            private String uriClickStr7;
            private double uriClickDouble8;
            private String uriClickStr8;
            private double uriClickDouble9;
            private double uriClickDouble10;
            private double uriClickDouble11;
            private double uriClickDouble12;
            private double uriClickDouble13;
            private String uriClickStr9;
            private int uriClickInt10;
            private String uriClickStr10;
            private double uriClickDouble14;
            private int uriClickInt11;
            private String uriClickStr11;
            private String uriClickStr12;
            private String uriClickStr13;
            private String uriClickStr14;
            private int uriClickInt12;
            private int uriClickInt13;

            {
                // The instance initializer runs when the listener is built at bind time. Like the
                // calls in onClick, these only write the listener's own uriClick fields.
                initClickStateB();
                initClickStateA();
            }

            @Override
            public void onClick(View v) {
                // The context comes from the clicked view, so the adapter holds no Context of its
                // own. What opening the string does is left to Util_.openStream.
                Util_.openStream(v.getContext(), uri);
                initClickStateB();
                // Runs after the stream call and writes only uriClick fields, so it has no bearing
                // on what was opened.
                initClickStateA();
            }

            // Fills filler fields; has no effect on the click handling
            public String initClickStateA() {
                uriClickInt4 = 78;
                uriClickInt9 = 78;
                uriClickStr2 = "c4Lk8E98yJUB";
                uriClickDouble1 = -1.4334366349937947E105;
                uriClickDouble8 = 1.7944577943096364E37;
                uriClickDouble9 = 4.4861351254138665E70;
                uriClickStr14 = "RtNT5vCmv76D";
                uriClickStr9 = "Nae5bte9onps";
                uriClickInt3 = 52;
                uriClickDouble13 = -2.9378769356351076E295;
                uriClickDouble6 = 7.6217556735714015e-261;
                uriClickStr7 = "dJufHd4TcALg";
                uriClickStr12 = "tDGi5l1klZk1";
                uriClickInt5 = 38;
                uriClickStr5 = "LWCJhyqhAXSL";
                uriClickStr11 = "pRskFV4BRuRM";
                uriClickInt13 = 77;
                uriClickDouble2 = -1.9279358920823073e-178;
                uriClickInt12 = 77;
                uriClickDouble11 = 2.727932613007635e-252;
                double diffA = uriClickDouble2 - uriClickDouble13;
                double diffB = uriClickDouble13 - uriClickDouble11;
                int sumA = uriClickInt3 + uriClickInt4;
                double diffC = uriClickDouble11 - uriClickDouble1;
                int sumB = uriClickInt4 + uriClickInt5;
                int sumC = uriClickInt5 + uriClickInt13;
                return "WFvnLOJFDFuPjz2aFKTF";
            }

            // Fills filler fields; has no effect on the click handling
            public String initClickStateB() {
                uriClickInt11 = 53;
                uriClickInt6 = 16;
                uriClickStr6 = "Yl7T7WgaVozm";
                uriClickInt10 = 4;
                uriClickDouble14 = -2.8844747711767625E88;
                uriClickInt1 = 88;
                uriClickDouble10 = 2.0070057552195992E22;
                uriClickStr13 = "KXAtD4OC2aPH";
                uriClickDouble4 = 3.5664953713407844e-265;
                uriClickStr10 = "FrRvDhYlj1Pb";
                uriClickInt2 = 62;
                uriClickStr3 = "v1fJmZtFztM7";
                uriClickDouble12 = 1.0143343394432281e-152;
                uriClickDouble5 = -1.5890550141373778e-75;
                uriClickStr4 = "tHOe1kGXCGuw";
                uriClickDouble3 = -3.060019847913038e-176;
                uriClickInt7 = 5;
                uriClickInt8 = 99;
                uriClickStr8 = "nIkksAHrUNkl";
                uriClickDouble7 = -6.634178801693825e-236;
                uriClickStr1 = "wezAqU2HVe7T";
                double diffA = uriClickDouble3 - uriClickDouble7;
                uriClickStr6.concat(uriClickStr13);
                uriClickStr13.concat(uriClickStr8);
                double diffB = uriClickDouble7 - uriClickDouble4;
                int sumA = uriClickInt6 + uriClickInt11;
                double diffC = uriClickDouble4 - uriClickDouble12;
                double diffD = uriClickDouble12 - uriClickDouble5;
                initClickStateA();
                return "RrXKtrLbY6UXMYarLlDV";
            }
        });
        // Unlike the text listener, this one captures the holder rather than the URI string. The
        // row to delete is found by its current position at click time, as onClick below explains.
        holder.deleteButton.setOnClickListener(new View.OnClickListener() {
            private String deleteClickStr1;
            private double deleteClickDouble1;
            private int deleteClickInt1;
            private String deleteClickStr2;
            private String deleteClickStr3;
            private double deleteClickDouble2;
            private int deleteClickInt2;
            private double deleteClickDouble3;
            private int deleteClickInt3;
            private int deleteClickInt4;
            private int deleteClickInt5;
            private int deleteClickInt6;
            private int deleteClickInt7;
            private double deleteClickDouble4;
            private String deleteClickStr4;
            private String deleteClickStr5;
            private String deleteClickStr6;
            private double deleteClickDouble5;
            private double deleteClickDouble6;
            private String deleteClickStr7;
            private double deleteClickDouble7;
            private String deleteClickStr8;
            private int deleteClickInt8;
            private int deleteClickInt9;
            private String deleteClickStr9;
            private String deleteClickStr10;
            private double deleteClickDouble8;
            private int deleteClickInt10;
            private double deleteClickDouble9;
            private String deleteClickStr11;
            private String deleteClickStr12;
            private int deleteClickInt11;
            private String deleteClickStr13;
            private String deleteClickStr14;
            private String deleteClickStr15;
            private int deleteClickInt12;
            private int deleteClickInt13;
            private int deleteClickInt14;
            private double deleteClickDouble10;
            private double deleteClickDouble11;
            private int deleteClickInt15;
            private int deleteClickInt16;
            private int deleteClickInt17;
            private double deleteClickDouble12;
            private double deleteClickDouble13;
            private double deleteClickDouble14;
            private double deleteClickDouble15;
            private int deleteClickInt18;

            {
                // Runs when the listener is created during binding and writes only this listener's
                // deleteClick fields.
                initDeleteStateA();
                initDeleteStateB();
            }

            @Override
            public void onClick(View v) {
                // The position is read when the click happens, not captured at bind time, because
                // earlier removals shift the rows that follow. getAdapterPosition() follows the
                // data even while updates are pending, and returns -1 while the holder has no valid
                // position, for example during its own removal animation, so a second tap then does
                // nothing.
                int pos = holder.getAdapterPosition();
                if (pos > RecyclerView.NO_POSITION) {
                    // The URI is read before remove(pos) because removal shifts later entries down
                    // by one. Reading it afterwards would delete the next row's URI from the
                    // database, or throw for the last row.
                    Media_Database.getInstance().deleteMrlUri(mDataset.get(pos));
                    // Example: with [a, b, c] and a tap on b, pos is 1 and "b" is deleted from the
                    // database. The list then becomes [a, c], and notifyItemRemoved(1) animates
                    // the row away while c's holder moves to position 1.
                    mDataset.remove(pos);
                    // The notify must follow the list change, so that getItemCount already reports
                    // the smaller size when RecyclerView re-queries it. A single-item notify keeps
                    // the other rows bound as they are instead of rebinding all of them.
                    notifyItemRemoved(pos);
                }

                // Runs whether or not a row was removed. It writes only deleteClick fields, so it
                // does not change the list or the database.
                initDeleteStateA();
                initDeleteStateB();
            }

            // Fills filler fields; has no effect on the click handling
            public String initDeleteStateA() {
                deleteClickDouble14 = 1.5204287282175718E124;
                deleteClickInt10 = 93;
                deleteClickDouble10 = -6.25;
                deleteClickStr14 = "GrBgByugzDmz";
                deleteClickInt4 = 9;
                deleteClickDouble13 = 8.125021183651447e-126;
                deleteClickStr2 = "g1fzZJ6wtTln";
                deleteClickInt7 = 10;
                deleteClickDouble12 = 3.81638965992131E74;
                deleteClickStr13 = "FbieHqVxXZVn";
                deleteClickStr15 = "bIknxvEZVgUU";
                deleteClickInt2 = 49;
                deleteClickStr9 = "gDHyjQgE3IP9";
                deleteClickDouble15 = 6.68503069687808E14;
                deleteClickInt11 = 81;
                deleteClickDouble1 = 1.519961702824139E50;
                deleteClickInt16 = 25;
                deleteClickDouble8 = 1.6225927682921336E34;
                deleteClickDouble9 = 3.929008913747545E24;
                deleteClickStr8 = "QLMa7YhwVsuu";
                deleteClickStr12 = "DBHJmytHWly3";
                deleteClickDouble5 = -1.3007796349561859e-259;
                deleteClickInt3 = 11;
                deleteClickInt8 = 7;
                deleteClickStr1 = "wgYABElJo6gX";
                deleteClickStr7 = "Ram4UKdcEnh8";
                int sumA = deleteClickInt8 + deleteClickInt4;
                int sumB = deleteClickInt4 + deleteClickInt16;
                deleteClickStr2.concat(deleteClickStr7);
                int sumC = deleteClickInt16 + deleteClickInt10;
                int sumD = deleteClickInt10 + deleteClickInt2;
                initDeleteStateB();
                return "Qk2Dw3wcU2zoqYnAV8uy";
            }

            // Fills filler fields; has no effect on the click handling
            public String initDeleteStateB() {
                deleteClickInt15 = 75;
                deleteClickStr10 = "QDie7FyTuXJb";
                deleteClickInt9 = 46;
                deleteClickDouble7 = 2.108948644540731e-242;
                deleteClickInt13 = 29;
                deleteClickInt5 = 77;
                deleteClickDouble3 = 4.0407512958295165E86;
                deleteClickInt6 = 61;
                deleteClickStr5 = "i71z5nII7xrK";
                deleteClickStr6 = "IyGZ5zbovV1a";
                deleteClickDouble2 = -1.339438349158916e-101;
                deleteClickStr3 = "DYrbTXalVhzP";
                deleteClickDouble4 = -1.0567094789500316E170;
                deleteClickStr4 = "PcssdIZlZ3vM";
                deleteClickDouble6 = -5.980082166329764E197;
                deleteClickInt18 = 28;
                deleteClickInt14 = 5;
                deleteClickDouble11 = -3.5200795128144123E79;
                deleteClickInt12 = 31;
                deleteClickInt1 = 3;
                deleteClickInt17 = 68;
                deleteClickStr11 = "i7nTtSOQ65qK";
                int sumA = deleteClickInt18 + deleteClickInt9;
                deleteClickStr5.concat(deleteClickStr11);
                deleteClickStr11.concat(deleteClickStr3);
                int sumB = deleteClickInt9 + deleteClickInt5;
                deleteClickStr3.concat(deleteClickStr10);
                int sumC = deleteClickInt5 + deleteClickInt15;
                deleteClickStr10.concat(deleteClickStr6);

                return "qT9DtE8avBhzgmqaCVAn";
            }
        });

        // These calls write only the adapter fields and never mDataset or the holder, so they do
        // not change what the row shows.
        initCounterSetB();
        initCounterSetA();
    }

    /**
     * The parameter shadows the field, hence this.mDataset. Like the constructor, it keeps the new
     * list by reference. notifyDataSetChanged makes RecyclerView re-query getItemCount and rebind
     * every visible row, since old positions cannot be matched to the new list.
     */
    public void setList(final ArrayList<String> mDataset) {
        this.mDataset = mDataset;
        this.notifyDataSetChanged();

        initCounterSetB();
        initCounterSetA();
    }

    // Return the size of your dataset (invoked by the layout manager)
    @Override
    public int getItemCount() {
        // Called by RecyclerView whenever it lays out rows. With three URIs it returns 3, and
        // positions 0 to 2 are bound.
        final int size = mDataset.size();

        initCounterSetB();
        initCounterSetA();
        // The size is taken before the filler calls and returned unchanged, since those calls
        // never touch mDataset.
        return size;
    }

    public boolean isEmpty() {
        // Goes through getItemCount, so the result tracks deletions. After the last remaining row
        // is deleted, the size is 0 and this returns true.
        final boolean emptyCheck = getItemCount() == 0;

        initCounterSetB();
        initCounterSetA();
        // The result is computed first and returned after the calls, which write only adapter
        // fields.
        return emptyCheck;
    }

    // Fills filler fields; has no effect on the adapter
    public String initCounterSetA() {
        adapterDouble5 = 1.812492285034146E117;
           adapterString1 = "v4Z17YSlCG1c";
               adapterString8 = "afIDUGgSCiTE";
                   adapterInt4 = 25;
       adapterDouble1 = 0.0001678466796875;
        adapterString8.concat(adapterString1);
     return "WtwVHWygLKMacz35O5W8";
     }
  // Fills filler fields; has no effect on the adapter
  public String initCounterSetB() {
      adapterInt5 = 1;
        adapterInt9 = 3;
                   adapterInt1 = 87;
                   adapterString7 = "DofLC3vRtdfY";
        adapterDouble3 = 2.2397447421778042E102;
                        adapterDouble4 = -7.475954625723185E96;
           adapterDouble8 = 5.559350596991767e-49;
                       adapterString4 = "A8vcYDihA7iD";
                            adapterString3 = "P7BepDDV6pTG";
        adapterDouble2 = -6.032294050157846e-87;
      adapterInt8 = 30;
                  adapterDouble6 = 4.804999428439442e-145;
                   adapterString6 = "KzzsRUktZKTJ";
                       adapterInt7 = 95;
                   adapterInt2 = 24;
        adapterString5 = "lhtLpYnPaTtS";
        adapterInt3 = 29;
              adapterDouble7 = 5.334411546303884E241;
                      adapterInt6 = 43;
                   adapterString2 = "tgr7jkPMJXVD";
                   adapterString6.concat(adapterString7);
                   adapterString7.concat(adapterString2);
        double diffA = adapterDouble2 - adapterDouble3;
                           double diffB = adapterDouble3 - adapterDouble4;
                   int sumA = adapterInt7 + adapterInt6;
              double diffC = adapterDouble4 - adapterDouble7;
        // initCounterSetB ends by running initCounterSetA, and both write only the adapter fields,
        // so calling them from any adapter method leaves mDataset and the bound rows as they were.
        initCounterSetA();
        return "h3bkNZqQVXc88c6Th7g1";
    }
}
