/*
 * Draws a double-headed vertical arrow: one shaft from top to bottom of the icon box with a head
 * at each end, whose arms end just short of center so the heads stay apart.
 */
package com.example.app0805.tictactoy;

import android.graphics.Canvas;
import android.graphics.Paint;

public class BitmapPictUpDown extends BitmapPict {

    public BitmapPictUpDown(float centerX, float centerY, float width, float height, int color) {
        super(centerX, centerY, width, height, color);
    }

    @Override
    public void draw(Canvas canvas) {
        Paint paint = new Paint();
        paint.setColor(color);
        paint.setStrokeWidth(10);

        // Vertical offset of the arm ends from center; box height 65 times BTN_ARROW_SLOT 0.1
        // gives 6.5, so the upper arms end at centerY − 6.5.
        float div = CONSTS.BTN_ARROW_SLOT * (getBottom() - getTop());

        canvas.drawLine(centerX, getTop(), centerX, getBottom(), paint);
        canvas.drawLine(centerX, getTop(), getLeft(), centerY - div, paint);
        canvas.drawLine(centerX, getTop(), getRight(), centerY - div, paint);

        canvas.drawLine(centerX, getBottom(), getLeft(), centerY + div, paint);
        canvas.drawLine(centerX, getBottom(), getRight(), centerY + div, paint);
    }
}
