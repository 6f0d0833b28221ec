/*
 * Skin item box, initialised with the "skinbar" key. It hands out its selected child as a
 * SkinLayer, creates new SkinLayers under itself and stores the newest box in instance.
 */
package com.rensavio.topgame.SummerGirl.girl;

import com.hlge.lib.ui.Widget;
import com.rensavio.topgame.SummerGirl.base.ItemBox;
import com.rensavio.topgame.SummerGirl.base.ItemLayer;

public final class SkinBox extends ItemBox {
	public static ItemBox instance;

	public SkinBox(Widget parent) {
		super(parent);
		init("skinbar");
		instance = this;
	}

	@Override
	protected final ItemLayer getLayer() {
		// Throws ClassCastException if the selected child is not a SkinLayer.
		return (SkinLayer) getChild(this.selected);
	}

	@Override
	protected final ItemLayer createLayer() {
		return new SkinLayer(this);
	}

}
