package app.wallpaper.gallery;

import android.app.Activity;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.lanlalor.policephotosuit.photoeditor.PoliceUniform.MenPhotoMaker.Activity.MainActivity;

/**
 * The toolbar's drawer toggle on the home screen; MainActivity registers it as a drawer listener.
 */
public class DrawerToggle extends ActionBarDrawerToggle {
    /**
     * The home screen argument is accepted but not kept: the toggle works through the activity.
     */
    public DrawerToggle(MainActivity mainActivity, Activity activity, DrawerLayout drawerLayout, Toolbar toolbar, int openDescription, int closeDescription) {
        super(activity, drawerLayout, toolbar, openDescription, closeDescription);
    }
}
