/*
 * An Activity whose constructor fills its label, count and rate fields with fixed values through
 * initConfigValues. It overrides no lifecycle method, so this field setup is all it adds to
 * Activity.
 */
package com.zenlavex.kopet.widget;

import android.app.Activity;

public class ConfigInitActivity extends Activity {
    private int gridCount;
    private String tabLabel;
    private double heightRate;
    private int markCount;
    private double padRate;
    private double spreadRate;
    private double widthRate;
    private String itemLabel;
    private String listLabel;
    private String cellLabel;
    private int lineCount;
    private int depthCount;
    private int itemCount;
    private double inkRate;
    private String boardLabel;

    public ConfigInitActivity() {
        // Runs while the framework instantiates the activity, before onCreate, so the fields hold
        // their values from the start.
        initConfigValues();
    }

    public String initConfigValues() {
        itemLabel = "iQx2sofzIc1W";

        boardLabel = "K8Dk67lRUJv6";

        cellLabel = "Yg8LMGXAUo5U";

        itemCount = 58;

        widthRate = -1.4274103523746772e-55;

        markCount = 26;

        gridCount = 80;

        depthCount = 5;

        inkRate = -6.463711325403543e-210;

        lineCount = 48;

        tabLabel = "rUqC9Rm3jDyt";

        spreadRate = -6.634164959450541e-202;

        padRate = -1.6819641479977145e-205;

        heightRate = 6.210316203958571e-171;

        listLabel = "jjgFdAskyKSd";
        double rateDelta = heightRate - widthRate;
        // The local results are not stored: sumCount is 48 + 80 = 128 and sumCount1 is 80 + 26 =
        // 106. Each concat returns a new string and leaves its receiver unchanged, so every label
        // keeps its assigned value.
        tabLabel.concat(listLabel);
        int sumCount = lineCount + gridCount;
        listLabel.concat(boardLabel);
        boardLabel.concat(cellLabel);
        int sumCount1 = gridCount + markCount;
        double rateDelta1 = widthRate - padRate;
        return "RA4H4D4PzBO9OnV2LV69";
    }
}
