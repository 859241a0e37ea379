package com.example.app0805.tictactoy;

//	Класс индексов клетки (поля), координат клетки на игровом поле
public class IndexSquare {
    int row;
    int col;

    /**
     * The priority value for the move logic; it is 20 unless changed.
     */
    int forsedRes;//замена приоритета для мозга, по умолчанию 20

    public IndexSquare(int row, int col){
        this.row = row;
        this.col = col;
        forsedRes = 20;
    }

//  клетка, смещённая от this на x шагов indStep
    public IndexSquare step(IndexStep indStep, int x) {
        // Not bounds checked, so the result can lie outside the board.
        return new IndexSquare(row + indStep.rowStep * x, col + indStep.colStep * x);
    }
}
