/*
 * A title bar built from view_common_title_bar and added inside this FrameLayout. It exposes its
 * parts through setters. Screens choose which parts are visible with setCommonTitle, fill texts
 * with the setText methods, and attach their back action to the view returned by
 * getLeftClickableArea. Nothing here sets click listeners, so every behaviour comes from the
 * caller.
 */
package com.valrorel.wysd.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valrorel.wysd.R;

/**
 * Title bar drawn at the top of every screen: a back area on the left (icon + text), a title in
 * the centre, a text and an icon on the right.
 */
public class CommonTitleBarView extends FrameLayout {

    /**
     * The left area contains mLeftIcon and mLeftText, and hiding both does not hide the area
     * itself.
     */
    private LinearLayout mLeftArea;
    private ImageView mLeftIcon;
    private TextView mLeftText;
    private TextView mCenterText;
    private TextView mRightText;
    private ImageView mRightIcon;

    public CommonTitleBarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonTitleBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // attachToRoot is true, so the layout's views become children of this view. That is why
        // the findViewById calls below find them.
        LayoutInflater.from(context).inflate(R.layout.view_common_title_bar, this, true);
        // Each lookup returns null if the layout lacks the id, and the setters that use it then
        // throw NullPointerException.
        mLeftArea = findViewById(R.id.title_bar_left_area);
        mLeftIcon = findViewById(R.id.title_bar_left_icon);
        mLeftText = findViewById(R.id.title_bar_left_text);
        mCenterText = findViewById(R.id.title_bar_center_text);
        mRightText = findViewById(R.id.title_bar_right_text);
        mRightIcon = findViewById(R.id.title_bar_right_icon);
    }

    /**
     * Sets the visibility (View.VISIBLE / INVISIBLE / GONE) of the five parts, in order: the left
     * back icon, the left text, the centre title, the right text and the right icon.
     */
    public void setCommonTitle(int leftIconVisibility, int leftTextVisibility, int centerTextVisibility,
                               int rightTextVisibility, int rightIconVisibility) {
        // Each value is passed straight to View.setVisibility, so it must be VISIBLE, INVISIBLE or
        // GONE.
        mLeftIcon.setVisibility(leftIconVisibility);
        mLeftText.setVisibility(leftTextVisibility);
        mCenterText.setVisibility(centerTextVisibility);
        mRightText.setVisibility(rightTextVisibility);
        mRightIcon.setVisibility(rightIconVisibility);
    }

    /**
     * resId is a string resource id. An id that does not exist throws Resources.NotFoundException.
     */
    public void setCenterText(int resId) {
        mCenterText.setText(resId);
    }

    /**
     * Takes literal text, for titles built at run time.
     */
    public void setCenterText(String text) {
        mCenterText.setText(text);
    }

    /**
     * Only a string resource id is accepted for the left text.
     */
    public void setLeftText(int resId) {
        mLeftText.setText(resId);
    }

    /**
     * The area holding the left icon and text; screens put their back action on it.
     */
    public View getLeftClickableArea() {
        // Returns the container rather than the icon, so taps on the icon, the text or the space
        // between them all reach one listener.
        return mLeftArea;
    }
}
