/*
 * Plays an m,n,k-style tic-tac-toe on a square board whose side picks the win length. It tracks
 * game and set status and checks each move for a win or draw against the board held in GameMemory.
 * It also chooses a computer move. Every empty cell is scored per side by summing 10^k over each
 * win-length window through it that holds k own marks and no opposing mark. The higher side's
 * score is kept, a one-level look-ahead lowers cells that let the opponent answer with a double
 * threat, and one top-scoring cell is picked at random.
 */
package com.example.app0805.tictactoy;

import java.util.ArrayList;
import java.util.List;

public class GameBrain {

    static final int TEKO_RESULT = -1;

    static final int MIN_GAME_LEVEL = 1;
    static final int MIN_GAME_LEVEL_TOY = 2;

    static final int DIAGS_NUM = 2;
    int iCellsInLine;
    int iWinLineLen;
    int CENTER_INDEX;

    /**
     * Depth passed to the weight pass; with 1, checkForced runs once at the top level and its
     * nested scoring gets depth 0, so it never recurses.
     */
    static final int BRAIN_DEPTH = 1;
    /**
     * Each own mark in an open window multiplies that window's weight by this base, so 2 marks
     * give 100 and 3 give 1000.
     */
    static final int WEIGHT_BASE = 10;
    static final int WINNING_LINE_WEIGHT = 2;
// === Constants for game === //

    // Default Game configuration
    int IN_LINE_NUM;
    int WIN_LINE_LEN; //winning sequence > gameLevel
    int CELL_NUM;

    int MAX_GAME_LEVEL;

    //Game & Set statuses
    int gameStatus;
    int currSetStatusDef;
    int currSetResult;

    /**
     * Source of the live board and move counter. Every scoring pass works on a copy taken from it,
     * so trial moves never touch it.
     */
    GameMemory rGameMemory;

    public int getGameStatus() {
        return gameStatus;
    }

    public int getCurrSetResult() {
        return currSetResult;
    }

    /**
     * iCellsInLine must be set before defineWinLineLen, which switches on it. For example, 7 gives
     * win length 4, CELL_NUM 49 and MAX_GAME_LEVEL 4.
     */
    public GameBrain(int _cellsInLine, GameMemory _memory) {
        iCellsInLine = _cellsInLine;
        iWinLineLen = defineWinLineLen();
        rGameMemory = _memory;
        gameStatus = CONSTS.GM_STATUS_BEFORE_START_GAME;    //game on
        initAllDirs();
        initStatus();
        IN_LINE_NUM = iCellsInLine;
        WIN_LINE_LEN = iWinLineLen;                      //winning sequence > gameLevel
        CELL_NUM = IN_LINE_NUM * IN_LINE_NUM;
        MAX_GAME_LEVEL = WIN_LINE_LEN;
    }

    public void endGame() {
        gameStatus = CONSTS.GM_STATUS_GAME_ENDED;    //game over
    }

    public void doReadyStartSet() {
        gameStatus = CONSTS.GM_STATUS_GAME_STARTED;    //set on
        currSetStatusDef = CONSTS.GM_STATUS_SET_STARTED;    //set in process
    }

    /**
     * True only when the game has started and the current set is still in progress, the state
     * doReadyStartSet sets.
     */
    public boolean isSetStarted() {
        if ((gameStatus == CONSTS.GM_STATUS_GAME_STARTED) && (currSetStatusDef == CONSTS.GM_STATUS_SET_STARTED))
            return true;
        else
            return false;
    }

    /**
     * Any set status other than before-start or started, in practice the ended status set by
     * updateCurrSetStatusAfterMove, counts as over.
     */
    public boolean isCurrSetOver() {
        boolean status = true;
        switch (currSetStatusDef) {
            case CONSTS.GM_STATUS_BEFORE_START_SET:
            case CONSTS.GM_STATUS_SET_STARTED:
                status = false;
                break;
            default:
                break;
        }
        return status;
    }

    public boolean isCurrGameOver() {
        boolean status = false;
        switch (gameStatus) {
            case CONSTS.GM_STATUS_GAME_ENDED:
                status = true;
                break;
            default:
                break;
        }
        return status;
    }

