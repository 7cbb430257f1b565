/*
 * Opens the jokes database bundled in the app's assets through SQLiteAssetHelper and returns the
 * jokes of one category as strings. A single instance per process is kept, and callers must call
 * open() before getQuotes and close() after, as JokeActivity does, because getQuotes reads the
 * database field that open() sets.
 */
package com.elsara.jokesenglish;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the jokes shipped in assets/databases/jokes.db, table jokes(category, joke).
 */
public class DatabaseAccess {

    private static final String DATABASE_NAME = "jokes.db";
    private static final int DATABASE_VERSION = 1;
    /**
     * Shared by every caller of getInstance; built once, on the first call.
     */
    private static DatabaseAccess instance;

    private SQLiteOpenHelper openHelper;
    private SQLiteDatabase database;

    private DatabaseAccess(Context context) {
        openHelper = new SQLiteAssetHelper(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    public static DatabaseAccess getInstance(Context context) {
        if (instance == null) {
            // The application context is stored rather than the caller's, so the kept helper does
            // not hold on to an activity.
            instance = new DatabaseAccess(context.getApplicationContext());
        }
        return instance;
    }

    public void open() {
        database = openHelper.getReadableDatabase();
    }

    public void close() {
        if (database != null) {
            database.close();
        }
    }

    // The jokes of one category, in the database's order.
    public List<String> getQuotes(String category) {
        List<String> list = new ArrayList<>();
        // The category is bound as a parameter, so its text is never spliced into the SQL.
        Cursor cursor = database.rawQuery("SELECT joke FROM jokes WHERE category = ?", new String[]{category});
        while (cursor.moveToNext()) {
            list.add(cursor.getString(0));
        }
        cursor.close();
        return list;
    }
}
