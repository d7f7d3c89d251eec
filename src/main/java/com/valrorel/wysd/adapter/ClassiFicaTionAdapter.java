/*
 * Binds each LoanDataEntity to a classification_item row, showing its channel icon, organization
 * name, loan amount, loan-time range with unit and monthly rate. The amount goes through
 * CommonUtils spannables: whole ten-thousands become an integer with a 万 suffix, other amounts
 * from 10000 up keep one decimal, and smaller amounts are plain digits.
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

public class ClassiFicaTionAdapter extends BaseQuickAdapter<LoanDataEntity, BaseViewHolder> {
   /**
    * Keeps exactly one decimal for amounts of 10000 and up that are not whole multiples, e.g.
    * 35000 gives "3.5".
    */
   DecimalFormat df=new DecimalFormat("0.0");
    public ClassiFicaTionAdapter(@Nullable List<LoanDataEntity> data) {
        super(R.layout.classification_item, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, LoanDataEntity item) {
        FilletImageView iv = helper.getView(R.id.iocn);
        // Appending "" turns a null URL into the text "null" instead of passing null to the
        // loader.
        CommonUtils.loadImage(mContext, iv, item.getChanneIcnoUrl()+"", R.drawable.ic_default, R.drawable.ic_default);
        helper.setText(R.id.text_name,item.getOrgName());
        // Plain placeholder only; every branch below overwrites this view with a span.
        helper.setText(R.id.text_loan,item.getLoanAmount()+"");
        int account=item.getLoanAmount();
        if(account>=10000){
            if(account%10000==0){

                // Integer division is exact in this branch, e.g. 50000 gives "5" before the 万
                // suffix.
                helper.setText(R.id.text_loan, CommonUtils.getDoubleSpannable(account / (10000) + "", "万", 28, Color.parseColor("#FF934B"), 12, Color.parseColor("#000000"), 2));

            }else {
                String tenThousands=df.format(account*1.0/(10000));
                helper.setText(R.id.text_loan, CommonUtils.getDoubleSpannable(tenThousands, "万", 28, Color.parseColor("#FF934B"), 12, Color.parseColor("#000000"), 2));
            }

        }else {
            helper.setText(R.id.text_loan,CommonUtils.getSingleSpannable(account+"",28 ,Color.parseColor("#FF934B") , 0));
        }
        // Rewrites the unit on the item itself, so the model keeps "天" after this row is bound.
        if("日".equals(item.getDateUnit())){
            item.setDateUnit("天");
        }
        helper.setText(R.id.text_time,item.getMinLoanTime()+" - "+item.getMaxLoanTime()+item.getDateUnit());
        helper.setText(R.id.text_llv,"参考月利率："+item.getMonthlyInterestRate());

    }
}
