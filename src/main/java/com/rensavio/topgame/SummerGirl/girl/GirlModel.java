/*
 * Girl model with seven parts, named by slot index from toy at 0 to headdress at 6. Item layers
 * reach it through the static instance, which the newest constructor sets.
 */
package com.rensavio.topgame.SummerGirl.girl;

import com.hlge.lib.ui.Widget;
import com.rensavio.topgame.SummerGirl.base.Model;

public final class GirlModel extends Model {
	private static GirlModel instance;

	public GirlModel(Widget parent) {
		super(parent);
		this.partNames = new String[] { "toy", "skin", "pants", "bra", "hair", "glasses", "headdress" };
		initParts(new int[] { 1, 4, 3, 2 });
		instance = this;
	}

	public static GirlModel getInstance() {
		if (instance == null) {
			// Only logs when no model exists yet; callers still get null.
			System.out.println("BaseModel: Model instance is null!");
		}
		return instance;
	}

}
