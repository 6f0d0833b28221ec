/*
 * Android entry activity that passes the game configuration, the input handler class, a sound
 * loader and a backend configuration to HlgeActivity.initGame, then publishes itself as a static
 * instance. onResult and the four loadAdState callbacks have empty bodies.
 */
package com.rensavio.topgame.SummerGirl;

import android.os.Bundle;

import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.hlge.lib.HlgeActivity;
import com.rensavio.topgame.SummerGirl.app.InputHandler;

public class NewActivity extends HlgeActivity {
    private static NewActivity instance;

    /**
     * Returns null until onCreate has run, because instance is assigned only after initGame
     * returns.
     */
    public static NewActivity getInstance(){
        return instance;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        SoundLoader soundLoader = new SoundLoader();
        AndroidApplicationConfiguration cfg = new AndroidApplicationConfiguration();
        cfg.a = false;
        initGame(GameConfig.class, InputHandler.class,
                soundLoader,cfg);
        // Assigned last, so any code reached inside initGame that calls getInstance still sees the
        // earlier value, which is null on the first launch.
        instance = this;
    }

    @Override
    public void onResult(int result) {

    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    @Override
    public void onTimesOut(int loadAdState, Object... values) {

    }
    @Override
    public void onCancel(int loadAdState, Object... values) {

    }
    @Override
    public void onFailure(int loadAdState, Object... values) {

    }
    @Override
    public void onSuccess(int loadAdState, Object... values) {

    }

}
