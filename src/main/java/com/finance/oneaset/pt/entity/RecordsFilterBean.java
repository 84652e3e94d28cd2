/*
 * Holds filter choices for a records list: product types, status groups and transaction types,
 * each as an ArrayList of a small nested Serializable class. Unlike the order beans, it carries no
 * SerializedName annotations, so any mapping by name would use the field names as written. The
 * toString methods nest: the outer one concatenates each list, and each list's own toString calls
 * every element's toString.
 */
package com.finance.oneaset.pt.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class RecordsFilterBean implements Serializable {
    /**
     * These fields are typed as ArrayList rather than List, so the setters accept only ArrayList
     * instances.
     */
    private ArrayList<ProductType> productType;
    private ArrayList<StatusGroup> statusGroup;
    private ArrayList<TransactionType> transactionType;

    public ArrayList<ProductType> getProductType() {
        return productType;
    }

    public ArrayList<StatusGroup> getStatusGroup() {
        return statusGroup;
    }

    public ArrayList<TransactionType> getTransactionType() {
        return transactionType;
    }

    public void setProductType(ArrayList<ProductType> productType) {
        this.productType = productType;
    }

    public void setStatusGroup(ArrayList<StatusGroup> statusGroup) {
        this.statusGroup = statusGroup;
    }

    public void setTransactionType(ArrayList<TransactionType> transactionType) {
        this.transactionType = transactionType;
    }

    /**
     * A null list prints as null. For example, one StatusGroup with statusGroup 1 and name "A"
     * gives RecordsFilter{productType=null, statusGroup=[StatusGroup{statusGroup=1, name='A'}],
     * transactionType=null}.
     */
    @Override
    public String toString() {
        return "RecordsFilter{" +
                "productType=" + productType +
                ", statusGroup=" + statusGroup +
                ", transactionType=" + transactionType +
                '}';
    }


    public static class ProductType implements Serializable {
        private int systemGroup;
        private String name;
        /**
         * Integer codes are kept as given, and this class does not check what they point to; the
         * getter returns the list by reference, not a copy.
         */
        private ArrayList<Integer> transactionTypeRelation;

        public String getName() {
            return name;
        }

        public int getSystemGroup() {
            return systemGroup;
        }

        public ArrayList<Integer> getTransactionTypeRelation() {
            return transactionTypeRelation;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setSystemGroup(int systemGroup) {
            this.systemGroup = systemGroup;
        }

        public void setTransactionTypeRelation(ArrayList<Integer> transactionTypeRelation) {
            this.transactionTypeRelation = transactionTypeRelation;
        }

        @Override
        public String toString() {
            // Wraps name in single quotes, so a null name prints as 'null' with the quotes
            // included.
            return "ProductType{" +
                    "systemGroup=" + systemGroup +
                    ", name='" + name + '\'' +
                    ", transactionTypeRelation=" + transactionTypeRelation +
                    '}';
        }
    }

    /**
     * Each nested class has a public no-argument default constructor and only setters for its
     * state, so instances are built empty and filled field by field.
     */
    public static class StatusGroup implements Serializable {
        private int statusGroup;
        private String name;

        public String getName() {
            return name;
        }

        public int getStatusGroup() {
            return statusGroup;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setStatusGroup(int statusGroup) {
            this.statusGroup = statusGroup;
        }

        @Override
        public String toString() {
            return "StatusGroup{" +
                    "statusGroup=" + statusGroup +
                    ", name='" + name + '\'' +
                    '}';
        }
    }


    public static class TransactionType implements Serializable {
        private int typeGroup;
        private String name;

        public String getName() {
            return name;
        }

        public int getTypeGroup() {
            return typeGroup;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setTypeGroup(int typeGroup) {
            this.typeGroup = typeGroup;
        }

        @Override
        public String toString() {
            return "TransactionType{" +
                    "typeGroup=" + typeGroup +
                    ", name='" + name + '\'' +
                    '}';
        }
    }
}
