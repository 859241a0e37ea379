package com.example.app0805.tictactoy;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/*
 * Base Activity for displaying game board.
 */


public class ActivityGameBoard extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // getting data from parent activity
        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        // Defaults to a 3x3 board when "size" is absent, but the launching intent must carry some
        // extras, since getExtras() returns null otherwise.
        int size = extras.getInt("size", CONSTS.GAME_IN_LINE);

        // create and install view component (game board).
        ViewGameBoard view = new ViewGameBoard(this, size);
        setContentView(view);

    }
}
