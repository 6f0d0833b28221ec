/*
 * Game setup hook whose only non-empty step registers the game's sound files with SoundManager;
 * onInit, onReady and onExit do nothing.
 */
package com.rensavio.topgame.SummerGirl;

import com.hlge.lib.GameSetup;
import com.hlge.lib.audio.SoundManager;

public final class SoundLoader implements GameSetup {
    @Override
    public final void loadSounds() {
        // These names are the keys that the forms later pass to SoundManager.play and playMusic,
        // for example button_sound.ogg and game_music.ogg.
        SoundManager.load("game_music.ogg","button_sound.ogg","warning.ogg",
                "camera.ogg","main_begin.ogg","put_on.ogg",
                "remove.ogg","save_pic.ogg");

    }
    @Override
    public final void onInit() {}
    @Override
    public final void onReady() {}
    @Override
    public final void onExit() {}
}
