/*
 * Shows a mixed list of BaseBean items where LoanTypeEntry items become section headers in
 * item_loantype and all others are drawn as item_loan rows. The constructor registers a
 * MultiTypeDelegate that maps each item to a view type and each type to a layout; convert then
 * branches on the holder's view type and casts the item to match. For loan rows, empty amount,
 * rate or time fields fall back to the blank_long string, amounts use ten-thousand formatting with
 * a 万 suffix, and a heat of 1 to 3 picks one of three hot images.
 */
package com.valrorel.wysd.adapter;

import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.MultiTypeDelegate;
import com.valrorel.wysd.R;
import com.valrorel.wysd.base.BaseBean;
import com.valrorel.wysd.entry.response.LoanEntity;
import com.valrorel.wysd.entry.response.LoanTypeEntry;
import com.valrorel.wysd.utils.CommonUtils;
import com.valrorel.wysd.views.FilletImageView;

import java.text.DecimalFormat;
import java.util.List;

public class LoanListAdapter extends BaseQuickAdapter<BaseBean, BaseViewHolder> {
    /**
     * View-type ids; they must differ so each registers its own layout with the delegate.
     */
    private final int TYPE = 0;/*  数据类型 */
    private final int ITEM = 1;
    DecimalFormat df=new DecimalFormat("0.0");
    /**
     * Every item must be a LoanTypeEntry or a LoanEntity, since the loan branch of convert casts
     * to LoanEntity.
     */
    public LoanListAdapter(List data) {
        super(data);
        setMultiTypeDelegate(new MultiTypeDelegate<BaseBean>() {
            @Override
            protected int getItemType(BaseBean data) {
                // Anything that is not a LoanTypeEntry falls through to the loan-row type.
                if(data instanceof LoanTypeEntry)
                    return TYPE;
                return ITEM;
            }
        });
        getMultiTypeDelegate()
                .registerItemType(TYPE, R.layout.item_loantype)
                .registerItemType(ITEM, R.layout.item_loan);//根据不同的类型设置相应的layout

    }

    @Override
    protected void convert(BaseViewHolder helper, BaseBean item) {
        // The view type was chosen by getItemType from the same item, so each cast matches its
        // instance.
        if (helper.getItemViewType()==TYPE){//这里需要注意转换，把BaseBean转换成相应的数据类型
            Log.i(TAG, "convert: TYPE");
            LoanTypeEntry mEntry=(LoanTypeEntry)item;
            helper.setText(R.id.loan_type,mEntry.getName());
        }else {
            Log.i(TAG, "convert: item");
            LoanEntity mEntry=(LoanEntity)item;
            helper.setText(R.id.tv_name,mEntry.getOrgName());
            if(!TextUtils.isEmpty(mEntry.getLoanAmount())){
                // The amount arrives as a string and is trimmed before parsing, e.g. " 8000 "
                // gives 8000; non-numeric text throws NumberFormatException.
                int account=Integer.parseInt(mEntry.getLoanAmount().trim());
                if(account>=10000){
                    if(account%10000==0){

                        // Exact division in this branch, e.g. 20000 gives "2" before the 万 suffix.
                        helper.setText(R.id.tv_loan_count, CommonUtils.getDoubleSpannable(account / (10000) + "", "万", 28, Color.parseColor("#FF934B"), 12, Color.parseColor("#000000"), 2));

                    }else {
                        // DecimalFormat rounds to one decimal with its default HALF_EVEN mode,
                        // e.g. 15000 gives "1.5" and 12500 gives "1.2".
                        String tenThousands=df.format(account*1.0/(10000));
                        helper.setText(R.id.tv_loan_count, CommonUtils.getDoubleSpannable(tenThousands, "万", 28, Color.parseColor("#FF934B"), 12, Color.parseColor("#000000"), 2));
                    }

                }else {
                    helper.setText(R.id.tv_loan_count,CommonUtils.getSingleSpannable(account+"",28 ,Color.parseColor("#FF934B") , 0));
                }


            }else {
                // An empty amount shows blank_long with the same large orange style as a number.
                helper.setText(R.id.tv_loan_count,CommonUtils.getSingleSpannable(mContext.getString(R.string.blank_long),28 ,Color.parseColor("#FF934B") , 0));
            }
            String loanRate="参考月利率：";
            if (!TextUtils.isEmpty(mEntry.getMonthlyInterestRate())) {
                loanRate=loanRate+mEntry.getMonthlyInterestRate();
               // The rate label is kept only when a rate exists; otherwise the whole text becomes
               // blank_long.
               helper.setText(R.id.tv_loan_rate,loanRate);
            } else {
                helper.setText(R.id.tv_loan_rate,mContext.getString(R.string.blank_long));
            }

            // Both ends of the range must be present; the unit is not checked, so a null unit
            // appends the text "null".
            if (!TextUtils.isEmpty(mEntry.getMaxLoanTime()) && !TextUtils.isEmpty(mEntry.getMinLoanTime())) {
                //设置贷款时间字体颜色
                SpannableString loanDaysSS = new SpannableString(mEntry.getMinLoanTime() + "-" + mEntry.getMaxLoanTime() + mEntry.getDateUnit());
                // The whole text is gray, e.g. "7-30天" spans 0 to 5.
                loanDaysSS.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.font_gray)),0,loanDaysSS.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
               helper.setText(R.id.tv_loan_days,loanDaysSS);
            } else {
               helper.setText(R.id.tv_loan_days,mContext.getString(R.string.blank_long));
            }
            FilletImageView iv = helper.getView(R.id.riv_loan_icon);
           // Appending "" turns a null URL into the text "null" before loading.
           CommonUtils.loadImage(mContext, iv, mEntry.getChanneIcnoUrl()+"", R.drawable.ic_default, R.drawable.ic_default);
            ImageView heart=helper.getView(R.id.heart);
            // Made visible on every bind because a recycled row may have been hidden by the
            // default case below.
            heart.setVisibility(View.VISIBLE);
            // Heat 1, 2 or 3 selects hot1, hot2 or hot3; any other value, including 0, hides the
            // image with INVISIBLE so it still takes its layout space.
            switch (mEntry.getHeat()){
                case 1:
                    heart.setImageResource(R.mipmap.hot1);
                    break;
                case 2:
                    heart.setImageResource(R.mipmap.hot2);
                    break;
                case 3:
                    heart.setImageResource(R.mipmap.hot3);
                    break;
                default:
                    heart.setVisibility(View.INVISIBLE);
                    break;
            }
        }

    }


}
