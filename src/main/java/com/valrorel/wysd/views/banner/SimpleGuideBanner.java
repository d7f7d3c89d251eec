/*
 * A guide pager that shows one full-screen image per resource id, a row of dots at the bottom, and
 * a button on the last page. Chained setters only store settings. startScroll then builds the
 * adapter, the dots and the first selection from them, so changes to settings other than
 * barPadding take effect at the next startScroll. The pager's page-change listener and startScroll
 * both go through selectIndicator, which keeps exactly one dot coloured as selected and remembers
 * it in mLastPosition. Pages are created when the pager asks for them and removed when it discards
 * them.
 */
package com.valrorel.wysd.views.banner;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valrorel.wysd.R;
import com.valrorel.wysd.views.banner.anim.BaseAnimator;

import java.util.ArrayList;
import java.util.List;

/**
 * Guide pager: one full-screen image per page, indicator dots at the bottom, and a "立即体验"
 * button on the last page that calls the OnJumpClickL. Configure with the chained setters
 * (sizes in dp), then call startScroll to build the pages. Pages change only by swiping.
 */
public class SimpleGuideBanner extends FrameLayout {

    /**
     * Fills the frame.
     */
    private ViewPager mViewPager;
    /**
     * Added after the pager, so it is drawn on top of the pages at the bottom edge.
     */
    private LinearLayout mIndicatorBar;
    /**
     * One dot per entry of mSource, with the dot's index equal to the page position.
     * createIndicators rebuilds the list.
     */
    private final List<View> mIndicators = new ArrayList<>();
    /**
     * Starts empty, so startScroll before setSource builds no pages and no dots. setSource stores
     * the caller's list itself, not a copy.
     */
    private List<Integer> mSource = new ArrayList<>();

    /**
     * These values are in dp and are converted only when the dots are built.
     */
    private float mIndicatorWidth = 6f;
    private float mIndicatorHeight = 6f;
    private float mIndicatorGap = 8f;
    private float mIndicatorCornerRadius = 3f;
    /**
     * Null means no animation. A new instance is created for each selection.
     */
    private Class<? extends BaseAnimator> mSelectAnimClass;
    private Class<? extends ViewPager.PageTransformer> mTransformerClass;
    /**
     * -1 means no dot is selected yet. Otherwise it holds the index of the dot currently coloured
     * as selected.
     */
    private int mLastPosition = -1;
    private OnJumpClickL mOnJumpClickL;

