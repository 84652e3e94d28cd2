/*
 * Java-serialisable record that pairs identifying strings and a creation time with a
 * StrategyBeanValue holding the collected device details.
 */
package com.finance.oneaset.entity;

import java.io.Serializable;

public class StrategyBean implements Serializable {

    public String topic;
    public String IP;
    public String uid;
    public String deviceId;
    public String sceneId;
    public String deviceType;

    public String deviceFp;

    public long createTime;
    public String deviceIdNoser;
    public StrategyBeanValue value;

}
