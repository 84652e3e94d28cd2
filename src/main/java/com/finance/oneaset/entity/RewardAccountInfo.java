package com.finance.oneaset.entity;

/**
 * userStatus and containNameAndID default to 0 and false unless set.
 */
public class RewardAccountInfo {
    public String email;

    public int userStatus; //用户证件状态 0 未填写 1 成功 2正在核查 3失败 4已过期

    public int ktpType;  //身份证 类型   默认ktp 截图

    public boolean containNameAndID;  //证件号是否包含名字  true 包含   false 不包含
}
