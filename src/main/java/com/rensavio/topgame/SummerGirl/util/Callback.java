/*
 * onClick ignores the dialog and the button pressed, so any button it is set on confirms. It
 * stores this callback in FormUtil's only instance, replacing any callback not yet run.
 */
package com.rensavio.topgame.SummerGirl.util;

import android.content.DialogInterface;

/**
 * A dialog's Yes: pressing it hands the callback to FormUtil, which runs onConfirm on the game's
 * next frame.
 */
public abstract class Callback implements DialogInterface.OnClickListener {
	private final FormUtil formUtil;

	public Callback(FormUtil formUtil) {
		this.formUtil = formUtil;
	}

	public abstract void onConfirm();

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		formUtil.confirmed = this;
	}
}
