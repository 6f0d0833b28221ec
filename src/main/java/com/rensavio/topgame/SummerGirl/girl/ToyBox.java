/*
 * Toy item box, initialised with the "toybar" key. It hands out its selected child as a ToyLayer,
 * creates new ToyLayers under itself and stores the newest box in instance.
 */
package com.rensavio.topgame.SummerGirl.girl;

import com.hlge.lib.ui.Widget;
import com.rensavio.topgame.SummerGirl.base.ItemBox;
import com.rensavio.topgame.SummerGirl.base.ItemLayer;

public final class ToyBox extends ItemBox {
	public static ItemBox instance;

	public ToyBox(Widget parent) {
		super(parent);
		init("toybar");
		instance = this;
	}

	@Override
	protected final ItemLayer getLayer() {
		// Throws ClassCastException if the selected child is not a ToyLayer.
		return (ToyLayer) getChild(this.selected);
	}

	@Override
	protected final ItemLayer createLayer() {
		return new ToyLayer(this);
	}

}
