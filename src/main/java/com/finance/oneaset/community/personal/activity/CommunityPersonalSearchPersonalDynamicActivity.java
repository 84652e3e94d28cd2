/*
 * Shows a search screen for one user's community posts, with a search history stored on the
 * device. initData reads uid and isMyPage from the intent that start builds, loads the history
 * saved under a key that includes the uid, and wires up the search bar and the history view. A
 * search starts from the keyboard action or a history tap; performSearch records the query, hides
 * the history and either attaches the result fragment or sends the new query to the one already
 * shown. Page enter and leave and each user action go to EventTracker with a code picked by
 * isMyPage, and the uid is sent only when isMyPage is false.
 */
package com.finance.oneaset.community.personal.activity;

import app.helper.CountFormatter;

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
import androidx.fragment.app.FragmentManager;

import model.BasePresenter;

import com.finance.oneaset.base.BaseFinanceActivity;
import com.finance.oneaset.community.personal.R;
import com.finance.oneaset.community.personal.databinding.CommunityPersonalSearchPersonalDynamicActivityBinding;
import com.finance.oneaset.community.personal.view.CommunityPersonalSearchHistoryView;
import com.finance.oneaset.SpHelper;
import com.finance.oneaset.DensityUtil;
import com.finance.oneaset.service.community.SearchDynamicFragmentProviderService;

import community.config.CommunityConstants;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

import app.common.ServiceLocator;
import app.common.FragmentNavigator;
import app.input.KeyboardUtils;
import tracking.EventTracker;

