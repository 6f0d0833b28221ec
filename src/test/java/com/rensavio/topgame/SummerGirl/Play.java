/*
 * Test helpers and a replay script in one class: launch, frames, tap and answer drive the game as
 * a player would, and play uses them to run the -Dtaps steps. Time moves only when frames idles
 * Robolectric's paused main looper, which runs the tasks the game posted there. That is why every
 * helper ends by letting some frames run.
 */
package com.rensavio.topgame.SummerGirl;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.hlge.lib.HlgeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.FileOutputStream;
import java.time.Duration;

/**
 * Starts the game and plays the steps in -Dtaps, separated by ';': "x,y" taps that point in game
 * coordinates (854 x 480, y down); "yes" or "no" presses that button of the open dialog. After the
 * launch and each step it lets a second of frames run, writes target/screen-n.png and prints the
 * form shown, and the dialog open. The tests drive the game through the same calls.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w854dp-h480dp-land-mdpi")
public class Play {

    /** Launches NewActivity as a player does, and lets its first second of frames run. */
    public static NewActivity launch() {
        // setup takes the activity through create, start and resume.
        NewActivity activity = Robolectric.buildActivity(NewActivity.class).setup().get();
        frames(1000);
        return activity;
    }

    public static void frames(long millis) {
        // idleFor moves the main looper's clock on and runs every task that falls due, including
        // tasks that repost themselves.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** A tap at a point in game coordinates, sent to the game's view as a touch. */
    public static void tap(float x, float y) {
        View view = HlgeActivity.surface;
        // Game units become view pixels; e.g. x 427 in an 854-unit game on a 1708-pixel view
        // becomes 854.
        float vx = x * view.getWidth() / HlgeActivity.width;
        float vy = y * view.getHeight() / HlgeActivity.height;
        long now = SystemClock.uptimeMillis();
        // DOWN and UP carry one time stamp, so the view sees a whole tap.
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent event = MotionEvent.obtain(now, now, action, vx, vy, 0);
            view.dispatchTouchEvent(event);
            event.recycle();
        }
        frames(50);
    }

    /** Presses Yes or No on the dialog open. */
    public static void answer(boolean yes) {
        // Takes the dialog shown most recently; if no dialog was ever shown, dialog is null.
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        dialog.getButton(yes ? DialogInterface.BUTTON_POSITIVE : DialogInterface.BUTTON_NEGATIVE).performClick();
        frames(50);
    }

    @Test
    public void play() throws Exception {
        launch();
        String taps = System.getProperty("taps", "");
        String[] steps = taps.isEmpty() ? new String[0] : taps.split(";");
        // n runs up to steps.length inclusive: n = 0 records the screen after launch, and n = k
        // records it after step k.
        for (int n = 0; n <= steps.length; n++) {
            if (n > 0) {
                String step = steps[n - 1].trim();
                if (step.equals("yes") || step.equals("no")) {
                    answer(step.equals("yes"));
                } else {
                    // A step that is neither yes, no nor two numbers split by a comma throws here.
                    String[] xy = step.split(",");
                    tap(Float.parseFloat(xy[0]), Float.parseFloat(xy[1]));
                }
                frames(1000);
            }
            // Only the activity's own window is drawn; a dialog has its own window and is reported
            // in text below.
            View root = HlgeActivity.activity.getWindow().getDecorView();
            Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(shot));
            // The target folder is relative to the working directory and must already exist.
            try (FileOutputStream out = new FileOutputStream("target/screen-" + n + ".png")) {
                shot.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
            String open = dialog != null && dialog.isShowing() ? ", dialog " + shadowOf(dialog).getTitle() : "";
            System.out.println("screen-" + n + ": " + HlgeActivity.logic.currentForm.name + open);
        }
    }
}
