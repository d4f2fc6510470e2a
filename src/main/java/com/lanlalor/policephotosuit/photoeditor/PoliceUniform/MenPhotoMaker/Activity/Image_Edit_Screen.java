package com.lanlalor.policephotosuit.photoeditor.PoliceUniform.MenPhotoMaker.Activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Environment;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import app.photo.editor.shared.core.helper.touch.PhotoTouchListener;
import app.wallpaper.gallery.ImageCache;

import com.lanlalor.policephotosuit.photoeditor.PoliceUniform.MenPhotoMaker.R;
import com.lanlalor.policephotosuit.photoeditor.PoliceUniform.MenPhotoMaker.textStickerDemo.TextDemo_Activity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Decorates the picture that the editor saved (ImageCache.savedImage) with movable stickers from
 * Frame_Activity and text from TextDemo_Activity, then saves the whole into the album's folder and
 * opens Saveshare_Activity on the new file. Request codes: 3 for a sticker, 4 for text.
 */
public class Image_Edit_Screen extends AppCompatActivity implements View.OnClickListener {

    public FrameLayout editFrame;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_edit_screen);
        editFrame = findViewById(R.id.edit_frame);
        ((ImageView) findViewById(R.id.edit_image)).setImageBitmap(ImageCache.savedImage);
        findViewById(R.id.edit_back).setOnClickListener(this);
        findViewById(R.id.edit_save).setOnClickListener(this);
        findViewById(R.id.edit_sticker).setOnClickListener(this);
        findViewById(R.id.edit_text).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.edit_back:
                finish();
                break;
            case R.id.edit_sticker:
                startActivityForResult(new Intent(this, Frame_Activity.class), 3);
                break;
            case R.id.edit_text:
                startActivityForResult(new Intent(this, TextDemo_Activity.class), 4);
                break;
            case R.id.edit_save:
                saveImage();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both pickers hand their pick over in a static field; a cancelled pick adds nothing.
        if (resultCode != RESULT_OK) {
            return;
        }
        ImageView layer = new ImageView(this);
        if (requestCode == 3) {
            layer.setImageResource(Frame_Activity.selectedFrame);
        } else if (requestCode == 4) {
            layer.setImageBitmap(TextDemo_Activity.trimmedBitmap);
        } else {
            return;
        }
        layer.setOnTouchListener(new PhotoTouchListener());
        editFrame.addView(layer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    /**
     * Draws the frame with all its layers into a yyyyMMdd_HHmmss.jpeg in the folder that the editor
     * saves to, and shows it on the save-and-share screen.
     */
    public final void saveImage() {
        Bitmap bitmap = Bitmap.createBitmap(editFrame.getWidth(), editFrame.getHeight(), Bitmap.Config.ARGB_8888);
        editFrame.draw(new Canvas(bitmap));
        File dir = new File(Environment.getExternalStorageDirectory(), ImageCache.folderName);
        dir.mkdirs();
        @SuppressLint("SimpleDateFormat") String name = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        File file = new File(dir, name + ".jpeg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
        }
        startActivity(new Intent(this, Saveshare_Activity.class).putExtra("path", file.getAbsolutePath()));
    }
}
