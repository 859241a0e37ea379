package com.example.app0805.tictactoy;

import android.content.Context;
import android.graphics.Canvas;
import android.widget.Toast;

/**
 * A clickable rectangle that draws its own picture over the Rect fill. Subclasses build that
 * picture in createPict, and the bar finds buttons by id and shows the hint as a short toast.
 */
public abstract class GameButton extends Rect {
    Shape pict;
    int id;
    String hint;

    /**
     * createPict runs before id and hint are set and before any subclass field initializers.
     * Implementations should therefore rely only on the colour argument and the Rect geometry.
     */
    public GameButton(float cX, float cY, float w, float h, int _id, String _hint) {
        super(cX, cY, w, h, CONSTS.BTN_COLOR);
        createPict(CONSTS.BTN_PICT_COLOR);
        id = _id;
        hint = _hint;
    }

    public GameButton(float cX, float cY, float w, float h, int _id) {
        super(cX, cY, w, h, CONSTS.BTN_COLOR);
        createPict(CONSTS.BTN_PICT_COLOR);
        id = _id;
        hint = "";
    }

    public GameButton(float cX, float cY, float w, float h) {
        super(cX, cY, w, h, CONSTS.BTN_COLOR);
        createPict(CONSTS.BTN_PICT_COLOR);
        // -1 is also what GameButtonBar.getClickedId returns when no button is hit.
        id = -1;
        hint = "";
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        drawPict(canvas);
    }

    public void showHint(Context context) {
        Toast.makeText(context, getHint(), Toast.LENGTH_SHORT).show();
    }

    public void setId(int _id) {
        id = _id;
    }

    public int getId() {
        return id;
    }

    public String getHint() {
        return hint;
    }

    public void setHint(String _hint) {
        hint = _hint;
    }

    protected abstract void createPict(int col);

    /**
     * A subclass that leaves pict null draws only the plain rectangle.
     */
    protected void drawPict(Canvas canvas) {
        if(pict != null)
            pict.draw(canvas);
    }
}
