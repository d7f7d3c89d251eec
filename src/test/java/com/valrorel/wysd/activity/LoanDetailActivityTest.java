/*
 * Tests the loan detail screen against the backend replacement, which is started for every test,
 * and against fixed-answer servers held in fixed. It covers the fields and lists filled from a
 * detail, the borrow button's web page and click count, and the overlays for network failure,
 * unknown loan and unparsable answers, with a retry. It also covers the fallbacks for empty values
 * and destruction with requests still out. overlay and rows read the view tree directly.
 */
package com.valrorel.wysd.activity;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;
import com.valrorel.wysd.R;
import com.valrorel.wysd.TestSupport;
import com.valrorel.wysd.api.ApiService;
import com.valrorel.wysd.backend.BackendServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoanDetailActivityTest {

    private BackendServer server;
    private HttpServer fixed;

    @Before
    public void setUp() {
        server = TestSupport.startBackend();
    }

    @After
    public void tearDown() {
        server.stop();
        if (fixed != null) {
            fixed.stop(0);
        }
    }

    @Test
    public void showsLoanAndBorrowOpensItsPage() {
        LoanDetailActivity a = open("L1001");
        // The name is filled when the detail arrives, so a non-empty name marks the end of
        // loading.
        TestSupport.await(() -> a.tvName.getText().length() > 0);

        assertEquals("闪电借", a.tvName.getText().toString());
        assertEquals("凭身份证即可申请，极速审核", a.tvLabel.getText().toString());
        assertEquals("7-30天", a.tvTimeLimit.getText().toString());
        // both rates given: the daily one is shown
        assertEquals("日利率", a.tvLoanRate.getText().toString());
        assertEquals("0.05%", a.tvLoanRateContent.getText().toString());
        assertEquals("85%", a.tvCheckPassRate.getText().toString());
        assertEquals("最快5分钟放款", a.tvLoanSpeed.getText().toString());
        // Each row's tv_content text is read in order, one row for each entry the detail gives.
        assertEquals(Arrays.asList("年龄18-55周岁", "中国大陆居民", "实名手机号使用满6个月"), rows(a.llReqCondition));
        assertEquals(Arrays.asList("身份证", "本人银行卡"), rows(a.llMaterials));
        assertEquals(Arrays.asList("支持提前还款，免手续费"), rows(a.llExplanation));

        a.tvBorrowMoney.performClick();
        Intent next = TestSupport.awaitNextStarted();
        assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
        // The url comes from the detail and sits under the backend's base url, while the title is
        // the loan name.
        assertEquals(server.baseUrl() + "files/loan-L1001.html", next.getStringExtra("url"));
        assertEquals("闪电借", next.getStringExtra("title"));
        // The click statistic uses the reserved code sdj that open passes, and the backend counts
        // it when that separate request lands.
        TestSupport.await(() -> server.clicks("sdj") == 1);
    }

    @Test
    public void failuresShowErrorOrEmptyAndRetry() {
        TestSupport.pointAtClosedPort();
        LoanDetailActivity a = open("L1002");
        // The overlay may first be the loading view, so the wait is specifically for a TextView.
        TestSupport.await(() -> overlay(a) instanceof TextView);
        assertEquals("网络连接失败，请稍后重试", ((TextView) overlay(a)).getText().toString());
        assertFalse(a.tvBorrowMoney.isEnabled());

        // Points back at the backend without a reset, after which a click on the error overlay
        // sends the request again.
        ApiService.setBaseHost(server.baseUrl());
        overlay(a).performClick();
        TestSupport.await(() -> a.tvName.getText().length() > 0);
        // A successful retry removes the overlay, leaving ll_content as the only child.
        assertNull(overlay(a));
        // The name now comes from the backend's detail for L1002, not from the name extra of the
        // intent.
        assertEquals("安心贷", a.tvName.getText().toString());

        LoanDetailActivity unknown = open("L9999");
        TestSupport.await(() -> overlay(unknown) instanceof TextView);
        // An id the backend does not know gives the empty overlay, with the server's own message
        // as a toast.
        assertEquals("暂无数据", ((TextView) overlay(unknown)).getText().toString());
        assertEquals("贷款产品不存在", ShadowToast.getTextOfLatestToast());

        // The envelope's res is a string here instead of the 1 of a good answer, and the screen
        // reports a parse failure.
        answerWith("{\"res\":\"x\"}");
        LoanDetailActivity garbled = open("L1001");
        TestSupport.await(() -> overlay(garbled) instanceof TextView);
        assertEquals("数据解析失败", ShadowToast.getTextOfLatestToast());
    }

    /** A click statistic sent while the detail is still out leaves the detail cancellable. */
    @Test
    public void leavingWhileTheDetailIsOutLeavesItsAnswerUnheard() throws Exception {
        ServerSocket silent = TestSupport.pointAtSilentPort();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoanDetailActivity.class)
                .putExtra(LoanDetailActivity.ARG_STR_LOAN_ID, "L1001");
        ActivityController<LoanDetailActivity> detail = Robolectric.buildActivity(LoanDetailActivity.class, intent).setup();
        // Sent while the detail request hangs on the silent port, so two requests are out at
        // destruction. The test passes if their failures reach the destroyed screen without a
        // crash.
        detail.get().mPresenter.setStatisticsUV("sdj", "G008", 2);
        detail.pause().stop().destroy();
        TestSupport.failRequestsOut(silent);
    }

    /** Rate, term and row rules on details the data set has none of. */
    @Test
    public void rateTermAndEmptyRowRules() {
        // Equal minimum and maximum terms with dateUnit 3 give the single term 12年. An empty daily
        // rate makes the monthly rate show, and a condition with an empty remark still shows 无.
        answerWith("{\"res\":1,\"data\":{\"orgName\":\"甲\",\"minLoanTime\":12,\"maxLoanTime\":12,\"dateUnit\":3,"
                + "\"dayInterestRate\":\"\",\"monthlyInterestRate\":\"0.8%\",\"applyConditions\":[{\"remark\":\"\"}]}}");
        LoanDetailActivity one = open("X1");
        TestSupport.await(() -> one.tvName.getText().length() > 0);
        assertEquals("12年", one.tvTimeLimit.getText().toString());
        assertEquals("月利率", one.tvLoanRate.getText().toString());
        assertEquals("0.8%", one.tvLoanRateContent.getText().toString());
        assertEquals(Arrays.asList("无"), rows(one.llReqCondition));

        // Zero terms and missing or empty rate, pass rate, speed and lists all fall back to -- or
        // 无.
        answerWith("{\"res\":1,\"data\":{\"orgName\":\"乙\",\"minLoanTime\":0,\"maxLoanTime\":0,\"dateUnit\":1,"
                + "\"passRate\":\"\",\"reqMaterials\":[]}}");
        LoanDetailActivity none = open("X2");
        TestSupport.await(() -> none.tvName.getText().length() > 0);
        assertEquals("--", none.tvTimeLimit.getText().toString());
        assertEquals("--", none.tvLoanRateContent.getText().toString());
        assertEquals("--", none.tvCheckPassRate.getText().toString());
        assertEquals("--", none.tvLoanSpeed.getText().toString());
        assertEquals(Arrays.asList("无"), rows(none.llReqCondition));
        assertEquals(Arrays.asList("无"), rows(none.llMaterials));
        assertEquals(Arrays.asList("无"), rows(none.llExplanation));
        // no url: the borrow button leads nowhere
        none.tvBorrowMoney.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // No started activity is queued after the click, because this detail has no url.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** Opens the detail with the extras the home page and the loan lists send. */
    private static LoanDetailActivity open(String id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoanDetailActivity.class)
                .putExtra(LoanDetailActivity.ARG_STR_LOAN_ID, id)
                .putExtra(LoanDetailActivity.ARG_STR_NAME, "闪电借")
                .putExtra(LoanDetailActivity.RESERVED, "sdj");
        // The name extra is always 闪电借 whatever the id, so any other name shown must come from the
        // server.
        return Robolectric.buildActivity(LoanDetailActivity.class, intent).setup().get();
    }

    /** The view over ll_content (loading, empty or network error), null when none. */
    private static View overlay(LoanDetailActivity a) {
        // The overlay sits as a second child of ll_content's parent, so index 1 is read while
        // index 0 is the content itself.
        ViewGroup frame = (ViewGroup) a.llContent.getParent();
        return frame.getChildCount() > 1 ? frame.getChildAt(1) : null;
    }

    private static List<String> rows(LinearLayout rows) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            texts.add(((TextView) rows.getChildAt(i).findViewById(R.id.tv_content)).getText().toString());
        }
        return texts;
    }

    /** Points the app at a local server that answers every request with body. */
    private void answerWith(String body) {
        // Stops the previous fixed server so only the newest one answers, and tearDown stops
        // whichever is last.
        if (fixed != null) {
            fixed.stop(0);
        }
        fixed = TestSupport.answerWith(body);
    }
}
