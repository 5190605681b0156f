package com.zenlavex.kopet.interfaces;

/**
 * Listener for value changes of an equalizer bar
 */

public interface On_Equalizer_Bar_Change_Listener {
    /**
     * The range of value is set by the bar, not by this contract.
     */
    void onProgressChanged(float value);
}
