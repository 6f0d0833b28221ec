/*
 * Hat item box, initialised with the "hatbar" key. It hands out its selected child as a HatLayer,
 * creates new HatLayers under itself and stores the newest box in instance.
 */
package com.rensavio.topgame.SummerGirl.girl;

import com.hlge.lib.ui.Widget;
import com.rensavio.topgame.SummerGirl.base.ItemBox;
import com.rensavio.topgame.SummerGirl.base.ItemLayer;

public final class HatBox extends ItemBox {
	public static ItemBox instance;

	public HatBox(Widget parent) {
		super(parent);
		init("hatbar");
		instance = this;
	}

	@Override
	protected final ItemLayer getLayer() {
		// Throws ClassCastException if the selected child is not a HatLayer.
		return (HatLayer) getChild(this.selected);
	}

	@Override
	protected final ItemLayer createLayer() {
		return new HatLayer(this);
	}

}
