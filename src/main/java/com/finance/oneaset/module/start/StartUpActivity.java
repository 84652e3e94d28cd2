/*
 * Decides where the app goes at launch and shows an optional start-screen banner. initData first
 * tries the launching intent as a deep link. If that fails, a non-root launch hands the intent to
 * push-message handling, and a root launch fetches "screen" banners. The first banner's image then
 * runs a per-second skip countdown on the main handler before the guide or main screen opens.
 * canJump and launchCounter let a response, an image-load callback or a 3-second timer, whichever
 * comes first, decide the next step. remainingMillis, handler and countdownTask carry the
 * countdown state that onDestroy clears.
 */
package com.finance.oneaset.module.start;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.finance.oneaset.ActivityStackManager;
import com.finance.oneaset.DisplayUtils;
import com.finance.oneaset.ListUtil;
import com.finance.oneaset.Logger;
import com.finance.oneaset.MainThreadHelper;
import com.finance.oneaset.R;
import com.finance.oneaset.StringFormatUtils;
import com.finance.oneaset.base.BaseFinanceActivity;
import com.finance.oneaset.databinding.ActivityStartUpBinding;
import com.finance.oneaset.entity.Banner;
import com.finance.oneaset.entity.BannerBean;
import com.finance.oneaset.module.home.MainActivity;
import com.finance.oneaset.net.ApiHelper;
import com.finance.oneaset.net.ApiObserver;
import com.finance.oneaset.router.CommunityDynamicRouterUtil;
import com.finance.oneaset.router.CommunityTopicRouterUtil;
import com.finance.oneaset.router.CouponRouterUtil;
import com.finance.oneaset.router.FinancialH5RouterUtil;
import com.finance.oneaset.router.MainAppRouterUtil;
import com.finance.oneaset.router.PurchaseRouterUtil;
import com.finance.oneaset.sensors.SensorsDataPoster;
import com.finance.oneaset.service.authorizationResult.AuthorizationResultService;
import com.finance.oneaset.service.insurance.InsuranceService;
import com.finance.oneaset.service.p2p.LoginService;
import com.finance.oneaset.service.push.PushMessageManagerUtil;

import app.net.BannerApi;
import app.common.BannerRouter;
import app.common.ImageLoader;
import app.common.ServiceLocator;
import app.session.UserHelper;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import me.jessyan.autosize.internal.CancelAdapt;

public class StartUpActivity extends BaseFinanceActivity<ActivityStartUpBinding> implements CancelAdapt {

    /**
     * One Runnable reused for every countdown tick. It is created lazily in startCountdown and
     * removed from the handler before any jump, on banner click and in onDestroy.
     */
    private CountdownTask countdownTask;
    /**
     * Countdown time left, set from the banner's lastTime in seconds times 1000 and lowered by
     * 1000 per tick. The countdown only ends when it is exactly 0.
     */
    private long remainingMillis = 0;
    /**
     * Main-thread handler assigned in initData and nulled in onDestroy; while null, startCountdown
     * does nothing.
     */
    private Handler handler = null;
    /**
     * Stays 0 until the first of image-ready, image-failed or the 3-second image timeout acts;
     * that one raises it so the later two do nothing.
     */
    private AtomicInteger launchCounter = new AtomicInteger(0);
    /**
     * True until the banner request answers with data or an error; the 3-second fallback in
     * loadBanners only jumps while it is still true.
     */
    private boolean canJump = true;
    /**
     * First banner of the response, read by the click handler; null until showBanner has run.
     */
    private Banner banner;

    /**
     * 跳转主页，参数未使用
     */
    private void skipToMain(boolean finish) {
        // The finish flag is ignored and an empty tab key is passed on.
        startMainActivity(false, "");
    }

    private void startMainActivity(boolean finish, String tabKey) {
        UserHelper.getUserBean();
        Logger.logStackTrace("go2TargetClass");

        // handler is null before initData and after onDestroy, so only a live handler has its
        // pending tick removed. This keeps a queued countdown tick from firing a second jump.
        if (handler != null) {
            handler.removeCallbacks(countdownTask);
        }

        // Reusing the launching intent carries its data and extras on to the target screen.
        Intent intent = getIntent();
        if (intent == null) {
            intent = new Intent();
        }
        // The first start shows the guide pages, which lead on to the main screen.
        intent.setClass(this, UserHelper.isFirstStart() ? GuideActivity.class : MainActivity.class);

        // finish() removes the start screen from the back stack after the target is started.
        startActivity(intent);
        finish();
    }

