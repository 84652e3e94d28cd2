/*
 * Carries no data; it only routes the adapter visitor to visitMAModule.
 */
package com.finance.oneaset.home.entity;

import app.home.adapter.HomeAreaTypeVisitor;

public class MAModuleBean extends HomeBaseBean {

  @Override
  public int type(HomeAreaTypeVisitor visitor) {
    return visitor.visitMAModule(this);
  }
}
