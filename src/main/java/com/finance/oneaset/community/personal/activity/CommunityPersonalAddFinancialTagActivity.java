/*
 * Screen for adding financial product tags, with one CommunityPersonalFinancialAddTagFragment tab
 * per product type. It swaps between a title bar and a search bar. The title bar's right button
 * hides the title bar, shows the search bar and tells each fragment it is hidden; closing the
 * search reverses this. Submitting a search passes the keyword to every fragment, and a result for
 * request 997 asks the fragments to reload each changed product type. Most user actions are
 * reported to EventTracker under page 7025.
 */
package com.finance.oneaset.community.personal.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.finance.oneaset.DensityUtil;
import com.finance.oneaset.community.personal.R;
import com.finance.oneaset.community.personal.databinding.CommunityPersonalAddFinancialTagActivityBinding;
import com.finance.oneaset.community.personal.entity.ProductTypeBean;
import com.finance.oneaset.community.personal.fragment.CommunityPersonalFinancialAddTagFragment;
import com.finance.oneaset.community.personal.view.CommunityPersonalTitleBarView;
import com.finance.oneaset.view.ClearEditText;

import tracking.EventTracker;

import app.input.KeyboardUtils;

import java.util.ArrayList;

public class CommunityPersonalAddFinancialTagActivity extends CommunityPersonBaseFinancialTagActivity<CommunityPersonalAddFinancialTagActivityBinding> {

    /**
     * selectIndex picks the first tab to show. If productTypeBeans is non-null, the base class
     * skips fetching the types.
     */
    public static void start(Activity activity, int selectIndex, ArrayList<ProductTypeBean.Product> productTypeBeans) {
        Intent intent = new Intent();
        intent.putExtra("CommunityPersonalFinancialAddTag_selectIndex", selectIndex);
        intent.putParcelableArrayListExtra("CommunityPersonalFinancialAddTag_productTypeList", productTypeBeans);
        intent.setClass(activity, CommunityPersonalAddFinancialTagActivity.class);
        activity.startActivity(intent);
    }

    /**
     * Holds the last submitted keyword. It is set on each Done action and is not cleared when the
     * search bar closes.
     */
    private String searchKeyword = null;

    @Override
    protected void onTabSelected(int position) {
        if (productTypes == null || productTypes.isEmpty()) {
            return;
        }

        // position indexes productTypes because populateTabs adds one fragment per type in list
        // order. The last argument records which bar was showing: "1" while the title bar is
        // visible, "2" otherwise, for example while searching.
        EventTracker.trackPageEvent(7025, "0012", productTypes.get(position).getType() + "", null, binding.titleBar.getVisibility() == View.VISIBLE ? "1" : "2");
    }

    @Override
    protected void populateTabs() {
        // The pager and tab views are assigned before the empty check, so they are set on every
        // path.
        viewPager = binding.viewPager;
        tabLayout = binding.tabLayout;

        if (productTypes == null || productTypes.isEmpty()) {
            return;
        }

        for (ProductTypeBean.Product type : productTypes) {
            // Fragments and titles are added in step, so tab i shows the name of
            // productTypes.get(i).
            fragments.add(CommunityPersonalFinancialAddTagFragment.newInstance(type.getType()));
            titles.add(type.getName());
        }
    }

    @Override
    protected void initTitleBar() {
        initSearchBar();
        binding.titleBar.setClickListener(new CommunityPersonalTitleBarView.TitleBarClickListener() {
            @Override
            public void onBackClick() {
                onBackPressed();
            }

            @Override
            public void onRightClick() {
                // Search is unavailable until product types exist.
                if (productTypes == null || productTypes.isEmpty())
                    return;

                binding.titleBar.animate().alpha(0f).setDuration(500);
                binding.titleBar.setVisibility(View.GONE);

                binding.searchBar.getRoot().animate().alpha(1f).setDuration(500);
                binding.searchBar.getRoot().setVisibility(View.VISIBLE);

                // Every tag fragment receives setVisibleToUser(false, false) while the search bar
                // is shown; onSearchCloseClicked sends (true, true) to undo this.
                for (Fragment fragment : fragments) {
                    if (fragment instanceof CommunityPersonalFinancialAddTagFragment) {
                        CommunityPersonalFinancialAddTagFragment f = (CommunityPersonalFinancialAddTagFragment) fragment;
                        f.setVisibleToUser(false, false);
                    }
                }

                EventTracker.trackClick(7025, "0002");
            }
        });
    }

