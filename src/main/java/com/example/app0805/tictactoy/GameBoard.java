/*
 * Draws a square board of inLine × inLine cells and routes moves into its game state. It owns a
 * GameMemory and a GameBrain built over that memory; taps and autoplay both pass through doMove,
 * which accepts a move only while the set runs and the cell is free, records it in memory, then
 * has the brain update the set status. Drawing paints the field and grid, then each cell's X or O
 * from memory, and optionally brain weights in empty cells.
 */
package com.example.app0805.tictactoy;

import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * Game board for tic tac toy.
 * Functionality of game board interacts with a game memory
 * (table with remembered actions during game)
 * and in-game brain (algorithm for searching the best move) from their class fields.
 */


public class GameBoard extends Rect {

    GameMemory gameMemory;
    GameBrain gameBrain;
    int inLine;
    /**
     * When true, drawSigns shows brain weights in empty cells; doReadyStartSet clears it.
     */
    boolean bShowBrain;

    /**
     * The brain is given the memory, so the memory must be created first; both are then readied
     * for a new set and hints are hidden.
     */
    public GameBoard(float C_x, float C_y, float S_side, int inLine) {
        super(C_x, C_y, S_side);
        this.inLine = inLine;
        gameMemory = new GameMemory(this.inLine);
        gameBrain = new GameBrain(this.inLine, gameMemory);
        doReadyStartSet();
    }

    public GameMemory getGameMemory() {
        return gameMemory;
    }

    public GameBrain getGameBrain() {
        return gameBrain;
    }

    public void doReadyStartSet() {
        gameMemory.doReadyStartSet();
        gameBrain.doReadyStartSet();
        bShowBrain = false;
    }

    /**
     * Maps the tap to a cell and tries the move; returns false once the set is over or when doMove
     * rejects it.
     */
    public boolean onClick(float x, float y) {
        boolean res;
        if (gameBrain.isCurrSetOver()) {
            res = false;
        } else {
            res = doMove(getIndexSquare(x, y));
        }
        return res;
    }

    public boolean isShowBrain() {
        return bShowBrain;
    }

    public void setShowBrain(boolean bShowBrain) {
        this.bShowBrain = bShowBrain;
    }

    /**
     * Plays the brain's chosen cell through doMove, so the same free-cell and set-over checks
     * apply.
     */
    public boolean autoPlay() {
        boolean res;
        IndexSquare indSquare;
        if (gameBrain.isCurrSetOver()) {
            res = false;
        } else {
            indSquare = gameBrain.findBestMove();
            res = doMove(indSquare);
        }
        return res;
    }

    protected boolean doMove(IndexSquare indSquare) {
        boolean res = false;
        // The set-over test repeats the callers' check, so doMove alone also refuses moves after
        // the set ends; a taken cell returns false with nothing changed.
        if (!gameBrain.isCurrSetOver() && gameMemory.isFreeField(indSquare)) {
            gameMemory.addMove(indSquare);
            gameBrain.updateCurrSetStatusAfterMove(indSquare);
            res = true;
        }
        return res;
    }

    private float getSquareSize() {
        // Cell side; a board width of 300 with inLine 3 gives 100.
        return (width / inLine);
    }

    public void drawSigns(Canvas canvas) {
        int[][] boardFinal = null;
        if (bShowBrain) {
            // Weights are fetched only when hints are on; the default branch reads boardFinal only
            // under the same flag, so it is non-null there.
            boardFinal = gameBrain.initBoardWithFieldWeights();
        }

        for (int row = 0; row < inLine; row++) {
            for (int col = 0; col < inLine; col++) {
                Shape shape = null;
                switch (gameMemory.getMemFieldContent(row, col)) {
                    case CONSTS.O_CELL:
                        shape = createNewCircle(row, col);
                        break;
                    case CONSTS.X_CELL:
                        shape = createNewCross(row, col);
                        break;
                    // Any content other than O_CELL or X_CELL, such as INIT_CELL, counts as empty
                    // and may show a weight while the set is running.
                    default:
                        if (bShowBrain && !gameBrain.isCurrSetOver()) {
                            shape = createNewDigit(boardFinal[row][col], row, col);
                        }
                }
                if (shape != null) {
                    shape.draw(canvas);
                }
            }
        }
    }

