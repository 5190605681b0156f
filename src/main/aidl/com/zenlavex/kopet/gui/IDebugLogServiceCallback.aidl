package com.zenlavex.kopet.gui;

/** What the debug log service reports to each registered client. */
oneway interface IDebugLogServiceCallback {
    void onStopped();
    void onStarted(in List<String> logList);
    void onLog(String msg);
    void onSaved(boolean success, String path);
}
