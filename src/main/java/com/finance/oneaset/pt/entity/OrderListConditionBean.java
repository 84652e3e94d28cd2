/*
 * Data model for the filter options of an order list: a list of order types and a list of system
 * types, each parsed by Gson from the named JSON keys. Each order type lists the system type codes
 * it relates to, and each system type lists the order type codes, giving a two-way cross reference
 * held as plain integer lists. Nothing here checks that the two sides agree or sorts by the sort
 * fields; both are left to the code that reads these beans.
 */
package com.finance.oneaset.pt.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class OrderListConditionBean implements Serializable {
    @SerializedName("orderTypes")
    private List<OrderTypesDTO> orderTypes;
    @SerializedName("systemTypes")
    private List<SystemTypesDTO> systemTypes;

    public List<OrderTypesDTO> getOrderTypes() {
        return orderTypes;
    }

    public List<SystemTypesDTO> getSystemTypes() {
        return systemTypes;
    }

    public void setOrderTypes(List<OrderTypesDTO> orderTypes) {
        this.orderTypes = orderTypes;
    }

    public void setSystemTypes(List<SystemTypesDTO> systemTypes) {
        this.systemTypes = systemTypes;
    }

    public static class OrderTypesDTO implements Serializable{
        @SerializedName("name")
        private String name;
        @SerializedName("orderType")
        private int orderType;
        @SerializedName("sort")
        private int sort;
        /**
         * List<Integer> boxes each entry, so a JSON null inside the array arrives as a null
         * element, and a missing key leaves the whole list null.
         */
        @SerializedName("systemTypeRelation")
        private List<Integer> systemTypeRelation;

        public String getName() {
            return name;
        }

        public int getOrderType() {
            return orderType;
        }

        public int getSort() {
            return sort;
        }

        public List<Integer> getSystemTypeRelation() {
            return systemTypeRelation;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setOrderType(int orderType) {
            this.orderType = orderType;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public void setSystemTypeRelation(List<Integer> systemTypeRelation) {
            this.systemTypeRelation = systemTypeRelation;
        }
    }

    public static class SystemTypesDTO implements Serializable{
        @SerializedName("name")
        private String name;
        @SerializedName("orderTypeRelation")
        private List<Integer> orderTypeRelation;
        @SerializedName("sort")
        private int sort;
        /**
         * If this key is missing from the JSON, the field stays 0, the same as an explicit 0 code.
         */
        @SerializedName("systemType")
        private int systemType;

        public String getName() {
            return name;
        }

        public List<Integer> getOrderTypeRelation() {
            return orderTypeRelation;
        }

        public int getSort() {
            return sort;
        }

        public int getSystemType() {
            return systemType;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setOrderTypeRelation(List<Integer> orderTypeRelation) {
            this.orderTypeRelation = orderTypeRelation;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public void setSystemType(int systemType) {
            this.systemType = systemType;
        }
    }
}
