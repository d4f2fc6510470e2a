// Stand-in for the ad service (no ad network can be reached here): nothing ever loads, so
// isAdLoaded() stays false and no listener is called.
package com.facebook.ads;

public interface AdListener {
    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);
}