    /**
     * Steps are (row, col): down-right diagonal, column, down-left diagonal and row. Scans run
     * from -(len-1) to +(len-1) along each step, so these four cover all eight neighbours.
     */
    public List<IndexStep> arrAllDirs = new ArrayList<>();

    /**
     * Each brain holds its own four directions, so loops over them walk each direction once.
     */
    private void initAllDirs() {
            arrAllDirs.add(new IndexStep(1, 1));
            arrAllDirs.add(new IndexStep(1, 0));
            arrAllDirs.add(new IndexStep(1, -1));
            arrAllDirs.add(new IndexStep(0, 1));
    }

    private void initStatus() {
// === main game flow === //
        gameStatus = CONSTS.GM_STATUS_BEFORE_START_GAME;
        currSetStatusDef = CONSTS.GM_STATUS_BEFORE_START_SET;
        currSetResult = CONSTS.GM_SET_RES_UNDEFINED;        //20 - not decided; 21 - draw; 22 - X won; 23 - O won
    }

    /**
     * Checks only lines through the square just played: the first direction that reports a winner
     * ends the set with that result. With no winner, a draw is declared only when the memory's
     * move counter equals CELL_NUM, for example 9 on a 3x3 board; otherwise the set stays in
     * progress.
     */
    public void updateCurrSetStatusAfterMove(IndexSquare indSquare) {
        for (int dir = 0; dir < arrAllDirs.size(); dir++) {
            currSetResult = isGameLineComplete(indSquare.row, indSquare.col, arrAllDirs.get(dir));
            if (currSetResult != CONSTS.GM_SET_RES_UNDEFINED) {
                currSetStatusDef = CONSTS.GM_STATUS_SET_ENDED;
                return;
            }
        }
        if (rGameMemory.getCurrMoveNumber() == CELL_NUM) {
            currSetResult = CONSTS.GM_SET_RES_TECO;
            currSetStatusDef = CONSTS.GM_STATUS_SET_ENDED;
        }
        else
            currSetStatusDef = CONSTS.GM_STATUS_SET_STARTED;
    }

    /**
     * Walks the 2·len−1 cells centred on (row, col) along one step and counts consecutive cells
     * holding the same sign as the centre. Any different cell resets the count, and cells off the
     * board are skipped. A run reaching WIN_LINE_LEN returns the winner for that sign. With len 3
     * and row X X X, the count hits 3 at the last cell. An empty centre yields undefined.
     */
    private int isGameLineComplete(int row, int col, IndexStep step) {

        int sign;
        int signCurr = CONSTS.INIT_CELL;
        int res = CONSTS.GM_SET_RES_UNDEFINED;
        int count = 0;

        int currRow;
        int currCol;

        sign = rGameMemory.getMemFieldContent(row, col);

        if (sign != CONSTS.INIT_CELL) {
            for (int l = -WIN_LINE_LEN + 1; l < WIN_LINE_LEN; l++) {
                currRow = row + step.rowStep * l;
                currCol = col + step.colStep * l;

                if (isCellOutOfBoard(currRow, currCol))
                    continue;

                signCurr = rGameMemory.getMemFieldContent(currRow, currCol);

                if (sign == signCurr) {
                    count++;
                    if (count == WIN_LINE_LEN) {
                        res = sign == CONSTS.X_CELL ? CONSTS.GM_SET_RES_WIN_X : CONSTS.GM_SET_RES_WIN_O;
                        break;
                    }
                }
                else count = 0;
            }
        }
        return res;
    }

    //TODO check is reasonable for it

    private int isLineCompleteByMove(int [][] boardForBrain, IndexSquare indSquare) {
        int predictedRes = CONSTS.GM_SET_RES_UNDEFINED;
        for (int dir = 0; dir < arrAllDirs.size(); dir++ ) {
            predictedRes = isLineComplete(boardForBrain, indSquare.row, indSquare.col, arrAllDirs.get(dir));
            if (predictedRes != CONSTS.GM_SET_RES_UNDEFINED)
            {
                break;
            }
        }
        return predictedRes;
    }

