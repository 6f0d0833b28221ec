/* Stand-in for the HLGE engine's feature switches: a bit mask, all on unless a test sets it. */
package com.hlge.lib;

public final class Features {
    public static int mask = -1;

    private Features() {
    }

    public static boolean isEnabled(int bit) {
        return (mask & bit) != 0;
    }
}
