/*
 * Shows the settings screen and drives an in-app update. The version names passed in the intent
 * are compared through CommonUtils.versionNameToNum. When the server's is higher, tapping the
 * version row opens a dialog and downloads the APK on a background thread to home.apk on external
 * storage. When the Handler gets message 0, the APK is installed only if its package name and
 * signatures match this app. The logout row clears the stored user, finishes the activities
 * tracked by ActivityMgr and opens LoginActivity.
 */
package com.valrorel.wysd.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.valrorel.wysd.ActivityMgr;
import com.valrorel.wysd.R;
import com.valrorel.wysd.base.BaseActivity;
import com.valrorel.wysd.utils.CommonUtils;
import com.valrorel.wysd.utils.prefs.UserInfoPrefs;
import com.valrorel.wysd.views.CommonTitleBarView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;

/**
 * 设置
 */

public class SettingsActivity extends BaseActivity {

    @BindView(R.id.common_title_bar)
    CommonTitleBarView commonTitleBarView;
    @BindView(R.id.tv_version_name)
    TextView tvVersionName;
    @BindView(R.id.tv_about_us)
    TextView tv_about_us;
    /**
     * Intent extra keys the caller supplies. UPDATE_DESCRIPTION's key ends in a space, so callers
     * must use the constant itself rather than retyping the text.
     */
    public static final String VERSION_APK_URL = "apkUrl";
    public static final String SERVER_VERSION = "server_version";
    public static final String LOCAL_VERSION = "local_version";
    public static final String UPDATE_DESCRIPTION = "update_description ";
    private String local_version;
    private String server_version;
    private String update_description;
    /**
     * Created anew in each downFile call and cancelled by the handler on success or failure.
     */
    private ProgressDialog pBar;
    private String apkUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);

        commonTitleBarView.setCommonTitle(View.VISIBLE, View.VISIBLE, View.VISIBLE, View.GONE, View.GONE);
        commonTitleBarView.setCenterText(R.string.setting);
        commonTitleBarView.setLeftText(R.string.back);
        commonTitleBarView.getLeftClickableArea().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
                backAnim();
            }
        });
        update_description = getIntent().getStringExtra(UPDATE_DESCRIPTION);
        local_version = getIntent().getStringExtra(LOCAL_VERSION);
        server_version = getIntent().getStringExtra(SERVER_VERSION);
        apkUrl = getIntent().getStringExtra(VERSION_APK_URL);
        // Must follow the reads above, since it compares server_version and local_version.
        VersionUpdate();
    }

    @Override
    public View getLoadingTargetView() {
        return null;
    }

    @OnClick({R.id.tv_logout, R.id.ll_about_version})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_logout:
                // The stored user is cleared and the tracked activities finished before
                // LoginActivity is started.
                UserInfoPrefs.getInstance().logout();
                ActivityMgr.getInstance().finishAllActivities();
                readyGo(LoginActivity.class);
                break;
            case R.id.ll_about_version:
                // Repeats VersionUpdate's comparison at tap time: a strictly higher server number
                // offers the update, and an equal or lower one shows the up-to-date toast.
                int serverVersion = CommonUtils.versionNameToNum(server_version);
                int localVersion = CommonUtils.versionNameToNum(local_version);
                if (localVersion < serverVersion) {
                    showUpdateDialog();
                } else {
                    Toast.makeText(this, "已经是最新版本", Toast.LENGTH_LONG).show();
                }
                break;
        }
    }



    /**
     * Returns an empty string when the package lookup throws or gives no info.
     */
    public static String getVersionName(Context ctx) {

        String version = "";
        try {
            PackageInfo packageInfo = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0);
            if (packageInfo != null) {
                version = packageInfo.versionName;
            }

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return version;
    }

    private boolean isSignedLikeThisApp(File apk) {
        PackageManager pm = getPackageManager();
        // GET_SIGNATURES reads the archive's signing certificates so they can be compared with
        // those of the installed app.
        PackageInfo archive = pm.getPackageArchiveInfo(apk.getAbsolutePath(), PackageManager.GET_SIGNATURES);
        // Rejects an unreadable archive, one without signatures, or one for a different package
        // name.
        if (archive == null || archive.signatures == null || !getPackageName().equals(archive.packageName)) {
            return false;
        }
        try {
            PackageInfo installed = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            // Arrays.equals compares element by element and in order, so both sides need the same
            // certificates in the same order.
            return installed.signatures != null && Arrays.equals(installed.signatures, archive.signatures);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    private void VersionUpdate() {
        int serverVersion = CommonUtils.versionNameToNum(server_version);
        int localVersion = CommonUtils.versionNameToNum(local_version);
        // For example, if versionNameToNum gives 120 for local and 121 for server, the row
        // announces the server version and shows tvVersionName; equal numbers show the running
        // app's own version instead.
        if (localVersion < serverVersion) {
            tv_about_us.setText("检测到最新版本:V" + server_version);
            tvVersionName.setVisibility(View.VISIBLE);
        } else {
            // The version shown here comes from the package manager, not from the local_version
            // extra.
            tv_about_us.setText("当前版本为:V" + getVersionName(this));
            tvVersionName.setVisibility(View.GONE);
        }
    }

    private void showUpdateDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setIcon(R.mipmap.logo);
        builder.setTitle("升级版本至" + server_version);
        builder.setMessage(update_description);
        // Not cancellable, so the dialog closes only through one of its two buttons.
        builder.setCancelable(false);

        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The download goes to external storage, so it only starts when that storage is
                // mounted.
                if (Environment.getExternalStorageState().equals(
                        Environment.MEDIA_MOUNTED)) {
                    downFile(apkUrl);
                } else {
                    Toast.makeText(SettingsActivity.this, "SD卡不可用，请插入SD卡", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Cancel only closes the dialog, and nothing is downloaded.
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });

        builder.create().show();
    }

    private void downFile(final String path) {
        // Progress is a percent from 0 to 100, updated by the download thread below.
        pBar = new ProgressDialog(this);
        pBar.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        pBar.setCancelable(false);
        pBar.setTitle("正在下载...");
        pBar.setMessage("请稍候...");
        pBar.setProgress(0);
        pBar.setMax(100);
        pBar.show();
        // Network and file I/O run on a new thread, and the result reaches the UI only through
        // handler messages.
        new Thread() {
            @Override
            public void run() {
                try {
                    URL url = new URL(path);
                    // 创建联接对象conn, 设置属性
                    HttpURLConnection con = (HttpURLConnection) url.openConnection();
                    // The connect and each read give up after 5000 ms, which lands in the catch
                    // and sends message 1.
                    con.setReadTimeout(5000);
                    con.setConnectTimeout(5000);
                    con.setRequestProperty("Charset", "UTF-8");
                    con.setRequestMethod("GET");
                    // Only HTTP 200 writes the file and sends message 0; any other answer or an
                    // error sends message 1.
                    if (con.getResponseCode() == 200) {
                        int length = con.getContentLength();
                        InputStream is = con.getInputStream();
                        FileOutputStream fileOutputStream = null;
                        // The file has a fixed name, so each download overwrites the previous
                        // home.apk, and the handler reopens it by the same path.
                        if (is != null) {
                            //这是我们在本地存储卡上存储的文件的固定路径
                            File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath(), "home.apk");
                            fileOutputStream = new FileOutputStream(file);

                            byte[] buf = new byte[1024];
                            int ch = -1;
                            int process = 0;
                            // 读取所有的文件字节并写到本地
                            while ((ch = is.read(buf)) != -1) {
                                fileOutputStream.write(buf, 0, ch);
                                // The percent is bytes read so far over Content-Length; for
                                // example, 512 000 of 1 024 000 bytes gives 0.5 × 100 = 50.
                                process += ch;
                                //因为我们要显示百分比，所以计算百分比
                                int progress = (int) (process * 1.0f / length * 100);
                                pBar.setProgress(progress);

                            }
                        }
                        if (fileOutputStream != null) {
                            fileOutputStream.flush();
                            fileOutputStream.close();
                        }
                        handler.sendEmptyMessage(0);
                    } else {
                        handler.sendEmptyMessage(1);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    handler.sendEmptyMessage(1);
                }
            }
        }.start();
    }

    /**
     * The no-argument Handler binds to the looper of the thread that creates the activity, so
     * handleMessage runs there rather than on the download thread.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                // The progress dialog is closed on both outcomes before anything else.
                pBar.cancel();
                //下载的apk存放在存储卡上的位置
                File apkFile = new File(Environment.getExternalStorageDirectory(), "home.apk");
                // A file that does not match this app's package and signatures is deleted and
                // never handed to the installer.
                if (!isSignedLikeThisApp(apkFile)) {
                    apkFile.delete();
                    Toast.makeText(SettingsActivity.this, "安装包校验失败", Toast.LENGTH_SHORT).show();
                    return;
                }
                //取消进度条后调用android的系统安装程序来安装已下载到本地的apk文件
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // Hands the file URI, with the APK MIME type, to the system installer; request
                // code 10 identifies this launch.
                intent.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive");
                startActivityForResult(intent, 10);
            } else {
                pBar.cancel();
                Toast.makeText(SettingsActivity.this, "下载失败", Toast.LENGTH_SHORT).show();
            }
        }
    };


}
