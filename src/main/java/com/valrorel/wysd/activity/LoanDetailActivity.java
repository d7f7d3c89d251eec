/*
 * Shows one loan product's details. onCreate reads the loan id, name and a reserved value from the
 * intent, injects the presenter, disables the borrow button and shows a loading view while the
 * presenter fetches the detail. The presenter answers through onGetLoanDetailSuccess, which fills
 * the text fields and the condition, material and repayment lists and then enables the button. It
 * can instead answer through the failure or network-error callback, each of which shows a state
 * view whose click repeats the same request. The borrow button opens the fetched URL in a web view
 * and records analytics.
 */
package com.valrorel.wysd.activity;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valrorel.wysd.R;
import com.valrorel.wysd.base.BaseActivity;
import com.valrorel.wysd.components.DaggerLoanDetailComponent;
import com.valrorel.wysd.contract.LoanDetailContract;
import com.valrorel.wysd.entry.response.LoanDetailsEntity;
import com.valrorel.wysd.modules.LoanDetailModule;
import com.valrorel.wysd.presenter.LoanDetailPresenter;
import com.valrorel.wysd.utils.CommonUtils;
import com.valrorel.wysd.utils.Const;
import com.valrorel.wysd.views.CommonTitleBarView;
import com.valrorel.wysd.views.FilletImageView;
import com.jaeger.library.StatusBarUtil;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

/**
 * 贷款详情
 */
public class LoanDetailActivity extends BaseActivity implements LoanDetailContract.View{


    @BindView(R.id.ll_content)
    LinearLayout llContent;

    @BindView(R.id.iv_icon)
    FilletImageView ivIcon;

    @BindView(R.id.tv_name)
    TextView tvName;

    @BindView(R.id.tv_label)
    TextView tvLabel;

    @BindView(R.id.ll_req_condition)
    LinearLayout llReqCondition;

    @BindView(R.id.ll_materials)
    LinearLayout llMaterials;

    @BindView(R.id.ll_explanation)
    LinearLayout llExplanation;

    @BindView(R.id.tv_time_limit)
    TextView tvTimeLimit;

    @BindView(R.id.tv_loan_rate)
    TextView tvLoanRate;

    @BindView(R.id.tv_loan_rate_content)
    TextView tvLoanRateContent;

    @BindView(R.id.tv_check_pass_rate)
    TextView tvCheckPassRate;

    @BindView(R.id.tv_loan_speed)
    TextView tvLoanSpeed;

    @BindView(R.id.tv_borrow_money)
    TextView tvBorrowMoney;

    @Inject
    LoanDetailPresenter mPresenter;

    @BindView(R.id.common_title_bar)
    CommonTitleBarView commonTitleBarView;

