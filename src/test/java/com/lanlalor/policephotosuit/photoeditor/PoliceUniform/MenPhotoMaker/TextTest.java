/*
 * Exercises the text-sticker screen: typing and confirming text, the colour, size, font, gradient
 * and emboss tools, speech input, and the final crop that is handed back as the activity's result.
 * Each test gets a new activity from openTextScreen and drives it by clicking views and reading
 * the activity's fields directly. The preview and the cropped result are static fields, so they
 * are read through the class and outlive one activity instance, which the last test relies on.
 * Main-looper work queued by a tap is run by idling Robolectric's looper before results are
 * checked.
 */
package com.lanlalor.policephotosuit.photoeditor.PoliceUniform.MenPhotoMaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.EmbossMaskFilter;
import android.graphics.Typeface;
import android.os.Looper;
import android.speech.RecognizerIntent;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import com.lanlalor.policephotosuit.photoeditor.PoliceUniform.MenPhotoMaker.textStickerDemo.TextDemo_Activity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class TextTest {

    /**
     * Rebuilt before every test by openTextScreen, so its views and instance fields start fresh;
     * the class's static fields are not reset by this.
     */
    private TextDemo_Activity text;

    @Before
    public void openTextScreen() {
        text = Robolectric.buildActivity(TextDemo_Activity.class).setup().get();
    }

    private void enter(String words) {
        text.textInput.setText(words);
        text.findViewById(R.id.iv_done).performClick();
        // Runs the main-looper tasks due within the next 100 ms, so anything the done tap posts or
        // delays by up to that long has taken effect before the caller asserts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    @Test
    public void doneNeedsTextAndPutsItIntoThePreview() {
        text.findViewById(R.id.iv_done).performClick();
        // With an empty input, the done tap only sets an error on the field, and the preview still
        // shows the empty string.
        assertEquals("Please Enter Text", text.textInput.getError().toString());
        assertEquals("", TextDemo_Activity.previewText.getText().toString());

        enter("Officer");
        assertEquals("Officer", TextDemo_Activity.previewText.getText().toString());
        // A successful done clears the input, so a later call to enter starts from empty text.
        assertEquals("", text.textInput.getText().toString());
    }

    @Test
    public void withoutTextEachStyleButtonAndFinalDoneShowTheSnackbar() {
        for (int button : new int[]{R.id.iv_color, R.id.iv_size, R.id.iv_style, R.id.iv_gradiont, R.id.final_done}) {
            // Clearing the field before each tap means the check below can only pass if this tap
            // created a new snackbar; a leftover one from the previous button would otherwise
            // still count as shown or queued.
            text.snackbar = null;
            text.findViewById(button).performClick();
            assertTrue(text.snackbar.isShownOrQueued());
            assertEquals("Text Is Not Found, Please Insert Text First.", text.snackbarText.getText().toString());
        }
        // No dialog opened and the activity did not finish, so none of the five buttons got past
        // its missing-text check.
        assertNull(ShadowDialog.getLatestDialog());
        assertFalse(text.isFinishing());

        // spaces draw no pixel to crop to
        enter("   ");
        // Reset again so that the assertion below reflects only this final done tap on text made
        // of spaces.
        text.snackbar = null;
        text.findViewById(R.id.final_done).performClick();
        assertTrue(text.snackbar.isShownOrQueued());
        assertFalse(text.isFinishing());
    }

    private AlertDialog openColourPicker() {
        text.findViewById(R.id.iv_color).performClick();
        // The latest dialog shown is the colour picker, which the picker's builder creates as an
        // AlertDialog.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void colourOkColoursThePreviewAndStartsThePickerNextTime() {
        enter("Officer");
        AlertDialog picker = openColourPicker();
        // TestViews.pickColour types the colour into the picker's hex field, whose text watcher
        // parses it and selects it in the wheel. The ok button then passes that selected colour to
        // the activity's listener.
        TestViews.pickColour(picker, "#FFFF0000");
        assertEquals(0xFFFF0000, TextDemo_Activity.previewText.getCurrentTextColor());

        AlertDialog again = openColourPicker();
        assertNotSame(picker, again);
        // The new dialog's hex field starts at the colour picked before. The builder formats its
        // initial colour as #%08X, so 0xFFFF0000 shows as #FFFF0000, which shows that the activity
        // passed the last pick as the initial colour.
        assertEquals("#FFFF0000", TestViews.first(again.getWindow().getDecorView(), EditText.class).getText().toString());
    }

    @Test
    public void sizeSliderSetsTheTextSizeAndTheFontGridTheTypeface() {
        enter("Officer");
        text.sizeSeekBar.setProgress(40);
        float forty = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 40, text.getResources().getDisplayMetrics());
        // Progress 40 is read as 40 sp and converted with the test's display metrics; at density 1
        // and font scale 1 that is 40 px. The 0.01 tolerance absorbs float rounding.
        assertEquals(forty, TextDemo_Activity.previewText.getTextSize(), 0.01f);

        text.findViewById(R.id.iv_style).performClick();
        assertEquals(View.VISIBLE, text.fontGrid.getVisibility());
        Typeface before = TextDemo_Activity.previewText.getTypeface();
        // Simulates choosing item 29 with a null view, so the grid's item listener has only the
        // position to work from. The typeface object must change and the grid must hide.
        text.fontGrid.performItemClick(null, 29, 29);
        assertNotSame(before, TextDemo_Activity.previewText.getTypeface());
        assertEquals(View.INVISIBLE, text.fontGrid.getVisibility());
    }

    @Test
    public void gradientShowsItsHintAndSetsAShaderAndTheEffectsSetTheMaskFilter() {
        enter("Officer");
        text.findViewById(R.id.iv_gradiont).performClick();
        AlertDialog hint = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(hint.isShowing());
        hint.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(hint.isShowing());
        // Each of the twelve taps is checked, so every random gradient that the button picks must
        // leave a shader on the preview's paint.
        for (int tap = 0; tap < 12; tap++) {
            text.randomGradientButton.performClick();
            assertNotNull(TextDemo_Activity.previewText.getPaint().getShader());
        }

        ((RadioButton) text.findViewById(R.id.rb_emboss)).setChecked(true);
        Object emboss = TextDemo_Activity.previewText.getPaint().getMaskFilter();
        // Checking a radio button fires its change listener at once, so the filter is set without
        // idling the looper.
        assertTrue(emboss instanceof EmbossMaskFilter);
        ((RadioButton) text.findViewById(R.id.rb_deboss)).setChecked(true);
        assertTrue(TextDemo_Activity.previewText.getPaint().getMaskFilter() instanceof EmbossMaskFilter);
        // Emboss and deboss are both EmbossMaskFilter, so only the new object shows that the
        // deboss choice replaced the emboss one. Normal then removes the filter.
        assertNotSame(emboss, TextDemo_Activity.previewText.getPaint().getMaskFilter());
        ((RadioButton) text.findViewById(R.id.rb_normal)).setChecked(true);
        assertNull(TextDemo_Activity.previewText.getPaint().getMaskFilter());
    }

    @Test
    public void dictationStartsTheRecognizerAndItsResultFillsThePreview() {
        text.findViewById(R.id.iv_mic).performClick();
        ShadowActivity.IntentForResult listen = shadowOf(text).getNextStartedActivityForResult();
        // The request code must match the one handed back to onActivityResult below.
        assertEquals(41, listen.requestCode);
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, listen.intent.getAction());
        Intent heard = new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, new ArrayList<>(Arrays.asList("police suit", "polite suit")));
        text.onActivityResult(41, Activity.RESULT_OK, heard);
        // Of the two recognised phrases, only the first reaches the preview.
        assertEquals("police suit", TextDemo_Activity.previewText.getText().toString());
    }

    @Test
    public void finalDoneReturnsTheTextCroppedToItsPixelsAndBackReturnsCancelled() {
        enter("Officer");
        // Draws the text frame as it stands after enter and before final done, to work out the
        // expected crop independently of the activity.
        Bitmap frame = Bitmap.createBitmap(text.textFrame.getWidth(), text.textFrame.getHeight(), Bitmap.Config.ARGB_8888);
        text.textFrame.draw(new Canvas(frame));
        // Finds the bounding box of every pixel whose ARGB value is not zero. Left and top start
        // past the far edge and right and bottom at -1, so the first drawn pixel sets all four.
        // For example, drawn columns 5 to 44 give a width of 44 - 5 + 1 = 40 below.
        int left = frame.getWidth(), right = -1, top = frame.getHeight(), bottom = -1;
        for (int x = 0; x < frame.getWidth(); x++) {
            for (int y = 0; y < frame.getHeight(); y++) {
                if (frame.getPixel(x, y) != 0) {
                    left = Math.min(left, x);
                    right = Math.max(right, x);
                    top = Math.min(top, y);
                    bottom = Math.max(bottom, y);
                }
            }
        }

        text.findViewById(R.id.final_done).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(text).getResultCode());
        assertTrue(text.isFinishing());
        Bitmap trimmed = TextDemo_Activity.trimmedBitmap;
        // sameAs compares size, config and every pixel, so the result must be exactly the frame
        // cut to that box.
        assertTrue(Bitmap.createBitmap(frame, left, top, right - left + 1, bottom - top + 1).sameAs(trimmed));

        TextDemo_Activity back = Robolectric.buildActivity(TextDemo_Activity.class).setup().get();
        back.findViewById(R.id.fback).performClick();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(back).getResultCode());
        // Cancelling from a second activity leaves the static result as the same object that the
        // first activity stored.
        assertSame(trimmed, TextDemo_Activity.trimmedBitmap);
    }
}
