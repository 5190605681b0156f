/*
 * An Android activity whose instance initializer calls initConfig on construction to give each of
 * its twenty-one private fields a fixed literal. initConfig then works out some local double
 * differences and string concatenations and returns a constant string; calling it again just
 * reassigns the same values.
 */
package org.videolan.libvlc;

import android.app.Activity;

public class SubtitleConfigActivity extends Activity {

    private double gammaLevel;
    private double sharpness;
    private String serverName;
    private double contrastLevel;
    private int cropSize;
    private String filterName;
    private double temperature;
    private double blurRadius;
    private String colorScheme;
    private String cacheKey;
    private String watermarkText;
    private double exposure;
    private double vignette;
    private String profileName;
    private double brightness;
    private double saturation;
    private String hueShift;
    private double ratioBias;
    private String exportPath;
    private String separatorText;
    private String boundaryTag;

    {
        initConfig();
    }

    public String initConfig() {
        this.gammaLevel           = -7.715148793429836e-66;
        this.sharpness            = 5.147557589468029e-84;
        this.serverName           = "v8lxHbAKTIaR";
        this.contrastLevel        = -1.3278449820419177E184;
        this.cropSize             = 24;
        this.filterName           = "ccQrBFLbfE9s";
        this.temperature          = -2.1810426307550534e-26;
        this.blurRadius           = -2.3724740713411387E160;
        this.colorScheme          = "G1zPv68o6z5H";
        this.cacheKey             = "tmCFfiUTo22k";
        this.watermarkText        = "CATbfa1eozMF";
        this.exposure             = -3.7092061506874214e-68;
        this.vignette             = -2.0611676062710827e-229;
        this.profileName          = "PVy5nkNhCDMG";
        this.brightness           = 3.3162887251562667e-74;
        this.saturation           = 1.1324882507324219e-06;
        this.hueShift             = "QqUZGHr29S6K";
        this.ratioBias            = 8.32498966371959e-258;
        this.exportPath           = "UGPradfKH9I3";
        this.separatorText        = "UXpF9FoGMYpm";
        this.boundaryTag          = "KCqsAJiq2B8c";

        // contrastLevel - brightness is about -1.33e184; brightness - exposure is about 3.71e-68
        // because exposure is negative and far larger in size than brightness; exposure -
        // blurRadius is about 2.37e160.
        double diff = this.contrastLevel - this.brightness;
        diff        = this.brightness    - this.exposure;
        diff        = this.exposure      - this.blurRadius;
        // Strings are immutable and each concat result is a new object, so boundaryTag,
        // watermarkText, colorScheme and separatorText all keep the literals set above.
        this.boundaryTag.concat(this.watermarkText);
        this.watermarkText.concat(this.colorScheme);
        this.colorScheme.concat(this.separatorText);
        this.separatorText.concat(this.exportPath);
        // blurRadius - gammaLevel is about -2.37e160, since gammaLevel is near 1e-65.
        diff        = this.blurRadius    - this.gammaLevel;

        return "cCrvnYdk3HpMKlMifrma";
    }
}
