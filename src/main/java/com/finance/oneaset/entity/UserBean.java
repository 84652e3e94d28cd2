/*
 * Mutable user profile with public fields; a Gson @SerializedName maps the JSON key phoneNum onto
 * phoneNumber. equals treats two instances as equal when their trimmed phone numbers match and
 * their payment-password flag and status also match. clone gives a shallow copy.
 */
package com.finance.oneaset.entity;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

public class UserBean implements Cloneable{

    public Long uid;

    @SerializedName("phoneNum")
    public String phoneNumber;

    public String email;
    public String sid;//用户登录token
    @NonNull
    public int investTimes;//累计投资次数
    public int status;//0 代表没有设置密码 1设置过密码
    public boolean isSetPaymentPwd;
    public long currentWealth;//投资总额，不包含已提现金额
    public String bankName;
    public String bankAccount;
    public String referrerCode;
    public boolean invite;
    public boolean communityRedPackageFlag;
    public int newCouponNum; // 首页小人状态需要使用(  0   没有  1 有 )
    /**
     * Field initialisers set defaults for membershipLevel, frozenStatus, riskAppraisalType and
     * enableRiskAppraisal. Because the class has a no-argument constructor, Gson keeps these
     * defaults for keys missing from the JSON.
     */
    public String membershipLevel = "1"; // user vip 等级
    public boolean gesture;//false 未设置手势密码 ; true 设置手势密码
    public int frozenStatus = 0;//0 正常    1 冻结状态

    public String bankImage;


    public String avatar;    //头像
    public String nickName;  //昵称
    public String fullName;  //真实姓名
    public int riskAppraisalType=-1;//风险评估类型 0未风险测评 -1正在风险测评 其他值风险测评完成（1保守型 2进取型 3均衡型）
    public String riskAppraisalTypeTitle;//风险评估类型标题
    public int enableRiskAppraisal=0;   //1可以风险测评 0不可以风险测评
    public String ifua;
    public boolean enterCommunity; // 是否进入讨论组
    public int fundAccountStatus;//0 否，1 是
    public int fundOpenAccountStatus;//0未开户 1审核中 2开户成功 -1开户失败
    public String fundOpenAccountStatusTitle;//基金开户状态
    public int taxIdStatus;

    public String taxIdStatusTitle;
    public int rmStatus;//1代表有开通RM vip资格 0代表不具备

    /**
     * Sets only the phone number; every other field keeps its default.
     */
    public UserBean(String phoneNumber) {
        this.phoneNumber = phoneNumber;

    }

    public UserBean() {
    }

    /**
     * Parses as one && chain, OR super.equals. The chain needs non-empty phone numbers on both
     * sides, equal after trim, plus equal isSetPaymentPwd and status. Example: " 123 " and "123",
     * with status 1 and true on both, are equal; the same numbers with status 0 against 1 are not.
     * uid plays no part.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        UserBean userBean = (UserBean) o;

        try {

            return !TextUtils.isEmpty(phoneNumber) && !TextUtils.isEmpty(userBean.phoneNumber) && phoneNumber.trim().equals(userBean.phoneNumber.trim())
                    && isSetPaymentPwd == userBean.isSetPaymentPwd && status == userBean.status ||
                    super.equals(o);
        } catch (Exception e) {
            return super.equals(o);
        }

    }

    /**
     * Prints a subset of fields; email, sid, nickName and the fund and risk fields are left out.
     */
    @Override
    public String toString() {
        return "UserBean{" +
                "uid=" + uid +
                ", phoneNumber='" + phoneNumber + '\'' +
                ", investTimes=" + investTimes +
                ", status=" + status +
                ", isSetPaymentPwd=" + isSetPaymentPwd +
                ", bankName='" + bankName + '\'' +
                ", bankAccount='" + bankAccount + '\'' +
                ", referrerCode='" + referrerCode + '\'' +
                ", invite=" + invite +
                ", communityRedPackageFlag=" + communityRedPackageFlag +
                ", gesture=" + gesture +
                ", frozenStatus=" + frozenStatus+
                ", bankImage='" + bankImage + '\'' +
                '}';
    }

    /**
     * Shallow copy through Object.clone: Long and String fields are shared and primitives are
     * copied. The class implements Cloneable, so super.clone does not throw here, and the catch
     * branch that returns null is not taken.
     */
    @Override
    public UserBean clone() {
        UserBean clone = null;
        try {
            clone = (UserBean) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return clone;
    }
}
