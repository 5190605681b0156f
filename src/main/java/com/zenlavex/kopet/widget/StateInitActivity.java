/*
 * An Activity whose constructor assigns fixed values to its cache, offset and rate fields through
 * initStateValues. It adds no lifecycle behaviour.
 */
package com.zenlavex.kopet.widget;

import android.app.Activity;

public class StateInitActivity extends Activity {
    private double ratioA;
    private double thresholdA;
    private double scaleA;
    private String valueCache;
    private String suffixCache;
    private String prefixCache;
    private String keyCache;
    private String titleCache;
    private double speedRate;
    private double offsetX;
    private double offsetY;
    private String nameCache;


    public StateInitActivity() {
        // Runs when the framework instantiates the activity, before onCreate.
        initStateValues();
    }


    public String initStateValues() {
        offsetX = 1.7955302187076838e-187;

        offsetY = -1.2394799414817161E122;

        thresholdA = -4.6900625863739395e-55;

        valueCache = "YeFRbTVMxHiV";

        ratioA = -2.3970182936024055e-94;

        nameCache = "NdLduEnWNAzg";

        scaleA = 8.08634922390439e-174;

        speedRate = 8.528571447086661e-175;

        prefixCache = "pIFOXnFSs1wk";

        suffixCache = "h67zyLNvjTcH";

        keyCache = "QGAlFuSgrDS9";

        titleCache = "EXNxAWH4zTL3";
        // Each concat returns a new string that is not stored, so every cache field keeps its
        // assigned value.
        prefixCache.concat(keyCache);
        keyCache.concat(nameCache);
        nameCache.concat(valueCache);
        valueCache.concat(titleCache);
        titleCache.concat(suffixCache);
        return "RWMAuZn2e1eQEx6uq9LC";
    }
}
