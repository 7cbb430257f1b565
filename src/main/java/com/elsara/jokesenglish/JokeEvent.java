/*
 * Holds one bookmark entry: an id, a category title and the joke text, the text being kept in the
 * field named _link. The two-argument constructor leaves the id at 0; JokeRandom uses it to add a
 * bookmark, and the bookmark screen uses it to build the entry it passes to deleteLink.
 */
package com.elsara.jokesenglish;

public class JokeEvent {

        /**
         * Stays 0 unless it is set through the three-argument constructor or setID.
         */
        int _id;
        String _title;
        String _link;

        // Empty constructor
        public JokeEvent(){

        }
        // constructor
        public JokeEvent(int id, String title, String _quote){
            this._id = id;
            this._title = title;
            this._link = _quote;
        }

        // constructor
        public JokeEvent(String title, String _quote){
            this._title = title;
            this._link = _quote;
        }

        // getting ID
        public int getID(){
            return this._id;
        }

        // setting id
        public void setID(int id){
            this._id = id;
        }

        // getting title
        public String getTitle(){
            return this._title;
        }

        // setting title
        public void setTitle(String name){
            this._title = name;
        }

        // getting joke text
        public String getLink(){
            return this._link;
        }

        // setting joke text
        public void setLink(String link){
            this._link = link;
        }

}
