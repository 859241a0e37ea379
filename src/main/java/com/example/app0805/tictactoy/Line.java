package com.example.app0805.tictactoy;

import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * Line
 * -----
 * horizontal straight line object
 */
public class Line extends Shape {

    /**
     * create horizontal straight line object
     * @param x X-coord
     * @param y Y-coord
     * @param width length of line
     */
    public Line(float x, float y, float width, int color) {
        // Height is fixed at 10 to match the stroke width used in draw; top and bottom still
        // report the centre line, so bounds are zero tall.
        super(x, y, width, 10, color);
    }

    @Override
    public void draw(Canvas canvas) {
        Paint paint = new Paint();
        paint.setColor(this.color);
        paint.setStrokeWidth(10);
        // Both endpoints share centerY, so the line is always horizontal; width 100 at centerX 50
        // runs from 0 to 100.
        canvas.drawLine(getLeft(), this.centerY, getRight(), this.centerY, paint);
    }

    @Override
    public float getLeft() {
        return this.centerX - 0.5f * this.width;
    }

    @Override
    public float getRight() {
        return this.centerX + 0.5f * this.width;

    }

    @Override
    public float getTop() {
        // Top and bottom both return centerY, so a hit box built from these bounds has no height.
        return this.centerY;
    }

    @Override
    public float getBottom() {
        return this.centerY;
    }
}
