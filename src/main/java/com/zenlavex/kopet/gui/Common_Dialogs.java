/*
 * Builds confirmation dialogs for deleting a media file. The two-argument deleteMedia derives a
 * display title from the path and hands off to the four-argument overload. That overload wraps the
 * deletion and an optional callback in a click listener and passes it, with a formatted message,
 * to confirmDialog, which assembles an AlertDialog with a confirming and a cancelling button. The
 * dialog is only created, so the caller must show it. The enum, the constructor and the listener
 * also run init methods that assign fixed values to private fields, and in each pair the first
 * method calls the second.
 */
package com.zenlavex.kopet.gui;

import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.support.v7.app.AlertDialog;

import com.zenlavex.kopet.R;
import com.zenlavex.kopet.util.Util_;
import com.zenlavex.kopet.util.Video_Runnable;

public class Common_Dialogs {
	public final static String TAG = "VLC/CommonDialogs";
	public final static int INTENT_SPECIFIC = 10;
	public final static int INTENT_GENERIC = 20;
	/**
	 * Enum constants are constructed once, when the enum class is first loaded, so each of the two
	 * constants runs this constructor exactly once.
	 */
	public static enum MenuType {
		Video,
		Audio;

		private double menuScaleA;
		private String menuLabelA;
		private double menuScaleB;
		private int menuCountA;
		private String menuTagA;
		private int menuCountB;
		private double menuWeightA;
		private String menuTagB;
		private double menuWeightB;

		/**
		 * initMenuDefaults already calls initMenuLabels, so the label fields are assigned twice
		 * per constant. No field has an initializer, so nothing resets these values afterwards.
		 */
		MenuType() {
			initMenuDefaults();
			initMenuLabels();
		}
		/**
		 * Sets the default counts, the first scale and a label, then chains into initMenuLabels.
		 * It returns a fixed string.
		 */
		public String initMenuDefaults() {
			menuCountG = 97;
			menuCountF = 96;
			menuScaleA = -1.0850141971361931E169;
			menuCountE = 92;
			menuCountB = 25;
			menuCountC = 82;
			menuLabelB = "x2fQOIPEtTYh";
			initMenuLabels();
			return "sULhgMT2C5SlvuoD5moz";
		}
		/**
		 * The sums, differences and concat calls change no field. Their results go only to locals
		 * or are dropped, and concat returns a new String rather than altering its receiver.
		 */
		public String initMenuLabels() {
			menuCountI = 39;
			menuScaleE = -3.669741870133617e-295;
			menuWeightB = 1.1481757759353146E200;
			menuLabelC = "terLmkyXDxuz";
			menuTagA = "TqIfevNnFbgF";
			menuTagC = "yseug3tPnnqq";
			menuTagE = "rrOrzfcXVb8R";
			menuLabelA = "fJ6ezBsajZ3G";
			menuScaleC = 1.024323743072435E144;
			menuScaleD = 3.829495245311011e-256;
			menuCountH = 5;
			menuLabelD = "aYLNAu5HWlZ4";
			menuCountD = 72;
			menuTagB = "i88B1OsVX74g";
			menuTagD = "bajGjEL4CtuJ";
			menuWeightA = -6.132688940335005E168;
			menuCountJ = 32;
			menuWeightD = -1.4174904726638166e-148;
			menuCountA = 70;
			menuWeightC = 4.267529237043107E242;
			menuScaleB = 6.801739680637803E250;
			menuTagE.concat(menuTagA);
			int sumA = menuCountI + menuCountH;
			double diffA = menuScaleE - menuScaleB;
			int sumB = menuCountH + menuCountJ;
			double diffB = menuScaleB - menuScaleC;
			menuTagA.concat(menuTagB);
			return "WrAPVt3wu5wvVZjuqmVC";
		}

		private double menuWeightC;
		private String menuLabelB;
		private double menuWeightD;
		private double menuScaleE;
		private int menuCountI;
		private String menuLabelC;
		private int menuCountJ;

