/*
 * Stores bookmarks in a local SQLite table, links(id, title, link), through SQLiteOpenHelper,
 * which runs onCreate the first time the file is opened. Each method opens the database, does one
 * insert, query or delete, and closes it again, so no connection is held between calls. The joke
 * screens write the category title as title and the cleaned joke text as link, and the bookmarks
 * screen reads the whole table back through getAllLinks.
 */
package com.elsara.jokesenglish;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The bookmarks store: one table of JokeEvents, the title (category) and link (joke text).
 */
public class DatabaseHandler extends SQLiteOpenHelper {

    private static final int DATABASE_VERSION = 1;
    private static final String DATABASE_NAME = "bookmarks.db";
    private static final String TABLE_LINKS = "links";
    private static final String KEY_ID = "id";
    private static final String KEY_TITLE = "title";
    private static final String KEY_LINK = "link";

    public DatabaseHandler(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // An INTEGER PRIMARY KEY column is SQLite's rowid, so a row inserted without an id gets
        // one assigned; getAllLinks sorts on it.
        db.execSQL("CREATE TABLE " + TABLE_LINKS + "(" + KEY_ID + " INTEGER PRIMARY KEY,"
                + KEY_TITLE + " TEXT," + KEY_LINK + " TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Only version 1 exists.
    }

    public void addLink(JokeEvent jokeEvent) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(KEY_TITLE, jokeEvent.getTitle());
        values.put(KEY_LINK, jokeEvent.getLink());
        // No id is put, so SQLite assigns it.
        db.insert(TABLE_LINKS, null, values);
        db.close();
    }

    // Every bookmark, oldest first.
    public List<JokeEvent> getAllLinks() {
        List<JokeEvent> links = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        // The projection fixes the column order that the getInt(0), getString(1) and getString(2)
        // calls below depend on.
        Cursor cursor = db.query(TABLE_LINKS, new String[]{KEY_ID, KEY_TITLE, KEY_LINK},
                null, null, null, null, KEY_ID);
        while (cursor.moveToNext()) {
            links.add(new JokeEvent(cursor.getInt(0), cursor.getString(1), cursor.getString(2)));
        }
        cursor.close();
        db.close();
        return links;
    }

    // Deletes by title and link: callers pass a new JokeEvent whose id stays 0.
    public void deleteLink(JokeEvent jokeEvent) {
        SQLiteDatabase db = this.getWritableDatabase();
        // Every row with this exact title and link goes, so two bookmarks of the same joke under
        // the same title are both removed by one call.
        db.delete(TABLE_LINKS, KEY_TITLE + " = ? AND " + KEY_LINK + " = ?",
                new String[]{jokeEvent.getTitle(), jokeEvent.getLink()});
        db.close();
    }
}
