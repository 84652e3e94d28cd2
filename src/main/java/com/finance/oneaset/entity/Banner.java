package com.finance.oneaset.entity;

/**
 * One operation slot (splash, home, promotion...). type tells what a tap opens: 1 an H5 page (url),
 * 2 a product (productTemplateId), 3 a product list (productType), 1000 the fund home, 9000/9100 a
 * topic or topic summary (code). lastTime is the splash display time in seconds.
 */
public class Banner {

    private long id;
    private String name;
    private int type;
    private String url;
    private String bannerUrl;
    private int lastTime;
    private long productTemplateId;
    private int productType;
    private String code;
    private String appPosition;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public String getBannerUrl() {
        return bannerUrl;
    }

    public int getLastTime() {
        return lastTime;
    }

    public long getProductTemplateId() {
        return productTemplateId;
    }

    public int getProductType() {
        return productType;
    }

    public String getCode() {
        return code;
    }

    public String getAppPosition() {
        return appPosition;
    }
}
