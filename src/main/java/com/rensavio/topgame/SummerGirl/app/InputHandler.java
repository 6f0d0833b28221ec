/*
 * Adds two link actions to the game logic. Each fills its template with the application id and
 * opens the result, but only while its feature flag is enabled.
 */
package com.rensavio.topgame.SummerGirl.app;

import com.hlge.lib.Features;
import com.hlge.lib.Templates;
import com.hlge.lib.util.AppInfo;
import com.hlge.lib.util.Links;

public class InputHandler extends GameApp {
	@Override
	public final void onPrimaryAction() {
		if (Features.isEnabled(4)) {
			Links.open(String.format(Templates.primary, AppInfo.getId()));
		}
	}

	@Override
	public final void onSecondaryAction() {
		if (Features.isEnabled(8)) {
			Links.open(String.format(Templates.secondary, AppInfo.getId()));
		}
	}

}
