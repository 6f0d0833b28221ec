/*
 * Hair layer over the images hair00 to hair02. apply writes the chosen index into model slot 4,
 * the "hair" part.
 */
package com.rensavio.topgame.SummerGirl.girl;

import com.hlge.lib.ui.Widget;
import com.rensavio.topgame.SummerGirl.base.ItemLayer;

public final class HairLayer extends ItemLayer {
	public static ItemLayer hairLayer;

	public HairLayer(Widget parent) {
		super(parent);
		init(10, new String[] { "hair00", "hair01", "hair02" });
		hairLayer = this;
	}

	@Override
	protected final void apply() {
		GirlModel.getInstance().setPart(4, this.index);
	}

}
