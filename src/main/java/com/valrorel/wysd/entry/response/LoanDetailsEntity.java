/*
 * Read-only holder for one loan's detail page. Nothing here writes a field, so unset object fields
 * stay null and the three ints stay 0. Each nested bean wraps a single remark, so each list row
 * can be shown on its own.
 */
package com.valrorel.wysd.entry.response;

import java.util.List;

/**
 * Loan detail. Loan times and the date unit are int (the unit is the code CommonUtils.getDateUnit
 * turns into text); rates, pass rate and speed are display text. The three lists hold one remark
 * per row.
 */
public class LoanDetailsEntity {

    //机构
    private String orgName;
    //简介
    private String des;
    //图标
    private String httpUrl;
    //申请地址
    private String url;
    //期限
    private int minLoanTime;
    /**
     * Together with minLoanTime, this gives the term range; both are counted in the unit dateUnit
     * names.
     */
    private int maxLoanTime;
    /**
     * A primitive, so a missing unit reads as 0 rather than null.
     */
    private int dateUnit;
    //通过率
    private String passRate;
    //利率
    private String dayInterestRate;
    /**
     * Text like the daily rate, so no arithmetic is done on either rate here.
     */
    private String monthlyInterestRate;
    //最快放款
    private String fastestSpeed;
    //申请条件
    private List<ApplyConditionsBean> applyConditions;
    //所需材料
    private List<ReqMaterialsBean> reqMaterials;
    //提前还款说明
    private List<EarlyRepaymentsBean> earlyRepayments;

    public String getOrgName() {
        return orgName;
    }

    public String getDes() {
        return des;
    }

    public String getHttpUrl() {
        return httpUrl;
    }

    public String getUrl() {
        return url;
    }

    public int getMinLoanTime() {
        return minLoanTime;
    }

    public int getMaxLoanTime() {
        return maxLoanTime;
    }

    public int getDateUnit() {
        return dateUnit;
    }

    public String getPassRate() {
        return passRate;
    }

    public String getDayInterestRate() {
        return dayInterestRate;
    }

    public String getMonthlyInterestRate() {
        return monthlyInterestRate;
    }

    public String getFastestSpeed() {
        return fastestSpeed;
    }

    /**
     * Returns the field itself, not a copy, so a caller's changes show up here; null when no
     * conditions were filled in.
     */
    public List<ApplyConditionsBean> getApplyConditions() {
        return applyConditions;
    }

    /**
     * Same as the conditions list: the live field, or null when absent.
     */
    public List<ReqMaterialsBean> getReqMaterials() {
        return reqMaterials;
    }

    /**
     * Null when absent, so callers must check before iterating.
     */
    public List<EarlyRepaymentsBean> getEarlyRepayments() {
        return earlyRepayments;
    }

    /**
     * One application condition.
     */
    public static class ApplyConditionsBean {

        private String remark;

        public String getRemark() {
            return remark;
        }
    }

    /**
     * One required material.
     */
    public static class ReqMaterialsBean {

        private String remark;

        public String getRemark() {
            return remark;
        }
    }

    /**
     * One early-repayment note.
     */
    public static class EarlyRepaymentsBean {

        private String remark;

        public String getRemark() {
            return remark;
        }
    }
}
