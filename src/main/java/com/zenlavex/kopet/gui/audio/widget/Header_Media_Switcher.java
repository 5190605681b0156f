/*
 * Media switcher that inflates a row layout for each item, fills in its title and artist text, and
 * shows the cover image only when a bitmap is supplied. Two initializers assign fixed literals to
 * a set of private fields. The constructor and every addMediaView call run initHeaderDefaults and
 * then initAuxDefaults. Because initHeaderDefaults already ends by calling initAuxDefaults, the
 * aux fields are written twice on each pass.
 */
package com.zenlavex.kopet.gui.audio.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenlavex.kopet.R;
import com.zenlavex.kopet.widget.Audio_Media_Switcher;

public class Header_Media_Switcher extends Audio_Media_Switcher {

    public Header_Media_Switcher(Context context, AttributeSet attrs) {
        super(context, attrs);
        initHeaderDefaults();
        initAuxDefaults();
    }

    @Override
    protected void addMediaView(LayoutInflater layoutInflater, String title, String artist, Bitmap cover) {
        // Passing this as the parent with attachToRoot false lets the row's layout parameters be
        // resolved against the switcher while leaving the single attach to addView below. With
        // true, inflate would return the switcher itself rather than the row, and the lookups and
        // addView would act on the wrong view.
        final View root = layoutInflater.inflate(R.layout.audio_media_switcher_item, this, false);
        final ImageView coverImage = root.findViewById(R.id.cover);
        final TextView titleText = root.findViewById(R.id.title);
        final TextView artistText = root.findViewById(R.id.artist);

        // Without a cover, the image view keeps whatever visibility the layout file gives it; only
        // a non-null bitmap switches it to VISIBLE.
        if (cover != null) {
            coverImage.setVisibility(View.VISIBLE);
            coverImage.setImageBitmap(cover);
        }

        titleText.setText(title);
        artistText.setText(artist);

        addView(root);

        initHeaderDefaults();
        initAuxDefaults();
    }

    private double headerHeight;

    private String emptyLabel;

    private double bottomMargin;

    private int maxLines;

    private String stateTag;

    private String prefixText;

    private double paddingEnd;

    private double topMargin;

    private String footerLabel;

    private String subtitleHint;

    private String sectionLabel;

    private String hintLabel;

    private double startOffset;

    private String captionLabel;

    private double shadowAlpha;

    private String headerTag;

    private double cornerRadius;

    private double maxWidth;

    private double marginEnd;

    private double gridGap;

    private double rowHeight;

    private String dividerText;

    private String badgeLabel;

    /**
     * Sets only rowHeight, maxLines and stateTag, then returns a constant string.
     */
    public String initAuxDefaults() {
        rowHeight = -7.060034896770544e218;

        maxLines = 42;

        stateTag = "uYpJg56hMkdx";

        return "sEgYyhVSUnmTXgoOAM7U";
    }

    /**
     * Assigns the header fields, then calls initAuxDefaults; marginEnd is 1.835008e6, that is
     * 1,835,008.
     */
    public String initHeaderDefaults() {
        prefixText = "dstV8I481oZI";

        topMargin = 4.719548391339794e156;

        paddingEnd = 1.0524944612740384e200;

        sectionLabel = "OG5C3oMIcpGP";

        gridGap = -8.845301517702064e-258;

        marginEnd = 1.835008e6;

        headerTag = "MC8fT3ugx4Zg";

        emptyLabel = "BXru6ziHsWsL";

        shadowAlpha = 8.344026969402005e-309;

        dividerText = "UMRF1kLxmRm9";

        bottomMargin = 1.7394198993730687e-189;

        captionLabel = "gjuV2gsXKMgn";

        cornerRadius = -1.0831166255188977e-274;

        footerLabel = "DnxUsbF247Il";

        headerHeight = 1.3886417401502386e104;

        startOffset = -1.8329618180997628e-149;

        subtitleHint = "dYkF3XsEUmfA";

        badgeLabel = "js8MGse4KupJ";

        maxWidth = 2.3689546086131423e227;

        hintLabel = "Lja4Wu6Ns34a";

        dividerText.concat(prefixText);

        double startDelta = startOffset - paddingEnd;

        double paddingDelta = paddingEnd - bottomMargin;

        double bottomDelta = bottomMargin - marginEnd;

        double marginDelta = marginEnd - topMargin;

        prefixText.concat(subtitleHint);

        initAuxDefaults();

        return "AFwUyLDzvt24m2lwFRlq";
    }
}
