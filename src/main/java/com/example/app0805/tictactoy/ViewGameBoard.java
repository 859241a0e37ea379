/*
 * Custom view that lays out and draws a game screen in three bands, stacked top to bottom: an info
 * area, a square game board and a bottom button bar. Layout happens lazily on the first onDraw,
 * once the canvas size is known, and then a new game is started. Touches on the board go to
 * GameBoard and its brain; touches elsewhere go to the button bar and are dispatched in
 * onBtnClick. After a move or button action the view checks the brain's set result, pushes the
 * status to GameInfo and calls invalidate to redraw.
 */
package com.example.app0805.tictactoy;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;

/**
 * ViewGameBoard
 * ----------------
 * Draw game board with game info (score, timer, etc..)
 * and with game bottom button bar
 *
 */
public class ViewGameBoard extends ViewGame {

    GameInfo gameInfo;
    GameBoard gameBoard;
    GameButtonBar buttonBarBottom;
    int numButtonsBottom;

    /**
     * Number in a row needed to win, passed to GameBoard when it is built.
     */
    int inLine;

    public ViewGameBoard(Context context) {
        super(context);
        this.context = context;
        this.inLine = CONSTS.GAME_IN_LINE;
        this.numButtonsBottom = CONSTS.NUM_BUTTONS_HOR;
    }

    public ViewGameBoard(Context context, int inLine) {
        super(context);
        this.inLine = inLine;
        this.numButtonsBottom = CONSTS.NUM_BUTTONS_HOR;
    }

    @Override
    protected void onCreate(float width, float height)
    {
        // Guarded because onDraw calls this on every frame; sizes are captured once, so later
        // canvas size changes do not rebuild the objects.
        if (!bCreated)
        {
            // Canvas height must be set before getBtnBarHeight and the create methods run, since
            // they all derive their sizes from it.
            canvasWidth = width;
            canvasHeight = height;
            gameBottom = canvasHeight - getBtnBarHeight();  // bottom side of game area

            createGameInfo();
            createGameBoard();
            createButtonsBarBottom();

            bCreated = true;

            // Runs only after all three objects exist, because it uses gameBoard and gameInfo.
            startNewGame();
        }
    }

    public void startNewGame()
    {   // prepare gameBrain for new game
        gameBoard.doReadyStartSet();
        // new set of game
        gameInfo.updateGameInfo(CONSTS.GM_STATUS_BEFORE_START_GAME, CONSTS.GM_GAME_RES_UNDEFINED);
    }

    // prepare gameBrain for new set in current game
    public void startNewSet()
    {
        gameBoard.doReadyStartSet();
    }

    // end current game
    public void endGame()
    {
        gameBoard.getGameBrain().endGame();
    }

    public void createGameBoard()
    {
        float gH = getGameBoardHeight();
        float x = gH / 2.0f;
        // Example with a 1080 x 1920 view: the board side is 1080 and the info area 630, so the
        // board centre is (540, 1170).
        float y = getInfoAreaHeight() + gH / 2.0f;
        gameBoard = new GameBoard(x, y, gH, this.inLine);
    }

    public void createGameInfo()
    {
        float iH = getInfoAreaHeight();
        float x = canvasWidth / 2.0f;
        float y = iH / 2.0f;
        gameInfo = new GameInfo(x, y, canvasWidth, iH);
    }

    protected float getInfoAreaHeight()
    {
        // The info area is three bar heights, so info + board + bar = 3(H−W)/4 + W + (H−W)/4 = H,
        // and the three bands fill the canvas exactly.
        return getBtnBarHeight() * 3.0f;
    }

    protected float getGameBoardHeight()
    {
        // The view width is used, so the board is a square as wide as the view.
        return this.getWidth();
    }

    // get bottom button bar height - depends on whole canvas height and game board height
    protected float getBtnBarHeight()
    {
        // With W = 1080 and H = 1920 this gives (1920 − 1080) / 4 = 210.
        return (canvasHeight - getGameBoardHeight()) / 4.0f;
    }

    protected void createButtonsBarBottom()
    {
        if (numButtonsBottom > 0)
        {
            float h = getBtnBarHeight();
            float x = canvasWidth / 2.0f;
            // The centre sits half a bar above the canvas bottom, e.g. 1920 − 105 = 1815.
            float y = canvasHeight - h / 2.0f;
            buttonBarBottom = new GameButtonBar(x, y, canvasWidth, h, numButtonsBottom);
        }
    }

    //
    // onDraw() ------------------------------------------------------
    // draw background, draw game board
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // get actual canvas, height/weight and set view's properties
        onCreate(canvas.getWidth(), canvas.getHeight());

