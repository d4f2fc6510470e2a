/*
 * Sets the picture shown in the full-screen viewer as the device wallpaper. It reads the path
 * through the viewer listener, decodes the file to a bitmap and hands it to WallpaperManager. The
 * viewer dialog is then closed, also after a caught IOException.
 */
package app.wallpaper.gallery;

import android.app.Dialog;
import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Toast;

import java.io.IOException;

public class SetWallpaperListener implements View.OnClickListener {
    public final Dialog dialog;
    public final FullscreenImageListener listener;

    public SetWallpaperListener(FullscreenImageListener fullscreenImageListener, Dialog dialog) {
        this.listener = fullscreenImageListener;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        ImageAdapter imageAdapter = listener.adapter;
        String imagePath = imageAdapter.imagePaths.get(listener.position);
        WallpaperManager wallpaperManager = WallpaperManager.getInstance(imageAdapter.activity);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        imageAdapter.activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int screenHeight = displayMetrics.heightPixels;
        int screenWidth = displayMetrics.widthPixels;
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // ARGB_8888 asks the decoder for four bytes per pixel, keeping full color and alpha.
            options.inPreferredConfig = Bitmap.Config.ARGB_8888;
            wallpaperManager.setBitmap(BitmapFactory.decodeFile(imagePath, options));
            // The desired size is half the screen each way, so 1080 x 1920 gives 540 x 960, and it
            // is suggested after the bitmap is set.
            wallpaperManager.suggestDesiredDimensions(screenWidth / 2, screenHeight / 2);
            Toast.makeText(imageAdapter.activity, "Wallpaper Set", Toast.LENGTH_LONG).show();
        } catch (IOException e) {
            e.printStackTrace();
        }
        dialog.dismiss();
    }
}
