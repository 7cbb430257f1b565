package com.elsara.jokesenglish;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;

/**
 * The start: the list of joke categories, and a menu to the random joke, the bookmarks and About.
 */
public class MainActivity extends AppCompatActivity {

    // Text size saved on the first start, when SharedPreferencesText holds none.
    static final float DEFAULT_TEXT_SIZE = 20;

    JokesCategory jokesCategory = new JokesCategory();
    SharedPreferencesText textSizePrefs = new SharedPreferencesText();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);

        Toolbar toolBar = findViewById(R.id.toolbar);
        setSupportActionBar(toolBar);
        // 0 means no stored size, and the joke screens apply the stored size as it is
        if (textSizePrefs.getValue(this) == 0) {
            textSizePrefs.save(this, DEFAULT_TEXT_SIZE);
        }

        RecyclerView recyclerView = findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new SimpleStringRecyclerViewAdapter(this,
                jokesCategory.getCategoryTitles(), jokesCategory.getCategoryNames()));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_random) {
            startActivity(new Intent(this, JokeRandom.class));
        } else if (item.getItemId() == R.id.action_bookmarks) {
            startActivity(new Intent(this, BookmarksActivity.class));
        } else if (item.getItemId() == R.id.action_about) {
            startActivity(new Intent(this, PopupWindowAbout.class));
        } else {
            return super.onOptionsItemSelected(item);
        }
        return true;
    }
}
