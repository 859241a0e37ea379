package com.example.app0805.tictactoy;

import android.graphics.Canvas;

/**
 * Shape
 * -----
 * base of the drawn objects: a box given by its centre, width and height
 */
public abstract class Shape {

    float centerX;
    float centerY;
    float width;
    float height;
    int color;

    public Shape(float x, float y, float width, float height, int color) {
        this.centerX = x;
        this.centerY = y;
        this.width = width;
        this.height = height;
        this.color = color;
    }

    public Shape(float x, float y, float width, float height) {
        // Boxes built without a colour take CONSTS.BG_COLOR.
        this(x, y, width, height, CONSTS.BG_COLOR);
    }

    /**
     * square shape
     */
    public Shape(float x, float y, float side) {
        this(x, y, side, side);
    }

    /**
     * square shape of the given color
     */
    public Shape(float x, float y, float width, int color) {
        // The float-width overloads differ only in the last argument: an int there is taken as the
        // colour, a float as the height.
        this(x, y, width, width, color);
    }

    public abstract void draw(Canvas canvas);

    public abstract float getLeft();
    public abstract float getRight();
    public abstract float getTop();
    public abstract float getBottom();

    /**
     * Half-open box, as android.graphics.Rect.contains: the right and bottom edges are outside.
     */
    public boolean contains(float x, float y) {
        // A point on an edge two boxes share belongs to one box only: with left 0 and right 10, x
        // = 10 is outside.
        return x >= getLeft() && x < getRight() && y >= getTop() && y < getBottom();
    }

    public float getCenterY() {
        return centerY;
    }
}
