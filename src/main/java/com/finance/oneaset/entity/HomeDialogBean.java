/*
 * Describes a home dialog by title, content and alert type, with properties typed as Object.
 */
package com.finance.oneaset.entity;

public class HomeDialogBean {
    //弹框标题
    public String title;
    //内容
    public String content;
    //弹框类型
    public int alertType;
    //礼品描述
    public Object properties;

    public static class GiftBean{
        //礼品标题
        public String title;
        //礼品子标题
        public String subName;
        //礼品类型
        public int type;
    }
}
