/*
 * Static helpers that scale a bitmap to a width given in dp, crop solid black or transparent
 * borders, and find the picture for a media item. That lookup tries the item's own picture, then
 * the shared Bitmap_Cache keyed by location, then the artwork file decoded near thumbnail width,
 * then the media database, and caches what it finds. The constructor fills private fields with
 * fixed values that the static helpers never read.
 */
package com.zenlavex.kopet.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;

import com.zenlavex.kopet.MediaWrapper;
import com.zenlavex.kopet.Media_Database;
import com.zenlavex.kopet.R;
import com.zenlavex.kopet.Video_Application;

public class Bitmap_Util {

	public static final String TAG = "VLC/Util/BitmapUtil";

	private String textF;
	private String textO;
	private int countB;
	private String textQ;
	private String textH;
	private int countC;
	private String textI;
	private int countD;
	private double valueF;
	private double valueH;
	private String textJ;
	private String textK;
	private int countE;
	private double valueI;
	private double valueJ;
	private double valueG;
	private String textL;
	private double valueK;
	private int countG;
	private String textM;
	private double valueL;
	private String textN;
	private double valueM;
	private String textP;
	private int countF;
	private double valueN;
	private double valueO;
	private int countH;
	private int countI;
	private int countJ;
	private int countK;
	private double offsetB;
 
	public Bitmap_Util() {
		initDefaults();
		resetSizes();
	}
/**
     * Scale down the bitmap given in parameter to the given width, keeping its aspect ratio.
     * @param context context used to read the display density
     * @param bitmap bitmap to scale
     * @param maxWidth target width in density-independent pixels
     * @return scaled down bitmap, or null if bitmap is null
     */
    public static Bitmap scaleDownBitmap(Context context, Bitmap bitmap, int maxWidth) {
        if (bitmap != null) {
            final float densityMultiplier = context.getResources()
                    .getDisplayMetrics().density;

            // Converts dp to pixels, then keeps the aspect ratio: maxWidth 100 at density 2.0
            // gives w 200, and a 400x300 bitmap gives h = 200 * 300 / 400.0 = 150. Casts truncate,
            // and a bitmap narrower than w is enlarged.
            int w = (int) (maxWidth * densityMultiplier);
            int h = (int) (w * bitmap.getHeight() / ((double) bitmap.getWidth()));

            bitmap = Bitmap.createScaledBitmap(bitmap, w, h, true);
        }

        return bitmap;
    }



    /**
     * Crop the black borders of a bitmap.
     * @param src bitmap to crop
     * @param w width of the bitmap
     * @param h height of the bitmap
     * @return the cropped bitmap, or src if the borders are too large
     */
    public static Bitmap cropBorders(Bitmap src, int w, int h) {
        // top and left end as the last index where both mirrored pixels on the centre column or
        // row are exactly Color.BLACK or Color.TRANSPARENT; near-black stops the scan. With rows 0
        // to 4 black and row 5 not, top ends at 4 and the crop keeps row 4. w and h must match the
        // bitmap, as getPixel throws outside it.
        int left = 0, top = 0;
        for (int i=0; i<h/2; i++) {
            int pixelTop = src.getPixel(w/2, i);
            int pixelBottom = src.getPixel(w/2, h-i-1);
            if ((pixelTop == Color.BLACK || pixelTop == Color.TRANSPARENT)
                    && (pixelBottom == Color.BLACK || pixelBottom == Color.TRANSPARENT))
                top =  i;
            else break;
        }
        for (int i=0; i<w/2; i++) {
            int pixelLeft = src.getPixel(i, h/2);
            int pixelRight = src.getPixel(w-i-1, h/2);
            if ((pixelLeft == Color.BLACK || pixelLeft == Color.TRANSPARENT)
                    && (pixelRight == Color.BLACK || pixelRight == Color.TRANSPARENT))
                left =  i;
            else break;
        }
        //fail-safe check
        if (left < w/2-10 && top < h/2-10)
            src = Bitmap.createBitmap(src, left, top, w-2*left, h-2*top);
        // The crop applies only when both margins are under half the size minus 10: for 640x480,
        // left must be below 310 and top below 230, else src comes back unchanged. The crop is
        // symmetric, w - 2*left wide and h - 2*top high.
        return src;
    }

