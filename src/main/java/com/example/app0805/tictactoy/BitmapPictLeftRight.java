/*
 * Draws a double-headed horizontal arrow: one shaft across the icon box, with a head at each end
 * whose arms start slightly off center so the two heads stay apart.
 */
package com.example.app0805.tictactoy;

import android.graphics.Canvas;
import android.graphics.Paint;

public class BitmapPictLeftRight extends BitmapPict {

    public BitmapPictLeftRight(float centerX, float centerY, float width, float height, int color) {
        super(centerX, centerY, width, height, color);
    }

    @Override
    public void draw(Canvas canvas) {
        Paint paint = new Paint();
        paint.setColor(color);
        paint.setStrokeWidth(10);

        // Offset of each head's inner ends from the center; for a box 65 wide and BTN_ARROW_SLOT
        // 0.1 it is 6.5, so the left arms start at centerX − 6.5.
        float div = CONSTS.BTN_ARROW_SLOT * (getRight() - getLeft());

        canvas.drawLine(getLeft(), centerY, getRight(), centerY, paint);
        canvas.drawLine(centerX - div, getTop(), getLeft(), centerY, paint);
        canvas.drawLine(centerX - div, getBottom(), getLeft(), centerY, paint);

        canvas.drawLine(centerX + div, getTop(), getRight(), centerY, paint);
        canvas.drawLine(centerX + div, getBottom(), getRight(), centerY, paint);
    }
}
