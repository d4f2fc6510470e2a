// Stand-in for the colour-picker library (not served by the registries here): a wheel of colour
// dots, hue by angle and saturation by ring, `density` dots a ring; a touch picks the nearest dot
// and the centre shows the picked colour.
package com.flask.colorpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class ColorPickerView extends View {
    /**
     * This stub offers only FLOWER, unlike the colour-picker library, which also has a CIRCLE
     * wheel type.
     */
    public enum WHEEL_TYPE { FLOWER }

    private static final int RINGS = 4;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<OnColorChangedListener> listeners = new ArrayList<>();
    private int density = 10;
    private int selectedColor = Color.WHITE;

    public ColorPickerView(Context context) {
        super(context);
    }

    public void setDensity(int density) {
        this.density = density;
        invalidate();
    }

    public void addOnColorChangedListener(OnColorChangedListener listener) {
        listeners.add(listener);
    }

    public int getSelectedColor() {
        return selectedColor;
    }

    public void setSelectedColor(int color) {
        if (color == selectedColor) {
            return;
        }
        selectedColor = color;
        invalidate();
        for (OnColorChangedListener listener : listeners) {
            listener.onColorChanged(color);
        }
    }

    private int colorAt(int ring, int dot) {
        return Color.HSVToColor(new float[]{360f * dot / density, (ring + 1f) / RINGS, 1f});
    }

    private float ringStep() {
        return getWidth() / 2f / (RINGS + 1);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(size, size);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centre = getWidth() / 2f, step = ringStep();
        for (int ring = 0; ring < RINGS; ring++) {
            for (int dot = 0; dot < density; dot++) {
                double angle = 2 * Math.PI * dot / density;
                paint.setColor(colorAt(ring, dot));
                canvas.drawCircle(centre + (float) ((ring + 1) * step * Math.cos(angle)),
                        centre + (float) ((ring + 1) * step * Math.sin(angle)), step / 3, paint);
            }
        }
        paint.setColor(selectedColor);
        canvas.drawCircle(centre, centre, step / 2, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float dx = event.getX() - getWidth() / 2f, dy = event.getY() - getWidth() / 2f;
        int ring = Math.round((float) Math.hypot(dx, dy) / ringStep()) - 1;
        if (ring >= 0 && ring < RINGS) {
            int dot = (int) Math.round(Math.atan2(dy, dx) / (2 * Math.PI) * density);
            setSelectedColor(colorAt(ring, (dot + density) % density));
        }
        return true;
    }
}
