/*
 * An Android activity whose instance initializer calls initState during construction, assigning
 * fixed literals to all nineteen private fields; initState then computes a few local sums and
 * differences and returns a constant string without changing any field further.
 */
package org.videolan.libvlc;

import android.app.Activity;

public class MediaStateActivity extends Activity {
	
	private String mediaTitle;
	private double peakLevel;
	private String streamUrl;
	private double bitrateLimit;
	private double minRatio;
	private int channelCount;
	private int startOffset;
	private String encodingName;
	private int subtitleIndex;
	private int endOffset;
	private int trackIndex;
	private int loopCount;
	private double maxGain;
	private double midpoint;
	private String playbackMode;
	private String deviceId;
	private int priority;
	private double totalBytes;
	private String labelText;
	{
		initState();
	}
	public  String initState()
	{
		this.mediaTitle = "M6Fbn8iOOuCs";
		this.peakLevel = 2.0949699890535308E153;
		this.streamUrl = "t3kXi35CqgfX";
		this.bitrateLimit = 2.816869893727307E85;
		this.minRatio = 5.728658487316034e-252;
		this.channelCount = 87;
		this.startOffset = 75;
		this.encodingName = "PqQVZz1q9py1";
		this.subtitleIndex = 16;
		this.endOffset = 76;
		this.trackIndex = 27;
		this.loopCount = 83;
		this.maxGain = 1.551277198997434E216;
		this.midpoint = 2.941796710330669e-185;
		this.playbackMode = "orUvf7BZWKit";
		this.deviceId = "PQsO5sukAq9M";
		this.priority = 59;
		this.totalBytes = 1.1107412443714862E50;
		this.labelText = "DF95yhQj6UPV";
		// val goes 75 + 76 = 151, then 76 + 83 = 159, then 83 + 87 = 170.
		int val = this.startOffset + this.endOffset;
		// concat returns a new String, so streamUrl and deviceId keep their literals.
		this.streamUrl.concat(this.deviceId);
		val = this.endOffset + this.loopCount;
		// midpoint is near 1e-185, so diff is about 2.09e153.
		double diff = this.peakLevel - this.midpoint;
		diff = this.midpoint - this.minRatio;
		this.deviceId.concat(this.playbackMode);
		val = this.loopCount + this.channelCount;
		return "vGn2Gyot4O4xdAdOnJQ1";
	}

}
