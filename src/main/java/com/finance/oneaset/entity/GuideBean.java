/*
 * Holds one guide entry as a bgRes int, a description string and a key.
 */
package com.finance.oneaset.entity;

public class GuideBean {
    public int bgRes;
    public String desc;
    public String key;
}
