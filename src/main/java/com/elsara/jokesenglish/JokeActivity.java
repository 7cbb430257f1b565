package com.elsara.jokesenglish;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

/**
 * Pages through the jokes of the category passed in the intent, one at a time. The "category" extra
 * names the category for DatabaseAccess.getQuotes and "categoryTitle" is its title.
 */
public class JokeActivity extends AppCompatActivity {

    DatabaseHandler dbBookmarks;

    String jokesCategory;
    String jokesCategoryTitle;
    TextView toolbarText;
    TextView jokeText;
    TextView countJokes;
    Button back;
    Button forward;
    float textSize;
    ImageButton zoomIn;
    ImageButton zoomOut;
    ImageButton sharejoke;
    ImageButton bookjoke;
    ImageButton backward;
    ArrayList<String> jokes;
    // Index into jokes, kept within 0..jokes.size()-1 like on the bookmark screen.
    int jokesCounter;
    SeekBar seekBar;
    // Create object of SharedPreferencesText
    SharedPreferencesText textSizePrefs = new SharedPreferencesText();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_joke);

        Toolbar toolBar = findViewById(R.id.toolbarJoke);
        setSupportActionBar(toolBar);
        // Remove title from ActionBar in Toolbar
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // Get value of textSize from SharedPreferences
        textSize = textSizePrefs.getValue(this);
        jokesCategory = getIntent().getStringExtra("category");
        jokesCategoryTitle = getIntent().getStringExtra("categoryTitle");
        retrieveDataBase();

        // Load Banner ad
        AdView mBannerAd = findViewById(R.id.adViewJoke);
        new AdsController(this).loadBanner(mBannerAd);

        setViews();
        setTexts();
        setButtonListeners();
    }

    private void retrieveDataBase() {
        DatabaseAccess databaseAccess = DatabaseAccess.getInstance(this);
        databaseAccess.open();
        jokes = new ArrayList<>(databaseAccess.getQuotes(jokesCategory));
        databaseAccess.close();
    }

    private void setViews() {

        dbBookmarks = new DatabaseHandler(this);
        jokeText = findViewById(R.id.textJoke_joke);
        toolbarText = findViewById(R.id.toolbar_title_joke);
        countJokes = findViewById(R.id.num_jokes_joke);
        back = findViewById(R.id.back_joke);
        forward = findViewById(R.id.forward_joke);
        jokeText.setSingleLine(false);
        // Set joke text size to saved in SharedPreferences
        jokeText.setTextSize(textSize);
        zoomIn = findViewById(R.id.zoom_in_joke);
        zoomOut = findViewById(R.id.zoom_out_joke);
        backward = findViewById(R.id.backward_joke);
        sharejoke = findViewById(R.id.sharejoke_joke);
        bookjoke = findViewById(R.id.bookmarkjoke_joke);
        seekBar = findViewById(R.id.seekBar_joke);
        seekBar.setMax(jokes.size() - 1);
        toolbarText.setText(jokesCategoryTitle);
    }

    // The same cleanup as the other joke screens; shared and bookmarked text is what is shown.
    private String cleanJoke() {
        return jokes.get(jokesCounter).replace("\\n", "").replace("&quot;", " ").replace("\\r", " ").replace(".", "\n");
    }

    private void setTexts() {
        // The counter shown to the user is 1-based.
        countJokes.setText((jokesCounter + 1) + "/" + jokes.size());
        jokeText.setText(cleanJoke());
    }

    private void setButtonListeners() {
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stepping back from the first joke wraps to the last.
                jokesCounter = jokesCounter - 1;
                if (jokesCounter < 0) {
                    jokesCounter = jokes.size() - 1;
                }
                seekBar.setProgress(jokesCounter);
                setTexts();
            }
        });

        forward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stepping past the last joke wraps to index 0.
                jokesCounter = jokesCounter + 1;
                if (jokesCounter > jokes.size() - 1) {
                    jokesCounter = 0;
                }
                seekBar.setProgress(jokesCounter);
                setTexts();
            }
        });

        zoomIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Increase joke text size
                jokeText.setTextSize(++textSize);
                // Save value of textSize to SharedPreferences
                textSizePrefs.save(JokeActivity.this, textSize);
            }
        });
        zoomOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reduce joke text size, never below 0
                textSize--;
                if (textSize < 0) {
                    textSize = 0;
                }
                jokeText.setTextSize(textSize);
                // Save value of textSize to SharedPreferences
                textSizePrefs.save(JokeActivity.this, textSize);
            }
        });

        backward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish(); // close activity
            }
        });

        sharejoke.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Share joke text
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_TEXT, cleanJoke());
                sendIntent.setType("text/plain");
                startActivity(sendIntent);
            }
        });

        bookjoke.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Add bookmarked joke to database under the category title
                dbBookmarks.addLink(new JokeEvent(jokesCategoryTitle, cleanJoke()));
                Toast.makeText(JokeActivity.this, "Added to bookmarks",
                        Toast.LENGTH_SHORT).show();
            }
        });

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                jokesCounter = progress;
                setTexts();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }
}
