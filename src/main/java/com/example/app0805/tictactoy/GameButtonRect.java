/*
 * Button variant that adds only its picture to GameButton: every constructor passes its arguments
 * unchanged to the superclass, and createPict stores a Rect in the inherited pict field.
 */
package com.example.app0805.tictactoy;

public class GameButtonRect extends GameButton {
//    ----------------------------------------------------------------------------------------------

    public GameButtonRect(float posX, float posY, float width, float height) {
        super(posX, posY, width, height);
    }

    public GameButtonRect(float centerX, float centerY, float width, float height, int id) {
        super(centerX, centerY, width, height, id);
    }

    public GameButtonRect(float centerX, float centerY, float width, float height, int id, String hint) {
        super(centerX, centerY, width, height, id, hint);
    }

    @Override
    protected void createPict(int currColor) {
        // Rect takes width then height, so the shape is as wide as the button is tall and half
        // that high: height 60 gives 60 by 30.
        pict = new Rect(centerX, centerY, height, 0.5f*height, currColor);
    }

}
