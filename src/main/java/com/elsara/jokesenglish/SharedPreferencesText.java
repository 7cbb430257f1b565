/*
 * Saves, reads, clears and removes one float text size in a private preferences file named by
 * PREFS_NAME under the key PREFS_KEY. Every method opens that same file by name, so the class
 * keeps no state and instances are interchangeable.
 */
package com.elsara.jokesenglish;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPreferencesText {

    public static final String PREFS_NAME = "TEXT_SIZE";
    public static final String PREFS_KEY = "TEXT_SIZE_String";

    public SharedPreferencesText() {
        super();
    }

    // These four methods maintain the stored text size.
    public void save(Context context, float size) {
        SharedPreferences settings;
        SharedPreferences.Editor editor;

        settings = context.getSharedPreferences(PREFS_NAME,
                Context.MODE_PRIVATE);
        editor = settings.edit();

        editor.putFloat(PREFS_KEY, size);

        // commit() writes synchronously, so a getValue call right after sees the new size; the
        // boolean success result is ignored.
        editor.commit();
    }

    public float getValue (Context c) {
        SharedPreferences settings;

        settings = c.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);

        // Returns 0 when no size is stored, for example after removeValue or
        // clearSharedPreference, so callers must treat 0 as "no size saved".
        return settings.getFloat(PREFS_KEY, 0);
    }




    public void clearSharedPreference (Context c) {
        SharedPreferences settings;
        SharedPreferences.Editor editor;

        settings = c.getSharedPreferences(PREFS_NAME,
                Context.MODE_PRIVATE);
        editor = settings.edit();

        // Unlike removeValue, this drops every key in the TEXT_SIZE file, not just PREFS_KEY.
        editor.clear();
        editor.commit();
    }

    public void removeValue (Context c) {
        SharedPreferences settings;
        SharedPreferences.Editor editor;

        settings = c.getSharedPreferences(PREFS_NAME,
                Context.MODE_PRIVATE);
        editor = settings.edit();

        editor.remove(PREFS_KEY);
        editor.commit();
    }
}
