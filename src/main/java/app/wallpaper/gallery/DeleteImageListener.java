/*
 * Deletes the picture chosen from a grid row's popup menu once the user confirms. It removes the
 * file if present, drops the path from the adapter's list, asks the media scanner to rescan the
 * path and refreshes the grid, with a notice when no pictures remain.
 */
package app.wallpaper.gallery;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import java.io.File;

public class DeleteImageListener implements View.OnClickListener {

    public final ImageAdapter.PopupMenuCallback callback;
    public final Dialog dialog;

    public DeleteImageListener(ImageAdapter.PopupMenuCallback popupMenuCallback, Dialog dialog) {
        this.callback = popupMenuCallback;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // The row comes from the static selectedPosition set when the overflow icon was tapped,
        // not from a field of this listener.
        File file = new File(callback.adapter.imagePaths.get(ImageAdapter.selectedPosition));
        if (file.exists()) {
            file.delete();
        }
        callback.adapter.imagePaths.remove(ImageAdapter.selectedPosition);
        callback.adapter.activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        callback.adapter.notifyDataSetChanged();
        if (callback.adapter.imagePaths.size() == 0) {
            Toast.makeText(callback.adapter.activity, "No Image Found..", Toast.LENGTH_LONG).show();
        }
        dialog.dismiss();
    }
}
