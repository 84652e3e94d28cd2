/*
 * Quick-entry item for the home page: id, name, copywriting, thumbnail identifier and URL, target
 * URL, sort order, jump mode and an entry property, exposed through plain accessors. The product
 * constants P2P_REGULAR through CURRENT reuse the values 1 to 3 of the jump-mode constants
 * H5_PAGE, ORIGIN_PAGE and NO_JUMP_PAGE. So a 2 reads as ORIGIN_PAGE or COMMUNITY only by which
 * field it came from.
 */
package com.finance.oneaset.home.entity;

/**
 * 首页 --- 快捷入口数据对象
 */
public class QuickAreaBean {

    // 快捷入口的跳转方式
    public static final int H5_PAGE = 1, // H5
            ORIGIN_PAGE = 2, // 原生
            NO_JUMP_PAGE = 3, // 无跳转
            P2P_REGULAR = 1, // 定期理财
            COMMUNITY = 2, // 社区
            FUND = 3, // 基金
            GOLD = 4, // 黄金
            CURRENT = 5; // 活期

  // 快捷入口Id
  private int id;
  // 快捷入口名称
  private String name;
  // 快捷入口、模块图片标识
  private String thumbnail;
  // 快捷入口、模块图片URI
  private String thumbnailUrl;
  // 快捷入口跳转URI
  private String url;
  // 快捷入口文案
  private String copywriting;
  // 排序号
  private int sequence;
  // 快捷入口跳转方式： 1 H5; 2 原生; 3 无跳转
  private int originalPath;
  // 快捷入口属性
  private int quickProperty;

  public String getCopywriting() {
    return copywriting;
  }

  public int getId() {
    return id;
  }

  public String getName() {
    return name;
  }

  /**
   * Returns the raw int unvalidated; compare it with H5_PAGE, ORIGIN_PAGE or NO_JUMP_PAGE, since a
   * value outside 1 to 3 matches none of them.
   */
  public int getOriginalPath() {
    return originalPath;
  }

  public int getQuickProperty() {
    return quickProperty;
  }

  /**
   * sequence is only stored; this class does not sort entries by it.
   */
  public int getSequence() {
    return sequence;
  }

  public String getThumbnail() {
    return thumbnail;
  }

  public String getThumbnailUrl() {
    return thumbnailUrl;
  }

  public String getUrl() {
    return url;
  }

  public void setCopywriting(String copywriting) {
    this.copywriting = copywriting;
  }

  public void setId(int id) {
    this.id = id;
  }

  public void setName(String name) {
    this.name = name;
  }

  public void setOriginalPath(int originalPath) {
    this.originalPath = originalPath;
  }

  public void setQuickProperty(int quickProperty) {
    this.quickProperty = quickProperty;
  }

  public void setSequence(int sequence) {
    this.sequence = sequence;
  }

  public void setThumbnail(String thumbnail) {
    this.thumbnail = thumbnail;
  }

  public void setThumbnailUrl(String thumbnailUrl) {
    this.thumbnailUrl = thumbnailUrl;
  }

  public void setUrl(String url) {
    this.url = url;
  }
}
