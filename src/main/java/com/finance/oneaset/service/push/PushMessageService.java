package com.finance.oneaset.service.push;

/**
 * The push module's service key; no member is called through it.
 */
public interface PushMessageService {
}
