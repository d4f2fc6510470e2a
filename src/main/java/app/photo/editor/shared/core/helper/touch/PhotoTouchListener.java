package app.photo.editor.shared.core.helper.touch;

import android.view.MotionEvent;
import android.view.View;

/**
 * Moves the touched view with one finger and scales it with two. Distances are taken on the
 * screen, so moving or scaling the view does not feed back into the gesture.
 */
public class PhotoTouchListener implements View.OnTouchListener {
    private float startRawX, startRawY, startTranslationX, startTranslationY;
    private float startSpacing, startScale;
    private boolean pinched;

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startDrag(view, event);
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                startSpacing = spacing(view, event);
                startScale = view.getScaleX();
                break;
            case MotionEvent.ACTION_MOVE:
                if (event.getPointerCount() > 1 && startSpacing > 0) {
                    float scale = startScale * spacing(view, event) / startSpacing;
                    view.setScaleX(scale);
                    view.setScaleY(scale);
                } else if (event.getPointerCount() == 1) {
                    if (pinched) {
                        // The finger left after a pinch drags on from where it is now.
                        startDrag(view, event);
                    }
                    view.setTranslationX(startTranslationX + event.getRawX() - startRawX);
                    view.setTranslationY(startTranslationY + event.getRawY() - startRawY);
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                startSpacing = 0;
                pinched = true;
                break;
        }
        return true;
    }

    private void startDrag(View view, MotionEvent event) {
        startRawX = event.getRawX();
        startRawY = event.getRawY();
        startTranslationX = view.getTranslationX();
        startTranslationY = view.getTranslationY();
        pinched = false;
    }

    /** The two fingers' distance on the screen: the view's own coordinates shrink as it scales. */
    private static float spacing(View view, MotionEvent event) {
        float dx = event.getX(0) - event.getX(1);
        float dy = event.getY(0) - event.getY(1);
        return (float) Math.hypot(dx, dy) * view.getScaleX();
    }
}
