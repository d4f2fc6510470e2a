/*
 * Shares the picture from the full-screen viewer through the system chooser, then closes the
 * viewer dialog. A static helper builds the intent: it wraps the file in a FileProvider content
 * URI and adds a text line built from ImageCache fields.
 */
package app.wallpaper.gallery;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.core.content.FileProvider;

import java.io.File;

public class ShareImageListener implements View.OnClickListener {
    public final Dialog dialog;
    public final FullscreenImageListener listener;

    public ShareImageListener(FullscreenImageListener fullscreenImageListener, Dialog dialog) {
        this.listener = fullscreenImageListener;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        listener.adapter.activity.startActivity(shareChooser(listener.adapter.activity, new File(listener.adapter.imagePaths.get(listener.position))));
        dialog.dismiss();
    }

    /**
     * The chooser that sends a picture with the app's message; the save-and-share screen uses it
     * too.
     */
    public static Intent shareChooser(Context context, File file) {
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("image/*");
        intent.putExtra("android.intent.extra.TEXT", ImageCache.shareMessage + " Create By : " + ImageCache.creatorName);
        // FileProvider turns the file into a content URI other apps can open; the file must lie
        // under a path the provider serves, or getUriForFile throws.
        intent.putExtra("android.intent.extra.STREAM", FileProvider.getUriForFile(context, "com.lanlalor.policephotosuit.photoeditor.PoliceUniform.MenPhotoMaker.provider", file));
        return Intent.createChooser(intent, "Share Image using");
    }
}
