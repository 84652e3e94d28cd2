/*
 * Home user-task area: holds the task list, carries module code "HA", routes to visitUserTask, and
 * overrides getPart with 0 and removeFlag with 1.
 */
package com.finance.oneaset.home.entity;

import java.util.List;

import app.home.adapter.HomeAreaTypeVisitor;

public class UserTaskAreaBean extends HomeBaseBean {

  public static final String MODULE_CODE = "HA";

  private List<UserTaskBean> taskList;

  public List<UserTaskBean> getTaskList() {
    return taskList;
  }

  public void setTaskList(List<UserTaskBean> taskList) {
    this.taskList = taskList;
  }

  @Override
  public int type(HomeAreaTypeVisitor visitor) {
    return visitor.visitUserTask(this);
  }

  @Override
  protected int getPart() {
    return 0;
  }

  @Override
  public int removeFlag() {
    return 1;
  }
}
