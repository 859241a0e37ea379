/*
 * Drives the game board the way a user would. open() builds the menu, clicks a row, starts
 * ActivityGameBoard with the resulting intent and takes the ViewGameBoard from the content view.
 * tap() and press() turn row/col pairs and bar slots into ACTION_DOWN touches. The results are
 * read from the board memory, the gamers and the static info lines. Because those lines are
 * static, status() always shows the latest view's text.
 */
package com.example.app0805.tictactoy;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The board jobs, on the ViewGameBoard that ActivityGameBoard shows for the menu's intent.
 * Bar slots: 0 start of the round, 1 changing of hands, 2 end of the game, 3 autoplayer,
 * 4 one move back, 5 game hint.
 */
@RunWith(RobolectricTestRunner.class)
public class ViewGameBoardTest {

    /**
     * Set by open(); every helper reads it, so each test must call open first.
     */
    private ViewGameBoard view;

    /** Opens the board of the menu's row and draws it once, as the screen does. */
    private ViewGameBoard open(int menuRow) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(main.listViewOpts).performItemClick(menuRow);
        Intent intent = shadowOf(main).getNextStartedActivity();
        ActivityGameBoard activity = Robolectric.buildActivity(ActivityGameBoard.class, intent).setup().get();
        // Expects the board view to be the first child of the activity's content view.
        view = (ViewGameBoard) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        // Draws once before any touch, as the screen would, and discards the numbers.
        drawnNumbers();
        return view;
    }

    private boolean touch(float x, float y) {
        // A single ACTION_DOWN at the given point; the returned flag is what
        // aTapOffTheBoardAndEveryButtonDoesNothing checks.
        return view.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
    }

    /** Taps the cells given as row, col pairs. */
    private void tap(int... cells) {
        // The side of one cell; a 3-cell board 300 px wide gives 100.
        float cell = view.gameBoard.width / view.gameBoard.inLine;
        for (int i = 0; i < cells.length; i += 2) {
            // Pairs are row then col, so x comes from cells[i + 1]: cell (1, 2) with 100 px cells
            // lands at left + 250, top + 150.
            touch(view.gameBoard.getLeft() + (cells[i + 1] + 0.5f) * cell, view.gameBoard.getTop() + (cells[i] + 0.5f) * cell);
        }
    }

    private boolean press(int slot) {
        GameButtonBar bar = view.buttonBarBottom;
        // The bar is split into six equal slots; slot 3 is tapped at left + 3.5 * width / 6, on
        // the bar's vertical centre.
        return touch(bar.getLeft() + (slot + 0.5f) * bar.width / 6, bar.getCenterY());
    }

    private String status() {
        return GameInfoArea.arrInfoLines[0].text;
    }

    private int cell(int row, int col) {
        return view.gameBoard.getGameMemory().getMemFieldContent(row, col);
    }

    private int sets(int gamer) {
        // Current set points: the tests expect 2 for a set win, 1 each for a draw and 0 for a
        // loss.
        return view.gameInfo.arrGamer[gamer].getCurrGameScore();
    }

    /**
     * X at (0,0), (0,1), (0,2) and O at (1,0), (1,1): X completes the top row on the fifth tap.
     */
    private static final int[] X_WINS_ROW = {0, 0, 1, 0, 0, 1, 1, 1, 0, 2};
    /**
     * O answers X's (2,2) with (1,2) and completes row 1.
     */
    private static final int[] O_WINS_ROW = {0, 0, 1, 0, 0, 1, 1, 1, 2, 2, 1, 2};
    /**
     * Nine taps fill the 3x3 board with no three in a line for either side.
     */
    private static final int[] DRAW = {0, 0, 0, 1, 0, 2, 1, 1, 1, 0, 1, 2, 2, 1, 2, 0, 2, 2};

    @Test
    public void boardScreenShowsInfoBoardOfTheSizeAndSixButtons() {
        open(1);
        // Menu row 1 opens the 5x5 board.
        assertEquals(5, view.gameBoard.inLine);
        assertEquals("Start game", status());
        assertEquals("X  You    ", GameInfoArea.arrInfoLines[1].caption);
        assertEquals("O  Andro ", GameInfoArea.arrInfoLines[2].caption);
        assertEquals("0   SETS  0   GAMES  0", GameInfoArea.arrInfoLines[1].text);
        assertEquals("0   SETS  0   GAMES  0", GameInfoArea.arrInfoLines[2].text);
        assertEquals(6, view.buttonBarBottom.arrButtons.size());
    }

    @Test
    public void tapsPlaceXThenOAndAFullRowWinsTheSet() {
        open(0);
        tap(0, 0, 1, 0);
        assertEquals(CONSTS.X_CELL, cell(0, 0));
        assertEquals(CONSTS.O_CELL, cell(1, 0));
        tap(0, 1, 1, 1, 0, 2);
        assertEquals("Set is over. X win", status());
        assertEquals(2, sets(0));
        assertEquals(0, sets(1));
        assertTrue(GameInfoArea.arrInfoLines[1].text.contains("SETS  2"));
    }

    @Test
    public void linesAreWonAlongAColumnAndBothDiagonals() {
        open(0);
        // Each game alternates X and O taps from X; the last tap completes the line named beside
        // it.
        int[][] games = {
                {0, 0, 0, 1, 1, 0, 1, 1, 2, 0},          // X down column 0
                {0, 0, 0, 1, 1, 1, 0, 2, 2, 2},          // X on the main diagonal
                {0, 0, 0, 2, 0, 1, 1, 1, 2, 2, 2, 0}};   // O on the other diagonal
        String[] results = {"Set is over. X win", "Set is over. X win", "Set is over. O win"};
        for (int i = 0; i < games.length; i++) {
            // Starting a new round before each game clears the board left by the previous one.
            press(0);
            tap(games[i]);
            assertEquals(results[i], status());
        }
    }

    @Test
    public void largerBoardsNeedTheLongerLine() {
        int[] menuRows = {1, 2};
        int[] lengths = {4, 5};
        for (int i = 0; i < menuRows.length; i++) {
            open(menuRows[i]);
            for (int col = 0; col < lengths[i] - 1; col++) {
                // X fills row 0 and O fills row 1; one X short of the line length, no set may end
                // yet.
                tap(0, col, 1, col);
            }
            assertEquals("Start game", status());
            tap(0, lengths[i] - 1);
            assertEquals("Set is over. X win", status());
        }
    }

    @Test
    public void aFullBoardWithoutALineIsADraw() {
        open(0);
        tap(DRAW);
        assertEquals("Set is over. Teco", status());
        assertEquals(1, sets(0));
        assertEquals(1, sets(1));
    }

    @Test
    public void aTakenCellOrATapAfterTheSetChangesNothing() {
        open(0);
        // The second tap hits a taken cell, so the move count stays at 1 and O is still to move.
        tap(0, 0, 0, 0);
        assertEquals(CONSTS.X_CELL, cell(0, 0));
        assertEquals(1, view.gameBoard.getGameMemory().getCurrMoveNumber());
        tap(1, 0, 0, 1, 1, 1, 0, 2);
        assertEquals("Set is over. X win", status());
        // Taps after the set is won change neither the board nor the set points.
        tap(2, 2);
        assertEquals(GameMemoryField.CONT_FREE, cell(2, 2));
        assertEquals(2, sets(0));
    }

    @Test
    public void startOfTheRoundClearsTheBoard() {
        open(0);
        tap(X_WINS_ROW);
        // The touch is reported handled, and X moves first again on the cleared board.
        assertTrue(press(0));
        assertEquals("Start set", status());
        assertEquals(GameMemoryField.CONT_FREE, cell(0, 0));
        tap(2, 2);
        assertEquals(CONSTS.X_CELL, cell(2, 2));
    }

    @Test
    public void changingOfHandsGivesEachSetToTheGamerHoldingTheWinningHand() {
        open(0);
        press(1);
        assertEquals("Start set", status());
        assertEquals("O  You    ", GameInfoArea.arrInfoLines[1].caption);
        assertEquals("X  Andro ", GameInfoArea.arrInfoLines[2].caption);
        // After the swap You holds O, so X's row win credits Andro and O's later win credits You.
        tap(X_WINS_ROW);
        assertEquals(0, sets(0));
        assertEquals(2, sets(1));
        press(0);
        tap(O_WINS_ROW);
        assertEquals("Set is over. O win", status());
        assertEquals(2, sets(0));
        assertEquals(2, sets(1));
    }

    @Test
    public void endOfTheGameNamesTheGamerWithMoreSetPoints() {
        // Set points decide the game: win plus draw gives You 3 to 1, O's win alone gives Andro 2
        // to 0, and one win each gives 2 to 2, a draw.
        int[][][] played = {{X_WINS_ROW, DRAW}, {O_WINS_ROW}, {X_WINS_ROW, O_WINS_ROW}};
        String[] results = {"Game is over. Win of You    !", "Game is over. Win of Andro !", "Game is over. Teco"};
        for (int i = 0; i < played.length; i++) {
            open(0);
            for (int[] set : played[i]) {
                press(0);
                tap(set);
            }
            press(2);
            assertEquals(results[i], status());
        }
    }

    @Test
    public void endOfTheGameCountsTheGameAndStopsTapsUntilANewRound() {
        open(0);
        tap(X_WINS_ROW);
        press(2);
        Gamer you = view.gameInfo.arrGamer[0];
        Gamer andro = view.gameInfo.arrGamer[1];
        // Ending the game counts one game for each gamer, adds the set points to their totals and
        // resets the current set points to 0.
        assertEquals(1, you.getTotalGamesCount());
        assertEquals(2, you.getTotalGamesScore());
        assertEquals(1, andro.getTotalGamesCount());
        assertEquals(0, andro.getTotalGamesScore());
        assertEquals(0, sets(0));
        press(0);
        // Ending a game with no moves still blocks taps until the next round starts.
        press(2);
        tap(2, 2);
        assertEquals(GameMemoryField.CONT_FREE, cell(2, 2));
        press(0);
        tap(2, 2);
        assertEquals(CONSTS.X_CELL, cell(2, 2));
    }

    @Test
    public void autoplayerCompletesItsOwnLine() {
        open(0);
        // X is to move and can win at (0,2), which it takes instead of blocking O's row.
        tap(0, 0, 1, 0, 0, 1, 1, 1);
        press(3);
        assertEquals(CONSTS.X_CELL, cell(0, 2));
        assertEquals("Set is over. X win", status());
    }

    @Test
    public void autoplayerBlocksTheOpponentsLine() {
        open(0);
        // O is to move, and (0,2) would complete X's top row.
        tap(0, 0, 1, 1, 0, 1);
        press(3);
        assertEquals(CONSTS.O_CELL, cell(0, 2));
    }

    @Test
    public void autoplayerAvoidsTheCellThatLetsTheOpponentOpenAThree() {
        open(1);
        // On the 5x5 board X holds (0,0), (1,2), (1,0) and O holds (3,1), (1,3), (3,3), with X to
        // move.
        tap(0, 0, 3, 1, 1, 2, 1, 3, 1, 0, 3, 3);
        press(3);
        assertEquals(GameMemoryField.CONT_FREE, cell(2, 2));
        assertEquals(CONSTS.X_CELL, cell(2, 3));
    }

    @Test
    public void oneMoveBackTakesBackTheLastMoveAndNothingAtTheStart() {
        open(0);
        press(4);
        // At the start there is no move to take back, so the count stays 0.
        assertEquals(0, view.gameBoard.getGameMemory().getCurrMoveNumber());
        tap(0, 0, 1, 1);
        press(4);
        assertEquals(GameMemoryField.CONT_FREE, cell(1, 1));
        assertEquals(CONSTS.X_CELL, cell(0, 0));
        // Taking back O's move gives O the turn again, so this tap places O.
        tap(2, 2);
        assertEquals(CONSTS.O_CELL, cell(2, 2));
        GameMemory memory = view.gameBoard.getGameMemory();
        memory.doEndSet();
        // Once the set is ended, a move back is refused.
        assertFalse(memory.doMoveBack());
    }

    /** Draws the view and returns the numbers it writes. */
    private List<String> drawnNumbers() {
        final List<String> numbers = new ArrayList<>();
        // A canvas the size of the view that records drawn texts instead of painting them.
        view.draw(new Canvas(Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                // Only whole-number strings are kept, so captions, status and button texts are
                // skipped.
                if (text.matches("\\d+")) numbers.add(text);
            }
        });
        return numbers;
    }

    @Test
    public void gameHintTogglesTheBrainsWeightsOnTheFreeCells() {
        open(0);
        tap(1, 1);
        press(5);
        assertTrue(view.gameBoard.isShowBrain());
        // With X in the centre, the eight free cells in row order show 12 on the corners and 11 on
        // the edges; a second press hides them.
        assertEquals(Arrays.asList("12", "11", "12", "11", "11", "12", "11", "12"), drawnNumbers());
        press(5);
        assertTrue(drawnNumbers().isEmpty());
    }

    @Test
    public void boardsOpenedInTurnGiveTheSameWeights() {
        // Each empty-board weight equals the number of three-cell lines through that cell: corners
        // 3, edges 2, centre 4.
        int[][] empty = {{3, 2, 3}, {2, 4, 2}, {3, 2, 3}};
        assertArrayEquals(empty, open(0).gameBoard.getGameBrain().initBoardWithFieldWeights());
        // A 5x5 board opened in between must not change the weights of the next 3x3 board.
        open(1);
        assertArrayEquals(empty, open(0).gameBoard.getGameBrain().initBoardWithFieldWeights());
    }

    @Test
    public void everyButtonShowsItsHint() {
        open(0);
        String[] hints = {"Start of the round. Start new round?", "Changing of hands", "End of the game. Start new game?",
                "Autoplayer", "One move back (not recommended).", "Game hint."};
        for (int slot = 0; slot < hints.length; slot++) {
            press(slot);
            assertEquals(hints[slot], ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void aTapOffTheBoardAndEveryButtonDoesNothing() {
        open(0);
        // One pixel above the board is off both board and bar, so the touch is not handled, no
        // toast shows and the status stays unchanged.
        assertFalse(touch(view.gameBoard.getLeft() + 1, view.gameBoard.getTop() - 1));
        assertNull(ShadowToast.getLatestToast());
        assertEquals("Start game", status());
    }
}
