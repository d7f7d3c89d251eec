/*
 * Tests the paged strategy list: a first page of ten rows, a second page of two that ends the
 * list, pull-to-refresh, a retry from the failed footer, and the empty view when the first page
 * fails. The tests read the activity's strategyList, rv_strategy, srlLoan and strategyListAdapter
 * fields directly. They wait for row counts because pages arrive after network requests.
 * footerShown returns whichever state of the load-more footer is visible.
 */
package com.valrorel.wysd.activity;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StrategyActivityTest {

    private BackendServer server;

    @Before
    public void setUp() {
        server = TestSupport.startBackend();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void pagesToTheEndRefreshesAndOpensARow() throws Exception {
        StrategyActivity a = Robolectric.buildActivity(StrategyActivity.class).setup().get();
        // Ten rows mean the first page has arrived; row 0 is the first item the backend serves.
        TestSupport.await(() -> a.strategyList.size() == 10);
        assertEquals("新手必看：如何提高贷款通过率", ((TextView) a.rv_strategy.findViewHolderForAdapterPosition(0)
                .itemView.findViewById(R.id.tv_strategy_title)).getText().toString());

        TestSupport.scrollToEnd(a.rv_strategy);
        // The second page adds two rows, 10 + 2 = 12; scrolling to the end again shows the
        // end-of-list footer instead of loading more.
        TestSupport.await(() -> a.strategyList.size() == 12);
        TestSupport.scrollToEnd(a.rv_strategy);
        assertEquals("没有更多了", ((TextView) footerShown(a)).getText().toString());

        // The refresh listener is private in SwipeRefreshLayout, so it is read by reflection and
        // called as a pull would call it.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(a.srlLoan)).onRefresh();
        // A refresh drops the loaded pages and starts again from the first ten rows.
        TestSupport.await(() -> a.strategyList.size() == 10);
        TestSupport.scrollToEnd(a.rv_strategy);
        TestSupport.await(() -> a.strategyList.size() == 12);

        a.rv_strategy.scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idle();
        // Tapping row 0 opens its page in WebViewActivity.
        a.rv_strategy.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = TestSupport.awaitNextStarted();
        assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(server.baseUrl() + "files/strategy-1.html", next.getStringExtra("url"));
        assertEquals("攻略", next.getStringExtra("title"));
    }

    @Test
    public void failedPagesKeepRowsOrShowNoData() {
        StrategyActivity a = Robolectric.buildActivity(StrategyActivity.class).setup().get();
        TestSupport.await(() -> a.strategyList.size() == 10);
        // The next load goes to a closed port, and the ten rows already loaded must survive the
        // failure.
        TestSupport.pointAtClosedPort();
        TestSupport.scrollToEnd(a.rv_strategy);
        TestSupport.await(() -> "网络连接失败，请稍后重试".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(10, a.strategyList.size());

        // a tap on the failed footer asks for the same page again
        ApiService.setBaseHost(server.baseUrl());
        footerShown(a).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        TestSupport.await(() -> a.strategyList.size() == 12);
        // Row 10 is the first row of the retried second page.
        assertEquals("大学生贷款需要注意什么", ((TextView) a.rv_strategy.findViewHolderForAdapterPosition(10)
                .itemView.findViewById(R.id.tv_strategy_title)).getText().toString());

        TestSupport.pointAtClosedPort();
        // A new screen whose first page fails ends with the empty view and no rows.
        StrategyActivity empty = Robolectric.buildActivity(StrategyActivity.class).setup().get();
        TestSupport.await(() -> empty.strategyListAdapter.getEmptyView() != null);
        assertEquals(0, empty.strategyList.size());
    }

    /** The part of the load-more footer on show (loading, failed or end). */
    private static View footerShown(StrategyActivity a) {
        // The footer comes after the last row, at the adapter position equal to the row count.
        ViewGroup footer = (ViewGroup) a.rv_strategy.findViewHolderForAdapterPosition(a.strategyList.size()).itemView;
        for (int i = 0; i < footer.getChildCount(); i++) {
            if (footer.getChildAt(i).getVisibility() == View.VISIBLE) {
                return footer.getChildAt(i);
            }
        }
        // Fails the test if every child of the footer is hidden.
        throw new AssertionError("no footer part shown");
    }
}
