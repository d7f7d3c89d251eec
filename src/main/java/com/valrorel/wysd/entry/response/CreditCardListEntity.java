/*
 * Page of CreditCardEntity items; list has a getter but no setter, so no method here fills it.
 */
package com.valrorel.wysd.entry.response;

import com.valrorel.wysd.api.BasePageEntity;

import java.util.List;

public class CreditCardListEntity extends BasePageEntity {

    private List<CreditCardEntity> list;

    public List<CreditCardEntity> getList() {
        return list;
    }
}
