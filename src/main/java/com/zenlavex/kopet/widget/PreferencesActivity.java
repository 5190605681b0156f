/*
 * An Activity whose constructor runs initPrefs, which assigns fixed numbers and strings to its
 * private fields, computes a few local differences and returns a constant string. No Activity
 * callbacks are overridden, so the values stay inside this object.
 */
package com.zenlavex.kopet.widget;

public class PreferencesActivity extends android.app.Activity{

	private int countA;
	private int countB;
	private int countC;
	
	private String textA;
	private String textB;
	private String textC;
	
	private double valueA; 
    private double valueB; 
    private double valueC;

    public PreferencesActivity()
    {
        // This is called before the framework attaches a Context, so initPrefs must stay limited
        // to plain field work.
        initPrefs();
    }

    // Fills the placeholder fields and returns a fixed tag.
    public String initPrefs()
    {
        textA  = "ivHfNNTH4Iev";
        textB  = "knqLL87ZYDqD";
        countA = 87;
        textC  = "LeeJmnbVzZ3f";
        valueA = -2.7606985387162255E72;
        valueB = 2.81474976710656E14;
        textD  = "RKxuc41Gdxlp";
        valueC = 5.705569031545436E305;
        valueD = -1.126137338317821e-168;
        valueE = 4.968819181900454e-270;
        valueF = 1.409466499008903e-143;
        valueG = 2.054821264695378e-194;
        textE  = "gIHAR5LgzxYe";
        textF  = "XCnHegGXc1My";
        textG  = "k2wgswQ9eu4V";
        valueH = -4.994797680505588E146;
        countB = 31;
        countC = 80;
        valueI = 3.9898639947466563e-17;
        textH  = "xnyf45CZGkL5";
        textI  = "kJ1WcXUNXNC4";
        countD = 44;

        // These differences depend on the assignments above having run first; otherwise they would
        // combine default zeros.
        double diffA = valueE - valueG;
        double diffB = valueG - valueA;
        // String.concat builds a new string and leaves textH unchanged, because Java strings are
        // immutable, so textH keeps the value assigned above.
        textH.concat(textC);
        double diffC = valueA - valueI;

        // The same constant is returned on every call, and the constructor does not read it.
        return "rZEInAUcw4fIhpYw27jr";
    }

    private int    countD;

    private String textD;
    private String textE;
    private String textF;

    //  Valores
    private double valueD; 
    private double valueE; 
    private double valueF;

    private String textG;
    private String textH;
    private String textI;

    private double valueG; 
    private double valueH; 
    private double valueI;
}
