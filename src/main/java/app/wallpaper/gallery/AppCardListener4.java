/*
 * Fourth home card's listener: the first card's click behaviour, pointed at its own store search
 * link.
 */
package app.wallpaper.gallery;

import com.lanlalor.policephotosuit.photoeditor.PoliceUniform.MenPhotoMaker.Activity.MainActivity;

/**
 * Home card 4: opens its store link.
 */
public class AppCardListener4 extends AppCardListener1 {
    public AppCardListener4(MainActivity mainActivity) {
        // The parent's onClick opens this link, or shows a toast when no app can view it.
        super(mainActivity, "https://play.google.com/store/search?q=woman%20suit&c=apps");
    }
}
