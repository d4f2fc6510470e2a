/*
 * Shows a saved picture and lets the user share it. The "path" extra is read once into imagePath,
 * decoded for the preview and later handed to the share chooser; a 50 dp banner is loaded into the
 * bottom container.
 */
package com.lanlalor.policephotosuit.photoeditor.PoliceUniform.MenPhotoMaker.Activity;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.wallpaper.gallery.SaveshareAdListener;
import app.wallpaper.gallery.ShareImageListener;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.lanlalor.policephotosuit.photoeditor.PoliceUniform.MenPhotoMaker.R;

import java.io.File;

/**
 * Shows the picture saved at the "path" extra and shares it through a chooser, with a banner below.
 */
public class Saveshare_Activity extends AppCompatActivity implements View.OnClickListener {

    public String imagePath;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_saveshare);
        // The same path is used for the preview and for sharing, so both always refer to one file.
        imagePath = getIntent().getStringExtra("path");
        ((ImageView) findViewById(R.id.share_image)).setImageBitmap(BitmapFactory.decodeFile(imagePath));
        findViewById(R.id.share_back).setOnClickListener(this);
        findViewById(R.id.share_button).setOnClickListener(this);

        // The placement id comes from a string resource; BANNER_HEIGHT_50 fixes the banner's
        // height.
        AdView adView = new AdView(this, getString(R.string.fb_banner1), AdSize.BANNER_HEIGHT_50);
        adView.loadAd(adView.buildLoadAdConfig().withAdListener(new SaveshareAdListener(this)).build());
        ((LinearLayout) findViewById(R.id.share_banner)).addView(adView);
    }

    @Override
    public void onClick(View view) {
        // Back only closes the screen.
        if (view.getId() == R.id.share_back) {
            finish();
            return;
        }
        // Only the share button reaches this point; the chooser intent is built from the saved
        // file.
        startActivity(ShareImageListener.shareChooser(this, new File(imagePath)));
    }
}
