/*
 * Holds a single service phone number string behind a getter and setter; it is null until set.
 */
package com.finance.oneaset.entity;

public class ServicePhoneBean {

    private String servicePhone;

    public String getServicePhone() {
        return servicePhone;
    }

    public void setServicePhone(String servicePhone) {
        this.servicePhone = servicePhone;
    }
}
