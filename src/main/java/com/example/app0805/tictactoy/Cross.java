/*
 * Draws an X sign as two diagonals across a square of side width centered on the point, each 10
 * pixels wide. Its bound getters return 0 rather than the drawn extent.
 */
package com.example.app0805.tictactoy;

import android.graphics.Canvas;
import android.graphics.Paint;

public class Cross extends Shape {
    public Cross(float centerX, float centerY, float width, int color) {
        super(centerX, centerY, width, color);
    }

    @Override
    public void draw(Canvas canvas) {
        Paint paint = new Paint();
        paint.setColor(color);
        paint.setStrokeWidth(10);


        // For width 50 at center (250, 150) the first diagonal runs from (225, 125) to (275, 175).
        canvas.drawLine(centerX - 0.5f * width, centerY - 0.5f * width, centerX + 0.5f * width, centerY + 0.5f * width, paint);
        canvas.drawLine(centerX - 0.5f * width, centerY + 0.5f * width, centerX + 0.5f * width, centerY - 0.5f * width, paint);
    }

    @Override
    public float getLeft() {
        return 0;
    }

    @Override
    public float getRight() {
        return 0;
    }

    @Override
    public float getTop() {
        return 0;
    }

    @Override
    public float getBottom() {
        return 0;
    }
}
