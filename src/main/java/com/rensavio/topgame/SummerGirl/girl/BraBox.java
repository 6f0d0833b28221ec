/*
 * Bra item box, initialised with the "brabar" key. It hands out its selected child as a BraLayer,
 * creates new BraLayers under itself and stores the newest box in instance.
 */
package com.rensavio.topgame.SummerGirl.girl;

import com.hlge.lib.ui.Widget;
import com.rensavio.topgame.SummerGirl.base.ItemBox;
import com.rensavio.topgame.SummerGirl.base.ItemLayer;

public final class BraBox extends ItemBox {
	public static ItemBox instance;

	public BraBox(Widget parent) {
		super(parent);
		init("brabar");
		instance = this;
	}

	@Override
	protected final ItemLayer getLayer() {
		// Throws ClassCastException if the selected child is not a BraLayer.
		return (BraLayer) getChild(this.selected);
	}

	@Override
	protected final ItemLayer createLayer() {
		return new BraLayer(this);
	}

}
