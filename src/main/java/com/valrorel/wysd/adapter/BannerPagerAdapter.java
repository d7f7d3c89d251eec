package com.valrorel.wysd.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.valrorel.wysd.R;
import com.valrorel.wysd.entry.response.BannerEntity;
import com.valrorel.wysd.utils.CommonUtils;

import java.util.List;

/**
 * 广告条适配器：每页一张图片，点击交给 OnBannerClickListener。
 */
public class BannerPagerAdapter extends PagerAdapter {

    public interface OnBannerClickListener {
        void onBannerClick(BannerEntity entity);
    }

    private final List<BannerEntity> mData;
    private final OnBannerClickListener mListener;

    public BannerPagerAdapter(List<BannerEntity> data, OnBannerClickListener listener) {
        mData = data;
        mListener = listener;
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        final BannerEntity entity = mData.get(position);
        ImageView imageView = new ImageView(container.getContext());
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        CommonUtils.loadImage(container.getContext(), imageView, entity.getImgUrl(), R.drawable.ic_default, R.drawable.ic_default);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.onBannerClick(entity);
            }
        });
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
