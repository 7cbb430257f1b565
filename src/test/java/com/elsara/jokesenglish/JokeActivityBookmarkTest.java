/*
 * Robolectric tests of JokeActivityBookmark, started as LinksAdapter starts it: parallel
 * categoryTitle and jokes lists and an index. They check the title, text and 1-based counter for
 * the shown bookmark, paging that wraps at both ends, jumping by seek bar, that the bookmark
 * button deletes the shown bookmark from DatabaseHandler, and the text cleanup.
 */
package com.elsara.jokesenglish;

import static com.elsara.jokesenglish.JokeActivityTest.text;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.SeekBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class JokeActivityBookmarkTest {

    /**
     * Always three titles, with index 1, so each test starts on the second bookmark.
     */
    private JokeActivityBookmark start(String... jokes) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), JokeActivityBookmark.class)
                .putStringArrayListExtra("categoryTitle", new ArrayList<>(Arrays.asList("T1", "T2", "T3")))
                .putStringArrayListExtra("jokes", new ArrayList<>(Arrays.asList(jokes)))
                .putExtra("index", 1);
        return Robolectric.buildActivity(JokeActivityBookmark.class, intent).setup().get();
    }

    @Test
    public void pagesWithWrapAndSeekBar() {
        JokeActivityBookmark activity = start("J1", "J2", "J3");
        assertEquals("T2", text(activity, R.id.toolbar_title_bookmark));
        assertEquals("J2", text(activity, R.id.textJoke_bookmark));
        // The counter is 1-based: index 1 shows 2/3.
        assertEquals("2/3", text(activity, R.id.num_jokes_bookmark));

        activity.findViewById(R.id.forward_bookmark).performClick();
        activity.findViewById(R.id.forward_bookmark).performClick();
        // Two forward steps from index 1 go to 2, then past the end wrap to 0, shown as 1/3.
        assertEquals("1/3", text(activity, R.id.num_jokes_bookmark));
        activity.findViewById(R.id.back_bookmark).performClick();
        // Back from index 0 wraps to the last, index 2, and the title follows the index.
        assertEquals("3/3", text(activity, R.id.num_jokes_bookmark));
        assertEquals("T3", text(activity, R.id.toolbar_title_bookmark));

        ((SeekBar) activity.findViewById(R.id.seekBar_bookmark)).setProgress(0);
        // Moving the seek bar to 0 shows the first joke.
        assertEquals("J1", text(activity, R.id.textJoke_bookmark));
    }

    @Test
    public void removeDeletesTheShownBookmark() {
        JokeActivityBookmark activity = start("J1", "J2", "J3");
        DatabaseHandler db = new DatabaseHandler(activity);
        db.addLink(new JokeEvent("T1", "J1"));
        db.addLink(new JokeEvent("T2", "J2"));
        // The screen shows T2 and J2, so only that bookmark is deleted and T1 and J1 stay.
        activity.findViewById(R.id.bookmarkjoke_bookmark).performClick();
        assertEquals(1, db.getAllLinks().size());
        assertEquals("J1", db.getAllLinks().get(0).getLink());
        assertEquals("Removed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void showsTheJokeCleaned() {
        JokeActivityBookmark activity = start("a", "Hi.\\nBye.\\r&quot;Yes&quot;", "c");
        // Traced in order: literal backslash-n is removed giving "Hi.Bye.\\r&quot;Yes&quot;", each
        // &quot; becomes a space, the literal backslash-r becomes a space giving "Hi.Bye.  Yes ",
        // then each period becomes a line break.
        assertEquals("Hi\nBye\n  Yes ", text(activity, R.id.textJoke_bookmark));
    }
}
