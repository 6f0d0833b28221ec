/* Stand-in for the engine's bundled tween easings; c is back-out. */
package aurelienribon.tweenengine.a;

public class a {
    public static final a c = new a();

    /** The eased progress for a progress t from 0 to 1. */
    public float a(float t) {
        float s = 1.70158f;
        t -= 1;
        return t * t * ((s + 1) * t + s) + 1;
    }
}
