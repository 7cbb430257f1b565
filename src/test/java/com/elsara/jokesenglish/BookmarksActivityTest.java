/*
 * Robolectric test of the bookmarks screen: two bookmarks are written through DatabaseHandler,
 * then the activity is built through onResume so its adapter reads them. It checks the intent a
 * row tap sends, that a swiped row survives when undo is tapped, that a swiped row is deleted once
 * the 3 second delay passes, and that onResume reads the table again. The shadow main looper is
 * advanced by hand so the delayed removal runs without real waiting.
 */
package com.elsara.jokesenglish;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class BookmarksActivityTest {

    @Test
    public void opensBookmarksAndRemovesASwipedRowUnlessUndone() {
        DatabaseHandler db = new DatabaseHandler(RuntimeEnvironment.getApplication());
        db.addLink(new JokeEvent("Cow", "joke one"));
        db.addLink(new JokeEvent("Dog", "joke two"));
        ActivityController<BookmarksActivity> controller = Robolectric.buildActivity(BookmarksActivity.class).setup();
        BookmarksActivity activity = controller.get();
        RecyclerView list = activity.recyclerView;
        // Both seeded bookmarks are listed.
        assertEquals(2, list.getAdapter().getItemCount());

        // Tapping the second row opens the reader at that row.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(JokeActivityBookmark.class.getName(), started.getComponent().getClassName());
        // The two lists come in insertion order, matching the rows.
        assertEquals(Arrays.asList("Cow", "Dog"), started.getStringArrayListExtra("categoryTitle"));
        assertEquals(Arrays.asList("joke one", "joke two"), started.getStringArrayListExtra("jokes"));
        assertEquals(1, started.getIntExtra("index", -1));

        // Marks the first row, Cow, for removal.
        swipe(list, 0);
        View undo = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.undo_button);
        assertEquals(View.VISIBLE, undo.getVisibility());
        undo.performClick();
        // Undo was tapped before the delay ran out, so advancing 3 seconds deletes nothing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(2, db.getAllLinks().size());

        swipe(list, 0);
        // No undo this time, so after 3 seconds the first row is gone from the table and the
        // adapter, leaving joke two.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals("joke two", db.getAllLinks().get(0).getLink());
        assertEquals(1, list.getAdapter().getItemCount());

        // Removed behind the adapter's back; pause and resume make onResume build a new adapter
        // from the now empty table.
        db.deleteLink(new JokeEvent("Dog", "joke two"));
        controller.pause().resume();
        assertEquals(0, activity.recyclerView.getAdapter().getItemCount());
    }

    /**
     * Idles first so the rows are laid out and a view holder exists, then calls the swipe callback
     * directly and idles again so the rebind happens.
     */
    private static void swipe(RecyclerView list, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        ((BookmarksActivity) list.getContext()).swipeCallback
                .onSwiped(list.findViewHolderForAdapterPosition(position), ItemTouchHelper.LEFT);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
