/*
 * Shows a paged list of strategies with pull-to-refresh and load-more, and opens a tapped entry's
 * URL in WebViewActivity. Each request goes through the injected presenter with pageIndex, and the
 * presenter answers through the StrategyContract.View callbacks here. A refresh resets pageIndex
 * to 1 and replaces the list. Load-more raises pageIndex only while mIsRefresh is true. Failures
 * move pageIndex back one page so that a retry asks for the same page again.
 */
package com.valrorel.wysd.activity;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrorel.wysd.R;
import com.valrorel.wysd.adapter.StrategyListAdapter;
import com.valrorel.wysd.base.BaseActivity;
import com.valrorel.wysd.components.DaggerStrategyComponent;
import com.valrorel.wysd.contract.StrategyContract;
import com.valrorel.wysd.entry.response.Strategy;
import com.valrorel.wysd.modules.ListStrategyModule;
import com.valrorel.wysd.presenter.StrategyPresenter;
import com.valrorel.wysd.utils.Const;
import com.valrorel.wysd.views.CommonTitleBarView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class StrategyActivity extends BaseActivity implements StrategyContract.View, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    @Inject
    StrategyPresenter presenter;
    @BindView(R.id.srl_loan)
    SwipeRefreshLayout srlLoan;
    @BindView(R.id.rv_strategy)
    RecyclerView rv_strategy;
    @BindView(R.id.common_title_bar)
    CommonTitleBarView common_title_bar;

    StrategyListAdapter strategyListAdapter;
    /**
     * The adapter is built over this list, and item clicks read URLs from it by position.
     */
    List<Strategy> strategyList = new ArrayList<>();

    /**
     * Gates onLoadMoreRequested. onRefresh sets it to true; a short page or a setPresenter call
     * sets it to false.
     */
    private boolean mIsRefresh = true;
    /**
     * Page most recently requested, counted from 1; page 1 means the list is being replaced rather
     * than appended to.
     */
    int pageIndex = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_strategy);
        // Injection fills presenter, which the request below needs, so this must run before
        // getStrategyList.
        DaggerStrategyComponent.builder().listStrategyModule(new ListStrategyModule(this)).build().inject(this);
        common_title_bar.setCommonTitle(View.VISIBLE, View.VISIBLE, View.VISIBLE, View.GONE, View.GONE);
        common_title_bar.setCenterText(R.string.strategydetail);
        common_title_bar.setLeftText(R.string.back);

        // Builds the adapter before the first request, because every response callback uses
        // strategyListAdapter.
        init();
        this.pageIndex = 1;
        presenter.getStrategyList(pageIndex);
        common_title_bar.getLeftClickableArea().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StrategyActivity.this.finish();
                backAnim();
            }
        });
    }

    @Override
    public void getStrategyListFailed() {
        // A failed first page only has to stop the refresh spinner.
        if (pageIndex == 1) {
            srlLoan.setRefreshing(false);
        } else {
            // Steps back so that the footer's retry asks for the failed page again.
            pageIndex--;
        }
        strategyListAdapter.loadMoreFail();
    }

    private void init() {
        strategyListAdapter = new StrategyListAdapter(strategyList);
        srlLoan.setOnRefreshListener(this);
        strategyListAdapter.setOnLoadMoreListener(this, rv_strategy);
        rv_strategy.setLayoutManager(new LinearLayoutManager(this));
        rv_strategy.setAdapter(strategyListAdapter);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.recycle_divider_lightgray));
        rv_strategy.addItemDecoration(dividerItemDecoration);
        strategyListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // position indexes strategyList, the same list the adapter displays.
                bundle.putString("url", strategyList.get(position).getUrl());
                bundle.putString("title", "攻略");
                readyGo(WebViewActivity.class, bundle);
            }
        });
    }

    @Override
    public View getLoadingTargetView() {
        return null;
    }

    @Override
    public void setPresenter(StrategyContract.Presenter presenter) {
        // Clears the load-more gate and leaves the presenter field untouched; onLoadMoreRequested
        // then does nothing until onRefresh sets the gate again.
        this.mIsRefresh = false;
    }

    @Override
    public void onNetworkError(int typeCode, String msg) {
        // Same page rollback as getStrategyListFailed. For example, a failure on page 3 sets
        // pageIndex back to 2, so the next load-more asks for page 3 again.
        if (pageIndex == 1) {
            srlLoan.setRefreshing(false);
        } else {
            pageIndex--;
        }
        if (TextUtils.isEmpty(msg)) {
            showToast(R.string.common_network_fail);
        } else {
            showToast(msg);
        }
        strategyListAdapter.loadMoreFail();
        // With nothing loaded yet, the no_data layout is shown in place of an empty list.
        if (strategyList == null || strategyList.size() == 0) {
            View view = LayoutInflater.from(this).inflate(R.layout.no_data, null);
            strategyListAdapter.setEmptyView(view);
        }
    }

    @Override
    public void getStrategyListSuccess(List<Strategy> list) {
        // A first-page answer empties the old rows before the new ones are added.
        if (pageIndex == 1) {
            strategyList.clear();
            strategyListAdapter.notifyDataSetChanged();
            srlLoan.setRefreshing(false);
        }
        // fewer than a full page means there is nothing more to load
        if (list.size() < Const.PAGESIZE) {
            strategyListAdapter.addData(list);
            strategyListAdapter.loadMoreEnd();
            this.mIsRefresh = false;
            // Reaches the empty view only when the whole list, not just this page, is empty.
            if (strategyList.size() == 0) {
                setEmptyView(R.layout.no_data);
            }
        } else {
            strategyListAdapter.addData(list);
            strategyListAdapter.loadMoreComplete();
        }
    }


    @Override
    public void onRefresh() {
        this.mIsRefresh = true;
        pageIndex = 1;
        presenter.getStrategyList(pageIndex);
    }

    @Override
    public void onLoadMoreRequested() {
        // While the gate is open, a request from page 2 moves to page 3; once it is closed, no
        // request is sent.
        if (mIsRefresh) {
            pageIndex++;
            presenter.getStrategyList(pageIndex);
        }
    }

    @Override
    protected void onDestroy() {
        // Detaches the view before destruction so that the presenter stops holding this activity.
        if (presenter != null) {
            presenter.detachView();
        }
        super.onDestroy();
    }

    /**
     * Does nothing once any item is loaded; otherwise tapping the empty view reloads page 1.
     */
    public void setEmptyView(int layoutResId) {
        if (strategyList.size() == 0) {
            View view = LayoutInflater.from(this).inflate(layoutResId, null);
            strategyListAdapter.setEmptyView(view);
            strategyListAdapter.getEmptyView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    pageIndex = 1;
                    presenter.getStrategyList(pageIndex);
                }
            });
        }
    }
}
