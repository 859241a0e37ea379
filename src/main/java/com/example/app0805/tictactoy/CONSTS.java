/*
 * Holds the shared colors, labels, numeric codes and sizes that the drawing and game classes read,
 * plus small random helpers that pick a color or an integer.
 */
package com.example.app0805.tictactoy;

import android.graphics.Color;

import java.util.Random;

/**
 * This class contains static constants and methods
 */

public class CONSTS {

    static final int BG_COLOR = Color.LTGRAY;
    static final int LINES_COLOR = Color.BLACK;
    static final int PAINT_WIDTH = 5;
    /**
     * Game results (30s), set results (20s) and statuses (10s) use separate ranges, so codes from
     * these three groups never collide.
     */
    static final int GM_GAME_RES_UNDEFINED = 30;
    static final int GM_GAME_RES_TECO = 31;
    static final int GM_GAME_RES_WIN_YOU = 32;
    static final int GM_GAME_RES_WIN_ANDRO = 33;
    static final int GM_SET_RES_UNDEFINED = 20;
    static final int GM_SET_RES_TECO = 21;
    static final int GM_SET_RES_WIN_X = 22;
    static final int GM_SET_RES_WIN_O = 23;
    static final String STR_GAME_OVER = "Game is over";
    static final String STR_GAME_OVER_WIN = ". Win of ";
    static final String STR_OVER_TECO = ". Teco";
    static final String STR_OVER_O_WIN = ". O win";
    static final String STR_OVER_X_WIN = ". X win";
    static final String STR_SET_OVER = "Set is over";
    static final String STR_SET_STARTED = "Set started";
    static final String STR_SET_START = "Start set";
    static final String STR_GAME_START = "Start game";
    static final String BTN_CHANGE_HANDS_STR = "Changing of hands";
    static final String BTN_START_ROUND_STR = "Start of the round. Start new round?";
    static final String BTN_AUTOPLAY_STR = "Autoplayer";
    static final String BTN_SHOW_BRAIN_STR = "Game hint.";
    static final String BTN_END_GAME_STR = "End of the game. Start new game?";
    static final String BTN_MOVE_BACK_STR = "One move back (not recommended).";
    static final int BTN_COLOR = Color.GRAY;
    /**
     * Button ids run 0 to 5, six in all, the same count as NUM_BUTTONS_HOR.
     */
    static final int BTN_ID_CHANGE_HANDS = 0;
    static final int BTN_ID_START_ROUND = 1;
    static final int BTN_ID_AUTOPLAY = 2;
    static final int BTN_ID_END_GAME = 3;
    static final int BTN_ID_MOVE_BACK = 4;
    static final int BTN_ID_SHOW_BRAIN = 5;
    static final int BTN_PICT_COLOR = Color.WHITE;
    static final int BTN_LINES_COLOR = Color.WHITE;
    static final int NUM_TXT_LINES = 3;
    static final float TXT_CAPTION_WIDTH_PROP = 0.3f;
    static final float TXT_PROP = 0.5f;
    static final int NUM_BUTTONS_HOR = 6;
    /**
     * Fraction of the icon box's width or height by which the double arrow heads are pulled away
     * from center.
     */
    static final float BTN_ARROW_SLOT = 0.1f;
    static final int NUM_BUTTONS_VERT = 0;

    static final int FIELD_COLOR = Color.WHITE;
    static final int GMR_RES_LOSE = 0;
    static final int GMR_RES_TECO = 1;
    static final int GMR_RES_WIN = 2;
    static final String GMR_NAME_1 = "You    ";
    static final String GMR_NAME_2 = "Andro ";

    /**
     * Java's % keeps the dividend's sign with magnitude below the array length, so Math.abs yields
     * an index from 0 to 4 for the five colors.
     */
    public static int getRandomColor() {
        Random rand = new Random();
        int index = Math.abs(rand.nextInt() % CONSTS.arrColors.length);
        return arrColors[index];
    }

    /**
     * Returns 0 to maxPosInt − 1 by the same remainder-and-abs step; maxPosInt 0 throws
     * ArithmeticException, and a negative bound still gives a non-negative result.
     */
    public static int getRandomInt(int maxPosInt) {
        Random rand = new Random();
        return Math.abs(rand.nextInt() % maxPosInt);
    }

    /**
     * Returns minPosInt up to maxPosInt − 1; e.g. 2 and 5 give a remainder of magnitude 0 to 2,
     * plus 2, so 2 to 4. Equal bounds divide by zero and throw.
     */
    public static int getRandomInt(int minPosInt, int maxPosInt) {
        Random rand = new Random();
        return Math.abs(rand.nextInt() % (maxPosInt - minPosInt)) + minPosInt;
    }

    static final int[] arrColors = {Color.RED, Color.GREEN, Color.YELLOW, Color.BLUE, Color.MAGENTA};
    /**
     * X and O markers differ, and INIT_CELL differs from both, so a cell holding it falls to the
     * default branch of GameBoard.drawSigns.
     */
    static final int X_CELL = 1;
    static final int O_CELL = 0;
    static final int INIT_CELL = -7;
    /**
     * Default cells per row, used by ActivityGameBoard when the launching intent carries no size.
     */
    static final int GAME_IN_LINE = 3;

    static final int GM_HAND_UNDEF = 0;
    static final int GM_HAND_X = 1;
    static final int GM_HAND_O = 2;
    static final int GM_HAND_NUMBER = 2;

    static final int GM_STATUS_BEFORE_START_GAME = 10;
    static final int GM_STATUS_GAME_STARTED = 11;
    static final int GM_STATUS_BEFORE_START_SET = 12;
    static final int GM_STATUS_SET_STARTED = 13;
    static final int GM_STATUS_SET_ENDED = 14;
    static final int GM_STATUS_GAME_ENDED = 15;


}
