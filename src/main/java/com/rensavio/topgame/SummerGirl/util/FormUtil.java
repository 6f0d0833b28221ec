/*
 * Helpers the game's forms call, mostly static. The one piece of shared state is the singleton's
 * confirmed field: Callback.onClick writes it when a dialog's Yes is pressed, and update empties
 * it. Parts are removed through Model.selected and the figure's setPart. Pictures are made by
 * drawing the current form into a bitmap, which saveBitmap then writes as a PNG.
 */
package com.rensavio.topgame.SummerGirl.util;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;

import com.badlogic.gdx.graphics.g2d.j;
import com.hlge.lib.HlgeActivity;
import com.hlge.lib.audio.SoundManager;
import com.hlge.lib.form.Form;
import com.hlge.lib.ui.Widget;
import com.rensavio.topgame.SummerGirl.NewActivity;
import com.rensavio.topgame.SummerGirl.base.Model;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Arrays;

/**
 * Helpers the forms share: widget lookup, form switching, dialogs, the selected part and pictures.
 */
public final class FormUtil {
	private static final FormUtil instance = new FormUtil();

	/** A callback whose dialog was confirmed, run at the next update. */
	Callback confirmed;

	private FormUtil() {
	}

	public static FormUtil getInstance() {
		return instance;
	}

	/** The children so named, in the names' order; null where none is so named. */
	public static Widget[] findChildren(Widget parent, String[] names) {
		Widget[] found = new Widget[names.length];
		for (Widget child : parent.children) {
			// indexOf compares with equals, so only the first of duplicate names is filled, and a
			// later child of the same name overwrites an earlier one; e.g. names {hair, bra} over
			// children bra then hair give {hair, bra}.
			int i = Arrays.asList(names).indexOf(child.name);
			if (i >= 0)
				found[i] = child;
		}
		return found;
	}

	public static void setFrames(Widget widget, int[] frames) {
		widget.frames = frames;
	}

	/** Shows the form formName, created with className (null for a plain form), in place of from. */
	public static void switchForm(Widget from, String className, String formName) {
		Form.show(className, formName);
	}

	public static void showDialog(String title, String message, String no, String yes, Callback callback) {
		// No has no listener, so it only closes the dialog; only Yes reaches the callback.
		new AlertDialog.Builder(NewActivity.getInstance()).setTitle(title).setMessage(message)
				.setNegativeButton(no, null).setPositiveButton(yes, callback).show();
	}

	/** Runs a confirmed callback once, on the game's frame. */
	public static void update() {
		Callback callback = instance.confirmed;
		// Clearing before the call means each callback runs once, even if it throws, and one
		// confirmed during onConfirm waits for the next update.
		instance.confirmed = null;
		if (callback != null)
			callback.onConfirm();
	}

	/** Takes the selected part off its figure and clears the selection; null does nothing. */
	public static void removeSelected(Widget selected) {
		if (selected == null)
			return;
		// selected must be a child of a Model whose partNames lists its name; otherwise the cast
		// fails, or indexOf gives -1 and setPart gets an index outside partNames.
		Model model = (Model) selected.parent;
		model.setPart(Arrays.asList(model.partNames).indexOf(selected.name), -1);
		SoundManager.play("remove.ogg");
		// The static is cleared whatever widget was passed in.
		Model.selected = null;
	}

	/** Draws the form shown, as it is now, into a new w x h bitmap. */
	public static Bitmap takeScreenshot(int w, int h) {
		SoundManager.play("camera.ogg");
		Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		// Scales game units to bitmap pixels; e.g. an 854 x 480 game drawn into 427 x 240 is
		// scaled by 0.5.
		canvas.scale((float) w / HlgeActivity.width, (float) h / HlgeActivity.height);
		HlgeActivity.logic.currentForm.draw(new j(canvas), 1, 0);
		return bitmap;
	}

	public static int screenWidth() {
		// These are the view's pixels, which can differ from the game size in HlgeActivity.width
		// and height.
		return HlgeActivity.surface.getWidth();
	}

	public static int screenHeight() {
		return HlgeActivity.surface.getHeight();
	}

	/** Writes the bitmap as a PNG to dir/name under external storage, making the folders. */
	public static void saveBitmap(Bitmap bitmap, String dir, String name) {
		File folder = new File(Environment.getExternalStorageDirectory(), dir);
		// The result of mkdirs is not checked; a folder that could not be made shows up as the
		// IOException below when the file is opened.
		folder.mkdirs();
		try (OutputStream out = new FileOutputStream(new File(folder, name))) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		} catch (IOException e) {
			// Failures are printed and not rethrown, so the caller cannot tell whether the picture
			// was written.
			e.printStackTrace();
		}
	}
}
