/*
 * Shows the user's "mine" screen: a masked phone number, the installed app version, a badge when
 * the server reports a higher version, and rows that open other screens. initView injects the
 * presenter, then asks it for the user's list data and for the server version. The presenter calls
 * back through onGetMineList and onGetVersion, which cache strings in fields. onClick packs those
 * cached strings into Bundles for the next screen, so a tap before the replies arrive passes null
 * values. A failed request shows a toast, and the presenter is detached in onDestroy.
 */
package com.valrorel.wysd.fragment;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.valrorel.wysd.R;
import com.valrorel.wysd.activity.AboutUsActivity;
import com.valrorel.wysd.activity.FeedbackFeedbackActivity;
import com.valrorel.wysd.activity.MailActivity;
import com.valrorel.wysd.activity.SettingsActivity;
import com.valrorel.wysd.activity.WechatCodeActivity;
import com.valrorel.wysd.base.BaseFragment;
import com.valrorel.wysd.components.DaggerMineComponent;
import com.valrorel.wysd.contract.MineContract;
import com.valrorel.wysd.entry.response.MineListEntity;
import com.valrorel.wysd.entry.response.NewVersionEntity;
import com.valrorel.wysd.modules.MineModule;
import com.valrorel.wysd.presenter.MinePresenter;
import com.valrorel.wysd.utils.CommonUtils;
import com.valrorel.wysd.utils.prefs.UserInfoPrefs;

import java.util.List;

import javax.inject.Inject;

public class MineFragment extends BaseFragment implements MineContract.View {

    /**
     * Filled by the inject call in initView, or replaced through setPresenter; null before either
     * runs.
     */
    @Inject
    MinePresenter mPresenter;
    @BindView(R.id.tv_phone_number)
    TextView tvPhoneNumber;
    /**
     * Hidden or shown by onGetVersion; visible only when the server version number is strictly
     * higher than the local one.
     */
    @BindView(R.id.ver)
    TextView text_ver;
    @BindView(R.id.edition)
    TextView edition;

    /**
     * These six are copied from the list reply in onGetMineList and stay null until it arrives.
     */
    private String businessCooperation;
    private String correlationUser;
    private String phone;
    private String wechatUrl;
    private String servicePhone;
    private String logoUrl;
    /**
     * ver, describe and apkUrl come from the first version entry; version is the local
     * versionName, recorded in the same callback.
     */
    private String ver;
    private String describe;
    private String version;
    private String apkUrl;

    /**
     * Keys for the Bundle extras handed to the screens opened in onClick.
     */
    public static final String ABOUT = "correlationUser";
    public static final String MODE_OF_COOPERATION = "businessCooperation";
    public static final String WECHATURL = "wechatUrl";
    public static final String LOGO = "logoUrl";
    public static final String UPDATE_DESCRIPTION = "update_description ";
    public static final String LOCAL_VERSION = "local_version";
    public static final String SERVER_VERSION = "server_version";
    public static final String VERSION_APK_URL = "apkUrl";

