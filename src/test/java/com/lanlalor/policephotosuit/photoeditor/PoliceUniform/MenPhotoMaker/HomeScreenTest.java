/*
 * Tests MainActivity, the home screen, under Robolectric: drawer items, store links on eight
 * cards, the permission flow behind start, the pick, crop and decode chain into the editor, crop
 * errors, and PathUtils.getDataColumn against a stub media provider. The tests drive each hop by
 * hand. They read the intent the home launched, build the next activity with it, and pass results
 * back through onActivityResult with request codes 201 (pick), 69 (crop) and 300 (permissions).
 * grant sets permissions on the application, and settle advances time and scrolling until the
 * drawer's slide ends.
 */
package com.lanlalor.policephotosuit.photoeditor.PoliceUniform.MenPhotoMaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.Gravity;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import app.media.util.PathUtils;
import app.wallpaper.gallery.ImageCache;

import com.google.android.material.navigation.NavigationView;
import com.lanlalor.policephotosuit.photoeditor.PoliceUniform.MenPhotoMaker.Activity.Crop_Activity;
import com.lanlalor.policephotosuit.photoeditor.PoliceUniform.MenPhotoMaker.Activity.ImageEditing_Activity;
import com.lanlalor.policephotosuit.photoeditor.PoliceUniform.MenPhotoMaker.Activity.MainActivity;
import com.lanlalor.policephotosuit.photoeditor.PoliceUniform.MenPhotoMaker.Activity.MyAlbum_Activity;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

    private MainActivity home;
    /**
     * Holds the queue of started activities; each getNextStartedActivity takes one entry off it.
     */
    private ShadowActivity shadowHome;

    @Before
    public void startHome() {
        home = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowHome = shadowOf(home);
    }

    private void grant(String... permissions) {
        // Granted at application level, so the activity's permission checks see them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permissions);
    }

    /** The drawer slides on drawing frames: time passes and each frame scrolls it on. */
    private static void settle(DrawerLayout drawer) {
        // Twenty frames of 50 ms give a simulated second; computeScroll is called by hand because
        // nothing draws the drawer to advance its slide.
        for (int frame = 0; frame < 20; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            drawer.computeScroll();
        }
    }

    /** Taps the toolbar's drawer toggle, then taps the drawer's item and returns what it started. */
    private Intent tapDrawerItem(int item) {
        DrawerLayout drawer = home.findViewById(R.id.drawer);
        Toolbar toolbar = home.findViewById(R.id.toolbar);
        // The toggle is reached only as an ImageButton child of the toolbar, so every such child
        // is clicked.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        settle(drawer);
        assertTrue(drawer.isDrawerOpen(Gravity.START));
        ((NavigationView) home.findViewById(R.id.navigation_view)).getMenu().performIdentifierAction(item, 0);
        settle(drawer);
        // isDrawerVisible turns false only once the drawer has fully closed, not while it is still
        // sliding.
        assertFalse(drawer.isDrawerVisible(Gravity.START));
        return shadowHome.getNextStartedActivity();
    }

    @Test
    public void drawerOpensFromToolbarAndEachItemDoesItsJobThenCloses() {
        assertEquals(MyAlbum_Activity.class.getName(), tapDrawerItem(R.id.nav_mywork).getComponent().getClassName());
        assertEquals(ImageCache.playStoreUrl, tapDrawerItem(R.id.nav_more).getDataString());
        // Share goes through a chooser whose wrapped intent carries the share message as text.
        Intent share = tapDrawerItem(R.id.nav_share).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(ImageCache.shareMessage, share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void eachCardOpensItsOwnStoreLinkAndMoreOpensTheStorePage() {
        int[] cards = {R.id.app1, R.id.app2, R.id.app3, R.id.app4, R.id.app5, R.id.app6, R.id.app7, R.id.app8};
        Set<String> links = new HashSet<>();
        for (int card : cards) {
            home.findViewById(card).performClick();
            Intent view = shadowHome.getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, view.getAction());
            links.add(view.getDataString());
        }
        // Eight distinct links, so no two cards point to the same store page.
        assertEquals(8, links.size());

        home.findViewById(R.id.llMore).performClick();
        assertEquals(ImageCache.playStoreUrl, shadowHome.getNextStartedActivity().getDataString());
    }

    @Test
    public void moreWithoutAnyStoreAppShowsTheToast() {
        // With activity checking on, starting an intent that nothing resolves throws, and the home
        // must catch that and show this toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        home.findViewById(R.id.llMore).performClick();
        assertEquals("You don't have Google Play installed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void startWithAllPermissionsOpensTheGalleryPick() {
        grant(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        home.findViewById(R.id.start).performClick();
        ShadowActivity.IntentForResult pick = shadowHome.getNextStartedActivityForResult();
        // Request code 201 is the one the pick results in later tests are sent back with.
        assertEquals(201, pick.requestCode);
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, pick.intent.getData());
    }

    @Test
    public void startAsksOnlyForTheMissingPermissionsAndARefusalExplainsOrPointsToSettings() {
        grant(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        home.findViewById(R.id.start).performClick();
        ShadowActivity.PermissionsRequest request = shadowHome.getLastRequestedPermission();
        assertEquals(300, request.requestCode);
        // Only the one missing permission is requested, under code 300.
        assertEquals(1, request.requestedPermissions.length);
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, request.requestedPermissions[0]);

        String[] asked = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        int[] refused = {PackageManager.PERMISSION_DENIED};
        home.onRequestPermissionsResult(300, asked, refused);
        // A refusal with no rationale to show points the user to settings.
        assertEquals("Go to settings and enable permissions", ShadowToast.getTextOfLatestToast());

        shadowOf(home.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE, true);
        home.onRequestPermissionsResult(300, asked, refused);
        AlertDialog rationale = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(rationale.isShowing());
        ShadowActivity.PermissionsRequest before = shadowHome.getLastRequestedPermission();
        rationale.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The dialog button's click is delivered through the main looper, so it must idle before
        // the new request appears.
        shadowOf(Looper.getMainLooper()).idle();
        // A new request object under the same code 300 shows the positive button asked again.
        assertNotSame(before, shadowHome.getLastRequestedPermission());
        assertEquals(300, shadowHome.getLastRequestedPermission().requestCode);
    }

    @Test
    public void pickWithoutDataAsksForAnotherImage() {
        // A RESULT_OK with no URI is refused.
        home.onActivityResult(201, Activity.RESULT_OK, new Intent());
        assertEquals("Choose Other Image", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void pickedPictureGoesThroughCropIntoTheEditor() {
        Uri picked = Uri.parse("content://media/external/images/media/7");
        // The picked URI reads back as a 120 by 90 PNG, so the crop and decode steps below work on
        // real bytes.
        shadowOf(home.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(Pictures.png(120, 90)));
        home.onActivityResult(201, Activity.RESULT_OK, new Intent().setData(picked));

        ShadowActivity.IntentForResult crop = shadowHome.getNextStartedActivityForResult();
        // 69 is the code the crop result is passed back with below.
        assertEquals(69, crop.requestCode);
        assertEquals(UCropActivity.class.getName(), crop.intent.getComponent().getClassName());
        assertEquals("PNG", crop.intent.getStringExtra("com.yalantis.ucrop.CompressionFormatName"));
        UCropActivity cropScreen = Robolectric.buildActivity(UCropActivity.class, crop.intent).setup().get();
        assertEquals(Activity.RESULT_OK, shadowOf(cropScreen).getResultCode());

        home.onActivityResult(69, shadowOf(cropScreen).getResultCode(), shadowOf(cropScreen).getResultIntent());
        Intent toCrop = shadowHome.getNextStartedActivity();
        assertEquals(Crop_Activity.class.getName(), toCrop.getComponent().getClassName());
        // The home hands Crop_Activity the crop output's file path, not its URI, in the path
        // extra.
        assertEquals(UCrop.getOutput(crop.intent).getPath(), toCrop.getStringExtra("path"));

        Crop_Activity decode = Robolectric.buildActivity(Crop_Activity.class, toCrop).setup().get();
        // Crop_Activity decodes that file into ImageCache.originalImage, 120 wide like the pick,
        // then starts the editor and finishes itself.
        assertEquals(120, ImageCache.originalImage.getWidth());
        Intent toEditor = shadowOf(decode).getNextStartedActivity();
        assertEquals(ImageEditing_Activity.class.getName(), toEditor.getComponent().getClassName());
        assertTrue(decode.isFinishing());
        ImageEditing_Activity editor = Robolectric.buildActivity(ImageEditing_Activity.class, toEditor).setup().get();
        // The editor, built from that launch, shows a picture in imagef1_1.
        assertNotNull(((ImageView) editor.findViewById(R.id.imagef1_1)).getDrawable());
    }

    @Test
    public void cropErrorShowsItsMessage() {
        Intent error = new Intent().putExtra(UCrop.EXTRA_ERROR, new IOException("Cannot decode the picture"));
        // With UCrop.RESULT_ERROR and a Throwable in EXTRA_ERROR, the home shows that Throwable's
        // message as a toast.
        home.onActivityResult(69, UCrop.RESULT_ERROR, error);
        assertEquals("Cannot decode the picture", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void myWorkOpensTheAlbum() {
        home.findViewById(R.id.mywork).performClick();
        assertEquals(MyAlbum_Activity.class.getName(), shadowHome.getNextStartedActivity().getComponent().getClassName());
    }

    /** A provider that answers like the media store: one row with the file's _data path. */
    public static class MediaProvider extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // Columns follow the caller's projection; addRow with one value throws unless exactly
            // one column was asked for.
            MatrixCursor cursor = new MatrixCursor(projection);
            // Only the selection _id=? with argument 42 yields a row; any other query gets an
            // empty cursor.
            if ("_id=?".equals(selection) && "42".equals(args[0])) {
                cursor.addRow(new Object[]{"/sdcard/DCIM/photo42.jpg"});
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void dataColumnGivesThePathOfTheMatchingRowOrNull() {
        // Registered under media, the authority of the external images URI, so the resolver sends
        // getDataColumn's query to this provider.
        Robolectric.buildContentProvider(MediaProvider.class).create("media");
        Uri images = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        assertEquals("/sdcard/DCIM/photo42.jpg", PathUtils.getDataColumn(home, images, "_id=?", new String[]{"42"}));
        // The empty cursor for id 43 must give null, not an exception.
        assertNull(PathUtils.getDataColumn(home, images, "_id=?", new String[]{"43"}));
    }
}
