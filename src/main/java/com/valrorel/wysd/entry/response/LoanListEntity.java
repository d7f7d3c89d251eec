/*
 * Page of LoanEntity items; list has only a getter, so no method here assigns it.
 */
package com.valrorel.wysd.entry.response;

import com.valrorel.wysd.api.BasePageEntity;

import java.util.List;

public class LoanListEntity extends BasePageEntity {

    private List<LoanEntity> list;

    public List<LoanEntity> getList() {
        return list;
    }
}
