/*
 * Scales a bitmap to a target width or height while keeping its aspect ratio, through two static
 * methods that need no instance. Creating an instance fills every private field with fixed
 * literals; the two init methods share this work and can be run any number of times.
 */
package com.zenlavex.kopet.gui.video;

import android.graphics.Bitmap;

public class Bitmap_Scale {
	
/**
 * All fields are private with no accessors; only initBounds and initScaleDefaults write them.
 */
private double heightScale;
private int cornerCount;
private int rowCount;
private String textName;
private double rangeMax;
private String boundsTag;
private String mapKey;
private int xCount;
private int yCount;
private double startValue;
private double originX;
private int widthCap;
private double limitScale;
private double baseScale;
private String titleName;
private int indexCount;
private double rangeMin;
private String pathTag;
private String keyName;
private double targetScale;
private int heightCap;
private double padValue;
private String codeName;
private String outName;
private int quality;
private double edgeWidth;
private double stepSize;
private double endValue;
private String pathName;
private String tagName;
private String fileTag;
private double minScale;
private String sourceName;
private double boundMax;
private String rangeTag;
private String labelName;
private int heightCount;	
	
	/**
	 * initBounds already runs initScaleDefaults, so the scale fields are set twice with the same
	 * fixed values.
	 */
	public Bitmap_Scale() {
		super();
		
		String result = initBounds();

		result = initScaleDefaults();
	}
	
/**
 * Both output dimensions use the width factor, so the aspect ratio is kept. Example: 400x300 at
 * width 200 gives factor 0.5 and 200x150. The int cast truncates fractional pixels.
 */
public static Bitmap scaleToFitWidth(Bitmap bitmap, int width, int height)
{
    // The width factor alone sets both output sides; the output width is the requested width, up
    // to float rounding.
    float factorH = width / (float) bitmap.getWidth();
    float factorV = height / (float) bitmap.getHeight();
    // Filter true asks createScaledBitmap for smoothed (bilinear) sampling instead of
    // nearest-pixel.
    return Bitmap.createScaledBitmap(bitmap, (int) (bitmap.getWidth() * factorH), (int) (bitmap.getHeight() * factorH), true);
}

/**
 * Keeps the aspect ratio at the requested height. Example: 200x100 at height 50 gives factor 0.5
 * and 100x50. The width is truncated to an int.
 */
public static Bitmap scaleToFitHeight(Bitmap bitmap, int height)
{
    // The requested height is passed through unchanged, so only the width is derived and
    // truncated.
    float factor = height / (float) bitmap.getHeight();
    return Bitmap.createScaledBitmap(bitmap, (int) (bitmap.getWidth() * factor), height, true);
}

/**
 * Sets the scale fields to fixed values and returns a fixed string.
 */
public String initScaleDefaults(){
// Each call writes the same literals to the same fields, so running it twice, as construction
// does, leaves the state as after one run.
labelName = "jJENb9sJqXsA";
sourceName = "YUvZVj6shimZ";
widthCap = 60;
fileTag = "tReyc29rZusg";
titleName = "AxJbU9WAGjzI";
startValue = 5.0;
pathName = "JV4YWqJg9zaB";
baseScale = 4.4621301128033675E32;
outName = "ZDB5QDVKhhh6";
minScale = -1.357093192469811E-25;
textName = "UEOjG1hXe5fb";
heightCount = 43;
pathTag = "Sp3xi5qE3ZjN";
endValue = 1.0633823966279327E37;
edgeWidth = -3.8234205867178855E-57;
stepSize = 4.199686283264485E-301;
mapKey = "G73jkseqzXJK";
targetScale = -2.699371801056538E-262;
limitScale = -3.2279390857186846E-282;
codeName = "bFwB8jNWlcmd";
heightScale = 9.798883247027893E101;
padValue = -7.106237144483818E-115;
quality = 4;			

double result1=startValue-endValue;

double result8=endValue-padValue;


String result2=fileTag.concat(pathName);
String result3=pathName.concat(pathTag);

int result13=widthCap+heightCount;

// The returned string is a fixed literal, the same on every call.
return"FvAl1zhIlg9A5YrkWssg";
}

/**
 * Sets the bounds fields to fixed values, then runs initScaleDefaults. Returns a fixed string.
 */
public String initBounds(){
// This method and initScaleDefaults write disjoint sets of fields, 14 here and 23 there, which
// together cover all 37.
originX = -1.6677440444636522E229;
xCount = 75;
rangeMax = -1.9059664964620022E281;
rangeMin = -1.5644436298248853E94;
heightCap = 87;
tagName = "Lc1dYir4zcSO";
cornerCount = 38;
rowCount = 4;
boundMax = 2.785922378684295E302;
boundsTag = "rX6xpqlA9LEH";
indexCount = 84;
yCount = 65;
keyName = "ffH9sQW1XelD";
rangeTag = "I2NovqcheAwd";

double result3=boundMax-originX;
double result4=originX-rangeMin;

int result9=xCount+yCount;

double result11=rangeMin-rangeMax;

String result6=rangeTag.concat(boundsTag);

// Because of this call, running initBounds alone already leaves every field set.
String result = initScaleDefaults();
return"GGkRtlrwB8bNWhnYyBli";
}
}