    /**
     * Same run-counting as isGameLineComplete, but reads a passed board array instead of the game
     * memory.
     */
    private int isLineComplete(int [][] boardForBrain, int row, int col, IndexStep step) {

        int sign;
        int signCurr = CONSTS.INIT_CELL;
        int res = CONSTS.GM_SET_RES_UNDEFINED;
        int count = 0;

        int currRow;
        int currCol;

        sign = boardForBrain[row][col];

        if (sign != CONSTS.INIT_CELL) {
            for (int l = -WIN_LINE_LEN + 1; l < WIN_LINE_LEN; l++) {
                currRow = row + step.rowStep * l;
                currCol = col + step.colStep * l;

                if (isCellOutOfBoard(currRow, currCol))
                    continue;

                signCurr = boardForBrain[currRow][currCol];

                if (sign == signCurr) {
                    count++;
                    if (count == WIN_LINE_LEN) {
                        res = sign == CONSTS.X_CELL ? CONSTS.GM_SET_RES_WIN_X : CONSTS.GM_SET_RES_WIN_O;
                        break;
                    }
                }
                else count = 0;
            }
        }
        return res;
    }

    private boolean addMove(int [][] boardForBrain, IndexSquare indSquare, int currMoveNum) {
        //indSquare represents new move
        //currMoveNumber represents number of move before newMove added
        boolean added;
        if (boardForBrain[indSquare.row][indSquare.col] != CONSTS.INIT_CELL) {
            added = false;
        }
        else {
            boardForBrain[indSquare.row][indSquare.col] = contFieldOfMove(currMoveNum);
            added = true;
        }

        return added;
    }

    /**
     * Works on a copy, so the caller's board is unchanged. The mover's sign is written without
     * checking the cell, so callers pass only empty cells taken from the weight lists.
     */
    private int[][] addMoveTry(int [][] boardForBrain, IndexSquare indSquare, int currMoveNum) {
        //indSquare represents new move
        //currMoveNumber represents number of move before newMove added
        int[][] boardForTry = copyOfBoard(boardForBrain);
        boardForTry[indSquare.row][indSquare.col] = contFieldOfMove(currMoveNum);

        return boardForTry;
    }

    /**
     * Move numbers count from 0, so X moves on even numbers and O on odd ones.
     */
    private boolean beforeMoveOfX(int currMoveNum) {
        return currMoveNum % 2 == 0;
    }

    //TODO get depth of search from launch option
       private void checkForced(int [][] boardSrc, int [][] boardPotentials, boolean [][] boardMaxOfX, int depthTry, int currMoveNumber) {

           //Start checking from move WIN_LINE_LEN * 2 - 3 (earlier moves cannot produce forced options)
           if (currMoveNumber >= WIN_LINE_LEN * 2 - 3) {

               // listMax is never empty, because findIndexOfMax always returns at least one cell.
               // This selection may also lower the score of tied cells that favour the other side.
               List<IndexSquare> listMax = doPrimalSelectionOfOptions(boardPotentials, boardMaxOfX, currMoveNumber);

               // forceWinWeight is 10^(len−1), the weight of one window needing a single move to
               // complete. Below it no immediate win or block exists, so look-ahead is worth
               // running.
               if (boardPotentials[listMax.get(0).row][listMax.get(0).col] < forceWinWeight()) {

                   for (int i = 0; i < listMax.size(); i++) {
                       IndexSquare tryIndex = listMax.get(i);

                       if (afterMoveAndAnswerFoundForcedOpponentsWin(boardSrc, boardPotentials, boardMaxOfX, depthTry, currMoveNumber, tryIndex)) {
                           // A cell whose reply allows an opponent double threat gets a score of
                           // 9. That sits below any cell lying in a window with an own mark (10 or
                           // more), so the final max search avoids it where others exist.
                           boardPotentials[tryIndex.row][tryIndex.col] = 9; //stop move on the cell of such option
                       }

                   }

               }
           }

        }


