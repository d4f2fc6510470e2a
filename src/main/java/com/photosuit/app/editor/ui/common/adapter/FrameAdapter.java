/*
 * Adapter that fills a grid with fixed-size square cells, one drawable resource id per cell.
 */
package com.photosuit.app.editor.ui.common.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.util.ArrayList;

/**
 * Grid cells that show the given drawables, one a cell, in list order.
 */
public class FrameAdapter extends BaseAdapter {
    public final Context context;
    public final ArrayList<Integer> drawableIds;

    public FrameAdapter(Context context, ArrayList<Integer> drawableIds) {
        this.context = context;
        this.drawableIds = drawableIds;
    }

    @Override
    public int getCount() {
        return drawableIds.size();
    }

    @Override
    public Object getItem(int position) {
        return drawableIds.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled cells are reused; size, scale type and image are all set again below.
        ImageView imageView = convertView == null ? new ImageView(context) : (ImageView) convertView;
        // The 80 dp cell size in pixels, for example 160 at density 2.
        int size = (int) (80 * context.getResources().getDisplayMetrics().density);
        // AbsListView layout params are the kind a grid's children take.
        imageView.setLayoutParams(new AbsListView.LayoutParams(size, size));
        // FIT_CENTER keeps each drawable's proportions inside the square cell.
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setImageResource(drawableIds.get(position));
        return imageView;
    }
}
