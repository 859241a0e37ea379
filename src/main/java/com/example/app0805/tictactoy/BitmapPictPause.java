/*
 * Draws a pause icon as two 10-pixel vertical bars spanning the icon box, placed at centerX ±
 * height/8; for height 80 the bars sit 10 left and 10 right of center.
 */
package com.example.app0805.tictactoy;

import android.graphics.Canvas;
import android.graphics.Paint;

public class BitmapPictPause extends BitmapPict {

    public BitmapPictPause(float centerX, float centerY, float width, float height, int color) {
        super(centerX, centerY, width, height, color);
    }

    @Override
    public void draw(Canvas canvas) {
        Paint paint = new Paint();
        paint.setColor(color);
        paint.setStrokeWidth(10);

        canvas.drawLine(centerX - 1/8f * height, getTop(), centerX - 1/8f * height, getBottom(), paint);
        canvas.drawLine(centerX + 1/8f * height, getTop(), centerX + 1/8f * height, getBottom(), paint);
    }
}
