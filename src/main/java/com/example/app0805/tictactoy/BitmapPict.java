/*
 * Base for the arrow and pause icons: bounds are a square of side 0.65 × height around the center,
 * ignoring width, so height 100 gives center ± 32.5 on both axes.
 */
package com.example.app0805.tictactoy;

/*
 * Base class for drawable buttons.
 */


public class BitmapPict extends Rect {

    public BitmapPict(float centerX, float centerY, float width, float height, int color) {
        super(centerX, centerY, width, height, color);
    }

    @Override
    public float getTop(){
        return centerY - 0.325f * height;
    }

    @Override
    public float getBottom(){
        return centerY + 0.325f * height;
    }

    @Override
    public float getLeft(){
        return centerX - 0.325f * height;
    }

    @Override
    public float getRight(){
        return centerX + 0.325f * height;
    }
}
