package com.lanlalor.policephotosuit.photoeditor.PoliceUniform.MenPhotoMaker.Activity;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.wallpaper.gallery.ImageCache;

/**
 * Takes the cropped picture's "path" from MainActivity, decodes it into ImageCache.originalImage
 * and opens the editor in its place.
 */
public class Crop_Activity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageCache.originalImage = BitmapFactory.decodeFile(getIntent().getStringExtra("path"));
        startActivity(new Intent(this, ImageEditing_Activity.class));
        finish();
    }
}
