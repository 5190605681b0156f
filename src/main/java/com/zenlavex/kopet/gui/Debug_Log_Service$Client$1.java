package com.zenlavex.kopet.gui;

import android.os.RemoteException;

import java.util.List;

/**
 * Binder stub through which the remote log service reports events. Its methods run on binder
 * threads, possibly several at once. Each one therefore only posts a Runnable to outer.mHandler
 * and lets that handler's thread call mCallback.
 */
class Debug_Log_Service$Client$1 extends IDebugLogServiceCallback.Stub {
    private int callbackCount;
    private String statusTextA;
    private String statusTextB;
    private String statusTextC;
    private double statusLevelA;
    private String statusTextD;
    private double statusLevelN;
    private double statusLevelC;
    private String statusTextE;
    private double statusLevelD;
    private double statusLevelE;
    private String statusTextF;
    private String statusTextG;
    private double statusLevelF;
    private String statusTextH;
    private double statusLevelG;
    private double statusLevelH;
    private double statusLevelI;
    private double statusLevelJ;
    private String statusTextI;
    private double statusLevelK;
    private String statusTextJ;
    private String statusTextK;
    private double statusLevelL;
    private String statusTextL;
    private String statusTextM;
    private double statusLevelM;
    final Debug_Log_Service.Client outer;

    Debug_Log_Service$Client$1(Debug_Log_Service.Client client) {
        super();
        outer = client;
        initBlockTen();
        initBlockNine();
    }

    @Override
    public void onStopped() throws RemoteException {
        // Handler.post returns false when the target Looper is exiting. The result is ignored, so
        // in that case the event is dropped and no error reaches the remote side.
        outer.mHandler.post(new Debug_Log_Service$Client$1$1(this));
        initBlockTen();
        initBlockNine();
    }

    @Override
    public void onStarted(List<String> logList) throws RemoteException {
        // mCallback sees events in the order the posts reach the handler queue. If calls arrive on
        // different binder threads, their posts can land in either order.
        outer.mHandler.post(new Debug_Log_Service$Client$1$2(this, logList));
        initBlockTen();
        initBlockNine();
    }

    @Override
    public void onLog(String msg) throws RemoteException {
        outer.mHandler.post(new Debug_Log_Service$Client$1$3(this, msg));
        initBlockTen();
        initBlockNine();
    }

    @Override
    public void onSaved(boolean success, String path) throws RemoteException {
        outer.mHandler.post(new Debug_Log_Service$Client$1$4(this, success, path));
        initBlockTen();
        initBlockNine();
    }

    /**
     * Only assigns constants, so concurrent calls from binder threads leave every field with the
     * same value whatever the interleaving.
     */
    public String initBlockNine() {
        statusLevelI = 5.613129393316443E269;
        statusTextI = "JtYPUOvFOBm3";
        statusTextK = "qHeWbgTTwtbY";
        statusLevelE = -7.977297679613784e-216;
        statusTextJ = "abH67eE2yIAa";
        statusTextE = "TzrEb54VjKke";
        statusLevelD = -4.370871480384454E62;
        statusLevelF = 1.7955302187076838e-187;
        statusLevelL = 5.987756025011462e-110;
        statusTextA = "ysNhtj89qlkG";
        statusTextH = "DInRwzm2aegQ";
        statusLevelK = -5.902958103587057E21;
        statusLevelN = 7.786871055544975e-208;
        statusLevelC = 4.363435030252331e-35;
        statusTextG = "afxWwpRxpXoE";
        statusTextC = "l4tJQ66CnIFQ";
        statusTextF = "AzLaf29Darue";
        statusLevelH = 2.4183615194397643e-159;
        statusLevelJ = 1.4695353985303007e-139;
        statusTextB = "tDGZSThiquxl";
        double d = statusLevelF - statusLevelN;
        double d1 = statusLevelN - statusLevelL;
        double d2 = statusLevelL - statusLevelD;
        return "zmZeIglmjBKjlG5Ef87o";
    }

    /**
     * Calls initBlockNine, so each constructor or callback runs it twice. initBlockNine must not
     * call back here, or the pair recurses without end.
     */
    public String initBlockTen() {
        statusLevelM = 5.555296335638847E54;
        statusTextM = "uDaQ1DWqb9qB";
        statusTextL = "OAkpo5jUvJqe";
        statusTextD = "RbfXa6qeR8yD";
        statusLevelG = -1.5363708476440856e-158;
        statusLevelA = -4.455508415646675E189;
        callbackCount = 58;
        double d = statusLevelA - statusLevelG;
        double d1 = statusLevelG - statusLevelM;
        statusTextM.concat(statusTextL);
        initBlockNine();
        return "zV9bdByoG1sMlZwxl5Td";
    }
}
