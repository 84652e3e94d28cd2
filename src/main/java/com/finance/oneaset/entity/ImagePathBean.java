/*
 * Pairs an image path with an optional upload URL; both can be changed through setters.
 */
package com.finance.oneaset.entity;

public class ImagePathBean {
    private String imagePath;
    private String uploadUrl;

    /**
     * Leaves uploadUrl null until setUploadUrl or the two-argument constructor supplies it.
     */
    public ImagePathBean(String imagePath) {
        this.imagePath = imagePath;
    }

    public ImagePathBean(String imagePath, String uploadUrl) {
        this.imagePath = imagePath;
        this.uploadUrl = uploadUrl;
    }

    public String getImagePath() {
        return imagePath;
    }

    public String getUploadUrl() {
        return uploadUrl;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public void setUploadUrl(String uploadUrl) {
        this.uploadUrl = uploadUrl;
    }
}
