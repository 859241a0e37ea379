/*
 * Grey row that paints a caption at its left and a text further right, both white, at a size
 * proportional to the row height. draw fills the background first, then caption and text over it;
 * setCaption and setText only store strings for the next draw.
 */
package com.example.app0805.tictactoy;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

public class GameInfoLine extends Rect {
//    ----------------------------------------------------------------------------------------------

    String caption;
    /**
     * Starts as an empty string, so a row drawn before setText paints no text.
     */
    String text = "";

//    ----------------------------------------------------------------------------------------------

    public GameInfoLine(float centerX, float centerY, float width, float height) {
        super(centerX, centerY, width, height, Color.GRAY);
        caption = "";
    }

//    ----------------------------------------------------------------------------------------------

    public GameInfoLine(float centerX, float centerY, float width, float height, String strCaption) {
        super(centerX, centerY, width, height, Color.GRAY);
        caption = strCaption;
    }

//    ----------------------------------------------------------------------------------------------

    public void setText(String strText){
        text = strText;
    }

//    ----------------------------------------------------------------------------------------------

    @Override
    public void draw(Canvas canvas) {
        // Background first, so the two text calls paint over it.
        super.draw(canvas);
        drawCaption(canvas);
        drawText(canvas);
    }

//    ----------------------------------------------------------------------------------------------
    public void setCaption(String strCaption){
        this.caption = strCaption;
    }

//    ----------------------------------------------------------------------------------------------

    protected void drawCaption(Canvas canvas) {
        Paint paint = new Paint();
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(getCaptionSize());

        // A new Paint aligns text to the left by default, so the caption starts at
        // getCaptionStartX.
        canvas.drawText(caption, getCaptionStartX(), getCaptionStartY(), paint);
    }

//    ----------------------------------------------------------------------------------------------
    protected float getCaptionSize() {return CONSTS.TXT_PROP*height;}

//    ----------------------------------------------------------------------------------------------
    protected float getCaptionStartX() {
        // The indent is half the text size, that is TXT_PROP × height / 2.
        return this.getLeft() + 0.5f * getTextSize();
    }

//    ----------------------------------------------------------------------------------------------
    protected float getCaptionStartY() {
        // The baseline sits three quarters down the row: for height 40 it is 30 below the top.
        return this.getTop() + 0.75f*height;
    }

//    ----------------------------------------------------------------------------------------------
    protected float getCaptionWidth() {
        // The caption column is a fixed fraction of the row width; the text starts where it ends.
        return CONSTS.TXT_CAPTION_WIDTH_PROP*this.width;
    }

//    ----------------------------------------------------------------------------------------------
    protected void drawText(Canvas canvas) {
        Paint paint = new Paint();
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(getTextSize());

        canvas.drawText(text, getTextStartX(), getTextStartY(), paint);
    }

//    ----------------------------------------------------------------------------------------------
    protected float getTextSize() {
        // Same formula as getCaptionSize, so caption and text are drawn at one size.
        return CONSTS.TXT_PROP*height;
    }

//    ----------------------------------------------------------------------------------------------
    protected float getTextStartX() {
        // Text begins at the caption column's right edge, so a caption wider than
        // TXT_CAPTION_WIDTH_PROP × width runs into it.
        return this.getLeft() + this.getCaptionWidth();
    }
//    ----------------------------------------------------------------------------------------------

    protected float getTextStartY(){
        // Same baseline as the caption, keeping both on one line.
        return this.getTop() + 0.75f*height;
    }
//    ----------------------------------------------------------------------------------------------
}
