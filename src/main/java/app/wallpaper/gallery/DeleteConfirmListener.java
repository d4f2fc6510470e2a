/*
 * Opens a yes/no confirmation over the full-screen picture when its delete icon is tapped. Yes is
 * handled by a ConfirmDeleteListener, which gets this listener so it can reach the adapter, the
 * position and the full-screen dialog. No only closes the confirmation. The dialog builder is
 * static, so other callers get the same layout and window setup.
 */
package app.wallpaper.gallery;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.lanlalor.policephotosuit.photoeditor.PoliceUniform.MenPhotoMaker.R;

public class DeleteConfirmListener implements View.OnClickListener {
    public final Dialog dialog;
    public final FullscreenImageListener listener;

    public DeleteConfirmListener(FullscreenImageListener fullscreenImageListener, Dialog dialog) {
        this.listener = fullscreenImageListener;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // This local shadows the field, so from here on dialog is the confirmation, while
        // this.dialog is still the full-screen viewer passed in.
        Dialog dialog = confirmationDialog(listener.adapter.activity);
        ((TextView) dialog.findViewById(R.id.delete_yes)).setOnClickListener(new ConfirmDeleteListener(this, dialog));
        ((TextView) dialog.findViewById(R.id.delete_no)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * The yes/no delete confirmation, not yet shown; the album's popup menu asks with it too.
     */
    public static Dialog confirmationDialog(Activity activity) {
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.delete_confirmation);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }
}
