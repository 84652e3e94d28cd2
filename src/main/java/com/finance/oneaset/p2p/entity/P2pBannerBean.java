/*
 * Banner block in the product list, carrying the banners and a total count. type passes this
 * object to the factory, so the overload for P2pBannerBean picks its view type.
 */
package com.finance.oneaset.p2p.entity;

import com.finance.oneaset.entity.Banner;

import java.util.List;

import typefactory.ViewHolderFactory;

public class P2pBannerBean implements P2pProductElement {
    public List<Banner> content;
    public int totalSize;

    @Override
    public int type(ViewHolderFactory factory) {
        return factory.typeOf(this);
    }
}
