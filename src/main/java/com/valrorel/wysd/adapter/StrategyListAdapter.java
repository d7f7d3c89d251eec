/*
 * Binds each Strategy to a strategy_item row with its title, read count and creation time. A
 * missing read count is written back to the item as "0", and a missing time shows a fixed
 * placeholder string instead of a formatted date.
 */
package com.valrorel.wysd.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valrorel.wysd.R;
import com.valrorel.wysd.entry.response.Strategy;
import com.valrorel.wysd.utils.DateUtil;

import java.util.List;

/**
 * 攻略列表item
 */

public class StrategyListAdapter extends BaseQuickAdapter<Strategy, BaseViewHolder> {

    public StrategyListAdapter(@Nullable List<Strategy> data) {
        super(R.layout.strategy_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Strategy item) {
        helper.setText(R.id.tv_strategy_title, item.getName());
        if (TextUtils.isEmpty(item.getReadNum())) {
            // Writes the default into the model, so any later read of this item also sees "0".
            item.setReadNum("0");
        }
        helper.setText(R.id.tv_readtimes, "阅读量：" + item.getReadNum());
        if (!TextUtils.isEmpty(item.getMakeTime())) {
            // makeTime must hold a long in text form for DateUtil.convert2String with TIME_FORMAT;
            // non-numeric text throws NumberFormatException.
            helper.setText(R.id.tv_cratetime, DateUtil.convert2String(Long.parseLong(item.getMakeTime()), DateUtil.TIME_FORMAT));
        } else {
            helper.setText(R.id.tv_cratetime, "1970-01-01 00:00:00");
        }
    }
}