        // The background is painted first so the later layers draw over it.
        drawBackground(canvas);
        drawGameInfo(canvas);
        drawGameBoard(canvas);
        drawButtonBarBottom(canvas);
    }

    //
    // drawBackground() ------------------------------------------------------
    // draw background
    @Override
    protected void drawBackground(Canvas canvas)
    {
        int w = this.getWidth();
        int h = this.getHeight();

        Paint paint = new Paint();
        paint.setColor(CONSTS.BG_COLOR);

        canvas.drawRect(0, 0, w, h, paint);
    }

    //
    // drawGameInfo() ------------------------------------------------------
    // draw game info
    protected void drawGameInfo(Canvas canvas)
    {
        gameInfo.draw(canvas);
    }

    //
    // drawGameBoard() ------------------------------------------------------
    // draw game board
    @Override
    protected void drawGameBoard(Canvas canvas)
    {
        gameBoard.draw(canvas);
    }

    protected void drawButtonBarBottom(Canvas canvas)
    {
        if (numButtonsBottom > 0)
            buttonBarBottom.draw(canvas);
    }

    //
    // OnTouchEvent(MotionEvent event) --------------------------------
    // process active player click on board
    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // Only finger-down is handled; any other action is still reported as consumed by returning
        // true.
        if (event.getAction() == MotionEvent.ACTION_DOWN)
        {
            // A board touch returns false while no set is running, so no move is made and nothing
            // is redrawn.
            if (gameBoard.contains(event.getX(), event.getY()))
            {   if (!gameBoard.getGameBrain().isSetStarted())
                    return false;

                // click on cell on board
                gameBoard.onClick(event.getX(), event.getY());
                // After the move, a decided set result moves the info panel to the set-ended
                // status.
                int set_result = gameBoard.getGameBrain().getCurrSetResult();
                if (set_result != CONSTS.GM_SET_RES_UNDEFINED)
                {
                    this.gameInfo.updateGameInfo(CONSTS.GM_STATUS_SET_ENDED, set_result);
                }
            }
            else
            {
                // click on button-bar
                int btnId = buttonBarBottom.getClickedId(event.getX(), event.getY());
                // A negative id means the touch hit no button.
                if (btnId < 0)
                    return false;
                GameButton btn = buttonBarBottom.getById(btnId);
                // The hint is shown before the action runs, even when onBtnClick then reports that
                // nothing was done.
                btn.showHint(getContext());
                if (!onBtnClick(btnId))
                    return false;
            }
            // Reached only when a board move or button action went through; it schedules onDraw.
            invalidate();           // intialize onDraw()
        }
        return true;
    }

    // click on player panel (any button)
    protected boolean onBtnClick(int btnId)
    {
        boolean bRet = true;
        switch (btnId)
        {
            case CONSTS.BTN_ID_CHANGE_HANDS:
                changeHands();
                this.gameInfo.updateGameInfo(CONSTS.GM_STATUS_BEFORE_START_SET, CONSTS.GM_SET_RES_UNDEFINED);
                break;
            case CONSTS.BTN_ID_START_ROUND:
                startNewSet();
                this.gameInfo.updateGameInfo(CONSTS.GM_STATUS_BEFORE_START_SET, CONSTS.GM_SET_RES_UNDEFINED);
                bRet = true;
                break;
            case CONSTS.BTN_ID_AUTOPLAY:
                bRet = autoPlay();
                if (bRet)
                {
                    // Autoplay can finish a set, so the result is checked the same way as after a
                    // manual move.
                    int set_result = gameBoard.getGameBrain().getCurrSetResult();
                    if (set_result != CONSTS.GM_SET_RES_UNDEFINED)
                    {
                        this.gameInfo.updateGameInfo(CONSTS.GM_STATUS_SET_ENDED, set_result);
                    }
                    invalidate();
                    break;
                }
                // When autoPlay returns false, bRet stays false and onTouchEvent skips the redraw.
                break;
            case CONSTS.BTN_ID_END_GAME:
                endGame();
                // The brain's game is ended first, then the info panel gets the game-ended status
                // with the final result taken from gameInfo.
                this.gameInfo.updateGameInfo(CONSTS.GM_STATUS_GAME_ENDED, gameInfo.getEndOfGameResult());
                break;
            case CONSTS.BTN_ID_MOVE_BACK:
                this.gameBoard.getGameMemory().doMoveBack();
                invalidate();
                break;
            case CONSTS.BTN_ID_SHOW_BRAIN:
                this.gameBoard.setShowBrain(!this.gameBoard.isShowBrain());
                invalidate();
                break;
            default:
                // Unknown ids return false, so the caller does not redraw.
                bRet = false;
        }
        return bRet;
    }

    protected boolean autoPlay()
    {
        return this.gameBoard.autoPlay();
    };

    protected void changeHands()
    {
        this.gameInfo.changeHands();
    }
}
