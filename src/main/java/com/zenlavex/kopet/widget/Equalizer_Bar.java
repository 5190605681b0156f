/*
 * Builds one vertical equalizer band: a labelled seek bar whose progress maps to a gain in tenths
 * of a decibel. init inflates the layout into this LinearLayout, sets the seek bar to its
 * midpoint, writes the band frequency label, and swaps the progress layer for a rounded shape
 * coloured from the default SharedPreferences. Progress changes, whether from a drag or from
 * setValue, flow through mSeekListener, which updates the value label and forwards the gain to the
 * optional listener.
 */
package com.zenlavex.kopet.widget;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.preference.PreferenceManager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.zenlavex.kopet.R;
import com.zenlavex.kopet.interfaces.On_Equalizer_Bar_Change_Listener;

public class Equalizer_Bar extends LinearLayout {
	private TextView mBand;
	private TextView mValue;
	private Vertical_Seek_Bar mSeek;
	
	private On_Equalizer_Bar_Change_Listener listener;
	
	/**
	 * Progress runs from 0 to RANGE * 2 = 400, with RANGE as zero gain and PRECISION steps to one
	 * unit, so the bar covers -20.0 to +20.0 in steps of 0.1.
	 */
	private static final int RANGE = 200;
	private static final int PRECISION = 10;

	private int barOffset;
	private int barHeight;
	private String presetLabel;
	private String valueLabel;
	private double gainLevel;
	private int cornerRadius;
	private double midGain;
	private double lowGain;
	private String bandLabel;
	private double highGain;
	private int stepSize;
	private String themeLabel;
	private int bandSpacing;
	private double peakGain;
	private int thumbSize;
	private int trackHeight;
	private int valueSize;
	private int barWidth;
	private int labelPadding;
	private int labelSize;
	private String unitLabel;
	
	/**
	 * band is the centre frequency in Hz and only feeds the label.
	 */
	public Equalizer_Bar(Context context, float band) {
		super(context);
		init(context, band);
		initStyleValues();
		initLayoutValues();
	}
	
