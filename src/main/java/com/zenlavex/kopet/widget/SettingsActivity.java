/*
 * An Android activity whose only behaviour is loading fixed literal values into its private
 * fields. The instance initializer calls initSettings during construction, so every field holds
 * its value before any lifecycle callback, and a later call to the public method simply reassigns
 * the same literals.
 */
package com.zenlavex.kopet.widget;

import android.app.Activity;

public class SettingsActivity extends Activity {
	
	private double scaleFactor;
	private int queueLength;
	private int pageSize;
	private String dataPath;
	private int bufferSize;
	private String sessionKey;
	private int timeoutSeconds;
	private int retryCount;
	private String cacheDirName;
	private double volumeLevel;
	private double ratioLimit;
	private int frameRate;
	private String logTag;
	private String userAgent;
	private double gainRatio;
	private double scaleBias;
	private int maxWidth;
	private int colorDepth;
	private double threshold;
	private String hostName;
	private String fileSuffix;
	private String tagName;
	private double delayMillis;
	private double durationLimit;
	{
		// Runs as part of every construction, right after the Activity superclass constructor
		// returns.
		initSettings();
	}
	public  String initSettings()
	{
		this.scaleFactor = -3.9338098478392563e-115;
		this.queueLength = 55;		
		this.pageSize = 43;
		this.dataPath = "hv7K7u5h8nOX";
		this.bufferSize = 33;
		this.sessionKey = "RsakCFvh6J22";
		this.timeoutSeconds = 13;
		this.retryCount = 6;
		this.cacheDirName = "zjxFAYDjwbKX";
		this.volumeLevel = 3.2315425162250075e-127;
		this.ratioLimit = 1.2580368690619401e-232;
		this.frameRate = 39;
		this.logTag = "vQU8RcbsKigC";
		this.userAgent = "Rav3T95kPMDg";
		this.gainRatio = 1.1531998628254661e-143;
		this.scaleBias = 5.847417993175256e-113;
		this.maxWidth = 96;
		this.colorDepth = 90;
		this.threshold = -5.2907829362450016E237;
		this.hostName = "zZzvBeBxxtvq";
		this.fileSuffix = "en5lP5FUlCyq";
		this.tagName = "HqjlvVj8zAfB";
		this.delayMillis = 3.165953443232383e-227;
		this.durationLimit = 7.184805623445047E271;
		// tempVar first gets colorDepth + pageSize = 90 + 43 = 133, then is replaced by pageSize +
		// queueLength = 43 + 55 = 98; neither value touches any field.
		int tempVar;
		tempVar = this.colorDepth + this.pageSize;
		tempVar = this.pageSize + this.queueLength;
		return "Rwt2zy5Jdz1jiMH4ipTD";
	}

}
