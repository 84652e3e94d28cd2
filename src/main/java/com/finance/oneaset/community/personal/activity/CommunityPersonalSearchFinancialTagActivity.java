/*
 * Product search screen that builds one tab per product type and forwards typed searches to the
 * tab fragments. The base class supplies productTypes, fragments, titles, viewPager and tabLayout;
 * populateTabs fills them in matching order. Pressing the keyboard's done action searches in every
 * tab. IntValue events from the EventBus record the changed product types. The confirm button
 * returns result code 997 with a changed flag and, if any types were recorded, their list.
 */
package com.finance.oneaset.community.personal.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import model.IntValue;

import com.finance.oneaset.community.personal.R;
import com.finance.oneaset.community.personal.databinding.CommunityPersonalSearchFinancialTagActivityBinding;
import com.finance.oneaset.community.personal.entity.ProductTypeBean;
import com.finance.oneaset.community.personal.fragment.CommunityPersonalSearchFinancialTagFragment;

import tracking.EventTracker;

import app.input.KeyboardUtils;

import java.util.ArrayList;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

/**
 * 产品搜索
 */
public class CommunityPersonalSearchFinancialTagActivity extends CommunityPersonBaseFinancialTagActivity<CommunityPersonalSearchFinancialTagActivityBinding> {
    /**
     * Both fields start out empty and are filled only by onMessageEvent; the confirm result reads
     * them.
     */
    private boolean hasChange = false;
    private ArrayList<Integer> changedProductTypes = null;


    private void onConfirmClick(View view) {
        Intent i = new Intent();
        i.putExtra("CommunityPersonalFinancialSearchTag_hasChange", hasChange);
        // The type list is attached only when at least one change event arrived; otherwise only
        // the flag false is sent.
        if (hasChange) {
            if (changedProductTypes != null) {
                i.putIntegerArrayListExtra("CommunityPersonalFinancialSearchTag_changeProductType", changedProductTypes);
            }
        }
        // The result is set before onBackPressed so it is in place when the activity finishes.
        setResult(997, i);
        onBackPressed();
        EventTracker.trackClick(7046, "0004");
    }

    private static void onClearClick() {
        EventTracker.trackClick(7046, "0002");
    }

    private void onFocusChanged(View v, boolean hasFocus) {
        // Gaining focus is logged with type 1 and no text; losing focus is logged with type 2 and
        // the current input.
        EventTracker.trackInput(7046, "0001", hasFocus ? 1 : 2,
                hasFocus ? null : binding.searchBar.searchInput.getText().toString());
    }

    private boolean onSearchAction(TextView v, int actionId, KeyEvent event) {
        // Only the done action is handled and reported as consumed by returning true; other
        // actions return false and are left to the default handling.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            KeyboardUtils.hideKeyboard(self, binding.searchBar.searchInput);
            // Every search fragment gets the same query, not only the one in the visible tab.
            for (Fragment f : fragments) {
                if (f instanceof CommunityPersonalSearchFinancialTagFragment) {
                    ((CommunityPersonalSearchFinancialTagFragment) f).search(binding.searchBar.searchInput.getText().toString());
                }
            }
            return true;
        }
        return false;
    }

    @Override
    protected void populateTabs() {
        viewPager = binding.viewpager;
        tabLayout = binding.slide;
        // Adds one fragment and one title per product, in list order, so a tab position matches an
        // index in productTypes.
        if (productTypes != null && !productTypes.isEmpty()) {
            for (ProductTypeBean.Product product : this.productTypes) {
                fragments.add(CommunityPersonalSearchFinancialTagFragment.newInstance(product.getType()));
                titles.add(product.getName());
            }
        }
    }

    @Override
    protected void onTabSelected(int position) {
        if (productTypes != null && !productTypes.isEmpty()) {
            // Relies on that matching order to map the selected tab back to its product type.
            EventTracker.trackSelect(7046, "0005", productTypes.get(position).getType() + "");
        }
    }

    @Override
    protected CommunityPersonalSearchFinancialTagActivityBinding createBinding() {
        return CommunityPersonalSearchFinancialTagActivityBinding.inflate(getLayoutInflater());
    }

    @Override
    public boolean shouldUseToolbar() {
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventTracker.trackPageEnd(7046);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(IntValue o) {
        hasChange = true;
        if (changedProductTypes == null) {
            changedProductTypes = new ArrayList<>();
        }
        // Duplicates are kept in arrival order; events 3, 3, 5 give [3, 3, 5].
        changedProductTypes.add(o.getValue());
    }

    @Override
    protected void initTitleBar() {

    }

    @Override
    protected void initListeners() {
        binding.searchBar.searchClose.setOnClickListener(this::onConfirmClick);
        binding.searchBar.searchInput.setOnCleanClickListener(CommunityPersonalSearchFinancialTagActivity::onClearClick);
        binding.searchBar.searchInput.addOnFocusChangeListener(this::onFocusChanged);
        binding.searchBar.searchInput.setOnEditorActionListener(this::onSearchAction);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The hint text is prefixed with a single space.
        SpannableString spannableString = new SpannableString(" " + getString(R.string.community_personal_search_product));
        binding.searchBar.searchInput.setHint(spannableString);
        EventTracker.trackPageStart(7046);
    }
}
