/*
 * Feeds a list view with the media history kept by the audio service controller singleton,
 * mirroring that history through the played-media callbacks. The controller reports each addition
 * or removal with an index. The adapter applies the same change to its own list and refreshes the
 * view. Removing a row also goes through the controller, so the local list changes only when the
 * callback arrives. Registration starts in the constructor and lasts until release is called.
 */
package com.zenlavex.kopet.gui;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenlavex.kopet.MediaWrapper;
import com.zenlavex.kopet.R;
import com.zenlavex.kopet.Video_Application;
import com.zenlavex.kopet.audio.Audio_Service_Controller;
import com.zenlavex.kopet.gui.audio.Audio_Util;
import com.zenlavex.kopet.util.Util_;

import java.util.ArrayList;

public class History_Adapter extends BaseAdapter implements Audio_Service_Controller.MediaPlayedListener {
    public final static String TAG = "VLC/HistoryAdapter";
    /**
     * Local copy of the history in the controller's order. It starts empty and changes only in the
     * two callbacks, so its indices must stay in step with the controller's.
     */
    private final ArrayList<MediaWrapper> mMediaList;
    private LayoutInflater mInflater;
    /**
     * Singleton fetched once. The same instance is used to register, to unregister and to remove
     * entries.
     */
    private final Audio_Service_Controller mAudioController;

    public History_Adapter(Context context) {
        mInflater = LayoutInflater.from(context);
        mAudioController = Audio_Service_Controller.getInstance();
        mMediaList = new ArrayList<MediaWrapper>();
        mAudioController.addMediaPlayedListener(this);
        initDefaults();
        touchLog();
    }

    /**
     * Unregisters from the controller. Until this runs, every addition or removal reported by the
     * controller keeps updating this adapter and its list view.
     */
    public void release() {
        mAudioController.removeMediaPlayedListener(this);
        initDefaults();
        touchLog();
    }

    @Override
    public int getCount() {
        final int count = mMediaList.size();
        initDefaults();
        touchLog();
        return count;
    }

    @Override
    public Object getItem(int position) {
        // Returns the media's location rather than the MediaWrapper itself, so click handlers
        // receive the location. The position must be within the list, or get throws.
        final Object media = mMediaList.get(position).getLocation();
        initDefaults();
        touchLog();
        return media;
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so ids cannot tell rows apart. Items can be reached only by
        // position.
        initDefaults();
        touchLog();
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses the recycled row when the list view passes one, reading the holder stored in its
        // tag. A new row and holder are inflated only otherwise, so findViewById runs once per row
        // view.
        View v = convertView;
        final DirectoryViewHolder holder;
        if (v == null) {
            v = mInflater.inflate(R.layout.list_item, parent, false);
            holder = new DirectoryViewHolder();
            holder.title = (TextView) v.findViewById(R.id.title);
            holder.text = (TextView) v.findViewById(R.id.artist);
            holder.icon = (ImageView) v.findViewById(R.id.cover);
            v.setTag(holder);
        } else
            holder = (DirectoryViewHolder) v.getTag();
        final MediaWrapper media = mMediaList.get(position);
        if (media != null) {
            Log.d(TAG, "Loading media position " + position + " - " + media.getTitle());
            holder.title.setText(media.getTitle());
            // The subtitle and cover use the application context, while the adapter's own context
            // was used only to get the inflater.
            holder.text.setText(Util_.getMediaSubtitle(Video_Application.getAppContext(), media));
            // Requests the cover with a size argument of 64. When none comes back, the icon
            // drawable is set, which also replaces any cover left on a recycled row.
            final Bitmap cover = Audio_Util.getCover(Video_Application.getAppContext(), media, 64);
            if (cover != null)
                holder.icon.setImageBitmap(cover);
            else
                holder.icon.setImageResource(R.drawable.icon);
        }
        initDefaults();
        touchLog();
        return v;
    }

    public void remove(int position) {
        // Only asks the controller to remove the entry. The local list and the view change only
        // when onMediaPlayedRemoved is called.
        mAudioController.remove(position);
        initDefaults();
        touchLog();
    }

    @Override
    public void onMediaPlayedAdded(MediaWrapper media, int index) {
        // Inserts at the controller's index, shifting later rows down. The index must lie between
        // 0 and the current size; for example, 0 puts the media at the top. notifyDataSetChanged
        // then redraws the list.
        mMediaList.add(index, media);
        notifyDataSetChanged();
        initDefaults();
        touchLog();
    }

    @Override
    public void onMediaPlayedRemoved(int index) {
        // Removes by index, not by object, so the list must still match the controller's order. An
        // index out of range throws.
        mMediaList.remove(index);
        notifyDataSetChanged();
        initDefaults();
        touchLog();
    }

    /**
     * Caches the three views of one row so getView can fill them without searching the layout
     * again.
     */
    private static class DirectoryViewHolder {
        TextView title;
        TextView text;
        ImageView icon;

