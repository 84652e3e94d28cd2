/*
 * Fills a banner carousel with image URLs and a click handler, and pauses or resumes its auto-play
 * as the enclosing list scrolls. The constructor hooks the parent list: a drag stops auto-play,
 * and an idle state restarts it only while the banner's adapter position lies between the first
 * and last visible positions. A click opens the banner through BannerRouter and posts an event
 * carrying its id. No guide is built for this area.
 */
package com.finance.oneaset.home.adapter.viewholders;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.finance.oneaset.Logger;
import com.finance.oneaset.base.AbstractViewHolder;
import com.finance.oneaset.entity.Banner;
import com.finance.oneaset.home.R;
import com.finance.oneaset.home.databinding.HomeHeaderProductBinding;
import com.finance.oneaset.home.entity.HomeBannerAreaBean;
import com.finance.oneaset.sensors.SensorsDataPoster;
import com.finance.oneaset.view.RecyclerViewWrapper;
import com.finance.oneaset.view.guide.GuideBuilder;
import com.finance.oneaset.view.guide.GuideView;

import app.common.BannerRouter;

import java.util.ArrayList;
import java.util.List;

public class HomeBannerViewHolder extends AbstractViewHolder<HomeBannerAreaBean> {
    public static final int layoutRes = R.layout.home_header_product;
    private final HomeHeaderProductBinding binding;

    public HomeBannerViewHolder(ViewGroup parent, View itemView) {
        super(itemView);
        binding = HomeHeaderProductBinding.bind(itemView);
        // The parent must be a RecyclerViewWrapper or the cast throws; one listener is added per
        // holder created, each tied to that holder's binding.
        RecyclerViewWrapper wrapper = (RecyclerViewWrapper) parent;
        wrapper.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    binding.bannerView.stopAutoPlay();
                } else if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // The cast assumes a LinearLayoutManager; with no layout manager set,
                    // auto-play stays stopped.
                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    if (layoutManager == null) {
                        return;
                    }
                    int start = layoutManager.findFirstVisibleItemPosition();
                    int end = layoutManager.findLastVisibleItemPosition();
                    int bannerPos = recyclerView.getChildAdapterPosition(binding.getRoot());
                    Logger.logVerboseWithTag("HomeBannerViewHolder", "firstVisibleItem = " + start);
                    Logger.logVerboseWithTag("HomeBannerViewHolder", "lastVisibleItem = " + end);
                    Logger.logVerboseWithTag("HomeBannerViewHolder", "bannerPos = " + bannerPos);
                    // resume only while the banner is on screen
                    if (bannerPos < start || bannerPos > end) {
                        return;
                    }
                    binding.bannerView.startAutoPlay();
                }
            }
        });
    }

    private void onBannerClicked(Context context, HomeBannerAreaBean item, int position) {
        openBanner(context, position, item.getBanners());
    }

    /**
     * position indexes the same list whose URLs bind passed to the view, so click positions line
     * up with URL order.
     */
    private void openBanner(Context context, int position, List<Banner> banners) {
        Banner banner = banners.get(position);
        BannerRouter.openBanner(context, banner, "");
        SensorsDataPoster.newBuilderWithPageId(1010)
                .markAction().setModuleId("0001").setContentId("" + banner.getId())
                .post();
    }

    @Override
    public void bind(Context context, HomeBannerAreaBean item, ItemClickListener listener) {
        // A null item leaves the previous URLs and click handler in place.
        if (item == null) {
            return;
        }
        List<String> bannerUrls = new ArrayList<>();
        for (Banner banner : item.getBanners()) {
            bannerUrls.add(banner.getBannerUrl());
        }
        binding.bannerView.setUrls(bannerUrls);
        // The context must implement LifecycleOwner or the cast throws.
        binding.bannerView.setLifecycleOwner((LifecycleOwner) context);
        // The lambda captures this bind's item, so clicks use the banner list of the latest bind.
        binding.bannerView.setBannerClickListener(position -> onBannerClicked(context, item, position));
    }

    @Override
    public GuideBuilder buildGuide(Context context, GuideBuilder guideBuilder, GuideView.GuideCallback callback) {
        return null;
    }
}
