/*
 * Supplies the cells of a picker grid from an array of labels, with the preset index highlighted.
 * getView reuses a recycled TextView when one is offered, and otherwise inflates item_picker. It
 * then sets the text and both colours on every call.
 */
package com.valrorel.wysd.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.valrorel.wysd.R;

/**
 * Grid adapter of the amount / term picker (RangeSelectPopuWindow). The entry at the selected
 * index is drawn in the primary colour with white text, the others white with dark text.
 */
public class TimeAccountSelectAdapter extends BaseAdapter {

    private String[] items;
    private Context context;
    /**
     * An index into items; a value outside 0..length-1, such as -1, highlights no cell.
     */
    private int selected;

    public TimeAccountSelectAdapter(String[] items, Context context, int selected) {
        this.items = items;
        this.context = context;
        this.selected = selected;
    }

    @Override
    public int getCount() {
        // A null array shows an empty grid instead of throwing.
        return items == null ? 0 : items.length;
    }

    @Override
    public Object getItem(int position) {
        // No bounds check beyond the array's own.
        return items[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView tv;
        if (convertView == null) {
            // The layout's root view must be a TextView, or the cast throws; passing false leaves
            // attaching to the grid.
            tv = (TextView) LayoutInflater.from(context).inflate(R.layout.item_picker, parent, false);
        } else {
            tv = (TextView) convertView;
        }
        tv.setText(items[position]);
        // Both branches set both colours, because a recycled view still carries the colours of the
        // cell it showed before.
        if (position == selected) {
            tv.setBackgroundColor(ContextCompat.getColor(context, R.color.colorPrimary));
            tv.setTextColor(Color.WHITE);
        } else {
            tv.setBackgroundColor(Color.WHITE);
            tv.setTextColor(Color.parseColor("#333333"));
        }
        return tv;
    }
}
