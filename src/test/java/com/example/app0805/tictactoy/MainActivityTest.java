/*
 * Checks the menu screen through Robolectric. It tests the background colours, the five row labels
 * and that clicking each row starts ActivityGameBoard with an int "size" extra matching the row.
 */
package com.example.app0805.tictactoy;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.ListAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * JUnit makes a new test instance per test method, so each test gets its own freshly set-up
     * activity.
     */
    private final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

    @Test
    public void menuShowsFiveBoardsOnGreyLayoutAndWhiteList() {
        assertEquals(Color.LTGRAY, ((ColorDrawable) main.layoutSettings.getBackground()).getColor());
        assertEquals(Color.WHITE, ((ColorDrawable) main.listViewOpts.getBackground()).getColor());
        // Labels are compared exactly, leading and inner spaces included, so any change in padding
        // fails the test.
        String[] rows = {"  3 x  3 till 3 in line", "  5 x  5 till 4 in line", " 11 x 11 till 5 in line",
                " 13 x 13 till 5 in line", " 15 x 15 till 5 in line"};
        ListAdapter adapter = main.listViewOpts.getAdapter();
        assertEquals(rows.length, adapter.getCount());
        for (int i = 0; i < rows.length; i++) {
            assertEquals(rows[i], adapter.getItem(i).toString());
        }
    }

    @Test
    public void pickingARowStartsTheBoardOfItsSize() {
        int[] sizes = {3, 5, 11, 13, 15};
        for (int i = 0; i < sizes.length; i++) {
            shadowOf(main.listViewOpts).performItemClick(i);
            // Each click's intent is read right after that click, so row i is checked against its
            // own intent.
            Intent next = shadowOf(main).getNextStartedActivity();
            assertEquals(ActivityGameBoard.class.getName(), next.getComponent().getClassName());
            // The default of -1 makes a missing extra fail the test.
            assertEquals(sizes[i], next.getIntExtra("size", -1));
        }
    }
}
