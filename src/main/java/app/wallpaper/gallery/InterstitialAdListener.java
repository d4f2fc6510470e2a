package app.wallpaper.gallery;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.lanlalor.policephotosuit.photoeditor.PoliceUniform.MenPhotoMaker.Activity.MainActivity;

/**
 * Home screen's interstitial. Every callback is empty: MainActivity asks the ad itself whether it
 * is loaded before showing it.
 */
public class InterstitialAdListener implements com.facebook.ads.InterstitialAdListener {
    @Override // com.facebook.ads.InterstitialAdListener
    public void onInterstitialDisplayed(Ad ad) {
    }

    @Override // com.facebook.ads.InterstitialAdListener
    public void onInterstitialDismissed(Ad ad) {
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
    public InterstitialAdListener(MainActivity mainActivity) {
    }

    @Override // com.facebook.ads.AdListener
    public void onLoggingImpression(Ad ad) {
    }
}
