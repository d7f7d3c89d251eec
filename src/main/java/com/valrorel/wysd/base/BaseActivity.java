/*
 * Base activity that every screen extends. onCreate registers the screen in ActivityMgr and
 * onDestroy removes it. The overridden setContentView binds the ButterKnife views and tints the
 * status bar, so subclasses may touch bound fields only after calling it. The loading, empty and
 * network-error methods share one overlay mechanism: the first of them moves the subclass's target
 * view into a FrameLayout, and later calls swap a single overlay inside that frame. onDestroy
 * drops the progress dialog, pending handler posts and bindings.
 */
package com.valrorel.wysd.base;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jaeger.library.StatusBarUtil;
import com.valrorel.wysd.ActivityMgr;
import com.valrorel.wysd.R;
import com.valrorel.wysd.views.ProgressBarDialog;

/**
 * Base of every screen: binds the views when the content view is set, keeps the activity in
 * ActivityMgr while it lives, and offers navigation, toasts, the progress dialog and the
 * loading / empty / network-error views over getLoadingTargetView().
 */
public abstract class BaseActivity extends AppCompatActivity implements ProgressBarDialog.Callback {

    /**
     * Log TAG, the class's simple name.
     */
    protected String TAG = getClass().getSimpleName();

    /**
     * Handler on the main looper. Pending posts are dropped in onDestroy.
     */
    protected Handler mMainHandler = new Handler(Looper.getMainLooper());

    /**
     * Binding for the current layout, replaced on every setContentView and released in onDestroy.
     */
    private Unbinder mUnbinder;

    /**
     * The one dialog shown at a time; null while none is showing.
     */
    private ProgressBarDialog mProgressDialog;

    /**
     * Frame that takes the loading target's place and holds it plus the overlay shown on top.
     */
    private FrameLayout mLoadingFrame;
    /**
     * The overlay view now inside mLoadingFrame, or null when the target is showing.
     */
    private View mOverlay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityMgr.getInstance().addActivity(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Runs after the layout is attached, because binding searches the new views.
        onContentViewSet();
    }

    private void onContentViewSet() {
        if (mUnbinder != null) {
            // A second setContentView first releases the old binding, so fields from the previous
            // layout are not left behind.
            mUnbinder.unbind();
        }
        mUnbinder = ButterKnife.bind(this);
        setStatusBar();
    }

    @Override
    protected void onDestroy() {
        // Runs before super.onDestroy while the fragment manager is still usable;
        // dismissAllowingStateLoss does not throw even after the state has been saved.
        dismissProgressDialog();
        super.onDestroy();
        // Null removes every pending callback and message, so nothing posted earlier runs against
        // a destroyed screen.
        mMainHandler.removeCallbacksAndMessages(null);
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
        // Removal happens last, after all teardown steps for this activity have run.
        ActivityMgr.getInstance().removeActivity(this);
    }

    /**
     * Colours the status bar after the content view is set.
     */
    protected void setStatusBar() {
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.colorPrimary));
    }

    /**
     * The view the loading, empty and network-error views cover; null for none.
     */
    protected abstract View getLoadingTargetView();

    public void readyGo(Class<?> clazz) {
        readyGo(clazz, null);
    }

    /**
     * Starts clazz with the bundle as its extras.
     */
    public void readyGo(Class<?> clazz, Bundle bundle) {
        Intent intent = new Intent(this, clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public void showToast(int resId) {
        Toast.makeText(this, resId, Toast.LENGTH_SHORT).show();
    }

    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    public void showProgressDialog() {
        dismissProgressDialog();
        // A new dialog is built each time, and the dismiss call above ensures the previous one is
        // closed first.
        mProgressDialog = ProgressBarDialog.newInstance(0, false, null);
        mProgressDialog.show(getSupportFragmentManager(), "progress_dialog");
    }

    public void dismissProgressDialog() {
        if (mProgressDialog != null) {
            // The state-loss variant also works after onSaveInstanceState, when a normal dismiss
            // would throw.
            mProgressDialog.dismissAllowingStateLoss();
            mProgressDialog = null;
        }
    }

    @Override
    public void onProgressDialogCancel() {
        dismissProgressDialog();
    }

    public void showLoading() {
        ProgressBar progressBar = new ProgressBar(this);
        FrameLayout loading = new FrameLayout(this);
        loading.addView(progressBar, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        // Clickable so taps do not reach the target underneath.
        loading.setClickable(true);
        showOverlay(loading);
    }

    public void hideLoading() {
        if (mLoadingFrame != null && mOverlay != null) {
            // Only the overlay is removed; the frame stays in place around the target and is
            // reused next time.
            mLoadingFrame.removeView(mOverlay);
        }
        mOverlay = null;
    }

    /**
     * Shows the no-data text; a tap on it calls listener.
     */
    public void showEmpty(View.OnClickListener listener) {
        showOverlay(createMessageView(R.string.no_data, listener));
    }

    /**
     * Shows the network failure text; a tap on it calls listener.
     */
    public void showNetworkError(View.OnClickListener listener) {
        showOverlay(createMessageView(R.string.common_network_fail, listener));
    }

    private TextView createMessageView(int resId, View.OnClickListener listener) {
        TextView textView = new TextView(this);
        textView.setText(resId);
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(Color.GRAY);
        textView.setClickable(true);
        // The view is made clickable above so that it takes taps, and a null listener only blocks
        // them.
        textView.setOnClickListener(listener);
        return textView;
    }

    /**
     * Puts view over the loading target, replacing any overlay shown before. The first call moves
     * the target into a FrameLayout that takes its place and layout params in the parent.
     */
    private void showOverlay(View view) {
        View target = getLoadingTargetView();
        if (target == null) {
            return;
        }
        // The target is wrapped again when it has never been wrapped, or when it has since left
        // the frame, for example after the subclass re-created its views.
        if (mLoadingFrame == null || target.getParent() != mLoadingFrame) {
            if (!(target.getParent() instanceof ViewGroup)) {
                // A detached target, with no ViewGroup parent, leaves the screen unchanged.
                return;
            }
            ViewGroup parent = (ViewGroup) target.getParent();
            int index = parent.indexOfChild(target);
            ViewGroup.LayoutParams params = target.getLayoutParams();
            // For example, a target at child index 2 with params P is removed, and the new frame
            // goes back in at index 2 with P, so the parent's layout does not change.
            parent.removeViewAt(index);
            mLoadingFrame = new FrameLayout(this);
            // Inside the frame the target fills the space the frame took over.
            mLoadingFrame.addView(target, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            parent.addView(mLoadingFrame, index, params);
            // Any old overlay belonged to the old frame, so it is forgotten instead of removed.
            mOverlay = null;
        }
        // Only one overlay is ever inside the frame, so showing empty after loading replaces the
        // spinner.
        hideLoading();
        // The opaque background hides the target under the overlay.
        view.setBackgroundColor(Color.WHITE);
        mLoadingFrame.addView(view, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mOverlay = view;
    }

    /**
     * Transition for leaving a screen.
     */
    public void backAnim() {
        overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
    }

    /**
     * Transition for opening a screen.
     */
    public void intoAnim() {
        overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
    }
}
