/*
 * Opens one grid picture in a full-screen, untitled dialog when its thumbnail is tapped. The
 * picture at the stored position is loaded from its path. The dialog's share, set-as-wallpaper and
 * delete icons each get a listener holding this object, through which they reach the adapter, the
 * position and the same dialog.
 */
package app.wallpaper.gallery;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.lanlalor.policephotosuit.photoeditor.PoliceUniform.MenPhotoMaker.R;

public class FullscreenImageListener implements View.OnClickListener {
    public final int position;
    public final ImageAdapter adapter;

    public FullscreenImageListener(ImageAdapter imageAdapter, int position) {
        this.adapter = imageAdapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = new Dialog(adapter.activity);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        adapter.activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // Multiplying by 1.0 and casting back leaves the screen size unchanged, so the dialog is
        // made as large as the display.
        int height = (int) (((double) displayMetrics.heightPixels) * 1.0d);
        int width = (int) (((double) displayMetrics.widthPixels) * 1.0d);
        // Never filled in, so the first layout below is 0 x 0 until it is set again
        DisplayMetrics displayMetrics2 = new DisplayMetrics();
        int initialHeight = (int) (((double) displayMetrics2.heightPixels) * 1.0d);
        int initialWidth = (int) (((double) displayMetrics2.widthPixels) * 1.0d);
        // The title feature has to be requested before setContentView, or the platform throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        dialog.setContentView(R.layout.layout_fullscreen_image);
        dialog.getWindow().setLayout(initialWidth, initialHeight);
        dialog.setCanceledOnTouchOutside(true);
        // A transparent window background, so only the layout's own drawing shows.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(width, height);
        dialog.setCanceledOnTouchOutside(true);
        ImageView imgDelete = (ImageView) dialog.findViewById(R.id.imgDelete);
        ImageView imgShare = (ImageView) dialog.findViewById(R.id.imgShare);
        ImageView imgSetAs = (ImageView) dialog.findViewById(R.id.imgSetAs);
        ((ImageView) dialog.findViewById(R.id.imgDisplay)).setImageURI(Uri.parse(adapter.imagePaths.get(position)));
        imgShare.setOnClickListener(new ShareImageListener(this, dialog));
        imgSetAs.setOnClickListener(new SetWallpaperListener(this, dialog));
        // Each action listener is given this object and the dialog, so it can close the viewer
        // once its action is done.
        imgDelete.setOnClickListener(new DeleteConfirmListener(this, dialog));
        dialog.show();
    }
}
