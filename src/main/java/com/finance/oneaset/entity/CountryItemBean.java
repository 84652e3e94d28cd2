/*
 * Holds one country's settings: ids for the country, its language and its currency, their codes, a
 * phone dialing prefix, the longest phone number allowed and a default flag. The fields are public
 * and also have getters and setters, so both routes read and write the same value. The full
 * constructor fills every field except areaId and isDefault. Those two stay at 0 and false until
 * they are assigned directly or through setDefault.
 */
package com.finance.oneaset.entity;

public class CountryItemBean {
    public long areaId;
    public long id;
    public String countryCode;
    public String phoneCountryCode;
    public long languageId;
    public long currencyId;
    public String languageCode;
    public String currencyCode;
    public int phoneMaxLength;
    public boolean isDefault;
    public CountryItemBean() {
    }

    /**
     * The argument order differs from the field order. The two numeric ids come before the codes,
     * and the dialing prefix comes after the currency code, so positional calls must follow this
     * signature. The value passed as uid is stored in id.
     */
    public CountryItemBean(long uid, long languageId, long currencyId,
                           String countryCode, String languageCode,
                           String currencyCode, String phoneCountryCode,
                           int phoneMaxLength) {
        this.id = uid;
        this.countryCode = countryCode;
        this.phoneCountryCode = phoneCountryCode;
        this.languageId = languageId;
        this.currencyId = currencyId;
        this.languageCode = languageCode;
        this.currencyCode = currencyCode;
        this.phoneMaxLength = phoneMaxLength;
    }
    public String getCountryCode() {
        return countryCode;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public long getCurrencyId() {
        return currencyId;
    }

    public long getId() {
        return id;
    }

    public String getLanguageCode() {
        return languageCode;
    }

    public long getLanguageId() {
        return languageId;
    }

    public String getPhoneCountryCode() {
        return phoneCountryCode;
    }

    public int getPhoneMaxLength() {
        return phoneMaxLength;
    }

    /**
     * Boolean getter for the public isDefault field; setDefault writes the same field.
     */
    public boolean isDefault() {
        return isDefault;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public void setCurrencyId(long currencyId) {
        this.currencyId = currencyId;
    }

    public void setDefault(boolean aDefault) {
        isDefault = aDefault;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setLanguageCode(String languageCode) {
        this.languageCode = languageCode;
    }

    public void setLanguageId(long languageId) {
        this.languageId = languageId;
    }

    public void setPhoneCountryCode(String phoneCountryCode) {
        this.phoneCountryCode = phoneCountryCode;
    }

    public void setPhoneMaxLength(int phoneMaxLength) {
        this.phoneMaxLength = phoneMaxLength;
    }

    @Override
    public String toString() {
        // Prints id under the label uid and quotes the string fields; areaId is not printed.
        return "CountryItemBean{" +
                "uid=" + id +
                ", countryCode='" + countryCode + '\'' +
                ", phoneCountryCode='" + phoneCountryCode + '\'' +
                ", languageId=" + languageId +
                ", currencyId=" + currencyId +
                ", languageCode='" + languageCode + '\'' +
                ", currencyCode='" + currencyCode + '\'' +
                ", phoneMaxLength=" + phoneMaxLength +
                ", isDefault=" + isDefault +
                '}';
    }
}
