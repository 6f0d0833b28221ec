package aurelienribon.tweenengine;

/** Stand-in for the engine's bundled tween callback: a() is called once when the tween ends. */
public interface k {
    void a();
}
