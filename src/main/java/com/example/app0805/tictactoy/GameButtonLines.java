/*
 * Button variant that adds only its picture to GameButton: every constructor passes its arguments
 * unchanged to the superclass, and createPict stores a Line in the inherited pict field.
 */
package com.example.app0805.tictactoy;

public class GameButtonLines extends GameButton {
//    ----------------------------------------------------------------------------------------------

    public GameButtonLines(float posX, float posY, float width, float height) {
        super(posX, posY, width, height);
    }

    public GameButtonLines(float centerX, float centerY, float width, float height, int id) {
        super(centerX, centerY, width, height, id);
    }

    public GameButtonLines(float centerX, float centerY, float width, float height, int id, String hint) {
        super(centerX, centerY, width, height, id, hint);
    }

    @Override
    protected void createPict(int currColor) {
        // Passes half the button width, unlike the variants that size by height; a 120-wide button
        // gives 60.
        pict = new Line(centerX, centerY, 0.5f*width, currColor);
    }

}
