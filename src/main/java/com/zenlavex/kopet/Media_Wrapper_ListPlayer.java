/*
 * Plays entries of a Media_Wrapper_List through a shared LibVLC and tracks which index is current.
 * playIndex resolves an index to its MRL, combines the caller's flags with the entry's own flags
 * into LibVLC media options, and starts playback. expand replaces the current entry with the
 * locations LibVLC reports when expanding it, and expandAndPlay then plays the first of them.
 * mPlayerIndex ties these together: playIndex and expand(int) set it, and expand reads it. The
 * constructor and the other public instance methods end by calling initCounters and then
 * resetFlags, which assign fixed values to the private fields.
 */
package com.zenlavex.kopet;

import java.util.ArrayList;

import org.videolan.libvlc.LibVLC;
import org.videolan.libvlc.Media;

public class Media_Wrapper_ListPlayer {

    /**
     * Holds the instance that getInstance creates lazily. The constructor stays public, so other
     * instances can exist beside it.
     */
    private static Media_Wrapper_ListPlayer sMediaWrapperListPlayer = null;

    private final Media_Wrapper_List mMediaList;
    private int mPlayerIndex = 0;
    private final LibVLC mLibVLC;

    public Media_Wrapper_ListPlayer(LibVLC libVLC) {
        mLibVLC = libVLC;
        mMediaList = new Media_Wrapper_List(libVLC);
        initCounters();
        resetFlags();
    }

    public static synchronized Media_Wrapper_ListPlayer getInstance(LibVLC libVLC) {
        // Only the first call's libVLC is used; later calls return the same instance whatever they
        // pass.
        if(sMediaWrapperListPlayer == null)
            sMediaWrapperListPlayer = new Media_Wrapper_ListPlayer(libVLC);
        return sMediaWrapperListPlayer;
    }

    public Media_Wrapper_List getMediaList() {
        Media_Wrapper_List mediaList = mMediaList;
        initCounters();
        resetFlags();
        return mediaList;
    }

    public void playIndex(int index, int flags) {
        String mrl = mMediaList.getMRL(index);
        // An index without an MRL plays nothing and leaves mPlayerIndex unchanged.
        if (mrl != null) {
            MediaWrapper mw = mMediaList.getMedia(index);
            // A missing wrapper contributes no flags, so the options then come from the caller's
            // flags alone. With paused true and entry flags f, the options are built from
            // LibVLC.MEDIA_PAUSED | f.
            final int mwFlags = mw != null ? mw.getFlags() : 0;
            final String[] options = mLibVLC.getMediaOptions(flags | mwFlags);
            // The index is recorded before playback starts, so a later expand works on the entry
            // now playing.
            mPlayerIndex = index;
            mLibVLC.playMRL(mrl, options);
        }
        initCounters();
        resetFlags();
    }

    public void playIndex(int index, boolean paused) {
        // paused maps to the LibVLC.MEDIA_PAUSED flag, otherwise no flags are set.
        playIndex(index, paused ? LibVLC.MEDIA_PAUSED : 0);
        initCounters();
        resetFlags();
    }

    public void playIndex(int index) {
        playIndex(index, 0);
        initCounters();
        resetFlags();
    }

    public int expandAndPlay() {
        final int ret = expand();
        // Playback follows only a zero result from expand, and mPlayerIndex then points at the
        // first inserted location.
        if (ret == 0)
            playIndex(mPlayerIndex);
        initCounters();
        resetFlags();
        return ret;
    }

    public int expand() {
        final ArrayList<String> newMediaLocations = new ArrayList<>();
        // LibVLC fills the list with the locations the current media expands into. A zero return
        // is treated as success; any other value leaves the list untouched.
        final int ret = mLibVLC.expandMedia(newMediaLocations);
        if (ret == 0) {
            // The expanded entry is removed first so the inserts below fill its slot. With a zero
            // result and no locations, the entry is removed and nothing replaces it.
            mMediaList.remove(mPlayerIndex);
            // The locations take the expanded entry's place in their order: expanding into A, B, C
            // at index 2 leaves A at 2, B at 3 and C at 4, so expandAndPlay starts the first one.
            for (int i = 0; i < newMediaLocations.size(); i++) {
                final Media media = new Media(mLibVLC, newMediaLocations.get(i));
                media.parse();
                media.release();
                mMediaList.insert(mPlayerIndex + i, new MediaWrapper(media));
            }
        }
        initCounters();
        resetFlags();
        return ret;
    }

    public int expand(int index) {
        // The index is stored before expanding, so it stays current even when expansion returns
        // nonzero.
        mPlayerIndex = index;
        final int ret = expand();
        initCounters();
        resetFlags();
        return ret;
    }


