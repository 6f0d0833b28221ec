/*
 * Bra layer over the images bra00 to bra02. apply writes the chosen index into model slot 3, the
 * "bra" part.
 */
package com.rensavio.topgame.SummerGirl.girl;

import com.hlge.lib.ui.Widget;
import com.rensavio.topgame.SummerGirl.base.ItemLayer;

public final class BraLayer extends ItemLayer {
	public static ItemLayer braLayer;

	public BraLayer(Widget parent) {
		super(parent);
		init(10, new String[] { "bra00", "bra01", "bra02" });
		braLayer = this;
	}

	@Override
	protected final void apply() {
		// Needs a GirlModel to exist; otherwise getInstance returns null and this call throws.
		GirlModel.getInstance().setPart(3, this.index);
	}

}
