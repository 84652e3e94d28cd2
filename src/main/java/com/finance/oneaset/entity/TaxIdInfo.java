package com.finance.oneaset.entity;

/**
 * It is not Parcelable or Serializable, so it cannot go into a Bundle as is.
 */
public class TaxIdInfo {

    // 1带NPWP; 2带NIK; 3NPWP和NIK都没带; 4刚刚带了NPWP; 5刚刚带了NIK
    public int taxIdStatus;
}
