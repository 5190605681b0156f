package com.zenlavex.kopet.gui;

import com.zenlavex.kopet.gui.IDebugLogServiceCallback;

/** Commands of the debug log service; a registered callback first gets the current state. */
interface IDebugLogService {
    void start();
    void stop();
    void clear();
    void save();
    void registerCallback(IDebugLogServiceCallback cb);
    void unregisterCallback(IDebugLogServiceCallback cb);
}
