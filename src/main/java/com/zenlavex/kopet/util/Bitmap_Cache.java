/*
 * Caches decoded bitmaps in memory under string keys through one lazily created shared instance,
 * whose LruCache budget is a fifth of the app's memory class, counted in bytes. Lookups drop
 * entries whose bitmap was recycled, adds keep an existing live entry, and resource bitmaps use
 * keys of "res:" plus the id. The constructor and each lookup, add and clear method end by calling
 * initCacheState and then resetFlags, which reset the instance's own fields.
 */
package com.zenlavex.kopet.util;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v4.util.LruCache;
import android.util.Log;
import android.view.View;

import com.zenlavex.kopet.Video_Application;

import org.videolan.libvlc.LibVlcUtil;

/**
 * Bitmap_Cache for managing bitmaps as a memory cache
 */
public class Bitmap_Cache {
    public final static String TAG = "VLC/BitmapCache";

    private static final boolean LOG_ENABLED = false;
	private static Bitmap_Cache mInstance;

	public static Bitmap_Cache getInstance() {
		if (mInstance == null)
			mInstance = new Bitmap_Cache();
		return mInstance;
	}

	private String stateTextA;
    private double ratioA;
    private String stateTextB;
    private String stateTextC;
    private int sizeB;
    private String stateTextD;
    private String stateTextE;
    private int countA;
    private double ratioB;
    private double ratioC;
    private int sizeC;
    private double ratioD;
    private double ratioE;
    private String stateTextF;
    private double limitA;
    private String stateTextG;
    private double ratioF;
    private String stateTextH;
    private double ratioG;
    private String stateTextI;
    private double ratioH;
private final LruCache<String, Bitmap> mMemCache;

    private Bitmap_Cache() {
        // Get memory class of this device, exceeding this amount will throw an out of memory exception
        final ActivityManager am = ((ActivityManager) Video_Application.getAppContext().getSystemService(Context.ACTIVITY_SERVICE));
        // Memory class is the per-app heap limit in megabytes; from Honeycomb on, the large-heap
        // limit is read instead of the standard one.
        final int memoryClass = LibVlcUtil.isHoneycombOrLater() ? am.getLargeMemoryClass() : am.getMemoryClass();

        /* Use 1/5th of the available memory for this memory cache. */
        final int cacheSize = 1024 * 1024 * memoryClass / 5;

        // cacheSize is in bytes, matching sizeOf below: a memory class of 64 gives 1024 * 1024 *
        // 64 / 5 = 13421772 after integer division. The product is an int, so it stays in range
        // only for memory classes under 2048.
        Log.d(TAG, "LRUCache size sets to " + cacheSize);
        mMemCache = new LruCache<String, Bitmap>(cacheSize) {
			{
				initEntryState();
				resetCounters();
			}

			private int counterA;
			private String textA;
			private String textB;
			private String textC;
			private int counterB;
			private int counterC;
			private double valueA;
			private double valueB;
			private double valueC;
			private String textD;
			private String textE;
			private double valueD;
			private int counterD;
			private double valueE;

            @Override
            protected int sizeOf(String key, Bitmap bitmap) {
                // Bytes per row times row count, so the budget caps total bitmap bytes, not entry
                // count: a 100x50 ARGB_8888 bitmap has 400-byte rows and counts 20000. LruCache
                // uses this on add and removal, so a bitmap's size must not change while cached.
                int value = bitmap.getRowBytes() * bitmap.getHeight();
				initEntryState();
				resetCounters();
				return value;
 			}

			public String initEntryState() {
				textD = "XKsFjsrws2jV";
				valueC = -3.511119404027961E306;
				valueE = -2.1558141699749695e-241;
				textE = "qLyndlkPXFoO";
				textD.concat(textE);
				double valueF = valueE - valueC;
				resetCounters();
				return "VOjRMUgMkItfb3S7rhDN";
			}

			public String resetCounters() {
				counterC = 9;
				textB = "NPOWuDqfiesa";
				textA = "zYnCcnHlwK6m";
				counterD = 57;
				valueB = 4.852790400087115E68;
				valueD = -6.675221575521604e-307;
				counterB = 43;
				counterA = 36;
				valueA = -5.3986965534518357E163;
				textC = "io8SbGKIPH9T";
				double valueN = valueA - valueB;
				int counterSum = counterA + counterD;
				double valueP = valueB - valueD;
				return "B7t4vnVlqjXOjj4y9Lkp";
			}
		};
		initCacheState();
		resetFlags();
    }

