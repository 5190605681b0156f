/*
 * A SwipeRefreshLayout subclass that passes touch events to the superclass but catches
 * IllegalArgumentException from that handling. Both constructors and every touch event also rerun
 * initStyleA and initStyleB, which reassign fixed strings, doubles and ints to private fields.
 * initStyleA ends by calling initStyleB, so each of these sites runs initStyleB twice and leaves
 * the fields with the same values.
 */
package com.zenlavex.kopet.widget;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class Swipe_Refresh_Layout extends SwipeRefreshLayout{

	public Swipe_Refresh_Layout (Context context)
	{
		super(context);
        
		// initStyleA already calls initStyleB at its end, so this second call assigns the same
		// values again.
		initStyleA();
        initStyleB();
	}
	
    public Swipe_Refresh_Layout (Context context, AttributeSet attrs)
	{
		super(context, attrs);
        
        initStyleA();
        initStyleB();
	}	
    
    @Override
    public boolean onTouchEvent (MotionEvent event)
    {
    	// Starting at true means that if the superclass throws, the event still counts as
    	// consumed, and the rest of the gesture keeps coming to this view.
    	boolean handled = true;
		
    	try
    	{
    		// An IllegalArgumentException from the superclass is caught and dropped, so it does
    		// not propagate up the view tree; other exception types still propagate.
    		handled = super.onTouchEvent(event);
    	}
    	catch (IllegalArgumentException e) {}

        // These run after every touch event, whether or not the superclass threw.
        initStyleA();
        initStyleB();
        
        return handled;
    }
    
    private String labelA;
    private String labelB;
    private String labelC;
    private String labelD;
    private String labelE;
    private String labelF;
    private String labelG;
    private String labelH;
    private String labelI;
    private String labelJ;
    private String labelK;
    private String labelL;
    private String labelM;
    private String labelN;
    private String labelO;
    
    private double ratioA;
    private double ratioB;
    private double ratioC;
    private double ratioD;
    private double ratioE;
    private double ratioF;
    private double ratioG;
    private double ratioH;
    private double ratioI;
    private double ratioJ;
    private double ratioK;
    private double ratioL;
    private double ratioM;
    private double ratioN;
    private double ratioO;
    
    private int    countA;
    private int    countB;
    private int    countC;
    private int    countD;
    private int    countE;
    private int    countF;
    private int    countG;
    private int    countH;
    
	// Fills the placeholder fields and returns a fixed tag.
	public String initStyleA()
	{
		labelA = "GdKl62fperfb";
		ratioA = 4.324329693391507E258;
		labelB = "KkQEpqiO7tpc";
		ratioB = 4.8689535679729466e-129;
		ratioC = 1.4702816322997461E82;
		ratioD = 3.8455559460842843E247;
		labelC = "gFHLlWhk4ONb";
		ratioE = -3.2849572446879806E194;
		labelD = "cSOhF1nRd3Qh";
		ratioF = 1.1496467580541725e-73;
		labelE = "GIYPUCgxcQMS";
		ratioG = 4.206211503796359e-215;
		labelF = "MKVMurEY6FPU";
		ratioH = -5.394370239545291E181;
		labelG = "gLbCWqaaeHxF";
		labelH = "xPZLGWWBeoAD";
		
		// Each difference reads fields set just above, so the assignment order fixes the results.
		double diffA = ratioE - ratioF;
		double diffB = ratioF - ratioG;
		double diffC = ratioG - ratioC;
		double diffD = ratioC - ratioB;
		double diffE = ratioB - ratioH;
		double diffF = ratioH - ratioA;
		double diffG = ratioA - ratioD;
		
		// Because of this chained call, any call to initStyleA also resets every field that
		// initStyleB sets.
		initStyleB();
		
		return "amkdCh3xJO1ARYB4oQLx";
	}
	
	// Fills the placeholder fields and returns a fixed tag.
	public String initStyleB()
	{		
		labelI = "NsUPItgCZLJ8";
		ratioI = -3.1715135509353673E100;
		countA = 28;
		countB = 50;
		countC = 82;
		ratioJ = 1.6832434884954795E213;
		labelJ = "kb6OuDw2QAnG";
		labelK = "fA3tqJIbpvQX";
		labelL = "eu4ugy2BR7lo";
		ratioK = 1.768170363520083E260;
		ratioL = 5.186894461101241E181;
		labelM = "MNzDASXiUoCi";
		labelN = "JlgY9czYcTI7";
		countD = 78;
		countE = 78;
		countF = 0;
		countG = 74;
		ratioM = -2.6394663924563105e-239;
		labelO = "tJnGvQtDtZAh";
		countH = 13;
		ratioN = 5.477921803075243E140;
		ratioO = -4.50920175892576E110;
		
		double diffA = ratioN - ratioL;
		// countA and countB are set above, so this is 28 + 50 = 78 on every call.
		int    sumA  = countA + countB;
		
		return "mhUAYtCWrWMYJsehNR3C";
	}
}
