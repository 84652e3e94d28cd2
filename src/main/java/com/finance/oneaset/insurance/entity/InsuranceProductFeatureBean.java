package com.finance.oneaset.insurance.entity;

import java.util.List;

/**
 * The feature pictures of a product (featuresDetail), shown one under another.
 */
public class InsuranceProductFeatureBean {

    private List<FeatureBean> feature;

    public List<FeatureBean> getFeature() {
        return feature;
    }

    public static class FeatureBean {
        private String imageUrl;

        public String getImageUrl() {
            return imageUrl;
        }
    }
}
