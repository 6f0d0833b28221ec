/* Stand-in for the engine's bundled tween manager: it moves the running tweens along. */
package aurelienribon.tweenengine;

import java.util.ArrayList;
import java.util.List;

public final class TweenManager {
    private final List<Tween> running = new ArrayList<>();

    void add(Tween tween) {
        running.add(tween);
    }

    public void update(float delta) {
        // A callback may start a tween, so the list is copied first.
        for (Tween tween : new ArrayList<>(running))
            if (tween.step(delta))
                running.remove(tween);
    }
}
