/*
 * Runs a step-by-step onboarding guide over the home list. pendingItemTypes holds the view types
 * still waiting for a guide. showGuideView collects guides from fully visible holders whose type
 * is pending and shows them. Each dismissal reported through onItemDismissed removes that type
 * and, once the current batch is done, scrolls to the next pending item and shows again after a
 * short delay. On ON_DESTROY the helper dismisses the guide and nulls its fields.
 */
package com.finance.oneaset.home;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.finance.oneaset.Logger;
import com.finance.oneaset.base.AbstractViewHolder;
import com.finance.oneaset.home.adapter.HomeListAdapter;
import com.finance.oneaset.home.adapter.viewholders.HomeAdvancedFinanceTravelViewHolder;
import com.finance.oneaset.home.adapter.viewholders.HomeExclusiveForNewUserViewHolder;
import com.finance.oneaset.home.adapter.viewholders.HomeFinanceManagementViewHolder;
import com.finance.oneaset.home.adapter.viewholders.HomeHeaderViewHolder;
import com.finance.oneaset.view.RecyclerViewWrapper;
import com.finance.oneaset.view.guide.GuideView;
import com.finance.oneaset.view.guide.GuideBuilder;

import guide.ToggleImageGuideStyle;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

public class HomeGuideHelper implements GuideView.GuideCallback, LifecycleEventObserver {
    private RecyclerViewWrapper recyclerView;
    private GuideBuilder guideManager;
    private Context context;
    // view types whose guides have not been dismissed yet
    private List<Integer> pendingItemTypes;

    public HomeGuideHelper(RecyclerViewWrapper listView, Activity context, LifecycleOwner lifecycleOwner) {
        this.context = context;
        this.recyclerView = listView;
        guideManager = new GuideBuilder(context);
        lifecycleOwner.getLifecycle().addObserver(this);
        pendingItemTypes = new ArrayList<>();
        pendingItemTypes.add(HomeHeaderViewHolder.layoutId);
        pendingItemTypes.add(HomeAdvancedFinanceTravelViewHolder.layoutRes);
        pendingItemTypes.add(HomeExclusiveForNewUserViewHolder.layoutRes);
        pendingItemTypes.add(HomeFinanceManagementViewHolder.layoutId);
    }

    @Override
    public void scrollToTop() {
        if (recyclerView.getAdapter() == null) {
            return;
        }
        recyclerView.scrollToPosition(0);
    }

