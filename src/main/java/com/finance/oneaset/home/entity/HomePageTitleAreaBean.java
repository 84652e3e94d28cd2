/*
 * Base title-row model for home sections. It stores the title and subtitle either as text or as
 * string resource ids, plus flags for the right icon and the subtitle. It reports itself to the
 * adapter visitor through visitPageTitle and offers an overridable jump that does nothing here.
 * The title-row subclasses in this package set their flags and title in their constructors and
 * override jump for navigation.
 */
package com.finance.oneaset.home.entity;

import android.content.Context;

import androidx.annotation.StringRes;

import app.home.adapter.HomeAreaTypeVisitor;

public class HomePageTitleAreaBean extends HomeBaseBean {

  private String subTitle;
  /**
   * Left at 0, the int default, until a setter runs; 0 is not a valid Android resource id.
   */
  @StringRes
  private int subTitleRes;
  private String title;
  @StringRes
  private int titleRes;
  private boolean showRightIcon;
  private boolean showSubTitle;

  public String getSubTitle() {
    return subTitle;
  }

  public int getSubTitleRes() {
    return subTitleRes;
  }

  public String getTitle() {
    return title;
  }

  public int getTitleRes() {
    return titleRes;
  }

  public boolean isShowRightIcon() {
    return showRightIcon;
  }

  public boolean isShowSubTitle() {
    return showSubTitle;
  }

  public void setShowRightIcon(boolean showRightIcon) {
    this.showRightIcon = showRightIcon;
  }

  public void setShowSubTitle(boolean showSubTitle) {
    this.showSubTitle = showSubTitle;
  }

  public void setSubTitle(String subTitle) {
    this.subTitle = subTitle;
  }

  public void setSubTitleRes(int subTitleRes) {
    this.subTitleRes = subTitleRes;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public void setTitleRes(int titleRes) {
    this.titleRes = titleRes;
  }

  @Override
  public int type(HomeAreaTypeVisitor visitor) {
    // Double dispatch: the visitor's visitPageTitle decides the int returned for this bean.
    return visitor.visitPageTitle(this);
  }

  @Override
  protected int getPart() {
    return 1;
  }

  public void jump(Context context) {

  }
}
