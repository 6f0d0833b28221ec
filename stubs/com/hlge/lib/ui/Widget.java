/*
 * Stand-in for the HLGE engine's scene node. Places are in game coordinates, y down, relative to
 * the parent. With no art, a widget draws itself as one solid rectangle coloured by its name and
 * its current frame; a button (a widget with an id, below a form) has its name written on it.
 */
package com.hlge.lib.ui;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.badlogic.gdx.graphics.g2d.j;
import com.hlge.lib.HlgeActivity;

import java.util.ArrayList;
import java.util.List;

public class Widget {
    private static final Paint FILL = new Paint();
    private static final Paint TEXT = new Paint(Paint.ANTI_ALIAS_FLAG);

    static {
        TEXT.setColor(Color.BLACK);
        TEXT.setTextSize(16);
        TEXT.setTextAlign(Paint.Align.CENTER);
    }

    public int id;
    public String name;
    public float x, y, width, height, scaleX = 1, scaleY = 1;
    public boolean visible = true;
    public int[] frames = {0};
    public final Widget parent;
    public final List<Widget> children = new ArrayList<>();

    public Widget(Widget parent) {
        this.parent = parent;
        if (parent != null)
            parent.children.add(this);
    }

    public Widget getChild(int index) {
        return children.get(index);
    }

    public void setPosition(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public void setSize(float width, float height) {
        this.width = width;
        this.height = height;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public void setScale(float scaleX, float scaleY) {
        this.scaleX = scaleX;
        this.scaleY = scaleY;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    /** The topmost visible widget under a point given in this widget's own coordinates, or null. */
    public Widget hit(float x, float y) {
        if (!visible)
            return null;
        for (int i = children.size() - 1; i >= 0; i--) {
            Widget child = children.get(i);
            Widget found = child.hit(x - child.x, y - child.y);
            if (found != null)
                return found;
        }
        return x >= 0 && y >= 0 && x < width && y < height ? this : null;
    }

    /** A touch at a point in this widget's own coordinates: a button hands its id to the game. */
    public void touch(float x, float y) {
        if (id != 0)
            HlgeActivity.logic.onKey((byte) id);
    }

    public void draw(j batch, float parentAlpha, float parentY) {
        if (!visible)
            return;
        Canvas canvas = batch.canvas;
        canvas.save();
        canvas.translate(x, y);
        canvas.scale(scaleX, scaleY, width / 2, height / 2);
        float hue = ((String.valueOf(name).hashCode() * 0x9E3779B1 >>> 20) + frames[0] * 47) % 360;
        FILL.setColor(Color.HSVToColor(Math.round(parentAlpha * 255), new float[]{hue, 0.45f, 0.95f}));
        canvas.drawRect(0, 0, width, height, FILL);
        if (id != 0 && parent != null)
            canvas.drawText(name, width / 2, height / 2 + 6, TEXT);
        for (Widget child : children)
            child.draw(batch, parentAlpha, parentY + y);
        canvas.restore();
    }
}