    public float getPaintWidth() {
        return CONSTS.PAINT_WIDTH;
    }

    /**
     * Signs take half a cell: with cells of 100 a circle is 50 across and a cross's diagonals span
     * 50.
     */
    protected float getSignSize(){return getSquareSize() / 2.0f;}

    protected int getSignColor(){return CONSTS.LINES_COLOR;}


    protected Circle createNewCircle(IndexSquare indSquare) {
        CenterPoint centerPoint = new CenterPoint(indSquare);
        return new Circle(centerPoint.X, centerPoint.Y, getSignSize(), getSignColor());
    }

    protected Circle createNewCircle(int row, int col) {
        CenterPoint centerPoint = new CenterPoint(row, col);
        return new Circle(centerPoint.X, centerPoint.Y, getSignSize(), getSignColor());
    }

    protected DigitSign createNewDigit(int weight, int row, int col) {
        CenterPoint centerPoint = new CenterPoint(row, col);
        return new DigitSign(weight, centerPoint.X, centerPoint.Y, getSignSize(), getSignSize(), getSignColor());
    }

    protected Cross createNewCross(IndexSquare indSquare) {
        CenterPoint centerPoint = new CenterPoint(indSquare);
        return new Cross(centerPoint.X, centerPoint.Y, getSignSize(), getSignColor());
    }

    protected Cross createNewCross(int row, int col) {
        CenterPoint centerPoint = new CenterPoint(row, col);
        return new Cross(centerPoint.X, centerPoint.Y, getSignSize(), getSignColor());
    }

    protected IndexSquare getIndexSquare(float x, float y) {
        float size = getSquareSize();
        // The int cast truncates toward zero; with top-left at (0, 0) and cells of 100, the tap
        // (250, 120) gives row 1, column 2.
        int row = (int) ((y - getTop()) / size);
        int col = (int) ((x - getLeft()) / size);
        return new IndexSquare(row, col);
    }

    /**
     * The main method of the class, which displays a tic-tac-toy board with symbols,
     * which are stored in the memory and symbols,
     * which are provided by the algorithm in the brain of the game for searching the best move.
     *
     * @param canvas
     */
    @Override
    public void draw(Canvas canvas) {
        // The grid is drawn first so the signs appear on top of it.
        drawBoard(canvas);
        drawSigns(canvas);
    }

    public void drawBoard(Canvas canvas) {
        Paint paint = new Paint();
        paint.setStrokeWidth(getPaintWidth());
        paint.setColor(CONSTS.FIELD_COLOR);
        canvas.drawRect(getLeft(), getTop(), getRight(), getBottom(), paint);

        // inLine cells need inLine + 1 boundary lines each way; for 3 cells of 100 they fall at
        // offsets 0, 100, 200 and 300.
        int numCells = inLine + 1;
        float dLin = getSquareSize();

        paint.setColor(CONSTS.LINES_COLOR);
        for (int i = 0; i < numCells; i++) {
            for (int j = 0; j < numCells; j++) {
                canvas.drawLine(i * dLin + getLeft(), getTop(), i * dLin + getLeft(), getBottom(), paint);
                canvas.drawLine(getLeft(), j * dLin + getTop(), getRight(), j * dLin + getTop(), paint);
            }
        }

    }

    /**
     * Pixel center of a cell, read from the board's current geometry: left + (col + 0.5) × size,
     * so column 2 with cells of 100 from left 0 gives X = 250.
     */
    class CenterPoint {
        float X;
        float Y;

        public CenterPoint(IndexSquare indSquare) {
            float size = getSquareSize();
            X = getLeft() + (indSquare.col + 0.5f) * size;
            Y = getTop() + (indSquare.row + 0.5f) * size;
        }

        public CenterPoint(int row, int col) {
            float size = getSquareSize();
            X = getLeft() + (col + 0.5f) * size;
            Y = getTop() + (row + 0.5f) * size;
        }
    }
}
