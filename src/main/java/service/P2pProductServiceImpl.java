package service;

import com.finance.oneaset.service.p2p.P2pProductService;

/** What P2pAppLike registers under P2pProductService's key; the service has no members to serve. */
public class P2pProductServiceImpl implements P2pProductService {
}
