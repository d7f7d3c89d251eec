/*
 * Shows the business-cooperation contact screen. The title bar gets a back action, and the text
 * passed in the businessCooperation intent extra is shown in tv_mailbox. A MailPresenter is
 * injected through the Dagger component in onCreate and detached in onDestroy; nothing else here
 * calls it.
 */
package com.valrorel.wysd.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.valrorel.wysd.R;
import com.valrorel.wysd.base.BaseActivity;
import com.valrorel.wysd.components.DaggerMailComponent;
import com.valrorel.wysd.contract.MailContract;
import com.valrorel.wysd.modules.MailModule;
import com.valrorel.wysd.presenter.MailPresenter;
import com.valrorel.wysd.views.CommonTitleBarView;

import javax.inject.Inject;

/**
 * ------------------------
 * 商务合作界面
 * ------------------------
 */
public class MailActivity extends BaseActivity implements MailContract.View {
    /**
     * Intent extra key under which callers put the contact text before starting this activity.
     */
    public static final String MODE_OF_COOPERATION = "businessCooperation";
    @Inject
    MailPresenter mPresenter;
    @BindView(R.id.common_title_bar)
    CommonTitleBarView commonTitleBarView;
    @BindView(R.id.tv_mailbox)
    TextView tv_mailbox;
    private String businessCooperation;
    @Override
    public View getLoadingTargetView() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mail);
        DaggerMailComponent.builder().mailModule(new MailModule(this)).build().inject(this);
        // The five visibility flags set which parts of the title bar show; the centre text, back
        // text and left click area are set right after.
        commonTitleBarView.setCommonTitle(View.VISIBLE, View.VISIBLE, View.VISIBLE, View.GONE, View.GONE);
        commonTitleBarView.setCenterText(R.string.business_affairs);
        commonTitleBarView.setLeftText(R.string.back);
        commonTitleBarView.getLeftClickableArea().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
                backAnim();
            }
        });
        businessCooperation = getIntent().getStringExtra(MODE_OF_COOPERATION);
        // Without the extra, the view keeps the text from the layout.
        if (businessCooperation!=null){
            tv_mailbox.setText(businessCooperation);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check keeps onDestroy from throwing if injection never set the presenter.
        if (mPresenter != null) {
            mPresenter.detachView();
        }
    }

    @Override
    public void setPresenter(MailContract.Presenter presenter) {
        mPresenter = (MailPresenter) presenter;
    }
}
