/*
 * Shows a paged list of loan entries that the user can narrow by an amount range and a term range,
 * pull to refresh, and tap to open in LoanDetailActivity. initView injects the presenter and fills
 * one shared Message from the filter fields and the static page counter, then asks the presenter
 * for a page. Results arrive through onGetLoanTypeList and failures through requestWasAborted. A
 * filter choice asks for the page with isClear true, so the old rows go only when new ones arrive.
 * Swipe refresh and the "refresh" broadcast instead empty the list first and pass false, and
 * load-more appends the next page.
 */
package com.valrorel.wysd.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrorel.wysd.R;
import com.valrorel.wysd.activity.LoanDetailActivity;
import com.valrorel.wysd.adapter.LoanTypeAdapter;
import com.valrorel.wysd.adapter.TimeAccountSelectAdapter;
import com.valrorel.wysd.base.BaseFragment;
import com.valrorel.wysd.components.DaggerLoanComponent;
import com.valrorel.wysd.contract.LoanContract;
import com.valrorel.wysd.entry.request.Message;
import com.valrorel.wysd.entry.response.LoanDataEntity;
import com.valrorel.wysd.modules.LoanModule;
import com.valrorel.wysd.presenter.LoanPresenter;
import com.valrorel.wysd.views.CustomLoadMoreView;
import com.valrorel.wysd.views.RangeSelectPopuWindow;
import com.valrorel.wysd.views.WithoutLastDividerItemDecoration;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class LoanFragment extends BaseFragment implements LoanContract.View, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.loan_list)
    RecyclerView loanlist;
    @BindView(R.id.loan_query)
    SwipeRefreshLayout loanquery;

    @BindView(R.id.selected_amount)
    TextView selected_amount;
    @BindView(R.id.selected_time)
    TextView selected_time;
    /**
     * Filter bounds and the term unit all start at -1 and are sent that way until a range is
     * picked in a popup; the amount popup sets only the two account bounds, and the time popup
     * sets both time bounds and DateUnit.
     */
    private int minAccount = -1;
    private int maxAccount = -1;
    private int minTime = -1;
    private int maxTime = -1;
    private int DateUnit = -1;
    private LinearLayoutManager manager;
    /**
     * Positions of the current choice in each popup, passed to TimeAccountSelectAdapter so a
     * reopened popup shows the last pick; both start at the first entry.
     */
    private int accountSelected = 0;
    private int timeSelected = 0;
    /**
     * This is static, so every instance of this fragment shares the page counter and it outlives a
     * recreated view. initView and every reload path set it back to 1.
     */
    private static int PAGENUM = 1;
    /**
     * Also the last-page test in onGetLoanTypeList: a reply shorter than this ends load-more.
     */
    private static int PAGESIZE = 10;
    /**
     * The adapter is built on this list, and the code changes it in place and then calls
     * notifyDataSetChanged rather than handing the adapter a new list.
     */
    private ArrayList<LoanDataEntity> arrayList;
    @Inject
    LoanPresenter mPresenter;
    LoanTypeAdapter mtAdapter;
    @BindView(R.id.ll_selected_amount)
    LinearLayout ll_selected_amount;
    @BindView(R.id.ll_selected_time)
    LinearLayout ll_selected_time;
    String[] loan_amount;
    String[] loan_time;
    TimeAccountSelectAdapter timeAccountAdapter;
    RangeSelectPopuWindow popuWindow;
    Message message;
    private BroadcastReceiver receiver;
    /**
     * Bundle key under which the tapped entry's getReserved2 value is passed to the detail screen.
     */
    public static final String RESERVED = "reserved";
    public static final String LOANLIST = "loanList";
    /**
     * Broadcast action that initView's receiver listens for to reload from page 1.
     */
    private static final String REFRESH = "refresh";

    public static LoanFragment newInstance() {
        LoanFragment fragment = new LoanFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Dismisses only the most recently created popup; before any filter bar has been tapped there
     * is none, and this does nothing.
     */
    public void closePopuWindow() {
        if (popuWindow != null) {
            popuWindow.dismiss();
        }
    }

    @Override
    public void initView() {
        message = new Message();
        PAGENUM = 1;
        // Argument order is max amount, min amount, page, page size, max time, min time, unit,
        // then a fixed "-1"; every other call in this class uses the same order.
        message.setmessage("" + maxAccount, "" + minAccount, "" + PAGENUM, "" + PAGESIZE, "" + maxTime, "" + minTime, "" + DateUnit, "-1");
        arrayList = new ArrayList<>();
        // Injection must come before the first getLoanTypeList call below, which uses mPresenter.
        DaggerLoanComponent.builder().loanModule(new LoanModule(this)).build().inject(this);
        mtAdapter = new LoanTypeAdapter(arrayList);
        manager = new LinearLayoutManager(getContext());
        loanlist.setLayoutManager(manager);
        loanlist.setAdapter(mtAdapter);
        mPresenter.getLoanTypeList(message, false);
        WithoutLastDividerItemDecoration dividerItemDecoration =
                new WithoutLastDividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.recycle_divider_lightgray));
        loanlist.addItemDecoration(dividerItemDecoration);
        loanquery.setOnRefreshListener(this);
        // Load-more waits one second on the list's view, then increments PAGENUM and rewrites the
        // message before the request, so with PAGESIZE 10 the second request asks for entries 11
        // to 20.
        mtAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loanlist.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        PAGENUM++;
                        message.setmessage("" + maxAccount, "" + minAccount,
                                "" + PAGENUM, "" + PAGESIZE, "" + maxTime, "" + minTime, "" + DateUnit, "-1");
                        mPresenter.getLoanTypeList(message, false);
                        mtAdapter.notifyDataSetChanged();
                    }

                }, 1000);
            }
        });

        mtAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // An entry without a pkid cannot be opened, so only a toast is shown.
                if (TextUtils.isEmpty(arrayList.get(position).getPkid())) {
                    showToast(R.string.no_details);
                } else {
                    Bundle args = new Bundle();
                    args.putString("loan_id", arrayList.get(position).getPkid());
                    args.putString("loan_name", arrayList.get(position).getOrgName());
                    args.putString(RESERVED, arrayList.get(position).getReserved2());
                    String channel = "G008";
                    // Records a visit for this entry's reserved2 value with the channel code and a
                    // count of 1 before leaving for the detail screen.
                    mPresenter.setStatisticsUV(arrayList.get(position).getReserved2(), channel, 1);
                    readyGo(LoanDetailActivity.class, args);
                    HashMap<String, String> map = new HashMap<>();
                    // The analytics event is sent only for entries with a non-empty organisation
                    // name.
                    if (!arrayList.get(position).getOrgName().equals("")) {
                        map.put("name", arrayList.get(position).getOrgName());
                        MobclickAgent.onEvent(getContext(), "LoanList", map);
                    }
                }
            }
        });
        mtAdapter.setLoadMoreView(new CustomLoadMoreView());
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(REFRESH);
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Same reload as onRefresh but without touching the swipe spinner.
                arrayList.clear();
                PAGENUM = 1;
                mtAdapter.notifyDataSetChanged();
                message.setmessage("" + maxAccount, "" + minAccount,
                        "" + PAGENUM, "" + PAGESIZE, "" + maxTime, "" + minTime, "" + DateUnit, "-1");
                mPresenter.getLoanTypeList(message, false);
            }
        };
        // Registered on the context for each created view; onDestroyView removes it, so initView
        // and onDestroyView must stay paired.
        getContext().registerReceiver(receiver, intentFilter);
    }

    /**
     * onClick ignores the filter bars while this is false; it starts false and only setShow
     * changes it.
     */
    private boolean isShow = false;

    public void setShow(boolean isShow) {
        this.isShow = isShow;
    }

    @Override
    public View getLoadingTargetView() {
        return loanquery;
    }

    @Override
    public void setPresenter(LoanContract.Presenter presenter) {
        // The cast means any presenter that is not a LoanPresenter throws ClassCastException here.
        mPresenter = (LoanPresenter) presenter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.loan_fragment, container, false);
    }

    @OnClick({R.id.ll_selected_amount, R.id.ll_selected_time})
    public void onClick(View v) {
        if (isShow) {
            Log.i(TAG, "onTabSelect   onClick: onTabSelect ");
            switch (v.getId()) {
                case R.id.ll_selected_amount:
                    loan_amount = getResources().getStringArray(R.array.loan_amount);
                    // A new adapter and popup are built on every tap; popuWindow then refers to
                    // the newest one, which is what closePopuWindow dismisses.
                    timeAccountAdapter = new TimeAccountSelectAdapter(loan_amount, getActivity(), accountSelected);
                    popuWindow = new RangeSelectPopuWindow(getActivity(), timeAccountAdapter, new RangeSelectPopuWindow.ItemClickListerer() {
                        @Override
                        public void onItemClick(int pos, int min, int max, int unit, String result) {
                            // Changing the amount range restarts at page 1, and passing isClear
                            // true makes onGetLoanTypeList replace the old rows instead of
                            // appending.
                            PAGENUM = 1;
                            minAccount = min;
                            maxAccount = max;
                            accountSelected = pos;
                            timeAccountAdapter.notifyDataSetChanged();
                            message.setmessage("" + maxAccount, "" + minAccount, "" + PAGENUM, "" + PAGESIZE, "" + maxTime, "" + minTime, "" + DateUnit, "-1");
                            mPresenter.getLoanTypeList(message, true);
                            selected_amount.setText(result);
                            Log.e("TAG", message.toString());
                        }
                    }, RangeSelectPopuWindow.ACCOUNT_TYPE);
                    popuWindow.showPopupWindow(v);
                    break;
                case R.id.ll_selected_time:
                    loan_time = getResources().getStringArray(R.array.loan_time);
                    timeAccountAdapter = new TimeAccountSelectAdapter(loan_time, getActivity(), timeSelected);
                    popuWindow = new RangeSelectPopuWindow(getActivity(), timeAccountAdapter, new RangeSelectPopuWindow.ItemClickListerer() {
                        @Override
                        public void onItemClick(int pos, int min, int max, int unit, String result) {
                            timeSelected = pos;
                            timeAccountAdapter.notifyDataSetChanged();
                            minTime = min;
                            maxTime = max;
                            // Only the term popup supplies a unit; the amount popup's unit
                            // argument is ignored.
                            DateUnit = unit;
                            PAGENUM = 1;
                            message.setmessage("" + maxAccount, "" + minAccount,
                                    "" + PAGENUM, "" + PAGESIZE, "" + maxTime, "" + minTime, "" + DateUnit, "-1");
                            mPresenter.getLoanTypeList(message, true);
                            selected_time.setText(result);
                            Log.e("TAG", message.toString() + "______________________time");
                        }
                    }, RangeSelectPopuWindow.TIME_TYPE);
                    popuWindow.showPopupWindow(v);
                    break;
            }
        }
    }

    @Override
    public void onGetLoanTypeList(List<LoanDataEntity> loanTypeEntities, boolean isClear) {
        if (arrayList == null) {
            arrayList = new ArrayList<>();
        }
        // Filter requests pass true; refresh, the broadcast and initView clear or start with an
        // empty list and pass false, and load-more passes false to append.
        if (isClear) {
            arrayList.clear();
        }
        arrayList.addAll(loanTypeEntities);
        mtAdapter.notifyDataSetChanged();
        mtAdapter.loadMoreComplete();
        // Example with PAGESIZE 10: a reply of 10 keeps load-more on, a reply of 7 ends it, and a
        // reply of 0 on an empty list also shows the no-data view.
        if (loanTypeEntities.size() < PAGESIZE) {
            mtAdapter.loadMoreEnd();
            if (arrayList.size() == 0) {
                View view = LayoutInflater.from(getContext()).inflate(R.layout.no_data, null);
                mtAdapter.setEmptyView(view);
            }
        }
    }


    @Override
    public void requestWasAborted() {
        // Rows already loaded stay on screen. The empty view appears only when the list has none.
        // A failed later page steps PAGENUM back, so the footer's retry asks for it again.
        Toast.makeText(getContext(),
                R.string.common_network_fail, Toast.LENGTH_LONG).show();
        // Page 1 is never lowered to 0; a failed page 3 drops to 2 so the next load-more asks for
        // 3 again.
        if (PAGENUM > 1) {
            PAGENUM--;
        }
        mtAdapter.loadMoreFail();
        if (arrayList.size() == 0) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.no_data, null);
            mtAdapter.setEmptyView(view);
        }
    }

    @Override
    public void onRefresh() {
        // The list is emptied before the request, which is why isClear is false here.
        arrayList.clear();
        PAGENUM = 1;
        mtAdapter.notifyDataSetChanged();
        message.setmessage("" + maxAccount, "" + minAccount,
                "" + PAGENUM, "" + PAGESIZE, "" + maxTime, "" + minTime, "" + DateUnit, "-1");
        mPresenter.getLoanTypeList(message, false);
        // The spinner is turned off as soon as getLoanTypeList returns, not when onGetLoanTypeList
        // runs.
        loanquery.setRefreshing(false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (receiver != null) {
            getContext().unregisterReceiver(receiver);
        }
        // initView injects a new presenter for each view, so this one is done with.
        if (mPresenter != null) {
            mPresenter.detachView();
        }
    }
}