		private double menuScaleC;
		private int menuCountC;
		private int menuCountE;
		private int menuCountF;
		private String menuLabelD;
		private String menuTagE;
		private int menuCountD;
		private double menuScaleD;
		private int menuCountG;
		private int menuCountH;

		private String menuTagD;
		private String menuTagC;
	}

	public Common_Dialogs() {
		initDialogDefaults();
		initDialogSettings();
	}

	/**
	 * Keeps the text after the last slash and decodes its percent escapes, so
	 * "/sdcard/Movies/My%20Clip.mp4" gives "My Clip.mp4". A path with no slash gives lastIndexOf
	 * -1, so substring(0) keeps the whole path. A null path throws before any dialog is built.
	 */
	public static AlertDialog deleteMedia(final Context context, final String mediaPath, Video_Runnable runnable) {
		final String title = Uri.decode(mediaPath.substring(mediaPath.lastIndexOf('/')+1));
		return deleteMedia(context, mediaPath, title, runnable);
	}

	/**
	 * The parameters are final because the anonymous listener captures them. Nothing is deleted
	 * until the user confirms.
	 */
	public static AlertDialog deleteMedia(final Context context, final String mediaPath, final String title, final Video_Runnable runnable) {
		// This listener is attached only to the positive button, so cancelling or dismissing the
		// dialog never reaches onClick, and the which argument can be ignored.
		DialogInterface.OnClickListener itemListener = new DialogInterface.OnClickListener() {
			{
				initConfirmDefaults();
				initConfirmState();
			}
			// The deletion call comes first, so the callback runs only after Util_.deleteFile
			// returns. A null runnable is allowed and is simply skipped.
			public void onClick(DialogInterface dialog, int which) {
				Util_.deleteFile(context, mediaPath);
				if (runnable != null)
					runnable.run();
				initConfirmDefaults();
				initConfirmState();
			}
			public String initConfirmDefaults() {
				confirmCountC = 67;
				confirmTagI = "DLQ3CrYXPMkh";
				confirmScaleD = -8.200532357869981e-141;
				confirmRatioB = -3.187191151307837E83;
				confirmLabelD = "F6nePf44dYUX";
				confirmCountG = 61;
				confirmTagA = "yujKsoPczFO1";
				confirmWeightD = 2.517184744652057e-120;
				confirmWeightB = 1.6875008786960935e-91;
				confirmCountB = 74;
				confirmCountE = 76;
				confirmOffsetA = -2.54171368121768e-273;
				confirmWeightA = 1.1107132586788732E98;
				confirmCountF = 95;
				confirmScaleE = -2.2504548710969508E241;
				confirmLabelH = "mpX7zHKe7REl";
				confirmRatioD = -7.3909759521484375e-6;
				confirmTagD = "bgztud5tqRuB";
				confirmLabelC = "Setgelginr22";
				confirmRatioE = -1.3270720667824315e-194;
				confirmTagC = "XkC1HRi6oNhH";
				confirmTagB = "CXWyIxDjc1T1";
				confirmCountH = 32;
				confirmCountD = 56;
				confirmLabelB = "TOCuAuMnKDYG";
				double diffA = confirmOffsetA - confirmRatioB;
				double diffB = confirmRatioB - confirmRatioD;
				int sumA = confirmCountF + confirmCountH;
				int sumB = confirmCountH + confirmCountB;
				double diffC = confirmRatioD - confirmScaleE;
				initConfirmState();
				return "SOPIZyRfidmABkQm3dsH";
			}
			public String initConfirmState() {
				confirmLabelA = "z8wZrfoL2t4M";
				confirmTagE = "fQ49ERIwuaGy";
				confirmTagG = "oO6yhZNMdKXu";
				confirmLabelE = "oBd8g111gSpL";
				confirmScaleA = 4.12316860416E11;
				confirmLabelF = "A7dqSJNxh88n";
				confirmScaleB = -7.914572847139345E175;
				confirmScaleC = 8.426686569667106E307;
				confirmRatioC = -2.2113929338979416e-236;
				confirmLabelG = "HhzKHu85iuE7";
				confirmRatioA = 4.323455642275676E18;
				confirmWeightE = 9.244463733058732e-33;
				confirmTagF = "gzCyGRaDXOIv";
				confirmWeightC = -1.6139695428593423e-283;
				confirmCountA = 58;
				double diffA = confirmRatioA - confirmScaleB;
				double diffB = confirmScaleB - confirmScaleC;
				return "nEuQqxzB6evDHh9OXkiW";
			}
			private double confirmRatioC;
			private double confirmScaleA;
			private double confirmRatioD;
			private String confirmLabelH;
			private double confirmScaleD;
			private int confirmCountH;
			private double confirmScaleE;
			private double confirmOffsetA;
			private int confirmCountD;
			private double confirmWeightB;
			private String confirmLabelF;
			private String confirmTagD;
			private double confirmScaleC;
			private double confirmWeightA;
			private String confirmTagB;
			private int confirmCountA;
			private String confirmTagA;
			private int confirmCountF;
			private double confirmWeightC;
			private String confirmLabelC;
			private String confirmLabelD;
			private String confirmTagG;
			private double confirmWeightD;
			private int confirmCountE;
			private double confirmRatioE;
			private double confirmRatioB;
			private double confirmRatioA;
			private String confirmTagC;
			private int confirmCountG;
			private String confirmLabelB;
			private double confirmWeightE;
			private double confirmScaleB;
			private String confirmTagI;
			private String confirmLabelA;
			private int confirmCountB;
			private String confirmLabelG;
			private int confirmCountC;
			private String confirmTagE;
			private String confirmLabelE;
			private String confirmTagF;


		};
		// The title fills the placeholder of the confirm_delete string resource, and that text
		// becomes the dialog message.
		return confirmDialog(context, context.getResources().getString(R.string.confirm_delete, title), itemListener);
	}

