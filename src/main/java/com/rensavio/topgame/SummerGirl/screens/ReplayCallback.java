/*
 * Dialog callback for PhotoForm's replay prompt: on confirm it switches from PhotoForm's current
 * instance, fetched through getInstance rather than the stored outer field, to the main form.
 */
package com.rensavio.topgame.SummerGirl.screens;

import com.rensavio.topgame.SummerGirl.GameConfig;
import com.rensavio.topgame.SummerGirl.util.Callback;
import com.rensavio.topgame.SummerGirl.util.FormUtil;

final class ReplayCallback extends Callback{
    final PhotoForm outer;

    ReplayCallback(PhotoForm form,FormUtil formUtil) {
        super(formUtil);
        this.outer = form;
    }

    @Override
    public final void onConfirm() {
        FormUtil.switchForm(PhotoForm.getInstance(), null,GameConfig.CONF_MAIN_FORM_NAME);

    }
}
