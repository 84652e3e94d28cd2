package com.finance.oneaset.entity;

/**
 * The result of activating a gold reward.
 */
public class ActivateEntity {
    public boolean activateResult;
}
