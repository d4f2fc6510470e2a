// Stand-in for the ad service (no ad network can be reached here): nothing ever loads, so
// isAdLoaded() stays false and no listener is called.
package com.facebook.ads;

public interface InterstitialAdListener extends AdListener {
    void onInterstitialDisplayed(Ad ad);

    void onInterstitialDismissed(Ad ad);
}
