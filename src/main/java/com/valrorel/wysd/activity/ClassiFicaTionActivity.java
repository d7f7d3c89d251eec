/*
 * Lists the loans of one loan type. onCreate sets the title from the intent, attaches the adapter
 * to mLoanList, and asks the presenter for the first page, filtered only by the type id. The
 * presenter answers through getLoanSuccess, getLoanFailed or onNetworkError; these refill the
 * shared list or put the no-data view into the adapter. Tapping a row that has a pkid reports a
 * statistics event and then opens LoanDetailActivity.
 */
package com.valrorel.wysd.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrorel.wysd.R;
import com.valrorel.wysd.adapter.ClassiFicaTionAdapter;
import com.valrorel.wysd.base.BaseActivity;
import com.valrorel.wysd.components.DaggerClassiFicaTionComponent;
import com.valrorel.wysd.contract.ClassiFicaTionContract;
import com.valrorel.wysd.entry.request.Message;
import com.valrorel.wysd.entry.response.LoanDataEntity;
import com.valrorel.wysd.fragment.LoanFragment;
import com.valrorel.wysd.modules.ClassiFicaTionModule;
import com.valrorel.wysd.presenter.ClassiFicaTionPresenter;
import com.valrorel.wysd.utils.Const;
import com.valrorel.wysd.views.CommonTitleBarView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * ------------------------
 * 某一贷款类型的贷款列表
 * ------------------------
 * Reads the type id (Const.LOANTYPEID) and the type name (Const.LOANNAME) from the extras.
 */
public class ClassiFicaTionActivity extends BaseActivity implements ClassiFicaTionContract.View {
    /**
     * Only the first page is ever requested; both values are sent as strings, so the request asks
     * for page "1" with "10" rows.
     */
    private static final int PAGENUM = 1;
    private static final int PAGESIZE = 10;

    @Inject
    ClassiFicaTionPresenter mPresenter;
    @BindView(R.id.common_title_bar)
    CommonTitleBarView commonTitleBarView;
    @BindView(R.id.rv_classification)
    RecyclerView rvClassification;

    private ClassiFicaTionAdapter mAdapter;
    /**
     * Shared with the adapter by reference, so it is changed in place and never replaced.
     */
    private List<LoanDataEntity> mLoanList = new ArrayList<>();

    @Override
    public View getLoadingTargetView() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_classification);
        DaggerClassiFicaTionComponent.builder().classiFicaTionModule(new ClassiFicaTionModule(this)).build().inject(this);
        String loanTypeId = getIntent().getStringExtra(Const.LOANTYPEID);
        String loanName = getIntent().getStringExtra(Const.LOANNAME);
        commonTitleBarView.setCommonTitle(View.VISIBLE, View.VISIBLE, View.VISIBLE, View.GONE, View.GONE);
        // Without a name extra the center text of the title stays unset.
        if (loanName != null) {
            commonTitleBarView.setCenterText(loanName);
        }
        commonTitleBarView.setLeftText(R.string.back);
        commonTitleBarView.getLeftClickableArea().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
                backAnim();
            }
        });

        // The adapter gets the same list object that the callbacks below fill.
        mAdapter = new ClassiFicaTionAdapter(mLoanList);
        rvClassification.setLayoutManager(new LinearLayoutManager(this));
        rvClassification.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position is used directly as an index into mLoanList, the list the adapter was
                // built on.
                LoanDataEntity loan = mLoanList.get(position);
                // Rows without a pkid have no detail screen, as in LoanFragment.
                if (TextUtils.isEmpty(loan.getPkid())) {
                    showToast(R.string.no_details);
                    return;
                }
                Bundle args = new Bundle();
                args.putString(LoanDetailActivity.ARG_STR_LOAN_ID, loan.getPkid());
                args.putString(LoanDetailActivity.ARG_STR_NAME, loan.getOrgName());
                // The reserved2 value goes both into the detail extras and into the statistics
                // call below.
                args.putString(LoanFragment.RESERVED, loan.getReserved2());
                // Reports code "G008" with the value 1 for this row before navigating.
                mPresenter.setStatisticsUV(loan.getReserved2(), "G008", 1);
                readyGo(LoanDetailActivity.class, args);
            }
        });

        // Amount and term bounds and the unit are unset (-1); only the type filters the list.
        Message message = new Message();
        // With PAGENUM 1 and PAGESIZE 10, the page arguments become "1" and "10"; loanTypeId is
        // passed as read and may be null.
        message.setmessage("-1", "-1", "" + PAGENUM, "" + PAGESIZE, "-1", "-1", "-1", loanTypeId);
        // The result arrives later, through one of the View callbacks below.
        mPresenter.getLoanListById(message);
    }

    @Override
    public void getLoanSuccess(List<LoanDataEntity> loanList) {
        // Clearing first makes a later answer replace the rows rather than add to them.
        mLoanList.clear();
        mLoanList.addAll(loanList);
        mAdapter.notifyDataSetChanged();
        // Only an empty answer sets the empty view; a non-empty one leaves the rows showing.
        if (mLoanList.size() == 0) {
            showNoData();
        }
    }

    @Override
    public void getLoanFailed() {
        showToast(R.string.common_network_fail);
        // A failure keeps whatever rows mLoanList already held.
        showNoData();
    }

    @Override
    public void onNetworkError(int code, String message) {
        // A parse failure comes with its own message; other errors come with an empty one.
        if (TextUtils.isEmpty(message)) {
            showToast(R.string.common_network_fail);
        } else {
            showToast(message);
        }
        // Every error path ends with the empty view set, whatever the toast said.
        showNoData();
    }

    /**
     * Shows the no_data layout while the list is empty.
     */
    private void showNoData() {
        // Inflated with no parent, so each call makes a new view for the adapter.
        View view = LayoutInflater.from(this).inflate(R.layout.no_data, null);
        mAdapter.setEmptyView(view);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // mPresenter is null if injection never ran, so the check keeps onDestroy from throwing.
        if (mPresenter != null) {
            mPresenter.detachView();
        }
    }

    @Override
    public void setPresenter(ClassiFicaTionContract.Presenter presenter) {
        // The cast requires the presenter to be a ClassiFicaTionPresenter; any other
        // implementation throws ClassCastException.
        mPresenter = (ClassiFicaTionPresenter) presenter;
    }
}
