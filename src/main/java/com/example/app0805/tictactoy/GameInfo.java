/*
 * Keeps the match state for two players and turns game-flow events into the text of the info
 * panel. updateGameInfo switches on a status code, updates the status string and each Gamer's
 * counters, then showInfo copies five strings into the static rows of GameInfoArea; draw paints
 * the area built in the constructor. getEndOfGameResult both decides the winner and resets the
 * per-game counters, so its value must be kept and passed on: a second call sees both scores at
 * zero and reports a draw.
 */
package com.example.app0805.tictactoy;

import android.graphics.Canvas;

public class GameInfo {


    /**
     * initGamers fills entries 0 and 1; showInfo, getEndOfGameResult and endOfGameInfoUpdates
     * index those two directly, while the other loops walk the whole array.
     */
    protected Gamer[] arrGamer = new Gamer[CONSTS.GM_HAND_NUMBER];

    protected String strGameStatus;

    GameInfoArea infoArea;

//    ----------------------------------------------------------------------------------------------

    public GameInfo(float centerX, float centerY, float width, float height) {
        initGamers();
        strGameStatus = CONSTS.STR_GAME_START;
        // Building the area also rebuilds GameInfoArea's static row array, which showInfo writes
        // into; nothing is shown until the first updateGameInfo call.
        createInfoArea(centerX, centerY, width, height);
    }

//    ----------------------------------------------------------------------------------------------

    protected void initGamers(){
        // Each new Gamer takes the next id from Gamer's static counter, so the first made here
        // gets the odd id (X hand, first default name) and the second the even one.
        arrGamer[0] = new Gamer();
        arrGamer[1] = new Gamer();
    }

//    ----------------------------------------------------------------------------------------------

    protected void createInfoArea(float centerX, float centerY, float width, float height){
        infoArea = new GameInfoArea(centerX, centerY, width, height);
    }

//    ----------------------------------------------------------------------------------------------

    public int getEndOfGameResult(){
        // Codes: 31 is a draw and 32 or 33 name gamer 0 or gamer 1 as winner, as shown by
        // endOfGameInfoUpdates; the gamer with more set points wins.
        int endOfGame = CONSTS.GM_GAME_RES_UNDEFINED;
        // currGameScore sums per-round result codes, so with the 2/1/0 scoring noted in Gamer, two
        // wins and a draw (5) against a loss, a loss and a draw (1) gives GM_GAME_RES_WIN_YOU.
        if(arrGamer[0].getCurrGameScore() > arrGamer[1].getCurrGameScore()) endOfGame = CONSTS.GM_GAME_RES_WIN_YOU;
        if(arrGamer[0].getCurrGameScore() < arrGamer[1].getCurrGameScore()) endOfGame = CONSTS.GM_GAME_RES_WIN_ANDRO;
        // Equal set points give a draw.
        if(arrGamer[0].getCurrGameScore() == arrGamer[1].getCurrGameScore()) endOfGame = CONSTS.GM_GAME_RES_TECO;

        // The result is computed before endOfGameSets, because that call resets the set points
        // and round counters.
        for (int i = 0; i < arrGamer.length; i++){ // i - gamerID
            arrGamer[i].endOfGameSets();
        }

        return endOfGame;
    }

//    ----------------------------------------------------------------------------------------------

    public void updateGameInfo(int info, int additionalInfo){
        // additionalInfo is read only for SET_ENDED (a set result) and GAME_ENDED (a game result);
        // an unmatched info value changes nothing but still refreshes the display.
        switch (info){
        case CONSTS.GM_STATUS_BEFORE_START_GAME:
            startNewGameInfoUpdates();
            break;
        case CONSTS.GM_STATUS_BEFORE_START_SET:
            startNewSetInfoUpdates();
            break;
        case CONSTS.GM_STATUS_SET_STARTED:
            currSetStartedInfoUpdates();
            break;
        case CONSTS.GM_STATUS_SET_ENDED:
            endOfSetInfoUpdates(additionalInfo);
            break;
        case CONSTS.GM_STATUS_GAME_ENDED:
            endOfGameInfoUpdates(additionalInfo);
            break;
        }

        showInfo();
    }

//    ----------------------------------------------------------------------------------------------

    private void startNewGameInfoUpdates(){
        strGameStatus = CONSTS.STR_GAME_START;
        for (int i = 0; i < arrGamer.length; i++){ // i - gamerID
            // Gamer.startNewGame only clears the last round result; the per-game counters were
            // already reset by endOfGameSets inside getEndOfGameResult.
            arrGamer[i].startNewGame();
        }
    }

//    ----------------------------------------------------------------------------------------------

    private void startNewSetInfoUpdates() {
        strGameStatus = CONSTS.STR_SET_START;
        for (int i = 0; i < arrGamer.length; i++){ // i - gamerID
            arrGamer[i].startNewRound();
        }
    }

//    ----------------------------------------------------------------------------------------------

    private void currSetStartedInfoUpdates(){
        strGameStatus = CONSTS.STR_SET_STARTED;
    }

//    ----------------------------------------------------------------------------------------------

    private void endOfSetInfoUpdates(int setResult){
        strGameStatus = CONSTS.STR_SET_OVER;
        for (int i = 0; i < arrGamer.length; i++){ // i - gamerID
            // Each gamer scores the set from its own hand: with a WIN_X result the X holder
            // records a win and the other a loss.
            arrGamer[i].endOfRound(setResult);
        }
        // An unrecognised set result leaves the plain STR_SET_OVER text with no suffix.
        switch (setResult){
        case CONSTS.GM_SET_RES_TECO:
            strGameStatus += CONSTS.STR_OVER_TECO;
            break;
        case CONSTS.GM_SET_RES_WIN_X:
            strGameStatus += CONSTS.STR_OVER_X_WIN;
            break;
        case CONSTS.GM_SET_RES_WIN_O:
            strGameStatus += CONSTS.STR_OVER_O_WIN;
            break;
        }
    }

//    ----------------------------------------------------------------------------------------------

    public void endOfGameInfoUpdates(int gameResult){
        // Being public, this can be called outside updateGameInfo, but then showInfo does not run
        // and the panel keeps its old text until the next update.
        strGameStatus = CONSTS.STR_GAME_OVER;
        switch (gameResult){
        case CONSTS.GM_GAME_RES_TECO:
            strGameStatus += CONSTS.STR_OVER_TECO;
            break;
        case CONSTS.GM_GAME_RES_WIN_YOU:
            strGameStatus += CONSTS.STR_GAME_OVER_WIN + arrGamer[0].getName() + "!";
            break;
        case CONSTS.GM_GAME_RES_WIN_ANDRO:
            strGameStatus += CONSTS.STR_GAME_OVER_WIN + arrGamer[1].getName() + "!";
            break;
        }
    }

//    ----------------------------------------------------------------------------------------------

    public void changeHands(){
        for (int i = 0; i < arrGamer.length; i++){ // i - gamerID
            // The gamers start on opposite hands, so swapping both keeps them opposite.
            arrGamer[i].changeHand();
        }
    }

//    ----------------------------------------------------------------------------------------------

    protected void draw(Canvas canvas) {
        // Only the area is painted; its row text comes from the last showInfo call, since the rows
        // live in GameInfoArea's static array.
        infoArea.draw(canvas);
    }

//    ----------------------------------------------------------------------------------------------

    protected void showInfo(){
        GameInfoArea.showInfo(strGameStatus, arrGamer[0].toStringCaption(), arrGamer[0].toStringText(),
                arrGamer[1].toStringCaption(), arrGamer[1].toStringText());
    }

//    ----------------------------------------------------------------------------------------------
}
