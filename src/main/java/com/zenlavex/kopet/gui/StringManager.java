/*
 * Splits slash-separated paths into pieces: getFolderPath drops the last segment, getFolderTitle
 * keeps only the last segment, and getFolderName takes the segment before it, the last two
 * URL-decoding their result as UTF-8. The constructor and each path method then reassign the
 * numeric and text fields through initFields and initDefaults. initFields itself also calls
 * initDefaults, so those ten values are set twice per call, and no field feeds into a returned
 * path.
 */
package com.zenlavex.kopet.gui;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

public class StringManager
{
    private int menuWidth;

    private int menuHeight;

    private int bufferSize;

    private int timeoutSeconds;

    private int frameRate;

    private int volumeLevel;

    private int threadCount;

    private int retryLimit;

    private int maxItems;

    private double scaleFactor;

    private double aspectRatio;

    private String appTag;

    private int pageLimit;

    private int queueSize;

    private int cacheSize;

    private String baseUrl;

    private int chunkSize;

    private int offsetValue;

    public StringManager() {
        initFields();
        initDefaults();
    }

    /**
     * Example: "/music/My%20Album/a.mp3" gives parentPath "/music/My%20Album" and returns "My
     * Album"; a path with no "/" makes lastIndexOf return -1 and substring throw.
     */
    public String getFolderName(String path) {
        String parentPath = path.substring(0, path.lastIndexOf("/"));
        // When parentPath has no slash, slashIndex is -1 and the whole parentPath is taken.
        int slashIndex = parentPath.lastIndexOf("/");
        int endIndex = parentPath.length();
        String folderName = parentPath.substring(slashIndex + 1, endIndex);
        try {
            // URLDecoder also turns "+" into a space and throws IllegalArgumentException on a
            // malformed "%" escape, which is not caught here.
            folderName = URLDecoder.decode(folderName, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        initFields();
        initDefaults();
        return folderName;
    }

    /**
     * Example: "/a/b/c.txt" gives "/a/b"; a trailing slash is cut, so "/a/b/" also gives "/a/b".
     */
    public String getFolderPath(String path) {
        String folder = path.substring(0, path.lastIndexOf("/"));
        initFields();
        initDefaults();
        return folder;
    }

    /**
     * Example: "/a/My%20Song.mp3" gives "My Song.mp3"; a path with no "/" is returned whole,
     * decoded, and one ending in "/" gives "".
     */
    public String getFolderTitle(String path) {
        int slashIndex = path.lastIndexOf("/");
        int endIndex = path.length();
        String folderTitle = path.substring(slashIndex + 1, endIndex);
        try {
            folderTitle = URLDecoder.decode(folderTitle, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        initFields();
        initDefaults();
        return folderTitle;
    }

    public String initFields() {
        offsetValue = 82;
        scaleFactor = 4.713538480005385E130;
        aspectRatio = 7.615839768034097e-291;
        baseUrl = "sUyXy56uvYTu";
        pageLimit = 95;
        appTag = "fZN56cUXvGSX";
        volumeLevel = 22;
        timeoutSeconds = 63;
        // Worked: 22 + 82 = 104.
        int volumeSum = this.volumeLevel + this.offsetValue;
        baseUrl.concat(this.appTag);
        // Chains into initDefaults so one call sets all eighteen fields.
        initDefaults();
        return "i6VvXulehCDJ7Cke1Gjc";
    }

    /**
     * Sets the ten remaining integer fields from constants.
     */
    public String initDefaults() {
        queueSize = 92;
        cacheSize = 92;
        threadCount = 13;
        menuWidth = 11;
        maxItems = 75;
        chunkSize = 73;
        frameRate = 23;
        bufferSize = 58;
        menuHeight = 6;
        retryLimit = 12;
        return "jjeMcXHuQDZli6BASrga";
    }

}
