package com.finance.oneaset.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.finance.oneaset.base.R;
import com.finance.oneaset.DensityUtil;
import com.finance.oneaset.StringFormatUtils;
import com.finance.oneaset.ListUtil;
import com.finance.oneaset.Logger;
import com.finance.oneaset.view.recyclerview.BaseRecyclerAdapter;
import app.common.CacheKeyRequest;
import app.common.ImageLoader;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Carousel of banner images in a ViewPager2 with one indicator dot per image. It pauses auto-play
 * on touch and on the lifecycle owner's ON_PAUSE, and resumes it on touch release and ON_RESUME.
 */
public class HomeBannerView extends FrameLayout implements LifecycleObserver {
    int selectedIndicatorRes = R.drawable.base_shape_banner_indicator_select;
    int unselectedIndicatorRes = R.drawable.base_shape_banner_indicator_unselect;
    int defaultBannerRes = R.drawable.banner_default;
    private ViewPager2 viewPager;
    private LinearLayout indicatorLayout;
    private LifecycleOwner lifecycleOwner;
    private List<ImageView> indicatorViews = new ArrayList<>();
    private BannerSelectedListener selectedListener;
    private BannerClickListener bannerClickListener;
    private BannerAdapter bannerAdapter;
    private boolean autoPlay = true;
    private boolean stopped = true;
    private int bannerCount = 0;
    private int intervalMs = 3000;
    private int currentPosition = 0;
    private int lastPosition;
    private AutoPlayTask autoPlayTask;

    public HomeBannerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private ImageView indicatorAt(int index) {
        return indicatorViews.get(index);
    }

    /**
     * Keeps the existing dots when the count is unchanged and only resets their images; otherwise
     * rebuilds them. Either way the first dot ends up selected.
     */
    private void resetIndicators(int size) {
        if (refreshIndicators(size)) return;
        createIndicators(size);
    }

    /**
     * Zero builds no dots, and onPageSelected then skips indicator updates. Each dot gets a 4dp
     * left margin.
     */
    private void createIndicators(int size) {
        indicatorLayout.removeAllViews();
        indicatorViews.clear();
        for (int i = 0; i < size; ++i) {
            ImageView iv = new ImageView(getContext());
            iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            lp.leftMargin = DensityUtil.dip2px(getContext(), 4f);
            if (i == 0) {
                iv.setImageResource(selectedIndicatorRes);
            } else {
                iv.setImageResource(unselectedIndicatorRes);
            }
            indicatorViews.add(iv);
            indicatorLayout.addView(iv, lp);
        }
    }

