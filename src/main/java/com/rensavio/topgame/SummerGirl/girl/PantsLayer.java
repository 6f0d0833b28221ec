/*
 * Pants layer over the images pants00 to pants02. apply writes the chosen index into model slot 2,
 * the "pants" part, and pantsLayer holds the newest layer.
 */
package com.rensavio.topgame.SummerGirl.girl;

import com.hlge.lib.ui.Widget;
import com.rensavio.topgame.SummerGirl.base.ItemLayer;

public final class PantsLayer extends ItemLayer {
	public static ItemLayer pantsLayer;

	public PantsLayer(Widget parent) {
		super(parent);
		init(10, new String[] { "pants00", "pants01", "pants02" });
		pantsLayer = this;
	}

	@Override
	protected final void apply() {
		GirlModel.getInstance().setPart(2, this.index);
	}
}
