/*
 * Holds referral share data: a list of coupons, a description text and the phrases within it to be
 * shown bold.
 */
package com.finance.oneaset.entity;

import java.util.List;

public class ReferrerShareBean {
    public List<CouponBean> coupon;

    /**
     * desc : 邀请好友记得先确保帐号已通过 eKYC 身份核实，将有助于顺利领取你的推荐优惠。
     * bold : ["这里是需要加粗的部分"]
     */

    public String desc;
    public List<String> bold;

    /**
     * Prints only the coupon list; desc and bold are not printed.
     */
    @Override
    public String toString() {
        return "ReferrerShareBean{" +
                "coupon=" + coupon +
                '}';
    }

    public static class CouponBean {
        public String title;
        public String content;

        /**
         * Prints image, amount and link; title and content are not printed.
         */
        @Override
        public String toString() {
            return "image: " + image + "," + "amount:" + amount + "," + "link:" + link;
        }

        public String image; //优惠券图标
        public int amount;   //优惠券金额
        public String link;  //优惠券跳转link

    }
}
