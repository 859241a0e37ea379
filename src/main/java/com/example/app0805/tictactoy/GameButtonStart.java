/*
 * Button variant that adds only its picture to GameButton: every constructor passes its arguments
 * unchanged to the superclass, and createPict stores a Rect in the inherited pict field.
 */
package com.example.app0805.tictactoy;

public class GameButtonStart extends GameButton {
//    ----------------------------------------------------------------------------------------------

    public GameButtonStart(float posX, float posY, float width, float height) {
        super(posX, posY, width, height);
    }

    public GameButtonStart(float centerX, float centerY, float width, float height, int id) {
        super(centerX, centerY, width, height, id);
    }

    public GameButtonStart(float centerX, float centerY, float width, float height, int id, String hint) {
        super(centerX, centerY, width, height, id, hint);
    }

    @Override
    protected void createPict(int currColor) {
        // Both sides are half the button height, giving a centred square: height 60 gives 30 by
        // 30.
        pict = new Rect(centerX, centerY, 0.5f*height, 0.5f*height, currColor);
    }

}
