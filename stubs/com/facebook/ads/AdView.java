// Stand-in for the ad service (no ad network can be reached here): nothing ever loads, so
// isAdLoaded() stays false and no listener is called.
package com.facebook.ads;

import android.content.Context;
import android.widget.LinearLayout;

public class AdView extends LinearLayout implements Ad {
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    public AdViewLoadConfig buildLoadAdConfig() {
        return new AdViewLoadConfig();
    }

    public void loadAd(AdViewLoadConfig config) {
    }

    public static class AdViewLoadConfig {
        public AdViewLoadConfig withAdListener(AdListener listener) {
            return this;
        }

        public AdViewLoadConfig build() {
            return this;
        }
    }
}
