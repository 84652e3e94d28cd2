package com.finance.oneaset.service.p2p;

/**
 * The P2P product module's service key; no member is called through it.
 */
public interface P2pProductService {
}
