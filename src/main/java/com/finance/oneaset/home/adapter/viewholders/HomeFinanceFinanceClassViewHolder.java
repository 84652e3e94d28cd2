/*
 * Binds a home-feed card that shows one finance-class video with its title, author, view count,
 * thumbnail and duration, and plays it muted in a TextureView. On Wi-Fi, when scrolling stops with
 * the video strictly inside the RecyclerView, a start is posted five seconds later. startVideo
 * then calls prepareAsync, onVideoPrepared starts playback, and onVideoInfo hides the thumbnail
 * overlay once frames render. Scrolling out of view, a fragment pause or loss of the surface stops
 * playback, and the fragment's destroy releases the player. The duration is read on a background
 * thread, cached on the bean and shown on the main thread. The flags videoStarted, videoPreparing
 * and surfaceAvailable are shared by these paths and decide what each stop or start call does.
 */
package com.finance.oneaset.home.adapter.viewholders;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SurfaceTexture;
import android.media.AudioManager;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.text.style.ReplacementSpan;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.finance.oneaset.DensityUtil;
import com.finance.oneaset.Logger;
import com.finance.oneaset.MainThreadHelper;
import com.finance.oneaset.NetworkUtil;
import com.finance.oneaset.base.AbstractViewHolder;
import com.finance.oneaset.home.R;
import com.finance.oneaset.home.databinding.HomeItemHomeFinanceFinanceClassBinding;
import com.finance.oneaset.home.entity.HomeFinanceFinanceClassAreaBean;
import com.finance.oneaset.net.ApiHelper;
import com.finance.oneaset.router.FinancialH5RouterUtil;
import com.finance.oneaset.sensors.SensorsDataPoster;
import com.finance.oneaset.util.BitmapUtil;
import com.finance.oneaset.view.RecyclerViewWrapper;
import com.finance.oneaset.view.guide.GuideBuilder;
import com.finance.oneaset.view.guide.GuideView;
import app.common.ImageLoader;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.HashMap;
import java.util.concurrent.Executors;

import lombok.SneakyThrows;

/**
 * Acts as the TextureView's surface listener, which supplies the Surface the player draws into,
 * and as an observer of the fragment lifecycle that bind registers it with.
 */