    /**
     * Plays the candidate on a copy, then rescores that position for the opponent, whose move
     * number is one higher. The flags and scores are then passed on to test whether any of the
     * opponent's best replies opens two threats at once.
     */
    private boolean afterMoveAndAnswerFoundForcedOpponentsWin(int[][] boardSrc, int[][] boardPotentials, boolean[][] boardMaxOfX, int depthTry, int currMoveNumber, IndexSquare tryIndex) {
        int moveNumberTry;
        int[][] boardSrcTry;
        int[][] boardPotentialsTry;

        boardSrcTry = addMoveTry(boardSrc, tryIndex, currMoveNumber);

        //new potentials (depend on new position) then find list of potential options for opponent
        boolean[][] boardMaxXOfTry = new boolean[IN_LINE_NUM][IN_LINE_NUM];
        moveNumberTry = currMoveNumber + 1;
        //TODO check also initBoardWithFieldWeights function for correct depth of recursion
        boardPotentialsTry = initBoardWithFieldWeights(boardSrcTry, boardMaxXOfTry, depthTry, moveNumberTry);

        return foundForcedOpponentsWin(boardSrcTry, boardPotentialsTry, boardMaxXOfTry, moveNumberTry);
    }

    /**
     * Looks only at the opponent's top-scoring replies after tie filtering. One reply that creates
     * two or more windows each needing a single move means the earlier candidate lost.
     */
    private boolean foundForcedOpponentsWin(int[][] boardSrcTry, int[][] boardPotentialsTry, boolean[][] boardMaxXOfTry, int moveNumberTry) {
        int threats;
        List<IndexSquare> listMaxTry = doPrimalSelectionOfOptions(boardPotentialsTry, boardMaxXOfTry, moveNumberTry);
        //TODO get to a single function set 10-100 for opponentsOptions and Threats

        for (int i = 0; i < listMaxTry.size(); i++) {
            IndexSquare try2Index = listMaxTry.get(i);

            threats = countPotentialThreats(try2Index, boardSrcTry, moveNumberTry);
            // if any option to create more than one threat
            if (threats > 1) {
                return true;
            }
        }
        return false;
    }



    /**
     * Plays the opponent's reply on a further copy and counts the almost-complete windows it
     * produces through that cell.
     */
    private int countPotentialThreats(IndexSquare try2Index, int[][] boardSrcTry, int moveNumberTry) {
        int[][] boardSrcTry2;

        boardSrcTry2 = addMoveTry(boardSrcTry, try2Index, moveNumberTry);
        return countLineForcedCreatedByMove(boardSrcTry2, try2Index);
    }



    private int contFieldOfMove(int moveNum) {
        return beforeMoveOfX(moveNum) ? CONSTS.X_CELL : CONSTS.O_CELL;
    }

    /**
     * Copies cell by cell into a fresh IN_LINE_NUM square array, so trial boards stay independent
     * of their source.
     */
    private int[][] copyOfBoard(int [][] boardSrc) {
        int[][] boardDest = new int[IN_LINE_NUM][IN_LINE_NUM];

        for (int row = 0; row < IN_LINE_NUM; row++) {
            for (int col = 0; col < IN_LINE_NUM; col++) {

                boardDest[row][col] = boardSrc[row][col];
            }
        }
        return boardDest;
    }

    /**
     * Sums almost-complete windows over all four directions through the square. One move can
     * therefore count as several threats, for example a row and a diagonal.
     */
    private int countLineForcedCreatedByMove(int [][] boardForBrain, IndexSquare indSquare) {

        int countForcedCreatedLines = 0;


        for (int dir = 0; dir < arrAllDirs.size(); dir++) {

            countForcedCreatedLines += countLinesForcedCreatedByMoveInDir(boardForBrain, indSquare, arrAllDirs.get(dir));
        }
        return countForcedCreatedLines;
    }

