/*
 * Backs a grid or list of videos and video groups with an ArrayAdapter of MediaWrapper items,
 * building each row and keeping the items sorted. The sortBy method picks a sort field and
 * direction, stored in mSortBy and mSortDirection, and sort() passes the adapter itself to
 * ArrayAdapter.sort as the Comparator, so compare reads those same two fields. getView inflates or
 * reuses a row, tints its icons and progress bar from the "coloc" preference, then hands off to
 * fillGroupView for Media_Group items or fillVideoView for single videos. setListMode changes
 * which layout later getView calls inflate, and setTimes merges saved playback positions into the
 * items.
 */
package com.zenlavex.kopet.gui.video;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zenlavex.kopet.MediaWrapper;
import com.zenlavex.kopet.Media_Group;
import com.zenlavex.kopet.R;
import com.zenlavex.kopet.gui.Util;
import com.zenlavex.kopet.util.Bitmap_Cache;
import com.zenlavex.kopet.util.Bitmap_Util;
import com.zenlavex.kopet.util.Strings_;
import com.zenlavex.kopet.util.Util_;

import java.io.File;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Locale;

import org.videolan.libvlc.LibVlcUtil;

public class Video_List_Adapter extends ArrayAdapter<MediaWrapper> implements Comparator {
    public final static String TAG = "VLC/MediaLibraryAdapter";

    public static final int SORT_BY_TITLE = 0;
    public static final int SORT_BY_LENGTH = 1;
    public static final int SORT_BY_DATE = 2;
    
    private int mSortBy = SORT_BY_TITLE;
    private Drawable sourceDrawable,share_drawable;
    private Bitmap sourceBitmap,mFinalBitmap,mFinalBitmap2,sourceBitmap1;
    /**
     * Kept for resolving theme attributes in getView; the default SharedPreferences read in the
     * constructor supply the "coloc" tint color.
     */
    private Context mContext;
    private boolean mListMode = false;
    private Video_Player_Activity mPlayerActivity;
    private Video_Grid_Fragment mFragment;
    SharedPreferences select,theme;

