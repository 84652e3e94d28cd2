/*
 * Adds an image field and a list of selling-point strings to the shared Product fields, with plain
 * accessors.
 */
package com.finance.oneaset.community.home.entity.product;

import java.util.List;

public class GoldProduct extends Product {

    private String goldImage;
    private List<String> sellingPoint;

    public String getGoldImage() {
        return goldImage;
    }

    /**
     * Returns the held list reference itself, so a caller's changes show up here; it is null until
     * set.
     */
    public List<String> getSellingPoint() {
        return sellingPoint;
    }

    public void setGoldImage(String goldImage) {
        this.goldImage = goldImage;
    }

    public void setSellingPoint(List<String> sellingPoint) {
        this.sellingPoint = sellingPoint;
    }
}
