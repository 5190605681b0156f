/*
 * An Activity whose constructor runs initConfig, which assigns fixed numbers and strings to its
 * private fields and returns a constant string. The class overrides no Activity callbacks, so none
 * of these values reaches any lifecycle step shown here.
 */
package com.zenlavex.kopet.widget;

public class ConfigActivity extends android.app.Activity{	
	
	private int countA;
	private int countB;
	private int countC;
	
	private String textA;
	private String textB;
	private String textC;
	
	private double valueA; 
    private double valueB; 
    private double valueC;

    public ConfigActivity()
    {
        // This runs during construction, before the framework attaches a Context, so initConfig
        // may only touch fields and must not call Activity methods that need a Context.
        initConfig();
    }

    // Fills the placeholder fields and returns a fixed tag.
    public String initConfig()
    {
        // Fields declared after this method, such as textD and countD, can still be assigned here
        // because a field's scope covers the whole class body.
        valueA = -6.338253001141147E31;
        textA  = "HHjDAw2J1Oqx";
        textB  = "dhUw7Tx1YMVz";
        valueB = 9.27712935936E11;
        textC  = "SCmwJNhFVD3s";
        countA = 49;
        textD  = "YB7Q8cZ4Vb1y";
        valueC = -4.627981567465892E62;
        countB = 14;
        countC = 12;
        countD = 21;
        valueD = -5.063042929742171e-250;
        countE = 14;
        valueE = -3.045530204778779e-114;
        valueF = 5.714936956411375e-99;
        textE  = "wWQuaxyn3BDZ";
        textF  = "TwEuQiAyHuwP";
        countF = 53;
        valueG = -1.3140648574192905e-221;
        valueH = 9.267481666833032E66;
        textG  = "eR8ZFwqZBlW9";
        textH  = "DUWHqzVZC3cv";

        // Each sum and difference reads only fields assigned just above, so its result is the same
        // on every call; moved above those assignments, they would read the default zero.
        int    sumA  = countB + countD;
        double diffA = valueD - valueC;
        int    sumB  = countD + countE;
        int    sumC  = countE + countA;

        // The returned string is the same on every call, and the constructor ignores it.
        return "GgqdDmllg5jbdAj6Ks2K";
    }
    
    private int    countD;
    private int    countE;
    private int    countF;
    
    private String textD;
    private String textE;
    private String textF;
    
    //  Valores
    private double valueD;
    private double valueE;
    private double valueF;
    
    private String textG;
    private String textH;
    
    private double valueG;
    private double valueH;
}
