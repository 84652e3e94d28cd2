/*
 * Fieldless event type, so only its class distinguishes it.
 */
package com.finance.oneaset.entity;

public class GoldRecordListEvent {
}
