/*
 * Pants item box, initialised with the "pantsbar" key. It hands out its selected child as a
 * PantsLayer, creates new PantsLayers under itself and stores the newest box in instance.
 */
package com.rensavio.topgame.SummerGirl.girl;

import com.hlge.lib.ui.Widget;
import com.rensavio.topgame.SummerGirl.base.ItemBox;
import com.rensavio.topgame.SummerGirl.base.ItemLayer;

public final class PantsBox extends ItemBox {
	public static ItemBox instance;

	public PantsBox(Widget parent) {
		super(parent);
		init("pantsbar");
		instance = this;
	}

	@Override
	protected final ItemLayer getLayer() {
		// Throws ClassCastException if the selected child is not a PantsLayer.
		return (PantsLayer) getChild(this.selected);
	}

	@Override
	protected final ItemLayer createLayer() {
		return new PantsLayer(this);
	}

}
