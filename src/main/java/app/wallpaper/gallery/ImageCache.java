package app.wallpaper.gallery;

import android.graphics.Bitmap;

import java.util.ArrayList;

/**
 * Values shared between the screens: the album's file list, the photo being edited, the last
 * saved picture, and the texts and links used to share the app.
 */
public class ImageCache {
    public static ArrayList<String> images = new ArrayList<String>();
    public static Bitmap originalImage;
    public static Bitmap savedImage;
    /** The album's folder under external storage; the editor saves here and the album reads it. */
    public static String folderName = "Police Photo Suit Editor";
    public static String playStoreUrl = "https://play.google.com/store/search?q=photo%20suit%20editor&c=apps";
    public static String shareMessage = "Dress up your photo in a police suit with Police Photo Suit Editor: "
            + "https://play.google.com/store/apps/details?id=com.lanlalor.policephotosuit.photoeditor.PoliceUniform.MenPhotoMaker";
    public static String creatorName = "Police Photo Suit Editor";
}
