/*
 * Stores a list of strings as a set under one key in the AOP_PREFS preferences file, and can read,
 * clear or remove it. Because a set is stored, duplicates are lost and order is not kept: saving
 * [a, b, a] reads back as a set of a and b, in any order.
 */
package com.elsara.jokesenglish;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public class SharedPreferedCategories {
    // SharedPreferences Details
    private static final String PREFS_NAME = "AOP_PREFS";
    private static final String PREFS_KEY = "AOP_PREFS_String";

    // Save Method
    public void save(Context context, ArrayList<String> text) {
        // Converting to a set drops duplicate entries and the list order.
        Set<String> set = new HashSet<String>();
        set.addAll(text);
        // commit writes synchronously and blocks the calling thread until the write is done.
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                .edit()
                .putStringSet(PREFS_KEY, set)
                .commit();
    }
    // Get Method
    public Set<String> getValue(Context context) {
        SharedPreferences settings = context.getSharedPreferences(PREFS_NAME,
                Context.MODE_PRIVATE);
        // Returns null when nothing has been saved, so callers must check for null before using
        // the result.
        if (settings.getStringSet(PREFS_KEY, null) == null) {
            return null;
        }
        return settings.getStringSet(PREFS_KEY, null);
    }
    // Clear All SharedPreferences
    public void clearSharedPreference(Context context) {
        SharedPreferences settings = context.getSharedPreferences(PREFS_NAME,
                Context.MODE_PRIVATE);
        // clear empties the whole AOP_PREFS file, not just this key, and apply writes in the
        // background, unlike the commit calls in this class.
        settings.edit().clear().apply();
    }
        // Delete Single key/value Pair
    public void removeValue(Context context) {
        SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.remove(PREFS_KEY);
        editor.commit();
    }
}
