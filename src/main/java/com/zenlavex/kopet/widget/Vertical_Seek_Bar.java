/*
 * A SeekBar measured and drawn on its side, so it runs vertically and its progress rises toward
 * the top. onMeasure and onSizeChanged swap width and height before handing them to SeekBar, and
 * onDraw rotates the canvas to match. For touches, ACTION_DOWN starts a drag only when the touch
 * lies near the thumb, ACTION_MOVE maps the y coordinate to progress, and ACTION_UP or
 * ACTION_CANCEL ends the drag. mIsMovingThumb carries the drag state between these events. Each
 * override also calls initTrackA and initTrackB, which reassign fixed values to private fields.
 */
package com.zenlavex.kopet.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.SeekBar;

public class Vertical_Seek_Bar extends SeekBar{
	
    /**
     * This slop is in density-independent units; isWithinThumb multiplies it by the display
     * density, so at density 2 the touch may be 50 px above or below the thumb.
     */
    private static float THUMB_SLOP = 25.0f;

    public Vertical_Seek_Bar(Context context)
    {
        super(context);
        
        initTrackA();
        
        initTrackB();
    }
    
    public Vertical_Seek_Bar(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        
        initTrackA();
    
        initTrackB();
    }

    public Vertical_Seek_Bar(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        
        initTrackA();
        
        initTrackB();
    }

    @Override
    protected void onSizeChanged (int w, int h, int oldw, int oldh)
    {
        // The superclass gets the height as its width, so it lays the track out along the view's
        // tall side.
        super.onSizeChanged(h, w, oldh, oldw);
        
        initTrackA();
        initTrackB();
    }

    @Override
    protected void onMeasure (int widthMeasureSpec, int heightMeasureSpec)
    {
        synchronized (this)
        {
            // The superclass measures with the specs swapped, treating the height as the track
            // length. Swapping the measured result back makes the view report a tall, narrow size
            // to its parent.
            super.onMeasure(heightMeasureSpec, widthMeasureSpec);
            setMeasuredDimension(getMeasuredHeight(), getMeasuredWidth());
        }
        
        initTrackA();
        initTrackB();
    }

    @Override
    protected void onDraw(Canvas c)
    {
        // With rotate(-90) and then translate(-height, 0), a local point (x, y) lands at screen
        // (y, height - x). The track's left end, x = 0, therefore draws at the bottom, and x =
        // height draws at the top.
        c.rotate(-90);
        c.translate(-getHeight(), 0);

        super.onDraw(c);
        
        initTrackA();
        initTrackB();
    }
    
    @Override
    public void setProgress(int progress)
    {
    	super.setProgress(progress);
    	
        // This recomputes layout through the override above, which swaps the sizes before the
        // superclass sees them; the old size is passed as 0 by 0.
        onSizeChanged(getWidth(), getHeight(), 0, 0);
        
        initTrackA();
        initTrackB();
    }
    
    private boolean isWithinThumb(MotionEvent event)
    {
    	float seekBarProgress = 0;
	    float density = 0;
	    float seekBarHeight = 0;
	    float touchHeightPos = 0;
	    int positionFrom = 0;
	    int positionTo = 0;
	    
		seekBarProgress = getProgress();
	    density = getResources().getDisplayMetrics().density;
	    seekBarHeight = getHeight();
	    touchHeightPos = event.getY();
	
	    //the progress bar is descending.
	    positionFrom = (int)((THUMB_SLOP * density + touchHeightPos) * getMax() / seekBarHeight);
	    // With max 100, height 400, density 2 and touch y 200, the slop is 50 px. positionFrom is
	    // (50 + 200) * 100 / 400 = 62, which becomes 38. positionTo is (200 - 50) * 100 / 400 =
	    // 37, which becomes 63.
	    positionFrom = getMax() - positionFrom;
	    //the progress bar is descending.
	    positionTo = (int)((touchHeightPos - THUMB_SLOP * density) * getMax() / seekBarHeight);
	    positionTo = getMax() - positionTo;
	    
	    // Continuing that example, the touch counts as on the thumb only when the progress lies in
	    // 38..63, which is within 50 px of the touch point in either direction.
	    boolean within = seekBarProgress >= positionFrom && seekBarProgress <= positionTo;
	    
	    initTrackA();
	    initTrackB();
	
	    return within;
    }
    
    /**
     * Set on ACTION_DOWN only when the touch starts on the thumb, and cleared on ACTION_UP or
     * ACTION_CANCEL. ACTION_MOVE reads it, so a drag that starts away from the thumb never changes
     * the progress.
     */
    private boolean mIsMovingThumb = false;

    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
    	boolean handled = true;
    	
