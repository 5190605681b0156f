/*
 * An Activity subclass whose instance initializer calls initCounters, which sets six int fields to
 * fixed values and returns a fixed string; nothing else in the class reads these fields.
 */
package com.zenlavex.kopet.gui.browser;

import android.app.Activity;

public class CounterHolderActivity extends Activity {
    private int secondCounterValue;
    private int fourthCounterValue;
    private int fifthCounterValue;
    private int seventhCounterValue;
    private int initialValue;
    private int sixthCounterValue;

    {
        initCounters();
    }

    public String initCounters() {
        initialValue = 91;
        sixthCounterValue = 80;
        secondCounterValue = 82;
        fourthCounterValue = 24;
        fifthCounterValue = 1;
        seventhCounterValue = 22;
        return "woQ1GqXOnOvkccxNNgGK";
    }
}
