// Stand-in for the colour-picker library (not served by the registries here): told of every colour
// that the picker selects.
package com.flask.colorpicker;

public interface OnColorChangedListener {
    void onColorChanged(int selectedColor);
}
