/*
 * Tests the loan tab of the main screen, reached through loanTab, which taps the tab and picks the
 * LoanFragment from the activity's fragments. The tests read the fragment's adapter, list and
 * filter popup directly. They test paging by shrinking the fragment's static page size through
 * reflection, and they steer network failures with the port helpers of TestSupport. Each test
 * starts its own backend, except the closed-port test. tearDown puts the page size back to 10 and
 * stops a backend only when one was started.
 */
package com.valrorel.wysd.fragment;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;

import com.valrorel.wysd.R;
import com.valrorel.wysd.TestSupport;
import com.valrorel.wysd.activity.LoanDetailActivity;
import com.valrorel.wysd.activity.MainActivity;
import com.valrorel.wysd.api.ApiService;
import com.valrorel.wysd.backend.BackendServer;
import com.valrorel.wysd.entry.response.LoanDataEntity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoanFragmentTest {

    /**
     * The eight loans of the backend data in list order; the subLists of it are the expected
     * pages.
     */
    private static final List<String> ALL = Arrays.asList(
            "闪电借", "安心贷", "信用卡代偿", "大额宝", "周转快", "薪享贷", "卡易借", "安居分期");

    private BackendServer server;

    @After
    public void tearDown() throws Exception {
        // PAGESIZE is static, so a value changed by one test would carry into every later test
        // without this reset.
        setPageSize(10);
        if (server != null) {
            server.stop();
        }
    }

    /** LoanFragment's page size; the backend data holds fewer loans than the app's 10. */
    private static void setPageSize(int size) throws Exception {
        Field field = LoanFragment.class.getDeclaredField("PAGESIZE");
        field.setAccessible(true);
        // The null receiver works because the field is static; a renamed field makes
        // getDeclaredField throw NoSuchFieldException and fails the test.
        field.setInt(null, size);
    }

    /** A new main screen switched to its loan tab. */
    private static LoanFragment openLoanTab() {
        return loanTab(Robolectric.buildActivity(MainActivity.class).setup().get());
    }

    /** The main screen switched to its loan tab. */
    private static LoanFragment loanTab(MainActivity activity) {
        activity.findViewById(R.id.tv_tab_loan).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Takes the first LoanFragment in the manager's list. If the tab switch attached none, the
        // AssertionError fails the test at once, before any wait.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof LoanFragment) {
                return (LoanFragment) f;
            }
        }
        throw new AssertionError("no loan page");
    }

    private static List<String> names(LoanFragment fragment) {
        List<String> names = new ArrayList<>();
        // Names are read in adapter data order, so comparing them against ALL checks both the
        // content and the order.
        for (LoanDataEntity loan : fragment.mtAdapter.getData()) {
            names.add(loan.getOrgName());
        }
        return names;
    }

    private static void awaitNames(final LoanFragment fragment, final List<String> expected) {
        TestSupport.await(() -> names(fragment).equals(expected));
    }

    private static boolean endShown(LoanFragment fragment) {
        // While paging is on and the list is not empty, the load-more footer is always the
        // adapter's last row.
        int footer = fragment.mtAdapter.getItemCount() - 1;
        return LoanListFragmentTest.row(fragment.loanlist, footer)
                .findViewById(R.id.load_more_load_end_view).getVisibility() == View.VISIBLE;
    }

    /** Opens a filter bar's picker and clicks the grid entry at pos. */
    private static void pick(LoanFragment fragment, View bar, int pos) {
        bar.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        GridView grid = fragment.popuWindow.getContentView().findViewById(R.id.picker_gride);
        // The view is null and the position doubles as the id, so the picker's listener must work
        // from the position alone.
        grid.performItemClick(null, pos, pos);
    }

    @Test
    public void listsLoansAndOpensDetailWithClickStatistic() {
        server = TestSupport.startBackend();
        LoanFragment fragment = openLoanTab();
        awaitNames(fragment, ALL);
        // The first request brings all 8 loans, fewer than the page size of 10. That short page
        // ends the list at once.
        assertTrue("8 of 10 is the last page", endShown(fragment));

        // Position 6 is the seventh loan, 卡易借, since this list has no header row above the loans.
        LoanListFragmentTest.row(fragment.loanlist, 6).performClick();
        Intent detail = TestSupport.awaitNextStarted();
        assertEquals(LoanDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("L1007", detail.getStringExtra(LoanDetailActivity.ARG_STR_LOAN_ID));
        assertEquals("卡易借", detail.getStringExtra(LoanDetailActivity.ARG_STR_NAME));
        assertEquals("kyj", detail.getStringExtra(LoanFragment.RESERVED));
        // The backend counts click statistics per reserved code; a count of exactly 1 shows the
        // tap sent one.
        TestSupport.await(() -> server.clicks("kyj") == 1);
    }

    @Test
    public void loadsMoreUntilAShortPageAndReloadsFromPageOne() throws Exception {
        server = TestSupport.startBackend();
        setPageSize(3);
        final LoanFragment fragment = openLoanTab();
        // Each pass scrolls to the footer, so its binding asks for the next page. Pages of 3, 3
        // and 2 then fill ALL.
        TestSupport.await(() -> {
            fragment.loanlist.scrollToPosition(fragment.mtAdapter.getItemCount() - 1);
            return names(fragment).equals(ALL);
        });
        assertTrue("3 + 3 + 2: the short page ends the list", endShown(fragment));

        // a main screen opened later starts at page 1 too
        awaitNames(openLoanTab(), ALL.subList(0, 3));
    }

    /** A failed later page shows the footer's retry, which asks for that same page again. */
    @Test
    public void failedLoadMoreRetriesThatPageFromTheFooter() throws Exception {
        server = TestSupport.startBackend();
        setPageSize(3);
        final LoanFragment fragment = openLoanTab();
        awaitNames(fragment, ALL.subList(0, 3));
        // From here requests go to a port that refuses them, so the page-2 request the footer asks
        // for fails.
        TestSupport.pointAtClosedPort();
        // Position 3 is the footer after three loans; bringing it into view binds it, which asks
        // for page 2.
        LoanListFragmentTest.row(fragment.loanlist, 3);
        TestSupport.await(() -> failView(fragment).getVisibility() == View.VISIBLE);

        // The host is restored before the tap, so the retried request for page 2 succeeds and the
        // list grows to six names.
        ApiService.setBaseHost(server.baseUrl());
        failView(fragment).performClick();
        awaitNames(fragment, ALL.subList(0, 6));
    }

    private static View failView(LoanFragment fragment) {
        return LoanListFragmentTest.row(fragment.loanlist, 3).findViewById(R.id.load_more_load_fail_view);
    }

    /** A row tapped while a later page is out leaves that page cancellable when the screen closes. */
    @Test
    public void closingWithAPageOutLeavesItsAnswerUnheard() throws Exception {
        server = TestSupport.startBackend();
        setPageSize(3);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        LoanFragment fragment = loanTab(main.get());
        awaitNames(fragment, ALL.subList(0, 3));
        // The returned socket is kept so failRequestsOut can end the request still waiting on it
        // after the screen is gone.
        ServerSocket silent = TestSupport.pointAtSilentPort();
        // the footer asks for page 2 a second after it shows
        LoanListFragmentTest.row(fragment.loanlist, 3);
        // One second of looper time lets the delayed page-2 request go out before the row is
        // tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        LoanListFragmentTest.row(fragment.loanlist, 0).performClick();
        // Nothing is asserted. The test fails only if something throws when the waiting page-2
        // request is failed after the screen has been destroyed.
        main.pause().stop().destroy();
        TestSupport.failRequestsOut(silent);
    }

    @Test
    public void filtersReloadWithMatchingLoansAndRefreshKeepsThem() {
        server = TestSupport.startBackend();
        LoanFragment fragment = openLoanTab();
        awaitNames(fragment, ALL);

        // Amount position 1 is the 2000以下 range; five of the eight loans match it.
        pick(fragment, fragment.ll_selected_amount, 1);
        awaitNames(fragment, Arrays.asList("闪电借", "安心贷", "信用卡代偿", "周转快", "卡易借"));
        assertEquals("2000以下", fragment.selected_amount.getText().toString());

        // Idling lets the first pick's reload and popup work finish before the second bar is
        // tapped.
        shadowOf(Looper.getMainLooper()).idle();
        // Term position 5 is 1年以上, as RangeSelectPopuWindowTest shows. Together with the amount
        // filter, it leaves three loans.
        pick(fragment, fragment.ll_selected_time, 5);
        List<String> both = Arrays.asList("安心贷", "信用卡代偿", "卡易借");
        awaitNames(fragment, both);
        assertEquals("1年以上", fragment.selected_time.getText().toString());

        fragment.onRefresh();
        // onRefresh empties the adapter synchronously; the reload then brings back the same
        // filtered three, so the refresh keeps both filters.
        assertTrue(fragment.mtAdapter.getData().isEmpty());
        awaitNames(fragment, both);
    }

    @Test
    public void closedPortToastsAndShowsNoData() {
        // No backend runs in this test, so every request of the new screen fails.
        TestSupport.pointAtClosedPort();
        final LoanFragment fragment = openLoanTab();
        TestSupport.await(() -> fragment.mtAdapter.getEmptyView() != null);
        // With an empty view set and no data, the adapter has only that row and no footer.
        assertEquals("only the empty row", 1, fragment.mtAdapter.getItemCount());
        assertTrue(ShadowToast.showedToast(fragment.getString(R.string.common_network_fail)));
    }
}
