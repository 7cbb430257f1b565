/*
 * Binds the bookmarks list to rows and removes swiped rows after a delay. pendingRemoval stores a
 * Runnable for the item in pendingRunnables and posts it on a main-thread Handler;
 * onBindViewHolder checks that map to show either the undo button or a click that opens the
 * reader. Undo takes the Runnable out of the map and cancels it; if it runs first, it deletes the
 * bookmark from DatabaseHandler and from items. Clicks and the posted Runnables all run on the
 * main thread, so the map and the list are never touched from two threads at once.
 */
package com.elsara.jokesenglish;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Rows of the bookmarks list. A row marked for removal shows its undo button and is deleted from
 * DatabaseHandler after PENDING_REMOVAL_TIMEOUT unless undone.
 */
class LinksAdapter extends RecyclerView.Adapter<LinksViewHolder> {

    /**
     * Milliseconds, as postDelayed takes them.
     */
    private static final int PENDING_REMOVAL_TIMEOUT = 3000; // 3 sec

    private Context context;
    private List<JokeEvent> items;
    /**
     * An item is pending removal exactly while it is a key here.
     */
    private HashMap<JokeEvent, Runnable> pendingRunnables = new HashMap<>();
    /**
     * The main looper, so the delayed removal runs on the thread that changes items and notifies
     * the RecyclerView.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    private DatabaseHandler dbBookmarks;

    LinksAdapter(Context context, List<JokeEvent> items) {
        this.context = context;
        this.items = items;
        dbBookmarks = new DatabaseHandler(context);
    }

    @Override
    public LinksViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new LinksViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(final LinksViewHolder holder, int position) {
        final JokeEvent item = items.get(position);
        // The joke text tells bookmarks apart; the title is the reader's toolbar title.
        holder.titleTextView.setText(item.getLink());
        // Rows are recycled, so each branch sets both the undo button's visibility and the row's
        // click listener.
        if (pendingRunnables.containsKey(item)) {
            holder.undoButton.setVisibility(View.VISIBLE);
            holder.undoButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Keep the bookmark
                    handler.removeCallbacks(pendingRunnables.remove(item));
                    // The position is looked up again, because removals since this row was bound
                    // can have moved the item.
                    notifyItemChanged(items.indexOf(item));
                }
            });
            // A pending row does not open the reader.
            holder.itemView.setOnClickListener(null);
        } else {
            holder.undoButton.setVisibility(View.GONE);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position at the time of the click, not at bind time, since rows above it
                    // may have been removed since.
                    openBookmarks(holder.getAdapterPosition());
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    // Opens JokeActivityBookmark on every bookmark, at the given row.
    private void openBookmarks(int position) {
        // Two parallel lists in list order: index i of both is the same bookmark. With rows (Cow,
        // joke one) and (Dog, joke two), a tap on row 1 sends both lists and index 1.
        ArrayList<String> titles = new ArrayList<>();
        ArrayList<String> jokes = new ArrayList<>();
        for (JokeEvent item : items) {
            titles.add(item.getTitle());
            jokes.add(item.getLink());
        }
        Intent intent = new Intent(context, JokeActivityBookmark.class);
        intent.putStringArrayListExtra("categoryTitle", titles);
        intent.putStringArrayListExtra("jokes", jokes);
        intent.putExtra("index", position);
        context.startActivity(intent);
    }

    void pendingRemoval(int position) {
        final JokeEvent item = items.get(position);
        // A second swipe of a pending row posts no second Runnable.
        if (pendingRunnables.containsKey(item)) {
            return; // already marked
        }
        Runnable pendingRemovalRunnable = new Runnable() {
            @Override
            public void run() {
                pendingRunnables.remove(item);
                dbBookmarks.deleteLink(item);
                // The index is found again when the delay ends, because other rows may have been
                // removed meanwhile.
                int index = items.indexOf(item);
                items.remove(index);
                notifyItemRemoved(index);
            }
        };
        pendingRunnables.put(item, pendingRemovalRunnable);
        // Rebinds the row so it shows its undo button.
        notifyItemChanged(position);
        handler.postDelayed(pendingRemovalRunnable, PENDING_REMOVAL_TIMEOUT);
    }
}
