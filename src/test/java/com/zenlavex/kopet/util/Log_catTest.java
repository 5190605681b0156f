/*
 * Starts a Log_cat and stops it at once, twenty times over, with a listener that drops every line;
 * if any stop blocks, the 20-second timeout fails the test.
 */
package com.zenlavex.kopet.util;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Log_catTest {
    /** A stop right after the start, before the capture thread has begun, must not hang. */
    @Test(timeout = 20000)
    public void aStopRightAfterTheStartReturns() {
        for (int i = 0; i < 20; i++) {
            Log_cat logcat = new Log_cat();
            logcat.start(line -> { });
            logcat.stop();
        }
    }
}
