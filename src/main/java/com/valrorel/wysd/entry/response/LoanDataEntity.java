/*
 * Loan record with numeric terms: loanAmount, minLoanTime and maxLoanTime are ints that default to
 * 0, while monthlyInterestRate, dateUnit and the other fields stay strings. LoanEntity keeps the
 * same fields as strings, so moving a value between the two types needs a caller-side parse or
 * format.
 */
package com.valrorel.wysd.entry.response;

public class LoanDataEntity {
    //机构
    private String orgName;
    //利率
    private String monthlyInterestRate;
    //期限
    private int minLoanTime;
    /**
     * The setters accept any int, so nothing here keeps minLoanTime at or below maxLoanTime.
     */
    private int maxLoanTime;
    /**
     * An unset amount reads as 0, the same as a stored zero amount.
     */
    private int loanAmount;
    private String dateUnit;
    /**
     * The odd field name is matched by its getter and setter names, so renaming one means renaming
     * all three.
     */
    private String channeIcnoUrl;
    private String reserved2;

    private String pkid;

    public String getReserved2() {
        return reserved2;
    }

    public void setReserved2(String reserved2) {
        this.reserved2 = reserved2;
    }

    public int getMaxLoanTime() {
        return maxLoanTime;
    }

    public void setMaxLoanTime(int maxLoanTime) {
        this.maxLoanTime = maxLoanTime;
    }

    public String getPkid() {
        return pkid;
    }

    public void setPkid(String pkid) {
        this.pkid = pkid;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public String getChanneIcnoUrl() {
        return channeIcnoUrl;
    }

    public void setChanneIcnoUrl(String channeIcnoUrl) {
        this.channeIcnoUrl = channeIcnoUrl;
    }

    public String getDateUnit() {
        return dateUnit;
    }

    public void setDateUnit(String dateUnit) {
        this.dateUnit = dateUnit;
    }

    public String getMonthlyInterestRate() {
        return monthlyInterestRate;
    }

    public void setMonthlyInterestRate(String monthlyInterestRate) {
        this.monthlyInterestRate = monthlyInterestRate;
    }

    public int getLoanAmount() {
        return loanAmount;
    }

    public void setLoanAmount(int loanAmount) {
        this.loanAmount = loanAmount;
    }

    public int getMinLoanTime() {
        return minLoanTime;
    }

    public void setMinLoanTime(int minLoanTime) {
        this.minLoanTime = minLoanTime;
    }
}
