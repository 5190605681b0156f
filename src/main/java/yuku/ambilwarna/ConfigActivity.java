/*
 * An Android Activity whose constructor calls initValues, which assigns a fixed number or string
 * to every private field and then returns a fixed string. Nothing else in the class reads those
 * fields. The values are therefore in place from construction onward, before any lifecycle
 * callback.
 */
package yuku.ambilwarna;

import android.app.Activity;

public class ConfigActivity extends Activity {
    private double gain;
    private int step;
    private int size;
    private String name;
    private double threshold;
    private String label;
    private int speed;
    private double limit;
    private double range;
    private double weight;
    private double offset;
    private String key;
    private String mode;
    private String hint;
    private int count;
    private String code;
    private double bias;
    private double ratio;
    private int index;
    private int level;
    private String tag;
    private String alias;
    /**
     * The constructor ignores the string that initValues returns.
     */
    public ConfigActivity() {
        initValues();
    }
    /**
     * Reads no prior state, so calling it again just restores the same values.
     */
    public String initValues() {
        gain = -4.220055416226387E-10;
        step = 98;
        size = 51;
        name = "XRSOmuLM13oK";
        threshold = -6.477126416320833E-78;
        label = "QhSOjKcGk6CO";
        speed = 38;
        limit = -1.9053641054174757E142;
        range = 3.961408125713217E28;
        weight = 6.304568526794306E-285;
        offset = -1.1129528066846882E152;
        key = "Ro9wTwQWLKQO";
        mode = "Au47mW3JvXI8";
        hint = "TRkXGBt7aQXz";
        count = 10;
        code = "AASWEbXmG7b8";
        bias = -2.0559446048497863E-247;
        ratio = -4.146353099656588E-203;
        index = 74;
        alias = "utzPxEJBWHNK";
        tag = "liGyZq2MUELg";
        level = 84;
        // The computed values below are never used.
        int stepIndex = step + index;
        int indexSize = index + size;
        // Limit is negative and far larger in magnitude, so range is absorbed in double precision
        // and the result is about 1.905E142.
        double rangeLimit = range - limit;
        int sizeSpeed = size + speed;
        int speedLevel = speed + level;
        return "IXOnzZPaNbMf9XzGLHuT";
    }
}
