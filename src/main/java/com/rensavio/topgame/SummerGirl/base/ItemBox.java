/*
 * A panel that shows one layer of items and is meant to be seen alone: open goes through
 * DressForm.hideAll before making itself visible, and setSize passes every resize on to
 * getLayer(), so the layer always covers the box exactly.
 */
package com.rensavio.topgame.SummerGirl.base;

import com.hlge.lib.ui.Widget;
import com.rensavio.topgame.SummerGirl.screens.DressForm;

/**
 * A box of item layers, one of them shown; only one box is open at a time.
 */
public abstract class ItemBox extends Widget {
	/** The index of the layer shown. */
	public int selected;

	public ItemBox(Widget parent) {
		super(parent);
	}

	protected final void init(String name) {
		createLayer().name = name;
		selected = 0;
	}

	/** Hides every box, then shows this one. */
	public final void open() {
		DressForm.hideAll();
		setVisible(true);
	}

	/** The layer shown fills the box. */
	@Override
	public final void setSize(float width, float height) {
		super.setSize(width, height);
		getLayer().setSize(width, height);
	}

	protected abstract ItemLayer getLayer();

	protected abstract ItemLayer createLayer();
}