    /**
     * Scans the 2·len−1 cells around the square, counting own signs and empty cells. An opposing
     * sign resets both counts. When the counts add up to WIN_LINE_LEN, a window with exactly one
     * empty cell counts as a threat. With len 4, X X _ X gives 3 signs and 1 free, so it counts
     * one line. An empty centre returns 0.
     */
    private int countLinesForcedCreatedByMoveInDir (int [][] boardForBrain, IndexSquare indSquare, IndexStep step) {

        int sign;
        int signCurr;
        int countLines = 0;

        int countSigns = 0;
        int countFrees = 0;

        int currRow;
        int currCol;

        sign = boardForBrain[indSquare.row][indSquare.col];

        if (sign == CONSTS.INIT_CELL) {
            return countLines;
        }
        else {

            //search of next line completion on each iteration
            for (int l = -WIN_LINE_LEN + 1; l < WIN_LINE_LEN; l++) {

                currRow = indSquare.row + step.rowStep * l;
                currCol = indSquare.col + step.colStep * l;

                if (isCellOutOfBoard(currRow, currCol))
                    continue;

                signCurr = boardForBrain[currRow][currCol];

                if (sign == signCurr)
                    countSigns++;
                else if (signCurr == CONSTS.INIT_CELL)
                    countFrees++;
                else
                {
                    countSigns = 0;
                    countFrees = 0;
                    continue;
                }

                if (countSigns + countFrees == WIN_LINE_LEN) {

                    if (countFrees == 1)
                        countLines++;

                    // After a full window is counted, l steps back by WIN_LINE_LEN-1 so the next
                    // window starts one cell after the previous one; with WIN_LINE_LEN 4 the next
                    // window covers the last three cells plus one new cell.
                    l -= (WIN_LINE_LEN - 1);
                    countSigns = 0;
                    countFrees = 0;
                }
            }
        }
        return countLines;
    }

    /**
     * Sums the weights of the WIN_LINE_LEN windows in one direction that contain (row, col). Their
     * starts lie 0 to len−1 steps back. With len 4 these are the windows starting at the cell and
     * 1, 2 and 3 steps behind it.
     */
    private int countLinesPotentialThrowField(int [][] boardBrain, int row, int col, int cellCont, int dir) {

        int countPotentials = 0;
        IndexStep stepDir = arrAllDirs.get(dir);

        //not any line if stepDir == (0, 0)
        if ((stepDir.rowStep == 0) && (stepDir.colStep == 0))
            return countPotentials;

        //starts of all lines (at the distance of winLineLen minus current cell) before it (row, col)
        for (int i = 0; i < WIN_LINE_LEN; i++) {
            countPotentials += countPotentialOfLine(boardBrain, row - stepDir.rowStep * i, col - stepDir.colStep * i, cellCont, stepDir);
        }
        return countPotentials;
    }

    /**
     * Occupied cells get -1, so they lose to any empty cell in the max search. Empty cells get the
     * summed window weights for cellCont.
     */
    private int[][] countPotentialOfBoard(int [][] boardSrc, int cellCont) {

        int[][] boardPotential = new int[IN_LINE_NUM][IN_LINE_NUM];

        for (int row = 0; row < IN_LINE_NUM; row++) {
            for (int col = 0; col < IN_LINE_NUM; col++) {

                if (boardSrc[row][col] != CONSTS.INIT_CELL) {
                    //occupied field has no potential
                    boardPotential[row][col] = -1;
                }
                else {
                    boardPotential[row][col] = countPotentialOfField(boardSrc, row, col, cellCont);

                }
            }
        }
        return boardPotential;
    }

    private int countPotentialOfField(int [][] boardBrain, int row, int col, int cellCont) {

        int countPotentials = 0;

        for (int dir = 0; dir < arrAllDirs.size(); dir++) {
            countPotentials += countLinesPotentialThrowField(boardBrain, row, col, cellCont, dir);
        }
        return countPotentials;
    }

    /**
     * Windows that leave the board score 0, as do windows with any opposing mark. Otherwise the
     * weight is 10^count of cellCont marks: with len 4, X _ X _ scored for X gives 100, and an
     * all-empty window gives 1.
     */
    private int countPotentialOfLine(int [][] boardForward, int rowStart, int colStart, int cellCont, IndexStep stepDir) {
        int weight = 0;

        //not any line if stepDir == (0, 0) or start or end is out of the board
        if (isLineOutOfBoard(rowStart, colStart, stepDir))
            return weight;

        int count = 0;
        int contCurr;
        for (int i = 0; i < WIN_LINE_LEN; i++) {
            contCurr = boardForward[rowStart + stepDir.rowStep * i][colStart + stepDir.colStep * i];
            if (contCurr == cellCont)
                count++;
            else if (contCurr != CONSTS.INIT_CELL)
                //if any cell on the line belongs to the opponent, the line has no potential
                return weight;
        }
        weight = weightPotentialOfLine(count);

        return weight;
    }

