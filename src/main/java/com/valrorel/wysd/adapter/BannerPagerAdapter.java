/*
 * Feeds a ViewPager one full-bleed image per banner entry, in list order. instantiateItem builds
 * an ImageView, loads the entry's image with a default placeholder, wires a tap to open the
 * entry's url and title in WebViewActivity, and adds the view to the container. destroyItem
 * removes that same view again.
 */
package com.valrorel.wysd.adapter;

import android.content.Intent;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.valrorel.wysd.R;
import com.valrorel.wysd.activity.WebViewActivity;
import com.valrorel.wysd.entry.response.BannerEntity;
import com.valrorel.wysd.utils.CommonUtils;

import java.util.List;

/**
 * 广告条适配器：每页一张图片，点击在 WebViewActivity 中打开它的页面。
 */
public class BannerPagerAdapter extends PagerAdapter {

    /**
     * The list passed in is kept as it is, so after changing it the pager must be told through
     * notifyDataSetChanged.
     */
    private final List<BannerEntity> mData;

    public BannerPagerAdapter(List<BannerEntity> data) {
        mData = data;
    }

    @Override
    public int getCount() {
        // A null list throws here; an empty list yields a pager with no pages.
        return mData.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the view itself as the page key, so identity is the whole
        // comparison.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Declared final so the click listener can capture the entry shown on this page.
        final BannerEntity entity = mData.get(position);
        ImageView imageView = new ImageView(container.getContext());
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        CommonUtils.loadImage(container.getContext(), imageView, entity.getImgUrl(), R.drawable.ic_default, R.drawable.ic_default);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(v.getContext(), WebViewActivity.class);
                // The "url" and "title" keys match the extras that WebViewActivity reads. No
                // splash flag is sent, so leaving that screen just finishes it.
                intent.putExtra("url", entity.getUrl());
                intent.putExtra("title", entity.getTitle());
                v.getContext().startActivity(intent);
            }
        });
        // The pager expects instantiateItem to add the page to the container itself.
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object is the ImageView returned by instantiateItem, so removing it detaches that
        // page.
        container.removeView((View) object);
    }
}
