/*
 * Base fragment that delays its setup until the fragment has a view and the user can see it. Three
 * callbacks feed tryInitView, which runs initView only when the view exists, the visibility hint
 * is true, the fragment is not hidden, and it has not yet run for this view. onViewCreated binds
 * views and sets the view flag. Visibility-hint and hidden changes retry the setup. onDestroyView
 * clears both flags and the binding, so a newly created view initialises again.
 */
package com.valrorel.wysd.base;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base fragment that binds the views of the view returned by onCreateView and runs initView once
 * that view exists and the fragment is shown to the user: at once for a shown fragment, on first
 * show (onHiddenChanged / setUserVisibleHint) for a hidden one. A new view runs it again.
 */
public abstract class BaseLazyFragment extends Fragment {

    private Unbinder mUnbinder;

    /**
     * True between onViewCreated and onDestroyView.
     */
    private boolean mViewCreated;

    /**
     * Guards initView to once per view; it is reset in onDestroyView.
     */
    private boolean mInitialized;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mUnbinder = ButterKnife.bind(this, view);
        mViewCreated = true;
        // For example, a pager page created with the hint false stops here and runs initView
        // later, when setUserVisibleHint(true) arrives.
        tryInitView();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // A hint that arrives before the view exists fails the view check, and onViewCreated
            // then runs initView itself.
            tryInitView();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            tryInitView();
        }
    }

    private void tryInitView() {
        // All four must hold at once; a hidden fragment with a true hint still waits for
        // onHiddenChanged(false).
        if (mViewCreated && !mInitialized && getUserVisibleHint() && !isHidden()) {
            mInitialized = true;
            initView();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mViewCreated = false;
        mInitialized = false;
        // The view has gone, so the bound fields are cleared until the next onViewCreated binds
        // them again.
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
    }

    /**
     * Runs once per created view, the first time it is visible to the user.
     */
    protected abstract void initView();

    /**
     * The view loading states cover; null for none.
     */
    protected abstract View getLoadingTargetView();

    public void readyGo(Class<?> clazz) {
        readyGo(clazz, null);
    }

    /**
     * Starts clazz with the bundle as its extras.
     */
    public void readyGo(Class<?> clazz, Bundle bundle) {
        // getActivity returns null once the fragment is detached, so call this only while it is
        // attached.
        Intent intent = new Intent(getActivity(), clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public void showToast(int resId) {
        Toast.makeText(getActivity(), resId, Toast.LENGTH_SHORT).show();
    }

    public void showToast(String msg) {
        Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
    }
}
