/* Stand-in for the engine's bundled libGDX Android configuration; the stand-in reads no field. */
package com.badlogic.gdx.backends.android;

public class AndroidApplicationConfiguration {
    public boolean a;
}
