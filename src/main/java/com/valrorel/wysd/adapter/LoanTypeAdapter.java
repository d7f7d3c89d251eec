/*
 * Binds each LoanDataEntity to a loantype_item row, showing its channel icon, organization name,
 * loan amount, loan-time range and monthly rate. Amounts from 10000 up are shown in ten-thousands
 * with a 万 suffix, whole multiples as integers and others with one decimal, while smaller amounts
 * are plain digits, all styled through CommonUtils spannables.
 */
package com.valrorel.wysd.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valrorel.wysd.R;
import com.valrorel.wysd.entry.response.LoanDataEntity;
import com.valrorel.wysd.utils.CommonUtils;
import com.valrorel.wysd.views.FilletImageView;

import java.text.DecimalFormat;
import java.util.List;

public class LoanTypeAdapter extends BaseQuickAdapter<LoanDataEntity, BaseViewHolder> {
    /**
     * One decimal only, e.g. 35000 gives "3.5".
     */
    DecimalFormat df=new DecimalFormat("0.0");
    public LoanTypeAdapter(@Nullable List<LoanDataEntity> data) {
        super(R.layout.loantype_item, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, LoanDataEntity item) {
        FilletImageView iv = helper.getView(R.id.iocn);
        CommonUtils.loadImage(mContext, iv, item.getChanneIcnoUrl()+"", R.drawable.ic_default, R.drawable.ic_default);
        helper.setText(R.id.text_name,item.getOrgName());
        // The amount is already an int here, unlike LoanListAdapter, which parses a string.
        int account=item.getLoanAmount();
        if(account>=10000){
            if(account%10000==0){

                // Exact division in this branch, e.g. 30000 gives "3".
                helper.setText(R.id.text_loan, CommonUtils.getDoubleSpannable(account / (10000) + "", "万", 28, Color.parseColor("#FF934B"), 12, Color.parseColor("#000000"), 2));

            }else {
                String tenThousands=df.format(account*1.0/(10000));
                helper.setText(R.id.text_loan, CommonUtils.getDoubleSpannable(tenThousands, "万", 28, Color.parseColor("#FF934B"), 12, Color.parseColor("#000000"), 2));

            }

        }else {
            // Below 10000 the digits are shown as they are, e.g. 8000 gives "8000", with no
            // suffix.
            helper.setText(R.id.text_loan,CommonUtils.getSingleSpannable(account+"",28 ,Color.parseColor("#FF934B") , 0));
        }
        if("日".equals(item.getDateUnit())){
            // The change is stored on the item, so later reads of its unit also see "天".
            item.setDateUnit("天");
        }
        // The min and max times are not checked, so null values print as the text "null".
        helper.setText(R.id.text_time,item.getMinLoanTime()+" - "+item.getMaxLoanTime()+item.getDateUnit());
        helper.setText(R.id.text_llv,"参考月利率："+item.getMonthlyInterestRate());

    }
}
