/*
 * An EditText that shows a clear icon as its right compound drawable only while it is focused and
 * not empty, and empties itself when the icon is tapped. Focus changes, text changes and the
 * constructor all call updateClearIcon, which is the single place that decides whether the icon
 * shows. onTouchEvent treats any release inside the right padding strip as a tap on the icon.
 */
package com.valrorel.wysd.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.valrorel.wysd.R;

/**
 * EditText with a clear button on the right. The button shows while the field has focus and
 * text; tapping it empties the field.
 */
public class ClearEditText extends AppCompatEditText {

    private Drawable mClearDrawable;

    public ClearEditText(Context context, AttributeSet attrs) {
        // Passes the platform EditText style attribute so the field looks like a normal EditText
        // when inflated from XML.
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mClearDrawable = ContextCompat.getDrawable(context, R.drawable.ic_clear_edit);
        // Bounds are required because setCompoundDrawables uses a drawable's bounds as they are.
        // Without this the icon would have zero size.
        mClearDrawable.setBounds(0, 0, mClearDrawable.getIntrinsicWidth(), mClearDrawable.getIntrinsicHeight());
        // Puts the right drawable into its starting state: hidden, since a new view has no focus.
        updateClearIcon();
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, android.graphics.Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        // Losing focus hides the icon even when text remains.
        updateClearIcon();
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // Also called from the super constructor, before mClearDrawable is set.
        if (mClearDrawable != null) {
            updateClearIcon();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Index 2 is the right drawable, so taps count only while the icon is showing.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null) {
            // The strip runs from the inner edge of the icon area to the outer padding. For
            // example, with width 300, total right padding 60 and plain right padding 12, the
            // strip is x from 240 to 288.
            int left = getWidth() - getTotalPaddingRight();
            int right = getWidth() - getPaddingRight();
            if (event.getX() >= left && event.getX() <= right) {
                // onTextChanged then runs with empty text and hides the icon.
                setText("");
                // Consuming the release keeps the tap from also moving the cursor.
                return true;
            }
        }
        return super.onTouchEvent(event);
    }

    private void updateClearIcon() {
        // Left, top and bottom drawables are passed through unchanged, so only the right slot is
        // ever replaced.
        boolean show = hasFocus() && getText() != null && getText().length() > 0;
        Drawable[] drawables = getCompoundDrawables();
        setCompoundDrawables(drawables[0], drawables[1], show ? mClearDrawable : null, drawables[3]);
    }
}
