/*
 * A strip of equal cells stacked top to bottom, one per item. init makes one child per item
 * showing frame k, and setSize places them. hit claims every touch on a cell for the layer. touch
 * turns the y of the touch into a cell index and hands it to the subclass's apply.
 */
package com.rensavio.topgame.SummerGirl.base;

import com.hlge.lib.audio.SoundManager;
import com.hlge.lib.ui.Widget;

/**
 * A column of items in equal cells, one cell each; picking one calls apply with its index.
 */
public abstract class ItemLayer extends Widget {
	/** The item last picked. */
	public int index;
	protected String[] images;
	private int count;

	public ItemLayer(Widget parent) {
		super(parent);
	}

	protected final void init(int count, String[] names) {
		this.count = count;
		images = names;
		// The cells must be the layer's first children, since setSize and touch take getChild(k)
		// to be the cell of item k.
		for (int k = 0; k < count; k++)
			new Widget(this).frames = new int[] { k };
	}

	@Override
	public final void setSize(float width, float height) {
		super.setSize(width, height);
		for (int k = 0; k < count; k++) {
			// Cell k starts at k times the cell height; e.g. 3 items in 300 units give cells at 0,
			// 100 and 200, each 100 high.
			getChild(k).setPosition(0, k * height / count);
			getChild(k).setSize(width, height / count);
		}
	}

	/** The layer takes the touches on its cells itself. */
	@Override
	public final Widget hit(float x, float y) {
		return super.hit(x, y) == null ? null : this;
	}

	@Override
	public final void touch(float x, float y) {
		// y counts from the layer's top, as the cells are placed; e.g. 3 items in 300 units turn y
		// 250 into 2, and y 300 gives 3, which is clamped to 2.
		index = Math.min(count - 1, (int) (y * count / height));
		SoundManager.play("put_on.ogg");
		apply();
	}

	protected abstract void apply();
}
