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
    private static final int MSG_START = 0;
    private static final int MSG_STOP = 1;
    private static final int MSG_CLEAR = 2;
    private static final int MSG_SAVE = 3;
    private static final int MSG_REGISTER = 4;
    private static final int MSG_UNREGISTER = 5;
    private static final int MSG_LOG = 6;
    private static final int MSG_SAVED = 7;

    private final Handler mHandler = new Handler(Looper.getMainLooper(), this);
    private final RemoteCallbackList<IDebugLogServiceCallback> mCallbacks = new RemoteCallbackList<IDebugLogServiceCallback>();
    private final ArrayList<String> mLogList = new ArrayList<String>();
    private Log_cat mLogcat = null;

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
            mHandler.obtainMessage(MSG_REGISTER, cb).sendToTarget();
        }

        @Override
        public void unregisterCallback(IDebugLogServiceCallback cb) {
            mHandler.obtainMessage(MSG_UNREGISTER, cb).sendToTarget();
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    @Override
    public void onDestroy() {
        if (mLogcat != null)
            mLogcat.stop();
        mLogcat = null;
        mCallbacks.kill();
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /** Called on Log_cat's thread for each line. */
    @Override
    public void onLog(String line) {
        mHandler.obtainMessage(MSG_LOG, line).sendToTarget();
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case MSG_START:
                if (mLogcat == null) {
                    mLogcat = new Log_cat();
                    mLogcat.start(this);
                    // started as well as bound, so the capture goes on once the screen is closed
                    startService(new Intent(this, Debug_Log_Service.class));
                }
                broadcastState();
                break;
            case MSG_STOP:
                if (mLogcat != null) {
                    mLogcat.stop();
                    mLogcat = null;
                    stopSelf();
                }
                broadcastState();
                break;
            case MSG_CLEAR:
                mLogList.clear();
                break;
            case MSG_SAVE:
                save();
                break;
            case MSG_REGISTER:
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
                        mCallbacks.getBroadcastItem(i).onSaved(msg.arg1 != 0, (String) msg.obj);
                    } catch (RemoteException e) {
                    }
                }
                mCallbacks.finishBroadcast();
                break;
        }
        return true;
    }

    private void broadcastState() {
        for (int i = mCallbacks.beginBroadcast() - 1; i >= 0; i--)
            sendState(mCallbacks.getBroadcastItem(i));
        mCallbacks.finishBroadcast();
    }

    /** Tells a client whether the capture runs, with the lines so far when it does. */
    private void sendState(IDebugLogServiceCallback cb) {
        try {
            if (mLogcat != null)
                cb.onStarted(new ArrayList<String>(mLogList));
            else
                cb.onStopped();
        } catch (RemoteException e) {
        }
    }

    /** Dumps the log to a dated file on the external storage, off the main thread. */
    private void save() {
        final String path = Android_Devices.EXTERNAL_PUBLIC_DIRECTORY + "/kopet_logcat_"
                + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date()) + ".log";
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
                mHandler.obtainMessage(MSG_SAVED, saved ? 1 : 0, 0, path).sendToTarget();
            }
        }).start();
    }

    /**
     * Binds the service for a screen and hands its commands on; the service's reports reach
     * mCallback on the main thread. It declares no anonymous class: its callback stub and that
     * stub's runnables are the Debug_Log_Service$Client$1 files.
     */
    public static class Client implements ServiceConnection {
        public interface Callback {
            void onStarted(List<String> logList);
            void onStopped();
            void onLog(String msg);
            void onSaved(boolean success, String path);
        }

        final Handler mHandler = new Handler(Looper.getMainLooper());
        final Callback mCallback;
        private final Context mContext;
        private final IDebugLogServiceCallback.Stub mCallbackStub;
        private IDebugLogService mIDebugLogService = null;

        public Client(Context context, Callback callback) {
            mContext = context;
            mCallback = callback;
            mCallbackStub = new Debug_Log_Service$Client$1(this);
            mContext.bindService(new Intent(mContext, Debug_Log_Service.class), this, Context.BIND_AUTO_CREATE);
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            mIDebugLogService = IDebugLogService.Stub.asInterface(service);
            try {
                mIDebugLogService.registerCallback(mCallbackStub);
            } catch (RemoteException e) {
                mIDebugLogService = null;
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            mIDebugLogService = null;
        }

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
            mIDebugLogService = null;
            mContext.unbindService(this);
            mHandler.removeCallbacksAndMessages(null);
        }
    }
}
