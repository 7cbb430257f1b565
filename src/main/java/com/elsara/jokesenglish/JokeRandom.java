/*
 * Shows one random joke from one randomly chosen category. retrieveDataBase picks a category
 * index, loads that category's jokes through DatabaseAccess and keeps the category title. setTexts
 * then picks a random joke from that list, cleans it and keeps the result in shareJoke, so sharing
 * and bookmarking use exactly the displayed text. Each press of the random button repeats both
 * steps, so it can change the category as well as the joke. The text size is read from
 * SharedPreferencesText and written back there after each zoom.
 */
package com.elsara.jokesenglish;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.Random;

public class JokeRandom extends AppCompatActivity implements View.OnClickListener {

    ImageButton random;
    float textSize;
    ArrayList<String> jokes;
    TextView jokeText;
    ImageButton zoomIn;
    ImageButton zoomOut;
    ImageButton sharejoke;
    ImageButton bookjoke;
    ImageButton backward;
    String shareJoke;
    String jokesCategoryTitle;
    ArrayList<String> categoryArray;
    TextView toolbarText;
    DatabaseHandler dbBookmarks;
    // Create object of SharedPreferencesText
    SharedPreferencesText textSizePrefs = new SharedPreferencesText();
    /**
     * Its name and title lists are read at the same random index in retrieveDataBase, so the
     * titles list must be at least as long as the names list.
     */
    JokesCategory jokesCategory = new JokesCategory();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_joke_random);
        Toolbar toolBar = findViewById(R.id.toolbar_random);
        setSupportActionBar(toolBar);
        // remove title from actionBar int Toolbar
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // Read before setViews, which applies it to the joke view.
        textSize = textSizePrefs.getValue(this);
        // Must run before setTexts, because setTexts indexes jokes and shows jokesCategoryTitle,
        // and both are set here.
        retrieveDataBase();

        // Load Banner Ad
        AdView mBannerAd = findViewById(R.id.adViewRandomJoke);
        new AdsController(this).loadBanner(mBannerAd);

        setViews();
        setTexts();
        setButtonListeners();
    }

    private void setViews() {
        random = findViewById(R.id.random);
        dbBookmarks = new DatabaseHandler(this);
        jokeText = findViewById(R.id.textJoke);
        toolbarText = findViewById(R.id.toolbar_title_random);

        jokeText.setSingleLine(false);
        // Set joke text size to saved in SharedPreferences
        jokeText.setTextSize(textSize);

        backward = findViewById(R.id.backward);
        sharejoke = findViewById(R.id.sharejoke);
        bookjoke = findViewById(R.id.bookmarkjoke);
        zoomIn = findViewById(R.id.zoom_in);
        zoomOut = findViewById(R.id.zoom_out);
    }

    private void setTexts(){

        // nextInt throws if the loaded category has no jokes, so an empty category fails here.
        int randomIndex = new Random().nextInt(jokes.size());
        // Literal backslash-n is removed, and &quot; and literal backslash-r become spaces. Each
        // period becomes a line break, so A. B. becomes A, a line break, a space and B, then
        // another line break.
        shareJoke = jokes.get(randomIndex).replace("\\n","").replace("&quot;", " ").replace("\\r", " ").replace(".", "\n");
        toolbarText.setText(jokesCategoryTitle);
        jokeText.setText(shareJoke);
    }

    private void retrieveDataBase() {

        // The index is drawn from the names list and reused for the titles list, which keeps the
        // shown title paired with the loaded category.
        int randomIndex = new Random().nextInt(jokesCategory.getCategoryNames().size());
        String jokesCat = jokesCategory.getCategoryNames().get(randomIndex);
        jokesCategoryTitle = jokesCategory.getCategoryTitles().get(randomIndex);
        // The database is opened only for this one query and closed right after, and the result is
        // copied into a new list.
        DatabaseAccess databaseAccess = DatabaseAccess.getInstance(this);
        databaseAccess.open();
        jokes = new ArrayList<>(databaseAccess.getQuotes(jokesCat));
        databaseAccess.close();
    }

    private void setButtonListeners() {

        // All six buttons share onClick, which tells them apart by view id.
        random.setOnClickListener(this);
        zoomOut.setOnClickListener(this);
        zoomIn.setOnClickListener(this);
        bookjoke.setOnClickListener(this);
        backward.setOnClickListener(this);
        sharejoke.setOnClickListener(this);
    }
    @Override
    public void onClick(View v) {

        // Random reloads the category too, so both the toolbar title and the joke list can change.
        if (v.getId() == R.id.random) {

            retrieveDataBase();
            setTexts();

        } else if (v.getId() == R.id.zoom_in) {
            // Increase joke text size
            jokeText.setTextSize(++textSize);
            // Save value of textSize to SharedPreferences
            textSizePrefs.save(this, textSize);
        }
        else if (v.getId() == R.id.zoom_out) {
            // Reduce joke text size
            textSize--;
            // Keeps the size from going below 0: from 1, one press gives 0, and further presses
            // stay at 0.
            if (textSize < 0){
                 textSize = 0;
             }
            jokeText.setTextSize(textSize);
            // Save value of textSize to SharedPreferences
            textSizePrefs.save(this, textSize);
        } else if (v.getId() == R.id.sharejoke) {
            // Share joke text
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            // Sends the cleaned text currently on screen, not the raw database string.
            sendIntent.putExtra(Intent.EXTRA_TEXT,shareJoke);
            sendIntent.setType("text/plain");
            // Start the share activity
            startActivity(sendIntent);
        } else if (v.getId() == R.id.backward) {
            finish(); // close this activity
        }
        else if (v.getId() == R.id.bookmarkjoke) {

            // Add bookmarked joke to database
            dbBookmarks.addLink(new JokeEvent(jokesCategoryTitle, shareJoke));
            // The bookmark saved just above holds the cleaned shareJoke text and the category
            // title, not the raw database string.
            Toast.makeText(JokeRandom.this, "Added to bookmarks",
                    Toast.LENGTH_SHORT).show();
        }
    }
}
