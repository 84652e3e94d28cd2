/*
 * Shows a swipeable welcome flow built from three child fragments, with a row of dots that follows
 * the selected page. initView builds the pager and dots and paints the activity's ll_finance
 * container in the eff2f7 colour. onDestroy restores the main community background. When the topic
 * page reports a dismiss through TopicDismissListener, this fragment replaces itself with the
 * community home fragment in the same container. Swipes, page start and page end are reported
 * under page 7003.
 */
package com.finance.oneaset.community.home.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.finance.oneaset.DensityUtil;
import com.finance.oneaset.base.BaseFinanceFragment;
import com.finance.oneaset.community.home.R;
import com.finance.oneaset.community.home.databinding.CommunityHomeWelcomeFgBinding;
import com.finance.oneaset.community.home.homepage.CommunityHomeFragment;
import com.finance.oneaset.community.home.homepage.adapter.dynamic.ViewPagerAdapter;
import com.finance.oneaset.community.home.viewmodel.CommunityWelcomeViewModel;

import tracking.EventTracker;

import java.util.ArrayList;
import java.util.List;

public class CommunityWelcomeFragment extends BaseFinanceFragment<CommunityHomeWelcomeFgBinding> implements CommunityWelcomeTopicFragment.TopicDismissListener {

    private ViewPagerAdapter pagerAdapter;
    /**
     * One dot per pager item, in adapter order. onPageSelected looks a dot up by page position.
     */
    private List<ImageView> indicators = new ArrayList<>();
    /**
     * The page selected before the latest change. It starts at 0 to match the first dot, which
     * addIndicators draws as selected.
     */
    private int currentPage = 0;
    private String myCode = null;
    /**
     * Drawables for the selected and unselected dot. The selected dot is also drawn larger, 8dp
     * against 6dp.
     */
    private int selectedDot = R.drawable.shape_bg_644dff_radius_max;
    private int unselectedDot = R.drawable.bg_dadee5_radius_24;


    /**
     * Builds one ImageView per adapter item. The first starts selected at 8dp and the rest start
     * at 6dp, each with a 2dp left and 3dp right margin. It must run after pagerAdapter is set,
     * because it reads the item count.
     */
    private void addIndicators() {
        for (int i = 0; i < pagerAdapter.getItemCount(); i++) {
            int pointSize = i == 0 ? 8 : 6;
            ImageView imageView = new ImageView(getActivity());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(DensityUtil.dp2px(getContext(), pointSize), DensityUtil.dp2px(getContext(), pointSize));
            lp.leftMargin = DensityUtil.dp2px(getContext(), 2f);
            lp.rightMargin = DensityUtil.dp2px(getContext(), 3f);
            if (i == 0) {
                imageView.setImageResource(selectedDot);
            } else {
                imageView.setImageResource(unselectedDot);
            }
            indicators.add(imageView);
            binding.indicatorLayout.addView(imageView, lp);
        }
    }

    private void initViewPager() {
        CommunityWelcomeRecommFragment recommFragment = new CommunityWelcomeRecommFragment();
        CommunityWelcomeTopicFragment topicFragment = new CommunityWelcomeTopicFragment();
        topicFragment.setListener(this);
        CommunityWelcomeMyCodeFragment myCodeFragment = CommunityWelcomeMyCodeFragment.newInstance(myCode);
        // The adapter receives this fragment and the three page fragments. Its item count decides
        // how many dots are drawn.
        pagerAdapter = new ViewPagerAdapter(this,recommFragment,myCodeFragment,topicFragment);
        binding.viewPager.setAdapter(pagerAdapter);
        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // A higher position counts as a forward swipe and is tracked as "2". Anything
                // else, including reselecting the same page, is tracked as "1".
                if(currentPage  < position){
                    EventTracker.trackSlide(7003, "0001", "2");
                }else{
                    EventTracker.trackSlide(7003, "0001", "1");
                }

                // Wrapping by the list size keeps the index in range; for pages 0 to size-1 it
                // equals the page itself. Example with three dots, moving from page 2 to page 0:
                // (2+3)%3 = 2 is shrunk to 6dp and unselected, then (3+0)%3 = 0 grows to 8dp and
                // is selected.
                int index = (currentPage + indicators.size()) % indicators.size();
                indicators.get(index).setImageResource(unselectedDot);
                LinearLayout.LayoutParams olp = (LinearLayout.LayoutParams) indicators.get(index).getLayoutParams();
                olp.width = DensityUtil.dp2px(getContext(), 6);
                olp.height = DensityUtil.dp2px(getContext(), 6);
                indicators.get(index).setLayoutParams(olp);
                index = (indicators.size() + position) % indicators.size();
                indicators.get(index).setImageResource(selectedDot);
                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) indicators.get(index).getLayoutParams();
                lp.width = DensityUtil.dp2px(getContext(), 8);
                lp.height = DensityUtil.dp2px(getContext(), 8);
                indicators.get(index).setLayoutParams(lp);
                // Saved last, so the next change can find the old dot and compare the swipe
                // direction.
                currentPage = position;
            }
        });
        addIndicators();
    }



    /**
     * Stores the accepted invite code under my_code. CommunityInviteCodeFragment passes an empty
     * string rather than null.
     */
    public static CommunityWelcomeFragment newInstance(String code){
        CommunityWelcomeFragment welcomeFragment = new CommunityWelcomeFragment();
        Bundle bundle = new Bundle();
        bundle.putString("my_code" , code);
        welcomeFragment.setArguments(bundle);
        return welcomeFragment;
    }


    @Override
    protected CommunityHomeWelcomeFgBinding createBinding() {
        return CommunityHomeWelcomeFgBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {
        CommunityWelcomeViewModel welcomeViewModel = new ViewModelProvider(this , new ViewModelProvider.NewInstanceFactory()).get(CommunityWelcomeViewModel.class);
    }

    @Override
    public void onDestroy() {
        View rootLayout = activity.getWindow().getDecorView().findViewById(R.id.ll_finance);
        // Puts back the community main background that the invite and welcome screens replaced,
        // before the fragment is destroyed.
        rootLayout.setBackground(activity.getResources().getDrawable(R.drawable.community_home_main_bg));
        super.onDestroy();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Pairs with trackPageStart(7003) in initView.
        EventTracker.trackPageEnd(7003);
    }

    @Override
    protected void initView(View rootView, @Nullable Bundle savedInstanceState) {
        initViewPager();
        if(getArguments() != null){
            // Reads the code handed over by newInstance. A missing bundle leaves myCode null.
            myCode = getArguments().getString("my_code");
        }
        EventTracker.trackPageStart(7003);
        View rootLayout = activity.getWindow().getDecorView().findViewById(R.id.ll_finance);
        rootLayout.setBackgroundColor(getResources().getColor(R.color.common_color_eff2f7));
    }

    @Override
    protected void onRefreshClick(View clickView) { }

    @Override
    public void onDismiss() {
        // Called by the topic page when it is dismissed. Replaces the whole welcome flow with the
        // community home fragment in the shared container.
        getParentFragmentManager().beginTransaction().replace(R.id.community_home_fragment_id, CommunityHomeFragment.newInstance()).commit();
    }
}
