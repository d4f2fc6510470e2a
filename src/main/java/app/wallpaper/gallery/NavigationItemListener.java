/*
 * Handles taps in the drawer menu by routing two items to the home screen's own click handler and
 * sending a share intent for the third. It needs MainActivity's public myWorkButton and
 * drawerLayout, and a view with id llMore in its layout.
 */
package app.wallpaper.gallery;

import android.content.Intent;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.core.view.GravityCompat;

import com.google.android.material.navigation.NavigationView;
import com.lanlalor.policephotosuit.photoeditor.PoliceUniform.MenPhotoMaker.Activity.MainActivity;
import com.lanlalor.policephotosuit.photoeditor.PoliceUniform.MenPhotoMaker.R;

/**
 * The drawer's menu. "My work" and "More apps" do what the home screen's buttons do, "Share" shares
 * the app's message; the drawer closes after every tap.
 */
public class NavigationItemListener implements NavigationView.OnNavigationItemSelectedListener {
    public final MainActivity activity;

    public NavigationItemListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            case R.id.nav_mywork:
                // The tap reuses the activity's onClick with the button itself, so any change to
                // that button's handling applies here too.
                activity.onClick(activity.myWorkButton);
                break;
            case R.id.nav_more:
                activity.onClick(activity.findViewById(R.id.llMore));
                break;
            case R.id.nav_share:
                // A plain-text send, wrapped in a chooser so the user picks the app each time.
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_TEXT, ImageCache.shareMessage);
                activity.startActivity(Intent.createChooser(intent, "Share App using"));
                break;
        }
        // The drawer closes for every item, including ids that match no case.
        activity.drawerLayout.closeDrawer(GravityCompat.START);
        // True marks the item as handled, so the menu shows it as selected.
        return true;
    }
}
