/*
 * Builds the home list. initView() injects the presenter through DaggerLoanListComponent and
 * builds the adapter and a header with a banner, a loan type grid, a marquee, a notice and a
 * strategy link. It then sends the brand list, banner and notice requests together, and pull to
 * refresh repeats all three. The presenter replies through the onGet callbacks; each one updates
 * one header part or replaces the whole list. The list mixes LoanTypeEntry title rows with
 * LoanEntity rows, which is why item clicks check the type. The presenter is detached in
 * onDestroy.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrorel.wysd.R;
import com.valrorel.wysd.activity.ClassiFicaTionActivity;
import com.valrorel.wysd.activity.LoanDetailActivity;
import com.valrorel.wysd.activity.StrategyActivity;
import com.valrorel.wysd.adapter.BannerPagerAdapter;
import com.valrorel.wysd.adapter.LoanListAdapter;
import com.valrorel.wysd.base.BaseBean;
import com.valrorel.wysd.base.BaseFragment;
import com.valrorel.wysd.components.DaggerLoanListComponent;
import com.valrorel.wysd.contract.LoanListContract;
import com.valrorel.wysd.entry.response.BannerEntity;
import com.valrorel.wysd.entry.response.LoanEntity;
import com.valrorel.wysd.entry.response.LoanTypeEntry;
import com.valrorel.wysd.entry.response.MessageEntity;
import com.valrorel.wysd.modules.LoanListModule;
import com.valrorel.wysd.presenter.LoanListPresenter;
import com.valrorel.wysd.utils.Const;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 首页：头部是广告条、贷款类型、滚动消息、公告和贷款攻略入口，下面是带标题的分类贷款列表。
 */
