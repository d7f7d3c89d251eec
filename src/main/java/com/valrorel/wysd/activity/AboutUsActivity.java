/*
 * Shows an about screen with a title bar and a back action, plus a text and a logo image taken
 * from the launching intent. The Dagger component built in onCreate fills mPresenter, and
 * onDestroy detaches it again. The presenter is not otherwise called on this screen.
 */
package com.valrorel.wysd.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.valrorel.wysd.R;
import com.valrorel.wysd.base.BaseActivity;
import com.valrorel.wysd.components.DaggerAboutUsComponent;
import com.valrorel.wysd.contract.AboutUsContract;
import com.valrorel.wysd.fragment.MineFragment;
import com.valrorel.wysd.modules.AboutUsModule;
import com.valrorel.wysd.presenter.AboutUsPresenter;
import com.valrorel.wysd.utils.CommonUtils;
import com.valrorel.wysd.views.CommonTitleBarView;

import javax.inject.Inject;

/**
 * ------------------------
 * 关于我们界面
 * ------------------------
 * Shows the text and the logo that MineFragment passes in its extras.
 */
public class AboutUsActivity extends BaseActivity implements AboutUsContract.View {
    @Inject
    AboutUsPresenter mPresenter;
    @BindView(R.id.common_title_bar)
    CommonTitleBarView commonTitleBarView;
    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    @BindView(R.id.tv_about)
    TextView tvAbout;

    @Override
    public View getLoadingTargetView() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);
        // Builds the component with this activity as the view and fills mPresenter; this has to
        // run before onDestroy can detach it.
        DaggerAboutUsComponent.builder().aboutUsModule(new AboutUsModule(this)).build().inject(this);
        // Passes VISIBLE for the first three title bar parts and GONE for the last two.
        commonTitleBarView.setCommonTitle(View.VISIBLE, View.VISIBLE, View.VISIBLE, View.GONE, View.GONE);
        commonTitleBarView.setCenterText(R.string.about_us);
        commonTitleBarView.setLeftText(R.string.back);
        commonTitleBarView.getLeftClickableArea().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
                // backAnim is called right after finish, the same order the other screens use for
                // their back area.
                backAnim();
            }
        });
        String correlationUser = getIntent().getStringExtra(MineFragment.ABOUT);
        String logoUrl = getIntent().getStringExtra(MineFragment.LOGO);
        // Missing extras keep the layout's empty text and default image.
        if (correlationUser != null) {
            tvAbout.setText(correlationUser);
        }
        if (logoUrl != null) {
            // The same default drawable is passed for both placeholder arguments of loadImage.
            CommonUtils.loadImage(this, ivLogo, logoUrl, R.drawable.ic_default, R.drawable.ic_default);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // mPresenter stays null if injection never ran, so the check keeps onDestroy from
        // throwing.
        if (mPresenter != null) {
            mPresenter.detachView();
        }
    }

    @Override
    public void setPresenter(AboutUsContract.Presenter presenter) {
        // The cast requires the presenter to be an AboutUsPresenter; any other implementation
        // throws ClassCastException.
        mPresenter = (AboutUsPresenter) presenter;
    }
}
