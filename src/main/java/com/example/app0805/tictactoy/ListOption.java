package com.example.app0805.tictactoy;

/**
 * One row of the menu: the label shown in the list and the board size it stands for.
 */
public class ListOption {

    String label;
    int value;

    /**
     * The list adapter shows each row through toString, so this label is the visible text.
     */
    public ListOption(String label, int value) {
        this.label = label;
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    @Override
    public String toString() {
        return label;
    }
}