    /**
     * The arguments Bundle is empty, so the fragment carries no parameters.
     */
    public static MineFragment newInstance() {
        MineFragment fragment = new MineFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_mine, container, false);
    }

    @Override
    public void initView() {
        // Injection must run before any other step here, because the requests below go through
        // mPresenter.
        DaggerMineComponent.builder()
                .mineModule(new MineModule(this))
                .build().inject(this);

        // getVersion returns null if the package lookup fails, and string concatenation then
        // writes "null".
        edition.setText("当前版本" + getVersion());

        // Keeps the first three and the last four characters as the format arguments of
        // phone_stars, e.g. "13812345678" gives "138" and "5678"; numbers shorter than four
        // characters leave the view unchanged.
        String phone = UserInfoPrefs.getInstance().getUserInfo().getPhoneNumber();
        if (!TextUtils.isEmpty(phone) && phone.length() >= 4) {
            String part1 = phone.substring(0, 3);
            String part2 = phone.substring(phone.length() - 4, phone.length());
            tvPhoneNumber.setText(getString(R.string.phone_stars, part1, part2));
        }

        String userId = UserInfoPrefs.getInstance().getUserInfo().getUserId();
        // With no stored user id the list request is skipped, so the list fields stay null and the
        // Bundles in onClick carry nulls.
        if (userId != null) {
            mPresenter.mineList(userId);
        }

        mPresenter.newVersion("1");


    }

    /**
     * ll_new_version opens the settings screen like ll_setting; the update is checked there.
     */
    @OnClick({R.id.ll_about_us, R.id.ll_focus_wechat, R.id.ll_business_affairs, R.id.ll_opinion, R.id.ll_setting,R.id.ll_new_version})
    public void onClick(View v) {
        // Each case reads the fields the callbacks cached; values that have not arrived yet go
        // into the Bundle as null.
        switch (v.getId()) {
            case R.id.ll_business_affairs:
                Bundle business = new Bundle();
                business.putString(MODE_OF_COOPERATION, businessCooperation);
                readyGo(MailActivity.class, business);
                break;
            case R.id.ll_opinion:
                readyGo(FeedbackFeedbackActivity.class);
                break;
            case R.id.ll_focus_wechat:
                Bundle bundle = new Bundle();
                bundle.putString(WECHATURL, wechatUrl);
                readyGo(WechatCodeActivity.class, bundle);
                break;

            case R.id.ll_about_us: {
                Bundle aboutus = new Bundle();
                aboutus.putString(ABOUT, correlationUser);
                aboutus.putString(LOGO, logoUrl);
                readyGo(AboutUsActivity.class, aboutus);
                break;
            }

            case R.id.ll_new_version:
            case R.id.ll_setting: {
                Bundle settings = new Bundle();
                settings.putString(UPDATE_DESCRIPTION, describe);
                settings.putString(LOCAL_VERSION, version);
                settings.putString(SERVER_VERSION, ver);
                settings.putString(VERSION_APK_URL, apkUrl);
                readyGo(SettingsActivity.class, settings);
                break;
            }
        }
    }


    @Override
    public View getLoadingTargetView() {
        return null;
    }

    /*获取当前app的版本号*/
    private String getVersion() {
        // Stays null if the lookup throws, and that null is returned.
        String version = null;
        try {
            // getContext() is only non-null while the fragment is attached, so this must run after
            // attachment.
            PackageManager packageManager = getContext().getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(getContext().getPackageName(), 0);
            version = packageInfo.versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return version;
    }

    @Override
    public void setPresenter(MineContract.Presenter presenter) {
        // The cast throws ClassCastException for any Presenter that is not a MinePresenter.
        mPresenter = (MinePresenter) presenter;
    }

    //返回我的列表所需数据
    @Override
    public void onGetMineList(MineListEntity entity) {
        // Each reply overwrites all six fields, so the latest reply wins.
        businessCooperation = entity.getBusinessCooperation();
        correlationUser = entity.getCorrelationUser();
        phone = entity.getPhone();
        wechatUrl = entity.getWechatUrl();
        servicePhone = entity.getServicePhone();
        logoUrl = entity.getLogoUrl();
    }

    //返回服务器的版本号
    @Override
    public void onGetVersion(List<NewVersionEntity> newVersionEntities) {
        // Reads only the first entry, so the list must hold at least one element.
        describe = newVersionEntities.get(0).getDescribe();
        ver = newVersionEntities.get(0).getVer();
        apkUrl = newVersionEntities.get(0).getApkUrl();

        // Stores the local version here so the settings Bundle sends it together with the server
        // version.
        version = getVersion();
        int serverVersion = CommonUtils.versionNameToNum(ver);
        int localVersion = CommonUtils.versionNameToNum(version);

        // Equal numbers hide the badge; only a strictly greater server number shows it.
        if (localVersion < serverVersion) {
            text_ver.setVisibility(View.VISIBLE);
        } else {
            text_ver.setVisibility(View.GONE);
        }
    }

    @Override
    public void requestWasAborted() {
        // Uses getContext(), so the fragment must still be attached when this callback runs.
        Toast.makeText(getContext(), R.string.common_network_fail, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onDestroy() {
        // mPresenter is null if the fragment is destroyed before initView injected it; detaching
        // comes before super.onDestroy().
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        super.onDestroy();
    }
}
