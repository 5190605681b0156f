package com.zenlavex.kopet.gui;

/**
 * Reports the outcome of a save on mHandler's thread. success and path are fixed at construction,
 * so each posted instance delivers exactly the pair from its own onSaved call.
 */
class Debug_Log_Service$Client$1$4 implements Runnable {
    private final String path;
    private double saveLevelA;
    private double saveLevelB;
    private String savePathA;
    private double saveLevelC;
    private String savePathB;
    private int saveCountA;
    private String savePathC;
    private double saveLevelD;
    private String savePathD;
    private double saveLevelE;
    private double saveLevelF;
    private double saveLevelG;
    private String savePathE;
    private double saveLevelH;
    private String savePathF;
    private String savePathG;
    private double saveLevelI;
    private int saveCountB;
    private String savePathH;
    private int saveCountC;
    private int saveCountD;
    private String savePathI;
    private double saveLevelJ;
    private String savePathJ;
    private String savePathK;
    private double saveLevelK;
    private int saveCountE;
    private String savePathL;
    private double saveLevelL;
    private int saveCountF;
    final Debug_Log_Service$Client$1 owner;
    private final boolean success;

    Debug_Log_Service$Client$1$4(Debug_Log_Service$Client$1 o, boolean z, String s) {
        owner = o;
        success = z;
        path = s;
        initBlockEight();
        initBlockSeven();
    }

    @Override
    public void run() {
        // path is forwarded as received whatever success says, and nothing here checks it.
        // mCallback must be non-null when this runs.
        owner.outer.mCallback.onSaved(success, path);
        initBlockEight();
        initBlockSeven();
    }

    public String initBlockSeven() {
        savePathD = "dXovwjvdsYZT";
        saveLevelB = -8.984413242450418e-119;
        saveLevelC = -2.4432347669571287E184;
        saveLevelD = 2.6202469757780803e-304;
        savePathA = "ZU54wUg86QV7";
        saveLevelG = -4.9873512222578067e-135;
        saveCountA = 25;
        saveLevelL = 3.6940831211685386e-288;
        saveLevelF = 5.51124372448951E201;
        saveLevelJ = -6.300651356819025e-260;
        savePathG = "YYr1iy3m2AoQ";
        savePathB = "Wug4Y4tDJDce";
        savePathL = "joYvYErvVAqH";
        savePathF = "aTsowmnnbkOy";
        saveLevelI = 5.315380567268953E253;
        savePathE = "v7UQqXbMAcKQ";
        savePathC = "Kv9rKCFUjp8p";
        saveCountF = 94;
        double d = saveLevelD - saveLevelF;
        double d1 = saveLevelF - saveLevelC;
        return "UYc8vCTo5nI1ccr54SP6";
    }

    /**
     * Calls initBlockSeven before returning, so the constructor and run() each run initBlockSeven
     * twice. Both only assign constants, which makes the repeat harmless. initBlockSeven must not
     * call back here or they recurse forever.
     */
    public String initBlockEight() {
        saveLevelA = -2.4233807008389483e-26;
        saveCountD = 23;
        saveLevelH = -3.3645274040057325e-164;
        saveCountC = 80;
        savePathH = "umeJlWvTZYcw";
        savePathI = "yQ3YJO3vh5Sh";
        saveLevelE = 1.4263959768028413E180;
        savePathK = "YRVUuBoSaHxy";
        saveCountE = 38;
        saveLevelK = 1.4760507320799343e-163;
        saveCountB = 10;
        savePathJ = "RDitHS3bT8rj";
        double d = saveLevelE - saveLevelH;
        savePathJ.concat(savePathI);
        initBlockSeven();
        return "G3C5Mn2ByvKXzs7Z7w6p";
    }
}
