/*
 * Holds a gift dialog's title, content, alert type and list of gift descriptions.
 */
package com.finance.oneaset.entity;

import java.util.List;

public class GiftRegisterVerifyBean {
    //页面标题
    public String title;
    //内容描述
    public String content;
    //弹框类型
    public int alertType;
    //礼品描述
    public List<GiftBean> properties;

}
