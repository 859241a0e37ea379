/*
 * Draws an integer as text, sized by height, at a point near the center; its bound getters return
 * 0. GameBoard uses it to show brain weights in empty cells.
 */
package com.example.app0805.tictactoy;

import android.graphics.Canvas;
import android.graphics.Paint;

public class DigitSign extends Shape {

    int digit;

    public DigitSign(int digit, float centerX, float centerY, float width, float height, int color) {
        super(centerX, centerY, width, height, color);
        this.digit = digit;
    }

    /**
     * Displaying a symbol depending on the content of the cell.
     * @param canvas
     */
    @Override
    public void draw(Canvas canvas) {
        Paint paint = new Paint();
        paint.setColor(color);
        paint.setStrokeWidth(2);
        paint.setTextSize(height);
        // Text starts 0.7 × height left of center with the baseline 0.5 × height below; for height
        // 50 that is 35 left and 25 down.
        canvas.drawText("" + digit, centerX - 0.7f * height, centerY + 0.5f * height, paint);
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
