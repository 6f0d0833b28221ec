package com.badlogic.gdx.backends.android;

/** Stand-in for the engine's bundled libGDX Android configuration; the stand-in reads no field. */
public class AndroidApplicationConfiguration {
    public boolean a;
}
