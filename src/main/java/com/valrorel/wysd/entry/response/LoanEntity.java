/*
 * Loan item whose fields are all strings except heat, an int; min and max loan time, amount and
 * rate are kept as text, so any arithmetic or comparison needs the caller to parse them first.
 * Getters and setters only read and write their own fields.
 */
package com.valrorel.wysd.entry.response;

import com.valrorel.wysd.base.BaseBean;

public class LoanEntity extends BaseBean {

    private String pkid;
    //机构
    private String orgName;
    private String reserved2;
    //利率
    private String monthlyInterestRate;
    //期限
    private String minLoanTime;
    /**
     * As strings, maxLoanTime and minLoanTime compare by characters, so "10" sorts before "9"
     * unless parsed first.
     */
    private String maxLoanTime;
    /**
     * Text amount; an unset value is null, not 0 as in LoanDataEntity.
     */
    private String loanAmount;
    private String dateUnit;
    private String channeIcnoUrl;
    //推荐热度
    private int heat;

    public String getReserved2() {
        return reserved2;
    }

    public void setReserved2(String reserved2) {
        this.reserved2 = reserved2;
    }

    public String getLoanAmount() {
        return loanAmount;
    }

    public void setLoanAmount(String loanAmount) {
        this.loanAmount = loanAmount;
    }

    public String getMaxLoanTime() {
        return maxLoanTime;
    }

    public void setMaxLoanTime(String maxLoanTime) {
        this.maxLoanTime = maxLoanTime;
    }

    public String getChanneIcnoUrl() {
        return channeIcnoUrl;
    }

    public void setChanneIcnoUrl(String channeIcnoUrl) {
        this.channeIcnoUrl = channeIcnoUrl;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public String getMonthlyInterestRate() {
        return monthlyInterestRate;
    }

    public void setMonthlyInterestRate(String monthlyInterestRate) {
        this.monthlyInterestRate = monthlyInterestRate;
    }

    public String getPkid() {
        return pkid;
    }

    public void setPkid(String pkid) {
        this.pkid = pkid;
    }

    public int getHeat() {
        return heat;
    }

    public void setHeat(int heat) {
        this.heat = heat;
    }

    public String getMinLoanTime() {
        return minLoanTime;
    }

    public void setMinLoanTime(String minLoanTime) {
        this.minLoanTime = minLoanTime;
    }

    public String getDateUnit() {
        return dateUnit;
    }

    public void setDateUnit(String dateUnit) {
        this.dateUnit = dateUnit;
    }
}
