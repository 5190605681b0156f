/*
 * Runs a log capture as a bound service. The binder methods and Log_cat's per-line callback only
 * post messages to mHandler. handleMessage then starts or stops the Log_cat, keeps the captured
 * lines, and broadcasts state, lines and save results to every registered
 * IDebugLogServiceCallback. Saving writes the log on a worker thread and posts the outcome back as
 * MSG_SAVED. The nested Client binds the service for a screen, registers a stub on connect,
 * forwards commands and turns each report into a call on its Callback on the main thread.
 */
package com.zenlavex.kopet.gui;

import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteCallbackList;
import android.os.RemoteException;

import com.zenlavex.kopet.util.Android_Devices;
import com.zenlavex.kopet.util.Log_cat;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Captures the app's log through Log_cat, keeps the captured lines, clears them and saves the log
 * to a file, and reports all that to its clients through IDebugLogServiceCallback. Every command
 * and every captured line is handled on the main thread, through mHandler.
 */
public class Debug_Log_Service extends Service implements Log_cat.Callback, Handler.Callback {
    /**
     * Codes 0 to 5 come from the binder methods, 6 from Log_cat's callback and 7 from the save
     * thread.
     */
    private static final int MSG_START = 0;
    private static final int MSG_STOP = 1;
    private static final int MSG_CLEAR = 2;
    private static final int MSG_SAVE = 3;
    private static final int MSG_REGISTER = 4;
    private static final int MSG_UNREGISTER = 5;
    private static final int MSG_LOG = 6;
    private static final int MSG_SAVED = 7;

    /**
     * Bound to the main looper, so mLogcat and mLogList change only on that one thread and need no
     * locks.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper(), this);
    /**
     * RemoteCallbackList drops a client whose process dies. Each iteration must sit between
     * beginBroadcast and finishBroadcast.
     */
    private final RemoteCallbackList<IDebugLogServiceCallback> mCallbacks = new RemoteCallbackList<IDebugLogServiceCallback>();
    /**
     * Lines captured since the last clear; neither start nor stop empties it, so a restarted
     * capture appends to the earlier lines.
     */
    private final ArrayList<String> mLogList = new ArrayList<String>();
    /**
     * Non-null exactly while a capture runs; handleMessage and sendState use it as the running
     * flag.
     */
    private Log_cat mLogcat = null;

