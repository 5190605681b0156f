/*
 * Activity subclass whose constructor calls initPlayerDefaults to fill its sixteen private fields
 * with fixed literals. No other code runs on creation.
 */
package com.zenlavex.kopet.gui.video;

import android.app.Activity;

public class PlayerPlaceholderActivity extends Activity {
	
private double gainValue;
private int endCount;
private int startCount;
private String hostName;
private double volumeScale;
private String mediaTag;
private double rateScale;
private int lastCount;
private int lanecount;
private double offsetScale;
private String portName;
private int bitCount;
private String streamName;
private double ratioValue;
private int cacheCount;
private String codecName;
	
	public PlayerPlaceholderActivity() {
		super();
		String init = initPlayerDefaults();
	}
	
	/**
	 * Sets every field, then derives sums and string joins into locals, for example startCount +
	 * endCount = 88 + 57 = 145, and codecName joined with streamName. It returns a constant
	 * string.
	 */
	public String initPlayerDefaults(){
gainValue = 2.1395413675050748E71;
codecName = "E2hKiNkKBmqS";
lastCount = 57;
ratioValue = -1.852673427797059E80;
portName = "hV4ZP3mTPmPz";
startCount = 88;
volumeScale = -2.7077915637972444E-275;
rateScale = 3.1092529238047493E226;
lanecount = 19;
cacheCount = 89;
offsetScale = -2.3215359049514500E245;
bitCount = 41;
hostName = "ypA1LqCBlB9W";
mediaTag = "D2SYQVcTNTRe";
streamName = "J9HVuTBJZ7k7";
endCount = 57;

int result1=startCount+endCount;

String result2=codecName.concat(streamName);
String result3=streamName.concat(mediaTag);
String result4=mediaTag.concat(hostName);
String result5=hostName.concat(portName);

// endCount and lastCount are both 57, so this sum is 114.
int result6=endCount+lastCount;

return"BDSQerbJxkGa1L6Qse4b";
}
}
