/*
 * Holds transfer-in and transfer-out record lists. The name in needs backticks because in is a
 * Kotlin keyword.
 */
package com.finance.oneaset.order.entity

import java.util.ArrayList

/**
 * 极简模式 交易记录
 */
class SimpleHistoryBeanList {
    var `in`: ArrayList<SimpleHistoryDetailBean> = arrayListOf()//转入
    var out: ArrayList<SimpleHistoryDetailBean> = arrayListOf()//转出
}
