/*
 * Describes one payment method with its IDs, name, image, status, type, and minimum and maximum
 * amounts, as public fields.
 */
package com.finance.oneaset.entity;

public class PayMethodBean {
    public int countryId;
    public String image;
    public double max;
    public double min;
    public String name;
    public long payMethodId;
    public int status;
    public long subId;
    public int type;
}
