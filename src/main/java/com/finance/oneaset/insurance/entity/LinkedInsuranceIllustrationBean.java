/*
 * Holds a list of pictures, each an image URL string with a boxed Integer orderIndex. The list
 * keeps whatever order it was set in; nothing here sorts by orderIndex, which can be null and
 * would throw if unboxed.
 */
package com.finance.oneaset.insurance.entity;

import java.util.List;

public class LinkedInsuranceIllustrationBean {

    private List<IllustrationPicBean> illustration;

    public List<IllustrationPicBean> getIllustration() {
        return illustration;
    }

    public void setIllustration(List<IllustrationPicBean> illustration) {
        this.illustration = illustration;
    }

    public static class IllustrationPicBean{
        private String imageUrl;
        private Integer orderIndex;

        public String getImageUrl() {
            return imageUrl;
        }

        public Integer getOrderIndex() {
            return orderIndex;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setOrderIndex(Integer orderIndex) {
            this.orderIndex = orderIndex;
        }
    }
}
