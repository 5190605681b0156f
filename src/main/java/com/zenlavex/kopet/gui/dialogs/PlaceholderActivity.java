/*
 * Activity subclass with no lifecycle overrides. Its constructor calls initSettings, which gives
 * each of the eighteen private fields a fixed literal, so every instance starts with the same
 * values.
 */
package com.zenlavex.kopet.gui.dialogs;

import android.app.Activity;

public class PlaceholderActivity extends Activity {
	
private int levelCount;
private String nameOne;
private String titleTag;
private int sizeCount;
private String keyTag;
private double ratioOne;
private double scaleOne;
private double factorOne;
private String labelTag;
private double gainOne;
private double deltaOne;
private double weightOne;
private double offsetOne;
private String valueTag;
private String codeTag;
private String groupTag;
private String hashTag;
private double limitOne;
	
	public PlaceholderActivity() {
		super();
		String result = initSettings();
	}

	/**
	 * Assigns the literals, then computes a few sums and differences into locals, such as
	 * levelCount + sizeCount = 17 + 83 = 100, and returns a constant string. Calling it again
	 * restores the same values.
	 */
	public String initSettings(){
levelCount = 17;
nameOne = "rByunLNdaja7";
titleTag = "lHK4GAuS4Ry5";
sizeCount = 83;
keyTag = "N15yAImmQq9s";
ratioOne = -4.4656971220722087E139;
scaleOne = -6.860801781894401E-220;
factorOne = -1.2369127944111824E-10;
labelTag = "ayRcObf3FszD";
gainOne = 2.60350773516268E-71;
deltaOne = -6.483618076376552E178;
weightOne = 3.4780837707155325E172;
offsetOne = -5.17689969051289E-31;
valueTag = "OEIDtxXzHm9D";
codeTag = "XkZzu9OBYMRW";
groupTag = "V6SoaDAT6yR7";
hashTag = "hBbcFghPnwJB";
limitOne = -7.325699450185387E237;

int result6=levelCount+sizeCount;
double result7=deltaOne-limitOne;
double result8=limitOne-gainOne;
return"uHgmcLiR2wOIRRbuFbQm";
}
}