    public SimpleGuideBanner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SimpleGuideBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mViewPager = new ViewPager(context);
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        mIndicatorBar = new LinearLayout(context);
        mIndicatorBar.setOrientation(LinearLayout.HORIZONTAL);
        mIndicatorBar.setGravity(Gravity.CENTER);
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.BOTTOM;
        addView(mIndicatorBar, lp);

        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectIndicator(position);
            }
        });
    }

    public SimpleGuideBanner setIndicatorWidth(float widthDp) {
        mIndicatorWidth = widthDp;
        return this;
    }

    public SimpleGuideBanner setIndicatorHeight(float heightDp) {
        mIndicatorHeight = heightDp;
        return this;
    }

    public SimpleGuideBanner setIndicatorGap(float gapDp) {
        mIndicatorGap = gapDp;
        return this;
    }

    public SimpleGuideBanner setIndicatorCornerRadius(float radiusDp) {
        mIndicatorCornerRadius = radiusDp;
        return this;
    }

    /**
     * Animation played on the dot of the page that becomes selected.
     */
    public SimpleGuideBanner setSelectAnimClass(Class<? extends BaseAnimator> selectAnimClass) {
        mSelectAnimClass = selectAnimClass;
        return this;
    }

    /**
     * Page transformer of the pager, created from its no-argument constructor.
     */
    public SimpleGuideBanner setTransformerClass(Class<? extends ViewPager.PageTransformer> transformerClass) {
        mTransformerClass = transformerClass;
        return this;
    }

    /**
     * Padding of the indicator bar at the bottom.
     */
    public SimpleGuideBanner barPadding(float leftDp, float topDp, float rightDp, float bottomDp) {
        // Unlike the other setters, this applies at once because it changes the bar directly.
        mIndicatorBar.setPadding(dp2px(leftDp), dp2px(topDp), dp2px(rightDp), dp2px(bottomDp));
        return this;
    }

    /**
     * Image resource ids of the guide pages, in page order.
     */
    public SimpleGuideBanner setSource(List<Integer> source) {
        mSource = source;
        return this;
    }

    /**
     * Builds the pages and the dots from the settings above and shows the first page.
     */
    public void startScroll() {
        if (mTransformerClass != null) {
            try {
                // Requires a public no-argument constructor. If instantiation fails, the trace is
                // printed and the pager runs without a transformer.
                mViewPager.setPageTransformer(true, mTransformerClass.newInstance());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        mViewPager.setAdapter(new GuideAdapter());
        createIndicators();
        // Cleared so that selectIndicator(0) is not skipped as a repeat when a previous run left
        // position 0 selected.
        mLastPosition = -1;
        mViewPager.setCurrentItem(0, false);
        // Called directly because the setCurrentItem call above does not report page 0 as a change
        // when it is already current.
        selectIndicator(0);
    }

    public void setOnJumpClickL(OnJumpClickL onJumpClickL) {
        mOnJumpClickL = onJumpClickL;
    }

    private void createIndicators() {
        // Drops the dots from any earlier startScroll before building new ones.
        mIndicatorBar.removeAllViews();
        mIndicators.clear();
        for (int i = 0; i < mSource.size(); i++) {
            View dot = new View(getContext());
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(dp2px(mIndicatorWidth), dp2px(mIndicatorHeight));
            // Only gaps between dots get a margin. For example, 3 dots 6 dp wide with an 8 dp gap
            // make a 34 dp row, centred by the bar's gravity.
            lp.leftMargin = i == 0 ? 0 : dp2px(mIndicatorGap);
            mIndicatorBar.addView(dot, lp);
            mIndicators.add(dot);
            setDotColor(dot, false);
        }
    }

    private void selectIndicator(int position) {
        // Ignores positions with no dot, such as any position when the source is empty, and
        // repeats of the current selection.
        if (position < 0 || position >= mIndicators.size() || position == mLastPosition) {
            return;
        }
        if (mLastPosition >= 0 && mLastPosition < mIndicators.size()) {
            View old = mIndicators.get(mLastPosition);
            // Clears the animation effect from the previous dot before it goes back to the
            // unselected colour.
            BaseAnimator.reset(old);
            setDotColor(old, false);
        }
        View dot = mIndicators.get(position);
        setDotColor(dot, true);
        if (mSelectAnimClass != null) {
            try {
                // If the animator cannot be created, the trace is printed and the dot keeps its
                // selected colour without animating.
                mSelectAnimClass.newInstance().playOn(dot);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Updated last, so a position that fails the guard above leaves the previous selection
        // recorded.
        mLastPosition = position;
    }

    private void setDotColor(View dot, boolean selected) {
        // Each dot gets its own drawable, so changing one dot's colour never touches another.
        GradientDrawable drawable = new GradientDrawable();
        // With the default 6 dp dots, a 3 dp radius makes them round.
        drawable.setCornerRadius(dp2px(mIndicatorCornerRadius));
        drawable.setColor(selected ? ContextCompat.getColor(getContext(), R.color.colorPrimary) : Color.parseColor("#88FFFFFF"));
        dot.setBackgroundDrawable(drawable);
    }

    private int dp2px(float dp) {
        // The cast truncates. At density 1.5, for example, 6 dp gives 9 px and 3 dp gives 4.5,
        // which becomes 4 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    private View createPage(int position) {
        FrameLayout page = new FrameLayout(getContext());
        ImageView iv = new ImageView(getContext());
        iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The position indexes mSource directly, so the source list must not shrink while the
        // pager is showing.
        iv.setImageResource(mSource.get(position));
        page.addView(iv, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        // Only the last page gets the button. With a single image, page 0 gets it.
        if (position == mSource.size() - 1) {
            TextView jump = new TextView(getContext());
            // A fixed id so the button can be found within its page.
            jump.setId(R.id.sgb_jump);
            jump.setText("立即体验");
            jump.setTextColor(Color.WHITE);
            jump.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            jump.setGravity(Gravity.CENTER);
            jump.setPadding(dp2px(32), dp2px(10), dp2px(32), dp2px(10));
            GradientDrawable bg = new GradientDrawable();
            bg.setCornerRadius(dp2px(20));
            bg.setColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
            jump.setBackgroundDrawable(bg);
            jump.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap before setOnJumpClickL has been called does nothing.
                    if (mOnJumpClickL != null) {
                        mOnJumpClickL.onJumpClick();
                    }
                }
            });
            LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            lp.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
            // Keeps the button 60 dp above the bottom edge, where the indicator bar sits.
            lp.bottomMargin = dp2px(60);
            page.addView(jump, lp);
        }
        return page;
    }

    private class GuideAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            // Reads mSource at call time, so it always matches the list last passed to setSource.
            return mSource.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // The page view itself is the key object returned by instantiateItem.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View page = createPage(position);
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // ViewPager drops pages beyond its off-screen limit, and createPage builds them again
            // when they come back into range.
            container.removeView((View) object);
        }
    }

    /**
     * Called when the button on the last page is tapped.
     */
    public interface OnJumpClickL {
        /**
         * Runs on the main thread from the button's click listener.
         */
        void onJumpClick();
    }
}
