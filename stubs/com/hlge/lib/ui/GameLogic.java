/* Stand-in for the HLGE engine's game logic, which the game extends. */
package com.hlge.lib.ui;

public abstract class GameLogic {
    /** The form shown. */
    public Widget currentForm;

    public abstract Widget createWidget(Widget parent, String sc);

    protected abstract boolean onKey(byte button);

    public abstract void onFormShown(Widget form);

    public void onPrimaryAction() {
    }

    public void onSecondaryAction() {
    }
}
