/* Stand-in for the engine's bundled tween: type 1, the only one the game uses, is a Widget's scale. */
package aurelienribon.tweenengine;

import com.hlge.lib.ui.Widget;

public final class Tween {
    private final Widget target;
    private final float duration;
    private aurelienribon.tweenengine.a.a easing;
    private float fromX, fromY, toX, toY, time;
    private k callback;

    private Tween(Widget target, float duration) {
        this.target = target;
        this.duration = duration;
    }

    /**
     * Ignores type and always tweens a Widget's scale; the Universal Tween Engine passes type to
     * the accessor registered for the target's class.
     */
    public static Tween a(Object target, int type, float duration) {
        return new Tween((Widget) target, duration);
    }

    public Tween a(aurelienribon.tweenengine.a.a easing) {
        this.easing = easing;
        return this;
    }

    public Tween a(float x, float y) {
        toX = x;
        toY = y;
        return this;
    }

    public Tween a(TweenManager manager) {
        fromX = target.scaleX;
        fromY = target.scaleY;
        manager.add(this);
        return this;
    }

    public Tween a(k callback) {
        this.callback = callback;
        return this;
    }

    /** Moves the tween on by delta seconds; true once it has ended. */
    boolean step(float delta) {
        time += delta;
        float t = Math.min(1, time / duration);
        float e = easing == null ? t : easing.a(t);
        target.setScale(fromX + (toX - fromX) * e, fromY + (toY - fromY) * e);
        if (t < 1)
            return false;
        if (callback != null)
            callback.a();
        return true;
    }
}
