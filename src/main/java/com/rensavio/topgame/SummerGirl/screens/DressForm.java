/*
 * Dressing screen. setup binds eleven named child widgets, puts all seven item boxes at one
 * position, opens the bra box and resets four part slots of the girl to their defaults. onButton
 * maps ids to actions: opening a box, moving the selected model by one unit, removing it, asking
 * for a reset, or leaving the screen. Leaving through id 31 copies the girl's parts into the
 * static savedState, which PhotoForm reads to rebuild the outfit. The constructor stores each new
 * form as the static instance, and draw runs FormUtil.update before each frame.
 */
package com.rensavio.topgame.SummerGirl.screens;

import com.badlogic.gdx.graphics.g2d.j;
import com.h.a.z.u.ad.IAd;
import com.hlge.lib.HlgeActivity;
import com.hlge.lib.audio.SoundManager;
import com.hlge.lib.form.Form;
import com.hlge.lib.ui.Widget;
import com.rensavio.topgame.SummerGirl.GameConfig;
import com.rensavio.topgame.SummerGirl.girl.BraBox;
import com.rensavio.topgame.SummerGirl.girl.GirlModel;
import com.rensavio.topgame.SummerGirl.girl.GlassesBox;
import com.rensavio.topgame.SummerGirl.girl.HairBox;
import com.rensavio.topgame.SummerGirl.girl.HatBox;
import com.rensavio.topgame.SummerGirl.girl.PantsBox;
import com.rensavio.topgame.SummerGirl.girl.SkinBox;
import com.rensavio.topgame.SummerGirl.girl.ToyBox;
import com.rensavio.topgame.SummerGirl.util.FormUtil;
import com.rensavio.topgame.SummerGirl.base.Model;

public final class DressForm extends Form {
    /**
     * Child names looked up in setup; their order fixes the indices 0 to 10 used to fill the
     * button fields.
     */
    public static final String[] buttonNames;

    /**
     * Copy of the GirlModel parts taken on id 31; it stays null until then, and PhotoForm skips
     * restoring while it is null.
     */
    public static int[] savedState;
    public Widget[] buttons;
    public Widget skinButton;
    public Widget glassesButton;
    public Widget hairButton;
    public Widget hatButton;
    public Widget braButton;
    public Widget pantsButton;
    public Widget toyButton;
    public Widget backButton;
    public Widget resetButton;
    public Widget nextButton;
    public Widget frameButton;

    private static DressForm instance;

    public DressForm(Widget parent) {
        super(parent);
        instance = this;
    }

    static {
        buttonNames = new String[]{"butt_skin","butt_glasses","butt_hair",
                "butt_hat","butt_bra","butt_pants",
                "butt_toy","back","reset",
                "next","kuang"};
    }

    /**
     * On the first call this builds a form with a null parent; the constructor stores it, and any
     * DressForm built later replaces the stored one.
     */
    public static DressForm getInstance() {
        if (instance == null)
            new DressForm(null);
        return instance;
    }


    @Override
    protected final void setup() {
        super.setup();

        buttons = FormUtil.findChildren(this,buttonNames);
        skinButton = buttons[0];
        glassesButton = buttons[1];
        hairButton = buttons[2];
        hatButton = buttons[3];
        braButton = buttons[4];
        pantsButton = buttons[5];
        toyButton = buttons[6];
        backButton = buttons[7];
        resetButton = buttons[8];
        nextButton = buttons[9];
        frameButton = buttons[10];
        FormUtil.setFrames(this,new int[]{0});
        // Every box gets x = 480 + 120 = 600 and y = 77, so all boxes share the same spot.
        HatBox.instance.setPosition(GameConfig.CONF_SCREEN_HEIGHT+120,77);
        BraBox.instance.setPosition(GameConfig.CONF_SCREEN_HEIGHT+120,77);
        HairBox.instance.setPosition(GameConfig.CONF_SCREEN_HEIGHT+120,77);
        GlassesBox.instance.setPosition(GameConfig.CONF_SCREEN_HEIGHT+120,77);
        PantsBox.instance.setPosition(GameConfig.CONF_SCREEN_HEIGHT+120,77);
        SkinBox.instance.setPosition(GameConfig.CONF_SCREEN_HEIGHT+120,77);
        ToyBox.instance.setPosition(GameConfig.CONF_SCREEN_HEIGHT+120,77);
        // The bra box is the one open when the screen first appears.
        BraBox.instance.open();
        // Slots 1, 4, 3 and 2 go back to their defaults each time setup runs, so entering the
        // screen again does not keep the last choices in those slots.
        applyDefaults();
        HlgeActivity.showBanner(IAd.AD_POS.MIDDLE_BOTTOM);
    }

