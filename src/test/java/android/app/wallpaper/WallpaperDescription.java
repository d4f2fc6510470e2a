package android.app.wallpaper;

/**
 * Robolectric 4.18.1's WallpaperManager shadow names this Android 16 class in its methods; the
 * SDK 35 jar lacks it, so the shadow cannot load. This empty class lets it load; nothing calls it.
 */
public final class WallpaperDescription {
}
