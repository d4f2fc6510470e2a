package app.wallpaper.gallery;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.lanlalor.policephotosuit.photoeditor.PoliceUniform.MenPhotoMaker.Activity.MyAlbum_Activity;

/**
 * The album's banner. Every callback is empty, so load, error, click and impression events are all
 * ignored.
 */
public class AlbumAdListener implements AdListener {
    @Override // com.facebook.ads.AdListener
    public void onAdClicked(Ad ad) {
    }

    @Override // com.facebook.ads.AdListener
    public void onAdLoaded(Ad ad) {
    }

    @Override // com.facebook.ads.AdListener
    public void onError(Ad ad, AdError adError) {
    }

    /**
     * The activity argument is accepted but not kept.
     */
    public AlbumAdListener(MyAlbum_Activity myAlbum_activity) {
    }

    @Override // com.facebook.ads.AdListener
    public void onLoggingImpression(Ad ad) {
    }
}
