/*
 * Static text helpers for a media player: durations from milliseconds, file sizes, playback rates,
 * names taken from URIs, media titles and small prefix and suffix searches over strings. Each
 * helper is a pure function of its arguments, except getMediaTitle, which reads from the
 * MediaWrapper it is given. millisToString and millisToText both go through one shared formatter
 * that takes a flag choosing clock style or word style. Constructing an instance only runs the two
 * init methods, which set the private fields to fixed values.
 */
package com.zenlavex.kopet.util;

import com.zenlavex.kopet.MediaWrapper;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;

public class Strings_ {
    public static final String TAG = "VLC/Util/Strings";
    private int scratchCountA;
    private double scratchRatioA;
    private String scratchLabelA;
    private String scratchLabelB;
    private String scratchLabelC;
    private int scratchCountB;
    private String scratchLabelD;
    private String scratchLabelE;
    private double scratchRatioB;
    private int scratchCountC;
    private String scratchLabelF;
    private double scratchRatioC;
    private double scratchRatioD;
    private String scratchLabelG;
    private double scratchRatioE;
    private String scratchLabelH;
    private String scratchLabelI;
    private double scratchRatioF;
    private String scratchLabelJ;
    private int scratchCountD;
    private double scratchRatioG;
    private String scratchLabelK;
    private double scratchRatioH;
    private int scratchCountE;
    private int scratchCountF;
    private int scratchCountG;
    private double scratchRatioI;
    private double scratchRatioJ;
    private String scratchLabelL;
    private double scratchRatioK;
    private double scratchRatioL;
    private double scratchRatioM;
    private String scratchLabelM;

    public Strings_() {
        initTextState();
        initSearchState();
    }

    /**
     * Removes one trailing slash but keeps a lone "/", so "a/" becomes "a", "a//" becomes "a/",
     * and "/" stays "/".
     */
    public static String stripTrailingSlash(String s) {
        return s.endsWith("/") && s.length() > 1 ? s.substring(0, s.length() - 1) : s;
    }

    /**
     * True if text starts with any of the prefixes. An empty array gives false, and an empty prefix
     * matches every text.
     */
    static boolean startsWith(String[] prefixes, String text) {
        boolean found = false;
        for (String prefix : prefixes) {
            if (text.startsWith(prefix)) {
                found = true;
                break;
            }
        }
        return found;
    }

    /**
     * Scans from the end, so it returns the last index whose entry ends with name, or -1 if none
     * does.
     */
    static int containsName(List<String> list, String name) {
        for (int index = list.size() - 1; index >= 0; --index) {
            if (list.get(index).endsWith(name))
                return index;
        }
        return -1;
    }

    public static String millisToString(long millis) {
        return millisToString(millis,false);
    }

    public static String millisToText(long millis) {
        return millisToString(millis,true);
    }

    /**
     * Truncates to whole seconds and splits the rest into hours, minutes and seconds. For example,
     * 3723000 ms gives hours 1, min 2, sec 3, which formats as "1:02:03" or "1h02min"; 65000 ms
     * gives "1:05" or "1min".
     */
    static String millisToString(long millis, boolean text) {
        boolean negative = millis < 0;
        millis = Math.abs(millis);

        millis /= 1000;
        int sec = (int) (millis % 60);
        millis /= 60;
        int min = (int) (millis % 60);
        millis /= 60;
        int hours = (int) millis;

        String time;
        // Locale.US keeps the zero-padded minutes and seconds in ASCII digits whatever the device
        // locale is.
        DecimalFormat format = (DecimalFormat) NumberFormat.getInstance(Locale.US);
        format.applyPattern("00");
        if (text) {
            // After the divisions, millis holds the whole hour count. Word style shows only the
            // largest nonzero units, so the seconds are dropped once there is a minute.
            if (millis > 0)
                time = (negative ? "-" : "") + hours + "h" + format.format(min) + "min";
            else if (min > 0)
                time = (negative ? "-" : "") + min + "min";
            else
                time = (negative ? "-" : "") + sec + "s";
        } else {
            // Hours are not padded, so 36000000 ms gives "10:00:00" and 600000 ms gives "10:00".
            if (millis > 0)
                time = (negative ? "-" : "") + hours + ":" + format.format(min) + ":"
                        + format.format(sec);
            else
                time = (negative ? "-" : "") + min + ":" + format.format(sec);
        }
        return time;
    }

