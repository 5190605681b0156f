/*
 * Activity subclass whose constructor calls resetConfigValues before anything else runs. That
 * method gives each of the count, ratio and text fields a fixed value. It works out two ratio
 * differences in local variables and returns a fixed string. A new instance therefore always
 * starts with the same field values.
 */
package com.zenlavex.kopet.gui.video;

import android.app.Activity;

public class ConfigActivity extends Activity {
    private int configCountA;
    private int configCountB;
    private int configCountC;
    private int configCountD;
    private int configCountE;
    private int configCountF;
    private double configRatioA;
    private double configRatioB;
    private double configRatioC;
    private double configRatioD;
    private String configTextA;
    private String configTextB;
    private String configTextC;
    private String configTextD;

    public ConfigActivity() {
        resetConfigValues();
    }

    /**
     * Assigns every field, so the outcome does not depend on earlier state. Calling it again
     * restores the same values.
     */
    public String resetConfigValues() {
        configCountD = 82;
        configRatioB = 6.1718895773929E303;
        configCountF = 10;
        configRatioD = 4.9754283623863634E200;
        configCountA = 14;
        configTextA = "yeBOA5GSt9Er";
        configCountE = 84;
        configRatioC = -6.463654995822641E214;
        configTextC = "m4kD1QA93lc3";
        configTextB = "ELWCRQOfhkvB";
        configCountB = 70;
        configCountC = 28;
        configRatioA = -1.0028347015187197e-104;
        configTextD = "j2AAsOShMFwm";
        double ratioCombo = configRatioD - configRatioC;
        double ratioCombo1 = configRatioC - configRatioA;
        return "kSDANFjYI6eSMUDORaaH";
    }
}
