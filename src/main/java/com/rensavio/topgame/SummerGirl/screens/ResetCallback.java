/*
 * Dialog callback for DressForm's reset prompt; on confirm it resets the girl's default part slots
 * through DressForm.applyDefaults.
 */
package com.rensavio.topgame.SummerGirl.screens;

import com.rensavio.topgame.SummerGirl.util.Callback;
import com.rensavio.topgame.SummerGirl.util.FormUtil;

final class ResetCallback extends Callback{
    final DressForm outer;

    ResetCallback(DressForm form,FormUtil formUtil) {
        super(formUtil);
        this.outer = form;
    }

    @Override
    public final void onConfirm() {

        DressForm.applyDefaults();

    }
}
