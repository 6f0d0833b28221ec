/*
 * Glasses layer over the images glasses00 to glasses02. apply writes the chosen index into model
 * slot 5, the "glasses" part, and glassesLayer holds the newest layer.
 */
package com.rensavio.topgame.SummerGirl.girl;

import com.hlge.lib.ui.Widget;
import com.rensavio.topgame.SummerGirl.base.ItemLayer;

public final class GlassesLayer extends ItemLayer {
	public static ItemLayer glassesLayer;

	public GlassesLayer(Widget parent) {
		super(parent);
		init(10, new String[] { "glasses00", "glasses01", "glasses02" });
		glassesLayer = this;
	}

	@Override
	protected final void apply() {
		GirlModel.getInstance().setPart(5, this.index);
	}

}
