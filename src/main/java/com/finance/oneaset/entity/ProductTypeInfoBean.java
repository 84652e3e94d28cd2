/*
 * Holds a list of product types, each pairing a numeric productType with a display name.
 */
package com.finance.oneaset.entity;

import java.util.List;

public class ProductTypeInfoBean {

    public List<ProductType> productListTypeList;

    public static class ProductType {
        public long productType;
        public String name;
    }
}