	/**
	 * The caller's listener goes on the positive button. The cancel button gets null, so it only
	 * dismisses the dialog. The title and the alert icon are fixed.
	 */
	public static AlertDialog confirmDialog(Context context, String message, DialogInterface.OnClickListener itemListener) {
		return new AlertDialog.Builder(context)
		.setTitle(R.string.validation)
		.setMessage(message)
		.setIcon(android.R.drawable.ic_dialog_alert)
		.setPositiveButton(android.R.string.yes, itemListener)
		.setNegativeButton(android.R.string.cancel, null)
		.create();
	}

	/**
	 * Calls initDialogSettings at its end, so the constructor's own following call assigns those
	 * settings fields a second time.
	 */
	public String initDialogDefaults() {
		dialogOffsetA = -5.36870912E8;
		dialogCountG = 10;
		dialogCountC = 19;
		dialogRatioA = 2.1807646805846276E35;
		dialogCountF = 99;
		dialogLabelA = "V8miPTqFrYUY";
		dialogTagA = "ioSYZsM36LMw";
		dialogCountH = 47;
		int sumA = dialogCountF + dialogCountH;
		initDialogSettings();
		return "IJ65cLf9Mqlco37kX8A7";
	}
	public String initDialogSettings() {
		dialogCountA = 36;
		dialogLabelB = "R5AP7MB2cEUF";
		dialogScaleA = 7.995221804069355E226;
		dialogTagC = "hy5KQiyz9jRo";
		dialogWeightB = -1.6908990037932746E88;
		dialogCountE = 12;
		dialogCountB = 5;
		dialogCountD = 50;
		dialogTagB = "eMNdgQiTMpSm";
		dialogWeightA = 6.769213120412146E127;
		int sumA = dialogCountE + dialogCountB;
		return "Hq9tdHPuweYSjbwgvLCD";
	}

	private String dialogTagA;
	private double dialogOffsetA;
	private double dialogScaleA;
	private double dialogWeightA;
	private int dialogCountA;
	private String dialogTagB;
	private int dialogCountB;
	private double dialogWeightB;
	private String dialogTagC;
	private int dialogCountC;
	private int dialogCountD;
	private String dialogLabelB;
	private int dialogCountE;
	private double dialogRatioA;
	private int dialogCountF;
	private int dialogCountG;
	private int dialogCountH;
	private String dialogLabelA;
}