public class HomeFinanceFinanceClassViewHolder extends AbstractViewHolder<HomeFinanceFinanceClassAreaBean>
        implements TextureView.SurfaceTextureListener, LifecycleEventObserver {
    public static final int layoutId = R.layout.home_item_home_finance_finance_class;
    private Context context;
    private final HomeItemHomeFinanceFinanceClassBinding binding;
    private String videoUrl;
    private final Bitmap hotNewsIcon;
    private final RoundTagSpan tagSpan;
    /**
     * A single player is reused for every play: startVideo resets it before each use, and
     * releasePlayer releases it and sets it to null.
     */
    private MediaPlayer mediaPlayer = new MediaPlayer();
    private Surface surface;
    /**
     * Counts players started minus players stopped; it only feeds the log.
     */
    private int opCount = 0;
    /**
     * Set by the surface callbacks. startVideo does nothing further while it is false, and the
     * scroll listener schedules a start only while it is true.
     */
    private boolean surfaceAvailable = false;
    /**
     * Reused buffers for getLocationInWindow, so no arrays are allocated on each scroll-state
     * change.
     */
    private final int[] mRecycleLocation = new int[2];
    private final int[] mVideoLocation = new int[2];
    /**
     * Although named for hiding, it starts the video. The same instance must be posted and
     * removed, or removeCallbacks would not find the pending start.
     */
    private final Runnable hideVideoTask = () -> startVideo();
    /**
     * Set true only in onVideoPrepared, and false when playback is stopped or the player released.
     * Stop paths check it before calling isPlaying.
     */
    private boolean videoStarted = false;
    /**
     * True from prepareAsync until onVideoPrepared.
     */
    private boolean videoPreparing = false;

    /**
     * Requires the item context to be an AppCompatActivity and the parent to be a
     * RecyclerViewWrapper; the casts throw otherwise. Each holder adds its own scroll listener to
     * the parent.
     */
    public HomeFinanceFinanceClassViewHolder(ViewGroup parent, View itemView) {
        super(itemView);
        AppCompatActivity act = (AppCompatActivity) itemView.getContext();
        // The icon is decoded at 12dp square and the tag corners are rounded at 2dp.
        int iconWidth = DensityUtil.dip2px(act, 12);
        int cornerRadius = DensityUtil.dip2px(act, 2);
        tagSpan = new RoundTagSpan(ContextCompat.getColor(act, R.color.common_color_fff4ea), cornerRadius);
        hotNewsIcon = BitmapUtil.decodeSampledResource(act.getResources(), R.drawable.home_page_hot_news_icon, iconWidth, iconWidth);
        Logger.logVerboseWithTag("bitmapCrashTrace", "HomeFinanceFinanceClassViewHolder drawableBitmap" + hotNewsIcon);
        binding = HomeItemHomeFinanceFinanceClassBinding.bind(itemView);
        RecyclerViewWrapper rv = (RecyclerViewWrapper) parent;
        rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Off Wi-Fi, scroll changes neither start nor stop the video.
                if (!NetworkUtil.isWifiConnected(act)) {
                    Logger.logVerboseWithTag("HomeFinanceFinanceClassViewHolder", "not wifi");
                    return;
                }
                // Both positions are read in window coordinates, so the tops can be compared
                // directly.
                recyclerView.getLocationInWindow(mRecycleLocation);
                binding.videoTextureView.getLocationInWindow(mVideoLocation);
                int recyclerTop = mRecycleLocation[1];
                int videoTop = mVideoLocation[1];
                int videoHeight = binding.videoTextureView.getHeight();
                int recycleHeight = recyclerView.getHeight();
                Logger.logVerboseWithTag("HomeFinanceFinanceClassViewHolder", "recyclerView top = " + recyclerTop);
                Logger.logVerboseWithTag("HomeFinanceFinanceClassViewHolder", "textureView top = " + videoTop);
                // The video counts as visible only when it is strictly inside the list. Example: a
                // list with top 200 and height 1600 ends at 1800. A video with top 1500 and height
                // 300 ends at 1800, and 1800 >= 1800, so it is stopped.
                if ((videoTop <= recyclerTop) || (videoTop + videoHeight >= recyclerTop + recycleHeight)) {
                    Logger.logVerboseWithTag("HomeFinanceFinanceClassViewHolder", "video inVisible");
                    stopVideo();
                } else {
                    if (surfaceAvailable) {
                        Logger.logVerboseWithTag("HomeFinanceFinanceClassViewHolder", "video visible");
                        // A start is scheduled only when the list comes to rest and nothing is
                        // playing. addVideoTask replaces any pending start, so the five seconds
                        // count from the latest idle event.
                        if (newState == RecyclerView.SCROLL_STATE_IDLE && !isVideoPlaying()) {
                            addVideoTask();
                        }
                    }

                }
                // A new drag cancels a start that was waiting out its delay.
                if (RecyclerView.SCROLL_STATE_DRAGGING == newState) {
                    removeVideoTask();
                }
            }
        });
    }

    /**
     * videoStarted is checked first, so isPlaying is only asked of a player that was started.
     */
    private boolean isVideoPlaying() {
        return videoStarted && mediaPlayer.isPlaying();
    }

    /**
     * Uses the context saved by bind, so bind must have run before a click. The column value of
     * the video is sent as newsType.
     */
    private void openDetailPage(long itemId, int newsType) {
        String url = ApiHelper.getInstance().getAppBaseUrl() + "api/app/biz/finc/detail?itemId=" + itemId + "&newsType=" + newsType + "&staticPage=true";
        Logger.logVerboseWithTag("HomeFinanceFinanceClassViewHolder", "url = " + url);
        FinancialH5RouterUtil.launchFinancialH5Activity(context, url);
    }

    /**
     * Playback is stopped before the detail page opens, then a click event is posted for page 1010
     * with event id 0604.
     */
    private void onVideoClick(HomeFinanceFinanceClassAreaBean.FinanceClassVideoBean videoBean, View view) {
        stopVideo();
        openDetailPage(videoBean.getId(), videoBean.getColumn());
        SensorsDataPoster.newBuilderWithPageId(1010)
                .setEventId("0604")
                .markClick()
                .post();
    }

    /**
     * The play button starts at once, skipping both the five-second delay and the Wi-Fi check.
     */
    private void onMoreClick(View view) {
        startVideo();
    }

    /**
     * Posted to the main thread by loadVideoTime. A null videoTime, from a failed read, sets empty
     * text.
     */
    private void showVideoTime(HomeFinanceFinanceClassAreaBean.FinanceClassVideoBean financeClassVideo) {
        if (binding == null) {
            return;
        }
        binding.timeTv.setVisibility(View.VISIBLE);
        binding.timeTv.setText(financeClassVideo.videoTime);
    }

    /**
     * Runs on a background executor because reading the duration fetches remote metadata. The
     * result is kept on the bean, so a later bind shows it without reading again.
     */
    private void loadVideoTime(HomeFinanceFinanceClassAreaBean.FinanceClassVideoBean financeClassVideo) {
        financeClassVideo.videoTime = getVideoDuration(videoUrl);
        MainThreadHelper.runOnMainThread(() -> showVideoTime(financeClassVideo));
    }

    @Override
    public void bind(Context context, HomeFinanceFinanceClassAreaBean item, ItemClickListener itemClickListener) {
        this.context = context;
        binding.timeTv.setVisibility(View.GONE);
        fragment.getLifecycle().addObserver(this);
        item.getNews();
        binding.hotNewsTv.setVisibility(View.GONE);
        item.getFinanceClassText();
        HomeFinanceFinanceClassAreaBean.FinanceClassVideoBean financeClassVideo = item.getFinanceClassVideo();
        // Usable means a non-null bean, a nonzero id and a non-empty URL.
        boolean isVideoDataValid = financeClassVideo != null && financeClassVideo.getId() != 0 && !TextUtils.isEmpty(financeClassVideo.getUrl());

        if (!isVideoDataValid) {
            binding.textVideoContainer.setVisibility(View.GONE);
            return;
        } else {
            binding.textVideoContainer.setVisibility(View.VISIBLE);
            binding.financeClassTextLayer.setVisibility(View.GONE);
        }

        if (isVideoDataValid) {
            binding.financeClassTextGroup.setVisibility(View.GONE);
            binding.financeClassVideoGroup.setVisibility(View.VISIBLE);
            binding.videoTitleTv.setText(financeClassVideo.getTitle());
            binding.videoSourceTv.setText(financeClassVideo.getAuthor());
            binding.playImg.setVisibility(View.VISIBLE);
            long readCount = financeClassVideo.getReadCount();
            // formatReadCount returns an empty string for zero, and the count view is hidden then
            // as well.
            binding.videoViewCountTv.setVisibility(readCount > 0 ? View.VISIBLE : View.GONE);
            binding.videoViewCountTv.setText(formatReadCount(readCount));
            showThumbnail();
            // Surface callbacks start after this; until onSurfaceTextureAvailable, startVideo
            // cannot play.
            binding.videoTextureView.setSurfaceTextureListener(this);
            binding.financeClassVideoLayer.setOnClickListener(v -> onVideoClick(financeClassVideo, v));
            videoUrl = financeClassVideo.getUrl();
            if (videoUrl != null) {
                binding.playImg.setOnClickListener(v -> onMoreClick(v));
                ImageLoader.loadWithDiskCache(context, binding.videoFirstImg, financeClassVideo.getThumbnail(), R.drawable.banner_default, R.drawable.banner_default, null);
                if (financeClassVideo.videoTime != null) {
                    binding.timeTv.setVisibility(View.VISIBLE);
                    binding.timeTv.setText(financeClassVideo.videoTime);
                } else {
                    // A new single-thread executor is made for each bind that finds no cached
                    // duration.
                    Executors.newSingleThreadExecutor().execute(() -> loadVideoTime(financeClassVideo));
                }
            }
        } else {
            binding.financeClassVideoGroup.setVisibility(View.GONE);
        }
    }

    /**
     * Rounds up to one decimal place. Examples: 999 gives "999", 1234 gives "1.3k" (1.234 rounded
     * up), 1000000 gives "1.0M", 10000000 gives "10.0M", and anything larger gives "10M+".
     */
    public String formatReadCount(long readCount) {
        if (readCount == 0) {
            return "";
        }
        if (readCount < 1000) {
            return String.valueOf(readCount);
        } else if (readCount < 1000000) {
            //小于100万
            return new BigDecimal(readCount).divide(new BigDecimal("1000"), 1, RoundingMode.CEILING).toPlainString() + "k";
        } else if (readCount <= 10000000) {
            return new BigDecimal(readCount).divide(new BigDecimal("1000000"), 1, RoundingMode.CEILING).toPlainString() + "M";
        }

        return "10M+";
    }


    /**
     * Shows the overlay again and rewinds. videoStarted stays true while isPlaying is false, so
     * the next idle scroll can schedule another start.
     */
    private void onVideoCompletion(MediaPlayer mp) {
        showThumbnail();
        mediaPlayer.seekTo(0);
    }

    /**
     * Returning false marks the info event as not handled.
     */
    private boolean onVideoInfo(MediaPlayer mp, int what, int extra) {
        Logger.logVerboseWithTag("HomeFinanceFinanceClassViewHolder", "mediaPlayer onInfo what = " + what);
        // The overlay is hidden only once frames actually render, so the thumbnail covers the
        // surface until then.
        if (MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START == what) {
            hideOverlay();
        }
        return false;
    }

    /**
     * Cleared first so that stopVideo no longer treats the player as preparing once it has
     * started.
     */
    private void onVideoPrepared(MediaPlayer mp) {
        videoPreparing = false;
        mediaPlayer.start();
        videoStarted = true;
        opCount++;
        Logger.logVerboseWithTag("HomeFinanceFinanceClassViewHolder", "opCount = " + opCount);
    }


    /**
     * Called on the fragment's destroy. A playing player is stopped, then released, and the field
     * is set to null.
     */
    private void releasePlayer() {
        if (videoStarted && mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
            opCount--;
            Logger.logVerboseWithTag("HomeFinanceFinanceClassViewHolder", "opCount = " + opCount);
        }
        videoStarted = false;
        mediaPlayer.release();
        mediaPlayer = null;
    }

    private void removeVideoTask() {
        Logger.logVerboseWithTag("HomeFinanceFinanceClassViewHolder", "removeVideoTask = " + hideVideoTask.toString());
        // Cancels a start that is still waiting; a start that has already run is not affected.
        MainThreadHelper.getMainHandler().removeCallbacks(hideVideoTask);
    }

    /**
     * Restores full alpha on the first-frame image that covers the texture, and shows the play
     * button and labels again.
     */
    private void showThumbnail() {
        binding.videoFirstImg.setImageAlpha(0xFF);
        binding.videoViewCountTv.setVisibility(View.VISIBLE);
        binding.timeTv.setVisibility(View.VISIBLE);
        if (binding.playImg.getVisibility() != View.VISIBLE) {
            binding.playImg.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Cancels any pending start so it cannot run twice. The play button and count are hidden
     * before the surface check, so without a surface they disappear but nothing plays.
     */
    private void startVideo() {
        Logger.logVerboseWithTag("HomeFinanceFinanceClassViewHolder", "execute start");
        removeVideoTask();
        binding.playImg.setVisibility(View.GONE);
        binding.videoViewCountTv.setVisibility(View.GONE);
        if (!surfaceAvailable) {
            return;
        }
        try {
            // reset returns the player to its idle state, so setDataSource is accepted whether the
            // player was stopped, completed or never used.
            mediaPlayer.reset();
            mediaPlayer.setDataSource(videoUrl);
            // Zero volume on both channels keeps autoplay silent.
            mediaPlayer.setVolume(0, 0);
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setSurface(surface);
            mediaPlayer.setOnPreparedListener(mp -> onVideoPrepared(mp));
            mediaPlayer.setOnInfoListener((mp, what, extra) -> onVideoInfo(mp, what, extra));
            // Prepares off the main thread; onVideoPrepared starts playback when it is ready. The
            // completion listener is set afterwards, which still works because the callbacks only
            // arrive later.
            mediaPlayer.prepareAsync();
            videoPreparing = true;
            mediaPlayer.setOnCompletionListener(mp -> onVideoCompletion(mp));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void stopVideo() {
        Logger.logVerboseWithTag("HomeFinanceFinanceClassViewHolder", "execute stop");
        // A started, playing player is stopped. A stopped player must be reset before reuse,
        // which startVideo does. A player still preparing is reset, so onVideoPrepared never
        // starts it.
        if (videoStarted && mediaPlayer.isPlaying()) {
            videoStarted = false;
            showThumbnail();
            binding.timeTv.setVisibility(View.VISIBLE);
            binding.videoViewCountTv.setVisibility(View.VISIBLE);
            mediaPlayer.stop();
            opCount--;
            Logger.logVerboseWithTag("HomeFinanceFinanceClassViewHolder", "opCount = " + opCount);
        } else if (videoPreparing) {
            videoPreparing = false;
            showThumbnail();
            mediaPlayer.reset();
        }
    }

    /**
     * Removing first keeps at most one start pending, and the start runs five seconds later.
     */
    private void addVideoTask() {
        Logger.logVerboseWithTag("HomeFinanceFinanceClassViewHolder", "addVideoTask = " + hideVideoTask.toString());
        MainThreadHelper.getMainHandler().removeCallbacks(hideVideoTask);
        MainThreadHelper.getMainHandler().postDelayed(hideVideoTask, 5 * 1000);
    }

    private void hideOverlay() {
        // The alpha is set to zero instead of hiding the view, so the image keeps its layout over
        // the texture.
        binding.videoFirstImg.setImageAlpha(0x00);
        binding.videoViewCountTv.setVisibility(View.GONE);
        binding.timeTv.setVisibility(View.GONE);
        if (View.GONE != binding.playImg.getVisibility()) {
            binding.playImg.setVisibility(View.GONE);
        }
    }

    /**
     * Returns the duration as minutes and seconds with no zero padding. For example, 125000 ms
     * gives 2 minutes and 5 seconds, shown as "2:5". It returns null if the metadata lacks a
     * duration or any step throws, and the retriever is released in every case.
     */
    @SneakyThrows
    private String getVideoDuration(String path) {
        MediaMetadataRetriever media = new MediaMetadataRetriever();
        try {
            Logger.logVerboseWithTag("HomeFinanceFinanceClassViewHolder", "start getPlayTime");
            // An empty header map is passed with the remote path.
            media.setDataSource(path, new HashMap<>());
            Logger.logVerboseWithTag("HomeFinanceFinanceClassViewHolder", "end getPlayTime");
            String time = media.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            if (time == null) {
                return null;
            }
            long duration = Long.parseLong(time);
            // 获取minute
            int minute = (int) (duration / 1000 / 60);
            // 获取second
            int second = (int) (duration / 1000 % 60);
            return minute + ":" + second;
        } catch (Exception e) {
            Logger.logVerboseWithTag("HomeFinanceFinanceClassViewHolder", "MediaMetadataRetriever : " + e.getMessage());
            return null;
        } finally {
            Logger.logVerboseWithTag("HomeFinanceFinanceClassViewHolder", "MediaMetadataRetriever : release");
            try {
                media.release();
            } catch (IOException e) {
                Logger.logVerboseWithTag("HomeFinanceFinanceClassViewHolder", "MediaMetadataRetriever : " + e.getMessage());
            }
        }
    }

    /**
     * A pause stops playback and cancels any pending start. A destroy releases the player and
     * drops the fragment reference; the other events are only logged.
     */
    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        switch (event) {
            case ON_CREATE:
                Logger.logVerboseWithTag("HomeFinanceFinanceClassViewHolder", "ON_CREATE");
                break;
            case ON_DESTROY:
                Logger.logVerboseWithTag("HomeFinanceFinanceClassViewHolder", "ON_DESTROY");
                releasePlayer();
                fragment = null;
                break;
            case ON_PAUSE:
                Logger.logVerboseWithTag("HomeFinanceFinanceClassViewHolder", "ON_PAUSE");
                stopVideo();
                removeVideoTask();
                break;
            case ON_RESUME:
                Logger.logVerboseWithTag("HomeFinanceFinanceClassViewHolder", "ON_RESUME");
                break;
            case ON_START:
                Logger.logVerboseWithTag("HomeFinanceFinanceClassViewHolder", "ON_START");
                break;
        }
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        Logger.logVerboseWithTag("HomeFinanceFinanceClassViewHolder", "onSurfaceTextureAvailable");
        surfaceAvailable = true;
        this.surface = new Surface(surface);
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
        Logger.logVerboseWithTag("HomeFinanceFinanceClassViewHolder", "onSurfaceTextureSizeChanged");
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        Logger.logVerboseWithTag("HomeFinanceFinanceClassViewHolder", "onSurfaceTextureDestroyed");
        surfaceAvailable = false;
        removeVideoTask();
        stopVideo();
        this.surface.release();
        this.surface = null;
        return false;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }

    /**
     * Draws the text over a rounded background tag, with an icon on the left and the text moved
     * 17dp to the right. getSize must run before draw, because it stores textWidth, which draw
     * uses for the tag width.
     */
    private static class RoundTagSpan extends ReplacementSpan {

        private final int cornerRadius;
        private final int backgroundColor;

        private int textWidth;
        private Bitmap icon;

        public RoundTagSpan(@ColorInt int backgroundColor, int cornerRadius) {
            this.backgroundColor = backgroundColor;
            this.cornerRadius = cornerRadius;
        }

        @Override
        public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
            int colorTemp = paint.getColor();
            int borderWidth = DensityUtil.dp2px(1f);
            float baseLine = y - borderWidth;
            float rectTop = paint.ascent() + baseLine - borderWidth;
            float rectBottom = paint.descent() + baseLine + borderWidth;

            // shrink the background vertically to a 16dp tall tag
            int diff = ((int) (rectBottom - rectTop) - DensityUtil.dp2px(16f)) / 2;
            Logger.logVerboseWithTag("HomeFinanceFinanceClassViewHolder", "halfDiff = " + diff);
            RectF rectF = new RectF(x,
                    rectTop + diff,
                    x + textWidth,
                    rectBottom - diff);
            paint.setColor(backgroundColor);
            canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, paint);
            float top12 = rectF.top;
            float bottom12 = rectF.bottom;
            // The icon's x is a fixed 3dp rather than an offset from x, and it is centred
            // vertically in the tag.
            canvas.drawBitmap(icon,
                    DensityUtil.dp2px(3f),
                    (top12 + bottom12) / 2 - (icon.getHeight() / 2f),
                    paint);
            // The caller's colour is restored before the text is drawn, so the text does not take
            // the tag colour.
            paint.setColor(colorTemp);
            canvas.drawText(text, start, end, x + DensityUtil.dp2px(17f), baseLine, paint);
        }

        @Override
        public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fontMetricsInt) {
            // The width is the measured text plus 23dp, made of the 17dp left offset and 6dp on
            // the right. fontMetricsInt is left unchanged, so the line height is not affected.
            textWidth = (int) (paint.measureText(text, start, end) + DensityUtil.dp2px(23f));
            return textWidth;
        }
    }

    @Override
    public GuideBuilder buildGuide(Context fragmentContext, GuideBuilder guideBuilder, GuideView.GuideCallback onGuideCallback) {
        return null;
    }

}
