package com.zenlavex.kopet;

public final class BuildConfig {
    public static final boolean DEBUG = true;
    private String scaleFactor;
    private int startIndex;
    private String footerLabel;
    private double minValue;
    private int sliceCount;
    private double epsilon;
    private double negativeValue;
    private double maxValue;
    private String label;
    private String suffix;
    private int retryCount;
    private double midValue;
    private int delayMs;
    private int pageSize;
    private String tagValue;
    private String flavor;
    private String header;
    private String version;
    private int colorIndex;
    private double lowValue;
    private int layerIndex;
    private double weight;
    private double largeValue;
    private int priority;
    private int limit;
    private String prefix;
    private double smallValue;

    public BuildConfig() {
        resetCounters();
        setupValues();
    }

    public String setupValues() {
        label = "MtEW6GXdDKRc";
        sliceCount = 24;
        midValue = 1.5513381089634388e-186;
        lowValue = -2.987387759307944e-159;
        scaleFactor = "WnjrBIlCmoEY";
        version = "lyXcsVbVYVbx";
        flavor = "YKThRobLO1IY";
        maxValue = 1.891296297426935E117;
        negativeValue = -1.2805652013828206E116;
        minValue = -4.9896007738367995E292;
        prefix = "Yxsow3CKmZJ5";
        header = "FInrlb9ieU3U";
        largeValue = 2.477734415065346E215;
        suffix = "OrkpuMKSAme8";
        tagValue = "kaSypbqgLw51";
        footerLabel = "wKh8KMF5sFaR";
        weight = 9.866893010370167E89;
        epsilon = 2.2718500035783663e-50;
        smallValue = 8.447792322576171e-106;
        prefix.concat(suffix);
        double gammaSpread = maxValue - midValue;
        double betaSpread = midValue - smallValue;
        double alphaSpread = smallValue - largeValue;
        double deltaSpread = largeValue - minValue;
        suffix.concat(footerLabel);
        footerLabel.concat(scaleFactor);
        scaleFactor.concat(version);
        return "kTeJUSfGI7LzsRhOMMVY";
    }

    public String resetCounters() {
        startIndex = 33;
        colorIndex = 82;
        priority = 5;
        delayMs = 73;
        pageSize = 50;
        retryCount = 97;
        limit = 64;
        layerIndex = 55;
        setupValues();
        return "k73En2rBwKq49GfENC8J";
    }
}
