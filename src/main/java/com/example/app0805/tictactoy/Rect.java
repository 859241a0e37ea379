package com.example.app0805.tictactoy;

import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * Rect
 * ----
 * rectangle object
 */
public class Rect extends Shape {

    public Rect(float x, float y, float width, float height, int color) {
        super(x, y, width, height, color);
    }

    /**
     * new rectangle object
     * @param x X-coord
     * @param y Y-coord
     * @param width rectangle width
     * @param height rectangle height
     */
    public Rect(float x, float y, float width, float height) {
        super(x, y, width, height);
    }

    /**
     * new square object
     * @param x X-coord
     * @param y Y-coord
     * @param side1 square side length
     */
    public Rect(float x, float y, float side1) {
        super(x, y, side1);
    }

    /**
     * draw rectangle into canvas
     * @param canvas
     */
    public void draw(Canvas canvas)
    {
        Paint paint = new Paint();
        paint.setColor(this.color);
        // Bounds come from the centre, so a 20 by 10 rectangle at (50, 50) spans 40..60
        // horizontally and 45..55 vertically.
        canvas.drawRect(getLeft(), getTop(), getRight(), getBottom(), paint);
    }

    public float getLeft() {
        // Coordinates are centre based: left and right sit half the width either side of centerX.
        return this.centerX - 0.5f * this.width;
    }
    public float getRight() {
        return this.centerX + 0.5f * this.width;
    }
    public float getTop() {
        return this.centerY - 0.5f * this.height;
    }
    public float getBottom() {
        return this.centerY + 0.5f * this.height;
    }
}