    @Override
    public void onItemDismissed(int itemViewType, int remainCount) {
        if (pendingItemTypes == null) {
            return;
        }
        Logger.logInfoWithTag("HomeGuideHelper", "dismiss: itemType " + itemViewType + " remainNum = " + remainCount);
        // Only the first matching entry is removed, so a type listed twice needs two dismissals.
        ListIterator<Integer> listIterator = pendingItemTypes.listIterator();
        while (listIterator.hasNext()) {
            int viewType = listIterator.next();
            if (viewType == itemViewType) {
                listIterator.remove();
                break;
            }
        }
        if (recyclerView.getAdapter() == null) {
            return;
        }
        HomeListAdapter descNameAdapter = (HomeListAdapter) recyclerView.getAdapter();

        // When the shown batch is finished and types remain, the pending list is searched in order
        // for the first type present in the adapter; the list scrolls to it and the guide is
        // rebuilt 200 ms later, giving the scroll time to bring its holder on screen.
        if (remainCount <= 0 && pendingItemTypes.size() > 0) {
            boolean hasItem = false;
            for (int viewType : pendingItemTypes) {
                for (int i = 0; i < descNameAdapter.getItemCount(); i++) {
                    int type = descNameAdapter.getItemViewType(i);
                    // hasItem limits this to one scroll and one delayed show; break only leaves
                    // the inner loop, so later pending types are still scanned but skipped.
                    if (viewType == type && !hasItem) {
                        recyclerView.scrollToPosition(i);
                        recyclerView.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // The helper may have been destroyed during the delay, in which
                                // case pendingItemTypes is null and nothing is shown.
                                if (pendingItemTypes == null) {
                                    return;
                                }
                                Logger.logInfoWithTag("HomeGuideHelper", "dismiss: postDelayed item " + viewType);
                                // The follow-up pass uses fromHome false, so neither layout
                                // position 0 nor the new-user guides are considered again.
                                showGuideView(false);
                            }
                        }, 200);
                        hasItem = true;
                        break;
                    }
                }
            }
        } else if (remainCount == 0 && pendingItemTypes.size() == 0) {
            recyclerView.scrollToPosition(0);
        }
    }

    public void dismissGuideView() {
        guideManager.dismiss();
    }

    public void showGuideView(boolean fromHome) {
        Logger.logInfoWithTag("HomeGuideHelper", "showGuideView: layoutIds.size() " + pendingItemTypes.size() + " fromHome " + fromHome);
        if (recyclerView.getAdapter() == null) {
            return;
        }
        HomeListAdapter descNameAdapter = (HomeListAdapter) recyclerView.getAdapter();
        // Any guide still showing is dismissed before new highlights are collected.
        dismissGuideView();

        RecyclerView.ViewHolder holder;
        // Layout position 0 is checked on its own and only on the home entry; the loop below maps
        // data index i to layout position i + 1.
        holder = recyclerView.findViewHolderForLayoutPosition(0);
        if (fromHome && holder != null) {
            if (recyclerView.isItemCompletelyVisible(0) && holder instanceof AbstractViewHolder) {
                ((AbstractViewHolder) holder).buildGuide(context, guideManager, this);
            }
        }

        for (int i = 0; i < descNameAdapter.getDataCount(); i++) {
            int itemViewType = descNameAdapter.getDataViewType(i);
            if (pendingItemTypes.contains(itemViewType)) {
                holder = recyclerView.findViewHolderForLayoutPosition(i + 1);
                Logger.logInfoWithTag("HomeGuideHelper", "showGuideView: null != holder " + (null != holder));
                if (holder != null) {
                    // A pending item contributes a guide only if its holder is bound, fully
                    // visible and an AbstractViewHolder; the others stay pending for a later pass.
                    if (recyclerView.isItemCompletelyVisible(i + 1) && holder instanceof AbstractViewHolder) {
                        ((AbstractViewHolder) holder).buildGuide(context, guideManager, this);
                    }
                }
            }
        }

        // add new user guide
        if (fromHome) {
            // On the home entry, two new-user guides from fixed layouts are queued, each behind a
            // containsGuide check.
            int travelLayoutRes = HomeAdvancedFinanceTravelViewHolder.layoutRes;
            if (!guideManager.containsGuide(travelLayoutRes)) {
                guideManager.addGuide(new ToggleImageGuideStyle(R.layout.home_guide_new_user_rigister_area, R.id.next_tv, R.id.skip_tv, R.id.target_view, guideManager), travelLayoutRes, 1);
            }
            if (!guideManager.containsGuide(HomeExclusiveForNewUserViewHolder.layoutRes)) {
                guideManager.addGuide(new ToggleImageGuideStyle(R.layout.home_guide_new_user_product_area, R.id.next_tv, R.id.skip_tv, R.id.target_view, guideManager), travelLayoutRes, 2);
            }
        }
        // The guide is shown only when at least one highlight was collected, with this helper set
        // as the dismiss listener.
        if (guideManager.hasHighlights()) {
            guideManager.setLightType(GuideView.LightType.Rectangle).setDismissListener(this).show();
        }
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        // Nulling the list, context and guide builder lets them be released with the owner, and
        // removing the observer stops further events.
        if (event == Lifecycle.Event.ON_DESTROY) {
            dismissGuideView();
            recyclerView = null;
            context = null;
            guideManager = null;
            if (pendingItemTypes != null) {
                pendingItemTypes.clear();
                pendingItemTypes = null;
            }
            source.getLifecycle().removeObserver(this);
        }
    }
}
