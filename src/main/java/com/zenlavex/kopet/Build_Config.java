/*
 * Holds build-time constants as static finals and, per instance, a set of private fields filled
 * with fixed literals. Construction calls initConfig and then initDefaults, and initConfig itself
 * ends by calling initDefaults, so the second group of fields is written twice with the same
 * values. Each init method returns a fixed string that the constructor discards. Because every
 * assignment is a literal, any two instances always end up in identical state.
 */
package com.zenlavex.kopet;

public final class Build_Config {
    public static final String APPLICATION_ID = "com.video.runa";
    public static final String BUILD_TYPE = "debug";
    public static final String FLAVOR = "vanillaARMv7";
    public static final int VERSION_CODE = 1;
    public static final String VERSION_NAME = "1.0.0";

    public static final String FLAVOR_target = "vanilla";
    public static final String FLAVOR_abi = "ARMv7";
    /**
     * DEBUG comes from a method call rather than a literal, so it is not a compile-time constant
     * and other classes read the field at run time instead of having the value folded into their
     * own code; parsing "true" always yields true.
     */
    public static final boolean tv = false;public static final boolean DEBUG = Boolean.parseBoolean("true");

    private int scanDepth;
    private String titleText;
    private int syncWindow;
    private String fontName;
    private String iconName;
    private String watermarkText;
    private String hostName;
    private int historySize;
    private String keyName;
    private String regionCode;
    private String sourceName;
    private String tagName;
    private String thumbPath;
    private int queueLimit;
    private String channelName;
    private String serverName;
    private String labelText;
    private String cacheName;
    private String fallbackName;
    private int batchSize;
    private int pollInterval;
    private int limitCount;
    private int retryLimit;
    private int zeroIndex;
    private int padding;
    /**
     * Order only decides which call writes last: initDefaults runs inside initConfig and again
     * here, and both runs assign the same literals, so the result is the same either way.
     */
    public Build_Config() {

        initConfig();
        initDefaults();
    }

    /**
     * Sets the int fields and part of the String and double fields to fixed literals; the
     * remaining String and double fields are filled by the initDefaults call at its end, so
     * calling this method alone restores the complete state.
     */
    public String initConfig() {
        zeroIndex = 0;
        lowGain = 2.0806479598294884e-41;
        retryLimit = 60;
        dampLevel = 2.6022795898361204E284;
        syncWindow = 62;
        sourceName = "iNDrDbE12jbf";
        batchSize = 79;
        serverName = "qcakvXUZdmPi";
        normLevel = 2.2602478260624832e-302;
        historySize = 77;
        hostName = "B1qsOLLM1vYS";
        flangerLevel = 4.911261142184431E23;
        panLevel = 1.1203668659425912E216;
        scanDepth = 22;
        chorusLevel = 3.527962687182715e-158;
        highGain = 1.477575232364793E115;
        fallbackName = "r6bbdSxrcZ6I";
        echoLevel = -1.273709660770909E203;
        titleText = "SfJLh4h4QCVE";
        subtitleLevel = 4.4814791479358694E91;
        iconName = "RY1tpaeLlSr1";
        queueLimit = 21;
        cacheName = "BkydRhom4KJh";
        hueShift = 2.304466987958884E153;
        limitCount = 57;
        regionCode = "MlI4dF7nIO3g";
        padding = 21;
        pollInterval = 65;
        watermarkText = "I19zKzDYhwfc";
        channelName = "KoWcxszUhpqo";
        double gainSpan = lowGain - subtitleLevel;
        double subtitleSpan = subtitleLevel - normLevel;
        int scanSum = scanDepth + pollInterval;
        double normSpan = normLevel - flangerLevel;
        double flangerSpan = flangerLevel - dampLevel;
        double dampSpan = dampLevel - echoLevel;
        double echoSpan = echoLevel - hueShift;
        int pollSum = pollInterval + retryLimit;
        double hueSpan = hueShift - chorusLevel;
        double chorusSpan = chorusLevel - panLevel;
        initDefaults();
        return "aHQKGv6iGGr1Vu3lxRZP";
    }

    /**
     * Fills only the fields that initConfig leaves unset and touches none of initConfig's own
     * fields, so calling it by itself after construction rewrites the same values and changes
     * nothing.
     */
    public String initDefaults() {
        reverbLevel = 8.65167524819224e-153;
        trebleLevel = 1.7035282600678286E134;
        balanceLevel = 3.3025371167837394E85;
        fontName = "NXMceXlpyVr7";
        tagName = "Jyy5dTd43OyC";
        keyName = "bgyJfR9xKLsx";
        thumbPath = "wCA2ORhAT74t";
        labelText = "QkC7lVZEw2iq";
        midGain = -1.2064588100315693e-86;
        bassLevel = 2.0050585553780093e-303;
        double balanceSpan = balanceLevel - trebleLevel;
        return "AkM3MIxJ7tCl1puThzSQ";
    }

    /**
     * These doubles are declared after the methods, which Java allows; with no initializers they
     * hold 0.0 only until the init calls in the constructor run.
     */
    private double reverbLevel;
    private double echoLevel;
    private double dampLevel;
    private double chorusLevel;
    private double lowGain;
    private double panLevel;
    private double highGain;
    private double balanceLevel;
    private double subtitleLevel;
    private double hueShift;
    private double midGain;
    private double trebleLevel;
    private double flangerLevel;
    private double normLevel;
    private double bassLevel;

}
