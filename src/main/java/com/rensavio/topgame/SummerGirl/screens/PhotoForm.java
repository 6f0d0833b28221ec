/*
 * Photo screen. setup binds four buttons, moves to the next background frame, rebuilds the girl
 * from DressForm.savedState and shows an ad. Id 73 cycles the background frame and drops the
 * cached snapshot. Id 75 captures the screen with the buttons hidden and saves it as a numbered
 * picture. Id 74 asks whether to replay, and id 76 returns to the game form. The snapshot field
 * keeps one capture between saves until the background changes.
 */
package com.rensavio.topgame.SummerGirl.screens;

import android.graphics.Bitmap;

import com.badlogic.gdx.graphics.g2d.j;
import com.h.a.z.u.ad.IAd;
import com.hlge.lib.HlgeActivity;
import com.hlge.lib.audio.SoundManager;
import com.hlge.lib.form.Form;
import com.hlge.lib.ui.Widget;
import com.rensavio.topgame.SummerGirl.girl.GirlModel;
import com.rensavio.topgame.SummerGirl.app.GameApp;
import com.rensavio.topgame.SummerGirl.util.FormUtil;
import com.rensavio.topgame.SummerGirl.base.Model;

public final class PhotoForm extends Form {
    public static final String[] buttonNames = {"bgselect","replay","save","back"};
    public Widget[] buttons;

    public Widget bgselectButton;
    public Widget replayButton;
    public Widget saveButton;
    public Widget backButton;

    private int frameIndex;
    private Bitmap snapshot;

    private static PhotoForm instance;

    public PhotoForm(Widget parent) {
        super(parent);
        instance = this;
    }

    public static PhotoForm getInstance() {
        if (instance == null)
            new PhotoForm(null);
        return instance;
    }

    @Override
    protected final void setup() {
        super.setup();

        buttons = FormUtil.findChildren(this,buttonNames);
        bgselectButton = buttons[0];
        replayButton = buttons[1];
        saveButton = buttons[2];
        backButton = buttons[3];

        // frameIndex starts at 0, so the first call shows frame 1; later presses show 2, 3, 0, 1
        // and so on.
        nextFrame();
        Model model = GirlModel.getInstance();
        int[] savedState = DressForm.savedState;
        model.clearParts(new byte[0]);
        // Put back the outfit saved when the dress form was left
        if (savedState != null) {
            // Entries below zero in savedState are skipped, which leaves that slot as clearParts
            // left it.
            for (byte i = 0; i < savedState.length; i++)
                if (savedState[i] >= 0)
                    model.setPart(i, savedState[i]);
        }

        HlgeActivity.showAd(IAd.AD_POS.GAME_PASSLEVEL);
    }

    /**
     * Advances the background modulo 4 and discards any snapshot, because that snapshot shows the
     * old background.
     */
    private void nextFrame() {
        frameIndex = (frameIndex + 1) % 4;
        FormUtil.setFrames(this, new int[]{frameIndex});
        if (snapshot != null)
        {
            snapshot = null;
        }

    }

    public final void onButton(byte id) {
        switch (id) {
            case 73:
                SoundManager.play("button_sound.ogg");
                nextFrame();
                break;
            case 75:
                SoundManager.play("save_pic.ogg");
                // The buttons are hidden only around the capture, so they do not appear in the
                // saved picture.
                setButtonsVisible(false);
                if (snapshot == null)
                    snapshot = FormUtil.takeScreenshot(FormUtil.screenWidth(), FormUtil.screenHeight());
                setButtonsVisible(true);
                // picNum is increased before saving; for example, a counter at 0 names the first
                // file model1, and saveSettings then stores the new count.
                GameApp.picNum++;
                FormUtil.saveBitmap(snapshot, "/SummerGirl/Pic", "model" + GameApp.picNum);
                GameApp.saveSettings();

                break;
            case 74:
                SoundManager.play("warning.ogg");
                // Confirming the dialog switches to the main form through ReplayCallback.
                FormUtil.showDialog("Replay?","If you want to replay, all the decoration put on will be lost. Are you sure want to do it?",
                        "No", "Yes", new ReplayCallback(this,FormUtil.getInstance()));
                break;
            case 76:
                SoundManager.play("button_sound.ogg");
                FormUtil.switchForm(GameApp.getInstance().getCurrentScreen(), "GameForm", "gameform");
                break;
        }
    }

    @Override
    public final void draw(j batch, float parentAlpha, float parentY) {
        FormUtil.update();
        super.draw(batch, parentAlpha, parentY);
    }
    /**
     * Hides or shows all four buttons together.
     */
    private void setButtonsVisible(boolean visible) {
        bgselectButton.setVisible(visible);
        saveButton.setVisible(visible);
        backButton.setVisible(visible);
        replayButton.setVisible(visible);
    }
}
