// Stand-in for the ad service (no ad network can be reached here): nothing ever loads, so
// isAdLoaded() stays false and no listener is called.
package com.facebook.ads;

import android.content.Context;

public class NativeAd implements Ad {
    public NativeAd(Context context, String placementId) {
    }

    public NativeLoadAdConfig buildLoadAdConfig() {
        return new NativeLoadAdConfig();
    }

    public void loadAd(NativeLoadAdConfig config) {
    }

    public static class NativeLoadAdConfig {
        public NativeLoadAdConfig withAdListener(NativeAdListener listener) {
            return this;
        }

        public NativeLoadAdConfig build() {
            return this;
        }
    }
}
