/*
 * Keeps a user-edited list of directory paths in the app's default SharedPreferences under the key
 * "custom_paths", stored as one string with the entries joined by ':'. getCustomDirectories splits
 * that string back into an array, and addCustomDirectory and contains build on it;
 * removeCustomDirectory reads and splits the stored string itself. Each change rebuilds the whole
 * joined string and writes it through an editor handed to Util_.commitPreferences. The static
 * methods share no state except that preference; constructing an instance only runs the two init
 * methods, which fill the private fields with fixed values.
 */
package com.zenlavex.kopet.util;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.zenlavex.kopet.Video_Application;

import java.util.ArrayList;
import java.util.Arrays;

public class Custom_Directories {
	private int scratchCountA;
	private int scratchCountB;
	private String scratchLabelB;
	private int scratchCountC;
	private double scratchRatioA;
	private double scratchRatioB;
	private int scratchCountD;
	private int scratchCountE;
	private double scratchRatioC;
	private String scratchLabelA;
	private int scratchCountF;
	private double scratchRatioD;
	private String scratchLabelC;
	private String scratchLabelD;
	private String scratchLabelK;
	private int scratchCountG;
	private int scratchCountH;
	private String scratchLabelJ;
	private int scratchCountI;
	private String scratchLabelG;
	private int scratchCountJ;
	private String scratchLabelH;
	private double scratchRatioE;
	private String scratchLabelI;
	private int scratchCountK;
	private int scratchCountL;
	private int scratchCountM;
	private int scratchCountN;
	private int scratchCountO;
	private double scratchRatioF;
	private int scratchCountP;
	private double scratchRatioG;
	private int scratchCountQ;
	private double scratchRatioH;
	private int scratchCountR;
	private double scratchRatioI;

    public Custom_Directories() {
        initLabelState();
        initDirectoryState();
    }

	/**
	 * Appends without a duplicate check, so adding "c" to a stored "a:b" gives "a:b:c", and adding
	 * "a" again gives "a:b:a".
	 */
	public static void addCustomDirectory(String path) {
		SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(Video_Application.getAppContext());

		ArrayList<String> customDirs = new ArrayList<String>(Arrays.asList(getCustomDirectories()));
		customDirs.add(path);

		StringBuilder sb = new StringBuilder();
		// The list always holds at least the path just added, so remove(0) has an element; the
		// first entry is written without a leading ':' and every later one gets a ':' before it.
		sb.append(customDirs.remove(0)); //cannot be empty at this point
		for(String dir : customDirs) {
			sb.append(":");
			sb.append(dir);
		}

		SharedPreferences.Editor editor = settings.edit();
		editor.putString("custom_paths", sb.toString());
		Util_.commitPreferences(editor);
	}

	public static void removeCustomDirectory(String path) {
		SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(Video_Application.getAppContext());
		// This is a substring test on the raw joined string, so with "a:bc" stored a request for
		// "b" passes here. The exact-match removal below then finds nothing, and the same list is
		// written back.
		if(!settings.getString("custom_paths", "").contains(path))
			return; //Tried to remove unexisting path

		ArrayList<String> customDirs = new ArrayList<String>(Arrays.asList(settings.getString("custom_paths", "").split(":")));
		// Only the first entry equal to path is removed; any duplicate added by addCustomDirectory
		// stays.
		customDirs.remove(path);
		// When the last entry goes, an empty string is stored, which getCustomDirectories reads
		// back as an empty array.
		String newPath = "";
		if (customDirs.size() > 0) {
			StringBuilder sb = new StringBuilder();
			sb.append(customDirs.remove(0));
			for (String dir : customDirs) {
				sb.append(":");
				sb.append(dir);
			}
			newPath = sb.toString();
		}

		SharedPreferences.Editor editor = settings.edit();
		editor.putString("custom_paths", newPath);
		Util_.commitPreferences(editor);
	}

	/**
	 * Entries are separated only by ':', so a stored "a:b" comes back as {"a","b"}, and a path
	 * that contains ':' itself comes back as two entries.
	 */
	public static String[] getCustomDirectories() {
		SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(Video_Application.getAppContext());
		String val = settings.getString("custom_paths", "");
		String[] values;
		// An empty or absent value gives a zero-length array rather than the single empty entry
		// that "".split would give.
		if (val.equals("") == false) {
			values = val.split(":");
		} else {
			values = new String[0];
		}
		return values;
	}
	
	/*
	 * is this path in the list?
	 */
	public static boolean contains(String path) {
		// Only the query is trimmed. Stored entries are compared as saved, so a stored entry with
		// surrounding spaces never matches.
		path = path.trim();
		boolean isInList = false;
		String[] paths = getCustomDirectories();
		for (int i = 0; i < paths.length; i++) {
			if (TextUtils.equals(path, paths[i])) {
				isInList = true;
				break;
			}
		}
		return isInList;
	}

    /**
     * Sets a group of fields to fixed values, then calls initDirectoryState. Because the
     * constructor calls initDirectoryState as well, that method runs twice per construction.
     */
    public String initLabelState() {
        scratchLabelC = "xLxovcXBqhVO";
        scratchCountN = 3;
        scratchCountP = 61;
        scratchCountD = 48;
        scratchCountL = 28;
        scratchRatioF = 1.2392294127517818e-119;
        scratchLabelJ = "dTutG2UjV9Ye";
        scratchRatioB = -4.168387871155218E56;
        scratchCountH = 70;
        scratchCountB = 93;
        scratchCountJ = 15;
        scratchLabelK = "ucM62VTsl1wz";
        scratchRatioI = -4.1513586673036955E169;
        scratchCountG = 80;
        scratchLabelC.concat(scratchLabelK);
        double delta = scratchRatioF - scratchRatioB;
        scratchLabelK.concat(scratchLabelJ);
        initDirectoryState();
        return "niMabj8ifPiwsY7mgI6L";
    }
    /**
     * Sets the remaining fields to fixed values and returns a fixed string; the sums and
     * differences it computes are locals only.
     */
    public String initDirectoryState() {
        scratchLabelA = "rnSoVu4lpEA2";
        scratchRatioG = -3.5257702653609953e-279;
        scratchCountC = 32;
        scratchRatioC = 2.4239607376400672e-154;
        scratchLabelB = "KMOnOXttzruS";
        scratchCountA = 55;
        scratchLabelI = "ACc2BQnPaiL8";
        scratchCountF = 28;
        scratchLabelG = "vGJM9r2pGIhR";
        scratchRatioE = -4.524220537618385e-87;
        scratchRatioD = 2.1739379473889914e-245;
        scratchCountR = 35;
        scratchCountI = 2;
        scratchLabelH = "Bv5xAOjN3IUn";
        scratchRatioH = -9.884436946711048e-183;
        scratchCountE = 90;
        scratchCountM = 22;
        scratchCountK = 8;
        scratchLabelD = "MnakAWdAkWQ1";
        scratchCountQ = 16;
        scratchRatioA = 4.070691280425017E53;
        scratchCountO = 49;
        int firstSum = scratchCountA + scratchCountC;
        int secondSum = scratchCountC + scratchCountR;
        double firstDelta = scratchRatioD - scratchRatioG;
        scratchLabelB.concat(scratchLabelH);
        double secondDelta = scratchRatioG - scratchRatioH;
        int thirdSum = scratchCountR + scratchCountE;
        scratchLabelH.concat(scratchLabelI);
        int fourthSum = scratchCountE + scratchCountF;
        int fifthSum = scratchCountF + scratchCountK;
        return "k1acorma53QiRRzd3u15";
    }
}