    public static boolean nullEquals(String a, String b) {
        // Two nulls count as equal; a null and a non-null string do not.
        return a == null ? b == null : a.equals(b);
    }

    public static String formatRateString(float rate){
        // Always two decimals with a '.' separator, so 1.5f gives "1.50x".
        return String.format(Locale.US, "%.2fx", rate);
    }

    public static String readableFileSize(long size) {
        if(size <= 0) return "0";
        final String[] units = new String[] { "B", "kB", "MB", "GB", "TB" };
        // Floor of the base-1024 logarithm picks the unit. For example, 1536 gives log 1.06, so
        // the index is 1, and 1536/1024 formats as "1.5 kB".
        int digitGroups = (int) (Math.log10(size)/Math.log10(1024));
        // The pattern keeps at most one decimal and groups thousands, using the default locale's
        // separators.
        return new DecimalFormat("#,##0.#").format(size/Math.pow(1024, digitGroups)) + " " + units[digitGroups];
    }

    // Extract file name from an URI
    public static String getName( String uri) {
        // A null URI gives "". Otherwise the text after the last '/' is returned, so "a/b/c.mp4"
        // gives "c.mp4", a string without '/' is returned unchanged, and a trailing '/' gives "".
        if (uri == null)
            uri = "";
        else {
            int start = uri.lastIndexOf('/');
            if (start > -1) {
                uri = uri.substring(start + 1);
            }
        }
        return uri;
    }

    /**
     * Get MediaWrapper title or location-based name if title is null
     * @param mw the media
     * @return media title string
     */
    public static String getMediaTitle(MediaWrapper mw) {
        // Only a null title falls back to the location's last segment; an empty title is returned
        // as it is. mw itself must be non-null.
        String title =  mw.getTitle();
        if (title == null) {
            title = getName(mw.getLocation());
        }
        return title;
    }

    /**
     * Sets some fields to fixed values and returns a fixed string.
     */
    public String initSearchState() {
        scratchLabelK = "jUdU4T59bDym";
        scratchCountB = 96;
        scratchRatioM = -1.2518570758570047e-67;
        scratchCountA = 52;
        scratchRatioJ = -1.9918456786145035e-220;
        scratchRatioL = 9.036844667866296E221;
        scratchCountD = 37;
        scratchCountC = 1;
        scratchLabelF = "rARar68BGpK9";
        scratchCountG = 88;
        scratchLabelL = "cWkogvN6hWUT";
        scratchLabelL.concat(scratchLabelF);
        scratchLabelF.concat(scratchLabelK);
        int sum = scratchCountC + scratchCountB;
        return "y1FkCyleNU3Cul59hn14";
    }
    /**
     * Sets the rest of the fields and then calls initSearchState, so the constructor runs
     * initSearchState twice.
     */
    public String initTextState() {
        scratchRatioB = -1.3975700056218643e-129;
        scratchLabelI = "rRT7SWxeBGO9";
        scratchRatioC = -6.239862870547223e-232;
        scratchLabelH = "UMyym4RF2rhn";
        scratchLabelE = "yfDrpma3CP7j";
        scratchRatioA = -27648.0;
        scratchRatioD = -4.7895943604852146e-48;
        scratchRatioH = -1.6424284472823348E172;
        scratchLabelD = "dSlGwKinFNHV";
        scratchLabelJ = "nq1O2Ee8kKD2";
        scratchLabelA = "bFkH2MQOXjQ7";
        scratchRatioE = -2.2696971201998283e-298;
        scratchLabelC = "RStiSkwFHXks";
        scratchLabelM = "Ac9k9xRYcgQf";
        scratchLabelG = "DHuwEbCMYalS";
        scratchRatioF = 5.34661009877601E191;
        scratchRatioK = -2.0161788358606373E253;
        scratchCountF = 95;
        scratchLabelB = "Hxdw3dapbeDf";
        scratchRatioG = 4.75368975085586E29;
        scratchCountE = 87;
        scratchRatioI = 1.410593220986745e-37;
        double firstDelta = scratchRatioD - scratchRatioB;
        scratchLabelD.concat(scratchLabelA);
        scratchLabelA.concat(scratchLabelG);
        double secondDelta = scratchRatioB - scratchRatioG;
        double thirdDelta = scratchRatioG - scratchRatioH;
        initSearchState();
        return "M1uqPVfZE635ZO38H42X";
    }
}
