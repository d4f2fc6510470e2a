// Stand-in for the colour-picker library (not served by the registries here): the picker dialog's
// positive button, handed the picked colour and all the colours that the dialog holds.
package com.flask.colorpicker.builder;

import android.content.DialogInterface;

public interface ColorPickerClickListener {
    void onClick(DialogInterface dialog, int selectedColor, Integer[] allColors);
}
