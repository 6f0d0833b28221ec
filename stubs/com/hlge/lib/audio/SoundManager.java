/*
 * Stand-in for the HLGE engine's audio. Audio is a device: nothing is played, only what a player
 * would hear is kept.
 */
package com.hlge.lib.audio;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class SoundManager {
    public static final List<String> loaded = new ArrayList<>();
    public static String lastPlayed;
    /** The music playing, or null. */
    public static String music;
    private static boolean enabled = true;

    private SoundManager() {
    }

    public static void load(String... names) {
        loaded.addAll(Arrays.asList(names));
    }

    public static void play(String name) {
        if (enabled && loaded.contains(name))
            lastPlayed = name;
    }

    public static void playMusic(String name) {
        if (enabled && loaded.contains(name))
            music = name;
    }

    public static void stopMusic() {
        music = null;
    }

    public static void setEnabled(boolean on) {
        enabled = on;
    }
}
