// Stand-in for the colour-picker library (not served by the registries here): builds an AlertDialog
// that holds a ColorPickerView and, when asked, a field that shows the colour as #AARRGGBB and takes
// a typed one.
package com.flask.colorpicker.builder;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.OnColorChangedListener;

public class ColorPickerDialogBuilder {
    private final AlertDialog.Builder builder;
    private final ColorPickerView colorPickerView;
    private final EditText colorEdit;
    private boolean colorEditShown;

    private ColorPickerDialogBuilder(Context context) {
        builder = new AlertDialog.Builder(context);
        colorPickerView = new ColorPickerView(context);
        colorEdit = new EditText(context);
        colorEdit.setSingleLine();
    }

    public static ColorPickerDialogBuilder with(Context context) {
        return new ColorPickerDialogBuilder(context);
    }

    public ColorPickerDialogBuilder initialColor(int color) {
        colorPickerView.setSelectedColor(color);
        return this;
    }

    /** The flower wheel is the one kind that this stand-in draws. */
    public ColorPickerDialogBuilder wheelType(ColorPickerView.WHEEL_TYPE wheelType) {
        // The argument is ignored here, unlike the library, which chooses a flower or circle
        // renderer from it; every dialog built by this stub draws the same dot wheel.
        return this;
    }

    public ColorPickerDialogBuilder density(int density) {
        colorPickerView.setDensity(density);
        return this;
    }

    public ColorPickerDialogBuilder setOnColorChangedListener(OnColorChangedListener listener) {
        colorPickerView.addOnColorChangedListener(listener);
        return this;
    }

    public ColorPickerDialogBuilder setPositiveButton(CharSequence text, final ColorPickerClickListener listener) {
        builder.setPositiveButton(text, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                int color = colorPickerView.getSelectedColor();
                listener.onClick(dialog, color, new Integer[]{color});
            }
        });
        return this;
    }

    public ColorPickerDialogBuilder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
        builder.setNegativeButton(text, listener);
        return this;
    }

    public ColorPickerDialogBuilder showColorEdit(boolean show) {
        colorEditShown = show;
        return this;
    }

    public ColorPickerDialogBuilder setColorEditTextColor(int color) {
        colorEdit.setTextColor(color);
        return this;
    }

    private static Integer parse(String text) {
        try {
            return Color.parseColor(text);
        } catch (IllegalArgumentException notYetAColour) {
            return null;
        }
    }

    public AlertDialog build() {
        LinearLayout layout = new LinearLayout(colorPickerView.getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(colorPickerView);
        if (colorEditShown) {
            colorEdit.setText(String.format("#%08X", colorPickerView.getSelectedColor()));
            colorEdit.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    Integer typed = parse(s.toString());
                    if (typed != null) {
                        colorPickerView.setSelectedColor(typed);
                    }
                }
            });
            colorPickerView.addOnColorChangedListener(new OnColorChangedListener() {
                @Override
                public void onColorChanged(int selectedColor) {
                    Integer typed = parse(colorEdit.getText().toString());
                    if (typed == null || typed != selectedColor) {
                        colorEdit.setText(String.format("#%08X", selectedColor));
                    }
                }
            });
            layout.addView(colorEdit);
        }
        builder.setView(layout);
        return builder.create();
    }
}
