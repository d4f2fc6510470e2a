package com.lanlalor.policephotosuit.photoeditor.PoliceUniform.MenPhotoMaker.textStickerDemo;

import app.wallpaper.gallery.InterstitialAdListener;

/**
 * Text screen's interstitial: the same listener as the home screen's, every callback empty.
 * TextDemo_Activity asks the ad itself whether it is loaded before showing it.
 */
public class TextAdListener extends InterstitialAdListener {
    /**
     * The activity argument is accepted but not kept, like the home screen's.
     */
    public TextAdListener(TextDemo_Activity textDemo_activity) {
        super(null);
    }
}
