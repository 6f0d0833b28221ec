/* Stand-in for the engine's bundled libGDX batch: it wraps an Android Canvas. */
package com.badlogic.gdx.graphics.g2d;

import android.graphics.Canvas;

public final class j {
    public final Canvas canvas;

    public j(Canvas canvas) {
        this.canvas = canvas;
    }
}
