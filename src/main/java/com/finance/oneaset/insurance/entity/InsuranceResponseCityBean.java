/*
 * Wraps a list of InsuranceSelectBean.ItemBean entries that starts empty rather than null and has
 * no setter, only getList.
 */
package com.finance.oneaset.insurance.entity;

import com.finance.oneaset.entity.InsuranceSelectBean;

import java.util.ArrayList;
import java.util.List;

public class InsuranceResponseCityBean {

    private List<InsuranceSelectBean.ItemBean> list = new ArrayList<>();

    public List<InsuranceSelectBean.ItemBean> getList() {
        return list;
    }

}