    private void initView(Context context, AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.base_view_home_banner, this);
        viewPager = findViewById(R.id.banner_pager);
        indicatorLayout = this.findViewById(R.id.bnner_indicatior);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.home_banner_view);
        int indicatorMargin = ta.getDimensionPixelSize(R.styleable.home_banner_view_indicator_margin, 0);
        selectedIndicatorRes = ta.getResourceId(R.styleable.home_banner_view_banner_indicator_sel, R.drawable.base_shape_banner_indicator_select);
        unselectedIndicatorRes = ta.getResourceId(R.styleable.home_banner_view_banner_indicator_unsel, R.drawable.base_shape_banner_indicator_unselect);
        defaultBannerRes = ta.getResourceId(R.styleable.home_banner_view_default_banner, R.drawable.banner_default);
        // The cast to FrameLayout.LayoutParams assumes the indicator row is a direct child of this
        // view in the inflated layout.
        LayoutParams layoutParams = (LayoutParams) indicatorLayout.getLayoutParams();
        layoutParams.bottomMargin = indicatorMargin;
        indicatorLayout.setLayoutParams(layoutParams);
        bannerAdapter = new BannerAdapter(context, defaultBannerRes);
        viewPager.setAdapter(bannerAdapter);
        ta.recycle();
        bannerAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnAdapterItemClickListener() {
            @Override
            public void onItemClick(View view, Object item, int position) {
                if (bannerClickListener != null) {
                    bannerClickListener.onBannerClick(position);
                }
            }
        });
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int newPosition) {
                super.onPageSelected(newPosition);
                Logger.logVerbose("position>>>" + newPosition + ">>" + lifecycleOwner);
                // Without dots, lastPosition is left as it was, but currentPosition is still
                // updated.
                if (!ListUtil.isNullOrEmpty(indicatorViews)) {
                    // Pager positions run far past the image count, so the modulo maps them to a
                    // dot. With 3 dots, position 7 gives (7 + 3) % 3 = 1.
                    indicatorAt((lastPosition + indicatorViews.size()) % indicatorViews.size()).setImageResource(unselectedIndicatorRes);
                    indicatorAt((indicatorViews.size() + newPosition) % indicatorViews.size()).setImageResource(selectedIndicatorRes);
                    if (selectedListener != null) {
                        selectedListener.onSelected(
                                (lastPosition + indicatorViews.size()) % indicatorViews.size(),
                                (indicatorViews.size() + newPosition) % indicatorViews.size());
                    }
                    // Stores the raw pager position, so the next page change can clear this dot.
                    lastPosition = newPosition;
                }
                currentPosition = newPosition;
            }

        });
        autoPlayTask = new AutoPlayTask(this);
        Logger.logVerbose("context>>>");
    }

    private boolean refreshIndicators(int count) {
        if (count == indicatorViews.size()) {
            for (int i = 0; i < count; ++i) {
                final ImageView iv = indicatorViews.get(i);
                if (i == 0) {
                    iv.setImageResource(selectedIndicatorRes);
                } else {
                    iv.setImageResource(unselectedIndicatorRes);
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Checked before children see the event, so a finger down pauses auto-play even when a
        // page consumes the touch.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                stopAutoPlay();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_OUTSIDE:
                startAutoPlay();
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        Logger.logVerbose("banner>>>onDestroy");
        // Unregisters so the owner's lifecycle no longer holds this view.
        if (lifecycleOwner != null) {
            lifecycleOwner.getLifecycle().removeObserver(this);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        Logger.logVerbose("banner>>>onPause>>>" + lifecycleOwner);
        stopAutoPlay();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        Logger.logVerbose("banner>>>onResume>>>" + lifecycleOwner);
        startAutoPlay();
    }

    /**
     * From here on, the owner's pause and resume stop and start auto-play.
     */
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;
        if (lifecycleOwner != null) {
            lifecycleOwner.getLifecycle().addObserver(this);
        }
    }

    public void setBannerClickListener(BannerClickListener bannerClickListener) {
        this.bannerClickListener = bannerClickListener;
    }

    public void setOnBannerSelectedListener(BannerSelectedListener selectedListener) {
        this.selectedListener = selectedListener;
    }

    /**
     * Null or empty gives a count of 0. Indicators are cleared and auto-play does not start.
     */
    public void setUrls(List<String> strings) {
        Logger.logVerbose("setUrls");
        if (bannerAdapter != null) {
            // Jumps to 0 without animation before the data changes, so the pager is not left at a
            // position from the old list.
            viewPager.setCurrentItem(0, false);
            bannerAdapter.setData(strings);
        }
        bannerCount = 0;
        if (!ListUtil.isNullOrEmpty(strings)) {
            bannerCount = strings.size();
        }
        resetIndicators(bannerCount);
        currentPosition = 0;
        lastPosition = 0;
        // Auto-play starts only if the owner is already resumed. Otherwise onResume starts it
        // later.
        if (lifecycleOwner != null && lifecycleOwner.getLifecycle()
                .getCurrentState() == Lifecycle.State.RESUMED) {
            startAutoPlay();
        }
    }

    /**
     * The stopped flag makes repeated calls harmless. removeCallbacks ensures only one task is
     * ever queued. Nothing runs for one image or none.
     */
    public void startAutoPlay() {
        if (stopped && bannerCount > 1) {
            stopped = false;
            this.removeCallbacks(autoPlayTask);
            Logger.logVerbose("startPlay>>>" + autoPlayTask);
            this.postDelayed(autoPlayTask, intervalMs);
        }
    }

    /**
     * With one image or none, this leaves stopped unchanged.
     */
    public void stopAutoPlay() {
        if (!stopped && bannerCount > 1) {
            stopped = true;
            Logger.logVerbose("stopPlay>>>" + autoPlayTask);
            this.removeCallbacks(autoPlayTask);
        }
    }

    public HomeBannerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context, attrs);
    }

    public interface BannerClickListener {
        void onBannerClick(int bannerIndex);
    }

    public interface BannerSelectedListener {
        public void onSelected(int oldPosition, int newPosition);
    }

    /**
     * For two or more URLs it reports Integer.MAX_VALUE items, so the pager keeps swiping forward.
     * Positions are mapped back with a modulo.
     */
    private static class BannerAdapter extends BaseRecyclerAdapter {

        private int placeholderRes;

        private View.OnClickListener imageClickListener = v -> onItemClick(v);

        /**
         * CacheKeyRequest models keyed by buildCacheKey(url). URLs with the same key share one
         * model across rebinds.
         */
        private Map imageModelCache = new HashMap();

        BannerAdapter(Context context, int placeholderRes) {
            this.context = context;
            this.placeholderRes = placeholderRes;
        }

        private void onItemClick(View v) {
            if (itemClickListener != null) {
                // The tag holds the position within dataList, set during bind, so clicks report
                // the image index rather than the pager position.
                final int position = (int) v.getTag();
                itemClickListener.onItemClick(v, dataList.get(position), position);
            }
        }

        private String buildCacheKey(String url) {
            return StringFormatUtils.getUrlPath(url);
        }

        @Override
        public int getDataCount() {
            // With 0 or 1 item the exact count is returned and nothing loops.
            if (dataList.size() <= 1) return dataList.size();
            return Integer.MAX_VALUE;
        }

        @Override
        public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
            // Skips binding when the context is not an Activity, or the Activity is destroyed, so
            // no image load is started against it.
            if (!(context instanceof Activity) || ((Activity) context).isDestroyed()) {
                return;
            }
            final ImageViewHolder ivHolder = (ImageViewHolder) holder;
            // With 3 URLs, pager position 10 maps to 10 % 3 = 1.
            final int realPosition = position % dataList.size();
            final String url = (String) dataList.get(realPosition);
            Logger.logVerbose("bindItemViewHolder>>>" + realPosition + ">>" + context + ">>" + buildCacheKey(url));
            CacheKeyRequest model = (CacheKeyRequest) imageModelCache.get(buildCacheKey(url));
            if (model == null) {
                model = new CacheKeyRequest(url);
                imageModelCache.put(buildCacheKey(url), model);
            }
            ivHolder.imageView.setTag(realPosition);
            ivHolder.imageView.setOnClickListener(imageClickListener);
            ImageLoader.loadRoundedCorners(context, ivHolder.imageView, model, 4,
                    placeholderRes, placeholderRes, null);
        }


        @Override
        public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int itemType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.base_item_banner, parent, false);
            Logger.logVerbose("createItemViewHolder");
            return new ImageViewHolder(view);
        }

        @Override
        public void refresh() {

        }

        @Override
        public int getDataViewType(int position) {
            return 0;
        }

        @Override
        public int getHeadCount() {
            return 0;
        }

        @Override
        public int getFootCount() {
            return 0;
        }

        @Override
        public void bindHeadViewHolder(RecyclerView.ViewHolder holder, int position) {

        }

        @Override
        public void bindFootViewHolder(RecyclerView.ViewHolder holder, int position) {

        }

        @Override
        public void bindItemViewHolderWithPayloads(RecyclerView.ViewHolder holder, int position, List payloads) {

        }

        @Override
        public RecyclerView.ViewHolder createHeadViewHolder(ViewGroup parent, int itemType) {
            return null;
        }

        @Override
        public RecyclerView.ViewHolder createFootViewHolder(ViewGroup parent, int itemType) {
            return null;
        }

        static class ImageViewHolder extends RecyclerView.ViewHolder {
            ImageView imageView;

            ImageViewHolder(View view) {
                super(view);
                imageView = view.findViewById(R.id.iv_banner);
            }
        }
    }

    /**
     * Holds the view weakly so a queued task does not keep a detached view alive. Each run reposts
     * itself until stopped.
     */
    static class AutoPlayTask implements Runnable {
        private final WeakReference<HomeBannerView> viewRef;

        AutoPlayTask(HomeBannerView view) {
            this.viewRef = new WeakReference<>(view);
        }

        @Override
        public void run() {
            HomeBannerView view = viewRef.get();
            if (view != null && !view.stopped
                    && view.bannerCount > 1) {
                // Reads the pager's own item so a manual swipe is continued from, not overwritten.
                view.currentPosition = view.viewPager.getCurrentItem();
                view.currentPosition += 1;
                if (view.autoPlay) {
                    Logger.logVerbose((view.lifecycleOwner) + ">>currentItem >>>" + view.currentPosition);
                    // At the end of the adapter count it jumps to 0 without animation and reposts
                    // at once, so the next step animates normally.
                    if (view.currentPosition >= view.bannerAdapter.getItemCount()) {
                        view.currentPosition = 0;
                        view.viewPager.setCurrentItem(view.currentPosition, false);
                        view.post(view.autoPlayTask);
                    } else {
                        view.viewPager.setCurrentItem(view.currentPosition);
                        view.postDelayed(view.autoPlayTask, view.intervalMs);
                    }
                } else {//不循环播放
                    // In non-looping mode, auto-play stops at the last item.
                    if (view.currentPosition >= view.bannerAdapter.getItemCount()) {
                        view.stopAutoPlay();
                    } else {
                        view.viewPager.setCurrentItem(view.currentPosition);
                        view.postDelayed(view.autoPlayTask, view.intervalMs);
                    }
                }
            }
        }
    }
}
