/*
 * Draws a round sign as a disk of diameter width centered on the given point; the constructor
 * passes width as height too, and each bound is center ± radius.
 */
package com.example.app0805.tictactoy;

import android.graphics.Canvas;
import android.graphics.Paint;

public class Circle extends Shape {

    public Circle(float centerX, float centerY, float width, int color) {
        super(centerX, centerY, width, width, color);
    }

    @Override
    public void draw(Canvas canvas) {

    Paint paint = new Paint();
    paint.setColor(color);
    paint.setStrokeWidth(10);

    // Paint's default style is fill, so this paints a solid disk; e.g. width 50 gives radius 25.
    canvas.drawCircle(centerX, centerY, getRadious(), paint);
    }

    @Override
    public float getLeft() {
        return centerX - getRadious();
    }

    @Override
    public float getRight() {
        return centerX + getRadious();
    }

    @Override
    public float getTop() {
        return centerY - getRadious();
    }

    @Override
    public float getBottom() {
        return centerY + getRadious();
    }

    public float getRadious(){
        return width / 2.0f;
    }

    public float getDiameter(){
        return width;
    }
}
