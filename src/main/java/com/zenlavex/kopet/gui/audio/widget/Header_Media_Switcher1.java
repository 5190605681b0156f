/*
 * Media switcher whose items are text-only rows: each addMediaView inflates a second item layout,
 * writes title and artist into it and appends it, without drawing the cover bitmap. Its private
 * fields get fixed literals from two initializers. initTitleDefaults ends by calling
 * initArtistDefaults, and both the constructor and each addMediaView call run title then artist,
 * so the artist fields are written twice on each pass.
 */
package com.zenlavex.kopet.gui.audio.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.zenlavex.kopet.R;
import com.zenlavex.kopet.widget.Audio_Media_Switcher;

public class Header_Media_Switcher1 extends Audio_Media_Switcher {

    public Header_Media_Switcher1(Context context, AttributeSet attrs) {
        super(context, attrs);
        initTitleDefaults();
        initArtistDefaults();
    }

    @Override
    protected void addMediaView(LayoutInflater layoutInflater,
                                String title,
                                String artist,
                                Bitmap cover) {
        // The row is inflated with this as the parent but not attached, so its layout parameters
        // come from the switcher while addView below does the single attach.
        final View media = layoutInflater.inflate(R.layout.audio_media_switcher_item1, this, false);
        // This local nameLabel is a TextView and hides the String field of the same name only
        // inside this method.
        final TextView nameLabel = media.findViewById(R.id.title);
        final TextView placeLabel = media.findViewById(R.id.artist);

        nameLabel.setText(title);
        placeLabel.setText(artist);

        addView(media);

        initTitleDefaults();
        initArtistDefaults();
    }

    private double angleStep;

    private String summaryText;

    private String tagLabel;

    private double weightValue;

    private int columnCount;

    private double ratioValue;

    private String keyText;

    private String noteText;

    private String nameLabel;

    private double zoomLevel;

    private int indexLimit;

    private int rowGap;

    private String descText;

    private String metaText;

    private String detailText;

    private double baseWeight;

    private double fadeLevel;

    private double scaleStep;

    private double skewAmount;

    private int depthLevel;

    private int topGap;

    /**
     * Assigns the artist-side fields; topGap + rowGap gives 34 + 12 = 46.
     */
    public String initArtistDefaults() {
        baseWeight = 2.809325947825712e-196;

        topGap = 34;

        indexLimit = 62;

        metaText = "qFZ2NPLA7GIi";

        summaryText = "kYaY4NgQXc9e";

        weightValue = -2.183703133784163e-131;

        detailText = "Ix5fFiGwRqm8";

        ratioValue = 1.0342254059756259e-186;

        tagLabel = "fxNobCtPQ57C";

        columnCount = 84;

        skewAmount = -5.539569662801113e276;

        rowGap = 12;

        depthLevel = 23;

        noteText = "s2nkf7wFMqqt";

        scaleStep = 3.4344101160918455e-299;

        final int gapTotal = topGap + rowGap;

        double weightDelta = weightValue - baseWeight;

        return "e8M3xbtn3lYN4HdCfM3i";
    }

    /**
     * Sets six fields and then runs initArtistDefaults, so one call restores both groups.
     */
    public String initTitleDefaults() {
        nameLabel = "n7BOXpGoO72t";

        angleStep = -1.2313610403895129e-287;

        descText = "FC9ubbIH4VKB";

        fadeLevel = 1.42724769270596e45;

        zoomLevel = 2.4606570653808884e99;

        keyText = "WukAEwcSwCkx";

        double fadeDelta = fadeLevel - angleStep;

        descText.concat(nameLabel);

        nameLabel.concat(keyText);

        initArtistDefaults();

        return "GNxEDiWSfYNZb66rKIWF";
    }
}
