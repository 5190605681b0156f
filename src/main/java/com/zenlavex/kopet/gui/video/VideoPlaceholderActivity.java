/*
 * Activity subclass whose constructor calls initVideoDefaults to give its eleven private fields
 * fixed literal values.
 */
package com.zenlavex.kopet.gui.video;

import android.app.Activity;

public class VideoPlaceholderActivity extends Activity {
	
private int baseCount;
private int slotCount;
private double midValue;
private int pageCount;
private int frameCount;
private String titleOne;
private double rateOne;
private String sizeTag;
private int maxCount;
private double startLevel;
private String prefixName;
	
	public VideoPlaceholderActivity() {
		super();
		String init = initVideoDefaults();
	}
	
	/**
	 * Sets the fields, then computes locals from them, such as maxCount + baseCount = 70 + 65 =
	 * 135 and baseCount + frameCount = 65 + 16 = 81. It then returns a constant string.
	 */
	public String initVideoDefaults(){
double delta1;
baseCount = 65;
midValue = 4.186463158366913E115;
startLevel = 2.306865998794583E98;
sizeTag = "lu2KB9OeDfem";
titleOne = "oCEk44R1MgqF";
pageCount = 7;
rateOne = 6.992194435500194E-156;
maxCount = 70;
frameCount = 16;
slotCount = 53;
prefixName = "bf3lHrBNzycW";
delta1  =  startLevel-midValue;

int result2=maxCount+baseCount;

double delta2=midValue-rateOne;

String result3=prefixName.concat(sizeTag);

int result4=baseCount+frameCount;

return"dAAJbJF6eDAcF8dmM29b";
}
}
