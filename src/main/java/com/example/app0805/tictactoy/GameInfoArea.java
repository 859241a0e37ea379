/*
 * Grey panel that splits its height into equal rows of GameInfoLine and draws white separators
 * between and around them. The rows are held in a static array, so the most recently built area's
 * rows are the ones that showInfo fills and that every area draws.
 */
package com.example.app0805.tictactoy;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

public class GameInfoArea extends Rect {
//    ----------------------------------------------------------------------------------------------

    static GameInfoLine[] arrInfoLines;
    private	int numOfLines;

//    ----------------------------------------------------------------------------------------------

    public GameInfoArea(float centerX, float centerY, float width, float height, int numOfLines) {
        super(centerX, centerY, width, height, Color.GRAY);
        this.numOfLines = numOfLines;
        createInfoLines();
    }

//    ----------------------------------------------------------------------------------------------

    public GameInfoArea(float centerX, float centerY, float width, float height) {
        super(centerX, centerY, width, height, Color.GRAY);
        numOfLines = CONSTS.NUM_TXT_LINES;
        createInfoLines();
    }

//    ----------------------------------------------------------------------------------------------

    public static void showInfo(String strStatus, String strGamer1Caption, String strGamer1Text,
                           String strGamer2Caption, String strGamer2Text){
        // Entry 0 takes text only; entries 1 and 2 take a caption and text, so at least three rows
        // must exist before this is called.
        arrInfoLines[0].setText(strStatus);
        arrInfoLines[1].setCaption(strGamer1Caption);
        arrInfoLines[1].setText(strGamer1Text);
        arrInfoLines[2].setCaption(strGamer2Caption);
        arrInfoLines[2].setText(strGamer2Text);
    }

//    ----------------------------------------------------------------------------------------------

    protected void createInfoLines(){
        // A count of zero or less builds nothing and leaves the static array as it was.
        if(numOfLines>0){
            arrInfoLines = new GameInfoLine[numOfLines];
            // Rows share the height equally: height 90 with 3 rows gives 30 each, with centres at
            // 15, 45 and 75 measured from 0 rather than from this area's centre.
            float lineHeight = height/numOfLines;

            // Cases fall through, so 3 builds entries 2, 1 and 0 in turn and 2 builds entries 1
            // and 0; counts above three match no case and build none.
            switch (numOfLines){
                case 3:
                    arrInfoLines[2] = new GameInfoLine(0.5f*width, 2.5f*lineHeight, this.width, lineHeight);
                case 2:
                    arrInfoLines[1] = new GameInfoLine(0.5f*width, 1.5f*lineHeight, this.width, lineHeight);
                case 1:
                    arrInfoLines[0] = new GameInfoLine(0.5f*width, 0.5f*lineHeight, this.width, lineHeight);
            }
        }
    }

//    ----------------------------------------------------------------------------------------------

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);

        Paint paint = new Paint();
        paint.setStrokeWidth(CONSTS.PAINT_WIDTH);
        paint.setColor(Color.WHITE);

        for (int i = 0; i < arrInfoLines.length; i++){
            arrInfoLines[i].draw(canvas);
            // Each row gets a white line along its bottom; the three calls after the loop add the
            // top edge and both sides.
            canvas.drawLine(this.getLeft(), arrInfoLines[i].getBottom(), this.getRight(), arrInfoLines[i].getBottom(), paint);
        }

        canvas.drawLine(this.getLeft(), this.getTop(), this.getRight(), this.getTop(), paint);
        canvas.drawLine(this.getLeft(), this.getBottom(), this.getLeft(), this.getTop(), paint);
        canvas.drawLine(this.getRight(), this.getBottom(), this.getRight(), this.getTop(), paint);

    }
//    ----------------------------------------------------------------------------------------------
}