    @Override
    public final Widget hit(float x, float y) {
        Widget r = super.hit(x, y);
        if (r != null)
            return r;
        return this;
    }

    /**
     * Clears slots 1, 4, 3 and 2 in one call, then applies the default for each of those slots;
     * ResetCallback calls this after the user confirms.
     */
    static void applyDefaults() {

        GirlModel.getInstance().clearParts(new byte[]{1, 4, 3, 2});
        GirlModel.getInstance().applyDefault((byte) 1);
        GirlModel.getInstance().applyDefault((byte) 4);
        GirlModel.getInstance().applyDefault((byte) 3);
        GirlModel.getInstance().applyDefault((byte) 2);

    }

    /**
     * Ids not handled here, such as 32, fall through and change nothing.
     */
    public final void onButton(byte id) {
        switch (id) {
            // Ids 22 to 28 open the boxes in the same order as the first seven buttonNames
            // entries.
            case 22:
                SoundManager.play("button_sound.ogg");
                SkinBox.instance.open();
                break;
            case 23:
                SoundManager.play("button_sound.ogg");
                GlassesBox.instance.open();
                break;
            case 24:
                SoundManager.play("button_sound.ogg");
                HairBox.instance.open();
                break;
            case 25:
                SoundManager.play("button_sound.ogg");
                HatBox.instance.open();
                break;
            case 26:
                SoundManager.play("button_sound.ogg");
                BraBox.instance.open();
                break;
            case 27:
                SoundManager.play("button_sound.ogg");
                PantsBox.instance.open();
                break;
            case 28:
                SoundManager.play("button_sound.ogg");
                ToyBox.instance.open();
                break;
            case 29:
                SoundManager.play("button_sound.ogg");
                FormUtil.switchForm(this, null, GameConfig.CONF_MAIN_FORM_NAME);
                break;
            case 31:
                SoundManager.play("button_sound.ogg");
                HlgeActivity.closeBanner();
                // clone makes a separate int array, so edits to the model after leaving do not
                // change the saved outfit.
                savedState = GirlModel.getInstance().parts.clone();
                FormUtil.switchForm(this,"GameOver","gameover");
                break;
            case 33:
                FormUtil.removeSelected(GirlModel.selected);
                break;
            case 34:
                // Ids 34 to 37 move the selected model by one unit: 34 decreases y, 35 decreases
                // x, 36 increases x and 37 increases y; each does nothing when nothing is
                // selected.
                if(Model.selected!=null)
                {
                    Model.selected.setPosition(Model.selected.getX(), Model.selected.getY() - 1);
                }
             break;
            case 35:
                if(Model.selected!=null)
                {
                    Model.selected.setPosition(Model.selected.getX() - 1, Model.selected.getY());
                }
                break;
            case 36:
                if(Model.selected!=null)
                {
                    Model.selected.setPosition(Model.selected.getX() + 1, Model.selected.getY());
                }
                break;
            case 37:
                if(Model.selected!=null)
                {
                    Model.selected.setPosition(Model.selected.getX(), Model.selected.getY() + 1);
                }
                break;
            case 30:
                // The reset runs only from ResetCallback.onConfirm, after the dialog is confirmed.
                SoundManager.play("warning.ogg");
                FormUtil.showDialog("Replay?","If you want to replay, all the decoration put on will be lost. Are you sure want to do it?",
                        "No", "Yes", new ResetCallback(this,FormUtil.getInstance()));
                break;
        }
    }

    @Override
    public final void draw(j batch, float parentAlpha, float parentY) {
        // The shared per-frame update runs before the form and its children are drawn.
        FormUtil.update();
        super.draw(batch, parentAlpha, parentY);
    }

    /**
     * Hides all seven item boxes.
     */
    public static void hideAll() {
        HatBox.instance.setVisible(false);
        BraBox.instance.setVisible(false);
        HairBox.instance.setVisible(false);
        GlassesBox.instance.setVisible(false);
        PantsBox.instance.setVisible(false);
        SkinBox.instance.setVisible(false);
        ToyBox.instance.setVisible(false);

    }
}
