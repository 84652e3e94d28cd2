/*
 * Screen that lists recommended users vertically and offers a search box that opens a web search
 * page. On start it fetches recommended users through CommunityFollowListViewModel and refills the
 * adapterElements list that the adapter displays. A RefreshEvent posted on the event bus triggers
 * the same fetch again. Submitting a non-empty keyword builds a search link on the management URL
 * and opens it in the financial H5 activity. The close button simply goes back.
 */
package com.finance.oneaset.community.personal.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.finance.oneaset.DensityUtil;
import com.finance.oneaset.base.BaseFinanceActivity;
import com.finance.oneaset.community.personal.R;
import com.finance.oneaset.community.personal.adapter.CommunityPersonalFollowRvAdapter;
import com.finance.oneaset.community.personal.databinding.CommunityPersonalFindUserActivityBinding;
import com.finance.oneaset.community.personal.entity.AdapterElementBean;
import com.finance.oneaset.community.personal.entity.DiscoverUserBean;
import com.finance.oneaset.community.personal.viewmodel.CommunityFollowListViewModel;
import com.finance.oneaset.entity.ResponseWrapperBean;
import com.finance.oneaset.net.ApiHelper;
import com.finance.oneaset.router.FinancialH5RouterUtil;
import com.finance.oneaset.view.CenteredImageSpan;

import java.util.ArrayList;
import java.util.List;

import app.events.RefreshEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CommunityFindUserActivity extends BaseFinanceActivity<CommunityPersonalFindUserActivityBinding> {
    /**
     * Starts the screen with an explicit intent that carries no extras.
     */
    public static void start(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, CommunityFindUserActivity.class);
        context.startActivity(intent);
    }

    private CommunityFollowListViewModel viewModel;
    private CommunityPersonalFollowRvAdapter adapter;
    /**
     * Handed to the adapter at construction. It is then cleared and refilled in place on each
     * load, followed by notifyDataSetChanged.
     */
    private List<AdapterElementBean> adapterElements = new ArrayList<>();

    /**
     * Runs on the main thread when a RefreshEvent arrives and fetches the recommended users again.
     * Each call registers another observer on whatever LiveData fetchRecommendedUsers returns,
     * bound to this activity's lifecycle.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshEvent refreshEvent) {
        observeUsers();
    }

    @Override
    protected CommunityPersonalFindUserActivityBinding createBinding() {
        return CommunityPersonalFindUserActivityBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        viewModel = new CommunityFollowListViewModel();
        adapter = new CommunityPersonalFollowRvAdapter(this, adapterElements, null, true);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);

        observeUsers();

        binding.searchLayout.searchInput.setOnEditorActionListener((v, actionId, event) -> onSearchEditorAction(v, actionId, event));

        binding.searchLayout.searchClose.setOnClickListener(view -> onBackClicked(view));

        // leading space is replaced by the search icon span
        SpannableString spannableString = new SpannableString(" " + getString(R.string.community_personal_search_friends));
        Drawable drawable = ContextCompat.getDrawable(self, R.drawable.community_personal_publish_search_icon);
        if (drawable != null) {
            // The icon is scaled to a 14dp square with an 8dp gap before the hint text. If the
            // drawable is missing, the hint shows with only the leading space.
            int size = DensityUtil.dp2px(self, 14.0F);
            drawable.setBounds(0, 0, size, size);
            CenteredImageSpan centeredImageSpan = new CenteredImageSpan(drawable);
            centeredImageSpan.setRightMargin(DensityUtil.dp2px(self, 8.0F));
            spannableString.setSpan(centeredImageSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        binding.searchLayout.searchInput.setHint(spannableString);
    }

    private void observeUsers() {
        viewModel.fetchRecommendedUsers(this).observe(this, userBeans -> onUsersLoaded(userBeans));
    }

    /**
     * Failed responses are ignored, leaving the previous list on screen. On success the list is
     * replaced with at most one element: a DiscoverUserBean that wraps the whole response list and
     * is marked vertical. It is added only when it holds users, so an empty result leaves the list
     * empty.
     */
    private void onUsersLoaded(ResponseWrapperBean userBeans) {
        if (!userBeans.success())
            return;

        adapterElements.clear();
        List content = (List) userBeans.getNetResponseBean();
        DiscoverUserBean discoverUserBean = new DiscoverUserBean(content);
        if (discoverUserBean.getCommunityUserBeanList() != null && !discoverUserBean.getCommunityUserBeanList().isEmpty()) {
            discoverUserBean.setVertical(true);
            adapterElements.add(discoverUserBean);
        }
        adapter.notifyDataSetChanged();
    }

    private boolean onSearchEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the IME Done action is handled and consumed, even when the keyword is empty. Other
        // actions return false for default handling. For the keyword "a b" the URL ends in
        // keyword=a%20b, because Uri.encode escapes the space.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            String keyword = binding.searchLayout.searchInput.getText().toString();
            if (keyword != null && !keyword.isEmpty()) {
                StringBuilder builder = new StringBuilder();
                builder.append(ApiHelper.getInstance().getManagementUrl())
                        .append("/finance/Search?type=2&tab=3&keyword=")
                        .append(Uri.encode(keyword));
                FinancialH5RouterUtil.launchFinancialH5Activity(self, builder.toString());
            }
            return true;
        }
        return false;
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }

    /**
     * Opts out of the base activity's toolbar; back navigation comes from the search layout's
     * close button.
     */
    @Override
    public boolean shouldUseToolbar() {
        return false;
    }
}
