/*
 * Shows an auto-playing banner row built from the banner list in a P2pBannerBean. bind caches the
 * list and the context, turns the list into image URLs and hands them to the banner view together
 * with a click callback. Because the URLs keep the list order, a clicked position indexes straight
 * back into the cached banners. Autoplay and lifecycle are driven from outside through
 * attachLifecycle, pauseBanner and resumeBanner.
 */
package com.finance.oneaset.p2p.adpter.viewholders;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.finance.oneaset.base.AbstractViewHolder;
import com.finance.oneaset.entity.Banner;
import com.finance.oneaset.p2p.R;
import com.finance.oneaset.p2p.databinding.P2pItemProductBannerBinding;
import com.finance.oneaset.p2p.entity.P2pBannerBean;
import com.finance.oneaset.router.FinancialH5RouterUtil;
import com.finance.oneaset.sensors.SensorsDataPoster;
import com.finance.oneaset.view.guide.GuideBuilder;
import com.finance.oneaset.view.guide.GuideView;

import java.util.ArrayList;
import java.util.List;

/**
 * banner 广告位
 */

public class ProductBannerViewHolder extends AbstractViewHolder<P2pBannerBean> {

    public static final int layoutId = R.layout.p2p_item_product_banner;
    P2pItemProductBannerBinding binding;
    /**
     * Context from the most recent bind; onBannerClick uses it to open the web page.
     */
    private Context context;
    /**
     * Banner list from the most recent bind; click positions index into it, so it must match the
     * URLs given to the banner view.
     */
    private List<Banner> banners;

    public ProductBannerViewHolder(View itemView) {
        super(itemView);
        binding = P2pItemProductBannerBinding.bind(itemView);
    }

    @Override
    public void bind(Context context, P2pBannerBean data, ItemClickListener itemClickListener) {
        // A null data keeps whatever list an earlier bind stored.
        if (data != null) {
            banners = data.content;
        }
        this.context = context;
        List<String> bannerList = getBannerUrls();
        // With no URLs the banner view is left untouched, so neither URLs nor the click listener
        // are set on this bind.
        if (bannerList.isEmpty()) {
            return;
        }
        binding.bannerView.setUrls(bannerList);
        binding.bannerView.setBannerClickListener(this::onBannerClick);
    }

    public void attachLifecycle(LifecycleOwner lifecycleOwner) {
        if (binding != null) {
            binding.bannerView.setLifecycleOwner(lifecycleOwner);
        }
    }

    public void pauseBanner() {
        if (binding != null) {
            binding.bannerView.stopAutoPlay();
        }
    }

    public void resumeBanner() {
        if (binding != null) {
            binding.bannerView.startAutoPlay();
        }
    }

    @Override
    public GuideBuilder buildGuide(Context context, GuideBuilder guideBuilder, GuideView.GuideCallback guideCallback) {
        return null;
    }


    /**
     * One URL per banner in list order; a null or empty list yields an empty list, never null.
     */
    private List<String> getBannerUrls() {
        List<String> bannerList = new ArrayList<>();
        if (banners != null && !banners.isEmpty()) {
            int length = banners.size();
            for (int i = 0; i < length; i++) {
                bannerList.add(banners.get(i).getBannerUrl());
            }
        }
        return bannerList;
    }

    private void onBannerClick(int position) {
        if (banners == null || banners.isEmpty()) {
            return;
        }
        Banner data = banners.get(position);
        // Only type 1 with a non-empty URL opens an in-app web page; the analytics click below is
        // posted for every banner type.
        if (data.getType() == 1 && !TextUtils.isEmpty(data.getUrl())) {
            //H5走跳
            FinancialH5RouterUtil.launchFinancialH5ActivityForResult(context, data.getUrl(),
                    data.getName(), -1);
        }
        SensorsDataPoster.newBuilderWithPageId(1056)
                .click()
                .setEventId("0005")
                .setBannerSource("1")
                .setBannerId(data.getId() + "")
                .post();
    }

}