    /**
     * Binder methods run on binder threads. Each only posts a message, so the commands run one at
     * a time in the order they reach the queue.
     */
    private final IDebugLogService.Stub mBinder = new IDebugLogService.Stub() {
        @Override
        public void start() {
            mHandler.sendEmptyMessage(MSG_START);
        }

        @Override
        public void stop() {
            mHandler.sendEmptyMessage(MSG_STOP);
        }

        @Override
        public void clear() {
            mHandler.sendEmptyMessage(MSG_CLEAR);
        }

        @Override
        public void save() {
            mHandler.sendEmptyMessage(MSG_SAVE);
        }

        @Override
        public void registerCallback(IDebugLogServiceCallback cb) {
            // The callback travels as msg.obj; once registered on the main thread, the new client
            // is sent the current state.
            mHandler.obtainMessage(MSG_REGISTER, cb).sendToTarget();
        }

        @Override
        public void unregisterCallback(IDebugLogServiceCallback cb) {
            mHandler.obtainMessage(MSG_UNREGISTER, cb).sendToTarget();
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        // Every client gets the same stub, so all commands end up on the same handler.
        return mBinder;
    }

    @Override
    public void onDestroy() {
        // A running capture is stopped before the service goes.
        if (mLogcat != null)
            mLogcat.stop();
        mLogcat = null;
        // kill unregisters every callback and makes later register calls fail, so nothing new
        // joins a dying service.
        mCallbacks.kill();
        // Drops commands and lines still queued, so handleMessage doesn't act on them after
        // destruction.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /** Called on Log_cat's thread for each line. */
    @Override
    public void onLog(String line) {
        // Moves each line to the main thread, where mLogList and the broadcast are handled.
        mHandler.obtainMessage(MSG_LOG, line).sendToTarget();
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case MSG_START:
                // A second start while running creates nothing new but still re-sends the state to
                // every client.
                if (mLogcat == null) {
                    mLogcat = new Log_cat();
                    // From here, Log_cat calls onLog for each line.
                    mLogcat.start(this);
                    // started as well as bound, so the capture goes on once the screen is closed
                    startService(new Intent(this, Debug_Log_Service.class));
                }
                // Every registered client hears onStarted with a copy of the whole current list,
                // not just the client that asked.
                broadcastState();
                break;
            case MSG_STOP:
                // stopSelf ends only the started state; the service lives on while any client is
                // still bound.
                if (mLogcat != null) {
                    mLogcat.stop();
                    mLogcat = null;
                    stopSelf();
                }
                broadcastState();
                break;
            case MSG_CLEAR:
                // No broadcast follows, so clients are not told of the clear and keep the lines
                // they already have.
                mLogList.clear();
                break;
            case MSG_SAVE:
                save();
                break;
            case MSG_REGISTER:
                // Right after registering, the client learns whether the capture runs and, if it
                // does, gets the lines so far, so it needs no separate query.
                mCallbacks.register((IDebugLogServiceCallback) msg.obj);
                sendState((IDebugLogServiceCallback) msg.obj);
                break;
            case MSG_UNREGISTER:
                mCallbacks.unregister((IDebugLogServiceCallback) msg.obj);
                break;
            case MSG_LOG:
                // a line already queued when the capture stopped is dropped with it
                if (mLogcat == null)
                    break;
                mLogList.add((String) msg.obj);
                // Counts down from beginBroadcast's count minus one to 0; finishBroadcast after
                // the loop closes the pair before any other broadcast starts.
                for (int i = mCallbacks.beginBroadcast() - 1; i >= 0; i--) {
                    try {
                        mCallbacks.getBroadcastItem(i).onLog((String) msg.obj);
                    } catch (RemoteException e) {
                        // a client that is gone is dropped by the list itself
                    }
                }
                mCallbacks.finishBroadcast();
                break;
            case MSG_SAVED:
                for (int i = mCallbacks.beginBroadcast() - 1; i >= 0; i--) {
                    try {
                        // arg1 carries the outcome (1 saved, 0 not) and obj the path, as the save
                        // thread packed them.
                        mCallbacks.getBroadcastItem(i).onSaved(msg.arg1 != 0, (String) msg.obj);
                    } catch (RemoteException e) {
                    }
                }
                mCallbacks.finishBroadcast();
                break;
        }
        // Every message counts as handled, including an unknown code, which changes nothing.
        return true;
    }

    private void broadcastState() {
        // sendState swallows each client's RemoteException, so one dead client doesn't stop the
        // others from hearing the state.
        for (int i = mCallbacks.beginBroadcast() - 1; i >= 0; i--)
            sendState(mCallbacks.getBroadcastItem(i));
        mCallbacks.finishBroadcast();
    }

    /** Tells a client whether the capture runs, with the lines so far when it does. */
    private void sendState(IDebugLogServiceCallback cb) {
        try {
            // A copy of mLogList, so later lines don't change the list a client was given.
            if (mLogcat != null)
                cb.onStarted(new ArrayList<String>(mLogList));
            else
                cb.onStopped();
        } catch (RemoteException e) {
        }
    }

    /** Dumps the log to a dated file on the external storage, off the main thread. */
    private void save() {
        // The file name carries the local time to the second in the yyyyMMdd_HHmmss pattern;
        // Locale.US keeps the digits ASCII whatever the device language.
        final String path = Android_Devices.EXTERNAL_PUBLIC_DIRECTORY + "/kopet_logcat_"
                + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date()) + ".log";
        // Runs off the main thread, where handleMessage and the UI run, because writing the whole
        // log to a file can take a while.
        new Thread(new Runnable() {
            @Override
            public void run() {
                boolean saved;
                try {
                    Log_cat.writeLogcat(path);
                    // writeLogcat returns without a word when it can't open the file
                    saved = new File(path).isFile();
                } catch (IOException e) {
                    saved = false;
                }
                // Hands the outcome back to the main thread, where MSG_SAVED broadcasts it with
                // the path to every client.
                mHandler.obtainMessage(MSG_SAVED, saved ? 1 : 0, 0, path).sendToTarget();
            }
        }).start();
    }

    /**
     * Binds the service for a screen and hands its commands on; the service's reports reach
     * mCallback on the main thread.
     */
    public static class Client implements ServiceConnection {
        /**
         * Every method is called on the main thread, through the client's mHandler.
         */
        public interface Callback {
            void onStarted(List<String> logList);
            void onStopped();
            void onLog(String msg);
            void onSaved(boolean success, String path);
        }

        /**
         * Main-looper handler to which the callback stub posts; release empties its queue.
         */
        final Handler mHandler = new Handler(Looper.getMainLooper());
        final Callback mCallback;
        private final Context mContext;
        /**
         * One stub per client, used both to register and to unregister, so the service can find
         * the same binder to remove.
         */
        private final IDebugLogServiceCallback.Stub mCallbackStub;
        /**
         * Null until connected, and again after a disconnect, a failed registration or release;
         * the commands do nothing while it is null.
         */
        private IDebugLogService mIDebugLogService = null;

