/*
 * Skin layer over the images skin00 to skin02, set up with 4 where the other layers mostly pass
 * 10. apply writes the chosen index into model slot 1.
 */
package com.rensavio.topgame.SummerGirl.girl;

import com.hlge.lib.ui.Widget;
import com.rensavio.topgame.SummerGirl.base.ItemLayer;

public final class SkinLayer extends ItemLayer {
	public static ItemLayer skinLayer;

	public SkinLayer(Widget parent) {
		super(parent);
		init(4, new String[] { "skin00", "skin01", "skin02" });
		skinLayer = this;
	}

	@Override
	protected final void apply() {
		GirlModel.getInstance().setPart(1, this.index);
	}

}
