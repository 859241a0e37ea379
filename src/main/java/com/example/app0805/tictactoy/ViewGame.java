package com.example.app0805.tictactoy;

import android.content.Context;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

/**
 * ViewGame
 * ----------
 * Parent-abstract class for game views with game board
 */

public abstract class ViewGame extends View {

    Context context;
    /**
     * -1 marks sizes not yet known; real values arrive only when the first draw supplies the
     * canvas.
     */
    float canvasWidth = -1;
    float canvasHeight = -1;
    float gameBottom = -1;      // bottom side of game area
    /**
     * Set once the subclass builds its objects, so the size-dependent setup in onCreate happens a
     * single time.
     */
    boolean bCreated = false;

    public ViewGame(Context context) {
        super(context);
        // Kept so subclasses can reach the context, although the toast helpers read it from
        // getContext.
        this.context = context;
    }

    /**
     * onCreate()
     * ----------
     * build view objects size/coords for the given canvas size
     */
    protected abstract void onCreate(float width, float height);

    /**
     * start game (start set of a game)
     */
    public abstract void startNewGame();

    /**
     * drawBackground(Canvas canvas)
     * ----------------------------
     * draw view background
     * @param canvas canvas to draw background
     */
    protected abstract void drawBackground(Canvas canvas);

    /**
     * createGameInfo
     * ---------------
     * create game info object (score, timer, etc..)
     */
    protected abstract void createGameInfo();

    /**
     * createGameBoard
     * ---------------
     * create game board object
     */
    protected abstract void createGameBoard();

    /**
     * createButtonsBarBottom
     * ---------------
     * create bottom panel with clickable buttons
     */
    protected abstract void createButtonsBarBottom();

    /**
     * drawGameBoard
     * ---------------
     * draw game board on view
     * @param canvas canvas to draw game board
     */
    protected abstract void drawGameBoard(Canvas canvas);

    /**
     * onTouchEvent
     * ---------------
     * process click on game board
     * @param event click event
     */
    @Override
    public abstract boolean onTouchEvent(MotionEvent event);

    /**
     * onBtnClick
     * ---------------
     * process click on game-bottom button-bar
     * @param id button id
     * @return bool - if any action is done
     */
    protected abstract boolean onBtnClick(int id);

    /**
     * toastShort
     * ---------------
     * show "toast" window with short time
     * @param text
     */
    protected void toastShort(String text)
    {
        // Toast must be shown from the UI thread, which holds for calls made from touch and draw
        // handlers.
        Toast.makeText(this.getContext(), text, Toast.LENGTH_SHORT).show();
    }
    protected void toastLong(String text)
    {
        Toast.makeText(this.getContext(), text, Toast.LENGTH_LONG).show();
    }
}