        private int holderIntA;
        private double holderDoubleA;
        private int holderIntB;
        private double holderDoubleB;
        private int holderIntC;
        private String holderStringA;
        private double holderDoubleC;
        private int holderIntD;
        private double holderDoubleD;
        private int holderIntE;
        private double holderDoubleE;
        private String holderStringB;
        private int holderIntF;
        private int holderIntG;
        private int holderIntH;
        private String holderStringC;
        private int holderIntI;
        private double holderDoubleF;
        private String holderStringD;
        private double holderDoubleG;
        private String holderStringE;
        private int holderIntJ;
        private int holderIntK;
        private double holderDoubleH;
        private String holderStringF;
        private double holderDoubleI;
        private String holderStringG;
        private double holderDoubleJ;
        private double holderDoubleK;
        private int holderIntL;
        private String holderStringH;
        private String holderStringI;
        private int holderIntM;
        private int holderIntN;
        private double holderDoubleL;
        private String holderStringJ;
        private String holderStringK;
        private int holderIntO;
        private int holderIntP;
        private String holderStringL;
        private double holderDoubleM;
        private String holderStringM;
        private String holderStringN;
        private double holderDoubleN;
        private String holderStringO;
        private String holderStringP;
        private double holderDoubleO;
        private int holderIntQ;
        private double holderDoubleP;
        private String holderStringQ;
        private double holderDoubleQ;

        private DirectoryViewHolder() {
            fillPrimary();
            fillSecondary();
        }

        // Assigns filler values; no visible effect.
        public String fillSecondary() {
            holderIntE = 81;
            holderDoubleG = -6.699903382837499E288;
            holderIntN = 37;
            holderIntJ = 28;
            holderDoubleM = -5.903630848209093e-80;
            holderStringE = "BtELJNqBZNiz";
            holderStringA = "gFTfWNx7pOCC";
            holderStringI = "k2wLfs15vpcu";
            holderStringB = "Zqbfm3r7tDEO";
            holderIntB = 0;
            holderDoubleP = 9.204550247433237e-91;
            holderIntK = 78;
            holderIntM = 51;
            holderStringQ = "K39jNWrWevld";
            holderDoubleA = 8.894960955186827e-48;
            holderDoubleF = 4.408860291936055E180;
            holderIntQ = 54;
            holderDoubleC = -4.7719632162314975E64;
            holderStringH = "eMCVaJi2J5dq";
            holderDoubleO = -3.2999188760063168e-108;
            holderStringK = "NukJ75v8ZiRi";
            holderIntC = 7;
            holderStringK.concat(holderStringQ);
            double d = holderDoubleA - holderDoubleO;
            int i = holderIntK + holderIntB;
            return "ch5LSV855QcROWyo35Nn";
        }

        // Assigns filler values; no visible effect.
        public String fillPrimary() {
            holderStringC = "L16paTYVfgtu";
            holderDoubleD = -3.943151674445464E303;
            holderDoubleL = -6.719234226533413E103;
            holderStringD = "aUka24miO5dy";
            holderIntA = 66;
            holderDoubleH = -3.6713106468663954E172;
            holderDoubleQ = -1.6233134784864405E21;
            holderStringO = "ifKkGrm5YI6O";
            holderIntD = 4;
            holderStringF = "n12wfPDVNAhY";
            holderIntO = 79;
            holderStringG = "B6DozbRpxqjH";
            holderStringL = "wMqRYbEiowWM";
            holderDoubleN = 6.880495847970215E105;
            holderStringP = "GTqTV75vdFr2";
            holderIntP = 0;
            holderStringN = "FsjvZVCQbq8K";
            holderIntL = 26;
            holderStringJ = "gpZgmKLklmJR";
            holderDoubleB = 4.4272185776902924E20;
            holderDoubleK = -3.6395928000653364E68;
            holderIntG = 95;
            holderDoubleI = 6.886270049533194e-280;
            holderDoubleJ = -1.3010426069826053e-18;
            holderIntI = 25;
            holderIntH = 75;
            holderStringM = "tn1t7v6ZVl6J";
            holderDoubleE = -1.0153908169315021e-298;
            holderIntF = 96;
            int i = holderIntL + holderIntP;
            double d = holderDoubleN - holderDoubleQ;
            holderStringD.concat(holderStringO);
            double d1 = holderDoubleQ - holderDoubleD;
            double d2 = holderDoubleD - holderDoubleB;
            int i1 = holderIntP + holderIntA;
            holderStringO.concat(holderStringM);
            double d3 = holderDoubleB - holderDoubleL;
            fillSecondary();
            return "yGhQDrUggPzN6kNVf5rg";
        }
    }

    private String spareStringA;
    private double spareDoubleA;
    private double spareDoubleB;
    private String spareStringB;
    private String spareStringC;
    private int spareIntA;
    private double spareDoubleC;
    // Assigns filler values; no visible effect.
    public String initDefaults() {
        this.spareDoubleA = -3.817069350275715E115;
        this.spareDoubleC = -3.2573604055103914E-285;
        this.spareStringA = "Qkjlth8JpwBe";
        this.spareStringB = "bmOhJwgwX4jT";
        this.spareStringC = "NyJ5qTlxFqXW";
        this.spareIntA = 16;
        this.spareDoubleB = 1.2381903073492154E269;
        this.touchLog();
        return "zdW9JF8ZZn55oikw1Umd";
    }

    public String touchLog() {
        return "NPxjZaCjhXKBOIp9dpd6";
    }

}
