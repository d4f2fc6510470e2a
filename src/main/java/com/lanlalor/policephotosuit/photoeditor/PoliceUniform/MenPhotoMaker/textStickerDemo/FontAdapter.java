/*
 * Adapter for the font picker grid. Every cell draws the same sample text in its own typeface, so
 * the grid shows the choice rather than content.
 */
package com.lanlalor.policephotosuit.photoeditor.PoliceUniform.MenPhotoMaker.textStickerDemo;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Font grid cells: a sample in each typeface, in list order, so cell N shows fonts[N].
 */
public class FontAdapter extends BaseAdapter {
    public final Context context;
    public final ArrayList<Typeface> fonts;

    public FontAdapter(Context context, ArrayList<Typeface> fonts) {
        this.context = context;
        this.fonts = fonts;
    }

    @Override
    public int getCount() {
        return fonts.size();
    }

    @Override
    public Object getItem(int position) {
        return fonts.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so a click's id equals the index into fonts.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled cell is reused as it is; every property below is set again, so it never keeps
        // an earlier typeface.
        TextView sample = convertView == null ? new TextView(context) : (TextView) convertView;
        sample.setText("Abc");
        sample.setTextSize(22);
        sample.setTextColor(Color.WHITE);
        sample.setGravity(Gravity.CENTER);
        // Padding is in raw pixels, not dp, so cells look shorter on dense screens.
        sample.setPadding(0, 16, 0, 16);
        sample.setTypeface(fonts.get(position));
        return sample;
    }
}
