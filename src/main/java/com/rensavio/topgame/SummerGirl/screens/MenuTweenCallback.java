/*
 * Completion hook registered on the vote button's tween in MenuForm.layout; its a method starts
 * the play button's tween, so the play button appears after the vote button.
 */
package com.rensavio.topgame.SummerGirl.screens;

import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.k;

import com.hlge.lib.Engine;

final class MenuTweenCallback implements k{
    final MenuForm outer;

    MenuTweenCallback(MenuForm menu) {
        this.outer = menu;
    }

    @Override
    public final void a() {
        // Reads outer.playButton, which layout has already set before the vote tween can finish.
        Tween.a(outer.playButton, 1, 0.5f).a(aurelienribon.tweenengine.a.a.c)
                .a(1,1)
                .a(Engine.tweenManager);
    }
}
