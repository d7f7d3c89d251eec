/*
 * Drops down a full-width grid of range choices under an anchor view, reports the picked range to
 * a listener, then closes. The constructor inflates the layout, attaches the caller's adapter, and
 * loads the min, max and label arrays from resources. The click handler indexes those arrays by
 * grid position, so the adapter's item order and count must match them. The type field chooses the
 * account-amount or the loan-time arrays, and for loan time a unit code is derived from the
 * minimum.
 */
package com.valrorel.wysd.views;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.PopupWindow;

import com.valrorel.wysd.R;

public class RangeSelectPopuWindow extends PopupWindow {

    private Context context;
    private GridView gv;
    private View contentView;
    private ItemClickListerer listener;
    private BaseAdapter adapter;
    /**
     * Parallel arrays indexed by grid position; a position past an array's end throws
     * ArrayIndexOutOfBoundsException on click.
     */
    private int[] accountMin, accountMax, loanTimeMin, loanTimeMax, timeUnit;
    private String[] loan_amount, loan_time;

    /**
     * Kept between clicks. For ACCOUNT_TYPE it is passed on unchanged, so it stays 0 until a
     * TIME_TYPE click sets it.
     */
    private int unit;
    /**
     * 账户额度
     */
    public static final int ACCOUNT_TYPE = 1;
    /**
     * 贷款时间
     */
    public static final int TIME_TYPE = 2;
    private int type;

    public RangeSelectPopuWindow(Context context, BaseAdapter adapter, ItemClickListerer listener, int type) {

        this.adapter = adapter;
        this.context = context;
        this.listener = listener;
        this.type = type;

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contentView = inflater.inflate(R.layout.picker_content, null);

        setContentView(contentView);

        setWidth(LayoutParams.MATCH_PARENT);
        setHeight(LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        update();
        // A background drawable lets outside touches close the popup, and color 0 keeps it
        // transparent.
        ColorDrawable dw = new ColorDrawable(0/* 0x00000000 */);
        setBackgroundDrawable(dw);

        initView(contentView);
        accountMin = context.getResources().getIntArray(R.array.account_min);
        accountMax = context.getResources().getIntArray(R.array.account_max);
        loanTimeMin = context.getResources().getIntArray(R.array.loan_time_min);
        loanTimeMax = context.getResources().getIntArray(R.array.loan_time_max);

        loan_amount = context.getResources().getStringArray(R.array.loan_amount);
        loan_time = context.getResources().getStringArray(R.array.loan_time);
        timeUnit = context.getResources().getIntArray(R.array.loan_time_unit);

        // Needs gv from initView, so it must come after that call.
        onResponse();

    }


    private void initView(View parent) {

        gv = parent.findViewById(R.id.picker_gride);


        gv.setAdapter(adapter);

    }

    private void onResponse() {

        gv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
                if (listener != null) {
                    if (type == ACCOUNT_TYPE) {
                        listener.onItemClick(pos, accountMin[pos], accountMax[pos], unit, loan_amount[pos]);
                    } else if (type == TIME_TYPE) {
                        // For example, if loanTimeMin[pos] is 12 the unit becomes 3, if it is -1
                        // the unit becomes -1, and otherwise it stays TIME_TYPE (2).
                        unit = TIME_TYPE;
                        if (loanTimeMin[pos] == -1) {
                            unit = -1;
                        }
                        if (loanTimeMin[pos] == 12) {
                            unit = 3;
                        }
                        listener.onItemClick(pos, loanTimeMin[pos], loanTimeMax[pos], unit, loan_time[pos]);
                    }
                }
                // Closes after every click, even when there is no listener or the type matches
                // neither constant.
                dismiss();

            }
        });

    }

    /**
     * Works as a toggle: a second call while the popup is showing closes it. The -10 y offset
     * moves the popup 10 pixels up over the anchor's bottom edge.
     */
    public void showPopupWindow(View parent) {
        if (!this.isShowing()) {

            this.showAsDropDown(parent, 0, -10);

        } else {
            this.dismiss();
        }
    }

    /**
     * min and max come from the resource arrays, and value is the label string at the same
     * position.
     */
    public interface ItemClickListerer {
        void onItemClick(int position, int min, int max, int unit, String value);
    }
}
