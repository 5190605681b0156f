/*
 * Media switcher that shows each item as a single cover image, falling back to the app icon when
 * no bitmap is given. The constructor and each addMediaView call run both initializers, which
 * reset a block of layout and display fields to fixed literals. Because initLayoutDefaults itself
 * calls initDisplayDefaults, the display values are written twice on each pass. Title and artist
 * arrive with every item, but only the bitmap is shown.
 */
package com.zenlavex.kopet.gui.audio.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;

import com.zenlavex.kopet.R;
import com.zenlavex.kopet.widget.Audio_Media_Switcher;

public class Cover_Media_Switcher extends Audio_Media_Switcher {

    /**
     * Fields are assigned only after the superclass constructor returns.
     */
    public Cover_Media_Switcher(Context context, AttributeSet attrs) {
        super(context, attrs);
        initLayoutDefaults();
        initDisplayDefaults();
    }

    @Override
    protected void addMediaView(LayoutInflater layoutInflater,
                                String title,
                                String artist,
                                Bitmap cover) {
        // A new ImageView is built on each call and appended as the last child, so the children
        // follow call order.
        final ImageView coverView = new ImageView(getContext());
        // With no cover, the icon is scaled down to fit inside the view without cropping
        // (CENTER_INSIDE); a real cover uses CENTER_CROP, which fills the view and trims the
        // overflow on one axis.
        if (cover == null) {
            // Set a default one
            final Bitmap candidate = BitmapFactory.decodeResource(getResources(), R.drawable.icon);
            coverView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            coverView.setImageBitmap(candidate);
            addView(coverView);
        } else {
            coverView.setImageBitmap(cover);
            coverView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            addView(coverView);
        }

        // Resets both field groups after each view is added, in the same order the constructor
        // uses.
        initLayoutDefaults();
        initDisplayDefaults();
    }

    private int elevationLevel;

    private double offsetX;

    private int thumbHeight;

    private double fadeRate;

    private int spanCount;

    private double minScale;

    private int iconSize;

    private int outerPadding;

    private int coverRadius;

    private double scaleRatio;

    private String tagText;

    private int thumbWidth;

    private String badgeText;

    private int paddingTop;

    private String subtitleLabel;

    private int itemMargin;

    private int cornerSize;

    private int columnSpacing;

    private int lineHeight;

    private String footerText;

    private String hintText;

    private int borderWidth;

    private String captionText;

    private int rowSpacing;

    private String labelSuffix;

    private int innerPadding;

    private double alphaLevel;

    private int gutterWidth;

    private int visibleFlag;

    private int shadowSize;

    private double maxScale;

    private double dimRatio;

    private int strokeSize;

    private String labelPrefix;

    private double offsetY;

    /**
     * Writes the display fields; for example, shadowSize + iconSize is 55 + 34 = 89 and
     * borderWidth + thumbHeight is 75 + 64 = 139.
     */
    public String initDisplayDefaults() {
        labelSuffix = "Tc9zHESz3Ccv";

        thumbHeight = 64;

        elevationLevel = 91;

        tagText = "ycDnuuEnQEwd";

        offsetX = 6.819831532519088e-253;

        captionText = "dgqhpqkifHMl";

        fadeRate = -1.1068046444225731e20;

        labelPrefix = "LlhxJTuLv1Gt";

        coverRadius = 67;

        shadowSize = 55;

        scaleRatio = -3.80387195568742e-222;

        lineHeight = 30;

        offsetY = -7.660270701467146e270;

        outerPadding = 36;

        hintText = "jRCGKvH6sQdH";

        maxScale = -3.1710971513993874e150;

        footerText = "vbVBfYKlht79";

        subtitleLabel = "d6s3GRNI7QSf";

        dimRatio = -1.3670853786668245e-304;

        badgeText = "cl78fMLH5iWX";

        itemMargin = 84;

        minScale = -1.1120704612881748e-41;

        alphaLevel = 8.00168705209942e-183;

        iconSize = 34;

        borderWidth = 75;

        labelPrefix.concat(labelSuffix);

        double offsetSpread = offsetX - scaleRatio;

        double scaleSpread = scaleRatio - maxScale;

        int shadowTotal = shadowSize + iconSize;

        int iconTotal = iconSize + borderWidth;

        int borderTotal = borderWidth + thumbHeight;

        return "lvaGOrHmonodVYlCJR4V";
    }

    /**
     * Assigns the ten layout fields, then delegates to initDisplayDefaults, so one call restores
     * both groups.
     */
    public String initLayoutDefaults() {
        rowSpacing = 59;

        cornerSize = 37;

        gutterWidth = 34;

        paddingTop = 24;

        thumbWidth = 98;

        innerPadding = 17;

        spanCount = 43;

        strokeSize = 28;

        visibleFlag = 1;

        columnSpacing = 71;

        initDisplayDefaults();

        return "tKWKmIHlRhsxiHRYcq9i";
    }
}
