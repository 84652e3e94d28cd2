/*
 * Immutable value pairing a nullable token with a syncData flag.
 */
package com.finance.oneaset.userinfo.entity

data class AuthorizationInfoSyncInfoBean(val token: String?, val syncData: Boolean)
