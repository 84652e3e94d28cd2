/*
 * Shows a pager of onboarding pages built from parallel resource arrays, with a row of indicator
 * dots that follows the selected page. initData builds the page list and the dots, then registers
 * a page callback that updates currentPosition, the dots and which controls are visible. The click
 * listeners read currentPosition to choose where to go next. All three listeners clear the
 * first-start flag, navigate and then finish this activity, and the page-start and page-end
 * analytics calls bracket its lifetime.
 */
package com.finance.oneaset.module.start;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.viewpager2.widget.ViewPager2;

import com.finance.oneaset.R;
import com.finance.oneaset.base.BaseFinanceActivity;
import com.finance.oneaset.databinding.ActivityGuideBinding;
import com.finance.oneaset.entity.GuideBean;
import com.finance.oneaset.DensityUtil;
import com.finance.oneaset.module.home.MainActivity;
import com.finance.oneaset.module.start.adapter.GuideAdapter;
import com.finance.oneaset.router.RegisterRouterUtil;
import com.finance.oneaset.service.p2p.LoginService;

import java.util.ArrayList;
import java.util.List;

import app.session.UserHelper;

import app.common.ServiceLocator;

import analytics.AnalyticsUtils;

public class GuideActivity extends BaseFinanceActivity<ActivityGuideBinding> {

    /**
     * Set from the "from" extra in initData; only secondButton's path for pages other than the
     * last checks it.
     */
    private int fromType;
    private GuideAdapter guideAdapter;
    /**
     * Written by the page callback and read by the click listeners to detect the last page.
     */
    private int currentPosition;
    /**
     * Index of the dot to reset on the next page change; it starts at 0, matching the dot that
     * addIndicatorDots marks active.
     */
    private int previousPosition;
    private final List<ImageView> dotViews = new ArrayList<>();
    /**
     * The three arrays are index-aligned: initData loops over bgResIds.length, so keyResIds and
     * descResIds must be at least as long.
     */
    private int[] bgResIds = {R.mipmap.bg_guide_item_01, R.mipmap.bg_guide_item_02, R.mipmap.bg_guide_item_03, R.mipmap.bg_guide_item_04};
    private int[] keyResIds = {R.string.finance_guide_key_01, R.string.finance_guide_key_02, R.string.finance_guide_key_03, R.string.finance_guide_key_04};
    private int[] descResIds = {R.string.finance_guide_desc_01, R.string.finance_guide_desc_02, R.string.finance_guide_desc_03, R.string.finance_guide_desc_04};

    @Override
    protected ActivityGuideBinding createBinding() {
        return ActivityGuideBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with onPageStart in afterInit.
        AnalyticsUtils.onPageEnd();
    }

    @Override
    protected void afterInit() {
        AnalyticsUtils.onPageStart();
    }

