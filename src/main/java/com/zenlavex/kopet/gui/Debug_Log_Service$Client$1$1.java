package com.zenlavex.kopet.gui;

/**
 * Runs the stopped notification on the thread behind the outer client's mHandler, so mCallback is
 * never called from a binder thread. It holds no arguments because onStopped carries none.
 */
class Debug_Log_Service$Client$1$1 implements Runnable {
    private double bufferWeight;
    private String labelAlpha;
    private double gainFactor;
    private int slotIndex;
    private String labelBeta;
    private String labelGamma;
    private String labelDelta;
    private int offsetLimit;
    private String tagPrimary;
    private String tagSecondary;
    private String labelEpsilon;
    private int countAlpha;
    private int countBeta;
    private double scaleAlpha;
    private int countGamma;
    private int countDelta;
    private int rowLimit;
    private int countEpsilon;
    private double levelAlpha;
    private String tagTertiary;
    private double levelBeta;
    private double levelGamma;
    private int sizeAlpha;
    private int countZeta;
    private double levelDelta;
    private double levelEpsilon;
    final Debug_Log_Service$Client$1 owner;

    Debug_Log_Service$Client$1$1(Debug_Log_Service$Client$1 o) {
        owner = o;
        initBlockOne();
        initBlockTwo();
    }

    @Override
    public void run() {
        // mCallback is read when this message runs, not when it was posted, so a callback swapped
        // in between receives this event. It must be non-null here or the handler thread throws.
        owner.outer.mCallback.onStopped();
        initBlockOne();
        initBlockTwo();
    }

    /**
     * Reassigns fields to fixed constants, so any number of calls leaves the same state. It calls
     * initBlockTwo, which must never call back here or the pair recurses without end.
     */
    public String initBlockOne() {
        scaleAlpha = 2.413500188301923e-247;
        countBeta = 80;
        labelDelta = "OAMJZW7Vrtoe";
        labelEpsilon = "mntdiOhIlpSj";
        countEpsilon = 37;
        countZeta = 40;
        levelAlpha = -1.725436586697641E69;
        levelEpsilon = 1.544915217420123e-204;
        labelBeta = "LCytYy7Hpq9r";
        labelAlpha = "zPNRhfooBOuA";
        levelBeta = 5.001207186341424e-162;
        labelGamma = "P9wi7QVzesdu";
        countDelta = 40;
        bufferWeight = -2.159724731484083E63;
        sizeAlpha = 81;
        labelAlpha.concat(labelGamma);
        labelGamma.concat(labelEpsilon);
        int i = countZeta + countBeta;
        labelEpsilon.concat(labelBeta);
        double d = levelAlpha - levelEpsilon;
        double d1 = levelEpsilon - bufferWeight;
        int i1 = countBeta + countDelta;
        initBlockTwo();
        return "XPztYk5fYAOMGS9eCekB";
    }

    public String initBlockTwo() {
        tagPrimary = "SRvTSqNJTJ7L";
        rowLimit = 58;
        levelDelta = 2.203606415850622e-280;
        gainFactor = -1.788446206526447E212;
        offsetLimit = 23;
        tagSecondary = "cjZ3FUspKzN5";
        countAlpha = 32;
        levelGamma = 3.803604426672456E249;
        countGamma = 13;
        slotIndex = 11;
        tagTertiary = "EAaItTWATynY";
        tagSecondary.concat(tagPrimary);
        double d = levelDelta - gainFactor;
        return "FLddrx1Vnw9SneLtSyGB";
    }
}
