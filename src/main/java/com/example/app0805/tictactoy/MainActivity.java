/*
 * Shows a menu of board-size options and opens the game board screen for the chosen one. onCreate
 * fills the shared option list and binds it to the list view through an ArrayAdapter. The click
 * handler reads the clicked option's value and passes it to startBoardGame, which puts it in the
 * launch Intent under the "size" key.
 */
package com.example.app0805.tictactoy;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends AppCompatActivity {

    /**
     * Static, so it outlives the activity; the adapter wraps this same list, which lets a clicked
     * position index straight into it.
     */
    public static List<ListOption> listOpts = new ArrayList<>();

    LinearLayout layoutSettings;
    ListView listViewOpts;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);
        layoutSettings = (LinearLayout)findViewById(R.id.layoutSettings);
        layoutSettings.setBackgroundColor(Color.LTGRAY);

        initOptsList();

        listViewOpts = (ListView)findViewById(R.id.listViewOpts);
        listViewOpts.setBackgroundColor(Color.WHITE);
        ArrayAdapter<ListOption> adapter = new ArrayAdapter<>(this, android.R.layout.simple_expandable_list_item_1, android.R.id.text1, listOpts);
        listViewOpts.setAdapter(adapter);

        // OnItemClickListener
        listViewOpts.setOnItemClickListener(new AdapterView.OnItemClickListener(){
            @Override
            public void onItemClick(AdapterView<?> parent, View itemClicked, int position, long id){
                int opt = MainActivity.listOpts.get(position).getValue();
                startBoardGame(opt);

            }});
    }

    protected void initOptsList()
    {
        // Filling only when empty keeps a recreated activity from adding the five options to the
        // static list a second time.
        if(listOpts.size() <= 0)
        {
            listOpts.add(new ListOption("  3 x  3 till 3 in line", 3));
            listOpts.add(new ListOption("  5 x  5 till 4 in line", 5));
            listOpts.add(new ListOption(" 11 x 11 till 5 in line", 11));
            listOpts.add(new ListOption(" 13 x 13 till 5 in line", 13));
            listOpts.add(new ListOption(" 15 x 15 till 5 in line", 15));
        }
    }

    public void startBoardGame(int opt)
    {
        Intent gameIntent = new Intent(getApplicationContext(), ActivityGameBoard.class);
        // Only the option's integer value is sent; ActivityGameBoard must read it under this same
        // "size" key.
        gameIntent.putExtra("size", opt);
        startActivity(gameIntent);
    }

}
