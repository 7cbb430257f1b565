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
 * Pages through bookmarked jokes passed in the intent, one at a time. The back/forward buttons and
 * the seek bar stay in sync. The "categoryTitle" and "jokes" extras are parallel lists: entry i of
 * one is the title of entry i of the other. Both must be equally long and non-empty.
 */
public class JokeActivityBookmark extends AppCompatActivity {

    DatabaseHandler dbBookmarks;

    String jokesCount;
    TextView toolbarText;
    TextView jokeText;
    TextView countJokes;
    Button back;
    Button forward;
    ArrayList<String> categoryArray;
    float textSize;
    ImageButton zoomIn;
    ImageButton zoomOut;
    ImageButton sharejoke;
    ImageButton bookjoke;
    ImageButton backward;
    ArrayList<String> jokes;
    /**
     * Index into jokes and categoryArray. The wrap-around in back/forward and the seek bar range
     * keep it within 0..jokes.size()-1.
     */
    int jokesCounter;
    SeekBar seekBar;
    // Create object of SharedPreferencesText
    SharedPreferencesText textSizePrefs = new SharedPreferencesText();
    int categoryIndex = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_joke_bookmark);

        Toolbar toolBar = findViewById(R.id.toolbarBookmarkJoke);
        setSupportActionBar(toolBar);
        // Remove title from ActionBar in Toolbar
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // Get value of textSize from SharedPreferences
        textSize = textSizePrefs.getValue(this);
        // Get categories, jokes and current position from the intent
        categoryArray = getIntent().getStringArrayListExtra("categoryTitle");
        jokes = getIntent().getStringArrayListExtra("jokes");
        // Starting position; it is 0 when the extra is absent.
        jokesCounter = getIntent().getIntExtra("index",0);

        // Load Banner ad
        AdView mBannerAd = findViewById(R.id.adViewBookJoke);
        new AdsController(this).loadBanner(mBannerAd);

        // setViews must run before setTexts, which writes into the views that setViews looks up.
        setViews();
        setTexts();
        setButtonListeners();
    }

    private void setViews() {

        dbBookmarks = new DatabaseHandler(this);
        jokeText = findViewById(R.id.textJoke_bookmark);
        toolbarText = findViewById(R.id.toolbar_title_bookmark);
        countJokes = findViewById(R.id.num_jokes_bookmark);
        back = findViewById(R.id.back_bookmark);
        forward = findViewById(R.id.forward_bookmark);
        jokeText.setSingleLine(false);
        // Set joke text size to saved in SharedPreferences
        jokeText.setTextSize(textSize);
        zoomIn = findViewById(R.id.zoom_in_bookmark);
        zoomOut = findViewById(R.id.zoom_out_bookmark);
        backward = findViewById(R.id.backward_bookmark);

        sharejoke = findViewById(R.id.sharejoke_bookmark);
        bookjoke = findViewById(R.id.bookmarkjoke_bookmark);
        seekBar = findViewById(R.id.seekBar_bookmark);
        // Max is the last valid index, so 12 jokes give 0..11. The listener is attached later, in
        // setButtonListeners, so this initial setProgress does not trigger setTexts.
        seekBar.setMax(jokes.size()-1);
        seekBar.setProgress(jokesCounter);
    }

    private void setTexts() {

        toolbarText.setText(categoryArray.get(jokesCounter));
        // The counter shown to the user is 1-based: index 0 of 12 jokes reads "1/12".
        int jokeNumber = jokesCounter + 1;
        int jokeTotal = jokes.size();
        jokesCount = Integer.toString(jokeNumber) + "/" +Integer.toString(jokeTotal);
        countJokes.setText(jokesCount);
        // Removes literal backslash-n sequences and turns "&quot;" and literal backslash-r into
        // spaces. Every period becomes a line break, so Hi.<backslash>nBye. becomes Hi, line
        // break, Bye, line break. The share button applies the same chain, so shared text matches
        // what is shown.
        jokeText.setText(jokes.get(jokesCounter).replace("\\n","").replace("&quot;", " ").replace("\\r", " ").replace(".", "\n"));
    }

    private void setButtonListeners() {
        back.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {

                                        // Stepping back from the first joke wraps to the last;
                                        // with 5 jokes, 0 goes to 4.
                                        jokesCounter = jokesCounter - 1;
                                        if (jokesCounter < 0) {
                                            jokesCounter = jokes.size()-1;
                                        }
                                        // setProgress fires onProgressChanged only when the value
                                        // changes. The explicit setTexts still redraws when it
                                        // doesn't change, for example with a single joke.
                                        seekBar.setProgress(jokesCounter);
                                        setTexts();
                                    }

                                }
        );

        forward.setOnClickListener(new View.OnClickListener() {
                                       @Override
                                       public void onClick(View v) {

                                           // Stepping past the last joke wraps to index 0.
                                           jokesCounter = jokesCounter + 1;
                                           if (jokesCounter > jokes.size()-1) {
                                               jokesCounter = 0;
                                           }
                                           seekBar.setProgress(jokesCounter);
                                           setTexts();
                                       }

                                   }
        );

        // Each tap grows the text by 1 sp and saves the size to SharedPreferencesText, which the
        // random screen also reads.
        zoomIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Increase joke text size
                jokeText.setTextSize(++textSize);
                // Save value of textSize to SharedPreferences
                textSizePrefs.save(JokeActivityBookmark.this, textSize);
            }
        });
        zoomOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reduce joke text size
                textSize--;
                // Clamped at 0 so the size never goes negative.
                if (textSize < 0) {
                    textSize = 0;
                }
                jokeText.setTextSize(textSize);
                // Save value of textSize to SharedPreferences
                textSizePrefs.save(JokeActivityBookmark.this, textSize);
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
                sendIntent.putExtra(Intent.EXTRA_TEXT,jokes.get(jokesCounter).replace("\\n","").replace("&quot;", " ").replace("\\r", " ").replace(".", "\n"));
                sendIntent.setType("text/plain");
                // Start the share activity
                startActivity(sendIntent);
            }
        });


        // Deletes by the displayed title and joke text; the JokeEvent id stays 0. The in-memory
        // lists are not changed, so the removed joke is still reachable by paging on this screen.
        bookjoke.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Get the title of joke
                String title = categoryArray.get(jokesCounter);
                // Remove bookmarked joke from database
                dbBookmarks.deleteLink(new JokeEvent(title, jokes.get(jokesCounter)));
                Toast.makeText(JokeActivityBookmark.this, "Removed",
                        Toast.LENGTH_SHORT).show();
            }
        });

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Runs for both user drags and programmatic setProgress. progress always lies
                // within 0..max, so it is a valid index.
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
