/*
 * Runs MyAlbum_Activity under Robolectric against real files in the album folder. The tests cover
 * which files the grid lists and in what order, and how the read-permission request acts on grant,
 * cancel and denial. They also cover what the full-screen dialog and a row's overflow menu do for
 * share, wallpaper and delete. Each test writes its own files, builds the activity with setup,
 * clicks views by id and reads the outcome through shadows.
 */
package com.lanlalor.policephotosuit.photoeditor.PoliceUniform.MenPhotoMaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;

import app.wallpaper.gallery.ImageCache;

import com.lanlalor.policephotosuit.photoeditor.PoliceUniform.MenPhotoMaker.Activity.MyAlbum_Activity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class AlbumTest {

    private File folder;

    @Before
    public void albumFolder() throws Exception {
        // ImageCache.images is static, so a list left by an earlier test would leak into the next
        // test's counts; clearing it, and the provider roots, gives each test a fresh start.
        Pictures.forgetFileProviderRoots();
        ImageCache.images.clear();
        // The same folder the editor saves into, under external storage.
        folder = new File(android.os.Environment.getExternalStorageDirectory(), ImageCache.folderName);
    }

    private void grantRead() {
        // Granting before the activity is built makes it load the folder at once instead of
        // asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    private File picture(String name) throws Exception {
        // The 40 passed as the first size argument is what the wallpaper check later expects as
        // the bitmap width.
        return Pictures.write(folder, name, Pictures.png(40, 30));
    }

    private MyAlbum_Activity album() {
        // setup creates, starts and resumes the activity, so the grid is laid out and getChildAt
        // finds rows.
        return Robolectric.buildActivity(MyAlbum_Activity.class).setup().get();
    }

    private View row(MyAlbum_Activity album, int position) {
        // getChildAt counts rows on screen; the few files used here all fit.
        return ((GridView) album.findViewById(R.id.lstList)).getChildAt(position);
    }

    private Dialog openFullScreen(MyAlbum_Activity album, int position) {
        row(album, position).findViewById(R.id.imgIcon).performClick();
        // Clicking the icon opens a dialog, taken as the latest one shown.
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void gridListsPicturesOverOneKilobyteLastNameFirstAndBackFinishes() throws Exception {
        grantRead();
        File a = picture("20260101_100000.jpg");
        File b = picture("20260102_100000.png");
        File c = picture("20260103_100000.jpeg");
        // A 100-byte .jpg and a 4000-byte .txt must both be left out: the first is too small, the
        // second has no picture extension.
        Pictures.write(folder, "20260104_100000.jpg", new byte[100]);
        Pictures.write(folder, "20260105_100000.txt", new byte[4000]);
        MyAlbum_Activity album = album();

        // The names sort later-first, so c, written last, leads.
        assertEquals(Arrays.asList(c.getPath(), b.getPath(), a.getPath()), album.albumAdapter.imagePaths);
        assertEquals(View.VISIBLE, album.albumGrid.getVisibility());
        album.findViewById(R.id.back).performClick();
        assertTrue(album.isFinishing());
    }

    @Test
    public void emptyFolderHidesTheGrid() {
        grantRead();
        // With no pictures the grid is INVISIBLE, not GONE.
        assertEquals(View.INVISIBLE, album().albumGrid.getVisibility());
    }

    @Test
    public void withoutReadPermissionItAsksAndAGrantLoadsTheList() throws Exception {
        picture("20260101_100000.jpg");
        MyAlbum_Activity album = album();
        // The result calls below must pass this same request code, 5.
        assertEquals(5, shadowOf(album).getLastRequestedPermission().requestCode);
        assertTrue(ImageCache.images.isEmpty());

        grantRead();
        album.onRequestPermissionsResult(5, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(1, ImageCache.images.size());
    }

    @Test
    public void aCancelOrADenialForGoodAsksNoMoreAndAPlainDenialAsksAgain() {
        ActivityController<MyAlbum_Activity> controller = Robolectric.buildActivity(MyAlbum_Activity.class).setup();
        MyAlbum_Activity album = controller.get();
        String[] read = {Manifest.permission.READ_EXTERNAL_STORAGE};
        ShadowActivity.PermissionsRequest asked = shadowOf(album).getLastRequestedPermission();

        album.onRequestPermissionsResult(5, new String[0], new int[0]);
        album.onRequestPermissionsResult(5, read, new int[]{PackageManager.PERMISSION_DENIED});
        controller.pause().resume();
        // Same request object means no new request was made.
        assertSame(asked, shadowOf(album).getLastRequestedPermission());

        // With a rationale to show, a denial is a plain one and the activity asks again.
        shadowOf(album.getPackageManager()).setShouldShowRequestPermissionRationale(read[0], true);
        // Android ends the request before it hands on its result; Robolectric leaves it open
        ReflectionHelpers.setField(album, "mHasCurrentPermissionsRequest", false);
        album.onRequestPermissionsResult(5, read, new int[]{PackageManager.PERMISSION_DENIED});
        assertNotSame(asked, shadowOf(album).getLastRequestedPermission());
    }

    @Test
    public void fullScreenShowsThePictureSharesItAndSetsItAsWallpaper() throws Exception {
        grantRead();
        picture("20260101_100000.jpg");
        File shown = picture("20260102_100000.jpg");
        MyAlbum_Activity album = album();

        // Row 0 holds the later-named file, the one expected on screen.
        Dialog fullScreen = openFullScreen(album, 0);
        assertNotNull(((ImageView) fullScreen.findViewById(R.id.imgDisplay)).getDrawable());
        fullScreen.findViewById(R.id.imgShare).performClick();
        Intent chooser = shadowOf(album).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the send intent; the stream is a provider content uri, not a file
        // path.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        Uri stream = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.lanlalor.policephotosuit.photoeditor.PoliceUniform.MenPhotoMaker.provider", stream.getAuthority());
        assertTrue(stream.getPath().endsWith(shown.getName()));
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith(ImageCache.shareMessage));
        // Sharing also closes the full-screen dialog.
        assertFalse(fullScreen.isShowing());

        // A fresh dialog is opened because sharing closed the first.
        openFullScreen(album, 0).findViewById(R.id.imgSetAs).performClick();
        assertEquals("Wallpaper Set", ShadowToast.getTextOfLatestToast());
        // Width 40 shows the album file itself became the system wallpaper.
        assertEquals(40, shadowOf(WallpaperManager.getInstance(album)).getBitmap(WallpaperManager.FLAG_SYSTEM).getWidth());
    }

    @Test
    public void fullScreenDeleteAsksFirstNoKeepsYesDeletesTheLast() throws Exception {
        grantRead();
        File only = picture("20260101_100000.jpg");
        MyAlbum_Activity album = album();

        Dialog fullScreen = openFullScreen(album, 0);
        fullScreen.findViewById(R.id.imgDelete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.delete_no).performClick();
        assertTrue(only.exists());
        // No keeps both the file and its row.
        assertEquals(1, album.albumAdapter.getCount());

        // The same dialog is still showing after No, so it is clicked again.
        fullScreen.findViewById(R.id.imgDelete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.delete_yes).performClick();
        assertFalse(only.exists());
        assertEquals(0, album.albumAdapter.getCount());
        // Deleting the last picture shows the empty-album toast and closes the dialog.
        assertEquals("No Image Found..", ShadowToast.getTextOfLatestToast());
        assertFalse(fullScreen.isShowing());
    }

    private void deleteFromOverflow(MyAlbum_Activity album, int position, int answer) {
        row(album, position).findViewById(R.id.overflow).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // The popup's list is found inside its content view; its first entry must read Delete.
        ListView menu = TestViews.first(popup.getContentView(), ListView.class);
        assertEquals("Delete", menu.getAdapter().getItem(0).toString());
        // An item click at position 0 picks Delete without a touch event.
        menu.performItemClick(null, 0, 0);
        ShadowDialog.getLatestDialog().findViewById(answer).performClick();
    }

    @Test
    public void overflowMenuDeleteAsksThenYesDeletesThatRowAndNoKeepsIt() throws Exception {
        grantRead();
        File older = picture("20260101_100000.jpg");
        File newer = picture("20260102_100000.jpg");
        MyAlbum_Activity album = album();

        // Row 1 is the older file, because the newer name sorts first.
        deleteFromOverflow(album, 1, R.id.delete_no);
        assertTrue(older.exists());
        assertEquals(2, album.albumAdapter.getCount());

        deleteFromOverflow(album, 1, R.id.delete_yes);
        assertFalse(older.exists());
        assertTrue(newer.exists());
        // Only the newer path remains in the adapter.
        assertEquals(Arrays.asList(newer.getPath()), album.albumAdapter.imagePaths);
    }
}