    /**
     * Set from the intent in onCreate and reused by every retry of the detail request; a missing
     * extra is passed on as null.
     */
    private String mLoanId;
    private String mName;
    /**
     * Target page for the borrow button, filled only by a successful detail response; while it is
     * null or empty, clicks do nothing.
     */
    private String mGotoUrl;
    /**
     * Intent extra keys a caller uses to pass the loan id and display name to this screen.
     */
    public static final String ARG_STR_LOAN_ID = "loan_id";
    public static final String ARG_STR_NAME = "loan_name";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loan_detail);
        DaggerLoanDetailComponent.builder()
                .loanDetailModule(new LoanDetailModule(this))
                .build()
                .inject(this);


        commonTitleBarView.setCommonTitle(View.VISIBLE, View.VISIBLE, View.VISIBLE, View.INVISIBLE, View.INVISIBLE);
        commonTitleBarView.setCenterText(R.string.loan_details);
        commonTitleBarView.setLeftText(R.string.back);
        commonTitleBarView.getLeftClickableArea().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                backAnim();
            }
        });

        mLoanId = getIntent().getStringExtra(ARG_STR_LOAN_ID);
        mName = getIntent().getStringExtra(ARG_STR_NAME);
        // This value is only used later, when the borrow button forwards it to the statistics
        // call.
        reserved = getIntent().getStringExtra(RESERVED);


        // The button stays disabled until onGetLoanDetailSuccess, so a click cannot arrive before
        // mGotoUrl has a value.
        tvBorrowMoney.setEnabled(false);

        showLoading();
        mPresenter.getLoanDetail(mLoanId);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.detachView();
    }

    @OnClick(R.id.tv_borrow_money)
    public void onClick(View v) {
        if (v.getId() == R.id.tv_borrow_money) {
            // An empty URL makes the click a no-op: no navigation, no analytics event and no
            // statistics call.
            if (!TextUtils.isEmpty(mGotoUrl)) {

                Bundle bundle = new Bundle();
                bundle.putString("url", mGotoUrl);
                bundle.putString("title", mName);
                readyGo(WebViewActivity.class, bundle);
                HashMap<String, String> map = new HashMap<>();
                // The analytics event carries the product's displayed name as its title and is
                // skipped when that name is blank after trimming.
                if (!tvName.getText().toString().trim().equals("")) {
                    map.put("title", tvName.getText().toString().trim());
                    MobclickAgent.onEvent(this, borrowmoney, map);
                }

                getAppMetaData(this, "UMENG_CHANNEL");
                String channel = "G008";
                // Reports the click with the intent's reserved value; this runs on every click
                // with a non-empty URL, whether or not the event above was sent.
                mPresenter.setStatisticsUV(reserved, channel, 2);
            }
        }
    }

    @Override
    public View getLoadingTargetView() {
        // Gives the base class llContent as the area for its loading, empty and network-error
        // views.
        return llContent;
    }

    @Override
    public void setPresenter(LoanDetailContract.Presenter presenter) {
        // Replaces the injected presenter; the cast throws ClassCastException for any other
        // Presenter implementation.
        mPresenter = (LoanDetailPresenter) presenter;

    }

    @Override
    public void onGetLoanDetailSuccess(LoanDetailsEntity data) {

        hideLoading();
        tvBorrowMoney.setEnabled(true);

        // The URL read here is the one the borrow button opens later.
        mGotoUrl = data.getUrl();

        Log.i(TAG, "onGetLoanDetailSuccess: "+data.getHttpUrl());
        CommonUtils.loadImage(this, ivIcon, data.getHttpUrl(), R.drawable.ic_default, R.drawable.ic_default);
        tvName.setText(data.getOrgName());
        tvLabel.setText(data.getDes());

        // If both bounds are 0, a placeholder is shown. Equal bounds show one number, for example
        // 12 followed by the unit text. Otherwise both are shown as a range, for example min 3 and
        // max 12 gives "3-12" followed by the unit text from CommonUtils.getDateUnit.
        if (data.getMinLoanTime() == 0 && data.getMaxLoanTime() == 0) {
            tvTimeLimit.setText(R.string.blank_long);
        } else if (data.getMinLoanTime() == data.getMaxLoanTime()) {
            tvTimeLimit.setText(data.getMaxLoanTime() + CommonUtils.getDateUnit(data.getDateUnit()));
        } else {
            tvTimeLimit.setText(data.getMinLoanTime() + "-" + data.getMaxLoanTime() + CommonUtils.getDateUnit(data.getDateUnit()));
        }

        if (!TextUtils.isEmpty(data.getPassRate())) {
            tvCheckPassRate.setText(data.getPassRate());
        } else {
            tvCheckPassRate.setText(R.string.blank_long);
        }

        // The daily rate wins over the monthly rate when both are present; with neither, only the
        // value is blanked and tvLoanRate keeps its layout label.
        if (!TextUtils.isEmpty(data.getDayInterestRate())) {
            tvLoanRate.setText(R.string.day_rate);
            tvLoanRateContent.setText(data.getDayInterestRate());
        } else if (!TextUtils.isEmpty(data.getMonthlyInterestRate())) {
            tvLoanRate.setText(R.string.month_rate);
            tvLoanRateContent.setText(data.getMonthlyInterestRate());
        } else {
            tvLoanRateContent.setText(R.string.blank_long);
        }

        if (!TextUtils.isEmpty(data.getFastestSpeed())) {
            tvLoanSpeed.setText(data.getFastestSpeed());
        } else {
            tvLoanSpeed.setText(R.string.blank_long);
        }


        // These append rows to their containers without clearing them first.
        bindCondition(data.getApplyConditions());
        bindMaterials(data.getReqMaterials());
        bindExplanation(data.getEarlyRepayments());

    }

    @Override
    public void onGetLoanDetailFailed(int errorCode, String msg) {
        hideLoading();
        // -1001: response data could not be parsed
        if (errorCode == Const.ERROR_CODE_PARSE) {
            showToast(R.string.parse_error);
        } else {
            // With no server message, a generic operation-error text is shown instead.
            if(!TextUtils.isEmpty(msg)) {
                showToast(msg);
            } else {
                showToast(R.string.operate_error);
            }
        }

        // The empty view's click shows loading again and repeats the request with the same
        // mLoanId.
        showEmpty(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLoading();
                mPresenter.getLoanDetail(mLoanId);
            }
        });
    }

    @Override
    public void onNetworkError(String msg) {
        hideLoading();
        showNetworkError(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLoading();
                mPresenter.getLoanDetail(mLoanId);
            }
        });

        // The message is shown only when present; the retry view appears either way.
        if(!TextUtils.isEmpty(msg)) {
            showToast(msg);
        }
    }

    private void bindCondition(List<LoanDetailsEntity.ApplyConditionsBean> data) {
        // Null and empty lists both produce a single "none" row, so the section is never left
        // blank.
        if (data == null || data.size() == 0) {
            llReqCondition.addView(createItemView(true, getString(R.string.none)));
        } else {
            // One row per item, using its remark; createItemView turns an empty remark into the
            // "none" text.
            for(LoanDetailsEntity.ApplyConditionsBean item: data) {
                llReqCondition.addView(createItemView(true, item.getRemark()));
            }
        }
    }

    private void bindMaterials(List<LoanDetailsEntity.ReqMaterialsBean> data) {
        // Same rule as bindCondition, applied to the required-materials section.
        if (data == null || data.size() == 0) {
            llMaterials.addView(createItemView(true, getString(R.string.none)));
        } else {
            for(LoanDetailsEntity.ReqMaterialsBean item: data) {
                llMaterials.addView(createItemView(true, item.getRemark()));
            }
        }
    }

    private void bindExplanation(List<LoanDetailsEntity.EarlyRepaymentsBean> data) {
        // Same rule as bindCondition, applied to the early-repayment section.
        if (data == null || data.size() == 0) {
            llExplanation.addView(createItemView(true, getString(R.string.none)));
        } else {
            for(LoanDetailsEntity.EarlyRepaymentsBean item: data) {
                llExplanation.addView(createItemView(true, item.getRemark()));
            }
        }
    }

    private void bindProductIntroduce(String res) {
        if(TextUtils.isEmpty(res)) {
            llExplanation.addView(createItemView(true, getString(R.string.none)));
        } else {
            String[] resArray = {res};
            for(String item: resArray) {
                llExplanation.addView(createItemView(true, "    " +item));
            }
        }
    }

    private void bindRequireMaterials(String materialStr) {
        String[] materials = TextUtils.isEmpty(materialStr) ? "无".split(",") : materialStr.split(",");
        for (int k = 1;k <= materials.length; k++) {
            llMaterials.addView(createItemView(true, k +"、"+materials[k-1]));
        }
    }

    /**
     * Inflated without a parent, so the row gets the default layout params of the container it is
     * added to. hideDot true sets the dot to GONE so it takes no space.
     */
    private View createItemView(boolean hideDot, String content) {
        View llContainer = LayoutInflater.from(this).inflate(R.layout.loan_details_item, null);
        TextView tvContent = llContainer.findViewById(R.id.tv_content);

        if (TextUtils.isEmpty(content)) {
            tvContent.setText(R.string.none);
        } else {
            tvContent.setText(content);
        }

        TextView tvDot = llContainer.findViewById(R.id.tv_dot);
        if (hideDot) {
            tvDot.setVisibility(View.GONE);
        }

        return llContainer;
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setColor(this, getResources().getColor(R.color.colorPrimary));
    }

    @Override
    public void onResume() {
        super.onResume();
        // The page start and end calls pair up so the analytics SDK records the time spent on this
        // screen between resume and pause.
        MobclickAgent.onPageStart("LoanDetailActivity");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("LoanDetailActivity");

    }
    /**
     * Event id sent with the borrow-button analytics event.
     */
    private static String borrowmoney = "immediatelyborrowmoney";
    private String reserved;
    /**
     * Intent extra key for the value forwarded to the statistics call.
     */
    public static final String RESERVED="reserved";

    /**
     * Reads a string from the manifest meta-data of the app's own package. It returns null for a
     * null context or empty key, for missing meta-data or key, or for a value that is not a
     * string. It also returns null after a NameNotFoundException, which is printed and not
     * rethrown.
     */
    public static String getAppMetaData(Context context, String key) {
        if (context == null || TextUtils.isEmpty(key)) {
            return null;
        }
        String resultData = null;
        try {
            PackageManager packageManager = context.getPackageManager();
            if (packageManager != null) {
                ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                if (applicationInfo != null) {
                    if (applicationInfo.metaData != null) {
                        resultData = applicationInfo.metaData.getString(key);
                    }
                }

            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return resultData;
    }
}
