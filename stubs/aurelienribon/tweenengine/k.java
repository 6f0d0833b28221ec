/* Stand-in for the engine's bundled tween callback: a() is called once when the tween ends. */
package aurelienribon.tweenengine;

public interface k {
    void a();
}
