package com.finance.oneaset.entity;

import com.mcxtzhang.indexlib.IndexBar.bean.BaseIndexPinyinBean;

/**
 * A bank that an account can be verified with; the index bar groups the list by bankName.
 */
public class BankBean extends BaseIndexPinyinBean {
    public long id;
    public String bankName;
    public String image;

    @Override
    public String getTarget() {
        return bankName;
    }
}
