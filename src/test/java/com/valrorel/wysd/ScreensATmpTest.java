package com.valrorel.wysd;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrorel.wysd.activity.MainActivity;
import com.valrorel.wysd.api.ApiService;
import com.valrorel.wysd.backend.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ScreensATmpTest {
    static void pump(long ms) throws Exception {
        long end = System.currentTimeMillis() + ms;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(30);
        }
    }

    static void dump(View v, String indent) {
        String s = v.getClass().getSimpleName() + (v.getVisibility() == View.VISIBLE ? "" : "(hidden)");
        if (v instanceof TextView) s += " '" + ((TextView) v).getText() + "'";
        System.out.println(indent + s);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), indent + "  ");
        }
    }

    @Test
    public void run() throws Exception {
        BackendServer server = BackendServer.start(0);
        ApiService.setBaseHost(server.baseUrl());
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity a = c.get();
        pump(3000);
        Dialog d = ShadowDialog.getLatestDialog();
        System.out.println("DIALOG " + d + " showing=" + (d != null && d.isShowing()));
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            System.out.println("FRAG " + f + " hidden=" + f.isHidden());
        }
        RecyclerView rv = (RecyclerView) a.findViewById(R.id.rv_loan);
        BaseQuickAdapter ad = (BaseQuickAdapter) rv.getAdapter();
        System.out.println("HOME data " + ad.getData().size());
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 4000);
        dump(rv, "");
        // tap the first loan (adapter pos 2: header, title, loan)
        RecyclerView.ViewHolder vh = rv.findViewHolderForAdapterPosition(2);
        vh.itemView.performClick();
        pump(200);
        Intent next = shadowOf(a).getNextStartedActivity();
        System.out.println("NEXT " + next + " " + (next != null ? next.getExtras() : null));
        a.findViewById(R.id.tv_loan_strategy).performClick();
        next = shadowOf(a).getNextStartedActivity();
        System.out.println("NEXT " + next);
        ViewGroup types = (ViewGroup) ((ViewGroup) a.findViewById(R.id.ll_loan_type)).getChildAt(0);
        types.getChildAt(1).performClick();
        next = shadowOf(a).getNextStartedActivity();
        System.out.println("NEXT " + next + " " + (next != null ? next.getExtras() : null));
        android.support.v4.view.ViewPager vp = (android.support.v4.view.ViewPager) a.findViewById(R.id.vp_banner);
        vp.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(150, View.MeasureSpec.EXACTLY));
        vp.layout(0, 0, 480, 150);
        System.out.println("VP children " + vp.getChildCount());
        vp.getChildAt(0).performClick();
        next = shadowOf(a).getNextStartedActivity();
        System.out.println("NEXT " + next + " " + (next != null ? next.getExtras() : null));

        a.findViewById(R.id.tv_tab_credit_card).performClick();
        pump(3000);
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            System.out.println("FRAG " + f + " hidden=" + f.isHidden());
        }
        RecyclerView rc = (RecyclerView) a.findViewById(R.id.rv_credit_card);
        BaseQuickAdapter cad = (BaseQuickAdapter) rc.getAdapter();
        System.out.println("CARDS data " + cad.getData().size());
        rc.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        rc.layout(0, 0, 480, 8000);
        pump(3000);
        System.out.println("CARDS data after loadmore " + cad.getData().size());
        rc.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        rc.layout(0, 0, 480, 8000);
        pump(3000);
        System.out.println("CARDS data after loadmore2 " + cad.getData().size());
        rc.findViewHolderForAdapterPosition(1).itemView.performClick();
        next = shadowOf(a).getNextStartedActivity();
        System.out.println("NEXT " + next + " " + (next != null ? next.getExtras() : null));

        a.findViewById(R.id.tv_tab_loan).performClick();
        pump(2000);
        a.findViewById(R.id.tv_tab_mine).performClick();
        pump(2000);
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            System.out.println("FRAG " + f + " hidden=" + f.isHidden());
        }
        if (d != null && d.isShowing()) {
            ((android.support.v7.app.AlertDialog) d).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
            next = shadowOf(a).getNextStartedActivity();
            System.out.println("NEXT " + next + " " + (next != null ? next.getExtras() : null));
        }
        c.pause().stop().destroy();
        server.stop();
    }
}
