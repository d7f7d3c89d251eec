/*
 * Connects MineFragment's three text fields and six clickable rows to the views found under the
 * given root, and later undoes those connections. The constructor runs once the fragment's layout
 * exists. unbind runs once when that layout goes away. Every row passes its own view to
 * target.onClick, and the view ids are the only thing that tell the rows apart. After unbind the
 * binding holds no views and no fragment, and the fragment's text fields are null again.
 */
package com.valrorel.wysd.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrorel.wysd.R;

/**
 * Binds the phone, version-marker and version texts of MineFragment, and sends every row to its
 * single onClick, which tells them apart by view id.
 */
public class MineFragment_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind, which uses it as the flag that the bindings are
     * still live.
     */
    private MineFragment target;

    /**
     * Kept only so unbind can detach their click listeners.
     */
    private View llAboutUsView;
    private View llFocusWechatView;
    private View llBusinessAffairsView;
    private View llOpinionView;
    private View llSettingView;
    private View llNewVersionView;

    @UiThread
    public MineFragment_ViewBinding(final MineFragment target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if fragment_mine lacks the id.
        target.tvPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tv_phone_number, "field 'tvPhoneNumber'", TextView.class);
        target.text_ver = Utils.findRequiredViewAsType(source, R.id.ver, "field 'text_ver'", TextView.class);
        target.edition = Utils.findRequiredViewAsType(source, R.id.edition, "field 'edition'", TextView.class);
        // The description string only appears in the exception message when the id is missing.
        view = Utils.findRequiredView(source, R.id.ll_about_us, "method 'onClick'");
        llAboutUsView = view;
        // Butterknife's debouncing listener ignores further taps that arrive while a click it
        // posted is still pending, so a quick double tap on a row reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_focus_wechat, "method 'onClick'");
        llFocusWechatView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_business_affairs, "method 'onClick'");
        llBusinessAffairsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_opinion, "method 'onClick'");
        llOpinionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_setting, "method 'onClick'");
        llSettingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_new_version, "method 'onClick'");
        llNewVersionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // A local copy lets the field be nulled before the fragment's fields are cleared.
        MineFragment target = this.target;
        // A second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Code in the fragment that reads these fields after unbind gets null.
        target.tvPhoneNumber = null;
        target.text_ver = null;
        target.edition = null;

        // Clearing the listeners drops the rows' references back to the fragment.
        llAboutUsView.setOnClickListener(null);
        llAboutUsView = null;
        llFocusWechatView.setOnClickListener(null);
        llFocusWechatView = null;
        llBusinessAffairsView.setOnClickListener(null);
        llBusinessAffairsView = null;
        llOpinionView.setOnClickListener(null);
        llOpinionView = null;
        llSettingView.setOnClickListener(null);
        llSettingView = null;
        llNewVersionView.setOnClickListener(null);
        llNewVersionView = null;
    }
}
