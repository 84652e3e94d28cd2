/*
 * Shared base for the coupon list tabs. Each subclass supplies a status code, a list layout and
 * the code that shows rows and counts. This class builds the screen, draws the channel filter tabs
 * and runs paged requests. A request sends the status, a page size of 10, an optional channel and
 * the stored cursor for that channel. The response updates the cursor, passes the coupons to
 * updateCouponList, reports the total through onCountLoaded and keeps load-more on only while a
 * next page exists. Tab clicks, the load-more listener and EventBus events all lead back into
 * requestCoupons, and the refreshing flag decides whether a response replaces or extends the list.
 */
package com.finance.oneaset.p2pcoupon.ui;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.widget.TextViewCompat;

import com.finance.oneaset.DensityUtil;
import com.finance.oneaset.LanguageUtils;
import com.finance.oneaset.Logger;
import com.finance.oneaset.base.BaseApplication;
import com.finance.oneaset.base.BaseFinanceFragment;
import com.finance.oneaset.entity.CouponBean;
import com.finance.oneaset.net.ApiObserver;
import com.finance.oneaset.p2pcoupon.CouponActivity;
import com.finance.oneaset.p2pcoupon.R;
import com.finance.oneaset.p2pcoupon.databinding.CouponFragmentBaseBinding;
import com.finance.oneaset.p2pcoupon.entity.CouponChannelTab;
import com.finance.oneaset.p2pcoupon.entity.CouponInfo;
import com.google.android.flexbox.FlexboxLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import dialog.NoticeHelper;

import app.events.LoginEvent;
import app.events.OptionalFlag;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import coupon.CouponService;

public abstract class BaseCouponFragment extends BaseFinanceFragment<CouponFragmentBaseBinding> implements View.OnClickListener {
    /**
     * Both views are set in onViewCreated; showListContainer and showEmptyView make one of them
     * visible and hide the other.
     */
    LinearLayout noResultLayout;
    FrameLayout listContainer;
    /**
     * Found inside the subclass's list layout. Every response, success or error, ends its
     * load-more animation.
     */
    protected SmartRefreshLayout refreshLayout;
    /**
     * Set in onAttach, and used for the progress dialog and the tab titles.
     */
    protected CouponActivity couponActivity;
    /**
     * True means the next successful response replaces the list instead of being appended to it.
     * It starts true so the first load replaces. onData clears it, and tab clicks and OptionalFlag
     * events set it again.
     */
    protected boolean refreshing = true;
    /**
     * True while no single channel is selected. Load-more then calls loadCoupons, and subclasses
     * pass the flag to their adapters through setShowChannel.
     */
    protected boolean allChannels = true;
    private FlexboxLayout channelTabLayout;
    /**
     * Tag of the tab currently drawn as selected. null means the first child of the flexbox.
     */
    private String selectedTabValue;
    ArrayList<CouponChannelTab> channelTabs = null;
    /**
     * Channel picked by the last tab click. Load-more uses it while allChannels is false.
     */
    private String channelId;
    // 每个渠道的下一页游标，全部渠道用 0
    private HashMap<Integer, String> pageCursors;

    /**
     * The null channel makes requestCoupons use cursor key 0 and leave out the channel parameter.
     */
    protected void loadCoupons() {
        requestCoupons(null);
    }

