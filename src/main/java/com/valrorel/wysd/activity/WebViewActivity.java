/*
 * Screen that loads a URL given in its intent, shows the given title, and decides where leaving
 * leads. The back key and the title bar's back area both go through goBack. goBack first steps
 * back through the WebView's history, and only when no page is left does it end the screen. What
 * follows then depends on the splash flag read in onCreate: it either opens the main or login
 * screen, or finishes with the back transition.
 */
package com.valrorel.wysd.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.valrorel.wysd.R;
import com.valrorel.wysd.base.BaseActivity;
import com.valrorel.wysd.utils.Const;
import com.valrorel.wysd.utils.prefs.UserInfoPrefs;
import com.valrorel.wysd.views.CommonTitleBarView;

/**
 * ------------------------
 * 网页界面
 * ------------------------
 * Shows the "url" extra under the "title" extra. Opened from the splash page
 * (Const.SPLASHTOACTIVITY == 1), leaving it goes on to the main or login screen.
 */
public class WebViewActivity extends BaseActivity {
    private static final String URL = "url";
    private static final String TITLE = "title";

    @BindView(R.id.common_title_bar)
    CommonTitleBarView commonTitleBarView;
    @BindView(R.id.web_view)
    WebView webView;

    /**
     * Read once in onCreate; 1 marks the splash entry, and any other value, 0 by default, means a
     * normal entry.
     */
    private int splashToActivity;

    @Override
    public View getLoadingTargetView() {
        // Null means BaseActivity's loading, empty and error overlays never appear on this screen.
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        String url = getIntent().getStringExtra(URL);
        String title = getIntent().getStringExtra(TITLE);
        // A caller that sets no flag gets 0, so goBack only finishes the screen.
        splashToActivity = getIntent().getIntExtra(Const.SPLASHTOACTIVITY, 0);
        commonTitleBarView.setCommonTitle(View.VISIBLE, View.VISIBLE, View.VISIBLE, View.GONE, View.GONE);
        // A missing title leaves whatever centre text the title bar already has.
        if (title != null) {
            commonTitleBarView.setCenterText(title);
        }
        commonTitleBarView.setLeftText(R.string.back);
        // The title bar's back area and the system back key run the same goBack, so both walk the
        // page history first.
        commonTitleBarView.getLeftClickableArea().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goBack();
            }
        });
        webView.getSettings().setJavaScriptEnabled(true);
        // Links open inside this WebView instead of an outside browser.
        webView.setWebViewClient(new WebViewClient());
        // With no url the WebView stays blank and nothing is requested.
        if (url != null) {
            webView.loadUrl(url);
        }
    }

    @Override
    public void onBackPressed() {
        goBack();
    }

    /**
     * Goes back in the page history first; with none left the screen is closed.
     */
    private void goBack() {
        if (webView.canGoBack()) {
            webView.goBack();
            return;
        }
        // For example, opened from splash with the flag set to 1 and the user not logged in,
        // backing out past the first page opens LoginActivity and closes this screen.
        if (splashToActivity == 1) {
            // What the splash page does after its countdown.
            if (UserInfoPrefs.getInstance().isLogin()) {
                readyGo(MainActivity.class);
            } else {
                readyGo(LoginActivity.class);
            }
            // Finishing keeps this page out of the back stack under the screen that was just
            // opened.
            finish();
        } else {
            finish();
            // Called after finish so that the transition applies to this screen's exit.
            backAnim();
        }
    }
}
