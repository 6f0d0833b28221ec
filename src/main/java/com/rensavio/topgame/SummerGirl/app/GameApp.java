/*
 * Central game logic for the dress-up game. createWidget turns layout keys into the dress screen,
 * the photo screen, the girl model and the item bars and boxes for each category. onKey passes key
 * presses to the screen singleton that matches the shown form's id. When form 4, the menu, is
 * shown, onFormShown loads the saved music and picture settings. The static musicOn and picNum are
 * shared with other code, and saveSettings writes them back.
 */
package com.rensavio.topgame.SummerGirl.app;

import com.hlge.lib.ui.GameLogic;
import com.hlge.lib.ui.Widget;
import com.hlge.lib.util.Prefs;
import com.rensavio.topgame.SummerGirl.girl.BraBox;
import com.rensavio.topgame.SummerGirl.girl.BraLayer;
import com.rensavio.topgame.SummerGirl.girl.GirlModel;
import com.rensavio.topgame.SummerGirl.girl.GlassesBox;
import com.rensavio.topgame.SummerGirl.girl.GlassesLayer;
import com.rensavio.topgame.SummerGirl.girl.HairBox;
import com.rensavio.topgame.SummerGirl.girl.HairLayer;
import com.rensavio.topgame.SummerGirl.girl.HatBox;
import com.rensavio.topgame.SummerGirl.girl.HatLayer;
import com.rensavio.topgame.SummerGirl.girl.PantsBox;
import com.rensavio.topgame.SummerGirl.girl.PantsLayer;
import com.rensavio.topgame.SummerGirl.girl.SkinBox;
import com.rensavio.topgame.SummerGirl.girl.SkinLayer;
import com.rensavio.topgame.SummerGirl.girl.ToyBox;
import com.rensavio.topgame.SummerGirl.girl.ToyLayer;
import com.rensavio.topgame.SummerGirl.screens.DressForm;
import com.rensavio.topgame.SummerGirl.screens.MenuForm;
import com.rensavio.topgame.SummerGirl.screens.PhotoForm;

public class GameApp extends GameLogic {

	/**
	 * Set only when form 4 is shown, so getInstance returns null until then.
	 */
	private static GameApp instance;

	private Widget currentScreen;

	/**
	 * Each time form 4 is shown, this is replaced by the saved value, or by true if nothing is
	 * saved.
	 */
	public static boolean musicOn = false;
	public static int picNum = 0;

	public static GameApp getInstance() {
		return instance;
	}

	@Override
	public final Widget createWidget(Widget parent, String sc) {
		try {
			if (sc.equals("GameForm")) {
				return new DressForm(parent);
			} else if (sc.equals("GameOver")) {
				return new PhotoForm(parent);
			} else if (sc.equals("Girl")) {
				return new GirlModel(parent);
			} else if (sc.equals("HatBar")) {
				return new HatLayer(parent);
			} else if (sc.equals("HatBox")) {
				return new HatBox(parent);
			} else if (sc.equals("BraBar")) {
				return new BraLayer(parent);
			} else if (sc.equals("BraBox")) {
				return new BraBox(parent);
			} else if (sc.equals("HairBar")) {
				return new HairLayer(parent);
			} else if (sc.equals("HairBox")) {
				return new HairBox(parent);
			} else if (sc.equals("GlassesBar")) {
				return new GlassesLayer(parent);
			} else if (sc.equals("GlassesBox")) {
				return new GlassesBox(parent);
			} else if (sc.equals("PantsBar")) {
				return new PantsLayer(parent);
			} else if (sc.equals("PantsBox")) {
				return new PantsBox(parent);
			} else if (sc.equals("SkinBar")) {
				return new SkinLayer(parent);
			} else if (sc.equals("SkinBox")) {
				return new SkinBox(parent);
			} else if (sc.equals("ToyBar")) {
				return new ToyLayer(parent);
			} else if (sc.equals("ToyBox")) {
				return new ToyBox(parent);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	@Override
	protected final boolean onKey(byte button) {
		// Tracks the form that received the last key, so getCurrentScreen reports it.
		currentScreen = currentForm;
		switch (currentForm.id) {
		case 1:
			DressForm.getInstance().onButton(button);
			break;
		case 2:
			PhotoForm.getInstance().onButton(button);
			break;
		case 4:
			MenuForm.getInstance().onButton(button);
			break;
		default:
			break;
		}
		// Returns false on every path, whether or not a screen handled the button.
		return false;
	}

	@Override
	public final void onFormShown(Widget form) {
		currentScreen = form;
		switch (form.id) {
		case 4:
			instance = this;
			// Restore saved settings, falling back to defaults
			if (Prefs.containsBoolean("SummerGirl_isMusicOn")) {
				musicOn = Prefs.getBoolean("SummerGirl_isMusicOn");
			} else
				musicOn = true;
			// If no picture count is saved, it resets to 0 rather than keeping the in-memory
			// value.
			if (Prefs.containsInt("SummerGirl_pic_num")) {
				picNum = Prefs.getInt("SummerGirl_pic_num");
			} else
				picNum = 0;
			// Runs after both settings are restored, so anything it reads from musicOn or picNum
			// sees the loaded values.
			MenuForm.getInstance().layout();
			break;
		default:
			break;
		}
	}

	public Widget getCurrentScreen() {
		return currentScreen;
	}

	/**
	 * Uses the same keys that onFormShown reads, and commits once after both puts.
	 */
	public static void saveSettings() {
		Prefs.putBoolean("SummerGirl_isMusicOn", musicOn);
		Prefs.putInt("SummerGirl_pic_num", picNum);
		Prefs.commit();
	}
}