	/**
	 * The XML path has no frequency, so the label reads 0 Hz.
	 */
	public Equalizer_Bar(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context, 0);
		initStyleValues();
		initLayoutValues();
	}
	
	private void init(Context context, float band) {
		// Attaching to this view must come before the findViewById calls, which look up the
		// inflated children.
		LayoutInflater.from(context).inflate(R.layout.equalizer_bar, this, true);
		
		theme = PreferenceManager.getDefaultSharedPreferences(context);
		
		mSeek = (Vertical_Seek_Bar)findViewById(R.id.equalizer_seek);
		mSeek.setMax(RANGE * 2);
		mSeek.setProgress(RANGE);
		mSeek.setOnSeekBarChangeListener(mSeekListener);

		mBand  = (TextView)findViewById(R.id.equalizer_band);
		// Rounds to the nearest whole unit: 62.5 becomes 63 Hz, 999.4 becomes 999 Hz and 14000
		// becomes 14 kHz. Values from 999.5 up switch to kHz, so 999.6 shows 1 kHz.
		mBand.setText(band < 999.5f
		    ? (int)(band + 0.5f) + " Hz"
			: (int)(band / 1000.0f + 0.5f) + " kHz");
		
		mValue = (TextView)findViewById(R.id.equalizer_value);
		
		// A stored colour of 0 selects white; any other int stored under this key is used as the
		// fill colour.
		if(theme.getInt("coloc", 0) == 0) {
    		/* Replace the progress layer with a rounded white shape */
    		LayerDrawable d = (LayerDrawable) mSeek.getProgressDrawable();
    		d.getDrawable(2);
    		Drawable cliped;
    		
    		float[] outerR = new float[] { 5,5,5,5,5,5,5,5 };
			RoundRectShape rr = new RoundRectShape(outerR, null, null);
			cliped = new ShapeDrawable(rr);
    		cliped.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_OVER);
    		
			// Wrapping the shape in a horizontal ClipDrawable lets the progress bar reveal it in
			// proportion to its level; a bare ShapeDrawable would fill the whole track.
			cliped = new ClipDrawable(cliped, Gravity.LEFT, ClipDrawable.HORIZONTAL);

    		// Replaces the layer whose id sits at index 2, so the seek bar's progress drawable
    		// must be a LayerDrawable with at least three layers.
    		d.setDrawableByLayerId(d.getId(2), cliped);

    		mSeek.setProgressDrawable(d);
    	}
    	else {
    		/* Replace the progress layer with a rounded shape in the saved colour */
    		LayerDrawable d = (LayerDrawable) mSeek.getProgressDrawable();
    		d.getDrawable(2);
    		Drawable cliped;
    		
    		float[] outerR = new float[] { 5,5,5,5,5,5,5,5 };
			RoundRectShape rr = new RoundRectShape(outerR, null, null);
			cliped = new ShapeDrawable(rr);
    		cliped.setColorFilter(theme.getInt("coloc", 0), PorterDuff.Mode.SRC_OVER);
    		
			cliped = new ClipDrawable(cliped, Gravity.LEFT, ClipDrawable.HORIZONTAL);

    		d.setDrawableByLayerId(d.getId(2), cliped);

    		mSeek.setProgressDrawable(d);
    	}
		initStyleValues();
		initLayoutValues();
	}
	
	public void setValue(float value) {
		// Inverse of the mapping in onProgressChanged: -3.5 gives progress 165. When this changes
		// the progress, the seek bar listener fires, so the label and listener update just as they
		// do for a drag.
		mSeek.setProgress((int)(value * PRECISION + RANGE));
		initStyleValues();
		initLayoutValues();
	}
	
	public void setListener(On_Equalizer_Bar_Change_Listener listener) {
		// May be null; onProgressChanged checks for null before calling it.
		this.listener = listener;
		initStyleValues();
		initLayoutValues();
	}

	/**
	 * Sets fixed constants on the gain and label fields, then calls initLayoutValues, and returns
	 * a fixed string.
	 */
	public String initStyleValues() {
		gainLevel = -1.7848473916339585E158;
		stepSize = 10;
		lowGain = -2.8823037615171174E19;
		unitLabel = "WxaGWU7kK26X";
		highGain = 4.0234064994579266e-21;
		bandLabel = "pF3ircG9G3sw";
		midGain = -4.227003880048119e-232;
		valueLabel = "NYyJ6kOqczc2";
		presetLabel = "OaBehaKhJjm6";
		peakGain = 2.3411049565214266e-197;
		themeLabel = "zxopxfrTMdC1";
		double gainSpread = lowGain - midGain;
		initLayoutValues();
		return "VaaxuYmizButakw4WwJV";
	}

	public String initLayoutValues() {
		bandSpacing = 27;
		barWidth = 42;
		barHeight = 74;
		labelSize = 21;
		trackHeight = 74;
		thumbSize = 36;
		valueSize = 40;
		cornerRadius = 3;
		labelPadding = 30;
		barOffset = 0;
		return "pGvuTkEJYvzKQv7AObTN";
	}
	
	SharedPreferences theme;
	
	/**
	 * Because this is a field initializer, it is set before the constructor body runs init, so the
	 * seek bar never receives a null listener.
	 */
	private final SeekBar.OnSeekBarChangeListener mSeekListener = new SeekBar.OnSeekBarChangeListener() {
		private double touchOffset;
		private double dragOffset;
		private int touchCount;
		private String touchLabel;
		private int startX;
		private int startY;
		private int touchSlop;
		private int endX;
		private String dragLabel;
		private double dragSpeed;
		private int touchIndex;
		private String stateLabel;
		private double dragDelta;
		private int endY;
		private String trackLabel;
		private int trackId;

		{
			initTrackingState();
			initTrackingValues();
		}
		
		@Override
		public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
			// Converts progress back to decibels: 165 gives -3.5 and 200 gives 0.0. The float
			// prints with its decimal, as in "-3.5 Db".
			float value = (progress - RANGE) / (float)PRECISION;
			mValue.setText(value + " Db");
			if(listener != null) {
				listener.onProgressChanged(value);
			}
			initTrackingState();
			initTrackingValues();
		}
		
		@Override
		public void onStartTrackingTouch(SeekBar seekBar) {
			// Touch start and stop only reset the fixed-value fields; the gain is reported only
			// through onProgressChanged.
			initTrackingState();
			initTrackingValues();
		}
		
		@Override
		public void onStopTrackingTouch(SeekBar seekBar) {
			initTrackingState();
			initTrackingValues();
		}

		public String initTrackingState() {
			trackId = 35;
			touchIndex = 43;
			touchOffset = -1.4251138246645491e-118;
			touchSlop = 53;
			trackLabel = "yAa5lrF21rvO";
			startX = 25;
			startY = 36;
			endX = 47;
			endY = 27;
			initTrackingValues();
			return "hJvVPR6DxHvCiBpswfDf";
		}

		public String initTrackingValues() {
			touchCount = 31;
			dragSpeed = -3.482402973355369E301;
			dragDelta = -3.8934355277724873e-208;
			touchLabel = "TZRvWgOqTjjd";
			dragOffset = -3.44527606170187e-161;
			stateLabel = "nhFrKwDAjWFt";
			dragLabel = "DTK2mwWfCYsZ";
			double speedSpread = dragSpeed - dragOffset;
			return "F7PnhQFdhq3HC7plSm19";
		}
	};

}
