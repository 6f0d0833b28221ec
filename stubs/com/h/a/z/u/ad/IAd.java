/* Stand-in for the ad SDK's interface: only the ad places that the game names. */
package com.h.a.z.u.ad;

public interface IAd {
    enum AD_POS { LEFT_TOP, MIDDLE_BOTTOM, GAME_PASSLEVEL }
}
