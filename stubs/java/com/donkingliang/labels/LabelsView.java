/*
 * Stand-in for the LabelsView API: a ViewGroup showing a list of text labels side by side, wrapping
 * onto a new line when a row is full. Written from its caller (CreditCardListAdapter:
 * setLabels(List<String>)) and its use in item_credit_card.xml; no custom XML attributes.
 */
package com.donkingliang.labels;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

public class LabelsView extends ViewGroup {

    private static final int TEXT_COLOR = Color.parseColor("#FF666666");
    private static final int BORDER_COLOR = Color.parseColor("#FFCCCCCC");

    /** Gap between labels in a row and between rows, in px. */
    private final int mWordMargin;
    private final int mLineMargin;

    public LabelsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Margins are fixed and attrs only reaches the superclass, whereas the library's
        // LabelsView reads margins and label style from its XML attributes.
        mWordMargin = dp(6);
        mLineMargin = dp(4);
    }

    /**
     * Replaces the shown labels with one TextView per string, in order.
     */
    public void setLabels(List<String> labels) {
        removeAllViews();
        if (labels != null) {
            for (String label : labels) {
                addView(createLabel(label));
            }
        }
    }

    private TextView createLabel(String text) {
        TextView label = new TextView(getContext());
        label.setText(text);
        label.setTextColor(TEXT_COLOR);
        label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        label.setGravity(Gravity.CENTER);
        label.setSingleLine(true);
        label.setPadding(dp(6), dp(2), dp(6), dp(2));
        GradientDrawable border = new GradientDrawable();
        border.setCornerRadius(dp(2));
        border.setStroke(Math.max(1, dp(1) / 2), BORDER_COLOR);
        label.setBackgroundDrawable(border);
        label.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        return label;
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        // Room for one row; unbounded when the parent gives no width.
        int maxRowWidth = widthMode == MeasureSpec.UNSPECIFIED
                ? Integer.MAX_VALUE : widthSize - getPaddingLeft() - getPaddingRight();

        int rowWidth = 0;
        int rowHeight = 0;
        int contentWidth = 0;
        int contentHeight = 0;
        boolean firstRow = true;
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();
            if (rowWidth > 0 && rowWidth + mWordMargin + childWidth > maxRowWidth) {
                // Row full: close it and start the next one with this label.
                contentWidth = Math.max(contentWidth, rowWidth);
                contentHeight += (firstRow ? 0 : mLineMargin) + rowHeight;
                firstRow = false;
                rowWidth = 0;
                rowHeight = 0;
            }
            rowWidth += (rowWidth > 0 ? mWordMargin : 0) + childWidth;
            rowHeight = Math.max(rowHeight, childHeight);
        }
        if (rowWidth > 0) {
            contentWidth = Math.max(contentWidth, rowWidth);
            contentHeight += (firstRow ? 0 : mLineMargin) + rowHeight;
        }

        int width = resolveSize(contentWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int height = resolveSize(contentHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int maxRight = r - l - getPaddingRight();
        int x = left;
        int y = getPaddingTop();
        int rowHeight = 0;
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();
            if (x > left && x + childWidth > maxRight) {
                x = left;
                y += rowHeight + mLineMargin;
                rowHeight = 0;
            }
            child.layout(x, y, x + childWidth, y + childHeight);
            x += childWidth + mWordMargin;
            rowHeight = Math.max(rowHeight, childHeight);
        }
    }
}