    /**
     * Banner请求尚未返回时直接跳转主页
     */
    private void jumpIfAllowed() {
        if (canJump)//Banner请求返回后会置为false，此时不再由这里跳转
            skipToMain(false);
    }

    /**
     * 点击banner,跳转url
     */
    private void onBannerClicked(View v) {
        // Click is recorded under element "0002" before any navigation.
        SensorsDataPoster.newBuilder()
                .pageId(getSensorsPageId())
                .elementId("0002")
                .click()
                .send();

        // With an empty URL nothing happens and the countdown keeps running.
        if (!TextUtils.isEmpty(banner.getUrl())) {
            // The countdown must stop first, or a later tick would also open the main screen on
            // top of the banner target.
            handler.removeCallbacks(countdownTask);
            BannerRouter.openBanner(self, banner, "START");
            finish();
        }
    }

    private void showBanner(List<Banner> list) {
        // A null or empty list skips the banner and goes straight on to the main screen.
        if (!ListUtil.isNullOrEmpty(list)) {
            binding.bannerLayout.setVisibility(View.VISIBLE);
            banner = list.get(0);
            // Seconds to milliseconds, e.g. lastTime 5 gives 5000, so the countdown shows 5 down
            // to 1.
            remainingMillis = banner.getLastTime() * 1000L;
            // Both callbacks return false, so Glide still sets the placeholder/error image or the
            // loaded one into the view itself.
            ImageLoader.loadWithDiskCache(StartUpActivity.this, binding.logoImage,
                    banner.getBannerUrl(), R.mipmap.img_init_banner, R.mipmap.img_init_banner,
                    new RequestListener() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target target, boolean isFirstResource) {
                            Logger.logVerbose("加载失败");
                            // A failed load jumps only if no other outcome has acted yet.
                            if (launchCounter.get() == 0) {
                                launchCounter.getAndAdd(1);
                                skipToMain(false);
                            }
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
                            Logger.logVerbose("加载成功");
                            // Assumes the loaded resource is a BitmapDrawable.
                            BitmapDrawable bd = (BitmapDrawable) resource;
                            int w = bd.getBitmap().getWidth();
                            int h = bd.getBitmap().getHeight();
                            int viewHeight = binding.logoImage.getHeight();
                            int screenWidth = DisplayUtils.getScreenWidth();
                            ViewGroup.LayoutParams params = binding.logoImage.getLayoutParams();
                            // An oversized bitmap keeps its aspect ratio at the view's height:
                            // w=1080, h=1920, viewHeight=1600 gives width 1080/1920*1600 = 900,
                            // with height left as laid out. A smaller bitmap is shown at its
                            // natural size.
                            if (h > viewHeight || w > screenWidth) {
                                params.width = (int) ((float) w / (float) h * (float) viewHeight);
                            } else {
                                params.width = w;
                                params.height = h;
                            }
                            binding.logoImage.setLayoutParams(params);
                            binding.logoImage.setVisibility(View.VISIBLE);

                            // The skip text appears and the countdown starts only when the image
                            // is the first outcome; after the timeout has jumped, a late image
                            // does neither.
                            if (launchCounter.get() == 0) {
                                launchCounter.getAndAdd(1);
                                binding.copyrightText.setVisibility(View.VISIBLE);
                                startCountdown();
                            }
                            return false;
                        }
                    });

