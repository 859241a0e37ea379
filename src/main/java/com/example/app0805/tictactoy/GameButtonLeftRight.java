/*
 * Button variant that differs from GameButton only in its picture: each constructor forwards its
 * arguments unchanged, and createPict stores a left-right bitmap picture in the inherited pict
 * field.
 */
package com.example.app0805.tictactoy;

public class GameButtonLeftRight extends GameButton {
    //    ----------------------------------------------------------------------------------------------

    public GameButtonLeftRight(float posX, float posY, float width, float height) {
        super(posX, posY, width, height);
    }

    public GameButtonLeftRight(float centerX, float centerY, float width, float height, int id) {
        super(centerX, centerY, width, height, id);
    }

    public GameButtonLeftRight(float centerX, float centerY, float width, float height, int id, String hint) {
        super(centerX, centerY, width, height, id, hint);
    }

    @Override
    protected void createPict(int currColor) {
        // Height is passed for both size arguments, so the picture is square and the button width
        // plays no part.
        pict = new BitmapPictLeftRight(centerX, centerY, height, height, currColor);
    }

}
