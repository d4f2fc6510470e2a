/*
 * Handles the yes button of the full-screen viewer's delete confirmation. It deletes the shown
 * picture's file if it exists, drops its path from the adapter's list, asks the media scanner to
 * rescan that path and refreshes the grid. It reaches the adapter and position through the
 * listeners that built it, then closes both the confirmation and the full-screen dialog.
 */
package app.wallpaper.gallery;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import java.io.File;

public class ConfirmDeleteListener implements View.OnClickListener {
    public final Dialog dialog;
    public final DeleteConfirmListener deleteListener;

    public ConfirmDeleteListener(DeleteConfirmListener deleteConfirmListener, Dialog dialog) {
        this.deleteListener = deleteConfirmListener;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        File file = new File(deleteListener.listener.adapter.imagePaths.get(deleteListener.listener.position));
        if (file.exists()) {
            file.delete();
        }
        deleteListener.listener.adapter.imagePaths.remove(deleteListener.listener.position);
        // The scan broadcast on the deleted path lets the media store drop its entry for the file.
        deleteListener.listener.adapter.activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        deleteListener.listener.adapter.notifyDataSetChanged();
        if (deleteListener.listener.adapter.imagePaths.size() == 0) {
            Toast.makeText(deleteListener.listener.adapter.activity, "No Image Found..", Toast.LENGTH_LONG).show();
        }
        dialog.dismiss();
        // This is the full-screen viewer's dialog, closed because its picture is gone.
        deleteListener.dialog.dismiss();
    }
}
