package com.elsara.jokesenglish;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.support.v7.widget.helper.ItemTouchHelper;

/**
 * The saved bookmarks, oldest first. A tap opens them in JokeActivityBookmark; a swiped row is
 * deleted unless its undo button is tapped in time.
 */
public class BookmarksActivity extends AppCompatActivity {

    RecyclerView recyclerView;
    LinksAdapter linksAdapter;

    // Swiping a row marks it for removal.
    ItemTouchHelper.SimpleCallback swipeCallback = new ItemTouchHelper.SimpleCallback(0,
            ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT) {
        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
                              RecyclerView.ViewHolder target) {
            return false;
        }

        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
            linksAdapter.pendingRemoval(viewHolder.getAdapterPosition());
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);

        Toolbar toolBar = findViewById(R.id.toolbar);
        setSupportActionBar(toolBar);
        getSupportActionBar().setTitle(R.string.bookmarks);

        recyclerView = findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        new ItemTouchHelper(swipeCallback).attachToRecyclerView(recyclerView);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Read again, so a bookmark removed in JokeActivityBookmark is gone from the list.
        linksAdapter = new LinksAdapter(this, new DatabaseHandler(this).getAllLinks());
        recyclerView.setAdapter(linksAdapter);
    }
}