    /**
     * Example: with channel "2" and pageCursors {2: "abc"}, the map holds status, size 10, page
     * "abc" and channel "2". With an empty map, or no entry for the key, the page parameter is
     * left out and the server's first page is requested.
     */
    protected void requestCoupons(String channel) {
        Map<String, Object> map = new HashMap<>();
        map.put("status", getStatus());
        map.put("size", 10);
        String cursor = "";
        try {
            // A channel string that is not an integer only gets logged here. The cursor stays
            // empty, so no page parameter is sent.
            if (pageCursors != null && !pageCursors.isEmpty()) {
                int channelKey = 0;
                if (channel != null) {
                    channelKey = Integer.parseInt(channel);
                }
                cursor = pageCursors.get(channelKey);
            }
        } catch (Exception e) {
            Logger.logDebug(e.getMessage());
        }
        if (!TextUtils.isEmpty(cursor)) {
            map.put("page", cursor);
        }
        if (channel != null) {
            map.put("channel", channel);
        }
        CouponService.getCouponList(
                this,
                map,
                new ApiObserver<CouponInfo>() {
                    @Override
                    protected void onRequestStarted() {
                        // Shows a progress dialog on the host activity; onData and onApiError
                        // dismiss it.
                        NoticeHelper.showProgress(couponActivity);
                    }

                    @Override
                    protected void onData(CouponInfo data) {
                        NoticeHelper.dismiss();
                        int couponTotalCount = 0;
                        // A null nextPage keeps the old cursor. Otherwise the cursor is stored
                        // under the channel parsed the same way as in the request, with 0 for all
                        // channels.
                        if (data != null && data.getNextPage() != null && pageCursors != null) {
                            int channelIndex = 0;
                            try {
                                if (channel != null) {
                                    channelIndex = Integer.parseInt(channel);
                                }
                            } catch (Exception e) {
                                Logger.logDebug(e.getMessage());
                            }
                            pageCursors.put(channelIndex, data.getNextPage());
                        }
                        Logger.logVerbose("baseCoupon>>>>" + getStatus() + ">>>" + (data == null) + ">>>" + refreshing);
                        if (data != null && data.getContents() != null) {
                            // The total is read from the first coupon of the page, so an empty
                            // page reports 0.
                            if (data.getContents().size() > 0) {
                                couponTotalCount = data.getContents().get(0).total;
                            }
                            updateCouponList(refreshing, data.getContents());
                        } else {
                            // With no list in the response, the empty view is shown only on a
                            // refresh. During load-more, the rows already shown stay.
                            if (refreshing) {
                                showEmptyView();
                            }
                        }
                        refreshLayout.finishLoadMore();
                        onCountLoaded(couponTotalCount);
                        // Load-more stays on only while the server returns a non-empty next
                        // cursor.
                        refreshLayout.setEnableLoadMore(data != null && !TextUtils.isEmpty(data.getNextPage()));
                        // Later responses are appended until a tab click or an OptionalFlag event
                        // sets refreshing again.
                        refreshing = false;
                    }

                    @Override
                    protected void onApiError(String code, String msg) {
                        // Errors leave refreshing and the cursors as they are, so a retry asks for
                        // the same page again.
                        Logger.logVerbose("baseCoupon>>>>onErrorC>>>" + code + ">>" + msg);
                        NoticeHelper.dismiss();
                        showNetworkError();
                        refreshLayout.finishLoadMore();
                    }

                    @Override
                    protected void handleComplete() {
                        showContent();
                    }
                }
        );
    }

    /**
     * Returns null when the fragment is detached or hosted by another activity type. Subclasses
     * check for null before setting counts.
     */
    protected CouponService getCouponCounter() {
        if (getActivity() == null || !(getActivity() instanceof CouponActivity))
            return null;
        return ((CouponActivity) getActivity()).getCouponService();
    }

    public abstract int getStatus();// 状态 1 可用 2 过期 3 已用

    /**
     * Called after each successful response with the total taken from the first coupon, or 0.
     */
    public abstract void onCountLoaded(int total);

    /**
     * refresh true replaces the shown rows and false appends to them. requestCoupons only calls
     * this with a non-null list.
     */
    public abstract void updateCouponList(boolean refresh, List<CouponBean> contentBeans);

    /**
     * onViewCreated inflates this layout into listContainer. It must contain a view with the id
     * coupon_refreshLayout.
     */
    public abstract int getListLayoutId();

    /**
     * Adds one CheckedTextView per tab to the flexbox, labelled with descEn when the app language
     * is "en" and with descID otherwise. A tab with a value gets that value as its tag and starts
     * in the unselected light style. A tab with a null value starts checked in the dark style and
     * has no tag, which onClick treats as all channels. Each call appends, so a second call shows
     * the tabs again after the first set.
     */
    public void showChannelTabs(List<CouponChannelTab> couponChannelTabs) {
        for (CouponChannelTab couponChannelTab : couponChannelTabs) {
            CheckedTextView channel = new CheckedTextView(getContext());
            if (LanguageUtils.getLanguage(BaseApplication.getInstance()).equals("en")) {
                channel.setText(couponChannelTab.getDescEn());
            } else {
                channel.setText(couponChannelTab.getDescID());
            }
            channel.setPadding(DensityUtil.dp2px(requireContext(), 20f), DensityUtil.dp2px(requireContext(), 4f), DensityUtil.dp2px(requireContext(), 20f), DensityUtil.dp2px(requireContext(), 4f));
            channel.setBackgroundResource(R.drawable.shape_bg_fff_000_border_btn_checker);
            TextViewCompat.setTextAppearance(channel, R.style.style_fff_medium_14);
            FrameLayout.LayoutParams channelParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            channelParams.rightMargin = DensityUtil.dp2px(requireContext(), 12f);
            channel.setLayoutParams(channelParams);
            // Tabs are only added and given the click listener when the flexbox has been found.
            if (channelTabLayout != null) {
                channelTabLayout.addView(channel);
                channel.setOnClickListener(this);
            }
            if (couponChannelTab.getValue() != null) {
                channel.setChecked(false);
                channel.setTag(couponChannelTab.getValue());
                channel.setBackgroundResource(R.drawable.shape_bg_fff_radius_16);
                channel.setTextColor(ContextCompat.getColor(requireContext(), R.color.common_color_000000));
            } else {
                channel.setChecked(true);
                channel.setBackgroundResource(R.drawable.shape_bg_000_radisu_15);
                channel.setTextColor(ContextCompat.getColor(requireContext(), R.color.common_color_ffffff));
            }
        }
        channelTabLayout.setVisibility(View.VISIBLE);
    }

