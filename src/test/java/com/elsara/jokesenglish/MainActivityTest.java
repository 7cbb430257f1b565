/*
 * Robolectric tests of the start screen: the category list has 75 rows, the first is Cow with the
 * cow picture, and tapping the second row starts JokeActivity with the category name and title
 * extras it reads. Each menu item starts its screen, and the first start saves a text size above
 * 0.
 */
package com.elsara.jokesenglish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void listsCategoriesAndOpensOneThroughTheAds() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        RecyclerView list = activity.findViewById(R.id.recyclerview);
        // One row per entry in the JokesCategory lists.
        assertEquals(75, list.getAdapter().getItemCount());
        View row0 = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Cow", ((TextView) row0.findViewById(android.R.id.text1)).getText().toString());
        ImageView icon = row0.findViewById(R.id.avatar);
        // The picture is checked by the drawable resource it was made from.
        assertEquals(R.drawable.cow, shadowOf(icon.getDrawable()).getCreatedFromResId());

        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(JokeActivity.class.getName(), started.getComponent().getClassName());
        // The category name DatabaseAccess.getQuotes looks up, and the toolbar title.
        assertEquals("cowboy_jokes", started.getStringExtra("category"));
        assertEquals("Cowboy", started.getStringExtra("categoryTitle"));
    }

    @Test
    public void menuOpensEachScreen() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // Parallel arrays: the menu item at index i must start the screen at index i.
        int[] items = {R.id.action_random, R.id.action_bookmarks, R.id.action_about};
        Class<?>[] screens = {JokeRandom.class, BookmarksActivity.class, PopupWindowAbout.class};
        for (int i = 0; i < items.length; i++) {
            // getNextStartedActivity takes the intent off the queue, so each round sees only its
            // own click.
            shadowOf(activity).clickMenuItem(items[i]);
            assertEquals(screens[i].getName(),
                    shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void firstStartStoresATextSize() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // MainActivity stores DEFAULT_TEXT_SIZE when the stored size is 0.
        assertTrue(new SharedPreferencesText().getValue(activity) > 0);
    }
}
