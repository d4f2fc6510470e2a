/*
 * Home screen that lets the user pick a gallery image, crop it with uCrop and hand the cropped
 * file's path to Crop_Activity. Tapping Start checks camera and storage permissions on API 23 and
 * above, then launches the picker under request code 201. onActivityResult turns the pick into a
 * uCrop request under code 69, then turns the crop result into a file path. Permission answers
 * arrive in onRequestPermissionsResult, which can reopen the picker, ask again or send the user to
 * settings. onCreate starts loading an interstitial and a native ad, wires the drawer, toolbar and
 * app cards, and routes My Work to MyAlbum_Activity.
 */
package com.lanlalor.policephotosuit.photoeditor.PoliceUniform.MenPhotoMaker.Activity;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.ActivityNotFoundException;
import android.content.ContentUris;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import app.media.util.PathUtils;
import app.wallpaper.gallery.AppCardListener1;
import app.wallpaper.gallery.AppCardListener2;
import app.wallpaper.gallery.AppCardListener3;
import app.wallpaper.gallery.AppCardListener4;
import app.wallpaper.gallery.AppCardListener5;
import app.wallpaper.gallery.AppCardListener6;
import app.wallpaper.gallery.AppCardListener7;
import app.wallpaper.gallery.AppCardListener8;
import app.wallpaper.gallery.DrawerToggle;
import app.wallpaper.gallery.ImageCache;
import app.wallpaper.gallery.InterstitialAdListener;
import app.wallpaper.gallery.NativeAdListener;
import app.wallpaper.gallery.NavigationItemListener;
import app.wallpaper.state.AppState;

import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.google.android.material.navigation.NavigationView;
import com.lanlalor.policephotosuit.photoeditor.PoliceUniform.MenPhotoMaker.R;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Registered as the click listener for Start, My Work and More; the drawer, navigation menu, app
 * cards and ads use their own listener objects.
 */
public class MainActivity extends AppCompatActivity implements View.OnClickListener {

    public static final int ZERO = 0;

    public LinearLayout startButton;
    public LinearLayout myWorkButton;
    public LinearLayout adContainer;
    public NativeAdLayout nativeAdLayout;

    /**
     * Set from the crop result: it holds the uCrop output URI, which is the file URI built when
     * the crop was started.
     */
    public Uri selectedImageUri;

    public Toolbar toolbar;
    public DrawerLayout drawerLayout;

