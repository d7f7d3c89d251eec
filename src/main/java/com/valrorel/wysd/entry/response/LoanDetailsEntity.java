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
    private int maxLoanTime;
    private int dateUnit;
    //通过率
    private String passRate;
    //利率
    private String dayInterestRate;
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

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public String getHttpUrl() {
        return httpUrl;
    }

    public void setHttpUrl(String httpUrl) {
        this.httpUrl = httpUrl;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getMinLoanTime() {
        return minLoanTime;
    }

    public void setMinLoanTime(int minLoanTime) {
        this.minLoanTime = minLoanTime;
    }

    public int getMaxLoanTime() {
        return maxLoanTime;
    }

    public void setMaxLoanTime(int maxLoanTime) {
        this.maxLoanTime = maxLoanTime;
    }

    public int getDateUnit() {
        return dateUnit;
    }

    public void setDateUnit(int dateUnit) {
        this.dateUnit = dateUnit;
    }

    public String getPassRate() {
        return passRate;
    }

    public void setPassRate(String passRate) {
        this.passRate = passRate;
    }

    public String getDayInterestRate() {
        return dayInterestRate;
    }

    public void setDayInterestRate(String dayInterestRate) {
        this.dayInterestRate = dayInterestRate;
    }

    public String getMonthlyInterestRate() {
        return monthlyInterestRate;
    }

    public void setMonthlyInterestRate(String monthlyInterestRate) {
        this.monthlyInterestRate = monthlyInterestRate;
    }

    public String getFastestSpeed() {
        return fastestSpeed;
    }

    public void setFastestSpeed(String fastestSpeed) {
        this.fastestSpeed = fastestSpeed;
    }

    public List<ApplyConditionsBean> getApplyConditions() {
        return applyConditions;
    }

    public void setApplyConditions(List<ApplyConditionsBean> applyConditions) {
        this.applyConditions = applyConditions;
    }

    public List<ReqMaterialsBean> getReqMaterials() {
        return reqMaterials;
    }

    public void setReqMaterials(List<ReqMaterialsBean> reqMaterials) {
        this.reqMaterials = reqMaterials;
    }

    public List<EarlyRepaymentsBean> getEarlyRepayments() {
        return earlyRepayments;
    }

    public void setEarlyRepayments(List<EarlyRepaymentsBean> earlyRepayments) {
        this.earlyRepayments = earlyRepayments;
    }

    /**
     * One application condition.
     */
    public static class ApplyConditionsBean {

        private String remark;

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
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

        public void setRemark(String remark) {
            this.remark = remark;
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

        public void setRemark(String remark) {
            this.remark = remark;
        }
    }
}
