/*
 * Draws a left-pointing arrow in the square icon box: a horizontal shaft across the box, then two
 * strokes from the top and bottom centers meeting at the left tip, with a 10-pixel stroke.
 */
package com.example.app0805.tictactoy;

import android.graphics.Canvas;
import android.graphics.Paint;

public class BitmapPictLeft extends BitmapPict {

    public BitmapPictLeft(float centerX, float centerY, float width, float height, int color) {
        super(centerX, centerY, width, height, color);
    }

    @Override
    public void draw(Canvas canvas) {
        Paint paint = new Paint();
        paint.setColor(color);
        paint.setStrokeWidth(10);

        canvas.drawLine(getLeft(), centerY, getRight(), centerY, paint);
        canvas.drawLine(centerX, getTop(), getLeft(), centerY, paint);
        canvas.drawLine(centerX, getBottom(), getLeft(), centerY, paint);
    }
}
