/*
 * Draws a downward arrow in the square icon box: a vertical shaft from top to bottom, then two
 * strokes from the bottom tip up to the left and right edges at center height, all 10 pixels wide.
 */
package com.example.app0805.tictactoy;

import android.graphics.Canvas;
import android.graphics.Paint;

public class BitmapPictDown extends BitmapPict {

    public BitmapPictDown(float centerX, float centerY, float width, float height, int color) {
        super(centerX, centerY, width, height, color);
    }

    @Override
    public void draw(Canvas canvas) {
        Paint paint = new Paint();
        paint.setColor(color);
        paint.setStrokeWidth(10);

        canvas.drawLine(centerX, getTop(), centerX, getBottom(), paint);
        canvas.drawLine(centerX, getBottom(), getLeft(), centerY, paint);
        canvas.drawLine(centerX, getBottom(), getRight(), centerY, paint);
    }
}
