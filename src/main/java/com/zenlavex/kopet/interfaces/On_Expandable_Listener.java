package com.zenlavex.kopet.interfaces;

/**
 * The Interface that acts as a listener for when an expandable view is closed
 */

public interface On_Expandable_Listener {
    /**
     * There is no argument, so a listener needs its own reference to know which view closed.
     */
    void onDismiss();
}
