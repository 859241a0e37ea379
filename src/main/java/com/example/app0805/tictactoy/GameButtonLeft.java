/*
 * Button variant that differs from GameButton only in its picture: each constructor forwards its
 * arguments unchanged, and createPict stores a left bitmap picture in the inherited pict field.
 */
package com.example.app0805.tictactoy;

public class GameButtonLeft extends GameButton {
//    ----------------------------------------------------------------------------------------------

    public GameButtonLeft(float posX, float posY, float width, float height) {
        super(posX, posY, width, height);
    }

    public GameButtonLeft(float centerX, float centerY, float width, float height, int id) {
        super(centerX, centerY, width, height, id);
    }

    public GameButtonLeft(float centerX, float centerY, float width, float height, int id, String hint) {
        super(centerX, centerY, width, height, id, hint);
    }

    @Override
    protected void createPict(int currColor) {
        // Height is passed for both size arguments, so the picture is square and the button width
        // plays no part.
        pict = new BitmapPictLeft(centerX, centerY, height, height, currColor);
    }

}
