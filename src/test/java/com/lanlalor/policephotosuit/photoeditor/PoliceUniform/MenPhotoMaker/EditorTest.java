/*
 * Tests ImageEditing_Activity under Robolectric. The editor shows the photo from
 * ImageCache.originalImage over a background layer, adds a sticker layer picked from thumbnail
 * panels, and can flip, erase through Erase_Activity, pan and zoom, and save on to
 * Image_Edit_Screen. The @Before stores a 100 by 150 bitmap before building the editor, which
 * sizes its photo from it during setup. The helpers read the current photo bitmap, the
 * background's centre pixel and a panel's thumbnail row. The static
 * ImageEditing_Activity.originalBitmap is written by the eraser and read back by the rebuild after
 * request code 1.
 */
package com.lanlalor.policephotosuit.photoeditor.PoliceUniform.MenPhotoMaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RadioButton;

import app.wallpaper.gallery.ImageCache;

import com.lanlalor.policephotosuit.photoeditor.PoliceUniform.MenPhotoMaker.Activity.Erase_Activity;
import com.lanlalor.policephotosuit.photoeditor.PoliceUniform.MenPhotoMaker.Activity.ImageEditing_Activity;
import com.lanlalor.policephotosuit.photoeditor.PoliceUniform.MenPhotoMaker.Activity.Image_Edit_Screen;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class EditorTest {

    private ImageEditing_Activity editor;

    @Before
    public void openEditorOnAPhoto() {
        ImageCache.originalImage = Pictures.bitmap(100, 150);
        editor = Robolectric.buildActivity(ImageEditing_Activity.class).setup().get();
    }

    /**
     * Read fresh on each call, because a flip installs a new bitmap and leaves the old one
     * unchanged, as the flip test relies on.
     */
    private Bitmap photo() {
        return ((BitmapDrawable) editor.iv_photo.getDrawable()).getBitmap();
    }

    /**
     * The centre pixel is the comparison key, since the same picture arrives as different drawable
     * objects.
     */
    private int background() {
        return TestViews.centre(editor.bg_iv.getDrawable());
    }

    /** The thumbnails in a panel's scroll view. */
    private ViewGroup thumbnails(int panel) {
        // A HorizontalScrollView holds one child, the row whose children are the thumbnails.
        HorizontalScrollView scroll = TestViews.first(editor.findViewById(panel), HorizontalScrollView.class);
        return (ViewGroup) scroll.getChildAt(0);
    }

    @Test
    public void opensWithThePhotoScaledTheNt1BackgroundAndTheStickerTabHighlighted() {
        // 100 by 150 is shown at 90 by 135, a 0.9 scale that keeps the 2:3 shape.
        assertEquals(90, photo().getWidth());
        assertEquals(135, photo().getHeight());
        // the whole photo shows, down to its bottom right corner
        int[] blue = new int[100];
        Arrays.fill(blue, Color.BLUE);
        // Paints the 10 by 10 block at x 90 to 99, y 140 to 149, the last corner of the 100 by 150
        // original; stride 10 matches the block width.
        ImageEditing_Activity.originalBitmap.setPixels(blue, 0, 10, 90, 140, 10, 10);
        Bitmap built = editor.buildEditedBitmap();
        // The blue was painted after the view's scaled copy was made, so buildEditedBitmap must
        // read the current originalBitmap in full, corner included.
        assertEquals(Color.BLUE, built.getPixel(built.getWidth() - 1, built.getHeight() - 1));
        assertEquals(TestViews.centre(editor.getResources().getDrawable(R.drawable.nt1)), background());
        int highlight = editor.getResources().getColor(R.color.custom_main);
        // Only the sticker tab starts in the custom_main colour.
        assertEquals(highlight, editor.tvbike.getCurrentTextColor());
        assertNotEquals(highlight, editor.ttbg.getCurrentTextColor());
    }

    @Test
    public void backgroundsButtonTogglesItsPanelAndEachThumbnailSetsItsPicture() {
        editor.findViewById(R.id.backgrond_button).performClick();
        assertEquals(View.VISIBLE, editor.bg1.getVisibility());
        editor.findViewById(R.id.backgrond_button).performClick();
        // A second press hides the panel as INVISIBLE, not GONE.
        assertEquals(View.INVISIBLE, editor.bg1.getVisibility());

        ViewGroup panel = thumbnails(R.id.backgrounds);
        int pictures = 0;
        for (int i = 0; i < panel.getChildCount(); i++) {
            ImageView thumbnail = (ImageView) panel.getChildAt(i);
            // Only ids named backgrond plus digits count as pictures; other children of the row
            // are skipped, and exactly 35 must match.
            if (editor.getResources().getResourceEntryName(thumbnail.getId()).matches("backgrond\\d+")) {
                thumbnail.performClick();
                assertEquals(TestViews.centre(thumbnail.getDrawable()), background());
                pictures++;
            }
        }
        assertEquals(35, pictures);
        editor.findViewById(R.id.ivNone1).performClick();
        // ivNone1 removes the picture entirely, leaving a null drawable.
        assertNull(editor.bg_iv.getDrawable());
    }

    @Test
    public void colourThumbnailOpensThePickerWhoseOkSetsAPlainColour() {
        editor.findViewById(R.id.color_button).performClick();
        assertEquals(View.VISIBLE, editor.colors.getVisibility());
        editor.findViewById(R.id.backgrond0).performClick();
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        TestViews.pickColour(picker, "#FF00FF00");

        // OK leaves bg_iv with a BitmapDrawable that has no bitmap and puts the chosen colour in
        // its background as a ColorDrawable.
        assertNull(((BitmapDrawable) editor.bg_iv.getDrawable()).getBitmap());
        assertEquals(0xFF00FF00, ((ColorDrawable) editor.bg_iv.getBackground()).getColor());
    }

    @Test
    public void galleryThumbnailTakesALandscapePictureAndRefusesAPortraitOne() {
        editor.findViewById(R.id.backgrond_gallery).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(editor).getNextStartedActivityForResult();
        // Request code 2 is the one the gallery results below come back with.
        assertEquals(2, pick.requestCode);
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());

        Uri landscape = Uri.parse("content://media/external/images/media/1");
        Uri portrait = Uri.parse("content://media/external/images/media/2");
        // The resolver returns these PNG bytes, 60 by 40 and 40 by 60, when the editor opens
        // either URI.
        shadowOf(editor.getContentResolver()).registerInputStream(landscape, new ByteArrayInputStream(Pictures.png(60, 40)));
        shadowOf(editor.getContentResolver()).registerInputStream(portrait, new ByteArrayInputStream(Pictures.png(40, 60)));
        editor.onActivityResult(2, Activity.RESULT_OK, new Intent().setData(landscape));
        // A landscape picture is scaled to the screen width.
        assertEquals(editor.screenWidth, ((BitmapDrawable) editor.bg_iv.getDrawable()).getBitmap().getWidth());

        editor.onActivityResult(2, Activity.RESULT_OK, new Intent().setData(portrait));
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Incompatable Image !!!"));
        // The portrait one is refused with a toast, and the landscape background stays, still
        // screenWidth wide.
        assertEquals(editor.screenWidth, ((BitmapDrawable) editor.bg_iv.getDrawable()).getBitmap().getWidth());
    }

    @Test
    public void eachSuitThumbnailSetsItsStickerAndShowsTheRadioBar() {
        // The radio bar stays GONE until a suit thumbnail is tapped; each of the 30 sets iv_bike
        // to its own picture.
        assertEquals(View.GONE, editor.radiobar.getVisibility());
        ViewGroup panel = thumbnails(R.id.bike_thump);
        assertEquals(30, panel.getChildCount());
        for (int i = 0; i < panel.getChildCount(); i++) {
            ImageView thumbnail = (ImageView) panel.getChildAt(i);
            thumbnail.performClick();
            assertEquals(TestViews.centre(thumbnail.getDrawable()), TestViews.centre(editor.iv_bike.getDrawable()));
        }
        assertEquals(View.VISIBLE, editor.radiobar.getVisibility());
    }

    @Test
    public void theRadioChoosesWhichLayerADragMoves() {
        editor.findViewById(R.id.bike1).performClick();
        ((RadioButton) editor.findViewById(R.id.carradio)).setChecked(true);
        // With carradio checked only the sticker follows a drag; the same drag on the photo leaves
        // it at 0.
        TestViews.drag(editor.iv_bike, 30, 20);
        TestViews.drag(editor.iv_photo, 30, 20);
        assertEquals(30f, editor.iv_bike.getTranslationX(), 0.01f);
        assertEquals(20f, editor.iv_bike.getTranslationY(), 0.01f);
        assertEquals(0f, editor.iv_photo.getTranslationX(), 0.01f);

        ((RadioButton) editor.findViewById(R.id.photoradio)).setChecked(true);
        TestViews.drag(editor.iv_photo, -15, 5);
        // Once photoradio is checked the photo moves by -15, and the sticker keeps its earlier 30
        // instead of reaching 60.
        TestViews.drag(editor.iv_bike, 30, 20);
        assertEquals(-15f, editor.iv_photo.getTranslationX(), 0.01f);
        assertEquals(30f, editor.iv_bike.getTranslationX(), 0.01f);
    }

    @Test
    public void zoomPanLayoutPansAndZoomsAndItsCloseButtonGoes() {
        TestViews.drag(editor.ZoomPan_Layout, 25, 0);
        assertEquals(25f, editor.ZoomPan_Layout.getTranslationX(), 0.01f);
        TestViews.pinch(editor.ZoomPan_Layout, 100, 200);
        assertEquals(2f, editor.ZoomPan_Layout.getScaleX(), 0.01f);
        assertEquals(2f, editor.ZoomPan_Layout.getScaleY(), 0.01f);
        // the finger left after the pinch, at x = 210, drags on from where it is
        TestViews.touch(editor.ZoomPan_Layout, MotionEvent.ACTION_MOVE, 212, 0);
        TestViews.touch(editor.ZoomPan_Layout, MotionEvent.ACTION_MOVE, 217, 0);
        // 30 = 25 + (217 - 212): the first move after the pinch only sets a new anchor, so the 2
        // pixels from 210 to 212 are not added.
        assertEquals(30f, editor.ZoomPan_Layout.getTranslationX(), 0.01f);

        editor.findViewById(R.id.close_zoom_pan).performClick();
        // The close button hides itself as INVISIBLE.
        assertEquals(View.INVISIBLE, editor.close_Zoom_Pan.getVisibility());
    }

    @Test
    public void flipMirrorsThePhotoAndASecondFlipRestoresIt() {
        Bitmap before = photo();
        editor.findViewById(R.id.flip).performClick();
        // Flip mirrors left to right, so the old left pixel of row 40 ends up at the right edge;
        // the left pixel must also change, so the test picture cannot be symmetric there.
        assertEquals(before.getPixel(0, 40), photo().getPixel(before.getWidth() - 1, 40));
        assertNotEquals(before.getPixel(0, 40), photo().getPixel(0, 40));
        editor.findViewById(R.id.flip).performClick();
        // A second flip gives a bitmap equal in pixels to the first.
        assertTrue(before.sameAs(photo()));
    }

    @Test
    public void eraserErasesByTouchAndDoneRebuildsTheEditorFromTheErasedPhoto() {
        editor.findViewById(R.id.eraser).performClick();
        ShadowActivity.IntentForResult erase = shadowOf(editor).getNextStartedActivityForResult();
        // Request code 1 serves both the eraser's launch and the rebuild below.
        assertEquals(1, erase.requestCode);
        Erase_Activity eraser = Robolectric.buildActivity(Erase_Activity.class, erase.intent).setup().get();
        View image = eraser.findViewById(R.id.erase_image);
        TestViews.touch(image, MotionEvent.ACTION_DOWN, image.getWidth() / 2f, image.getHeight() / 2f);
        eraser.findViewById(R.id.erase_done).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(eraser).getResultCode());
        // The eraser writes into the static originalBitmap in source coordinates: the centre (50,
        // 75) of 100 by 150 becomes 0 while the corner (0, 0) keeps its colour.
        assertEquals(0, ImageEditing_Activity.originalBitmap.getPixel(50, 75));
        assertNotEquals(0, ImageEditing_Activity.originalBitmap.getPixel(0, 0));

        editor.onActivityResult(1, Activity.RESULT_OK, null);
        // The rebuild scales by 0.9 again, so source (50, 75) appears at (45, 67.5), read here as
        // (45, 67).
        assertEquals(0, photo().getPixel(45, 67));
        assertNotEquals(0, photo().getPixel(1, 1));
    }

    @Test
    public void saveNeedsAStickerThenWritesTheLayoutAndOpensTheDecorateScreen() {
        editor.findViewById(R.id.save).performClick();
        // Without a sticker, save only shows a toast and starts nothing.
        assertEquals("please select Sticker", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(editor).getNextStartedActivity());

        editor.findViewById(R.id.bike1).performClick();
        editor.findViewById(R.id.save).performClick();
        File[] saved = new File(android.os.Environment.getExternalStorageDirectory(), ImageCache.folderName).listFiles();
        // The album folder must hold just this one save, named in the same pattern as the decorate
        // screen's saves.
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().matches("\\d{8}_\\d{6}\\.jpeg"));
        // The written file and ImageCache.savedImage both have the width of rl, the layout that is
        // captured.
        assertEquals(editor.rl.getWidth(), BitmapFactory.decodeFile(saved[0].getPath()).getWidth());
        assertEquals(editor.rl.getWidth(), ImageCache.savedImage.getWidth());
        assertEquals(Image_Edit_Screen.class.getName(), shadowOf(editor).getNextStartedActivity().getComponent().getClassName());

        // back from the decorate screen, the eraser's rebuild keeps the photo's own size
        editor.onActivityResult(1, Activity.RESULT_OK, null);
        // 90 by 135 again, as at opening, and not the width of rl.
        assertEquals(90, photo().getWidth());
        assertEquals(135, photo().getHeight());

        editor.findViewById(R.id.iv_Back).performClick();
        assertTrue(editor.isFinishing());
    }
}
