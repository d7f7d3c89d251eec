/*
 * Shows a QR-code image, loaded from the URL passed as an extra when one is given, with a back
 * button in the title bar and a tap-to-copy text that puts a fixed string resource on the
 * clipboard.
 */
package com.valrorel.wysd.activity;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.valrorel.wysd.R;
import com.valrorel.wysd.base.BaseActivity;
import com.valrorel.wysd.utils.CommonUtils;
import com.valrorel.wysd.views.CommonTitleBarView;

public class WechatCodeActivity extends BaseActivity {

    @BindView(R.id.common_title_bar)
    CommonTitleBarView commonTitleBarView;
    /**
     * Intent extra key under which callers pass the image URL.
     */
    public static final String WECHATURL = "wechatUrl";

    @BindView(R.id.wechatcode)
    ImageView wechatcode;
    private String wechatUrl;
    @BindView(R.id.tv_copy)
    TextView tv_copy;

    @Override
    public View getLoadingTargetView() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wechat_code);
        commonTitleBarView.setCommonTitle(View.VISIBLE, View.VISIBLE, View.VISIBLE, View.INVISIBLE, View.INVISIBLE);
        commonTitleBarView.setLeftText(R.string.back);
        commonTitleBarView.setCenterText(R.string.wechat_code);
        wechatUrl = getIntent().getStringExtra(WECHATURL);
        // Without the extra, no load is started and the image view keeps whatever the layout gives
        // it.
        if (wechatUrl != null) {
            // The bundled wechatcode image serves as both the placeholder and the error image.
            CommonUtils.loadImage(this, wechatcode, wechatUrl,
                    R.mipmap.wechatcode, R.mipmap.wechatcode);
        }
        // onResponse only wires the title bar's back area to finish with the back animation.
        onResponse();
    }

    public void onResponse() {
        commonTitleBarView.getLeftClickableArea().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WechatCodeActivity.this.finish();
                backAnim();
            }
        });
    }

    @OnClick(R.id.tv_copy)
    public void clickCopy(View view){
            ClipboardManager cm = (ClipboardManager) this.getSystemService(Context.CLIPBOARD_SERVICE);
            // Copies the wechat_code_content string resource, not the image URL.
            cm.setText(getResources().getText(R.string.wechat_code_content));
            Toast.makeText(this,getResources().getText(R.string.copy_success),Toast.LENGTH_LONG).show();
    }
}
