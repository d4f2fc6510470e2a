package com.lanlalor.policephotosuit.photoeditor.PoliceUniform.MenPhotoMaker.textStickerDemo;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;

/**
 * Text screen's interstitial. Every callback is empty: TextDemo_Activity asks the ad itself whether
 * it is loaded before showing it.
 */
public class TextAdListener implements com.facebook.ads.InterstitialAdListener {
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
    public TextAdListener(TextDemo_Activity textDemo_activity) {
    }

    @Override // com.facebook.ads.AdListener
    public void onLoggingImpression(Ad ad) {
    }
}
