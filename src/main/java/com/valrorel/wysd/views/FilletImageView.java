/*
 * An ImageView that clips its drawing to a rounded rectangle with the size of the view.
 * onSizeChanged rebuilds the path whenever the size changes, and onDraw applies it around the
 * normal image drawing.
 */
package com.valrorel.wysd.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * ImageView whose content is clipped to a rectangle with rounded corners.
 */
public class FilletImageView extends AppCompatImageView {

    /**
     * Corner radius in dp. It is turned into pixels once, in the constructor.
     */
    private static final float RADIUS_DP = 8f;

    private final Path mPath = new Path();
    private final RectF mRect = new RectF();
    private float mRadius;

    public FilletImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FilletImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // For example, at density 2 the radius is 16 px.
        mRadius = RADIUS_DP * context.getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Without the reset, each resize would add another rectangle to the old path.
        mPath.reset();
        mRect.set(0, 0, w, h);
        mPath.addRoundRect(mRect, mRadius, mRadius, Path.Direction.CW);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int save = canvas.save();
        // The clip is set before super.onDraw so the image is drawn inside it. restoreToCount
        // removes the clip again, so drawing after this method is not clipped.
        canvas.clipPath(mPath);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
