/*
 * Holds one public topic string with no accessors or behaviour.
 */
package com.finance.oneaset.home.entity;

public class PushTopicBean {

  public String topic;

}
