package com.lanlalor.policephotosuit.photoeditor.PoliceUniform.MenPhotoMaker.textStickerDemo;

import android.content.DialogInterface;

import com.flask.colorpicker.builder.ColorPickerClickListener;

/**
 * The picker's ok: colours the preview text and keeps the colour as the picker's next start.
 */
public class ColorOkListener implements ColorPickerClickListener {
    public final TextDemo_Activity activity;

    public ColorOkListener(TextDemo_Activity textDemo_activity) {
        this.activity = textDemo_activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int selectedColor, Integer[] allColors) {
        activity.selectedColor = selectedColor;
        TextDemo_Activity.previewText.setTextColor(selectedColor);
    }
}
