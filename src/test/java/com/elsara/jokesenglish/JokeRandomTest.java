/*
 * Robolectric tests of the random joke screen. They check that the shown joke belongs to the
 * category named in its toolbar and that repeated draws show more than one joke, that zooming out
 * stops at 0 and the size is saved through SharedPreferencesText for the next start, and that
 * bookmarking and sharing both use the shown text.
 */
package com.elsara.jokesenglish;

import static com.elsara.jokesenglish.JokeActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class JokeRandomTest {

    @Test
    public void showsAJokeOfItsCategoryAndDrawsAgain() {
        JokeRandom activity = Robolectric.setupActivity(JokeRandom.class);
        Set<String> shown = new HashSet<>();
        // Twenty draws, each checked against the category shown at that moment.
        for (int i = 0; i < 20; i++) {
            JokesCategory categories = new JokesCategory();
            String title = text(activity, R.id.toolbar_title_random);
            // The toolbar title is mapped back to its category name through the parallel title and
            // name lists of JokesCategory.
            String name = categories.getCategoryNames().get(categories.getCategoryTitles().indexOf(title));
            DatabaseAccess databaseAccess = DatabaseAccess.getInstance(activity);
            databaseAccess.open();
            Set<String> cleaned = new HashSet<>();
            for (String joke : databaseAccess.getQuotes(name)) {
                // The same cleanup chain as JokeActivity.cleanJoke, so raw jokes can be compared
                // with the shown text.
                cleaned.add(joke.replace("\\n", "").replace("&quot;", " ").replace("\\r", " ").replace(".", "\n"));
            }
            databaseAccess.close();
            assertTrue(cleaned.contains(text(activity, R.id.textJoke)));
            shown.add(text(activity, R.id.textJoke));
            activity.findViewById(R.id.random).performClick();
        }
        // Over twenty draws the random button showed at least two different jokes.
        assertTrue(shown.size() > 1);
    }

    @Test
    public void zoomStaysAtZeroOrAboveAndIsShared() {
        // Starting from a stored size of 1.
        new SharedPreferencesText().save(RuntimeEnvironment.getApplication(), 1);
        JokeRandom activity = Robolectric.setupActivity(JokeRandom.class);
        activity.findViewById(R.id.zoom_out).performClick();
        activity.findViewById(R.id.zoom_out).performClick();
        // Two zoom-outs: 1 to 0, then 0 to -1, clamped back to 0.
        assertEquals(0, ((TextView) activity.findViewById(R.id.textJoke)).getTextSize(), 0);
        activity.findViewById(R.id.zoom_in).performClick();
        // Zoom in takes it to 1 and saves it; a new screen reads 1 back.
        assertEquals(1, Robolectric.setupActivity(JokeRandom.class).textSize, 0);
    }

    @Test
    public void bookmarksAndSharesTheShownJoke() {
        JokeRandom activity = Robolectric.setupActivity(JokeRandom.class);
        String joke = text(activity, R.id.textJoke);
        activity.findViewById(R.id.bookmarkjoke).performClick();
        // The table is empty at the start of the test, so the new bookmark is row 0.
        JokeEvent link = new DatabaseHandler(activity).getAllLinks().get(0);
        assertEquals(text(activity, R.id.toolbar_title_random), link.getTitle());
        assertEquals(joke, link.getLink());
        assertEquals("Added to bookmarks", ShadowToast.getTextOfLatestToast());

        activity.findViewById(R.id.sharejoke).performClick();
        Intent sent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("text/plain", sent.getType());
        // The shared text is the same shown joke that was bookmarked.
        assertEquals(joke, sent.getStringExtra(Intent.EXTRA_TEXT));
    }
}
