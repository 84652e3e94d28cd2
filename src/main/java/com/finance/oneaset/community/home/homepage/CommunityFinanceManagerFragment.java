/*
 * Hosts the finance page and the community page in one layout and shows one at a time. The
 * community view comes from CommunityManagerFragment's own onCreateView and is nested into the
 * community container. The finance fragment is added as a child fragment. showContent is the
 * single switch for visibility and tab colours, driven by tab clicks and by the fragment result
 * listener.
 */
package com.finance.oneaset.community.home.homepage;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.finance.oneaset.community.home.R;
import com.finance.oneaset.service.community.FinanceFragmentProviderService;

import app.common.ServiceLocator;

/**
 * The main screen's finance tab: the finance H5 page (FinanceFragment, from
 * FinanceFragmentProviderService) as content 0 and the community as content 1 (the community home
 * for a user who has entered the community, else the invite-code gate; see
 * CommunityManagerFragment). The main screen picks the content through the fragment result
 * "second_tab_content_index"; the two tabs on top switch it.
 */
public class CommunityFinanceManagerFragment extends CommunityManagerFragment {
    /**
     * Used both as the fragment-result request key and as the bundle key that holds the index.
     */
    private static final String SECOND_TAB_CONTENT_INDEX = "second_tab_content_index";

    private View financePage;
    private View communityPage;
    private TextView financeTab;
    private TextView communityTab;

    public static CommunityFinanceManagerFragment newInstance() {
        return new CommunityFinanceManagerFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.community_home_finance_manager_layout, container, false);
        financePage = view.findViewById(R.id.finance_web_layout);
        ViewGroup communityLayout = view.findViewById(R.id.finance_community_layout);
        communityPage = communityLayout;
        communityLayout.addView(super.onCreateView(inflater, communityLayout, savedInstanceState));
        FinanceFragmentProviderService finance = ServiceLocator.getService(FinanceFragmentProviderService.class);
        // Added only on first creation, because after a restore the child fragment manager brings
        // the fragment back itself, and replacing again would discard it for a new one. Without
        // the service, the finance area stays empty.
        if (finance != null && savedInstanceState == null) {
            getChildFragmentManager().beginTransaction()
                    .replace(R.id.finance_web_layout, finance.getFinanceFragment())
                    .commit();
        }
        financeTab = view.findViewById(R.id.finance_tab_finance);
        communityTab = view.findViewById(R.id.finance_tab_community);
        financeTab.setOnClickListener(v -> showContent(0));
        communityTab.setOnClickListener(v -> showContent(1));
        // Every new view starts on the finance content.
        showContent(0);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Bound to the view lifecycle, so the listener goes away with the view; a result without
        // the key reads as 0, the finance content.
        getParentFragmentManager().setFragmentResultListener(SECOND_TAB_CONTENT_INDEX, getViewLifecycleOwner(),
                (key, result) -> showContent(result.getInt(SECOND_TAB_CONTENT_INDEX)));
    }

    private void showContent(int index) {
        // Only 0 and 1 are handled: any other index hides both pages and greys both tabs.
        financePage.setVisibility(index == 0 ? View.VISIBLE : View.GONE);
        communityPage.setVisibility(index == 1 ? View.VISIBLE : View.GONE);
        financeTab.setTextColor(index == 0 ? Color.parseColor("#FF1F6FEB") : Color.parseColor("#FF8A8F99"));
        communityTab.setTextColor(index == 1 ? Color.parseColor("#FF1F6FEB") : Color.parseColor("#FF8A8F99"));
    }
}
