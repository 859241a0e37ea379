/*
 * Draws an upward arrow in the square icon box: a vertical shaft, then two strokes from the top
 * tip down to the left and right edges at center height, with a 10-pixel stroke.
 */
package com.example.app0805.tictactoy;

import android.graphics.Canvas;
import android.graphics.Paint;

public class BitmapPictUp extends BitmapPict {

    public BitmapPictUp(float centerX, float centerY, float width, float height, int color) {
        super(centerX, centerY, width, height, color);
    }

    @Override
    public void draw(Canvas canvas) {
        Paint paint = new Paint();
        paint.setColor(color);
        paint.setStrokeWidth(10);

        canvas.drawLine(centerX, getTop(), centerX, getBottom(), paint);
        canvas.drawLine(centerX, getTop(), getLeft(), centerY, paint);
        canvas.drawLine(centerX, getTop(), getRight(), centerY, paint);
    }
}
