/*
 * An Android Activity subclass whose constructor calls resetState, which sets its seven private
 * fields to fixed values and returns a fixed string.
 */
package com.zenlavex.kopet.util;

import android.app.Activity;

public class StateInitActivity extends Activity {
    private String scratchLabelA;
    private double scratchRatioA;
    private String scratchLabelB;
    private int scratchCountA;
    private int scratchCountB;
    private double scratchRatioB;
    private int scratchCountC;

    public StateInitActivity() {
        resetState();
    }

    /**
     * Runs once per construction. The sum and difference it computes are locals and change no
     * field.
     */
    public String resetState() {
        scratchCountB = 27;
        scratchLabelA = "eauznnQiLOBV";
        scratchCountC = 45;
        scratchRatioB = -7.049509494452075e-62;
        scratchLabelB = "syx6sQ6bv5Mo";
        scratchRatioA = -7.447456694174263E258;
        scratchCountA = 74;
        int sum = scratchCountB + scratchCountA;
        double delta = scratchRatioB - scratchRatioA;
        return "zeBCbpQTquPOM6vPokTZ";
    }
}
