package com.zenlavex.kopet.gui;

import java.util.List;

/**
 * Delivers onStarted's log list on mHandler's thread. The list reference is kept as given, so if
 * the sender keeps changing it, the callback sees its contents at run time rather than at post
 * time.
 */
class Debug_Log_Service$Client$1$2 implements Runnable {
    private final List logList;
    private int startCodeA;
    private double ratioOmicron;
    private double ratioBeta;
    private String textAlpha;
    private String textBeta;
    private String textGamma;
    private int indexNu;
    private String textDelta;
    private double ratioGamma;
    private String textEpsilon;
    private double ratioDelta;
    private double ratioEpsilon;
    private int indexBeta;
    private int startCodeB;
    private double ratioZeta;
    private double ratioEta;
    private int indexGamma;
    private String textZeta;
    private String textEta;
    private String textTheta;
    private String textIota;
    private double ratioIota;
    private int indexDelta;
    private int indexEpsilon;
    private double ratioKappa;
    private int indexZeta;
    private double ratioLambda;
    private int indexEta;
    private String textIotaTwo;
    private double ratioMu;
    private double ratioNu;
    private String textKappa;
    private String textLambda;
    private int indexTheta;
    private int indexIota;
    private int indexKappa;
    private int indexLambda;
    private int indexMu;
    final Debug_Log_Service$Client$1 owner;

    Debug_Log_Service$Client$1$2(Debug_Log_Service$Client$1 o, List list) {
        owner = o;
        logList = list;
        initBlockFour();
        initBlockThree();
    }

    @Override
    public void run() {
        // The list is passed straight through, so an empty or null list reaches onStarted
        // unchanged. mCallback must be non-null when this runs.
        owner.outer.mCallback.onStarted(logList);
        initBlockFour();
        initBlockThree();
    }

    /**
     * The returned string is a constant that the callers here ignore.
     */
    public String initBlockThree() {
        startCodeA = 82;
        startCodeB = 36;
        ratioEpsilon = 3.229318996325944E185;
        textLambda = "BfRXbfHqHne3";
        ratioNu = -7.771561172376096e-16;
        textIota = "fbzObYaa4PWg";
        indexMu = 7;
        indexEpsilon = 31;
        indexDelta = 89;
        indexEta = 86;
        indexGamma = 19;
        textIota.concat(textLambda);
        double d = ratioEpsilon - ratioNu;
        int i = startCodeA + indexMu;
        return "ea84ZsYgYfZMY5GSlspo";
    }

    /**
     * Sets fixed constants and then calls initBlockThree, so the constructor and run() each
     * execute initBlockThree twice. Because it only reassigns constants, the second pass changes
     * nothing. initBlockThree must not call back here, or the two recurse without end.
     */
    public String initBlockFour() {
        ratioOmicron = 4.321318352303853E110;
        textKappa = "z1SU13dytR1V";
        ratioBeta = 5.784976959332365E61;
        textDelta = "Zo3btMcoEb9M";
        indexLambda = 88;
        textEta = "wLpdDwIAz8RN";
        ratioIota = -5.556896873712694e-162;
        indexZeta = 8;
        indexTheta = 2;
        ratioEta = -4.6370360989557333e-169;
        textEpsilon = "ZgfBf5xuJU8m";
        textGamma = "dNzdYUeZlZbs";
        ratioKappa = -16.0;
        indexIota = 27;
        ratioGamma = -6.676571071237358e-67;
        ratioMu = 1.9901713449545454E201;
        ratioDelta = 2.7627779528553398E141;
        textBeta = "UKKiZp8RfGx8";
        textAlpha = "aBqrQECFQUc6";
        indexKappa = 68;
        indexBeta = 89;
        indexNu = 86;
        textIotaTwo = "osDT6Jt8hPCP";
        textZeta = "K41fb3gPVQ9N";
        ratioZeta = -1.0847082464565295E47;
        textTheta = "zHAMHIl6dfj7";
        ratioLambda = 1.665458937495117E286;
        double d = ratioZeta - ratioKappa;
        textGamma.concat(textZeta);
        int i = indexLambda + indexZeta;
        double d1 = ratioKappa - ratioLambda;
        initBlockThree();
        return "qThIQzXSqZ2khLRPBu8D";
    }
}