            // Image fallback: if neither load callback has acted within 3 seconds, it jumps to the
            // main screen and raises the counter so a late success is ignored.
            MainThreadHelper.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (launchCounter.get() == 0) {
                        Logger.logVerbose("图片3秒内没加载成功，直接跳过，不显示了");
                        launchCounter.getAndAdd(1);
                        skipToMain(false);
                    }
                }
            }, 3 * 1000);
        } else {
            skipToMain(false);
        }
    }

    /**
     * Posting without delay runs the first tick at once, so the label shows the full seconds
     * immediately.
     */
    private void startCountdown() {
        if (handler != null) {
            if (countdownTask == null) {
                countdownTask =
                        new CountdownTask(StartUpActivity.this);
            }
            handler.post(countdownTask);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public void loadBanners(LifecycleOwner lifecycleOwner) {
        // Either response clears canJump, so the timer below stops jumping; showBanner or
        // skipToMain then takes over.
        BannerApi.fetchBanners(lifecycleOwner, "screen", "", new ApiObserver<BannerBean>() {
            @Override
            protected void onData(BannerBean response) {
                canJump = false;
                showBanner(response.content);
            }

            @Override
            protected void onApiError(String error_code, String message) {
                canJump = false;
                skipToMain(false);
            }

            @Override
            protected void handleComplete() {
            }
        });
        //不能一直加载，所以这里要用到内部计时器
        MainThreadHelper.postDelayed(() -> jumpIfAllowed(), 3 * 1000);
    }

    @Override
    public boolean shouldUseToolbar() {
        return false;
    }

    /**
     * Static with a weak reference, so a queued tick does not hold the activity; once it is
     * collected, the tick stops rescheduling.
     */
    private static class CountdownTask implements Runnable {

        private WeakReference<StartUpActivity> activityRef;

        public CountdownTask(StartUpActivity activity) {
            activityRef = new WeakReference<StartUpActivity>(activity);
        }

        @Override
        public void run() {
            if (activityRef != null && activityRef.get() != null) {
                final StartUpActivity activity = activityRef.get();
                // With remainingMillis 3000 the ticks show 3, 2 and 1 a second apart, then find 0
                // and jump, about three seconds after the start.
                if (activity.remainingMillis == 0) {
                    activity.skipToMain(false);
                    return;
                } else {
                    activity.binding.copyrightText.setText(activity.getString(R.string.skip_ad,
                            activity.remainingMillis / 1000 + ""));
                    activity.remainingMillis-=1000;
                }
                // Reschedules itself one second later; the loop ends only at 0 or when callbacks
                // are removed.
                activity.handler.postDelayed(activity.countdownTask, 1000);
            }
        }
    }

    /**
     * 根据DeepLink打开相应的页面
     */
    public boolean handleDeepLink(Activity activity, Intent intent) {
        // Returns false when there is no intent, no URI data, or an empty or unknown "type"
        // parameter, so the caller falls back to push or banner handling. Most types first open
        // the main screen and then start the target on top of it.
        Logger.logInfo("intent is:" + intent);
        if (intent == null) {
            return false;
        }

        Uri data = intent.getData();
        Logger.logInfo("uri is:" + data);
        if (data == null) {
            return false;
        }
        // 到达具体跳转后再出错，仍视为已处理
        boolean handled = false;
        try {
            String type = data.getQueryParameter("type");
            if (TextUtils.isEmpty(type)) {
                return false;
            }
            switch (type) {
                case "1"://首页
                    handled = true;
                    skipToMain(false);
                    return true;
                case "2"://填写推荐码
                    handled = true;
                    skipToMain(false);
                    String refCode = data.getQueryParameter("referrerCode");
                    // The referral screen opens only for a non-blank code and an available
                    // LoginService.
                    if (!StringFormatUtils.isBlank(refCode)) {
                        LoginService loginService = ServiceLocator.getService(LoginService.class);
                        if (loginService != null) {
                            loginService.launchReferCodeActivity(activity, refCode);
                        }
                    }
                    return true;
                case "3"://优惠券
                    handled = true;
                    skipToMain(false);
                    CouponRouterUtil.launchP2pCouponActivity(activity, 4114);
                    return true;
                case "4"://H5页面
                    handled = true;
                    skipToMain(false);
                    String link = data.getQueryParameter("link");
                    // The link opens only if ApiHelper accepts it as an app H5 URL; otherwise only
                    // the main screen opens.
                    if (ApiHelper.getInstance().isAppH5Url(link)) {
                        FinancialH5RouterUtil.launchFinancialH5Activity(activity, link);
                    }
                    return true;
                case "5"://财富Tab
                    skipToMain(false);
                    // The target is the top activity from the stack manager, not the passed
                    // activity.
                    MainAppRouterUtil.launchFinanceTab(ActivityStackManager.getInstance().getTopActivity());
                    return true;
                case "6"://专题合集
                    skipToMain(false);
                    handled = true;
                    CommunityTopicRouterUtil.launchTopicSummary(activity, data.getQueryParameter("id"));
                    return true;
                case "7"://专题详情
                    skipToMain(false);
                    handled = true;
                    CommunityTopicRouterUtil.launchTopicDetail(activity, data.getQueryParameter("id"));
                    return true;
                case "8"://讨论详情
                    skipToMain(false);
                    handled = true;
                    CommunityDynamicRouterUtil.launchDiscussDetails(activity, data.getQueryParameter("id"));
                    return true;
                case "9"://观点详情
                    skipToMain(false);
                    handled = true;
                    CommunityDynamicRouterUtil.launchOpinionDetails(activity, data.getQueryParameter("id"));
                    return true;
                case "10"://保险
                    skipToMain(false);
                    handled = true;
                    String productCode = data.getQueryParameter("productCode");
                    String thirdPartCode = data.getQueryParameter("thirdPartCode");
                    String productType = data.getQueryParameter("productType");
                    ((InsuranceService) router.ServiceLocator.getServiceOrNull(InsuranceService.class.getSimpleName()))
                            .launch(activity, productCode, Integer.valueOf(productType), thirdPartCode);
                    return true;
                case "11"://P2P产品详情
                    skipToMain(false);
                    handled = true;
                    // A missing or non-numeric id makes Long.parseLong throw, which is caught and
                    // treated as handled.
                    PurchaseRouterUtil.launchP2pProductDescFragmentWithTemplateId(activity, Long.parseLong(data.getQueryParameter("id")));
                    return true;
                case "12"://带id的H5详情页
                    skipToMain(false);
                    FinancialH5RouterUtil.launchFinancialH5Activity(activity, ApiHelper.getInstance().getFundDetailUrl() + data.getQueryParameter("id"));
                    return true;
                case "13"://黄金H5
                    skipToMain(false);
                    handled = true;
                    FinancialH5RouterUtil.launchFinancialH5Activity(activity, ApiHelper.getInstance().getGoldDetailUrl());
                    return true;
                case "14"://社区首页
                    skipToMain(false);
                    handled = true;
                    MainAppRouterUtil.launchCommunityHome(activity);
                    return true;
                case "15"://授权结果返回
                    // The authorization result does not open the main screen; the answer is the
                    // service's own result, or false without the service.
                    AuthorizationResultService service = ServiceLocator.getService(AuthorizationResultService.class);
                    if (service != null) {
                        return service.handleResult(this, data.getQueryParameter("signData"));
                    }
                    return false;
                default:
                    return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return handled;
    }

    @Override
    protected ActivityStartUpBinding createBinding() {
        return ActivityStartUpBinding.inflate(getLayoutInflater());
    }

    @Override
    protected int getSensorsPageId() {
        return 1073;
    }

    @Override
    protected int getLayoutId() {
        return -1;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops any queued tick, then nulls task and handler so later calls to startCountdown and
        // startMainActivity skip the handler.
        handler.removeCallbacks(countdownTask);
        countdownTask = null;
        handler = null;
    }

    @Override
    protected void initListeners() {
        binding.logoImage.setOnClickListener(v -> onBannerClicked(v));
    }

    @Override
    protected void afterInit() {

    }

    @Override
    protected void onVisible() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Skip button: records element "0001" and jumps at once, cutting the countdown short.
        binding.copyrightText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 跳过按钮：直接跳转主页
                SensorsDataPoster.newBuilder()
                        .pageId(getSensorsPageId())
                        .elementId("0001")
                        .click()
                        .send();
                skipToMain(false);
            }
        });
        // Set before the deep-link and banner flows, which need it for the countdown and for
        // cancelling it.
        handler = MainThreadHelper.getMainHandler();
        if (!handleDeepLink(this, getIntent())) {
            if (!isTaskRoot()) {//不是任务栈根时交给推送消息处理
                Logger.logVerbose("push");
                // The start screen is closed through the stack manager before the push intent is
                // handled.
                ActivityStackManager.getInstance().finishActivity(StartUpActivity.class);
                PushMessageManagerUtil.handlePushMsg(this, getIntent(), false);
            } else {
                Logger.logVerbose("getBannerList");
                // A root launch with no deep link takes the banner path.
                loadBanners(this);
            }
        }
    }
}
