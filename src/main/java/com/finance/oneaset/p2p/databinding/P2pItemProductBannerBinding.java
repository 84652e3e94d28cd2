/*
 * Wraps a view whose root is itself a HomeBannerView; bind does no child lookup and exposes that
 * same object as both getRoot() and bannerView.
 */
package com.finance.oneaset.p2p.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.finance.oneaset.view.HomeBannerView;

import java.util.Objects;

/**
 * banner
 */
public final class P2pItemProductBannerBinding implements ViewBinding {
    @NonNull
    private final HomeBannerView rootView;

    @NonNull
    public final HomeBannerView bannerView;

    private P2pItemProductBannerBinding(@NonNull HomeBannerView homeBannerView, @NonNull HomeBannerView homeBannerView2) {
        this.rootView = homeBannerView;
        this.bannerView = homeBannerView2;
    }

    @NonNull
    public static P2pItemProductBannerBinding bind(@NonNull View view) {
        // A null view fails here with a NullPointerException whose message is "rootView", before
        // the cast is tried.
        Objects.requireNonNull(view, "rootView");
        HomeBannerView homeBannerView = (HomeBannerView) view;
        // The single cast view fills both fields, so bannerView and rootView always refer to one
        // object.
        return new P2pItemProductBannerBinding(homeBannerView, homeBannerView);
    }

    @Override
    @NonNull
    public HomeBannerView getRoot() {
        return this.rootView;
    }
}
