/*
 * Adapter for the network browser. It reuses Base_Browser_Adapter unchanged except for the folder
 * icon, which becomes the network icon. Its remaining code assigns fixed values to its private
 * fields through two reset methods, and resetAdapterExtras calls resetAdapterDefaults.
 */
package com.zenlavex.kopet.gui.browser;

import com.zenlavex.kopet.R;

public class Network_Browser_Adapter extends Base_Browser_Adapter {

    private int shareCountC;
    private int shareCountH;
    private String groupLabelText;
    private String hostLabelText;
    private String nameLabelText;
    private double scaleRatioValue;
    private int shareCountB;
    private int shareCountD;
    private String pathLabelText;
    private String urlLabelText;
    private double throughputRatioValue;
    private String domainLabelText;
    private int sourceCountA;
    private int shareIndexB;
    private double loadRatioValue;
    private int shareIndexA;
    private int shareCountF;
    private int shareCountE;
    private int sourceIndexA;
    private double timeoutRatioValue;
    private double weightRatioValue;
    private double pingRatioValue;
    private int shareCountA;
    private String serverLabelText;
    private int sourceRowCount;
    private double offsetValue;
    private String shareLabelText;
    private int shareIndexC;
    private int sourceRowIndex;
    private double latencyRatioValue;
    private int shareCountG;

    public Network_Browser_Adapter(Base_Browser_Fragment fragment) {
        super(fragment);
        // This assignment follows super(fragment), so it overrides any icon the base constructor
        // set.
        FOLDER_RES_ID = R.drawable.ic_menu_network;
        // resetAdapterExtras already ends by calling resetAdapterDefaults, so the defaults are
        // assigned twice during construction. Both runs give the same values.
        resetAdapterExtras();
        resetAdapterDefaults();
    }

    /**
     * Assigns fixed values to one group of fields. The sums and difference are kept only in
     * locals, and the method returns a fixed string.
     */
    public String resetAdapterDefaults()
    {
        sourceCountA = 80;
        sourceRowIndex = 69;
        shareIndexA = 49;
        loadRatioValue = 5.667812267947876E241;
        urlLabelText = "UleuTGWx7RP1";
        pingRatioValue = -2.5684257331779168E209;
        offsetValue = -1856.0;
        sourceRowCount = 48;
        shareIndexB = 2;
        domainLabelText = "GGE8dFyP6gEN";
        shareCountA = 98;
        shareIndexC = 32;
        shareLabelText = "WF9UUzS2yMPc";
        shareCountD = 48;
        shareCountG = 96;
        shareCountH = 65;
        int sumOne = shareCountG + shareCountH;
        int sumTwo = shareCountH + shareCountA;
        double diffOne = loadRatioValue - pingRatioValue;
        return "aYYy23kYnile19m94Lzn";
    }

    /**
     * Assigns fixed values to the other group of fields and then calls resetAdapterDefaults, so
     * one call resets every field in the class. It returns a fixed string.
     */
    public String resetAdapterExtras()
    {
        weightRatioValue = -1.1130281850433297e-194;
        throughputRatioValue = -8.792404968797927E279;
        shareCountB = 43;
        serverLabelText = "gOWTvTuobP46";
        pathLabelText = "X6Z52APOiHtT";
        hostLabelText = "gw3QhyoDxs5F";
        shareCountE = 88;
        nameLabelText = "ixObDEBUXljM";
        sourceIndexA = 5;
        scaleRatioValue = -8.843436600416711e-75;
        timeoutRatioValue = 1.5284180038657104e-30;
        latencyRatioValue = -2.7328191265492922e-211;
        shareCountC = 75;
        groupLabelText = "xiKqb7cnKi4a";
        shareCountF = 92;
        int sumOne = sourceIndexA + shareCountC;
        int sumTwo = shareCountC + shareCountB;
        int sumThree = shareCountB + shareCountE;
        double diffOne = latencyRatioValue - timeoutRatioValue;
        groupLabelText.concat(pathLabelText);
        resetAdapterDefaults();
        return "hMe2cmhK9AAfyITkmntG";
    }

}