    public Video_List_Adapter(Context context, Video_Grid_Fragment fragment, Video_Player_Activity playerActivity) {
        super(context, 0);
        mContext = context;
        mFragment = fragment;
        mPlayerActivity = playerActivity;
        theme = PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * Locking on the adapter makes the lookup, remove and insert one step against other
     * synchronized callers, so the item returns to the index it held. A -1 position means the item
     * is not in the adapter and nothing changes.
     */
    public void update(MediaWrapper item) {
        synchronized(this) {
            int position = getPosition(item);
            if (position != -1) {
                remove(item);
                insert(item, position);
            }
        }
    }

    /**
     * Keys in times are media locations; only items whose location has an entry get a new time.
     * The refresh runs only when at least one item changed, so an empty map or no matches costs no
     * redraw.
     */
    public void setTimes(HashMap<String, Long> times) {
        boolean update = false;
        MediaWrapper media;
        Long time;
        for (int i = 0; i < getCount(); i++) {
            media = getItem(i);
            time = times.get(media.getLocation());
            if (time != null) {
                media.setTime(time);
                update = true;
            }
        }
        if (update)
            notifyDataSetChanged();
    }

    /**
     * Returns the current direction, 1 or -1, only when sortby is the active field; for any other
     * field it returns -1.
     */
    public int sortDirection(int sortby) {
        int order = -1;
        if (sortby == mSortBy)
            order = mSortDirection;
        return order;
    }

    /**
     * Multiplies each compare result, so 1 keeps ascending order and -1 reverses it.
     */
    private int mSortDirection = 1;

    /**
     * Choosing the active field again flips the direction. Switching to title resets it to 1,
     * while switching to length or date keeps the current direction. Unknown values fall back to
     * title ascending. The list is re-sorted after every call.
     */
    public void sortBy(int sortby) {
        switch (sortby) {
        case SORT_BY_TITLE:
            if (mSortBy == SORT_BY_TITLE){
                mSortDirection = mSortDirection * -1;
            }else{
                mSortBy = SORT_BY_TITLE;
                mSortDirection = 1;
            }
            break;
        case SORT_BY_LENGTH:
            if (mSortBy == SORT_BY_LENGTH){
                mSortDirection = mSortDirection * -1;
            }
            else{
                mSortBy = SORT_BY_LENGTH;
                mSortDirection = 1 * mSortDirection;
            }
            break;
        case SORT_BY_DATE:
            if (mSortBy == SORT_BY_DATE){
                mSortDirection = mSortDirection * -1;
            }else{
                mSortBy = SORT_BY_DATE;
                mSortDirection = 1 * mSortDirection;
            }
            break;
        default:
            mSortBy = SORT_BY_TITLE;
            mSortDirection = 1;
            break;
        }
        sort();
    }

    public void sort() {
        if (!isEmpty())
            try {
                super.sort(this);
            } catch (ArrayIndexOutOfBoundsException e) {}
    }

    @Override
    public int compare(Object object1, Object object2) {
        return compare((MediaWrapper) object1, (MediaWrapper) object2);
    }

    /**
     * Titles are compared upper-cased in the English locale so case does not affect order, and
     * lengths and modification times are compared as longs. With descending order, a 90000 ms
     * video against a 60000 ms one gives 1 × -1 = -1, so the longer one comes first.
     */
    public int compare(MediaWrapper mw1, MediaWrapper mw2) {
        int ret;

        switch (mSortBy) {
        case SORT_BY_TITLE:
            ret = mw1.getTitle().toUpperCase(Locale.ENGLISH).compareTo(mw2.getTitle().toUpperCase(Locale.ENGLISH));
            break;
        case SORT_BY_LENGTH:
            ret = Long.valueOf(mw1.getLength()).compareTo(mw2.getLength());
            break;
        case SORT_BY_DATE:
            ret = Long.valueOf(mw1.getLastModified()).compareTo(mw2.getLastModified());
            break;
        default:
            ret = 0;
            break;
        }
        ret *= mSortDirection;

        return ret;
    }

    /**
     * Caches a row's child views, plus the mode it was inflated for, so getView skips findViewById
     * on reuse.
     */
    static class ViewHolder {
        ImageView thumbnail,round,more,share;
        TextView title;
        TextView time;
        TextView resolution;
        ProgressBar progress;
        boolean listmode;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        final View view;
        final ViewHolder viewHolder;
        // A recycled view is used only if it was built for the current list or grid mode;
        // otherwise a fresh layout is inflated, so after setListMode old rows are not rebound.
        if (convertView != null && ((ViewHolder) convertView.getTag()).listmode == mListMode) {
            view = convertView;
            viewHolder = (ViewHolder) view.getTag();
        } else {
            LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            if(!mListMode) {
                view = inflater.inflate(R.layout.video_grid_card1, parent, false);
            } else {
                view = inflater.inflate(R.layout.video_list_card, parent, false);
            }
            viewHolder = new ViewHolder();
            viewHolder.thumbnail = (ImageView) view.findViewById(R.id.ml_item_thumbnail);
            viewHolder.round = (ImageView) view.findViewById(R.id.img_round);
            viewHolder.title = (TextView) view.findViewById(R.id.ml_item_title);
            viewHolder.time = (TextView) view.findViewById(R.id.ml_item_time);
            viewHolder.resolution = (TextView) view.findViewById(R.id.ml_item_resolution);
            viewHolder.progress = (ProgressBar) view.findViewById(R.id.ml_item_progress);
            viewHolder.more = (ImageView) view.findViewById(R.id.item_more);
            viewHolder.share = (ImageView) view.findViewById(R.id.img_share);
            viewHolder.listmode = mListMode;


            // Tinting runs only when a row is inflated, so a changed "coloc" value shows on new
            // rows only. The value 0 means white; any other value is used as the color itself.
            if (theme.getInt("coloc", 0) == 0) {
                sourceDrawable = view.getResources().getDrawable(R.drawable.round);
                share_drawable = view.getResources().getDrawable(R.drawable.share);
                sourceBitmap = Util.convertDrawableToBitmap(sourceDrawable);
                sourceBitmap1 = Util.convertDrawableToBitmap(share_drawable);
                mFinalBitmap = Util.changeImageColor(sourceBitmap, Color.WHITE);
                mFinalBitmap2 = Util.changeImageColor(sourceBitmap1, Color.WHITE);
                viewHolder.round.setImageBitmap(mFinalBitmap);
                viewHolder.share.setImageBitmap(mFinalBitmap2);
                // Layer 2 of the progress drawable is swapped for a rounded, tinted shape in a
                // ClipDrawable clipped from the left, so the filled part grows with progress.
                LayerDrawable progressDrawable = (LayerDrawable) viewHolder.progress.getProgressDrawable();
                Drawable remoteDrawable = progressDrawable.getDrawable(2);
                float[] cornerRadii = {5, 5, 5, 5, 5, 5, 5, 5};
                ShapeDrawable defaultProgressDrawable = new ShapeDrawable(new RoundRectShape(cornerRadii, null, null));
                defaultProgressDrawable.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_OVER);
                progressDrawable.setDrawableByLayerId(progressDrawable.getId(2), new ClipDrawable(defaultProgressDrawable, Gravity.LEFT, ClipDrawable.HORIZONTAL));
                viewHolder.progress.setProgressDrawable(progressDrawable);
            } else {
                sourceDrawable = view.getResources().getDrawable(R.drawable.round);
                share_drawable = view.getResources().getDrawable(R.drawable.share);
                sourceBitmap = Util.convertDrawableToBitmap(sourceDrawable);
                sourceBitmap1 = Util.convertDrawableToBitmap(share_drawable);

                mFinalBitmap = Util.changeImageColor(sourceBitmap, theme.getInt("coloc", 0));
                mFinalBitmap2 = Util.changeImageColor(sourceBitmap1, theme.getInt("coloc", 0));
                viewHolder.round.setImageBitmap(mFinalBitmap);
                viewHolder.share.setImageBitmap(mFinalBitmap2);
                LayerDrawable progressDrawable = (LayerDrawable) viewHolder.progress.getProgressDrawable();
                Drawable remoteDrawable = progressDrawable.getDrawable(2);
                float[] cornerRadii = {5, 5, 5, 5, 5, 5, 5, 5};
                ShapeDrawable defaultProgressDrawable = new ShapeDrawable(new RoundRectShape(cornerRadii, null, null));
                defaultProgressDrawable.setColorFilter(theme.getInt("coloc", 0), PorterDuff.Mode.SRC_OVER);
                progressDrawable.setDrawableByLayerId(progressDrawable.getId(2), new ClipDrawable(defaultProgressDrawable, Gravity.LEFT, ClipDrawable.HORIZONTAL));
                viewHolder.progress.setProgressDrawable(progressDrawable);
            }
            view.setTag(viewHolder);
        }

        // An out-of-range position returns the view without binding or listeners, keeping whatever
        // content it held before.
        if(position >= getCount() || position < 0)
            return view;

        // Listeners are set on every bind because recycled rows keep the position captured by the
        // previous listener.
        viewHolder.more.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if(mFragment != null)
                    mFragment.onContextPopupMenu(v, position);
            }
        });

        viewHolder.share.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                MediaWrapper selectedMedia = getItem(position);
	            File videoFile = LibVlcUtil.URItoFile(selectedMedia.getLocation());
	            String videoPath = String.valueOf(videoFile);
	            Intent share = new Intent(Intent.ACTION_SEND);
			    share.setType("video/*");
			    File videoFileToShare = new File(videoPath);
			    Uri uri = Uri.fromFile(videoFileToShare);
			    share.putExtra(Intent.EXTRA_STREAM, uri);
			    // Create starter Activity as a chooser
			    v.getContext().startActivity(Intent.createChooser(share, "Share video File"));
            }
        });

        final MediaWrapper mw = getItem(position);

        Bitmap thumbnail = Bitmap_Util.getPictureFromCache(mw);

        // The cached thumbnail is cropped from (0, 48). Narrower than 400 px: 320x180 gives w=320
        // and h=132, ending exactly at the bottom edge. Otherwise the margins are removed: 640x360
        // gives w=560 and h=258, covering rows 48 to 306. A crop with no height or width, as for a
        // 1x1 bitmap, leaves the bitmap uncropped.
        if (thumbnail != null) {
            int w = 400;
            int h = 400;
            int x = 0;
            int y = 48;


            // Verificar se as dimensões do corte estão dentro do tamanho da imagem original
            if (w > thumbnail.getWidth()) {
                w = thumbnail.getWidth();
                h = thumbnail.getHeight() - y; // Ajustar altura para evitar extrapolar
            } else {
                w = thumbnail.getWidth() - 80; // Largura com margem
                h = thumbnail.getHeight() - 102; // Altura com margem
            }

            // Verificar se a altura ajustada é positiva
            if (h > 0 && w > 0) {
                thumbnail = Bitmap.createBitmap(thumbnail, x, y, w, h);

                viewHolder.thumbnail.setScaleType(ImageView.ScaleType.CENTER_CROP);

            }

        }

        // With no cached picture, or a 1x1 bitmap, the placeholder icon is shown; the two cases
        // differ only in scale type.
        if (thumbnail == null) {
            viewHolder.thumbnail.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            thumbnail = Bitmap_Cache.GetFromResource(view, R.drawable.ic_cone_o);
        }
        else if (thumbnail.getWidth() == 1 && thumbnail.getHeight() == 1) {
            viewHolder.thumbnail.setScaleType(ImageView.ScaleType.CENTER);
            thumbnail = Bitmap_Cache.GetFromResource(view, R.drawable.ic_cone_o);
        }
        viewHolder.thumbnail.setImageBitmap(thumbnail);

        // The title color comes from the theme attribute list_title, set on every bind so recycled
        // rows match the current theme.
        ColorStateList color_list_title = view.getResources().getColorStateList(Util_.getResourceFromAttribute(mContext, R.attr.list_title));
        viewHolder.title.setTextColor(color_list_title);
        if (mw instanceof Media_Group)
            fillGroupView(viewHolder, mw);
        else
            fillVideoView(viewHolder, mw);
        return view;
    }

    /**
     * Groups show their video count where the resolution sits, an ellipsis after the title and no
     * time. The menu, share button and progress bar are hidden, and fillVideoView shows the first
     * two again when the row is reused.
     */
    private void fillGroupView(ViewHolder holder, MediaWrapper mw) {
        Media_Group group = (Media_Group)mw;
        int videocount = group.size();
        // The count is passed both as the quantity and as the format argument, so the plural form
        // and the number agree.
        String quantity = getContext().getResources().getQuantityString(R.plurals.videos_quantity, videocount, videocount);

        holder.time.setText("");
        holder.resolution.setText(quantity);
        holder.title.setText(mw.getTitle() + "\u2026");

        holder.more.setVisibility(View.GONE);
        holder.share.setVisibility(View.GONE);
        holder.progress.setVisibility(View.INVISIBLE);
    }

    private void fillVideoView(ViewHolder holder, MediaWrapper mw) {
        String time = "";
        String length = "";
        // Only items with a known length show a time. A saved position gives "position / length"
        // and a visible bar. Without one, only the length is shown and the bar is hidden.
        if (mw.getLength() > 0) {
            long lastTime = mw.getTime();
            if (lastTime > 0) {
                time = Strings_.millisToText(lastTime);
                length = Strings_.millisToText(mw.getLength());
                time = String.format("%s / %s", time, length);
                holder.progress.setVisibility(View.VISIBLE);
                // Max and progress are in whole seconds to fit an int: a 125000 ms video watched
                // to 60000 ms gives max 125 and progress 60.
                holder.progress.setMax((int)(mw.getLength() / 1000));
                holder.progress.setProgress((int)(lastTime / 1000));
            } else {
                length = Strings_.millisToText(mw.getLength());
                time = length;
                holder.progress.setVisibility(View.INVISIBLE);
            }
        } else {
            holder.progress.setVisibility(View.INVISIBLE);
        }
        holder.time.setText(time);

        // Resolution appears only when both dimensions are positive; otherwise it is cleared so a
        // recycled row loses its old text.
        if (mw.getWidth() > 0 && mw.getHeight() > 0)
            holder.resolution.setText(String.format("%dx%d", mw.getWidth(), mw.getHeight()));
        else
            holder.resolution.setText("");

        holder.title.setText(mw.getTitle());
        holder.more.setVisibility(View.VISIBLE);
        holder.share.setVisibility(View.VISIBLE);
    }

    /**
     * Affects only views built after this call; redrawing the list is left to the caller.
     */
    public void setListMode(boolean listMode) {
        mListMode = listMode;
    }

    public boolean isListMode() {
        return mListMode;
    }
}
