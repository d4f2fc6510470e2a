package com.lanlalor.policephotosuit.photoeditor.PoliceUniform.MenPhotoMaker.textStickerDemo;

import android.content.DialogInterface;

/**
 * The picker's cancel. It does nothing: the dialog closes itself and the text keeps its colour.
 */
public class ColorCancelListener implements DialogInterface.OnClickListener {
    public ColorCancelListener(TextDemo_Activity textDemo_activity) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
