package app.wallpaper.gallery;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.lanlalor.policephotosuit.photoeditor.PoliceUniform.MenPhotoMaker.Activity.MainActivity;

/**
 * Home card 1. Each card opens its own store link, the way the home screen's "More" does;
 * AppCardListener2..8 are this listener with their own link.
 */
public class AppCardListener1 implements View.OnClickListener {
    public final MainActivity activity;
    public final String storeLink;

    public AppCardListener1(MainActivity mainActivity) {
        this(mainActivity, "https://play.google.com/store/search?q=police%20suit&c=apps");
    }

    public AppCardListener1(MainActivity mainActivity, String storeLink) {
        this.activity = mainActivity;
        this.storeLink = storeLink;
    }

    @Override
    public void onClick(View view) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(storeLink)));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
        }
    }
}