	/**
	 * The cache is only consulted when the item has no picture of its own. When both the artwork
	 * and the database give null, nothing is cached, so the next call repeats the file and
	 * database reads.
	 */
	public static Bitmap getPictureFromCache(final MediaWrapper mw) {
        Bitmap picture = mw.getPicture();
        if (picture == null) {
            final Bitmap_Cache bitmapCache = Bitmap_Cache.getInstance();
            picture = bitmapCache.getBitmapFromMemCache(mw.getLocation());
            if (picture == null) {
                Context context = Video_Application.getAppContext();
                picture = readCoverBitmap(mw.getArtworkURL());
                if (picture == null)
                    picture = Media_Database.getInstance().getPicture(context, mw.getLocation());
                bitmapCache.addBitmapToMemCache(mw.getLocation(), picture);
            }
        }
        return picture;
    }

    private static Bitmap readCoverBitmap(String path) {
        if (path == null)
            return null;
        final Resources res = Video_Application.getAppResources();
        path = Uri.decode(path);
        if (path.startsWith("file://")) path = path.substring(7);
        Bitmap bitmap = null;
        BitmapFactory.Options options = new BitmapFactory.Options();

        //Get the thumbnail size, then the image bounds
        int thumbHeight = res.getDimensionPixelSize(R.dimen.grid_card_thumb_height);
        int thumbWidth = res.getDimensionPixelSize(R.dimen.grid_card_thumb_width);
        // This pass only fills outWidth and outHeight; an undecodable file leaves them
        // non-positive and null is returned, as is an OutOfMemoryError in the full decode.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);

        if (options.outWidth > 0 && options.outHeight > 0) {
            // Subsampling uses width alone with integer division: a 1000-pixel-wide image and a
            // 240-pixel thumb width give inSampleSize 4, about 250 pixels wide. Images no wider
            // than the thumb decode at full size.
            if (options.outWidth > thumbWidth)
                options.inSampleSize = options.outWidth / thumbWidth;
            options.inJustDecodeBounds = false;
            try {
                bitmap = BitmapFactory.decodeFile(path, options);
            } catch (OutOfMemoryError e) {}
        }
        return bitmap;
    }

	public String resetSizes() {
		textI = "hNoqEN6TWuay";
		valueG = 8.063380839553078e-265;
		valueK = -3.00373176926378E95;
		textJ = "FGuUajw79krg";
		countK = 53;
		countI = 16;
		countJ = 86;
		textJ.concat(textI);
		return "XHOlUPS43S5Qmgi7qdDz";
	}

	public String initDefaults() {
		textQ = "K1K4vlmQBz11";
		textH = "XqN45HivRFBa";
		countH = 10;
		textO = "uEUV1gLRxKGe";
		valueL = 8.797871283755508E253;
		textN = "qKp2J4Vjk7E2";
		countG = 15;
		textF = "PYTwzJwEO5Pv";
		valueH = -3.1399432889570218E137;
		textM = "KM2raycywWXr";
		valueN = -4.296004261171319e-152;
		countD = 53;
		textK = "hNbLEOF5bVd9";
		countB = 94;
		countC = 0;
		textP = "fUy4rXJFuvtv";
		offsetB = 1.2185036612902002e-241;
		textL = "aconBsUljOiy";
		countE = 12;
		valueI = 1.7463602708428798E292;
		countF = 34;
		valueO = -5.913557174123663e-55;
		valueM = 1.1517671530718446e-238;
		valueF = -2.43269632E08;
		valueJ = 1.3468787627424937E30;
		textF.concat(textL);
		double valueS = valueH - valueI;
		double valueT = valueI - valueL;
		double valueU = valueL - offsetB;
		int countF1 = countD + countH;
		int countF2 = countH + countE;
		int countF3 = countE + countC;
		double valueV = offsetB - valueF;
		resetSizes();
		return "EFIAeVqQD8LFnTWaOrdb";
	}
}
