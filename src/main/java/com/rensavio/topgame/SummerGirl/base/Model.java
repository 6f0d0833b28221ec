/*
 * A figure built from child widgets, one per slot, each found by the name in partNames. setPart
 * records the worn item in parts and shows that frame, or hides the part. A touch on a visible
 * part stores it in the static selected, shared by every figure. FormUtil.removeSelected later
 * reads selected to take that part off and clears it.
 */
package com.rensavio.topgame.SummerGirl.base;

import com.hlge.lib.ui.Widget;
import com.rensavio.topgame.SummerGirl.util.FormUtil;

import java.util.Arrays;

/**
 * A figure dressed in parts: each slot names a child part widget, and parts holds the item worn in
 * each slot, -1 for none.
 */
public class Model extends Widget {
	/** The part picked for moving; null for none. */
	public static Widget selected;

	public String[] partNames;
	public int[] parts;
	protected int[] defaultSlots;

	public Model(Widget parent) {
		super(parent);
		// A new figure drops the selection made on the one before.
		selected = null;
	}

	/**
	 * partNames must be set before this call, since parts takes its length; every slot starts
	 * empty at -1.
	 */
	protected final void initParts(int[] defaults) {
		defaultSlots = defaults;
		parts = new int[partNames.length];
		Arrays.fill(parts, -1);
	}

	/** Wears item index in the slot, showing that frame of its part; a negative index empties it. */
	public final void setPart(int slot, int index) {
		// The part is found by name, not by child position; a slot with no child of that name
		// leaves part null.
		Widget part = FormUtil.findChildren(this, new String[] { partNames[slot] })[0];
		// Any negative index is stored as -1; a hidden part keeps its old frames.
		parts[slot] = index < 0 ? -1 : index;
		part.setVisible(index >= 0);
		if (index >= 0)
			FormUtil.setFrames(part, new int[] { index });
	}

	/** Empties the slots listed, or every slot when none is listed. */
	public final void clearParts(byte[] slots) {
		// An empty array empties every slot; the loop below then has nothing to do.
		if (slots.length == 0) {
			for (int i = 0; i < parts.length; i++)
				setPart(i, -1);
		}
		for (byte slot : slots)
			setPart(slot, -1);
	}

	public final void applyDefault(byte slot) {
		setPart(slot, 0);
	}

	/** The figure takes the touches on its visible parts itself. */
	@Override
	public final Widget hit(float x, float y) {
		Widget part = super.hit(x, y);
		// A touch on the figure's own area with no part under it gives null, so only a touch on a
		// visible part makes the figure the target.
		return part == null || part == this ? null : this;
	}

	@Override
	public final void touch(float x, float y) {
		selected = super.hit(x, y);
	}
}
