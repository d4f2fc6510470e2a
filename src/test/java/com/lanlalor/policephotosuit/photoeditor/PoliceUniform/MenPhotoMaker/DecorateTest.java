/*
 * Tests the decorate step under Robolectric: Image_Edit_Screen shows ImageCache.savedImage,
 * launches Frame_Activity and TextDemo_Activity for results and stacks what they return as layers
 * in editFrame, then saves the composed frame for Saveshare_Activity to show and share. Launched
 * activities never run by themselves. Each test reads the launch off the screen's shadow, builds
 * the target with that intent and feeds the result back through onActivityResult. Picks travel in
 * static fields that the tests set or read directly, and these survive from one activity instance
 * to the next.
 */
package com.lanlalor.policephotosuit.photoeditor.PoliceUniform.MenPhotoMaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.widget.GridView;
import android.widget.ImageView;

import app.wallpaper.gallery.ImageCache;

import com.lanlalor.policephotosuit.photoeditor.PoliceUniform.MenPhotoMaker.Activity.Frame_Activity;
import com.lanlalor.policephotosuit.photoeditor.PoliceUniform.MenPhotoMaker.Activity.Image_Edit_Screen;
import com.lanlalor.policephotosuit.photoeditor.PoliceUniform.MenPhotoMaker.Activity.Saveshare_Activity;
import com.lanlalor.policephotosuit.photoeditor.PoliceUniform.MenPhotoMaker.textStickerDemo.TextDemo_Activity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class DecorateTest {

    private Image_Edit_Screen screen;

    @Before
    public void openOnTheSavedPicture() throws Exception {
        Pictures.forgetFileProviderRoots();
        // Set before the screen is built, since the first test expects the edit image to hold this
        // exact bitmap object from setup on.
        ImageCache.savedImage = Pictures.bitmap(60, 80);
        screen = Robolectric.buildActivity(Image_Edit_Screen.class).setup().get();
    }

    /**
     * Clicks a screen button and takes the launch it made for a result off the shadow's queue, so
     * call it once per click.
     */
    private ShadowActivity.IntentForResult tap(int button) {
        screen.findViewById(button).performClick();
        return shadowOf(screen).getNextStartedActivityForResult();
    }

    @Test
    public void stickerAndTextPickersEachAddAMovableLayerAndACancelAddsNothing() {
        // The base image is the very bitmap object from ImageCache.savedImage, not a copy.
        assertSame(ImageCache.savedImage, ((BitmapDrawable) ((ImageView) screen.findViewById(R.id.edit_image)).getDrawable()).getBitmap());

        ShadowActivity.IntentForResult sticker = tap(R.id.edit_sticker);
        assertEquals(Frame_Activity.class.getName(), sticker.intent.getComponent().getClassName());
        Frame_Activity picker = Robolectric.buildActivity(Frame_Activity.class, sticker.intent).setup().get();
        // Position 1 of the list the picker opens with, the snap set starting q1, q2, so the new
        // layer must show q2.
        picker.gridView.performItemClick(null, 1, 1);
        // The result carries no data, so the pick reaches the screen some other way; child 0 stays
        // the base picture and the sticker is appended as child 1.
        screen.onActivityResult(sticker.requestCode, shadowOf(picker).getResultCode(), null);
        assertEquals(2, screen.editFrame.getChildCount());
        ImageView stickerLayer = (ImageView) screen.editFrame.getChildAt(1);
        // Compared by centre pixel, not identity, because the layer holds its own drawable
        // instance.
        assertEquals(TestViews.centre(screen.getResources().getDrawable(R.drawable.q2)), TestViews.centre(stickerLayer.getDrawable()));
        TestViews.drag(stickerLayer, 12, 7);
        assertEquals(12f, stickerLayer.getTranslationX(), 0.01f);

        ShadowActivity.IntentForResult text = tap(R.id.edit_text);
        assertEquals(TextDemo_Activity.class.getName(), text.intent.getComponent().getClassName());
        // Set after the launch and before the null-data result, since the screen must take this
        // exact bitmap for the third layer.
        TextDemo_Activity.trimmedBitmap = Pictures.bitmap(30, 10);
        screen.onActivityResult(text.requestCode, Activity.RESULT_OK, null);
        assertSame(TextDemo_Activity.trimmedBitmap, ((BitmapDrawable) ((ImageView) screen.editFrame.getChildAt(2)).getDrawable()).getBitmap());

        // Cancels for both request codes must add nothing, even though selectedFrame still holds
        // the earlier pick.
        screen.onActivityResult(sticker.requestCode, Activity.RESULT_CANCELED, null);
        screen.onActivityResult(text.requestCode, Activity.RESULT_CANCELED, null);
        assertEquals(3, screen.editFrame.getChildCount());
    }

    @Test
    public void saveWritesTheComposedPictureIntoTheAlbumAndSaveshareShowsAndSharesIt() {
        screen.findViewById(R.id.edit_save).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(Saveshare_Activity.class.getName(), next.getComponent().getClassName());
        File saved = new File(next.getStringExtra("path"));
        // The file sits directly in the album folder, named as eight digits, an underscore and six
        // digits.
        assertEquals(new File(android.os.Environment.getExternalStorageDirectory(), ImageCache.folderName), saved.getParentFile());
        assertTrue(saved.getName().matches("\\d{8}_\\d{6}\\.jpeg"));

        Saveshare_Activity share = Robolectric.buildActivity(Saveshare_Activity.class, next).setup().get();
        ImageView shown = share.findViewById(R.id.share_image);
        // As wide as editFrame rather than the 60-pixel saved image, so the composed frame is what
        // was written.
        assertEquals(screen.editFrame.getWidth(), ((BitmapDrawable) shown.getDrawable()).getBitmap().getWidth());
        share.findViewById(R.id.share_button).performClick();
        Intent chooser = shadowOf(share).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real share intent, whose stream is a content URI under the app's
        // provider authority ending in the saved file's name.
        Uri stream = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.lanlalor.policephotosuit.photoeditor.PoliceUniform.MenPhotoMaker.provider", stream.getAuthority());
        assertTrue(stream.getPath().endsWith(saved.getName()));
    }

    @Test
    public void stickerPickerOpensOnSnapAndEachCategoryListsItsSet() {
        Frame_Activity picker = Robolectric.buildActivity(Frame_Activity.class).setup().get();
        GridView grid = picker.gridView;
        assertEquals(50, grid.getAdapter().getCount());
        assertEquals(R.drawable.q1, grid.getAdapter().getItem(0));
        // button, how many it lists, and a position named in the comments with its drawable
        int[][] categories = {
                {R.id.beard, 42, 9, R.drawable.comic_12},
                {R.id.btntatto, 60, 59, R.drawable.smiley60},
                {R.id.funnyface, 63, 28, R.drawable.cartoon_1},
                {R.id.giddy, 96, 24, R.drawable.giddy26},
                {R.id.goggle, 18, 16, R.drawable.cake_19},
                {R.id.mustache, 48, 47, R.drawable.r48},
                {R.id.punjabi, 63, 0, R.drawable.love_2},
                {R.id.other, 48, 46, R.drawable.j48},
                {R.id.snap, 50, 49, R.drawable.q50},
        };
        // One picker takes every click, so each category replaces the last list and the final snap
        // row restores the opening set; for example goggle lists 18 and its position 16 is
        // cake_19.
        for (int[] category : categories) {
            picker.findViewById(category[0]).performClick();
            assertEquals(category[1], grid.getAdapter().getCount());
            assertEquals(category[3], grid.getAdapter().getItem(category[2]));
        }
    }

    @Test
    public void stickerPickerTapReturnsThatDrawableAndBackLeavesTheLastPick() {
        Frame_Activity picker = Robolectric.buildActivity(Frame_Activity.class).setup().get();
        picker.findViewById(R.id.goggle).performClick();
        picker.gridView.performItemClick(null, 16, 16);
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        assertEquals(Integer.valueOf(R.drawable.cake_19), Frame_Activity.selectedFrame);
        assertTrue(picker.isFinishing());

        // selectedFrame is static, so a fresh picker still holds cake_19; going back sets
        // RESULT_CANCELED and leaves the field untouched.
        Frame_Activity again = Robolectric.buildActivity(Frame_Activity.class).setup().get();
        again.findViewById(R.id.btnBack).performClick();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(again).getResultCode());
        assertEquals(Integer.valueOf(R.drawable.cake_19), Frame_Activity.selectedFrame);
    }
}
