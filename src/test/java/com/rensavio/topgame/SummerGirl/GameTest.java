/*
 * Robolectric tests that play the game only through Play's launch, tap, answer and frames. After
 * each step they check the state the game leaves in statics: the form shown, GirlModel's parts,
 * Model.selected, which boxes are visible, the sound and ad records, and the files written under
 * external storage. Features.mask is the one setting a test changes, and allFeatures sets it back
 * after every test.
 */
package com.rensavio.topgame.SummerGirl;

import static com.rensavio.topgame.SummerGirl.Play.answer;
import static com.rensavio.topgame.SummerGirl.Play.frames;
import static com.rensavio.topgame.SummerGirl.Play.launch;
import static com.rensavio.topgame.SummerGirl.Play.tap;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;

import com.h.a.z.u.ad.IAd;
import com.hlge.lib.Features;
import com.hlge.lib.HlgeActivity;
import com.hlge.lib.Templates;
import com.hlge.lib.audio.SoundManager;
import com.hlge.lib.ui.Widget;
import com.rensavio.topgame.SummerGirl.app.GameApp;
import com.rensavio.topgame.SummerGirl.base.ItemBox;
import com.rensavio.topgame.SummerGirl.base.Model;
import com.rensavio.topgame.SummerGirl.girl.BraBox;
import com.rensavio.topgame.SummerGirl.girl.GirlModel;
import com.rensavio.topgame.SummerGirl.girl.GlassesBox;
import com.rensavio.topgame.SummerGirl.girl.HairBox;
import com.rensavio.topgame.SummerGirl.girl.HatBox;
import com.rensavio.topgame.SummerGirl.girl.PantsBox;
import com.rensavio.topgame.SummerGirl.girl.SkinBox;
import com.rensavio.topgame.SummerGirl.girl.ToyBox;
import com.rensavio.topgame.SummerGirl.screens.MenuForm;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileInputStream;

