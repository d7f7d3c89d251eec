/*
 * Runs the loan-type list screen against the backend replacement, a closed port, a fixed-answer
 * server and a silent port. It checks the title and rows, the detail intent and click count a row
 * produces, the failure toasts, and that destroying the screen with requests still out crashes
 * nothing. Each test stores whichever server it starts in a field so tearDown can stop it.
 */
package com.valrorel.wysd.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sun.net.httpserver.HttpServer;
import com.valrorel.wysd.R;
import com.valrorel.wysd.TestSupport;
import com.valrorel.wysd.backend.BackendServer;
import com.valrorel.wysd.entry.response.LoanDataEntity;
import com.valrorel.wysd.fragment.LoanFragment;
import com.valrorel.wysd.utils.Const;

import org.junit.After;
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
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ClassiFicaTionActivityTest {

    private BackendServer server;
    private HttpServer garbage;

    @After
    public void tearDown() {
        // Either field may be null, since each test starts only the servers it needs.
        if (server != null) {
            server.stop();
        }
        if (garbage != null) {
            // A delay of 0 stops the server at once.
            garbage.stop(0);
        }
    }

    /** The screen as the home page opens it for a loan type. */
    private static ClassiFicaTionActivity open(String typeId, String typeName) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ClassiFicaTionActivity.class)
                .putExtra(Const.LOANTYPEID, typeId).putExtra(Const.LOANNAME, typeName);
        return Robolectric.buildActivity(ClassiFicaTionActivity.class, intent).setup().get();
    }

    private static BaseQuickAdapter<?, ?> adapter(ClassiFicaTionActivity activity) {
        return (BaseQuickAdapter<?, ?>) activity.rvClassification.getAdapter();
    }

    /** Waits for the failure toast and checks that the list shows only the no_data row. */
    private static void assertFailureShown(ClassiFicaTionActivity activity, String toast) {
        // The test takes the arrival of the empty view as the end of the failed request. The count
        // of 1 is that empty row alone, with no loan rows.
        TestSupport.await(() -> adapter(activity).getEmptyView() != null);
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
        assertEquals(1, adapter(activity).getItemCount());
    }

    @Test
    public void listsTheTypesLoansAndOpensDetailWithClickStatistic() {
        server = TestSupport.startBackend();
        ClassiFicaTionActivity activity = open("3", "信用卡贷");
        assertEquals("信用卡贷",
                ((TextView) activity.findViewById(R.id.title_bar_center_text)).getText().toString());
        final RecyclerView list = activity.rvClassification;
        // Type 3 holds two loans in the backend's data, and their served order is checked.
        TestSupport.await(() -> list.getAdapter().getItemCount() == 2);
        List<String> names = new ArrayList<>();
        for (Object loan : adapter(activity).getData()) {
            names.add(((LoanDataEntity) loan).getOrgName());
        }
        assertEquals(Arrays.asList("信用卡代偿", "卡易借"), names);

        // A row's view holder exists only after layout, which the wait's looper runs bring about.
        TestSupport.await(() -> list.findViewHolderForAdapterPosition(1) != null);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        // Row 1 is the second loan, so its id, name and reserved code are the ones placed in the
        // detail intent.
        Intent detail = TestSupport.awaitNextStarted();
        assertEquals(LoanDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("L1007", detail.getStringExtra(LoanDetailActivity.ARG_STR_LOAN_ID));
        assertEquals("卡易借", detail.getStringExtra(LoanDetailActivity.ARG_STR_NAME));
        assertEquals("kyj", detail.getStringExtra(LoanFragment.RESERVED));
        // The click statistic travels in a separate request, so its count is awaited rather than
        // read once.
        TestSupport.await(() -> server.clicks("kyj") == 1);
    }

    @Test
    public void networkAndParseFailuresToastAndShowNoData() throws Exception {
        TestSupport.pointAtClosedPort();
        ClassiFicaTionActivity activity = open("1", "小额急借");
        // Nothing listens on the port, so the request cannot connect and the common network
        // message is toasted.
        assertFailureShown(activity, activity.getString(R.string.common_network_fail));

        // a server answering 200 with a body that is no envelope
        garbage = TestSupport.answerWith("\"oops\"");
        // The body is valid JSON but a bare string, so the app's parse step fails and it toasts
        // its own message. The first screen stays open meanwhile.
        assertFailureShown(open("1", "小额急借"), "数据解析错误");
    }

    /** A click statistic sent while the list is still out leaves the list cancellable. */
    @Test
    public void leavingWhileTheListIsOutLeavesItsAnswerUnheard() throws Exception {
        ServerSocket silent = TestSupport.pointAtSilentPort();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ClassiFicaTionActivity.class)
                .putExtra(Const.LOANTYPEID, "1").putExtra(Const.LOANNAME, "小额急借");
        ActivityController<ClassiFicaTionActivity> screen = Robolectric.buildActivity(ClassiFicaTionActivity.class, intent).setup();
        // Sent through the presenter while the list request hangs, so two requests are out when
        // the screen is destroyed.
        screen.get().mPresenter.setStatisticsUV("sdj", "G008", 1);
        screen.pause().stop().destroy();
        // The test has no assertion. It passes if delivering both failures to the destroyed screen
        // throws nothing on the main thread.
        TestSupport.failRequestsOut(silent);
    }
}