public class CommunityPersonalSearchPersonalDynamicActivity
        extends BaseFinanceActivity<CommunityPersonalSearchPersonalDynamicActivityBinding> {
    /**
     * In-memory copy of the stored history, newest first; after each change the whole list is
     * written back to storage.
     */
    private ArrayList<String> searchHistory = new ArrayList<>();
    /**
     * Set to -1 when the intent has no uid; it is part of the storage key, so each profile keeps
     * its own history.
     */
    private int uid;
    private boolean isMyPage;

    /**
     * The extra keys here must match the keys that initData reads.
     */
    public static void start(Activity activity, int uid, boolean isMyPage) {
        Intent intent = new Intent();
        intent.putExtra("CommunityPersonalFinancialTag_IsMyPage", isMyPage);
        intent.putExtra("CommunityPersonalPage_key_uid", uid);
        intent.setClass(activity, CommunityPersonalSearchPersonalDynamicActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected CommunityPersonalSearchPersonalDynamicActivityBinding createBinding() {
        return CommunityPersonalSearchPersonalDynamicActivityBinding.inflate(getLayoutInflater());
    }

    @Override
    public boolean shouldUseToolbar() {
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the enter event sent in initData, using the same code and uid rule.
        EventTracker.trackPageLeave(isMyPage ? 7022 : 7028, isMyPage ? null : uid + "");
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        isMyPage = getIntent()
                .getBooleanExtra("CommunityPersonalFinancialTag_IsMyPage",
                        false);
        uid = getIntent().getIntExtra("CommunityPersonalPage_key_uid", -1);
        EventTracker.trackPageEnter(isMyPage ? 7022 : 7028, isMyPage ? null : uid + "");
        // Must run after uid is read, because the history storage key includes the uid.
        loadSearchHistory(searchHistory);
        initSearchBar();
        binding.historyView.setClickHistoryItemListener(
                new CommunityPersonalSearchHistoryView.ClickHistoryItemListener() {
                    @Override
                    public void onItemClick(String content) {
                        binding.searchBar.searchInput.setText(content);
                        performSearch(content);
                    }

                    @Override
                    public void onItemDelete(String content, boolean remove) {
                        removeSearchHistory(content, remove);
                        if (remove) {
                            EventTracker.trackClick(isMyPage ? 7022 : 7028,
                                    "0005",
                                    isMyPage ? null : uid + "");
                        } else {
                            EventTracker.trackClick(isMyPage ? 7022 : 7028,
                                    "0006",
                                    isMyPage ? null : uid + "");
                        }
                    }
                }
        );
    }

    @Override
    protected void initListeners() {

    }

    /**
     * An empty string is the default when nothing is stored, and the list is filled with whatever
     * the helper parses from it; if the list stays empty, the no-history view keeps its layout
     * visibility.
     */
    private void loadSearchHistory(ArrayList<String> searchHistory) {
        String historyString = SpHelper.getString(getApplicationContext(),
                CommunityConstants.communityPfKey,
                CommunityConstants.communitySearchDynamicKey + uid, "");
        CountFormatter.addParsedItems(historyString, searchHistory);
        if (!searchHistory.isEmpty()) {
            binding.noHistoryView.setVisibility(View.INVISIBLE);
            binding.historyLayout.setVisibility(View.VISIBLE);
            binding.historyView.setHistoryList(searchHistory);
        }
    }

    private void initSearchBar() {
        Drawable drawable =
                ContextCompat.getDrawable(self, R.drawable.community_personal_publish_search_icon);
        if (drawable != null) {
            int size = DensityUtil.dp2px(self, 14.0F);
            // setCompoundDrawables uses the bounds already set on the drawable, so a 14dp square
            // is set first.
            drawable.setBounds(0, 0, size, size);
            binding.searchBar.searchInput.setCompoundDrawables(
                    drawable, null, null, null);
        }
        binding.searchBar.getRoot()
                .setBackgroundColor(getResources().getColor(R.color.common_color_ffffff));
        binding.searchBar.searchInput.setHint(getString(R.string.community_personal_search_dynamic));
        binding.searchBar.searchClose.setOnClickListener(this::onBackClick);
        binding.searchBar.searchInput.setOnEditorActionListener(this::onSearchAction);
        binding.searchBar.searchInput.addOnFocusChangeListener(this::onFocusChanged);
        binding.searchBar.searchInput.setOnCleanClickListener(this::onCleanClick);
    }

    private void onBackClick(View view) {
        onBackPressed();
        EventTracker.trackClick(isMyPage ? 7022 : 7028, "0004", isMyPage ? null : uid + "");
    }

    private boolean onSearchAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // Only the Done action starts a search; returning false leaves every other action to the
        // default handling.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            performSearch(binding.searchBar.searchInput.getText().toString());
            EventTracker.trackClick(isMyPage ? 7022 : 7028, "0003", isMyPage ? null : uid + "");
            return true;
        }
        return false;
    }

    private void onFocusChanged(View v, boolean hasFocus) {
        // State 1 is sent when the input gains focus and 2 when it loses it.
        EventTracker.trackStateEvent(isMyPage ? 7022 : 7028, "0001", hasFocus ? 1 : 2,
                isMyPage ? null : uid + "");
    }

    private void onCleanClick() {
        EventTracker.trackClick(isMyPage ? 7022 : 7028, "0002", isMyPage ? null : uid + "");
    }

    private void performSearch(String searchContent) {
        KeyboardUtils.hideKeyboard(self, binding.searchBar.searchInput);
        // History records the current input text rather than the argument; for a history tap they
        // match, because onItemClick sets the text first.
        addHistoryIfAbsent(binding.searchBar.searchInput.getText().toString());
        if (binding.historyView.getVisibility() != View.GONE) {
            binding.historyView.setVisibility(View.GONE);
        }
        // The container's visibility tells whether the result fragment is already attached; on the
        // first search the fragment is created with the query.
        if (binding.searchResultContainer.getVisibility() != View.VISIBLE) {
            binding.searchResultContainer.setVisibility(View.VISIBLE);
            FragmentManager fragmentManager = getSupportFragmentManager();
            Fragment fragment =
                    ServiceLocator.getService(
                            SearchDynamicFragmentProviderService.class)
                            .newSearchDynamicFragment(uid + "", searchContent, isMyPage,
                                    isMyPage ? 7022 : 7028);
            FragmentNavigator.showFragment(fragmentManager, fragment, false);
        } else {
            // the result fragment is already shown, so the new search content is posted as an event
            EventBus.getDefault().post(new BasePresenter(uid + "", searchContent));
        }
    }

    /**
     * Blank or duplicate queries are not added, so a repeated query keeps its old place in the
     * list.
     */
    private void addHistoryIfAbsent(String searchContent) {
        if (!CountFormatter.anyBlank(searchContent)
                && !searchHistory.contains(searchContent)) {
            addHistoryItem(searchContent);
        }
    }

    private void addHistoryItem(String searchContent) {
        // Trims from the end until fewer than 10 remain, so the list holds at most 10 after the
        // add; with 10 entries the loop runs once (i=10) and leaves 9, and with 12 it runs for
        // i=12, 11 and 10, also leaving 9.
        for (int i = searchHistory.size(); i >= 10; i--) {
            searchHistory.remove(searchHistory.size() - 1);
            binding.historyView.removeHistoryItem(searchHistory.size() - 1);
        }

        // New queries go to index 0, so the list is newest first.
        searchHistory.add(0, searchContent);
        String json = CountFormatter.toQuotedString(searchHistory);
        SpHelper.putObject(getApplicationContext(), CommunityConstants.communityPfKey,
                CommunityConstants.communitySearchDynamicKey + uid, json);
        if (binding.historyLayout.getVisibility() != View.GONE) {
            binding.historyView.addHistoryItem(searchContent, searchHistory.size() - 1);
        }
    }

    /**
     * Storage is rewritten even when content is not in the list and nothing changed.
     */
    private void removeSearchHistory(String content, boolean removeAll) {
        if (removeAll) {
            searchHistory.clear();
        } else {
            searchHistory.remove(content);
        }
        String json = CountFormatter.toQuotedString(searchHistory);
        SpHelper.putObject(getApplicationContext(), CommunityConstants.communityPfKey,
                CommunityConstants.communitySearchDynamicKey + uid, json);
    }
}
