/*
 * Tests the credit-card tab of the main screen. Each test builds MainActivity against a backend
 * started in setUp and reaches the tab through openTab. The tests check the banner header, paging
 * through the adapter's load-more footer, the tap into a card's web page, and the toast and hidden
 * banner on a failure answer. The last test checks that rebinding a row clears the labels left by
 * an earlier card. tearDown stops the backend and, only when a test made one, the failing server.
 */
package com.valrorel.wysd.fragment;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpServer;
import com.valrorel.wysd.R;
import com.valrorel.wysd.TestSupport;
import com.valrorel.wysd.activity.MainActivity;
import com.valrorel.wysd.activity.WebViewActivity;
import com.valrorel.wysd.adapter.CreditCardListAdapter;
import com.valrorel.wysd.backend.BackendServer;
import com.valrorel.wysd.entry.response.CreditCardEntity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CreditCardListFragmentTest {

    private BackendServer server;
    /**
     * Set only by the test that needs a server answering with a fixed body; it stays null
     * otherwise, which is why tearDown checks it.
     */
    private HttpServer failing;
    private MainActivity main;

    @Before
    public void setUp() {
        server = TestSupport.startBackend();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestSupport.await(() -> true);
    }

    @After
    public void tearDown() {
        server.stop();
        if (failing != null) {
            failing.stop(0);
        }
    }

    @Test
    public void showsBannerAndPagedCardsAndOpensACard() {
        RecyclerView cards = openTab();
        CreditCardListAdapter adapter = (CreditCardListAdapter) cards.getAdapter();
        // The first page holds 10 cards; the banner header is its own row and is not part of
        // getData.
        TestSupport.await(() -> adapter.getData().size() == 10);
        // the header row is laid out with the first rows
        TestSupport.await(() -> cards.findViewById(R.id.vp_banner) != null
                && ((ViewPager) cards.findViewById(R.id.vp_banner)).getAdapter() != null);
        ViewPager banner = cards.findViewById(R.id.vp_banner);
        // The backend's banner data has two pages, so the pager's adapter counts 2.
        assertEquals(2, banner.getAdapter().getCount());
        assertEquals(View.VISIBLE, banner.getVisibility());

        // Scrolling to the end binds the footer, which asks for the next page. A total of 12
        // afterwards, with the end view showing on the next scroll, means that page held only 2
        // and was the last.
        TestSupport.scrollToEnd(cards);
        TestSupport.await(() -> adapter.getData().size() == 12);
        TestSupport.scrollToEnd(cards);
        assertEquals(View.VISIBLE, cards.findViewById(R.id.load_more_load_end_view).getVisibility());

        cards.scrollToPosition(0);
        // Scrolling back to the top and idling lays out row 1 again, because
        // findViewHolderForAdapterPosition gives null for rows that are not laid out.
        shadowOf(Looper.getMainLooper()).idle();
        // row 0 is the banner header
        cards.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent next = TestSupport.awaitNextStarted();
        assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
        // The url and title extras come from the first card in the backend data, whose link is
        // served under files/.
        assertEquals(server.baseUrl() + "files/card-C2001.html", next.getStringExtra("url"));
        assertEquals("招行经典白金卡", next.getStringExtra("title"));
    }

    @Test
    public void failureEnvelopeToastsAndHidesBanner() throws Exception {
        // Every request now gets this envelope, whose res of 0 marks a failure. The screen is
        // expected to toast its message and to hide the banner rather than show an empty pager.
        failing = TestSupport.answerWith("{\"res\":0,\"message\":\"系统维护中\"}");

        RecyclerView cards = openTab();
        TestSupport.await(() -> "系统维护中".equals(ShadowToast.getTextOfLatestToast()));
        TestSupport.await(() -> cards.findViewById(R.id.vp_banner).getVisibility() == View.GONE);
    }

    /** A card without labels, bound to a row that showed another card's, shows none. */
    @Test
    public void aCardWithoutLabelsClearsTheRowsLabels() {
        // The first card's label string holds two words separated by a space and is expected to
        // give two label views; the second card's label is empty.
        List<CreditCardEntity> two = new Gson().fromJson("[{\"cardName\":\"甲\",\"label\":\"免年费 送积分\"},"
                + "{\"cardName\":\"乙\",\"label\":\"\"}]", new TypeToken<List<CreditCardEntity>>() {}.getType());
        CreditCardListAdapter adapter = new CreditCardListAdapter(two);
        // A plain FrameLayout parent is enough to inflate the row. One holder is created and bound
        // twice, the way RecyclerView reuses a row for another card.
        BaseViewHolder row = adapter.onCreateViewHolder(new FrameLayout(main), adapter.getItemViewType(0));
        adapter.onBindViewHolder(row, 0);
        assertEquals(2, ((ViewGroup) row.getView(R.id.labels)).getChildCount());
        adapter.onBindViewHolder(row, 1);
        assertEquals(0, ((ViewGroup) row.getView(R.id.labels)).getChildCount());
    }

    /** Taps the third tab, as the user reaches the credit cards. */
    private RecyclerView openTab() {
        main.findViewById(R.id.tv_tab_credit_card).performClick();
        // Idling lets the tab switch attach the fragment's views before the list is looked up;
        // without it findViewById could return null.
        shadowOf(Looper.getMainLooper()).idle();
        return main.findViewById(R.id.rv_credit_card);
    }
}
