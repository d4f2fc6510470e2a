package app.photo.editor.shared.core.helper.touch;

/**
 * Pans and zooms the layout it is set on: the same gestures as PhotoTouchListener.
 */
public class ZoomPanTouchListener extends PhotoTouchListener {
}