    /**
     * Created and loading from onCreate; the My Work click shows it only once it is loaded and not
     * invalidated.
     */
    public InterstitialAd interstitialAd;
    public NativeAd nativeAd;




    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Creates the shared AppState singleton if it is missing, so it is non-null from the first
        // result on, whatever that result is.
        if (AppState.instance == null) {
            AppState.instance = new AppState();
        }
        // A cancelled pick falls through and shows nothing.
        if (requestCode == 201) {
            if (resultCode == RESULT_OK) {
                // A RESULT_OK without a data URI leaves nothing to crop, so only a toast is shown
                // and no crop is started.
                if (intent.getData() == null) {
                    Toast.makeText(this, "Choose Other Image", Toast.LENGTH_SHORT).show();
                } else {
                    Uri data = intent.getData();
                    // uCrop writes its output to this fixed name in the cache directory, so each
                    // crop overwrites the previous one.
                    Uri outputUri = Uri.fromFile(new File(getCacheDir(), "SampleCropImage.png"));
                    Intent cropIntent = new Intent();
                    Bundle cropBundle = new Bundle();
                    cropBundle.putParcelable("com.yalantis.ucrop.InputUri", data);
                    cropBundle.putParcelable(UCrop.EXTRA_OUTPUT_URI, outputUri);
                    cropBundle.putFloat("com.yalantis.ucrop.AspectRatioX", 0.0f);
                    cropBundle.putFloat("com.yalantis.ucrop.AspectRatioY", 0.0f);
                    // Adds the format and colour options; none of their keys match the ones set
                    // above, so calling putAll last overrides nothing.
                    cropBundle.putAll(getDefaultOptions());
                    cropIntent.setClass(this, UCropActivity.class);
                    cropIntent.putExtras(cropBundle);
                    // 69 is the value of UCrop.REQUEST_CROP, and it is the code the next branch
                    // checks for.
                    startActivityForResult(cropIntent, 69);
                }
            }
        } else if (requestCode == 69 && resultCode == RESULT_OK) {
            // UCrop.getOutput reads the same EXTRA_OUTPUT_URI extra that the next line reads; null
            // means uCrop returned no output URI.
            Uri output = UCrop.getOutput(intent);
            if (output != null) {
                selectedImageUri = intent.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
                Intent cropActivityIntent = new Intent(this, Crop_Activity.class);
                String path = null;
                Uri uri = selectedImageUri;
                // Plain URIs are resolved by scheme, document URIs by authority. If no branch
                // matches, path stays null and Crop_Activity gets a null "path".
                if (!DocumentsContract.isDocumentUri(MainActivity.this, uri)) {

                    if ("content".equalsIgnoreCase(uri.getScheme())) {
                        if ("com.google.android.apps.photos.content".equals(uri.getAuthority())) {
                            // For this authority the last path segment is used as the path, with
                            // no query to the data column.
                            path = uri.getLastPathSegment();
                        } else {
                            // Other content URIs are resolved through PathUtils.getDataColumn with
                            // no selection and no arguments.
                            path = PathUtils.getDataColumn(MainActivity.this, uri, null, null);
                        }
                    } else if ("file".equalsIgnoreCase(uri.getScheme())) {
                        // Worked case: the crop output comes from Uri.fromFile, so isDocumentUri
                        // is false, the scheme is "file", and path becomes the cache directory
                        // plus "/SampleCropImage.png".
                        path = uri.getPath();
                    }

                } else if ("com.android.externalstorage.documents".equals(uri.getAuthority())) {
                    // Ids here look like "primary:DCIM/a.png": split[0] is the volume and split[1]
                    // the relative path, giving external storage plus "/DCIM/a.png". Any other
                    // volume gives a null path.
                    String[] split = DocumentsContract.getDocumentId(uri).split(":");
                    path = "primary".equalsIgnoreCase(split[0]) ? Environment.getExternalStorageDirectory() + "/" + split[1] : null;

                } else if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                    // The document id is parsed as a long and appended to the public downloads
                    // content URI. A non-numeric id makes Long.valueOf throw
                    // NumberFormatException.
                    path = PathUtils.getDataColumn(MainActivity.this, ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(DocumentsContract.getDocumentId(uri))), null, null);

                } else if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                    // Ids look like "image:42": the prefix picks the MediaStore table, and the
                    // part after the colon is matched against _id. So "image:42" queries the
                    // Images table for _id 42.
                    String[] split2 = DocumentsContract.getDocumentId(uri).split(":");
                    if ("image".equals(split2[0])) {
                        uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                    } else if ("video".equals(split2[0])) {
                        uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                    } else if ("audio".equals(split2[0])) {
                        uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                    } else {
                        // An unknown prefix leaves uri null, and that null is still passed to
                        // getDataColumn below.
                        uri = null;
                    }
                    path = PathUtils.getDataColumn(MainActivity.this, uri, "_id=?", new String[]{split2[1]});
                }

                // path may be null here when none of the branches above set it.
                cropActivityIntent.putExtra("path", path);

                BitmapFactory.Options options = new BitmapFactory.Options();
                // With inJustDecodeBounds set, decodeFile only reads the image size into options
                // and returns no bitmap.
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(new File(selectedImageUri.getPath()).getAbsolutePath(), options);

                // Crop_Activity is started without asking for a result, so nothing from it comes
                // back to onActivityResult.
                startActivity(cropActivityIntent);

            } else {
                Toast.makeText(this, "toast_cannot_retrieve_cropped_image", Toast.LENGTH_SHORT).show();
            }
        }
        // This check runs after the branches above for every request code, so a uCrop error is
        // reported whatever code it came back under.
        if (resultCode == UCrop.RESULT_ERROR) {
            Throwable error = (Throwable) intent.getSerializableExtra(UCrop.EXTRA_ERROR);
            if (error != null) {
                Log.e("MainActivity", "handleCropError: ", error);
                Toast.makeText(this, error.getMessage(), Toast.LENGTH_SHORT).show();
                // Returns so that the generic toast below is not shown as well.
                return;
            }
            Toast.makeText(this, "toast_unexpected_error", Toast.LENGTH_SHORT).show();
        }
    }

    // Crop screen options: output format and colours
    private Bundle getDefaultOptions() {
        Bundle options = new Bundle();
        // PNG compression matches the .png name of the output file. The colours come from the
        // app's theme resources.
        options.putString("com.yalantis.ucrop.CompressionFormatName", Bitmap.CompressFormat.PNG.name());
        options.putInt("com.yalantis.ucrop.ToolbarColor", ContextCompat.getColor(this, R.color.colorPrimary));
        options.putInt("com.yalantis.ucrop.StatusBarColor", ContextCompat.getColor(this, R.color.colorPrimaryDark));
        options.putInt("com.yalantis.ucrop.UcropColorWidgetActive", ContextCompat.getColor(this, R.color.colorPrimary));
        options.putInt("com.yalantis.ucrop.UcropToolbarWidgetColor", ContextCompat.getColor(this, R.color.white));
        return options;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.start:
                // Below API 23, permissions are granted at install time, so the picker opens
                // directly.
                if (Build.VERSION.SDK_INT < 23) {
                    openGalleryPicker();
                    return;
                } else if (requestCameraAndStoragePermissions()) {
                    openGalleryPicker();
                    return;
                } else {
                    return;
                }

            case R.id.llMore:

                try {
                    // Opens ImageCache.playStoreUrl. If no app can view it,
                    // ActivityNotFoundException is caught and a toast is shown instead.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(ImageCache.playStoreUrl)));
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(this, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
                }
                break;

            case R.id.mywork:
                // The album screen is started first, then the interstitial is shown over it if it
                // is loaded and still valid.
                startActivity(new Intent(this, MyAlbum_Activity.class));
                if (interstitialAd != null && interstitialAd.isAdLoaded() && !interstitialAd.isAdInvalidated()) {
                    interstitialAd.show();
                }
                break;

        }
    }


    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_main3);

        // Both ads start loading as soon as the screen is created, so they may be ready by the
        // time the user taps. The listener objects receive the load callbacks.
        interstitialAd = new InterstitialAd(this, getResources().getString(R.string.fbintertital3));
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener(this);
        InterstitialAd.InterstitialLoadAdConfig loadAdConfig = interstitialAd.buildLoadAdConfig()
                .withAdListener(interstitialAdListener)
                .build();
        interstitialAd.loadAd(loadAdConfig);


        nativeAd = new NativeAd(this, getResources().getString(R.string.native_fb1));
        NativeAdListener nativeAdListener = new NativeAdListener(this);
        NativeAd.NativeLoadAdConfig loadAdConfigNative = nativeAd.buildLoadAdConfig()
                .withAdListener(nativeAdListener)
                .build();
        nativeAd.loadAd(loadAdConfigNative);


        ((TextView) findViewById(R.id.t1)).setSelected(true);
        ((TextView) findViewById(R.id.t2)).setSelected(true);
        ((TextView) findViewById(R.id.t3)).setSelected(true);
        ((TextView) findViewById(R.id.t4)).setSelected(true);
        ((TextView) findViewById(R.id.t5)).setSelected(true);
        ((TextView) findViewById(R.id.t6)).setSelected(true);
        ((TextView) findViewById(R.id.t7)).setSelected(true);
        ((TextView) findViewById(R.id.t8)).setSelected(true);


        ((CardView) findViewById(R.id.app1)).setOnClickListener(new AppCardListener1(this));
        ((CardView) findViewById(R.id.app2)).setOnClickListener(new AppCardListener2(this));
        ((CardView) findViewById(R.id.app3)).setOnClickListener(new AppCardListener3(this));
        ((CardView) findViewById(R.id.app4)).setOnClickListener(new AppCardListener4(this));
        ((CardView) findViewById(R.id.app5)).setOnClickListener(new AppCardListener5(this));
        ((CardView) findViewById(R.id.app6)).setOnClickListener(new AppCardListener6(this));
        ((CardView) findViewById(R.id.app7)).setOnClickListener(new AppCardListener7(this));
        ((CardView) findViewById(R.id.app8)).setOnClickListener(new AppCardListener8(this));


        toolbar = (Toolbar) findViewById(R.id.toolbar);

        toolbar.setTitleTextColor(getResources().getColor(R.color.white));
        setSupportActionBar(toolbar);

        final NavigationView navigationView = (NavigationView) this.findViewById(R.id.navigation_view);
        // A null tint list keeps the menu icons in their own colours instead of tinting them.
        navigationView.setItemIconTintList(null);
        navigationView.setNavigationItemSelectedListener(new NavigationItemListener(this));

        drawerLayout = (DrawerLayout) findViewById(R.id.drawer);

        // Register the toggle as a drawer listener and sync its indicator with the drawer state
        DrawerToggle toggle = new DrawerToggle(this, this, drawerLayout, toolbar, R.string.drawer_open, R.string.drawer_close);
        drawerLayout.addDrawerListener(toggle);
        toggle.syncState();


        startButton = (LinearLayout) findViewById(R.id.start);
        startButton.setOnClickListener(this);

        myWorkButton = (LinearLayout) findViewById(R.id.mywork);
        myWorkButton.setOnClickListener(this);

        ((LinearLayout)findViewById(R.id.llMore)).setOnClickListener(this);

    }


    @Override
    @TargetApi(23)
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Code 1: a grant opens the picker, and a denial asks again for read storage alone under
        // the same code while it is still not granted. grantResults[0] assumes the array is
        // non-empty.
        if (requestCode == 1) {

            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openGalleryPicker();
            } else if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
            }
        } else if (requestCode == 4) {

            // Code 4: a grant does nothing here, and a denial re-asks for read storage under code
            // 1, so a later grant goes through the code 1 branch and opens the picker.
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {

            } else if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
            }

        } else if (requestCode == 300) {
            // Every permission starts as granted, so one that was not part of this request
            // (because it was already held) counts as granted. The loop assumes permissions and
            // grantResults have equal length.
            Map<String, Integer> perms = new HashMap<>();
            perms.put(Manifest.permission.CAMERA, PackageManager.PERMISSION_GRANTED);
            perms.put(Manifest.permission.WRITE_EXTERNAL_STORAGE, PackageManager.PERMISSION_GRANTED);
            perms.put(Manifest.permission.READ_EXTERNAL_STORAGE, PackageManager.PERMISSION_GRANTED);

            // Fill with results
            if (grantResults.length > 0) {

                for (int i1 = 0; i1 < permissions.length; i1++) {
                    // Example: if only CAMERA was requested and denied, CAMERA maps to
                    // PERMISSION_DENIED, both storage entries keep their granted default, and the
                    // else branch runs.
                    perms.put(permissions[i1], grantResults[i1]);
                }

                if (perms.get(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                        && perms.get(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                        && perms.get(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {

                    // A full grant only logs here; the picker opens on the next Start tap.
                    Log.d("MainActivity", "Camera & Storage permission granted");
                } else {
                    Log.d("MainActivity", "Some permissions are not granted ask again ");
                    // shouldShowRequestPermissionRationale is true after a denial without "don't
                    // ask again", so the dialog can usefully re-request. Otherwise the system
                    // would refuse at once, and the user is pointed to settings instead.
                    if (ActivityCompat.shouldShowRequestPermissionRationale(MainActivity.this, Manifest.permission.CAMERA)
                            || ActivityCompat.shouldShowRequestPermissionRationale(MainActivity.this,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            || ActivityCompat.shouldShowRequestPermissionRationale(MainActivity.this,
                            Manifest.permission.READ_EXTERNAL_STORAGE)) {
                        SettingsDialogClickListener settingsDialogClickListener =
                                new SettingsDialogClickListener();
                        AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
                        builder.setMessage("Permission required for this app");
                        builder.setPositiveButton("OK", settingsDialogClickListener);
                        builder.setNegativeButton("Cancel", settingsDialogClickListener);
                        builder.create().show();
                    } else {
                        Toast.makeText(MainActivity.this, "Go to settings and enable permissions", Toast
                                .LENGTH_LONG)
                                .show();

                    }
                }
            }
        }
    }


    /**
     * Collects the permissions not yet held, in the order write, read, camera. Example: with only
     * CAMERA missing, it requests [CAMERA] under code 300 and returns false. With none missing, it
     * requests nothing and returns true, so a false result means the answer comes later in
     * onRequestPermissionsResult.
     */
    public final boolean requestCameraAndStoragePermissions() {
        int cameraPermission = ContextCompat.checkSelfPermission(MainActivity.this, Manifest.permission.CAMERA);
        int writeStoragePermission = ContextCompat.checkSelfPermission(MainActivity.this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int readStoragePermission = ContextCompat.checkSelfPermission(this,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        List<String> listPermissionsNeeded = new ArrayList<>();
        if (writeStoragePermission != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        if (readStoragePermission != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        }
        if (cameraPermission != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.CAMERA);
        }
        if (!listPermissionsNeeded.isEmpty()) {
            String[] arrPer = new String[listPermissionsNeeded.size()];
            listPermissionsNeeded.toArray(arrPer);
            ActivityCompat.requestPermissions(MainActivity.this, arrPer, 300);
            return false;
        }
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    /**
     * Opens a picker over MediaStore images; the chosen URI comes back to onActivityResult under
     * code 201. Any failure to launch is printed and otherwise ignored.
     */
    public void openGalleryPicker() {
        try {
            Intent i = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            startActivityForResult(i, 201);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * An inner (non-static) class, so it can call the enclosing activity's
     * requestCameraAndStoragePermissions.
     */
    public class SettingsDialogClickListener implements DialogInterface.OnClickListener {
        @Override
        public void onClick(DialogInterface dialogInterface, int which) {
            // "OK" re-requests. "Cancel" does nothing.
            if (which == DialogInterface.BUTTON_POSITIVE) {
                requestCameraAndStoragePermissions();
            }
        }
    }

}
