/*
 * Declares a single refresh callback with no arguments or result.
 */
package com.zenlavex.kopet.interfaces;

public interface I_Refreshable {
    void refresh();
}
