/*
 * Binds each CreditCardEntity to an item_credit_card row, showing the card name, its labels in a
 * LabelsView and an icon loaded through CommonUtils.loadImage. Rows are recycled, so each bind
 * sets every view, including an empty label list when the item has no labels.
 */
package com.valrorel.wysd.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.donkingliang.labels.LabelsView;
import com.valrorel.wysd.R;
import com.valrorel.wysd.entry.response.CreditCardEntity;
import com.valrorel.wysd.utils.CommonUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 信用卡申请列表适配器
 */

public class CreditCardListAdapter extends BaseQuickAdapter<CreditCardEntity, BaseViewHolder> {


    public CreditCardListAdapter(List<CreditCardEntity> data) {
        super(R.layout.item_credit_card, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CreditCardEntity item) {
        helper.setText(R.id.tv_credit_card_name, item.getCardName());
        LabelsView labelsView = helper.getView(R.id.labels);
        String label = item.getLabel();
        // Labels are space-separated; a null or empty label clears the labels a recycled row
        // showed.
        if (!TextUtils.isEmpty(label)) {
            // Splitting on a single space means two spaces in a row produce an empty label, e.g.
            // "a  b" gives three entries.
            String[] strings = item.getLabel().split(" ");
            labelsView.setLabels(Arrays.asList(strings));
        } else {
            labelsView.setLabels(new ArrayList<String>());
        }
        ImageView riv_loan_icon = helper.getView(R.id.riv_loan_icon);
        // The URL is passed as is here, without the "" appended in the other adapters.
        CommonUtils.loadImage(mContext, riv_loan_icon, item.getHttpUrl(), R.drawable.ic_default, R.drawable.ic_default);
    }
}
