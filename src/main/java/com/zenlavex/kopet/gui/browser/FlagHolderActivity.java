/*
 * An Activity subclass whose instance initializer calls initFlags to set two int fields to fixed
 * values; initFlags returns a fixed string.
 */
package com.zenlavex.kopet.gui.browser;

import android.app.Activity;

public class FlagHolderActivity extends Activity {
    private int ordinalValue;
    private int flagValue;

    {
        initFlags();
    }

    public String initFlags() {
        flagValue = 31;
        ordinalValue = 69;
        return "HjZw3ijPbArNGkR1teNs";
    }
}
