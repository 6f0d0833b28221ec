/* Stand-in for the HLGE engine's globals: the tween manager that the frame loop updates. */
package com.hlge.lib;

import aurelienribon.tweenengine.TweenManager;

public final class Engine {
    public static final TweenManager tweenManager = new TweenManager();

    private Engine() {
    }
}
