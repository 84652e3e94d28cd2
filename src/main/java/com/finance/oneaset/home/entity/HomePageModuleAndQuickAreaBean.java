/*
 * Plain holder pairing the home page's module list with its quick-entry list, each set and read as
 * a whole list.
 */
package com.finance.oneaset.home.entity;

import java.util.List;

/**
 * 首页 --- 模块与快捷入口区域数据对象
 *
 * 包含模块一览和快捷入口数据对象
 */
public class HomePageModuleAndQuickAreaBean {

  // 模块列表
  private List<PageModuleBean> moduleList;
  // 快捷入口列表
  private List<QuickAreaBean> quickAreaList;

  /**
   * Both getters return the stored list as is, which is null until set.
   */
  public List<PageModuleBean> getModuleList() {
    return moduleList;
  }

  public List<QuickAreaBean> getQuickAreaList() {
    return quickAreaList;
  }

  public void setModuleList(List<PageModuleBean> moduleList) {
    this.moduleList = moduleList;
  }

  public void setQuickAreaList(List<QuickAreaBean> quickAreaList) {
    this.quickAreaList = quickAreaList;
  }
}
