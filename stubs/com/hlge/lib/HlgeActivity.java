/*
 * Stand-in for the HLGE engine's activity: it reads the game's config and form layouts, runs the
 * frame loop on the main looper, draws the form shown on a plain View and hands touches to it.
 * The ad service is a stand-in too: it shows no ad and keeps only what was asked for.
 */
package com.hlge.lib;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.badlogic.gdx.graphics.g2d.j;
import com.h.a.z.u.ad.IAd;
import com.hlge.lib.form.Form;
import com.hlge.lib.ui.GameLogic;
import com.hlge.lib.ui.Widget;

import org.json.JSONObject;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public abstract class HlgeActivity extends Activity {
    public static HlgeActivity activity;
    public static GameLogic logic;
    public static JSONObject layouts;
    /** The game's size, CONF_SCREEN_WIDTH x CONF_SCREEN_HEIGHT. */
    public static int width, height;
    /** The game surface. */
    public static View surface;
    /** Where the banner is shown, or null when it is closed. */
    public static IAd.AD_POS banner;
    /** How many interstitial ads were asked for. */
    public static int interstitials;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private GameSetup setup;
    private Bitmap screen;
    private j batch;
    private long lastFrame;

    private final Runnable frame = new Runnable() {
        @Override
        public void run() {
            long now = SystemClock.uptimeMillis();
            Engine.tweenManager.update((now - lastFrame) / 1000f);
            lastFrame = now;
            logic.currentForm.draw(batch, 1, 0);
            surface.invalidate();
            handler.postDelayed(this, 16);
        }
    };

    protected final void initGame(Class<?> config, Class<?> logicClass, GameSetup setup,
                                  AndroidApplicationConfiguration cfg) {
        super.onCreate(null);
        activity = this;
        this.setup = setup;
        String mainForm;
        try {
            width = config.getField("CONF_SCREEN_WIDTH").getInt(null);
            height = config.getField("CONF_SCREEN_HEIGHT").getInt(null);
            mainForm = (String) config.getField("CONF_MAIN_FORM_NAME").get(null);
            try (InputStream in = getAssets().open((String) config.getField("CONF_DATA_FILE").get(null))) {
                layouts = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            }
            logic = (GameLogic) logicClass.getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            throw new IllegalStateException("cannot start the game", e);
        }
        Form.forms.clear();
        setup.onInit();
        setup.loadSounds();
        screen = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        batch = new j(new Canvas(screen));
        surface = new Surface(this, screen);
        setContentView(surface);
        Form.show(null, mainForm);
        setup.onReady();
        lastFrame = SystemClock.uptimeMillis();
        handler.post(frame);
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacks(frame);
        setup.onExit();
        super.onDestroy();
    }

    public void onResult(int result) {
    }

    public void onTimesOut(int loadAdState, Object... values) {
    }

    public void onCancel(int loadAdState, Object... values) {
    }

    public void onFailure(int loadAdState, Object... values) {
    }

    public void onSuccess(int loadAdState, Object... values) {
    }

    public static void showBanner(IAd.AD_POS pos) {
        banner = pos;
    }

    public static void closeBanner() {
        banner = null;
    }

    public static void showAd(IAd.AD_POS pos) {
        interstitials++;
    }

    /** Shows the game's frame scaled to the view, and turns a touch into game coordinates. */
    private static final class Surface extends View {
        private final Bitmap screen;

        Surface(Context context, Bitmap screen) {
            super(context);
            this.screen = screen;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            canvas.drawBitmap(screen, null, new Rect(0, 0, getWidth(), getHeight()), null);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (event.getActionMasked() != MotionEvent.ACTION_DOWN)
                return true;
            float x = event.getX() * width / getWidth();
            float y = event.getY() * height / getHeight();
            Widget target = logic.currentForm.hit(x, y);
            if (target != null) {
                for (Widget w = target; w != null; w = w.parent) {
                    x -= w.x;
                    y -= w.y;
                }
                target.touch(x, y);
            }
            return true;
        }
    }
}
