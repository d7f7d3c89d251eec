/*
 * Mutable request holder for a loan-list query: amount and loan-time ranges, a date unit, paging
 * and a loan type id, all kept as Strings. Fields can be set one at a time or all at once through
 * setmessage, and toString renders them in a brace-wrapped key='value' form.
 */
package com.valrorel.wysd.entry.request;

public class Message {
    private String MaxloanAmount;
    private String MinloanAmount;
    /**
     * Page number and size are Strings, so nothing here checks that they are numeric or in range;
     * they are passed on exactly as set.
     */
    private String pageNum;
    private String pageSize;
    /**
     * The field, its getter and its setter all use the spelling MaxlaonTime, so renaming one
     * without the others breaks the pairing.
     */
    private String MaxlaonTime;
    private String MinloanTime;
    private String DateUnit;
    private String loanTypeId;

    public String getMaxloanAmount() {
        return MaxloanAmount;
    }

    public void setMaxloanAmount(String maxloanAmount) {
        MaxloanAmount = maxloanAmount;
    }

    public String getMinloanAmount() {
        return MinloanAmount;
    }

    public void setMinloanAmount(String minloanAmount) {
        MinloanAmount = minloanAmount;
    }

    public String getPageNum() {
        return pageNum;
    }

    public void setPageNum(String pageNum) {
        this.pageNum = pageNum;
    }

    public String getPageSize() {
        return pageSize;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public String getMaxlaonTime() {
        return MaxlaonTime;
    }

    public void setMaxlaonTime(String maxlaonTime) {
        MaxlaonTime = maxlaonTime;
    }

    public String getMinloanTime() {
        return MinloanTime;
    }

    public void setMinloanTime(String minloanTime) {
        MinloanTime = minloanTime;
    }

    public String getDateUnit() {
        return DateUnit;
    }

    public void setDateUnit(String dateUnit) {
        DateUnit = dateUnit;
    }

    public String getLoanTypeId() {
        return loanTypeId;
    }

    public void setLoanTypeId(String loanTypeId) {
        this.loanTypeId = loanTypeId;
    }

    @Override
    public String toString() {
        // Fields print in declaration order, but loanTypeId appears under the key name, and unset
        // fields print as null; e.g. only pageNum "1" set gives {MaxloanAmount='null', ...,
        // pageNum='1', ..., name='null'}.
        return "{" +
                "MaxloanAmount='" + MaxloanAmount + '\'' +
                ", MinloanAmount='" + MinloanAmount + '\'' +
                ", pageNum='" + pageNum + '\'' +
                ", pageSize='" + pageSize + '\'' +
                ", MaxlaonTime='" + MaxlaonTime + '\'' +
                ", MinloanTime='" + MinloanTime + '\'' +
                ", DateUnit='" + DateUnit + '\'' +
                ", name='" + loanTypeId + '\'' +
                '}';
    }

    /**
     * Overwrites all eight fields in one call, in declaration order; because every parameter is a
     * String, swapped arguments still compile, and a null argument clears that field.
     */
    public void setmessage(String maxloanAmount,
                           String minloanAmount,
                           String pageNum,
                           String pageSize,
                           String maxlaonTime,
                           String minloanTime,
                           String dateUnit,
                           String loanTypeId) {
        MaxloanAmount = maxloanAmount;
        MinloanAmount = minloanAmount;
        this.pageNum = pageNum;
        this.pageSize = pageSize;
        MaxlaonTime = maxlaonTime;
        MinloanTime = minloanTime;
        DateUnit = dateUnit;
        this.loanTypeId = loanTypeId;
    }
}
