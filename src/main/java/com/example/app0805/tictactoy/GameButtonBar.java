/*
 * Splits a rectangle into equal-width slots and fills them with up to six fixed buttons, from
 * start-round on the left to show-brain on the right. A click is mapped to the id of the first
 * button containing the point. The bar draws each button with separator lines along its edges.
 */
package com.example.app0805.tictactoy;

import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.ArrayList;
import java.util.List;

public class GameButtonBar extends Rect {

    int numOfButtons;

    List<GameButton> arrButtons;

    public GameButtonBar(float cX, float cY, float w, float h, int howMany) {
        super(cX, cY, w, h, CONSTS.BTN_COLOR);
        numOfButtons = howMany;
        if(numOfButtons > 0)
        {
            // arrButtons exists only when howMany is positive, and it must exist before
            // createButtons adds to it.
            arrButtons = new ArrayList<>();
            createButtons();
        }
    }

    /**
     * Returns the first button with that id, or null when none matches.
     */
    public GameButton getById(int clickedId) {
        GameButton button = null;
        for(int i = 0; i < arrButtons.size(); i++) {
            if (arrButtons.get(i).getId() == clickedId) {
                button = arrButtons.get(i);
                break;
            }
        }
        return button;
    }

    protected void createButtons() {
        if(numOfButtons > 0) {
            // Each slot is width/n wide, and button k (from 0) is centred at (k+0.5)·w. For
            // example, width 600 with n = 3 gives w = 200 and centres at 100, 300 and 500.
            float w = width / numOfButtons;
            float h = height;
            GameButton button;
            // buttons are added from the rightmost one down to the start button
            switch (numOfButtons)
            {
                case 6 :
                    button = new GameButtonRight(w * 5.5f, getCenterY(), w, h, CONSTS.BTN_ID_SHOW_BRAIN, CONSTS.BTN_SHOW_BRAIN_STR);
                    arrButtons.add(button);

                case 5 :
                    button = new GameButtonLeft(w * 4.5f, getCenterY(), w, h, CONSTS.BTN_ID_MOVE_BACK, CONSTS.BTN_MOVE_BACK_STR);
                    arrButtons.add(button);

                case 4 :
                    button = new GameButtonRect(w * 3.5f, getCenterY(), w, h, CONSTS.BTN_ID_AUTOPLAY, CONSTS.BTN_AUTOPLAY_STR);
                    arrButtons.add(button);

                case 3 :
                    button = new GameButtonLines(w * 2.5f, getCenterY(), w, h, CONSTS.BTN_ID_END_GAME, CONSTS.BTN_END_GAME_STR);
                    arrButtons.add(button);

                case 2 :
                    button = new GameButtonCircle(w * 1.5f, getCenterY(), w, h, CONSTS.BTN_ID_CHANGE_HANDS, CONSTS.BTN_CHANGE_HANDS_STR);
                    arrButtons.add(button);

                case 1 :
                    button = new GameButtonStart(w * 0.5f, getCenterY(), w, h, CONSTS.BTN_ID_START_ROUND, CONSTS.BTN_START_ROUND_STR);
                    arrButtons.add(button);

                default:
                    break;
            }
        }

    }

    /**
     * Returns the id of the first button containing the point, or -1 when the point misses every
     * button.
     */
    public int getClickedId(float X, float Y) {
        int id = -1;
        for(int i = 0; i < arrButtons.size(); i++) {
            if (arrButtons.get(i).contains(X,Y)) {
                id = arrButtons.get(i).getId();
                break;
            }
        }
        return id;
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        Paint paint = new Paint();
        paint.setStrokeWidth(CONSTS.PAINT_WIDTH);
        paint.setColor(CONSTS.BTN_LINES_COLOR);
        for(int i = 0; i < arrButtons.size(); i++) {
            arrButtons.get(i).draw(canvas);
            // Each button gets a separator line at its own left edge. After the loop, the bar's
            // right, top and bottom edges are drawn to close the frame.
            canvas.drawLine(arrButtons.get(i).getLeft(), getTop(), arrButtons.get(i).getLeft(), getBottom(), paint);
        }
        canvas.drawLine(getRight(), getTop(), getRight(), getBottom(), paint);
        canvas.drawLine(getLeft(), getTop(), getRight(), getTop(), paint);
        canvas.drawLine(getLeft(), getBottom(), getRight(), getBottom(), paint);
    }
}
