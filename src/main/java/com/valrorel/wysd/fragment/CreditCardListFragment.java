/*
 * Shows credit cards in a RecyclerView whose header holds a banner ViewPager. initView() creates
 * and attaches the presenter, sets up the adapter, header and listeners, then triggers the first
 * refresh. The presenter answers through the onGet callbacks, which fill or extend the adapter and
 * update pageNum from the response. pageNum is the state that the success callback shares with the
 * refresh and load-more requests. The presenter is detached in onDestroy.
 */
package com.valrorel.wysd.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrorel.wysd.R;
import com.valrorel.wysd.activity.WebViewActivity;
import com.valrorel.wysd.adapter.BannerPagerAdapter;
import com.valrorel.wysd.adapter.CreditCardListAdapter;
import com.valrorel.wysd.base.BaseFragment;
import com.valrorel.wysd.contract.CreditCardListContract;
import com.valrorel.wysd.entry.response.BannerEntity;
import com.valrorel.wysd.entry.response.CreditCardEntity;
import com.valrorel.wysd.entry.response.CreditCardListEntity;
import com.valrorel.wysd.presenter.CreditCardListPresenter;
import com.valrorel.wysd.views.CommonTitleBarView;
import com.valrorel.wysd.views.CustomLoadMoreView;

import java.util.ArrayList;
import java.util.List;

/**
 * 信用卡列表：顶部广告条，下面是分页的信用卡，下拉刷新、上拉加载下一页。
 */
public class CreditCardListFragment extends BaseFragment implements CreditCardListContract.View,
        SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.common_title_bar)
    CommonTitleBarView commonTitleBar;
    @BindView(R.id.srl_credit_card)
    SwipeRefreshLayout srlCreditCard;
    @BindView(R.id.rv_credit_card)
    RecyclerView rvCreditCard;

    private CreditCardListPresenter mPresenter;
    private CreditCardListAdapter mAdapter;
    private ViewPager vpBanner;
    /**
     * The page on screen; the presenter asks for pageNum + 1 when loading more.
     */
    private int pageNum = 1;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_credit_card_list, container, false);
    }

    @Override
    public void initView() {
        // Created directly rather than injected, and attached before any request so the callbacks
        // have a view to reach.
        mPresenter = new CreditCardListPresenter();
        mPresenter.attachView(this);

        commonTitleBar.setCommonTitle(View.GONE, View.GONE, View.VISIBLE, View.GONE, View.GONE);
        commonTitleBar.setCenterText(R.string.credit_card_title);

        mAdapter = new CreditCardListAdapter(new ArrayList<CreditCardEntity>());
        rvCreditCard.setLayoutManager(new LinearLayoutManager(getContext()));
        rvCreditCard.setAdapter(mAdapter);
        // Inflated with the list as parent but not attached, so it gets the list's layout params
        // while the adapter adds it as a header.
        View header = LayoutInflater.from(getContext()).inflate(R.layout.header_credit_card_list, rvCreditCard, false);
        vpBanner = header.findViewById(R.id.vp_banner);
        mAdapter.addHeaderView(header);
        mAdapter.setLoadMoreView(new CustomLoadMoreView());
        // Load more is tied to rvCreditCard, so scrolling near the end calls onLoadMoreRequested.
        mAdapter.setOnLoadMoreListener(this, rvCreditCard);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CreditCardEntity card = mAdapter.getItem(position);
                // Cards without a link are ignored rather than opening an empty page.
                if (card == null || TextUtils.isEmpty(card.getUrl())) {
                    return;
                }
                Bundle bundle = new Bundle();
                // WebViewActivity receives the link under "url" and the card name under "title".
                bundle.putString("url", card.getUrl());
                bundle.putString("title", card.getCardName());
                readyGo(WebViewActivity.class, bundle);
            }
        });
        srlCreditCard.setOnRefreshListener(this);

        // Loads the first data without waiting for a pull gesture.
        onRefresh();
    }

    @Override
    public void onRefresh() {
        // Each refresh reloads the banner along with the list, so a banner that failed before can
        // reappear.
        mPresenter.getBanner(1);
        mPresenter.getCreditCardList(true, pageNum);
    }

    @Override
    public void onLoadMoreRequested() {
        // Passes the current page; per pageNum's comment, the presenter asks for the next one.
        mPresenter.getCreditCardList(false, pageNum);
    }

    @Override
    public View getLoadingTargetView() {
        return srlCreditCard;
    }

    @Override
    public void setPresenter(CreditCardListContract.Presenter presenter) {
        mPresenter = (CreditCardListPresenter) presenter;
    }

    @Override
    public void onGetBanner(List<BannerEntity> entities) {
        // A new adapter each time replaces whatever banners were shown before.
        vpBanner.setAdapter(new BannerPagerAdapter(entities));
        vpBanner.setVisibility(View.VISIBLE);
    }

    @Override
    public void onGetBannerFailed() {
        vpBanner.setVisibility(View.GONE);
    }

    @Override
    public void onNetworkError(String message) {
        // Ends both the pull spinner and any pending load-more, since the failed request could
        // have been either.
        srlCreditCard.setRefreshing(false);
        mAdapter.loadMoreFail();
        showToast(R.string.common_network_fail);
    }

    @Override
    public void onGetCreditCardListSuccess(boolean isRefresh, CreditCardListEntity creditCardListEntity) {
        // A null list is treated as empty, so setNewData clears the old cards and addData adds
        // nothing.
        List<CreditCardEntity> list = creditCardListEntity.getList();
        if (list == null) {
            list = new ArrayList<>();
        }
        if (isRefresh) {
            srlCreditCard.setRefreshing(false);
            mAdapter.setNewData(list);
        } else {
            mAdapter.addData(list);
        }
        // Taken from the response, so the next load-more continues from the page the server
        // reports. Example: page 2 of 5 keeps load-more open; page 5 of 5 calls loadMoreEnd and
        // stops further requests.
        pageNum = creditCardListEntity.getPageNum();
        if (pageNum < creditCardListEntity.getPages()) {
            mAdapter.loadMoreComplete();
        } else {
            mAdapter.loadMoreEnd();
        }
    }

    @Override
    public void onGetCreditCardListFailed(int code, String message) {
        srlCreditCard.setRefreshing(false);
        mAdapter.loadMoreFail();
        // Falls back to the generic network text when the server sent no message.
        if (TextUtils.isEmpty(message)) {
            showToast(R.string.common_network_fail);
        } else {
            showToast(message);
        }
    }

    @Override
    public void onDestroy() {
        // The null check covers a fragment destroyed before initView() created the presenter.
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        super.onDestroy();
    }
}
