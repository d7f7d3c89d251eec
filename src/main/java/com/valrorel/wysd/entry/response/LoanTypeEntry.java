/*
 * A loan type record whose name can also be set locally, which lets LoanListFragment reuse it as a
 * section title row with no pkid.
 */
package com.valrorel.wysd.entry.response;

import com.valrorel.wysd.base.BaseBean;

/**
 * A loan type: its id (sent as loanTypeId when asking for the type's loans) and its name.
 */
public class LoanTypeEntry extends BaseBean {

    private String pkid;
    private String name;

    public String getPkid() {
        return pkid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
