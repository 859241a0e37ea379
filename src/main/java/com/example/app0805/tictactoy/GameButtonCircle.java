/*
 * Button variant that adds only its picture to GameButton: every constructor passes its arguments
 * unchanged to the matching superclass constructor, and createPict stores a Circle in the
 * inherited pict field.
 */
package com.example.app0805.tictactoy;

public class GameButtonCircle extends GameButton {
//    ----------------------------------------------------------------------------------------------

    public GameButtonCircle(float posX, float posY, float width, float height) {
        super(posX, posY, width, height);
    }

    public GameButtonCircle(float centerX, float centerY, float width, float height, int id) {
        super(centerX, centerY, width, height, id);
    }

    public GameButtonCircle(float centerX, float centerY, float width, float height, int id, String hint) {
        super(centerX, centerY, width, height, id, hint);
    }

    @Override
    protected void createPict(int currColor) {
        // Passes half the button height, so an 80-high button gives 40.
        pict = new Circle(centerX, centerY, 0.5f*height, currColor);
    }

}
