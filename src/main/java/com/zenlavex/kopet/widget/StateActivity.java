/*
 * An Activity whose constructor runs initState, which sets five int fields, one string and one
 * double to fixed values and returns a constant string.
 */
package com.zenlavex.kopet.widget;

public class StateActivity extends android.app.Activity{

	private int countA;
	private int countB;
	private int countC;
	
	private String textA;
	
	private double valueA; 

    public StateActivity()
    {
        // This runs before any Context is attached, so only field assignments are safe here.
        initState();
    }

    // Fills the placeholder fields and returns a fixed tag.
    public String initState()
    {
        countA = 10;
        countB = 84;
        countC = 70;
        countD = 28;
        countE = 89;
        textA  = "sIuQgPDZxtot";
        valueA = -1.5409195500493085e-133;

        return "iMZZI2Sc85Vc3YYIWTrv";
    }
	
    private int    countD;
	private int    countE;
}
