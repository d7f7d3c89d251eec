/*
 * Tests the loan home list on the main screen against a backend started inside the test. It waits
 * for the header, the title row and four classified loans, then checks the banner, notice,
 * marquee, rows and loan-type grid. It then taps a row, a loan type, a banner page and the
 * strategy link, and checks each started intent. row is shared with LoanFragmentTest.
 */
package com.valrorel.wysd.fragment;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valrorel.wysd.R;
import com.valrorel.wysd.TestSupport;
import com.valrorel.wysd.activity.ClassiFicaTionActivity;
import com.valrorel.wysd.activity.LoanDetailActivity;
import com.valrorel.wysd.activity.MainActivity;
import com.valrorel.wysd.activity.StrategyActivity;
import com.valrorel.wysd.activity.WebViewActivity;
import com.valrorel.wysd.backend.BackendServer;
import com.valrorel.wysd.utils.Const;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class LoanListFragmentTest {

    private BackendServer server;

    @After
    public void tearDown() {
        server.stop();
    }

    /** The row at an adapter position (0 is the header), scrolled into view. */
    static View row(final RecyclerView list, final int position) {
        list.scrollToPosition(position);
        // scrollToPosition does not lay rows out at once, and findViewHolderForAdapterPosition
        // gives null until it does, so the holder is awaited before its view is returned.
        TestSupport.await(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    @Test
    public void showsBrandListAndOpensLoanTypeAndStrategyPages() {
        server = TestSupport.startBackend();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        final RecyclerView list = activity.findViewById(R.id.rv_loan);
        final ViewPager banner = activity.findViewById(R.id.vp_banner);
        final TextView message = activity.findViewById(R.id.tv_message);
        TextView marquee = activity.findViewById(R.id.tv_marquee);
        ViewGroup typeRows = activity.findViewById(R.id.ll_loan_type);
        View strategy = activity.findViewById(R.id.tv_loan_strategy);
        // header, title row and the four classified loans
        TestSupport.await(() -> list.getAdapter().getItemCount() == 6
                && banner.getVisibility() == View.VISIBLE && message.getVisibility() == View.VISIBLE);

        // The backend's banner data has two pages.
        assertEquals(2, banner.getAdapter().getCount());
        assertEquals("新用户首借最高可享30天免息，快来申请吧！", message.getText().toString());
        // Only the first marquee message is checked; the newline after it shows the messages are
        // joined line by line.
        assertTrue(marquee.getText().toString().startsWith("恭喜用户138****5621成功借款5000元\n"));
        assertEquals("热门推荐", text(row(list, 1), R.id.loan_type));
        String[] names = {"闪电借", "安心贷", "周转快", "信用卡代偿"};
        for (int i = 0; i < names.length; i++) {
            // Positions 2 to 5 are the four loans, after the header at 0 and the 热门推荐 title row at
            // 1.
            assertEquals(names[i], text(row(list, 2 + i), R.id.tv_name));
        }
        // The first child of ll_loan_type is one row of four type views; child 1 is the type with
        // id 2, 身份证贷.
        ViewGroup types = (ViewGroup) typeRows.getChildAt(0);
        assertEquals(4, types.getChildCount());
        assertEquals("身份证贷", ((TextView) types.getChildAt(1)).getText().toString());

        row(list, 2).performClick();
        Intent detail = TestSupport.awaitNextStarted();
        assertEquals(LoanDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("L1001", detail.getStringExtra(LoanDetailActivity.ARG_STR_LOAN_ID));
        assertEquals("闪电借", detail.getStringExtra(LoanDetailActivity.ARG_STR_NAME));
        assertEquals("sdj", detail.getStringExtra(LoanFragment.RESERVED));
        // Opening a loan also sends its click statistic, counted by the backend under the reserved
        // code sdj.
        TestSupport.await(() -> server.clicks("sdj") == 1);

        types.getChildAt(1).performClick();
        Intent type = TestSupport.awaitNextStarted();
        assertEquals(ClassiFicaTionActivity.class.getName(), type.getComponent().getClassName());
        assertEquals("2", type.getStringExtra(Const.LOANTYPEID));
        assertEquals("身份证贷", type.getStringExtra(Const.LOANNAME));

        // The banner's first page opens its link in WebViewActivity with that page's title.
        banner.getChildAt(0).performClick();
        Intent page = TestSupport.awaitNextStarted();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(server.baseUrl() + "files/banner-1.html", page.getStringExtra("url"));
        assertEquals("新人专享 首借免息", page.getStringExtra("title"));

        strategy.performClick();
        assertEquals(StrategyActivity.class.getName(),
                TestSupport.awaitNextStarted().getComponent().getClassName());
    }
}