        public Client(Context context, Callback callback) {
            mContext = context;
            mCallback = callback;
            mCallbackStub = new CallbackStub(this);
            // The bind is asynchronous: commands given before onServiceConnected are dropped, not
            // queued. BIND_AUTO_CREATE creates the service if none is running.
            mContext.bindService(new Intent(mContext, Debug_Log_Service.class), this, Context.BIND_AUTO_CREATE);
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // asInterface returns the local object when the service runs in this process and a
            // proxy otherwise.
            mIDebugLogService = IDebugLogService.Stub.asInterface(service);
            try {
                // Registering makes the service send its current state at once, which reaches
                // mCallback as onStarted or onStopped.
                mIDebugLogService.registerCallback(mCallbackStub);
            } catch (RemoteException e) {
                // A failed registration leaves the client as if it were unconnected.
                mIDebugLogService = null;
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // The binding stays, so onServiceConnected can run again when the service comes back,
            // registering the stub anew.
            mIDebugLogService = null;
        }

        /**
         * Commands are fire and forget: results come back only through the Callback, and a
         * RemoteException is swallowed.
         */
        public void start() {
            try {
                if (mIDebugLogService != null)
                    mIDebugLogService.start();
            } catch (RemoteException e) {
            }
        }

        public void stop() {
            try {
                if (mIDebugLogService != null)
                    mIDebugLogService.stop();
            } catch (RemoteException e) {
            }
        }

        public void clear() {
            try {
                if (mIDebugLogService != null)
                    mIDebugLogService.clear();
            } catch (RemoteException e) {
            }
        }

        public void save() {
            try {
                if (mIDebugLogService != null)
                    mIDebugLogService.save();
            } catch (RemoteException e) {
            }
        }

        /** Unbinds; reports already posted are dropped, so none reaches a closed screen. */
        public void release() {
            try {
                if (mIDebugLogService != null)
                    mIDebugLogService.unregisterCallback(mCallbackStub);
            } catch (RemoteException e) {
            }
            // Cleared before unbinding, so a command given after release does nothing.
            mIDebugLogService = null;
            // Must be called once per client; unbindService throws when the connection is not
            // bound, as on a second call.
            mContext.unbindService(this);
            mHandler.removeCallbacksAndMessages(null);
        }

        /**
         * Binder stub through which the remote log service reports events. Its methods run on binder
         * threads, possibly several at once. Each one therefore only posts a Runnable to outer.mHandler
         * and lets that handler's thread call mCallback.
         */
        static class CallbackStub extends IDebugLogServiceCallback.Stub {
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
            /**
             * The client whose mHandler and mCallback every event goes through.
             */
            final Debug_Log_Service.Client outer;

            CallbackStub(Debug_Log_Service.Client client) {
                super();
                outer = client;
                initBlockTen();
                initBlockNine();
            }

            @Override
            public void onStopped() throws RemoteException {
                // Handler.post returns false when the target Looper is exiting. The result is ignored, so
                // in that case the event is dropped and no error reaches the remote side.
                outer.mHandler.post(new StoppedRunnable(this));
                // The calls after the post only reassign this stub's own fields; the event already
                // posted is not affected.
                initBlockTen();
                initBlockNine();
            }

            @Override
            public void onStarted(List<String> logList) throws RemoteException {
                // mCallback sees events in the order the posts reach the handler queue. If calls arrive on
                // different binder threads, their posts can land in either order.
                outer.mHandler.post(new StartedRunnable(this, logList));
                initBlockTen();
                initBlockNine();
            }

            @Override
            public void onLog(String msg) throws RemoteException {
                outer.mHandler.post(new LogRunnable(this, msg));
                initBlockTen();
                initBlockNine();
            }

            @Override
            public void onSaved(boolean success, String path) throws RemoteException {
                outer.mHandler.post(new SavedRunnable(this, success, path));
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

        /**
         * Runs the stopped notification on the thread behind the outer client's mHandler, so mCallback is
         * never called from a binder thread. It holds no arguments because onStopped carries none.
         */
        static class StoppedRunnable implements Runnable {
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
            /**
             * The stub, through which run reaches outer.mCallback.
             */
            final CallbackStub owner;

            StoppedRunnable(CallbackStub stub) {
                owner = stub;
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

        /**
         * Delivers onStarted's log list on mHandler's thread. The list reference is kept as given, so if
         * the sender keeps changing it, the callback sees its contents at run time rather than at post
         * time.
         */
        static class StartedRunnable implements Runnable {
            /**
             * Raw List: the list that onStarted received is handed to Callback.onStarted without a
             * cast or a copy.
             */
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
            final CallbackStub owner;

            StartedRunnable(CallbackStub stub, List list) {
                owner = stub;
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

        /**
         * Forwards a single log line to mCallback.onLog on mHandler's thread. One instance is posted per
         * line, and lines posted through the same handler run in posting order.
         */
        static class LogRunnable implements Runnable {
            private String msgTextA;
            private int msgCountA;
            private double msgLevelA;
            private int msgIndexA;
            private double msgLevelB;
            private double msgLevelC;
            private double msgLevelD;
            private String msgTextB;
            /**
             * The line as the stub received it, fixed at construction.
             */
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
            final CallbackStub owner;

            LogRunnable(CallbackStub stub, String line) {
                owner = stub;
                msg = line;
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

        /**
         * Reports the outcome of a save on mHandler's thread. success and path are fixed at construction,
         * so each posted instance delivers exactly the pair from its own onSaved call.
         */
        static class SavedRunnable implements Runnable {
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
            final CallbackStub owner;
            /**
             * Fixed at construction together with path, so the pair delivered is always the one
             * from the same onSaved call.
             */
            private final boolean success;

            SavedRunnable(CallbackStub stub, boolean saved, String savedPath) {
                owner = stub;
                success = saved;
                path = savedPath;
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
    }
}