    /**
     * Board sides 3; 5, 7, 9; and 11, 13, 15 give win lengths 3, 4 and 5. Any other side falls
     * back to MIN_GAME_LEVEL (1), where the win check reports a win as soon as one mark is placed.
     */
    private int defineWinLineLen() {
        int winLen;
        switch (iCellsInLine) {
            case 3 :
                winLen = 3;
                break;
            case 5 :
            case 7 :
            case 9 :
                winLen = 4;
                break;
            case 11 :
            case 13 :
            case 15 :
                winLen = 5;
                break;
            default:
                winLen = MIN_GAME_LEVEL;
                break;
        }
        return winLen;
    }

    /**
     * Among tied top cells, if at least one is where the mover's own potential led, the others are
     * removed and their score drops by one. Example: X to move with two cells tied at 100, one
     * X-led and one O-led: the O-led cell falls to 99, so attacking wins the tie over blocking.
     * i-- keeps the loop index right after each removal.
     */
    private List<IndexSquare> doPrimalSelectionOfOptions (int [][] boardPotentials, boolean [][] boardMaxOfX, int currMoveNumber) {

        List<IndexSquare> listMax = findIndexOfMax(boardPotentials);

        //check correctness of list obtained
        if (listMax.size() != 0)
        {
            boolean bBestForMoverFound;
            boolean beforeMoveOfX = beforeMoveOfX(currMoveNumber);
            bBestForMoverFound = false;
            int i;

            for (i = 0; i < listMax.size(); i++) {
                IndexSquare curr = listMax.get(i);
                if (boardMaxOfX[curr.row][curr.col] == beforeMoveOfX) {
                    bBestForMoverFound = true;
                    break;
                }
            }

            if (bBestForMoverFound) {
                for (i = 0; i < listMax.size(); i++) {
                    IndexSquare curr = listMax.get(i);
                    if (boardMaxOfX[curr.row][curr.col] != beforeMoveOfX) {
                        boardPotentials[curr.row][curr.col]--;
                        listMax.remove(i);
                        i--;
                    }
                }
            }

//TODO add code also for potential opponents threats (boardMax data)

        }
        return listMax;
    }

    //TODO move const WinWeights to Constants class
    private int forceWinWeight() {
        int base = 1;
        for (int i = 0; i < WIN_LINE_LEN - 1; i++) {
            base *= WEIGHT_BASE;
        }
        return base;
    }

    private int forceWinWeightDo() {
        return forceWinWeight() * WEIGHT_BASE;
    }

    /**
     * Scores a copy of the live board for the side to move and returns one of its top-scoring
     * cells at random.
     */
    public IndexSquare findBestMove() {
//        Brain starts search from levels base
//          get board with potentials values of each field for different option
        int [][] boardGameCopy = rGameMemory.copyBoardForBrain();
        //TODO add check of correct number of move in
        int currMoveNumber = rGameMemory.getCurrMoveNumber();
//          get depth of search
        int depth = BRAIN_DEPTH;
//          find random from available most priority
        boolean lookBestForX = rGameMemory.currMoveIsX();
        return findBestScoredMoveForward(boardGameCopy, depth, currMoveNumber, lookBestForX);
    }

    /**
     * checkForced, run inside initBoardWithFieldWeights, may already have lowered cells in
     * boardPotential, so the plain max search here sees those changes.
     */
    private IndexSquare findBestScoredMoveForward(int [][] boardBrain, int depth, int currMoveNumber, boolean lookBestForX) {

        boolean[][] boardMaxOfX = new boolean[IN_LINE_NUM][IN_LINE_NUM];
        int[][] boardPotential = initBoardWithFieldWeights(boardBrain, boardMaxOfX, depth, currMoveNumber);

        List<IndexSquare> listBestIndex = findIndexOfMax(boardPotential);

        return getRandFromList(listBestIndex);
    }

    /**
     * Builds the same score board the move search uses, from a fresh copy of memory and the
     * current move number.
     */
    public int [][] initBoardWithFieldWeights() {

        int currMoveNumber = rGameMemory.getCurrMoveNumber();
        int [][] boardSrc = rGameMemory.copyBoardForBrain();
        boolean [][] boardMaxOfX = new boolean [IN_LINE_NUM][IN_LINE_NUM];
        int depth = BRAIN_DEPTH;

        return initBoardWithFieldWeights(boardSrc, boardMaxOfX, depth, currMoveNumber);
    }

