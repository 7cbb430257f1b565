/*
 * Opens JokeActivity on the cow_jokes category of the bundled jokes database and checks the
 * toolbar title, the first joke as cleaned, the counter, wrapping back past the first joke, and
 * that the bookmark button stores the shown text under the category title. Also holds the text
 * helper the other screen tests use.
 */
package com.elsara.jokesenglish;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class JokeActivityTest {

    @Test
    public void pagesThroughTheCategoryAndBookmarks() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), JokeActivity.class)
                .putExtra("category", "cow_jokes").putExtra("categoryTitle", "Cow");
        JokeActivity activity = Robolectric.buildActivity(JokeActivity.class, intent).setup().get();
        // The first cow joke as cleanJoke leaves it, periods turned into line breaks.
        String shown = "Why did the cow cross the road? To get to the udder side\n";
        assertEquals("Cow", text(activity, R.id.toolbar_title_joke));
        assertEquals(shown, text(activity, R.id.textJoke_joke));
        assertEquals("1/3", text(activity, R.id.num_jokes_joke));

        // Back from the first joke wraps to the last; the forward click after wraps to index 0
        // again, so the first joke is bookmarked.
        activity.findViewById(R.id.back_joke).performClick();
        assertEquals("3/3", text(activity, R.id.num_jokes_joke));
        activity.findViewById(R.id.forward_joke).performClick();
        activity.findViewById(R.id.bookmarkjoke_joke).performClick();
        List<JokeEvent> links = new DatabaseHandler(activity).getAllLinks();
        assertEquals("Cow", links.get(0).getTitle());
        // The stored link is the cleaned text, not the raw database text.
        assertEquals(shown, links.get(0).getLink());
        assertEquals("Added to bookmarks", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Reads a TextView's text as a String.
     */
    static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