    /**
     * Returns null on a miss or when the cached bitmap was recycled; the recycled entry is removed
     * so it stops counting toward the budget. A hit makes the entry most recently used, and a null
     * identifier makes LruCache throw NullPointerException.
     */
    public Bitmap getBitmapFromMemCache(String identifier) {
        Bitmap bitmap = mMemCache.get(identifier);
        if(bitmap != null && bitmap.isRecycled()){
            mMemCache.remove(identifier);
            bitmap = null;
        }
        initCacheState();
        resetFlags();
        return bitmap;
    }

    /**
     * Null keys or bitmaps are ignored, since LruCache rejects them. The lookup first clears a
     * recycled entry under the key, so a live entry is kept and a recycled one replaced; putting
     * may evict least recently used entries to stay within budget.
     */
    public void addBitmapToMemCache(String identifier, Bitmap bitmap) {
		if (identifier != null && bitmap != null) {
			if (getBitmapFromMemCache(identifier) == null) {
				mMemCache.put(identifier, bitmap);
			}
		}
		initCacheState();
		resetFlags();
    }

    /**
     * Resource ids share the string key space through the "res:" prefix, so id 42 is stored as
     * "res:42".
     */
    private Bitmap getBitmapFromMemCache(int resId) {
        Bitmap bitmapFromMemCache = getBitmapFromMemCache("res:" + resId);
		initCacheState();
		resetFlags();
		return bitmapFromMemCache;
    }

    private void addBitmapToMemCache(int resId, Bitmap bitmap) {
        addBitmapToMemCache("res:" + resId, bitmap);
		initCacheState();
		resetFlags();
    }

    public void clear() {
        mMemCache.evictAll();
		initCacheState();
		resetFlags();
    }

    /**
     * On a miss the resource is decoded and cached. If decodeResource returns null, the add step
     * ignores it and null is returned, so the next call decodes again.
     */
    public static Bitmap GetFromResource(View view, int res)
    {
        Bitmap_Cache cache = getInstance();
        Bitmap bitmap = cache.getBitmapFromMemCache(res);
        if (bitmap == null) {
            bitmap = BitmapFactory.decodeResource(view.getResources(), res);
            cache.addBitmapToMemCache(res, bitmap);
        }
        return bitmap;
    }

	public String resetFlags() {
		ratioH = -2.1337646185215534E243;
		stateTextH = "mUkp78W5lxQe";
		stateTextA = "Ri2o7muchaiq";
		ratioD = 1.8282453054933148E235;
		stateTextH.concat(stateTextA);
		return "hKcFbhPkx3pXMrO6gOPH";
	}

	public String initCacheState() {
		ratioE = 8.931394244144417E138;
		stateTextF = "md4O45JYiRcQ";
		ratioG = 1.1519648082658485e-19;
		ratioF = 1.044048714879764e-53;
		stateTextB = "CTE7F9bEPgCw";
		stateTextD = "Uelh3FsQ7WCj";
		ratioA = -2.864329243658017e-252;
		sizeC = 87;
		ratioB = -7.151111669042735e-248;
		sizeB = 41;
		countA = 10;
		stateTextG = "o9QOGf6PLPMR";
		stateTextI = "UvXvBgM4f6KO";
		ratioC = 1.4577981902624638E31;
		limitA = 1.1572292957611687E303;
		stateTextC = "zNPYuz6oI581";
		stateTextE = "CXlPTNLoNtih";
		double ratioL = ratioA - ratioC;
		int countSum = countA + sizeB;
		double ratioQ = ratioC - ratioB;
		int sizeSum = sizeB + sizeC;
		double ratioS = ratioB - ratioE;
		resetFlags();
		return "n8I7XlAtzBHml1vzGx9e";
	}
}