    /**
     * Each cell keeps the larger of the X and O scores, and boardMaxOfX records whether X's was
     * strictly larger. Ties count as O-led. A null flag array is replaced by a local one, so the
     * caller receives no flags in that case. Look-ahead runs only while depth is positive.
     */
    private int [][] initBoardWithFieldWeights(int [][] boardSrc, boolean [][] boardMaxOfX, int depth, int currMoveNumber) {

        int [][] boardX = countPotentialOfBoard(boardSrc, CONSTS.X_CELL);
        int [][] boardO = countPotentialOfBoard(boardSrc, CONSTS.O_CELL);

        int [][] boardPotentials = new int [IN_LINE_NUM][IN_LINE_NUM];

        if (boardMaxOfX == null)
            boardMaxOfX = new boolean [IN_LINE_NUM][IN_LINE_NUM];

        for (int row = 0; row < IN_LINE_NUM; row++) {
            for (int col = 0; col < IN_LINE_NUM; col++) {
                boardMaxOfX[row][col] = boardX[row][col] > boardO[row][col];
                boardPotentials[row][col] = boardMaxOfX[row][col] ? boardX[row][col]: boardO[row][col];
            }
        }

        if (depth > 0)
            checkForced(boardSrc, boardPotentials, boardMaxOfX, depth - 1, currMoveNumber);

        return boardPotentials;
    }

    //TODO change, add checking for the same maximum of points left and right, top
    protected IndexSquare getRandFromList(List<IndexSquare> listIndex) {
        int rand = CONSTS.getRandomInt(listIndex.size());
        return listIndex.get(rand);
    }

    //TODO check correctness
    private boolean isLineOutOfBoard(int rowStart, int colStart, IndexStep stepDir) {
        return  ((stepDir.rowStep == 0) && (stepDir.colStep == 0))
                || rowStart < 0 || rowStart >= IN_LINE_NUM || colStart < 0 || colStart >= IN_LINE_NUM
                || ((WIN_LINE_LEN - 1) * stepDir.rowStep + rowStart) < 0 || ((WIN_LINE_LEN - 1) * stepDir.rowStep + rowStart) >= IN_LINE_NUM
                || ((WIN_LINE_LEN - 1) * stepDir.colStep + colStart) < 0 || ((WIN_LINE_LEN - 1) * stepDir.colStep + colStart) >= IN_LINE_NUM;
    }

    private boolean isCellOutOfBoard(int rowStart, int colStart) {
        return rowStart < 0 || rowStart >= IN_LINE_NUM || colStart < 0 || colStart >= IN_LINE_NUM ;
    }

    /**
     * Computes 10^count by repeated multiplication: 0 gives 1, and 3 gives 1000.
     */
    private int weightPotentialOfLine(int count) {
        int base = 1;
        for (int i = 0; i < count; i++) {
            base *= WEIGHT_BASE;
        }
        return base;
    }

    /**
     * Collects every cell equal to the maximum, in row-major order. A strictly larger value
     * discards the earlier ones. Example: (0,0)=5, (0,1)=7 and (1,0)=7 give [(0,1), (1,0)]. The
     * result always holds at least one cell.
     */
    private List<IndexSquare> findIndexOfMax(int [][] board) {
        IndexSquare indexOfMax = new IndexSquare(0,0);
        int max = board[0][0];
        List<IndexSquare> lstBests = new ArrayList<>();

//        (0, 0) is the initial best, so the loop skips it
        lstBests.add(indexOfMax);
        for (int row = 0; row < IN_LINE_NUM; row++) {
            for (int col = 0; col < IN_LINE_NUM; col++) {
                if ((row + col > 0) && (board[row][col] >= max))
                {
                    if (board[row][col] > max) {
                        max = board[row][col];
                        lstBests = new ArrayList<>();
                    }
                    indexOfMax = new IndexSquare(row, col);
                    lstBests.add(indexOfMax);
                }
            }
        }
        return lstBests;
    }

}
