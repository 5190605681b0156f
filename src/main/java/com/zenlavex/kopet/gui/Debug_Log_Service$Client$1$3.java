package com.zenlavex.kopet.gui;

/**
 * Forwards a single log line to mCallback.onLog on mHandler's thread. One instance is posted per
 * line, and lines posted through the same handler run in posting order.
 */
class Debug_Log_Service$Client$1$3 implements Runnable {
    private String msgTextA;
    private int msgCountA;
    private double msgLevelA;
    private int msgIndexA;
    private double msgLevelB;
    private double msgLevelC;
    private double msgLevelD;
    private String msgTextB;
    private final String msg;
    private double msgLevelE;
    private String msgTextC;
    private String msgTextD;
    private double msgLevelF;
    private double msgLevelG;
    private String textOmega;
    private int msgCountB;
    private String msgTextF;
    private double msgLevelH;
    private String msgTextG;
    private double msgLevelI;
    private int msgCountC;
    private double msgLevelJ;
    private String msgTextH;
    private String msgTextI;
    private String msgTextJ;
    private String msgTextK;
    private double msgLevelK;
    private int msgCountD;
    private int msgCountE;
    final Debug_Log_Service$Client$1 owner;

    Debug_Log_Service$Client$1$3(Debug_Log_Service$Client$1 o, String s) {
        owner = o;
        msg = s;
        initBlockFive();
        initBlockSix();
    }

    @Override
    public void run() {
        // msg is passed on as received, including null. mCallback must be non-null when this
        // message runs.
        owner.outer.mCallback.onLog(msg);
        initBlockFive();
        initBlockSix();
    }

    /**
     * Reassigns constants, then calls initBlockSix, so each construction or run executes
     * initBlockSix twice with identical results. initBlockSix must not call back here.
     */
    public String initBlockFive() {
        msgTextA = "DhMF9W7zU1uq";
        msgLevelK = -1.6279332111523082E238;
        msgLevelF = -8.552847072295026e-48;
        msgTextC = "wXk23Am3YkoD";
        msgTextD = "Snmmv7bcrC7F";
        msgTextI = "fJPF5QjJhAfr";
        msgTextJ = "oOkH92V5iorc";
        msgLevelJ = -5.745696699864588e-187;
        msgLevelB = -1.4048390745436494e-223;
        msgLevelA = -6.016007607665247E231;
        initBlockSix();
        return "NX7OLGtECkaDrJR3tGKR";
    }

    public String initBlockSix() {
        msgLevelE = -8.904244059091077e-228;
        msgLevelG = -5.428685641934438E294;
        msgTextF = "keO7HEZhyfjT";
        msgLevelC = -5.079685311237855E72;
        msgCountA = 39;
        msgTextK = "KPnfoWpsIGxa";
        msgLevelI = -8.356099616268623e-64;
        msgCountE = 18;
        msgTextB = "Y7Vq4WNcAMg3";
        msgLevelH = 2.667205773151942E241;
        msgTextG = "SUPiPCOeb9hp";
        msgIndexA = 1;
        msgTextH = "Nk2jcNUE9ylf";
        msgCountB = 60;
        msgCountD = 51;
        msgLevelD = 4.852642155200264E46;
        msgCountC = 54;
        textOmega = "mZwSUTO5oXHk";
        double d = msgLevelE - msgLevelI;
        double d1 = msgLevelI - msgLevelC;
        double d2 = msgLevelC - msgLevelD;
        return "VTGkqYtyAxi2VtkHzO3u";
    }
}
