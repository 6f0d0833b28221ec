/* Stand-in for the HLGE engine's link opener: an ACTION_VIEW intent for the url. */
package com.hlge.lib.util;

import android.content.Intent;
import android.net.Uri;

import com.hlge.lib.HlgeActivity;

public final class Links {
    private Links() {
    }

    public static void open(String url) {
        HlgeActivity.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
