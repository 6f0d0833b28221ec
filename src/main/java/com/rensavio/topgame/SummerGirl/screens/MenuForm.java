/*
 * Main menu controller that is not itself a form. layout finds its four buttons inside GameApp's
 * current screen, so it must run while that screen holds them. The buttons start at scale zero and
 * are tweened in; the play button starts only after the vote button's tween calls
 * MenuTweenCallback. The sound state lives in GameApp.musicOn: toggleSound always applies it, but
 * flips and saves it only when pressed. onButton maps ids 80 to 83 to the sound toggle, the
 * primary action, the game form and the secondary action.
 */
package com.rensavio.topgame.SummerGirl.screens;

import aurelienribon.tweenengine.Tween;

import com.h.a.z.u.ad.IAd;
import com.hlge.lib.HlgeActivity;
import com.hlge.lib.Engine;
import com.hlge.lib.audio.SoundManager;
import com.hlge.lib.ui.Widget;
import com.rensavio.topgame.SummerGirl.app.GameApp;
import com.rensavio.topgame.SummerGirl.util.FormUtil;

public final class MenuForm {
    public final static String[] buttonNames = {"sound","vote","play","more"};
    public Widget[] buttons;

    public Widget soundButton;
    public Widget voteButton;
    public Widget playButton;
    public Widget moreButton;

    private static MenuForm instance;

    public MenuForm() {
        instance = this;

    }

    public final void layout() {
        buttons = FormUtil.findChildren(GameApp.getInstance().getCurrentScreen(), buttonNames);
        soundButton = buttons[0];
        voteButton = buttons[1];
        playButton = buttons[2];
        moreButton = buttons[3];

        // Scale zero keeps each button invisible until its tween runs.
        voteButton.setScale(0,0);
        soundButton.setScale(0,0);
        moreButton.setScale(0,0);
        playButton.setScale(0,0);

        Tween.a(soundButton, 1, 0.5f).a(aurelienribon.tweenengine.a.a.c)
                .a(1,1)
                .a(Engine.tweenManager);
        Tween.a(moreButton, 1, 0.5f).a(aurelienribon.tweenengine.a.a.c)
                .a(1,1)
                .a(Engine.tweenManager);
        // The play button pops up once the vote button has finished
        Tween.a(voteButton, 1, 0.5f).a(aurelienribon.tweenengine.a.a.c)
                .a(1,1)
                .a(Engine.tweenManager)
                .a(new MenuTweenCallback(this));

        // Passing false applies the saved music setting and sets the sound button's frame without
        // flipping or saving the setting.
        toggleSound(false);

        HlgeActivity.showBanner(IAd.AD_POS.LEFT_TOP);
    }

    /**
     * Creates the controller on the first call; layout must still be called before the button
     * fields are set.
     */
    public final static MenuForm getInstance() {
        if (instance == null)
            new MenuForm();
        return instance;
    }

    private void toggleSound(boolean pressed) {
        if (pressed) {
            GameApp.musicOn = !GameApp.musicOn;
            GameApp.saveSettings();
        }
        SoundManager.setEnabled(GameApp.musicOn);
        if (GameApp.musicOn) {
            SoundManager.playMusic("game_music.ogg");
            // Frame 0 is shown while music is on and frame 1 while it is off.
            FormUtil.setFrames(soundButton, new int[]{0});
        }
        else {
            SoundManager.stopMusic();
            FormUtil.setFrames(soundButton, new int[]{1});
        }
    }

    public final void onButton(byte id) {
        switch (id) {
            case 80:
                SoundManager.play("button_sound.ogg");
                toggleSound(true);
                break;
            case 81:
                SoundManager.play("button_sound.ogg");
                GameApp.getInstance().onPrimaryAction();
                break;
            case 82:
                SoundManager.play("button_sound.ogg");
                FormUtil.switchForm(GameApp.getInstance().getCurrentScreen(), "GameForm", "gameform");
                break;
            case 83:
                SoundManager.play("button_sound.ogg");
                GameApp.getInstance().onSecondaryAction();
                break;
        }
    }
}
