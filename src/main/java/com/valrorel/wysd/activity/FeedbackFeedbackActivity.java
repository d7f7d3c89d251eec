/*
 * Lets the user type feedback and submit it. A submit click trims the text, refuses an empty one,
 * and hands it to the presenter together with the stored user id. The presenter reports back
 * through onSubmitSuccess, which closes the screen, or onSubmitFailed, which shows a message. The
 * presenter is injected in onCreate and detached in onDestroy.
 */
package com.valrorel.wysd.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.valrorel.wysd.R;
import com.valrorel.wysd.base.BaseActivity;
import com.valrorel.wysd.components.DaggerFeedbackFeedbackComponent;
import com.valrorel.wysd.contract.FeedbackFeedbackContract;
import com.valrorel.wysd.modules.FeedbackFeedbackModule;
import com.valrorel.wysd.presenter.FeedbackFeedbackPresenter;
import com.valrorel.wysd.utils.prefs.UserInfoPrefs;
import com.valrorel.wysd.views.CommonTitleBarView;

import javax.inject.Inject;

/**
 * ------------------------
 * 意见反馈界面
 * ------------------------
 */
public class FeedbackFeedbackActivity extends BaseActivity implements FeedbackFeedbackContract.View {
    @Inject
    FeedbackFeedbackPresenter mPresenter;
    @BindView(R.id.common_title_bar)
    CommonTitleBarView commonTitleBarView;
    @BindView(R.id.et_feedback)
    EditText etFeedback;

    @Override
    public View getLoadingTargetView() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        // Builds the component with this activity as the view; mPresenter must be set before the
        // submit button can be used.
        DaggerFeedbackFeedbackComponent.builder().feedbackFeedbackModule(new FeedbackFeedbackModule(this)).build().inject(this);
        commonTitleBarView.setCommonTitle(View.VISIBLE, View.VISIBLE, View.VISIBLE, View.GONE, View.GONE);
        commonTitleBarView.setCenterText(R.string.opinion);
        commonTitleBarView.setLeftText(R.string.back);
        commonTitleBarView.getLeftClickableArea().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
                backAnim();
            }
        });
    }

    /**
     * Sends the text with the user id; an empty text only asks for content.
     */
    @OnClick(R.id.tv_submit)
    public void onClick(View v) {
        // Trimming makes text of only spaces count as empty: "   " becomes "" and is refused.
        String description = etFeedback.getText().toString().trim();
        if (TextUtils.isEmpty(description)) {
            showToast(R.string.feedback_empty);
            return;
        }
        // The presenter takes the user id first, then the description.
        mPresenter.opinion(UserInfoPrefs.getInstance().getUserInfo().getUserId(), description);
    }

    @Override
    public void onSubmitSuccess() {
        // Success closes the screen with the same back transition as the title bar's back area.
        showToast(R.string.feedback_success);
        finish();
        backAnim();
    }

    /**
     * The text stays in the box, so the user can send it again.
     */
    @Override
    public void onSubmitFailed(String message) {
        // An empty message from the presenter falls back to the generic network-failure text.
        if (TextUtils.isEmpty(message)) {
            showToast(R.string.common_network_fail);
        } else {
            showToast(message);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            // mPresenter is null if injection never ran, so the check keeps onDestroy from
            // throwing.
            mPresenter.detachView();
        }
    }

    @Override
    public void setPresenter(FeedbackFeedbackContract.Presenter presenter) {
        // The cast requires the presenter to be a FeedbackFeedbackPresenter; any other
        // implementation throws ClassCastException.
        mPresenter = (FeedbackFeedbackPresenter) presenter;
    }
}