    @Override
    protected CouponFragmentBaseBinding createBinding() {
        return CouponFragmentBaseBinding.inflate(getLayoutInflater());
    }

    /**
     * Example: 0 rows shows the no-result layout, and 3 rows shows the list.
     */
    protected void updateEmptyState(int size) {
        if (size == 0) {
            showEmptyView();
        } else {
            showListContainer();
        }
    }

    protected void showListContainer() {
        listContainer.setVisibility(View.VISIBLE);
        noResultLayout.setVisibility(View.GONE);
    }

    protected void showEmptyView() {
        listContainer.setVisibility(View.GONE);
        noResultLayout.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initData() {
        loadCoupons();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast requires the host to be a CouponActivity. Any other host throws a
        // ClassCastException here.
        couponActivity = (CouponActivity) context;
    }

    @Override
    public void onClick(View v) {
        refreshing = true;
        CheckedTextView lisTabView;
        // With no earlier selection, the first child is taken as the selected tab.
        if (selectedTabValue == null) {
            lisTabView = (CheckedTextView) channelTabLayout.getChildAt(0);
        } else {
            lisTabView = channelTabLayout.findViewWithTag(selectedTabValue);
        }
        lisTabView.setTextColor(ContextCompat.getColor(requireContext(), R.color.common_color_000000));
        lisTabView.setBackgroundResource(R.drawable.shape_bg_fff_radius_16);
        selectedTabValue = (String) v.getTag();
        CheckedTextView selectedChannel = (CheckedTextView) v;
        selectedChannel.setTextColor(ContextCompat.getColor(requireContext(), R.color.common_color_ffffff));
        selectedChannel.setBackgroundResource(R.drawable.shape_bg_000_radisu_15);
        selectedChannel.setChecked(true);
        // The stored cursor is reset to "0" before requestCoupons reads it. A response with a
        // non-null nextPage then overwrites that "0".
        if (selectedChannel.getTag() != null) {
            channelId = (String) selectedChannel.getTag();
            // From here on, load-more pages channelId instead of the all-channels list.
            allChannels = false;
            try {
                // A non-numeric tag is only logged. requestCoupons then fails the same parse and
                // sends no page parameter.
                pageCursors.put(Integer.parseInt(channelId), "0");
            } catch (Exception e) {
                Logger.logDebug(e.getMessage());
            }
            requestCoupons((String) selectedChannel.getTag());
        } else {
            allChannels = true;
            channelId = null;
            pageCursors.put(0, "0");
            loadCoupons();
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ArrayList<CouponChannelTab> channelTabs) {
        showChannelTabs(channelTabs);
    }

    @Override
    public void onResume() {
        super.onResume();
        Logger.logVerbose("onReume");
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters here. The list layout has to be inflated into listContainer before
        // coupon_refreshLayout can be found, and pageCursors has to exist before tab clicks or
        // load-more use it.
        listContainer = binding.couponContainer;
        noResultLayout = binding.layoutNoResult.getRoot();
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View inflate = inflater.inflate(getListLayoutId(), listContainer, false);
        listContainer.addView(inflate);
        refreshLayout = inflate.findViewById(R.id.coupon_refreshLayout);
        // Pull-to-refresh is off, so new pages come only through load-more.
        refreshLayout.setEnableRefresh(false);
        pageCursors = new HashMap<>();
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout layout) {
                // With no channel to page, load-more is finished at once and turned off.
                if (allChannels) {// allChannels
                    loadCoupons();
                } else {
                    if (channelId != null) {
                        requestCoupons(channelId);
                    } else {
                        refreshLayout.closeHeaderOrFooter();
                        refreshLayout.finishLoadMore(0);
                        refreshLayout.setEnableLoadMore(false);
                    }
                }
            }
        });
        // Tabs under the argument key couponChannelTabs are drawn at once. Without arguments, tabs
        // come only from the ArrayList event handler.
        channelTabLayout = view.findViewById(R.id.flex_box);
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            channelTabs = bundle.getParcelableArrayList("couponChannelTabs");
            showChannelTabs(channelTabs);
        }
    }

    @Override
    protected void onRefreshClick(View v) {
        initData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LoginEvent event) {
        this.loadCoupons();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(OptionalFlag flag) {
        refreshing = true;
        if (flag.enabled || getStatus() == 1) {
            if (pageCursors != null) {
                pageCursors.put(0, "0");
            }
            this.loadCoupons();
        }
    }

}
