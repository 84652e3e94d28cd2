package com.finance.oneaset.entity;

import java.util.List;

/**
 * The banners of one position.
 */
public class BannerBean {
    public List<Banner> content;
    public int totalSize;
}