    @Override
    protected void initListeners() {
        // The callback shows this button only on the last page, where it hands off to
        // LoginService. On other pages it opens MainActivity only when fromType is 1 and logs an
        // event. It finishes either way.
        binding.secondButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserHelper.setFirstStart(false);
                // With four pages the last index is 3, so this is true only when currentPosition
                // is 3.
                if (currentPosition == guideAdapter.getItemCount() - 1) {
                    LoginService service = ServiceLocator.getService(LoginService.class);
                    service.launchFinishToMain(GuideActivity.this);
                } else {
                    if (fromType == 1) {
                        goToMain();
                    }
                    AnalyticsUtils.onEvent("0004");
                }
                finish();
            }
        });
        // On the last page this button is relabelled and opens registration with "finishedToMain"
        // set to true; on earlier pages it goes straight to MainActivity.
        binding.firstButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserHelper.setFirstStart(false);
                if (currentPosition == guideAdapter.getItemCount() - 1) {
                        Bundle data = new Bundle();
                        data.putBoolean("finishedToMain", true);
                        RegisterRouterUtil.launchRegisterActivity(GuideActivity.this, data);
                } else {
                    goToMain();
                }
                finish();
            }
        });
        // Shown only on the last page; it always goes to MainActivity regardless of fromType.
        binding.textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserHelper.setFirstStart(false);
                goToMain();
                finish();
            }
        });
    }

    @Override
    protected void onVisible() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setStatusBarTheme(true, ContextCompat.getColor(this, R.color.color_FFFFFF));
        // A missing extra counts as 1, so secondButton then opens MainActivity from pages other
        // than the last.
        fromType = getIntent().getIntExtra("from", 1);
        List<GuideBean> guideBeans = new ArrayList<>();
        for (int i = 0; i < bgResIds.length; i++) {
            GuideBean guideBean = new GuideBean();
            int keyResId = keyResIds[i];
            int descResId = descResIds[i];
            int bgResId = bgResIds[i];

            guideBean.key = getString(keyResId);
            guideBean.desc = getString(descResId);
            guideBean.bgRes = bgResId;

            guideBeans.add(guideBean);
        }
        // The dots must exist before the adapter is attached, because onPageSelected indexes
        // dotViews.
        addIndicatorDots(this, guideBeans.size());
        guideAdapter = new GuideAdapter(guideBeans);
        // The controls for the last page start hidden, and the callback toggles them as pages
        // change.
        binding.textView.setVisibility(View.GONE);
        binding.secondButton.setVisibility(View.GONE);
        binding.viewPager.setAdapter(guideAdapter);
        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                currentPosition = position;
                trackPageSelected(position);
                // Deactivate the dot of the previously selected page
                ImageView previousDot = dotViews.get((previousPosition + dotViews.size()) % dotViews.size());
                if (previousDot != null) {
                    previousDot.setImageResource(R.mipmap.icon_dot_inactive);
                }
                ImageView currentDot = dotViews.get(position % dotViews.size());
                if (currentDot != null) {
                    currentDot.setImageResource(R.mipmap.icon_dot_active);
                }
                // Saved so the next selection can switch this dot back to inactive.
                previousPosition = position;

                // On the last page show the extra actions instead of the indicator
                if (position == guideAdapter.getItemCount() - 1) {
                    binding.textView.setVisibility(View.VISIBLE);
                    binding.secondButton.setVisibility(View.VISIBLE);
                    binding.indicatorLayout.setVisibility(View.GONE);
                    binding.firstButton.setText(R.string.money_goto_register);
                } else {
                    binding.textView.setVisibility(View.GONE);
                    binding.secondButton.setVisibility(View.GONE);
                    binding.firstButton.setText(R.string.finance_guide_first_button);
                    binding.indicatorLayout.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Page 0 logs nothing; positions 1, 2 and 3 each log their own event, and any other position
     * logs nothing.
     */
    private void trackPageSelected(int position) {
        switch (position) {
            case 1:
                AnalyticsUtils.onEvent("0001");
                break;
            case 2:
                AnalyticsUtils.onEvent("0002");
                break;
            case 3:
                AnalyticsUtils.onEvent("0003");
                break;
        }
    }

    @Override
    public boolean shouldUseToolbar() {
        return false;
    }

    private void goToMain() {
        // Reuses the launching intent so its extras reach MainActivity; setClass only changes the
        // target. A new Intent is used if none exists.
        Intent intent = getIntent();
        if (intent == null) {
            intent = new Intent();
        }
        intent.setClass(this, MainActivity.class);
        startActivity(intent);
    }

    private void addIndicatorDots(Context mContext, int dotSize) {
        for (int i = 0; i < dotSize; i++) {
            ImageView dot = new ImageView(mContext);
            dot.setScaleType(ImageView.ScaleType.CENTER_CROP);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            // Only dots after the first get an 8dp left margin, so four dots get three gaps
            // between them and none before the first.
            if (i != 0) {
                params.leftMargin = DensityUtil.dp2px(mContext, 8f);
            }
            // The first dot starts active to match page 0, which the pager shows first.
            if (i == 0) {
                dot.setImageResource(R.mipmap.icon_dot_active);
            } else {
                dot.setImageResource(R.mipmap.icon_dot_inactive);
            }
            dotViews.add(dot);
            binding.indicatorLayout.addView(dot, params);
        }
    }

}
