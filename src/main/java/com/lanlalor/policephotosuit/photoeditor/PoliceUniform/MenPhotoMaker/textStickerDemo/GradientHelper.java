package com.lanlalor.policephotosuit.photoeditor.PoliceUniform.MenPhotoMaker.textStickerDemo;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Shader;

import java.util.Random;

/**
 * Random makings for a gradient over an area of the given size: colours and a tile mode.
 * The tile modes fill the whole area; DECAL would leave text outside a gradient's circle unseen.
 */
public class GradientHelper {
    public final Point size;
    public final Random random = new Random();

    public GradientHelper(Context context, Point size) {
        this.size = size;
    }

    /** Two to four opaque colours, each of random red, green and blue. */
    public int[] randomColors() {
        int[] colors = new int[2 + random.nextInt(3)];
        for (int i = 0; i < colors.length; i++) {
            colors[i] = Color.rgb(random.nextInt(256), random.nextInt(256), random.nextInt(256));
        }
        return colors;
    }

    public Shader.TileMode randomTileMode() {
        Shader.TileMode[] modes = {Shader.TileMode.CLAMP, Shader.TileMode.REPEAT, Shader.TileMode.MIRROR};
        return modes[random.nextInt(modes.length)];
    }
}
