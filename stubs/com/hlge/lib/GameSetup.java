package com.hlge.lib;

/** Stand-in for the HLGE engine's setup hooks, which the game implements. */
public interface GameSetup {
    void onInit();

    void loadSounds();

    void onReady();

    void onExit();
}
