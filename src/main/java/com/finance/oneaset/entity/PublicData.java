/*
 * Carries two boolean flags, isManuallyChoose and isMandatorySignature, both false unless set.
 */
package com.finance.oneaset.entity;

public class PublicData {
    public boolean isManuallyChoose;

    public boolean isMandatorySignature;
}
