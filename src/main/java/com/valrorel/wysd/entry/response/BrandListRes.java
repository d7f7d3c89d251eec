/*
 * Mutable response holder that pairs single strings with lists: a godmsg string and list, Strategy
 * text and a strategy list, LoanTypeEntry and LoanEntity lists, a classify title and an icon URL.
 * Each setter stores the reference it is given and each getter returns that same reference, so
 * callers share any list they pass in and every field stays null until set.
 */
package com.valrorel.wysd.entry.response;

import com.valrorel.wysd.base.BaseBean;

import java.util.List;

public class BrandListRes extends BaseBean {

    private String godmsg;
    /**
     * Kept apart from godmsg; setting one never changes the other.
     */
    private List<String> godmsgList;
    private List<String> strategyList;
    private List<LoanTypeEntry> loanList;
    /**
     * Holds LoanEntity items, not LoanTypeEntry like loanList, and goes with classifyTitle.
     */
    private List<LoanEntity> classifyList;
    private String classifyTitle;
    private String iconUrl;
    /**
     * Capital S keeps this field distinct from the setter's lowercase parameter, which is why
     * setStrategy assigns it without this; renaming the field to lowercase would turn that line
     * into a self-assignment.
     */
    private String Strategy;

    public String getGodmsg() {
        return godmsg;
    }

    public void setGodmsg(String godmsg) {
        this.godmsg = godmsg;
    }

    public String getStrategy() {
        return Strategy;
    }

    public void setStrategy(String strategy) {
        Strategy = strategy;
    }

    public List<LoanTypeEntry> getLoanList() {
        return loanList;
    }

    public void setLoanList(List<LoanTypeEntry> loanList) {
        this.loanList = loanList;
    }

    public String getClassifyTitle() {
        return classifyTitle;
    }

    public void setClassifyTitle(String classifyTitle) {
        this.classifyTitle = classifyTitle;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public List<String> getGodmsgList() {
        return godmsgList;
    }

    public void setGodmsgList(List<String> godmsgList) {
        this.godmsgList = godmsgList;
    }

    public List<String> getStrategyList() {
        return strategyList;
    }

    public void setStrategyList(List<String> strategyList) {
        this.strategyList = strategyList;
    }

    public List<LoanEntity> getClassifyList() {
        return classifyList;
    }

    public void setClassifyList(List<LoanEntity> classifyList) {
        this.classifyList = classifyList;
    }
}
