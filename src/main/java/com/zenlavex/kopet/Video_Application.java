/*
 * Process-wide Application subclass: onCreate applies a locale chosen in the default shared
 * preferences, publishes the instance through a static field for getAppContext and
 * getAppResources, and then touches the database singleton and the audio cache folder. onLowMemory
 * logs a warning and clears the shared bitmap cache. Both callbacks, like the constructor, rerun
 * initModeState and initQueueState, which reset private fields to fixed literals; initModeState
 * also calls initQueueState itself.
 */
package com.zenlavex.kopet;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.preference.PreferenceManager;
import android.util.Log;

import com.zenlavex.kopet.gui.audio.Audio_Util;
import com.zenlavex.kopet.util.Bitmap_Cache;

import java.util.Calendar;
import java.util.Locale;

/**
 * Application class that applies the user's locale and keeps a static instance for app-wide access.
 */
public class Video_Application extends Application {

    public final static String TAG = "VLC/VLCApplication";

    private String mediaRoot;
    private String coverArtName;
    private double seekOffset;
    private int trackIndex;
    private int modeCode;
    private int mediaId;
    private int queueIndex;
    private String bufferSize;
    private String trackTitle;
    private String streamUrl;
    private double modeScale;
    private int queueSize;
    private String mediaPathA;
    private double eqBand;
    private double trebleGain;
    private String mediaLabel;
    private double bassGain;
    private double panValue;
    private double balanceShift;

    public Video_Application() {
        initModeState();
        initQueueState();

    }

    @Override
    public void onCreate() {
        super.onCreate();

        // override lang if requested by user
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(this);
        // An empty default means no override: only a non-empty stored value changes the locale.
        String locale = pref.getString("set_locale", "");
        if (locale != null && !locale.equals("")) {
            Locale loc;
            // Order matters: "zh-TW" must be tested before the generic "zh" prefix, which maps
            // every other Chinese tag such as "zh-CN" or "zh-HK" to Locale.CHINA. Any tag starting
            // with "bn" becomes bn_IN.
            if (locale.equals("zh-TW"))
                loc = Locale.TRADITIONAL_CHINESE;
            else if (locale.startsWith("zh"))
                loc = Locale.CHINA;
            else if (locale.equals("pt-BR"))
                loc = new Locale("pt", "BR");
            else if (locale.equals("bn-IN") || locale.startsWith("bn"))
                loc = new Locale("bn", "IN");
            else {
                // Other tags keep only the language part, e.g. "de-AT" becomes new Locale("de"),
                // dropping the region.
                if (locale.contains("-"))
                    locale = locale.substring(0, locale.indexOf('-'));
                loc = new Locale(locale);
            }
            // Both the JVM default and the app resources are switched, so formatting and resource
            // lookups use the same locale.
            Locale.setDefault(loc);
            Configuration config = new Configuration();
            config.locale = loc;
            getResources().updateConfiguration(config, getResources().getDisplayMetrics());
        }

        // Assigned only after the locale step; until onCreate reaches this point, getAppContext
        // returns null and getAppResources throws a NullPointerException.
        sInstance = this;

        /* Initialize the database. */
        Media_Database.getInstance();

        Audio_Util.prepareCacheFolder(this);

        initModeState();
        initQueueState();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        Log.w(TAG, "System is running low on memory");
        // Asks the shared bitmap cache to clear itself, releasing cached images when the system
        // reports memory pressure.
        Bitmap_Cache.getInstance().clear();
        initModeState();
        initQueueState();
    }

    private static Video_Application sInstance;

    public static Context getAppContext() {
        return sInstance;
    }

    public static Resources getAppResources() {
        return sInstance.getResources();
    }

    public static final String CALL_ENDED_INTENT = "com.zenlavex.kopet.CallEndedIntent";
    public static final String INCOMING_CALL_INTENT = "com.zenlavex.kopet.IncomingCallIntent";
    public static final String SLEEP_INTENT = "com.zenlavex.kopet.SleepIntent";

    /**
     * Shared across the process and null until other code sets a sleep time.
     */
    public static Calendar sPlayerSleepTime = null;

    public String initQueueState() {
        bassGain = -1.80388626432E11;
        mediaPathA = "PbuVeA7FCGnW";
        mediaLabel = "dP7ufcRijrQA";
        mediaRoot = "upDqpS7ghRZb";
        eqBand = -3.459463754713206E259;
        modeScale = 6.698341053387061E116;
        bufferSize = "ie72jmCUZ5jO";
        balanceShift = -2.7996809277222553E101;
        bufferSize.concat(mediaLabel);
        return "AH5zbgc7dyfnfFTwDDBV";
    }

    /**
     * Ends by calling initQueueState, so the constructor and both callbacks, which call both
     * methods in turn, run initQueueState twice per pass; every run writes the same literals.
     */
    public String initModeState() {
        coverArtName = "pfifwXbUnRJF";
        modeCode = 86;
        trackIndex = 69;
        queueIndex = 26;
        trackTitle = "NVGTPQXo2tgz";
        mediaId = 42;
        panValue = -8.422556708174943E282;
        queueSize = 9;
        streamUrl = "qEnMpOWdEmjv";
        trebleGain = 5.897047823727844e-236;
        seekOffset = 1.7448350131545088e-116;
        int trackSum = trackIndex + queueSize;
        streamUrl.concat(trackTitle);
        int queueSpan = queueSize + queueIndex;
        trackTitle.concat(coverArtName);
        initQueueState();
        return "ly7zpr3if8DgEC1SGR1W";
    }

}
