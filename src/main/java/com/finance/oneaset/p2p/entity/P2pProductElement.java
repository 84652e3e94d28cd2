/*
 * Common type for product list items; each item reports its own view type through a
 * ViewHolderFactory.
 */
package com.finance.oneaset.p2p.entity;

import typefactory.ViewHolderFactory;

public interface P2pProductElement {
    int type(ViewHolderFactory typeFactory);
}