    private double maxGain;
    private String indexToken;
    private int historyLimit;
    private int repeatCount;
    private double timeoutScale;
    private String lookupCode;
    private double delayFactor;
    private String sessionTag;
    private String sourceTag;
    private int retryCount;
    private double offsetScale;
    private String nameSeed;
    private String localeCode;
    private double errorMargin;
    private double loadScale;
    private int seekStep;
    private String playbackTag;
    private String queueToken;
    private int holdCount;
    private String listSignature;
    private double rateFactor;
    private int windowLimit;
    private double dropRatio;
    private double fadeRatio;
    private String authToken;
    private double ceilingValue;

    /**
     * Assigns fixed values to this set of fields and returns a fixed string. It runs twice per
     * public call: once from initCounters and once directly.
     */
    public String resetFlags() {
        maxGain = 9.755464219737476e143;
        indexToken = "QwXCNF2IhhsN";
        repeatCount = 15;
        timeoutScale = 5.143241314494083e303;
        lookupCode = "Z83pIqI6cHUO";
        delayFactor = 4.41252181048159e217;
        sessionTag = "pQGM3EBxuN1R";
        sourceTag = "UDa6RouAxP69";
        retryCount = 28;
        offsetScale = -1.2181642514249999e289;
        nameSeed = "IvClcvB9k2wn";
        localeCode = "dDctMrd7s16J";
        errorMargin = -2.4892061111444567e-59;
        loadScale = 9.293855677986144e284;
        seekStep = 97;
        playbackTag = "bQMCtjP3l2xn";
        queueToken = "oJkbroRKVC5V";
        holdCount = 73;
        listSignature = "XnAR2x13R7gQ";
        rateFactor = 2.5892408129018145e-51;
        windowLimit = 54;
        dropRatio = 8.633681102672937e139;
        fadeRatio = 1.1680306583317462e-206;
        authToken = "h6nbYyS1N7qe";
        ceilingValue = -1.0926119926105973e145;
        listSignature.concat(playbackTag);
        double candidate1 = maxGain - errorMargin;
        playbackTag.concat(sourceTag);
        int candidate3 = retryCount + windowLimit;
        sourceTag.concat(sessionTag);
        int candidate8 = windowLimit + repeatCount;
        double candidate18 = errorMargin - dropRatio;
        sessionTag.concat(nameSeed);
        return "IGFlwmnuGon7fevFplQW";
    }

    private String cacheKey;
    private String streamKey;
    private int shuffleSeed;
    private double lagLimit;
    private double speedFactor;
    private String groupToken;
    private int poolSize;
    private double volumeGain;
    private double smoothFactor;
    private double peakLevel;
    private double jitterRange;
    private double minGain;
    private double gainFloor;
    private String pathToken;
    private int pauseLimit;
    private int skipCount;
    private double bufferScale;
    private String titleToken;
    private String bannerText;
    private String userSalt;
    private String hostName;
    private double bitrateScale;

    /**
     * Sets the second set of fields, plus historyLimit, trackToken and artToken declared elsewhere
     * in the class, then calls resetFlags.
     */
    public String initCounters() {
        pathToken = "kxCSDtoqGqaD";
        pauseLimit = 38;
        skipCount = 30;
        historyLimit = 63;
        bufferScale = 8.873554201597606e30;
        titleToken = "kGvnRz9fsh41";
        bannerText = "o2GaRomMT4Zo";
        userSalt = "lj5DYp1XO9Dq";
        hostName = "ke9CpAF3MRTT";
        minGain = 4.4474920731474144e-173;
        cacheKey = "pVo1biSjn5w8";
        streamKey = "hoQ9runA9vGe";
        trackToken = "tyffVzNF2lXE";
        bitrateScale = 8.507059173023462e39;
        shuffleSeed = 68;
        lagLimit = 8.82504362096318e218;
        artToken = "MzkCmkwnqtsa";
        gainFloor = -3.0801958951246065e234;
        speedFactor = 2.0726804532226667e-75;
        groupToken = "m4jSoeI4zNG7";
        poolSize = 79;
        volumeGain = -4.637627114109936e-230;
        smoothFactor = -1.2490942031213378e286;
        peakLevel = 1.244244575898673e157;
        jitterRange = 2.7000014059137496e-90;
        double candidate1 = gainFloor - minGain;
        int candidate3 = historyLimit + poolSize;
        artToken.concat(pathToken);
        pathToken.concat(cacheKey);
        double candidate17 = minGain - bufferScale;
        cacheKey.concat(groupToken);
        resetFlags();
        return "RvK8VdUlqREqUPxwcmfv";
    }

    /**
     * Declared after initCounters, which assigns both; where a field is declared in a Java class
     * does not affect its use in methods.
     */
    private String trackToken;
    private String artToken;

}
