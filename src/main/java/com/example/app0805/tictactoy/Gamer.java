/*
 * Per-player score keeping for a match of games made of rounds (sets). endOfRound turns a set
 * result into a win, draw or loss from this player's hand and adds its code to the game score;
 * endOfGameSets folds that game into the totals and clears the per-game counters. The id taken
 * from a static counter sets the default name and hand, and the toString methods format the values
 * for the info panel.
 */
package com.example.app0805.tictactoy;

public class Gamer {
    private int id;
    private String name;	// имя пользователя/игрока

    private int currRoundResult;//	0- lose, 1- teco, 2- win
    private int currRoundHand;	// 1- X, 2- O, ...

    /**
     * Rounds played in the current game; endOfGameSets uses it both as a guard and as the divisor
     * for the average.
     */
    private int currRoundsCount;
    /**
     * Sum of the round result codes in the current game.
     */
    private int currGameScore;

    private int totalGamesCount;
    /**
     * Sum of per-game result codes (win, draw or loss) over finished games.
     */
    private int totalGamesScore;

    /**
     * Shared by every Gamer and never reset, so ids keep rising across matches.
     */
    static int count = 0;

//    ----------------------------------------------------------------------------------------------

    public Gamer(String gamerName){
        initCounters();
        // The id must be set before setDefaultHand, which reads its parity.
        id = ++count;
        name = gamerName;
        setDefaultHand();
    }

//    ----------------------------------------------------------------------------------------------

    public Gamer(){
        initCounters();
        // Set before the two defaults, which both read the id's parity.
        id = ++count;
        setDefaultName();
        setDefaultHand();
    }

//    ----------------------------------------------------------------------------------------------

    private void initCounters(){
        initCountersBeforeGame();
        totalGamesCount = 0;
        totalGamesScore = 0;
    }

//    ----------------------------------------------------------------------------------------------

    private void initCountersBeforeGame(){
        // Leaves the hand and the totals untouched.
        currRoundResult = 0;

        currRoundsCount = 0;
        currGameScore = 0;
    }

//    ----------------------------------------------------------------------------------------------

    public String getName(){
        return name;
    }

//    ----------------------------------------------------------------------------------------------

    public int getTotalGamesCount() {return totalGamesCount;}

//    ----------------------------------------------------------------------------------------------

    public int getTotalGamesScore() {return totalGamesScore;}

//    ----------------------------------------------------------------------------------------------

    public int getCurrRoundHand(){return currRoundHand;	}

//    ----------------------------------------------------------------------------------------------

    public int getCurrRoundResult(){return currRoundResult;	}

//    ----------------------------------------------------------------------------------------------

    public int getCurrRoundsCount() {return currRoundsCount;}

//    ----------------------------------------------------------------------------------------------

    public int getCurrGameScore() {return currGameScore;}

//    ----------------------------------------------------------------------------------------------

    public int getId(){
        return id;
    }

//    ----------------------------------------------------------------------------------------------

    public void startNewGame(){
        // Only clears the last round result; game counters are cleared in endOfGameSets.
        currRoundResult = 0;
    }

//    ----------------------------------------------------------------------------------------------

    public void startNewRound(){
        currRoundResult = 0;
    }

//    ----------------------------------------------------------------------------------------------

    public void endOfRound(int roundResult){
        // Example: a GM_SET_RES_WIN_O result gives the O holder a win and the X holder a loss;
        // unmatched codes record no round at all.
        switch (roundResult){
            case CONSTS.GM_SET_RES_TECO:
                tecoRound();
                break;
            case CONSTS.GM_SET_RES_WIN_X:
                if(currRoundHand == CONSTS.GM_HAND_X) winRound();
                else loseRound();
                break;
            case CONSTS.GM_SET_RES_WIN_O:
                if(currRoundHand == CONSTS.GM_HAND_O) winRound();
                else loseRound();
                break;
        }
    }

//    ----------------------------------------------------------------------------------------------

    protected void setDefaultName(){
        // Odd ids get the first name and X, even ids the second name and O, so ids 1 and 2 start
        // as opposites.
        name = ((id % 2) == 1)? CONSTS.GMR_NAME_1 : CONSTS.GMR_NAME_2;
    }

//    ----------------------------------------------------------------------------------------------

    protected void setDefaultHand() {
        currRoundHand = ((id % 2) == 1)? CONSTS.GM_HAND_X : CONSTS.GM_HAND_O;
    }

    //    ----------------------------------------------------------------------------------------------

    @Override
    public String toString() {
        return name + strTotalScore();
    }

//    ----------------------------------------------------------------------------------------------

    public String toStringCaption() {
        // Hand X and name N give "X  N".
        return strCurrRoundHand() + name;
    }

//    ----------------------------------------------------------------------------------------------

    public String toStringText() {
        // For round result 2, game score 5 and total 3 this gives "2   SETS  5   GAMES  3".
        return (strCurrRoundResult() + strCurrGameScore() + strTotalScore());
    }

//    ----------------------------------------------------------------------------------------------

    public void winRound(){
        endOfRoundSets(CONSTS.GMR_RES_WIN);
    }
    public void loseRound(){
        endOfRoundSets(CONSTS.GMR_RES_LOSE);
    }
    public void tecoRound(){
        endOfRoundSets(CONSTS.GMR_RES_TECO);
    }

//    ----------------------------------------------------------------------------------------------

    public void changeHand(){
        // Any hand other than X becomes X.
        currRoundHand = (currRoundHand == CONSTS.GM_HAND_X) ? CONSTS.GM_HAND_O : CONSTS.GM_HAND_X;
    }
    //	 1- X, 2- O
//    ----------------------------------------------------------------------------------------------

    private void endOfRoundSets(int roundResult) // 2- win, 1- teco, 0- lose
    {
        // The result code is both stored and added to the game score, so the score is the sum of
        // the codes.
        currRoundResult = roundResult;

        currGameScore += roundResult;
        currRoundsCount++;
    }

//    ----------------------------------------------------------------------------------------------

    public void endOfGameSets(){
        // With no rounds played nothing changes, so a repeated call cannot count an empty game.
        if (currRoundsCount > 0){
            totalGamesCount++;
            totalGamesScore += getCurrGameResult();
            initCountersBeforeGame();
        }
    }

//    ----------------------------------------------------------------------------------------------

    protected int getCurrGameResult(){
        // Integer average per round: score 6 over 3 rounds gives 2 (win), 5 over 3 gives 1 (draw),
        // 2 over 3 gives 0 (loss).
        if(currRoundsCount > 0 && (( currGameScore / currRoundsCount) >= 1)){
            return currGameScore / currRoundsCount > 1 ? CONSTS.GMR_RES_WIN : CONSTS.GMR_RES_TECO;
        }
        return CONSTS.GMR_RES_LOSE;
    }

//    ----------------------------------------------------------------------------------------------

    protected String strCurrRoundHand(){
        // Any hand that is not X is shown as O.
        if(currRoundHand == CONSTS.GM_HAND_X) return "X  ";
        else return "O  ";
    }

//    ----------------------------------------------------------------------------------------------

    protected String strCurrRoundResult(){
        // Shows the raw result code, not a word.
        return String.valueOf(currRoundResult);}
    protected String strCurrGameScore(){
        return "   SETS  " + String.valueOf(currGameScore);}
    protected String strTotalScore(){
        return "   GAMES  " + String.valueOf(totalGamesScore);}

//    ----------------------------------------------------------------------------------------------
}
