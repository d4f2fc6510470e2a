/*
 * Lets the user rub pixels out of the editor's picture. onCreate makes a mutable copy and a canvas
 * over it. Each touch event, moves included, punches a transparent circle into that copy, so a
 * drag leaves a trail. Only the done button swaps the copy into
 * ImageEditing_Activity.originalBitmap.
 */
package com.lanlalor.policephotosuit.photoeditor.PoliceUniform.MenPhotoMaker.Activity;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.lanlalor.policephotosuit.photoeditor.PoliceUniform.MenPhotoMaker.R;

/**
 * Eraser. A touch clears a round spot of a copy of ImageEditing_Activity.originalBitmap; done
 * writes the copy back and returns, back returns with the original untouched.
 */
public class Erase_Activity extends AppCompatActivity implements View.OnClickListener, View.OnTouchListener {

    public ImageView eraseImage;
    public Bitmap erasedBitmap;
    public Canvas eraseCanvas;
    /**
     * onCreate sets a CLEAR transfer mode on this paint, so circles drawn with it make pixels
     * transparent instead of painting colour.
     */
    public final Paint erasePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_erase);
        // Erasing a copy keeps the shared bitmap intact until done. ARGB_8888 keeps an alpha
        // channel for the cleared pixels, and Canvas needs a mutable bitmap.
        erasedBitmap = ImageEditing_Activity.originalBitmap.copy(Bitmap.Config.ARGB_8888, true);
        eraseCanvas = new Canvas(erasedBitmap);
        erasePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        eraseImage = findViewById(R.id.erase_image);
        eraseImage.setImageBitmap(erasedBitmap);
        eraseImage.setOnTouchListener(this);
        findViewById(R.id.erase_back).setOnClickListener(this);
        findViewById(R.id.erase_done).setOnClickListener(this);
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // The touch is on the view; the image matrix's inverse takes it, and the brush, onto the
        // bitmap's own pixels.
        Matrix toBitmap = new Matrix();
        eraseImage.getImageMatrix().invert(toBitmap);
        float[] point = {event.getX(), event.getY()};
        toBitmap.mapPoints(point);
        // A 20 dp brush on screen becomes bitmap pixels. At density 2 that is 40 px; if the image
        // is shown at half size, the inverse matrix doubles it to 80.
        float radius = toBitmap.mapRadius(20 * getResources().getDisplayMetrics().density);
        eraseCanvas.drawCircle(point[0], point[1], radius, erasePaint);
        eraseImage.invalidate();
        return true;
    }

    @Override
    public void onClick(View view) {
        // Any other registered click, that is back, finishes without setting a result, so the
        // caller sees a cancel.
        if (view.getId() == R.id.erase_done) {
            ImageEditing_Activity.originalBitmap = erasedBitmap;
            setResult(RESULT_OK);
        }
        finish();
    }
}
