/*
 * Fills a RecyclerView with category titles, each row showing a title and an icon chosen by its
 * position. mValues holds the titles and mCatValues the matching category keys. Both lists are
 * read at the same index, so they must have the same order and at least the same length. Tapping a
 * row builds an Intent for JokeActivity from both lists at that index and passes it to
 * AdsController instead of starting it directly.
 */
package com.elsara.jokesenglish;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

public class SimpleStringRecyclerViewAdapter
        extends RecyclerView.Adapter<SimpleStringRecyclerViewAdapter.ViewHolder> {

    Context context;
    ArrayList<String> jokeCategoryArray;



    private AdsController adsController;
    private SharedPreferencesAds adsCounter;

    private final TypedValue mTypedValue = new TypedValue();
    private ArrayList<String> mValues;
    private ArrayList<String> mCatValues;
    /**
     * This is 0 at field initialisation; the constructor fills mTypedValue and then reads the real
     * resource id again.
     */
    private int mBackground = mTypedValue.resourceId;

    /**
     * Looks up the avatar image and the text1 label once for each inflated row, so binding does
     * not search the view tree again.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Set on every bind to the title now shown in this row.
         */
        public String mBoundString;

        public final View mView;
        public final ImageView mImageView;
        public final TextView mTextView;

        public ViewHolder(View view) {
            super(view);
            mView = view;
            mImageView = view.findViewById(R.id.avatar);
            mTextView = view.findViewById(android.R.id.text1);
        }

        @Override
        public String toString() {
            return super.toString() + " '" + mTextView.getText();
        }
    }

    public String getValueAt(int position) {
        return mValues.get(position);
    }



    /**
     * The lists are kept as given, not copied, so changes the caller makes to them appear on the
     * next bind.
     */
    public SimpleStringRecyclerViewAdapter(Context context, ArrayList<String> items, ArrayList<String> catItems) {
        // With resolveRefs true, resourceId becomes the theme's selectable background drawable,
        // which gives rows their touch feedback.
        context.getTheme().resolveAttribute(R.attr.selectableItemBackground, mTypedValue, true);
        mBackground = mTypedValue.resourceId;
        mValues = items;
        mCatValues = catItems;
        this.context = context;

        adsController = new AdsController(context);

        adsCounter = new SharedPreferencesAds();

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item, parent, false);
        // Each new row gets the themed background resolved in the constructor.
        view.setBackgroundResource(mBackground);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.mBoundString = mValues.get(position);
        holder.mTextView.setText(mValues.get(position));

        // The listener keeps the position from this bind, so a click uses the indices as they were
        // when the row was last bound.
        holder.mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // For example, a tap on position 2 sends mCatValues.get(2) as "category" and
                // mValues.get(2) as "categoryTitle".
                Intent showContent = new Intent(context, JokeActivity.class);
                showContent.putExtra("category", mCatValues.get(position));
                showContent.putExtra("categoryTitle", mValues.get(position));

                // The ads controller shows an interstitial and then opens the jokes screen.
                adsController.loadInterestial(showContent);
            }

        });


        holder.mImageView.setImageResource(getNumberIcon(position));
    }

    @Override
    public int getItemCount() {
        // Only mValues sets the count, so mCatValues and the icon array need at least this many
        // entries, or binding throws an index exception.
        return mValues.size();
    }


    /**
     * Opens the shared DatabaseAccess, copies the quotes for the category into jokeCategoryArray,
     * then closes the connection.
     */
    private void retrieveDataBase(String category) {
        DatabaseAccess databaseAccess = DatabaseAccess.getInstance(context);
        databaseAccess.open();
        jokeCategoryArray = new ArrayList<>(databaseAccess.getQuotes(category));

        databaseAccess.close();
    }

    // Icon for each category, in list order.
    public int getNumberIcon(int position) {

        // The array is rebuilt on every call. The index equals the position, so position 0 gets
        // cow and position 1 gets cowboy.
        Integer[] mImages = {R.drawable.cow, R.drawable.cowboy, R.drawable.criminal, R.drawable.dance,

                R.drawable.black_humour, R.drawable.dentist, R.drawable.dinosaur, R.drawable.intim,
                R.drawable.divorce, R.drawable.doctor, R.drawable.dog, R.drawable.email2, R.drawable.easter,
                R.drawable.elephant, R.drawable.face, R.drawable.firefighter, R.drawable.farmer, R.drawable.fishing,
                R.drawable.food, R.drawable.frog, R.drawable.ghost, R.drawable.gorilla, R.drawable.halloween,
                R.drawable.bald, R.drawable.history,  R.drawable.heaven, R.drawable.horse, R.drawable.humor,
                R.drawable.hunter, R.drawable.idiot,  R.drawable.insect, R.drawable.internet, R.drawable.journalist,
                R.drawable.judge, R.drawable.kingkong, R.drawable.knock, R.drawable.lawyer,
                R.drawable.letter, R.drawable.marriage,  R.drawable.man, R.drawable.mental, R.drawable.army,
                R.drawable.dollar, R.drawable.monster, R.drawable.mouse, R.drawable.movie, R.drawable.music,
                R.drawable.alcoholic, R.drawable.parent, R.drawable.animal, R.drawable.political, R.drawable.police,
                R.drawable.rabbit, R.drawable.religious, R.drawable.restaurant, R.drawable.sale, R.drawable.student,
                 R.drawable.snake, R.drawable.snowman, R.drawable.space, R.drawable.sport,  R.drawable.spelling,
                R.drawable.teeth, R.drawable.phone, R.drawable.time,  R.drawable.vampire,R.drawable.tourist,
                R.drawable.animals, R.drawable.waiter, R.drawable.weather, R.drawable.witch,
                R.drawable.woman, R.drawable.zodiac, R.drawable.yomama, R.drawable.zoo};

        // A position at or past the array length throws ArrayIndexOutOfBoundsException.
        return mImages[position];
    }
}
