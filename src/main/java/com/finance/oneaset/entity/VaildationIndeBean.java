/*
 * Public-field pair of an int index and a finish flag.
 */
package com.finance.oneaset.entity;

public class VaildationIndeBean {

    public int index;
    public boolean finish;

}
