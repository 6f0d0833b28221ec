/*
 * Hair item box, initialised with the "hairbar" key. It hands out its selected child as a
 * HairLayer, creates new HairLayers under itself and stores the newest box in instance.
 */
package com.rensavio.topgame.SummerGirl.girl;

import com.hlge.lib.ui.Widget;
import com.rensavio.topgame.SummerGirl.base.ItemBox;
import com.rensavio.topgame.SummerGirl.base.ItemLayer;

public final class HairBox extends ItemBox {
	public static ItemBox instance;

	public HairBox(Widget parent) {
		super(parent);
		init("hairbar");
		instance = this;
	}

	@Override
	protected final ItemLayer getLayer() {
		// Throws ClassCastException if the selected child is not a HairLayer.
		return (HairLayer) getChild(this.selected);
	}

	@Override
	protected final ItemLayer createLayer() {
		return new HairLayer(this);
	}

}
