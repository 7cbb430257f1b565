/*
 * Exercises three stores against the Robolectric application context: joke categories read from
 * the database through DatabaseAccess, bookmarks added and deleted with DatabaseHandler, and
 * category choices kept in preferences by SharedPreferedCategories. The first assertions rely on
 * no bookmarks or categories being saved yet.
 */
package com.elsara.jokesenglish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StorageTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void getQuotesGivesTheCategoryRowsInOrder() {
        DatabaseAccess databaseAccess = DatabaseAccess.getInstance(context);
        databaseAccess.open();
        List<String> cow = databaseAccess.getQuotes("cow_jokes");
        // An unknown category yields an empty list, not null.
        List<String> unknown = databaseAccess.getQuotes("no_such_jokes");
        databaseAccess.close();
        assertEquals(3, cow.size());
        assertEquals("Why did the cow cross the road? To get to the udder side.", cow.get(0));
        assertTrue(unknown.isEmpty());
    }

    @Test
    public void deleteLinkRemovesOnlyTheMatchingBookmark() {
        DatabaseHandler db = new DatabaseHandler(context);
        db.addLink(new JokeEvent("Cow", "first"));
        db.addLink(new JokeEvent("Cow", "second"));
        List<JokeEvent> links = db.getAllLinks();
        assertEquals("first", links.get(0).getLink());
        assertEquals("second", links.get(1).getLink());

        // A new JokeEvent with the same field values deletes the first row, so matching is not by
        // object identity.
        db.deleteLink(new JokeEvent("Cow", "first"));
        links = db.getAllLinks();
        assertEquals(1, links.size());
        assertEquals("second", links.get(0).getLink());
    }

    @Test
    public void categoriesAreSavedAsASet() {
        SharedPreferedCategories categories = new SharedPreferedCategories();
        assertNull(categories.getValue(context));
        // The list holds "a" twice; reading back a two-element set shows duplicates collapse on
        // save.
        categories.save(context, new ArrayList<>(Arrays.asList("a", "b", "a")));
        assertEquals(new HashSet<>(Arrays.asList("a", "b")), categories.getValue(context));
        // After removal the getter returns null again, as before any save.
        categories.removeValue(context);
        assertNull(categories.getValue(context));
    }
}
