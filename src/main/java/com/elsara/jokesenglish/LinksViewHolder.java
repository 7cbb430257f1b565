/*
 * Holds one list row inflated from row_view, with its title text and undo button looked up once so
 * an adapter can reuse them.
 */
package com.elsara.jokesenglish;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

class LinksViewHolder extends RecyclerView.ViewHolder {

    TextView titleTextView;
    Button undoButton;

    /**
     * Inflates with attachToRoot false because the RecyclerView attaches the row itself.
     */
    public LinksViewHolder(ViewGroup container) {
        super(LayoutInflater.from(container.getContext()).inflate(R.layout.row_view, container, false));

        titleTextView = itemView.findViewById(R.id.title_text_view);
        undoButton = itemView.findViewById(R.id.undo_button);
    }
}
