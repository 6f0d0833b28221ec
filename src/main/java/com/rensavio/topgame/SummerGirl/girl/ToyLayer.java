/*
 * Toy layer over the images toy00 to toy02, set up with 8 rather than 10. apply writes the chosen
 * index into model slot 0, the "toy" part.
 */
package com.rensavio.topgame.SummerGirl.girl;

import com.hlge.lib.ui.Widget;
import com.rensavio.topgame.SummerGirl.base.ItemLayer;

public final class ToyLayer extends ItemLayer {
	public static ItemLayer toyLayer;

	public ToyLayer(Widget parent) {
		super(parent);
		init(8, new String[] { "toy00", "toy01", "toy02" });
		toyLayer = this;
	}

	@Override
	protected final void apply() {
		GirlModel.getInstance().setPart(0, this.index);
	}

}
