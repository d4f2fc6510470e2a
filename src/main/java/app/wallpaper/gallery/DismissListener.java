/*
 * Closes the given dialog on click; the popup menu callback passed in is not kept.
 */
package app.wallpaper.gallery;

import android.app.Dialog;
import android.view.View;

public class DismissListener implements View.OnClickListener {
    public final Dialog dialog;

    public DismissListener(ImageAdapter.PopupMenuCallback popupMenuCallback, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
