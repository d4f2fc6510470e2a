package com.lanlalor.policephotosuit.photoeditor.PoliceUniform.MenPhotoMaker.textStickerDemo;

import com.flask.colorpicker.OnColorChangedListener;

/**
 * Told of each colour touched in the picker. It does nothing: the colour is applied only when the
 * picker's ok is pressed, by ColorOkListener.
 */
public class ColorChangeListener implements OnColorChangedListener {
    public ColorChangeListener(TextDemo_Activity textDemo_activity) {
    }

    @Override
    public void onColorChanged(int selectedColor) {
    }
}
