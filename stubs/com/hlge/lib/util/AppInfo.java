/* Stand-in for the HLGE engine's app info: the app id is the package name. */
package com.hlge.lib.util;

import com.hlge.lib.HlgeActivity;

public final class AppInfo {
    private AppInfo() {
    }

    public static String getId() {
        return HlgeActivity.activity.getPackageName();
    }
}
