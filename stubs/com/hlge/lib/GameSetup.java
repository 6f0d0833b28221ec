/* Stand-in for the HLGE engine's setup hooks, which the game implements. */
package com.hlge.lib;

public interface GameSetup {
    void onInit();

    void loadSounds();

    void onReady();

    void onExit();
}
