/*
 * Holds one page of product list results: the entries, a nextPage string and a public total count.
 * Each entry exposes public fields and classifies itself by its bizType code.
 */
package com.finance.oneaset.insurance.entity;

import java.util.List;

public class InsuranceProductListBean {

    private List<InsuranceProductBean> content;
    private String nextPage;
    /**
     * Public with no accessors, unlike content and nextPage.
     */
    public long total;

    public List<InsuranceProductBean> getContent() {
        return content;
    }

    public String getNextPage() {
        return nextPage;
    }

    public void setContent(List<InsuranceProductBean> content) {
        this.content = content;
    }

    public void setNextPage(String nextPage) {
        this.nextPage = nextPage;
    }

    public static class InsuranceProductBean {

        public int bizType;
        public String bizTypeDesc;
        public String buttonText;
        public String insurePeriodInfo;
        public String limitInfo;
        public String listImageUrl;
        public String priceInfo;
        public String priceUnitInfo;
        public String productCode;
        public String productName;
        /**
         * String here, while InsuranceProductBasicInfoBean stores productType as int.
         */
        public String productType;
        public String productTypeDesc;
        public String tagline;
        public String traitJson;

        public boolean isCommercialInsurance() {
            // Exact match on 110; any other value, including the 100 tested by isFreeInsurance,
            // returns false, so both checks can be false at once.
            return bizType == 110;
        }

        public boolean isFreeInsurance() {
            return bizType == 100;
        }
    }
}
