/*
 * Persists one int under ADS_PREFS_String in the ADS_PREFS preferences file, with methods to save
 * it, read it, clear the whole file or remove the key.
 */
package com.elsara.jokesenglish;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPreferencesAds {
    public static final String PREFS_NAME = "ADS_PREFS";
    public static final String PREFS_KEY = "ADS_PREFS_String";

    public void save(Context context, int value) {
        SharedPreferences settings;
        SharedPreferences.Editor editor;
        settings = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        editor = settings.edit();
        editor.putInt(PREFS_KEY, value);
        // commit writes synchronously on the calling thread.
        editor.commit();
    }
    /**
     * The return type is a boxed Integer but is never null here, because getInt supplies the
     * default.
     */
    public Integer getValue(Context context) {
        // Returns 0 when nothing has been saved, so an unsaved value and a saved 0 read the same.
        return context.getSharedPreferences(PREFS_NAME,
                Context.MODE_PRIVATE).getInt(PREFS_KEY, 0);
    }
    // Clear All SharedPreferences
    public void clearSharedPreference(Context context) {
        SharedPreferences.Editor editor;
        SharedPreferences settings = context.getSharedPreferences(PREFS_NAME,
                Context.MODE_PRIVATE);
        editor = settings.edit();
        // Removes every key in ADS_PREFS, not only PREFS_KEY.
        editor.clear();
        editor.commit();
    }
    // Delete Single key/value Pair
    public void removeValue(Context context) {
        SharedPreferences.Editor editor;
        SharedPreferences settings = context.getSharedPreferences(PREFS_NAME,
                Context.MODE_PRIVATE);
        editor = settings.edit();
        editor.remove(PREFS_KEY);
        editor.commit();
    }
}
