/* Stand-in for the HLGE engine's link patterns; %s takes the app id. */
package com.hlge.lib;

public final class Templates {
    public static String primary = "market://details?id=%s";
    public static String secondary = "market://search?q=%s";

    private Templates() {
    }
}
