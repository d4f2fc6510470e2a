package app.wallpaper.gallery;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.lanlalor.policephotosuit.photoeditor.PoliceUniform.MenPhotoMaker.Activity.MainActivity;

/**
 * Home screen's native ad. Every callback is empty, so load, media, error, click and impression
 * events are all ignored.
 */
public class NativeAdListener implements com.facebook.ads.NativeAdListener {
    @Override // com.facebook.ads.NativeAdListener
    public void onMediaDownloaded(Ad ad) {
    }

    @Override // com.facebook.ads.AdListener
    public void onError(Ad ad, AdError adError) {
    }

    @Override // com.facebook.ads.AdListener
    public void onAdLoaded(Ad ad) {
    }

    @Override // com.facebook.ads.AdListener
    public void onAdClicked(Ad ad) {
    }

    /**
     * The activity argument is accepted but not kept.
     */
    public NativeAdListener(MainActivity mainActivity) {
    }

    @Override // com.facebook.ads.AdListener
    public void onLoggingImpression(Ad ad) {
    }
}
