package com.example.app0805.tictactoy;

//	Класс клетки игрового поля в памяти, с её содержимым
public class GameMemoryField {
    /**
     * Free is -7, not 0, because 0 means O.
     */
    static final int CONT_FREE = -7;
    static final int CONT_O = 0;
    static final int CONT_X = 1;

    protected int content;                            // FREE, X, O, ...

    public GameMemoryField(){
        content = CONT_FREE;
    }

    public boolean isFree(){
        return content == CONT_FREE;
    }

    public void setX(){
        this.content = CONT_X;
    }

    public void setO(){
        this.content = CONT_O;
    }

    public void setFree(){
        this.content = CONT_FREE;
    }
}