/** The jobs of ../shared/JOBS.md, played through the engine's touch path, and the rules they rest on. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w854dp-h480dp-land-mdpi")
public class GameTest {
    // Button centres, in game coordinates, from src/main/assets/SummerGirl.
    static final float[] SOUND = {70, 430}, VOTE = {190, 430}, PLAY = {427, 300}, MORE = {784, 430};
    static final float[] HAT = {75, 225}, BACK = {635, 445}, RESET = {715, 445}, NEXT = {800, 445};
    static final float[] REMOVE = {517, 365}, UP = {517, 320}, LEFT = {472, 365}, RIGHT = {562, 365}, DOWN = {517, 410};
    /**
     * Points on the figure's bra and hair, and on the third cell of whichever item box is open.
     */
    static final float[] BRA_ON_GIRL = {335, 150}, HAIR_ON_GIRL = {335, 60}, THIRD_ITEM = {700, 150};
    /**
     * Buttons of the photo form reached by NEXT.
     */
    static final float[] BGSELECT = {80, 45}, REPLAY = {80, 115}, SAVE = {80, 185}, PHOTO_BACK = {80, 255};

    static void tapAt(float[] point) {
        tap(point[0], point[1]);
    }

    static Widget form() {
        return HlgeActivity.logic.currentForm;
    }

    static int[] parts() {
        return GirlModel.getInstance().parts;
    }

    static File picture(int n) {
        // Saves are numbered from 1 and written with no file extension.
        return new File(Environment.getExternalStorageDirectory(), "SummerGirl/Pic/model" + n);
    }

    @After
    public void allFeatures() {
        Features.mask = -1;
    }

    @Test
    public void startShowsTheMenuAndGrowsItsButtonsPlayLast() {
        // Built directly instead of through launch, which would already run a second of frames, so
        // the play button can still be seen at scale 0.
        Robolectric.buildActivity(NewActivity.class).setup();
        assertTrue(SoundManager.loaded.contains("put_on.ogg"));
        assertEquals(GameConfig.CONF_MAIN_FORM_NAME, form().name);
        assertTrue(GameApp.musicOn);
        assertEquals(0, GameApp.picNum);
        MenuForm menu = MenuForm.getInstance();
        assertEquals(0, menu.playButton.scaleX, 0);
        // After 600 ms the vote, sound and more buttons are full size while play is still growing;
        // 600 ms later play is full size too.
        frames(600);
        assertEquals(1, menu.voteButton.scaleX, 0);
        assertEquals(1, menu.soundButton.scaleY, 0);
        assertEquals(1, menu.moreButton.scaleX, 0);
        assertTrue(menu.playButton.scaleX < 1);
        frames(600);
        assertEquals(1, menu.playButton.scaleX, 0);
        assertEquals(IAd.AD_POS.LEFT_TOP, HlgeActivity.banner);
        assertEquals("game_music.ogg", SoundManager.music);
    }

    @Test
    public void soundButtonFlipsTheMusic() {
        launch();
        tapAt(SOUND);
        assertFalse(GameApp.musicOn);
        assertNull(SoundManager.music);
        // The button's frame shows the state: 1 for off, 0 for on.
        assertEquals(1, MenuForm.getInstance().soundButton.frames[0]);
        tapAt(SOUND);
        assertTrue(GameApp.musicOn);
        assertEquals("game_music.ogg", SoundManager.music);
        assertEquals(0, MenuForm.getInstance().soundButton.frames[0]);
    }

    @Test
    public void voteOpensTheRateLink() {
        NewActivity activity = launch();
        tapAt(VOTE);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // The link is Templates.primary with the package name filled in by String.format.
        assertEquals(String.format(Templates.primary, activity.getPackageName()), intent.getDataString());
    }

    @Test
    public void moreOpensTheMoreGamesLink() {
        NewActivity activity = launch();
        tapAt(MORE);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(String.format(Templates.secondary, activity.getPackageName()), intent.getDataString());
    }

    @Test
    public void linksStayShutWhenTheirFeatureIsOff() {
        NewActivity activity = launch();
        // ~4 clears only bit 4, so VOTE opens nothing while bit 8 stays on. ~8 then clears only
        // bit 8, so MORE opens nothing and VOTE opens its link again.
        Features.mask = ~4;
        tapAt(VOTE);
        assertNull(shadowOf(activity).getNextStartedActivity());
        Features.mask = ~8;
        tapAt(MORE);
        assertNull(shadowOf(activity).getNextStartedActivity());
        tapAt(VOTE);
        assertNotNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void playDressesTheDefaultOutfitWithTheBraBoxOpen() {
        launch();
        tapAt(PLAY);
        assertEquals(1, form().id);
        // Slots 1 to 4 start with item 0, and slots 0, 5 and 6 start empty.
        assertArrayEquals(new int[]{-1, 0, 0, 0, 0, -1, -1}, parts());
        ItemBox[] boxes = {HatBox.instance, BraBox.instance, HairBox.instance, GlassesBox.instance,
                PantsBox.instance, SkinBox.instance, ToyBox.instance};
        for (ItemBox box : boxes) {
            // Only the bra box is shown, though all seven boxes share the place (600, 77).
            assertEquals(box == BraBox.instance, box.visible);
            assertEquals(600, box.getX(), 0);
            assertEquals(77, box.getY(), 0);
        }
        assertEquals(IAd.AD_POS.MIDDLE_BOTTOM, HlgeActivity.banner);
    }

    @Test
    public void itemButtonOpensItsBoxAlone() {
        launch();
        tapAt(PLAY);
        tapAt(HAT);
        assertTrue(HatBox.instance.visible);
        assertFalse(BraBox.instance.visible);
        assertFalse(ToyBox.instance.visible);
    }

    @Test
    public void tappingAnItemPutsItOn() {
        launch();
        tapAt(PLAY);
        tapAt(HAT);
        // With the hat box open, the third cell is item 2, worn in slot 6.
        tapAt(THIRD_ITEM);
        assertEquals(2, parts()[6]);
        // Parts are found by name, so slot 6 shows in child 5: slot numbers and child numbers
        // differ.
        Widget headdress = GirlModel.getInstance().getChild(5);
        assertEquals("headdress", headdress.name);
        assertTrue(headdress.visible);
        assertEquals(2, headdress.frames[0]);
        assertEquals("put_on.ogg", SoundManager.lastPlayed);
    }

    @Test
    public void removeTakesTheSelectedPartOff() {
        launch();
        tapAt(PLAY);
        // With nothing selected, REMOVE changes no slot.
        tapAt(REMOVE);
        assertArrayEquals(new int[]{-1, 0, 0, 0, 0, -1, -1}, parts());
        tapAt(BRA_ON_GIRL);
        Widget bra = Model.selected;
        assertEquals("bra", bra.name);
        // Slot 3 holds the bra; taking it off hides its widget and clears the selection.
        tapAt(REMOVE);
        assertEquals(-1, parts()[3]);
        assertFalse(bra.visible);
        assertNull(Model.selected);
    }

    @Test
    public void padMovesTheSelectedPart() {
        launch();
        tapAt(PLAY);
        // An UP before any part is picked has nothing to move.
        tapAt(UP);
        tapAt(HAIR_ON_GIRL);
        Widget hair = Model.selected;
        assertEquals("hair", hair.name);
        float x = hair.getX(), y = hair.getY();
        // Each pad tap moves the part one game unit, so two RIGHTs after a LEFT end one unit right
        // of the start.
        tapAt(UP);
        assertEquals(y - 1, hair.getY(), 0);
        tapAt(LEFT);
        assertEquals(x - 1, hair.getX(), 0);
        tapAt(RIGHT);
        tapAt(RIGHT);
        assertEquals(x + 1, hair.getX(), 0);
        tapAt(DOWN);
        assertEquals(y, hair.getY(), 0);
    }

    @Test
    public void resetPutsTheDefaultsBackOnYesOnly() {
        launch();
        tapAt(PLAY);
        // The bra box is open after PLAY, so this wears bra 2 in slot 3.
        tapAt(THIRD_ITEM);
        tapAt(RESET);
        // No leaves the outfit as it is; only Yes, run through Callback and FormUtil.update, puts
        // item 0 back.
        answer(false);
        assertEquals(2, parts()[3]);
        tapAt(RESET);
        answer(true);
        assertEquals(0, parts()[3]);
    }

    @Test
    public void backReturnsToTheMenu() {
        launch();
        tapAt(PLAY);
        tapAt(BACK);
        assertEquals(4, form().id);
    }

    @Test
    public void nextShowsTheSameOutfitInTheNextFrame() {
        launch();
        // Ads are counted from the value at launch, so only the ads asked for in this test are
        // checked.
        int ads = HlgeActivity.interstitials;
        tapAt(PLAY);
        tapAt(THIRD_ITEM);
        tapAt(HAIR_ON_GIRL);
        tapAt(REMOVE);
        tapAt(NEXT);
        assertEquals(2, form().id);
        assertNull(HlgeActivity.banner);
        assertEquals(ads + 1, HlgeActivity.interstitials);
        // The outfit carries over to the photo form: bra 2 in slot 3, and the hair taken off slot
        // 4.
        assertArrayEquals(new int[]{-1, 0, 0, 2, -1, -1, -1}, parts());
        assertFalse(GirlModel.getInstance().getChild(3).visible);
        // Each NEXT moves the photo form one frame on: frame 1 the first time, frame 2 after going
        // back and pressing NEXT again.
        assertEquals(1, form().frames[0]);
        tapAt(PHOTO_BACK);
        tapAt(NEXT);
        assertEquals(2, form().frames[0]);
    }

    @Test
    public void bgselectCyclesTheFrames() {
        launch();
        tapAt(PLAY);
        tapAt(NEXT);
        // Starting from frame 1, BGSELECT steps one frame at a time and wraps after 3, so the
        // frames run 0 to 3.
        int[] expected = {2, 3, 0, 1};
        for (int frame : expected) {
            tapAt(BGSELECT);
            assertEquals(frame, form().frames[0]);
        }
    }

    @Test
    public void saveWritesTheScreenWithoutButtons() throws Exception {
        launch();
        tapAt(PLAY);
        tapAt(NEXT);
        tapAt(SAVE);
        Bitmap picture;
        try (FileInputStream in = new FileInputStream(picture(1))) {
            picture = BitmapFactory.decodeStream(in);
        }
        assertEquals(GameConfig.CONF_SCREEN_WIDTH, picture.getWidth());
        // The pixel under the save button matches the one at (700, 45), which holds only if the
        // buttons are left out of the picture.
        assertEquals(picture.getPixel(700, 45), picture.getPixel((int) SAVE[0], (int) SAVE[1]));
        // picNum counts the saves and names the next file, so the second save writes model2.
        assertEquals(1, GameApp.picNum);
        // Child 3 is shown again once the picture has been taken.
        assertTrue(form().getChild(3).visible);
        tapAt(SAVE);
        assertTrue(picture(2).exists());
    }

    @Test
    public void replayShowsTheMenuOnYesOnly() {
        launch();
        tapAt(PLAY);
        tapAt(NEXT);
        tapAt(REPLAY);
        answer(false);
        assertEquals(2, form().id);
        tapAt(REPLAY);
        answer(true);
        assertEquals(4, form().id);
    }

    @Test
    public void photoBackReturnsToDressing() {
        launch();
        tapAt(PLAY);
        tapAt(NEXT);
        tapAt(PHOTO_BACK);
        assertEquals(1, form().id);
    }

    @Test
    public void settingsAndPictureCountSurviveARestart() {
        launch();
        tapAt(SOUND);
        tapAt(PLAY);
        tapAt(NEXT);
        tapAt(SAVE);
        HlgeActivity.activity.finish();
        // A new activity starts here; music off and picNum 1 must come back from what the first
        // run stored.
        launch();
        assertFalse(GameApp.musicOn);
        assertNull(SoundManager.music);
        assertEquals(1, GameApp.picNum);
        tapAt(PLAY);
        tapAt(NEXT);
        tapAt(SAVE);
        assertTrue(picture(2).exists());
    }

    @Test
    public void clearPartsEmptiesTheListedSlotsOrAll() {
        launch();
        tapAt(PLAY);
        Model girl = GirlModel.getInstance();
        // Bytes 3 and 4 empty only those two slots; an empty array then empties all seven and
        // hides child 0.
        girl.clearParts(new byte[]{3, 4});
        assertArrayEquals(new int[]{-1, 0, 0, -1, -1, -1, -1}, parts());
        girl.clearParts(new byte[0]);
        assertArrayEquals(new int[]{-1, -1, -1, -1, -1, -1, -1}, parts());
        assertFalse(girl.getChild(0).visible);
    }
}
