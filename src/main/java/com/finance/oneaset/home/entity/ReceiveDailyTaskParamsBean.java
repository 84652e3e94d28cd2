/*
 * Parameters for receiving a daily task: a status, a task id and a task key, with a readable
 * toString.
 */
package com.finance.oneaset.home.entity;

public class ReceiveDailyTaskParamsBean {

  private int status;
  private long taskId;
  private String taskKey;

  public int getStatus() {
    return status;
  }

  public long getTaskId() {
    return taskId;
  }

  public String getTaskKey() {
    return taskKey;
  }

  public void setStatus(int status) {
    this.status = status;
  }

  public void setTaskId(long taskId) {
    this.taskId = taskId;
  }

  public void setTaskKey(String taskKey) {
    this.taskKey = taskKey;
  }

  @Override
  public String toString() {
    // Prints taskId, taskKey, status in that order, e.g. ReceiveDailyTaskParamsBean{taskId=7,
    // taskKey=sign, status=1}; a null taskKey prints as null.
    return "ReceiveDailyTaskParamsBean{"
        + "taskId=" + taskId
        + ", taskKey=" + taskKey
        + ", status=" + status
        + "}";
  }
}