    private void initSearchBar() {
        // The search icon is a 14dp left compound drawable; without the drawable, the input has no
        // icon.
        Drawable drawable = ContextCompat.getDrawable(self, R.drawable.community_personal_publish_search_icon);
        if (drawable != null) {
            int size = DensityUtil.dp2px(self, 14.0F);
            drawable.setBounds(0, 0, size, size);
            binding.searchBar.searchInput.setCompoundDrawables(drawable, null, null, null);
        }
        binding.searchBar.getRoot().setBackgroundColor(getResources().getColor(R.color.common_color_ffffff));
        binding.searchBar.searchInput.setHint(getString(R.string.community_personal_search_product));
        binding.searchBar.searchClose.setOnClickListener(view -> onSearchCloseClicked(view));
        // Clearing, focusing and submitting the search input are each tracked against this page's
        // ID.
        binding.searchBar.searchInput.setOnCleanClickListener(new ClearEditText.OnCleanClickListener() {
            @Override
            public void onClean() {
                EventTracker.trackClick(getSensorsPageId(), "0020");
            }
        });
        binding.searchBar.searchInput.setOnEditorActionListener((v, actionId, event) -> onSearchSubmitted(v, actionId, event));
        binding.searchBar.searchInput.addOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    EventTracker.trackFocus(getSensorsPageId(), "0017", 1);
                }
            }
        });
    }

    /**
     * Reverses onRightClick: it hides the search bar, restores the title bar and marks every tag
     * fragment visible again. The keyword already sent to the fragments is left as is.
     */
    private void onSearchCloseClicked(View view) {
        EventTracker.trackClick(getSensorsPageId(), "0019");

        binding.searchBar.getRoot().animate().alpha(0f).setDuration(500);
        binding.searchBar.getRoot().setVisibility(View.GONE);

        binding.titleBar.animate().alpha(1f).setDuration(500);
        binding.titleBar.setVisibility(View.VISIBLE);

        for (Fragment fragment : fragments) {
            if (fragment instanceof CommunityPersonalFinancialAddTagFragment) {
                CommunityPersonalFinancialAddTagFragment f = (CommunityPersonalFinancialAddTagFragment) fragment;
                f.setVisibleToUser(true, true);
            }
        }
    }

    /**
     * Only IME Done runs a search, and the text is sent even when empty. The keyboard is hidden
     * before each fragment's search is called, and returning true consumes the action.
     */
    private boolean onSearchSubmitted(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            this.searchKeyword = binding.searchBar.searchInput.getText().toString();

            EventTracker.trackSearch(getSensorsPageId(), "0017", 2, this.searchKeyword);

            KeyboardUtils.hideSoftInput(self, binding.searchBar.searchInput);

            for (Fragment fragment : fragments) {
                if (fragment instanceof CommunityPersonalFinancialAddTagFragment) {
                    CommunityPersonalFinancialAddTagFragment f = (CommunityPersonalFinancialAddTagFragment) fragment;
                    f.search(this.searchKeyword);
                }
            }
            return true;
        }
        return false;
    }

    @Override
    protected CommunityPersonalAddFinancialTagActivityBinding createBinding() {
        return CommunityPersonalAddFinancialTagActivityBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initListeners() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 997: result of the financial tag search screen
        if (997 == requestCode && data != null) {
            if (data.getBooleanExtra("CommunityPersonalFinancialSearchTag_hasChange", false)) {
                ArrayList<Integer> list = data.getIntegerArrayListExtra("CommunityPersonalFinancialSearchTag_changeProductType");
                if (list != null) {
                    for (Integer productType : list) {
                        for (Fragment fragment : fragments) {
                            if (fragment instanceof CommunityPersonalFinancialAddTagFragment) {
                                CommunityPersonalFinancialAddTagFragment f = (CommunityPersonalFinancialAddTagFragment) fragment;
                                f.loadData(productType);
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        EventTracker.trackClick(7025, "0001");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
    }

    @Override
    protected int getSensorsPageId() {
        return 7025;
    }

    @Override
    public boolean shouldUseToolbar() {
        return false;
    }
}
