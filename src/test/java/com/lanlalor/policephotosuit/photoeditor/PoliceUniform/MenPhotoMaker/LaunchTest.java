/*
 * Checks that the package manager's launch intent for the app opens MainActivity. It then drives
 * that activity through its whole start-up with Robolectric and checks the views a user first
 * meets. After the checks it draws the window's decor view into an ARGB bitmap and writes it out
 * as a PNG, so the one test both verifies and records the home screen.
 */
package com.lanlalor.policephotosuit.photoeditor.PoliceUniform.MenPhotoMaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.lanlalor.policephotosuit.photoeditor.PoliceUniform.MenPhotoMaker.Activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Starts the activity that the manifest's launcher entry names, as a person's tap on the icon does,
 * checks the home screen that it shows and saves that screen as target/home-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void launcherStartsHomeScreenAndSavesItsPicture() throws Exception {
        // The intent comes from the package manager rather than from naming the class, so the next
        // assertion fails if the manifest's launcher entry points at another activity.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        // setup() runs create, start, post-create and resume and makes the activity visible, so
        // the window is attached and the views looked up below can be found.
        Activity home = Robolectric.buildActivity(MainActivity.class, launch).setup().get();

        Toolbar toolbar = home.findViewById(R.id.toolbar);
        assertNotNull(toolbar.getNavigationIcon());
        assertTrue(home.findViewById(R.id.drawer) instanceof DrawerLayout);
        assertTrue(home.findViewById(R.id.navigation_view) instanceof NavigationView);
        // Only the presence of a click listener is checked, for these eight cards and for the
        // three buttons below, not what a tap on them does.
        int[] cards = {R.id.app1, R.id.app2, R.id.app3, R.id.app4, R.id.app5, R.id.app6, R.id.app7, R.id.app8};
        for (int card : cards) {
            assertTrue(home.findViewById(card).hasOnClickListeners());
        }
        for (int button : new int[]{R.id.start, R.id.mywork, R.id.llMore}) {
            assertTrue(home.findViewById(button).hasOnClickListeners());
        }

        View screen = home.getWindow().getDecorView();
        // Bitmap.createBitmap throws if the width or height is zero, so this relies on the decor
        // view having been given a size by the time setup() returned.
        Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(picture));
        // The target folder is not created here; if it is missing from the working directory,
        // FileOutputStream throws FileNotFoundException, which fails the test after all checks
        // have passed.
        try (FileOutputStream out = new FileOutputStream(new File("target", "home-screen.png"))) {
            // PNG is lossless, so the quality value 100 has no effect on the output.
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
