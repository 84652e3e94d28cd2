/*
 * Wraps a list of coupon channel tabs in a package-private field, with no accessors.
 */
package com.finance.oneaset.p2pcoupon.entity.eventbus;

import com.finance.oneaset.p2pcoupon.entity.CouponChannelTab;

import java.util.List;

public class CouponTabEvent {
    List<CouponChannelTab> channelTabs;
}
