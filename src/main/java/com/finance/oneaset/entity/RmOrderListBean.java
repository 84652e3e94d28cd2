/*
 * Holds one page of orders: a list of OrderListBean entries and a nextPage string. The list is
 * stored in a field named content but is read and written through getOrderList and setOrderList.
 */
package com.finance.oneaset.entity;

import java.util.List;

public class RmOrderListBean {

    private String nextPage;
    private List<OrderListBean> content;

    public String getNextPage() {
        return nextPage;
    }

    public List<OrderListBean> getOrderList() {
        return content;
    }

    public void setNextPage(String nextPage) {
        this.nextPage = nextPage;
    }

    public void setOrderList(List<OrderListBean> content) {
        this.content = content;
    }

    /**
     * One order row with product name, pay time, principal and user name.
     */
    public static class OrderListBean {

        private String name;
        private long payTime;
        private double principal;
        private String userName;

        public String getName() {
            return name;
        }

        public long getPayTime() {
            return payTime;
        }

        public double getPrincipal() {
            return principal;
        }

        public String getUserName() {
            return userName;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * Takes an int and widens it into the long payTime field.
         */
        public void setPayTime(int payTime) {
            this.payTime = payTime;
        }

        public void setPrincipal(double principal) {
            this.principal = principal;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }
}
