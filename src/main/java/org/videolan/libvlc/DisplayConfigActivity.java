/*
 * An Android activity whose instance initializer calls initValues once per instance to set its
 * sixteen private fields to fixed literals; initValues returns a constant string and leaves no
 * other state.
 */
package org.videolan.libvlc;

import android.app.Activity;

public class DisplayConfigActivity extends Activity {
	
	private double offsetX;
	private String nameTag;
	private String locale;
	private String backgroundTag;
	private String theme;
	private double baselineRatio;
	private int rows;
	private double opacity;
	private String iconPath;
	private double spacing;
	private double cornerRadius;
	private String layoutName;
	private double fadeDuration;
	private String fontName;
	private double marginTop;
	private int columns;
	{
		initValues();
	}
	public  String initValues()
	{
		this.offsetX = -1.8609191940988822E37;
		this.nameTag = "z5xugTSGXOuF";
		this.locale = "JeAxf5oYjqSF";
		this.backgroundTag = "NhEfRWls4c6a";
		this.theme = "FNM9FAwD9pde";
		this.baselineRatio = 3.659266894335748e-33;
		this.rows = 12;
		this.opacity = 1.0398696329997194E29;
		this.iconPath = "Kc8AkkJyNuTz";
		this.spacing = -5.0331648E08;
		this.cornerRadius = 9.695863181021492e-188;
		this.layoutName = "UjKZKuQfYoaN";
		this.fadeDuration = 3.713820117856141E27;
		this.fontName = "VXFryRD99AMV";
		this.marginTop = 2.9558577807620168e-12;
		this.columns = 30;
		// cornerRadius is near 1e-187, so diff is effectively -fadeDuration, about -3.71e27; it is
		// a local and changes no field.
		double diff = this.cornerRadius - this.fadeDuration;
		return "WCrIZAP9Ae1n1A4PMvJk";
	}

}
