/*
 * Closes the gradient hint dialog when its OK is pressed.
 */
package com.lanlalor.policephotosuit.photoeditor.PoliceUniform.MenPhotoMaker.textStickerDemo;

import android.app.AlertDialog;
import android.content.DialogInterface;

/**
 * OK of the gradient hint: closes the hint.
 */
public class GradientInfoListener implements DialogInterface.OnClickListener {
    public final AlertDialog dialog;

    public GradientInfoListener(TextDemo_Activity textDemo_activity, AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        // Dismisses the dialog kept at construction rather than the interface passed in; the
        // activity argument is ignored.
        dialog.dismiss();
    }
}
