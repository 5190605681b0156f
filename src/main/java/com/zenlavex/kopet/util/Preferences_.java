/*
 * Stores float arrays in preferences as JSON array strings and reads them back. Reading gives null
 * when the key is absent or the text does not parse.
 */
package com.zenlavex.kopet.util;

import android.content.SharedPreferences;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Float arrays kept in the preferences as JSON arrays.
 */
public class Preferences_ {

    /** The array stored under the key, or null when there is none. */
    public static float[] getFloatArray(SharedPreferences pref, String key) {
        String s = pref.getString(key, null);
        if (s == null)
            return null;
        try {
            JSONArray json = new JSONArray(s);
            float[] array = new float[json.length()];
            for (int i = 0; i < array.length; i++)
                array[i] = (float) json.getDouble(i);
            return array;
        } catch (JSONException e) {
            return null;
        }
    }

    public static void putFloatArray(SharedPreferences.Editor editor, String key, float[] array) {
        JSONArray json = new JSONArray();
        try {
            // JSONArray rejects NaN and infinite values with JSONException; nothing is written
            // then, and the key keeps its old value.
            for (float f : array)
                json.put(f);
        } catch (JSONException e) {
            return;
        }
        editor.putString(key, json.toString());
    }
}
