/*
 * Glasses item box, initialised with the "glassesbar" key. It hands out its selected child as a
 * GlassesLayer, creates new GlassesLayers under itself and stores the newest box in instance.
 */
package com.rensavio.topgame.SummerGirl.girl;

import com.hlge.lib.ui.Widget;
import com.rensavio.topgame.SummerGirl.base.ItemBox;
import com.rensavio.topgame.SummerGirl.base.ItemLayer;

public final class GlassesBox extends ItemBox {
	public static ItemBox instance;

	public GlassesBox(Widget parent) {
		super(parent);
		init("glassesbar");
		instance = this;
	}

	@Override
	protected final ItemLayer getLayer() {
		// Throws ClassCastException if the selected child is not a GlassesLayer.
		return (GlassesLayer) getChild(this.selected);
	}

	@Override
	protected final ItemLayer createLayer() {
		return new GlassesLayer(this);
	}

}
