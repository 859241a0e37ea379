/*
 * Board model for one set: an inLine × inLine grid of cells plus the ordered list of occupied
 * squares. addMove places X on even move counts and O on odd ones and records the square at the
 * current count; doMoveBack removes the last one. doReadyStartSet must run before moves (the
 * constructor calls it), and after doEndSet sets the counter to -1 it must run again before
 * addMove, which indexes the history with that counter.
 */
package com.example.app0805.tictactoy;

public class GameMemory {
    private GameMemoryField[][] memFields;		// игровое поле в памяти
    private IndexSquare[] gameFlow;			// история игры - последовательность клеток на которые были сделаны ходы
    private int currMoveNumber;					// текущий номер хода в игре от 0 (ноль) до (inLine^2)
    private int currSetStatus;					// статус сета
    private int inLine;


//*----------------------------------------------------------------------------------------------*/

    //	 Конструктор игры с заданным размером игрового поля
    public GameMemory(int inLine){
        this.inLine = inLine;
        memFields = new GameMemoryField[this.inLine][this.inLine];

        for(int i = 0; i < this.inLine; i++) {
            for (int k = 0; k < this.inLine; k++) {
                memFields[i][k] = new GameMemoryField();
            }
        }

        // One history slot per cell is enough, since every accepted move fills a free cell.
        gameFlow = new IndexSquare[inLine*inLine];

        doReadyStartSet();
    }

//*----------------------------------------------------------------------------------------------*/
    public int getCurrMoveNumber(){return currMoveNumber;}

//*----------------------------------------------------------------------------------------------*/
    public GameMemoryField[][] getMemFields() {
        // Returns the live array, so changes made through it alter this board.
        return memFields;
    }

//*----------------------------------------------------------------------------------------------*/
    public int getMemFieldContent(int rowInd, int colInd) {
        // Values are GameMemoryField codes: CONT_FREE (-7), CONT_O (0) or CONT_X (1).
        return memFields[rowInd][colInd].content;
    }

//*----------------------------------------------------------------------------------------------*/
    public void doReadyStartSet(){                     // старт подготовки к началу игры
        currSetStatus = CONSTS.GM_STATUS_BEFORE_START_SET;

        currMoveNumber = 0;
        // Only the cells and the counter are reset; old gameFlow entries stay but are overwritten
        // before they can be read again.
        for (int i = 0; i < inLine; i++){
            for (int k = 0; k < inLine; k++){
                memFields[i][k].setFree();
            }
        }
    }

//*----------------------------------------------------------------------------------------------*/
    //	 Заверщение игры - да! назад пути нет
    public void doEndSet(){
        // At -1 doMoveBack refuses, and both side-to-move checks report false, since -1 % 2 is -1
        // in Java.
        currMoveNumber = -1;
        currSetStatus = CONSTS.GM_STATUS_BEFORE_START_SET;
    }

//*----------------------------------------------------------------------------------------------*/
    public void ShowGameScript(){
    }

//*----------------------------------------------------------------------------------------------*/
    public IndexSquare getFreeSquare(){
        IndexSquare indSquare = new IndexSquare(-1 , -1);
        int rndCellNumber;

        do {
            rndCellNumber = CONSTS.getRandomInt(inLine*inLine);
            // A random cell number maps to row n / inLine and column n % inLine (inLine 3, n 7
            // gives row 2, column 1); the loop retries until the cell is free, so the board must
            // still have one.
            indSquare = new IndexSquare(rndCellNumber / inLine, rndCellNumber % inLine);
        }
        while (!this.isFreeField(indSquare));
        return indSquare;
    }

//*----------------------------------------------------------------------------------------------*/
    public boolean currMoveIsX(){     // первым делает ход X
        // Same test as beforeMoveOfX: X moves at counts 0, 2, 4.
        return ((currMoveNumber % 2) == 0);
    }

//*----------------------------------------------------------------------------------------------*/
    public boolean isFreeField(IndexSquare indSquare){
        return memFields[indSquare.row][indSquare.col].isFree();
    }

//*----------------------------------------------------------------------------------------------*/
    public boolean beforeMoveOfX(){
        return ((currMoveNumber % 2) == 0);
    }

//*----------------------------------------------------------------------------------------------*/
    //	 Попытка сделать ход
    public boolean addMove(IndexSquare indSquare){
        boolean moveAccepted = false;

        // An occupied cell returns false and changes nothing.
        if(memFields[indSquare.row][indSquare.col].isFree()) {
            switch (beforeMoveOfX() ? GameMemoryField.CONT_X : GameMemoryField.CONT_O) {
            case GameMemoryField.CONT_X:
                memFields[indSquare.row][indSquare.col].setX();
                break;
            case GameMemoryField.CONT_O:
                memFields[indSquare.row][indSquare.col].setO();
                break;
            }
            // Stored before the increment so gameFlow[k] holds the k-th move, which doMoveBack
            // relies on.
            gameFlow[currMoveNumber] = indSquare;
            currMoveNumber++;

            moveAccepted = true;
        }

        return moveAccepted;
    }

// ----------------------------------------------------------------------------------------------*/
    public int[][] copyBoardForBrain(){
        // A plain int snapshot of the cell codes, so edits to the copy leave the board untouched.
        int[][] boardCopy = new int[inLine][inLine];
        for (int row = 0; row < inLine; row++){
            for (int col = 0; col < inLine; col++){
                boardCopy[row][col] = memFields[row][col].content;
            }
        }
        return boardCopy;
    }

//*----------------------------------------------------------------------------------------------*/
    //	 Попытка отменить ход
    public boolean doMoveBack(){

        // Nothing to undo at move 0 or after doEndSet (-1); the history is left as it is.
        if (currMoveNumber <= 0){
            return false;
        }

        // Decrement first: the counter points at the next free history slot, so the last move is
        // one below it.
        currMoveNumber--;
        IndexSquare indSquare = gameFlow[currMoveNumber];
        memFields[indSquare.row][indSquare.col].setFree();

        return true;
    }

//*----------------------------------------------------------------------------------------------*/

}
