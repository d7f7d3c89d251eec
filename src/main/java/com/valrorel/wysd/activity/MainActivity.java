/*
 * Hosts four tab pages in one container and checks for a newer app version on start. Pages change
 * only through showPage, which hides the current fragment, shows the chosen one or adds it on
 * first use, and moves the selected state between the tab views. currentPage, added and the
 * parallel arrays are the state it shares. Leaving the loan page also calls setShow and closes its
 * popup. onGetVersion offers an update dialog that opens SettingsActivity.
 */
package com.valrorel.wysd.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valrorel.wysd.R;
import com.valrorel.wysd.base.BaseActivity;
import com.valrorel.wysd.components.DaggerMainComponent;
import com.valrorel.wysd.contract.MainContract;
import com.valrorel.wysd.entry.response.NewVersionEntity;
import com.valrorel.wysd.fragment.CreditCardListFragment;
import com.valrorel.wysd.fragment.LoanFragment;
import com.valrorel.wysd.fragment.LoanListFragment;
import com.valrorel.wysd.fragment.MineFragment;
import com.valrorel.wysd.modules.MainModule;
import com.valrorel.wysd.presenter.MainPresenter;
import com.valrorel.wysd.utils.ActivityHelper;
import com.valrorel.wysd.utils.CommonUtils;

import java.util.List;

import javax.inject.Inject;

/**
 * 首页：四个标签页（首页、贷款、信用卡、我的）。每页在第一次选中时加入容器，之后只做 show/hide。
 */
public class MainActivity extends BaseActivity implements MainContract.View {
    /**
     * The page constants index fragments, added and tabs alike, so the three arrays must keep this
     * order.
     */
    private static final int PAGE_HOME = 0;
    private static final int PAGE_LOAN = 1;
    private static final int PAGE_CREDIT_CARD = 2;
    private static final int PAGE_MINE = 3;

    @Inject
    MainPresenter mPresenter;
    @BindView(R.id.tv_tab_home)
    TextView tvTabHome;
    @BindView(R.id.tv_tab_loan)
    TextView tvTabLoan;
    @BindView(R.id.tv_tab_credit_card)
    TextView tvTabCreditCard;
    @BindView(R.id.tv_tab_mine)
    TextView tvTabMine;

    /**
     * Kept apart from the array because showPage calls LoanFragment's own methods on it.
     */
    private LoanFragment loanFragment;
    private Fragment[] fragments;
    /**
     * added[i] turns true once fragment i is in the container and is never reset.
     */
    private boolean[] added;
    private TextView[] tabs;
    /**
     * Index of the page on screen, -1 before the first page is shown.
     */
    private int currentPage = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        DaggerMainComponent.builder().mainModule(new MainModule(this)).build().inject(this);

        loanFragment = LoanFragment.newInstance();
        // Built in PAGE_ constant order: LoanListFragment is the home page, and loanFragment sits
        // at index 1.
        fragments = new Fragment[]{new LoanListFragment(), loanFragment,
                new CreditCardListFragment(), MineFragment.newInstance()};
        added = new boolean[fragments.length];
        // The tab views must be bound before this line, since the array copies the field values.
        tabs = new TextView[]{tvTabHome, tvTabLoan, tvTabCreditCard, tvTabMine};
        // On this first call currentPage is -1, so nothing is hidden and the home fragment is
        // added.
        showPage(PAGE_HOME);

        // "1" is the version type, as MineFragment asks it.
        mPresenter.newVersion("1");
    }

    @OnClick({R.id.tv_tab_home, R.id.tv_tab_loan, R.id.tv_tab_credit_card, R.id.tv_tab_mine})
    public void onClick(View v) {
        // Any id other than the four tabs matches no case and does nothing.
        switch (v.getId()) {
            case R.id.tv_tab_home:
                showPage(PAGE_HOME);
                break;
            case R.id.tv_tab_loan:
                showPage(PAGE_LOAN);
                break;
            case R.id.tv_tab_credit_card:
                showPage(PAGE_CREDIT_CARD);
                break;
            case R.id.tv_tab_mine:
                showPage(PAGE_MINE);
                break;
        }
    }

    /**
     * Hides the current page and shows the given one, adding it the first time.
     */
    private void showPage(int page) {
        // Tapping the tab already shown returns here, for example home while home is on screen.
        if (page == currentPage) {
            return;
        }
        FragmentManager fragmentManager = getSupportFragmentManager();
        if (currentPage != -1) {
            // Before the loan page is hidden it is told it is no longer shown, and its popup is
            // closed.
            if (currentPage == PAGE_LOAN) {
                loanFragment.setShow(false);
                loanFragment.closePopuWindow();
            }
            // Each hide and show is its own committed transaction.
            fragmentManager.beginTransaction().hide(fragments[currentPage]).commit();
            tabs[currentPage].setSelected(false);
        }
        // Example: from home to credit card, fragments[0] is hidden, fragments[2] is added,
        // added[2] becomes true and currentPage becomes 2; going back to home then only shows
        // fragments[0].
        if (added[page]) {
            fragmentManager.beginTransaction().show(fragments[page]).commit();
        } else {
            // On the first visit the fragment is added, which also shows it.
            ActivityHelper.addFragmentToActivity(fragmentManager, fragments[page], R.id.fl_main_content);
            added[page] = true;
        }
        if (page == PAGE_LOAN) {
            loanFragment.setShow(true);
        }
        tabs[page].setSelected(true);
        // Set last, so the early return above compares against the page now on screen.
        currentPage = page;
    }

    @Override
    public View getLoadingTargetView() {
        return null;
    }

    @Override
    public void setPresenter(MainContract.Presenter presenter) {
        mPresenter = (MainPresenter) presenter;
    }

    @Override
    public void onGetVersion(List<NewVersionEntity> entities) {
        // An empty list means no update is offered.
        if (entities.size() == 0) {
            return;
        }
        // Only the first entry is used.
        final NewVersionEntity entity = entities.get(0);
        // Kept final so the dialog's button listener can pass it on.
        final String localVersion = CommonUtils.getSoftwareVersionName(this);
        // Same comparison as MineFragment: only a strictly newer server version offers the update.
        if (CommonUtils.versionNameToNum(localVersion) < CommonUtils.versionNameToNum(entity.getVer())) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            // The server version fills the placeholder in the title string.
            builder.setTitle(getString(R.string.main_new_version, entity.getVer()));
            builder.setMessage(entity.getDescribe());
            builder.setPositiveButton(R.string.main_update_now, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // The extras MineFragment sends when it opens the settings screen.
                    Bundle settings = new Bundle();
                    settings.putString(SettingsActivity.UPDATE_DESCRIPTION, entity.getDescribe());
                    settings.putString(SettingsActivity.LOCAL_VERSION, localVersion);
                    settings.putString(SettingsActivity.SERVER_VERSION, entity.getVer());
                    settings.putString(SettingsActivity.VERSION_APK_URL, entity.getApkUrl());
                    readyGo(SettingsActivity.class, settings);
                }
            });
            // A null listener only dismisses the dialog.
            builder.setNegativeButton(R.string.main_update_later, null);
            builder.create().show();
        }
    }

    @Override
    public void requestWasAborted() {
        // An aborted request only shows a toast; it is not retried.
        showToast(R.string.common_network_fail);
    }

    @Override
    protected void onDestroy() {
        // Detaches before calling super, so the presenter lets go of this view first.
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        super.onDestroy();
    }
}
