/*
 * An Android Activity whose constructor calls initSettings, which assigns a literal to every
 * private field and then returns a fixed string. After the assignments, it joins pairs of the
 * string fields and subtracts pairs of the double fields. None of those results reaches a field or
 * the return value.
 */
package yuku.ambilwarna;

import android.app.Activity;

public class LabelActivity extends Activity {
    private String footer;
    private String header;
    private String heading;
    private double ceiling;
    private String summary;
    private String note;
    private double depth;
    private double volume;
    private double margin;
    private String banner;
    private String prefix;
    private String suffix;
    private double floor;
    private String caption;
    private double opacity;
    private double radius;
    private double padding;
    private double density;
    public LabelActivity() {
        initSettings();
    }
    /**
     * All string fields must be assigned before the concat calls below, because each concat is
     * called on a field.
     */
    public String initSettings() {
        opacity = -6.970452504189484E-142;
        summary = "qHa6RmNLaA7g";
        margin = -7.485254138286414E191;
        prefix = "wjnSulGRgAId";
        depth = -6.253886423491732E119;
        floor = -2.636779683484747E-16;
        padding = -1.3591002375929156E-241;
        volume = 2.2085588309729804E73;
        radius = 3.600811005091976E228;
        note = "hjIloR1rL1Co";
        heading = "kF6jh2rFk5Sx";
        density = 3.6113883964352116E267;
        ceiling = -2.2476589562275144E146;
        header = "kbK3M9PehgjO";
        suffix = "PByQazdjFwGN";
        caption = "rnOKK5ktAIAb";
        footer = "t8XDVCq5aptK";
        banner = "LS5DsdWkwCl3";
        // The concatenation results and differences below are discarded.
        prefix.concat(suffix);
        suffix.concat(caption);
        caption.concat(footer);
        footer.concat(header);
        // Opacity is tiny next to radius, so spanA is about 3.6008E228.
        double spanA = radius - opacity;
        header.concat(banner);
        banner.concat(summary);
        // Opacity is negligible, so spanB is about 2.2477E146, the negated ceiling.
        double spanB = opacity - ceiling;
        return "yZFSReg9mWbV4kUQRnVr";
    }
}
