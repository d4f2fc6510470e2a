/*
 * Lists the images saved in the app's folder on external storage and shows them in a grid above a
 * banner ad. Each onResume reloads the shared ImageCache.images list when read permission is held,
 * or asks for it once. It then sorts the list, hides the grid when the list is empty and binds a
 * fresh ImageAdapter. A permission grant reloads the list from onRequestPermissionsResult.
 */
package com.lanlalor.policephotosuit.photoeditor.PoliceUniform.MenPhotoMaker.Activity;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.wallpaper.gallery.AlbumAdListener;
import app.wallpaper.gallery.ImageAdapter;
import app.wallpaper.gallery.ImageCache;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.lanlalor.policephotosuit.photoeditor.PoliceUniform.MenPhotoMaker.R;

import java.io.File;
import java.util.Collections;

public class MyAlbum_Activity extends AppCompatActivity {

    public ImageView backButton;
    public GridView albumGrid;
    public ImageAdapter albumAdapter;
    // Set once onResume has asked for the read permission, so that coming back from the
    // permission dialog does not ask again; onRequestPermissionsResult decides any further request.
    public boolean readPermissionAsked;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_creation);

        LinearLayout adContainer = findViewById(R.id.banner_container);
        // The banner loads asynchronously. It is added to the container right away, and
        // AlbumAdListener receives the load callbacks.
        AdView adView = new AdView(this, getString(R.string.fb_banner1), AdSize.BANNER_HEIGHT_50);
        AlbumAdListener adListener = new AlbumAdListener(this);
        adView.loadAd(adView.buildLoadAdConfig()
                .withAdListener(adListener)
                .build());
        adContainer.addView(adView);

    }

    @Override
    public void onResume() {
        super.onResume();

        albumGrid = (GridView) findViewById(R.id.lstList);

        // Below API 23, read access is granted at install time, so the folder is read directly.
        if (Build.VERSION.SDK_INT < 23)
        {
            loadAlbumImages();
        }
        else if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED)
        {
            loadAlbumImages();
        }
        else if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED && !readPermissionAsked) {
            readPermissionAsked = true;
            requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 5);
        }


        // This reads the shared list as it stands now; while a permission request is pending, it
        // still holds whatever was last loaded into it.
        if(ImageCache.images.size() <= 0){
            albumGrid.setVisibility(View.INVISIBLE);
        }else{
            albumGrid.setVisibility(View.VISIBLE);
        }

        backButton = (ImageView)findViewById(R.id.back);
        backButton.setOnClickListener(new BackClickListener());

        // Sorting then reversing puts the paths in descending string order, for example
        // ".../b.png" before ".../a.png".
        Collections.sort(ImageCache.images);
        Collections.reverse(ImageCache.images);

        // A new adapter is built on every resume over the same shared list object.
        albumAdapter = new ImageAdapter(this, ImageCache.images);
        albumGrid.setAdapter(albumAdapter);

    }

    public class BackClickListener implements View.OnClickListener{

        @Override
        public void onClick(View v) {
            finish();

        }
    }

    public final void loadAlbumImages()
    {

        // Clearing first means a missing or unreadable folder leaves an empty list rather than
        // stale entries.
        ImageCache.images.clear();

        // The editor saves into this folder under external storage.
        String path = Environment.getExternalStorageDirectory() + "/" + ImageCache.folderName + "/";
        File directory = new File(path);
        // listFiles returns null when the directory does not exist or cannot be read.
        File[] files = directory.listFiles();
        if (files != null) {
            // Files are walked from last to first; onResume sorts the list afterwards.
            for (int i = files.length - 1; i >= 0; i--){
                String s = files[i].toString();
                File f2 = new File(s);
                Log.d("" + f2.length(), "" + f2.length());
                // Files of 1024 bytes or less are only logged as invalid and are not added.
                if (f2.length() <= 1024) {
                    Log.i("Invalid Image", "Delete Image");
                } else if (f2.toString().contains(".jpg") ||
                        f2.toString().contains(".png") ||
                        f2.toString().contains(".jpeg")


                ) {
                    // Reached when the full path contains ".jpg", ".png" or ".jpeg" anywhere, not
                    // only at its end.
                    ImageCache.images.add(s);
                }
                System.out.println(s);
            }
        } else {
            System.out.println("Empty Folder");
        }

    }


    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    @TargetApi(23)
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
    {
        switch (requestCode)
        {
            case 5:
                // grantResults array will be empty if request is cancelled
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
                {
                    // A grant reloads the list immediately. A denial re-asks under the same code 5
                    // while it is still refused and the system may still show its dialog; after
                    // "don't ask again" it would refuse at once, again and again.
                    loadAlbumImages();
                }
                else if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED
                        && shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE))
                {
                    requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 5);
                }
                break;
        }
    }
}
