/*
 * Hat layer over the images hat00 to hat02. apply writes the chosen index into model slot 6, which
 * the model names "headdress".
 */
package com.rensavio.topgame.SummerGirl.girl;

import com.hlge.lib.ui.Widget;
import com.rensavio.topgame.SummerGirl.base.ItemLayer;

public final class HatLayer extends ItemLayer {
	public static ItemLayer hatLayer;

	public HatLayer(Widget parent) {
		super(parent);
		init(10, new String[] { "hat00", "hat01", "hat02" });
		hatLayer = this;
	}

	@Override
	protected final void apply() {
		GirlModel.getInstance().setPart(6, this.index);
	}

}