public class LoanListFragment extends BaseFragment implements LoanListContract.View, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Loan types per row of the header.
     */
    private static final int TYPES_PER_ROW = 4;

    @BindView(R.id.rv_loan)
    RecyclerView rvLoan;
    @BindView(R.id.srl_loan)
    SwipeRefreshLayout srlLoan;
    /**
     * Set by inject() in initView() and usable only after that call.
     */
    @Inject
    LoanListPresenter mPresenter;

    private LoanListAdapter mAdapter;
    private ViewPager vpBanner;
    private LinearLayout llLoanType;
    private TextView tvMarquee;
    private TextView tvMessage;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_loan_list, container, false);
    }

    @Override
    public void initView() {
        // Must run before any use of mPresenter; the module gets this fragment as its view.
        DaggerLoanListComponent.builder().loanListModule(new LoanListModule(this)).build().inject(this);

        mAdapter = new LoanListAdapter(new ArrayList<BaseBean>());
        rvLoan.setLayoutManager(new LinearLayoutManager(getContext()));
        rvLoan.setAdapter(mAdapter);
        // Not attached to the list; the adapter adds it as a header, which scrolls with the loans.
        View header = LayoutInflater.from(getContext()).inflate(R.layout.header_loan_list, rvLoan, false);
        vpBanner = header.findViewById(R.id.vp_banner);
        llLoanType = header.findViewById(R.id.ll_loan_type);
        tvMarquee = header.findViewById(R.id.tv_marquee);
        tvMessage = header.findViewById(R.id.tv_message);
        header.findViewById(R.id.tv_loan_strategy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                readyGo(StrategyActivity.class);
            }
        });
        mAdapter.addHeaderView(header);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The adapter holds both row kinds as BaseBean, so the item is checked before the
                // cast.
                Object item = adapter.getItem(position);
                // The section title row opens nothing.
                if (!(item instanceof LoanEntity)) {
                    return;
                }
                LoanEntity loan = (LoanEntity) item;
                // Loans without an id show a message instead of opening an empty detail page.
                if (TextUtils.isEmpty(loan.getPkid())) {
                    showToast(R.string.no_details);
                } else {
                    Bundle args = new Bundle();
                    args.putString(LoanDetailActivity.ARG_STR_LOAN_ID, loan.getPkid());
                    args.putString(LoanDetailActivity.ARG_STR_NAME, loan.getOrgName());
                    // The same reserved2 value is passed on here and reported to the presenter on
                    // the next line.
                    args.putString(LoanFragment.RESERVED, loan.getReserved2());
                    mPresenter.setStatisticsUV(loan.getReserved2(), "G008", 1);
                    readyGo(LoanDetailActivity.class, args);
                }
            }
        });
        srlLoan.setOnRefreshListener(this);
        // The first load happens without a pull gesture.
        requestAll();
    }

    private void requestAll() {
        // No result is read here; the replies come back through the view callbacks below.
        mPresenter.brandList();
        mPresenter.getBanner();
        mPresenter.getMessage();
    }

    @Override
    public void onRefresh() {
        requestAll();
    }

    @Override
    public View getLoadingTargetView() {
        return srlLoan;
    }

    @Override
    public void setPresenter(LoanListContract.Presenter presenter) {
        mPresenter = (LoanListPresenter) presenter;
    }

    @Override
    public void onGetBanner(List<BannerEntity> entities) {
        // Replaces any earlier banner adapter on each successful reply.
        vpBanner.setAdapter(new BannerPagerAdapter(entities));
        vpBanner.setVisibility(View.VISIBLE);
    }

    @Override
    public void onGetBannerFailed() {
        vpBanner.setVisibility(View.GONE);
    }

    @Override
    public void onNetworkError(String message) {
        // Only the spinner is stopped; the list keeps whatever it showed before.
        srlLoan.setRefreshing(false);
        showToast(R.string.common_network_fail);
    }

    @Override
    public void onGetLoanListSuccess(List<LoanEntity> loanList, String classifyTitle) {
        srlLoan.setRefreshing(false);
        // The section title is shown as a LoanTypeEntry row above the loans.
        List<BaseBean> data = new ArrayList<>();
        LoanTypeEntry title = new LoanTypeEntry();
        title.setName(classifyTitle);
        // The title row goes first, so the loans follow it just under the header. Example: a title
        // and 3 loans give 4 rows; a null list gives only the title.
        data.add(title);
        if (loanList != null) {
            data.addAll(loanList);
        }
        // Replaces the whole list rather than appending, since there is no paging here.
        mAdapter.setNewData(data);
    }

    @Override
    public void onGetLoanListFailed(int code, String message) {
        srlLoan.setRefreshing(false);
        if (TextUtils.isEmpty(message)) {
            showToast(R.string.common_network_fail);
        } else {
            showToast(message);
        }
    }

    @Override
    public void onGetMessage(MessageEntity entity) {
        // Visible only while the last notice request succeeded.
        tvMessage.setText(entity.getContent());
        tvMessage.setVisibility(View.VISIBLE);
    }

    @Override
    public void onGetMessageFailed() {
        tvMessage.setVisibility(View.GONE);
    }

    @Override
    public void onGetTypeView(List<LoanTypeEntry> loanTypeEntries) {
        // Cleared first, so a refresh rebuilds the grid instead of adding rows below the old ones.
        llLoanType.removeAllViews();
        if (loanTypeEntries == null) {
            return;
        }
        LayoutInflater inflater = LayoutInflater.from(getContext());
        LinearLayout row = null;
        for (int i = 0; i < loanTypeEntries.size(); i++) {
            // A new row starts every TYPES_PER_ROW entries. Example: 6 types give one row with
            // indexes 0 to 3 and a second with 4 and 5. row is never null when used, because index
            // 0 always starts a row.
            if (i % TYPES_PER_ROW == 0) {
                row = new LinearLayout(getContext());
                row.setOrientation(LinearLayout.HORIZONTAL);
                // Fixed at TYPES_PER_ROW, even for a short last row.
                row.setWeightSum(TYPES_PER_ROW);
                llLoanType.addView(row);
            }
            // Declared final so the click listener below can read this entry.
            final LoanTypeEntry entry = loanTypeEntries.get(i);
            // Inflated against row to get its layout params, but added explicitly further down.
            TextView tvType = (TextView) inflater.inflate(R.layout.item_home_loan_type, row, false);
            tvType.setText(entry.getName());
            tvType.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    // ClassiFicaTionActivity gets the type's id and name under the Const keys.
                    bundle.putString(Const.LOANTYPEID, entry.getPkid());
                    bundle.putString(Const.LOANNAME, entry.getName());
                    readyGo(ClassiFicaTionActivity.class, bundle);
                }
            });
            row.addView(tvType);
        }
    }

    @Override
    public void onGetMarqueeView(String start, String last, List<String> usernicky, List<String> loanAmount) {
        // If either list is missing, the marquee is hidden entirely.
        if (usernicky == null || loanAmount == null) {
            tvMarquee.setVisibility(View.GONE);
            return;
        }
        // One line per user: start + nick + last + amount, e.g. 恭喜用户138****5621成功借款5000元.
        StringBuilder builder = new StringBuilder();
        // Pairs nicknames with amounts by index, and extra entries in the longer list are dropped.
        // Example: 3 names and 2 amounts give 2 lines.
        int count = Math.min(usernicky.size(), loanAmount.size());
        for (int i = 0; i < count; i++) {
            if (i > 0) {
                builder.append('\n');
            }
            // A null start or last becomes empty text instead of the word null that StringBuilder
            // would append.
            builder.append(start == null ? "" : start)
                    .append(usernicky.get(i))
                    .append(last == null ? "" : last)
                    .append(loanAmount.get(i));
        }
        tvMarquee.setText(builder.toString());
        // Hidden when both lists were empty, since the text would be blank.
        tvMarquee.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onDestroy() {
        // The null check covers a fragment destroyed before injection ran.
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        super.onDestroy();
    }
}