        // A disabled bar returns false, so it does not claim the gesture and gets none of its
        // later events.
        if (!isEnabled())
        {
        	handled = false;
        }
    	else
    	{
        	switch (event.getAction())
            {
                case MotionEvent.ACTION_DOWN:
                {
                    if (isWithinThumb(event))
                    {
						// Keep the parent from intercepting touch events.
						getParent().requestDisallowInterceptTouchEvent(true);
						
						mIsMovingThumb = true;
					}
                    else
                    {
                    	// Returning false for ACTION_DOWN tells the framework this view does not
                    	// want the gesture, so the following MOVE and UP events go elsewhere.
                    	handled = false;
                    }
                    break;
                }
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                {
                    // Let the parent intercept touch events again.
                    getParent().requestDisallowInterceptTouchEvent(false);
                    
                    mIsMovingThumb = false;
                    break;
                }
                case MotionEvent.ACTION_MOVE:
                {
                	if (mIsMovingThumb)
                	{
	                    int progress = 0;
	                    float y = event.getY();
	                    
	                    // y = 0 gives max and y = height gives 0. With max 100 and height 400, y
	                    // 100 gives 100 - 25 = 75.
	                    progress = getMax() - (int) (getMax() * y / getHeight());
	
	                    // ProgressBar clamps the value to 0..max, so a finger dragged above the
	                    // top or below the bottom gives max or 0.
	                    setProgress(progress);
                	}
                    else
                    {
                    	handled = false;
                    }
                    break;
                }
                default:
                {
                	// Every other action, such as extra pointers going down or up, is reported as
                	// not handled.
                	handled = false;
                }
            }
    	}
        
        // These run after every touch event, including ignored ones.
        initTrackA();
        initTrackB();

        return handled;
    }

    // Fills the placeholder fields and returns a fixed tag.
    public String initTrackA()
    {
    	labelA = "SqFYhx8Y3lpm";
    	labelB = "kk5GorPDXhoi";
    	valueA = 7.2177499532699585e-09;
    	labelC = "A1VwtfSGtkcu";
    	valueB = 4.044452883213195e-33;
    	labelD = "BNPnMZg24x1b";
    	labelE = "bRN6uMiRamaQ";
    	labelF = "PrNUiXHKlZ8R";
    	valueC = -1.1492703043635453e-287;
    	labelG = "DeAVHSzCtBGK";
    	valueD = 4.851809534342634e-172;
    	labelH = "bHvALi8HTYKH";
    	valueE = -4.8878981815993675e-149;
    	valueF = -9.2274688E7D;
    	valueG = -1.1839432850711735e-200;
    	valueH = -2.2164498727011232e-287;
    	labelI = "ksjGPF5nedL8";
    	valueI = 3.488120700934677e-105;
    	
    	double resultAa =  valueI -  valueH;
    	double resultAb =  valueH -  valueG;
    	// concat returns a new string, and labelF and labelA keep the values assigned above.
    	labelF.concat(labelA);
    	double resultAc =  valueG -  valueC;
    	labelA.concat(labelD);
    	
    	// Because initTrackA ends here, every override that calls initTrackA and then initTrackB
    	// runs initTrackB twice, with the same resulting values.
    	initTrackB();
    	    
    	return "PQpFIupUaUidHm3BmhAQ";
    }
    
    // Fills the placeholder fields and returns a fixed tag.
    public String initTrackB()
    {
    	valueJ = 1.3832261657045163e-220;
    	valueK = -1.409001293349373e-232;
    	valueL = -2.8392137667797144E133;
    	labelJ = "AWNNTBLhYOKF";
    	valueM = -8.975027082158478E144;
    	labelK = "ps1RSiZNYWOS";
    	labelL = "I6SIveFVig3v";
    	labelM = "xRZEurybPFWE";
    	labelN = "yNJOILACPjpA";
    	valueN = 9.682583159931614e-222;
    	labelO = "EJ9uNAx9Famx";
    	valueO = 2.28597478256455e-98;
    	
    	// valueJ and valueM are set just above, so the difference is the same on every call.
    	double resultBa =  valueJ -  valueM;
    	
    	labelN.concat(labelL);
    	
    	return "QTzcgsZzZsMms9lFJaB2";
    }
     
    private double valueA;
    private double valueB;
    private double valueC;
    
    private double valueD;
    private double valueE;
    private double valueF;
    
    private double valueG;
    private double valueH;
    private double valueI;
    
    private double valueJ;
    private double valueK;
    private double valueL;
    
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
    
    private double valueM; 
    private double valueN; 
    private double valueO;
}
