/*
 * Looks up the views of R.layout.holding_activity_all_fund_return_layout once and holds them in
 * typed fields, so callers need no lookups of their own. Callers either inflate the layout through
 * inflate, or call bind on a view already inflated from that layout. bind searches the root for
 * each required ID in a fixed order and gives up at the first one that is absent. A binding is
 * therefore built only when every required view exists, so each public field is non-null for the
 * life of the binding.
 */
package com.finance.oneaset.fund.holding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.finance.oneaset.fund.holding.R;
import com.finance.oneaset.view.CustomClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class HoldingActivityAllFundReturnLayoutBinding implements ViewBinding {
    @NonNull
    private final SwipeRefreshLayout rootView;

    /**
     * Found under R.id.cumulativeReturnValue, an ID that does not match this field's name.
     */
    @NonNull
    public final TextView cumulativeReturn;

    /**
     * Found under R.id.portfolioRV among the root's descendants.
     */
    @NonNull
    public final RecyclerView portfolioList;

    /**
     * Found under R.id.portfolioSRL; it is a separate refresh container inside the root swipe
     * layout.
     */
    @NonNull
    public final SmartRefreshLayout portfolioRefresh;

    @NonNull
    public final CustomClassicsFooter refreshFooter;

    /**
     * Same object as rootView, because bind casts the root instead of searching for it.
     */
    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    /**
     * Private, so instances come only from bind, which has already found every argument in the
     * layout.
     */
    private HoldingActivityAllFundReturnLayoutBinding(@NonNull SwipeRefreshLayout rootView,
                                                      @NonNull TextView cumulativeReturn, @NonNull ConstraintLayout listTitleCl,
                                                      @NonNull RecyclerView portfolioList, @NonNull SmartRefreshLayout portfolioRefresh,
                                                      @NonNull CustomClassicsFooter refreshFooter,
                                                      @NonNull SwipeRefreshLayout refreshLayout, @NonNull TextView textView2,
                                                      @NonNull TextView view13, @NonNull TextView view14) {
        this.rootView = rootView;
        this.cumulativeReturn = cumulativeReturn;
        this.portfolioList = portfolioList;
        this.portfolioRefresh = portfolioRefresh;
        this.refreshFooter = refreshFooter;
        this.refreshLayout = refreshLayout;
    }

    @Override
    @NonNull
    public SwipeRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HoldingActivityAllFundReturnLayoutBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and comes
        // back detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HoldingActivityAllFundReturnLayoutBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes the inflater return the layout root rather than the parent, while
        // the parent still supplies layout params. Attaching is done by hand below, so when
        // attachToParent is true the parent must be non-null.
        View root = inflater.inflate(
                R.layout.holding_activity_all_fund_return_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HoldingActivityAllFundReturnLayoutBinding bind(@NonNull View rootView) {
        // Set to each ID just before its lookup, so after a break it still names the view that was
        // not found.
        int id;
        // A null lookup result breaks out of this block, which skips construction and falls
        // through to the exception. The first absent ID in this order is the one reported.
        missingId:
        {
            id = R.id.cumulativeReturnValue;
            TextView cumulativeReturn = ViewBindings.findChildViewById(rootView, id);
            if (cumulativeReturn == null) {
                break missingId;
            }

            id = R.id.listTitleCl;
            ConstraintLayout listTitleCl = ViewBindings.findChildViewById(rootView, id);
            if (listTitleCl == null) {
                break missingId;
            }

            id = R.id.portfolioRV;
            RecyclerView portfolioList = ViewBindings.findChildViewById(rootView, id);
            if (portfolioList == null) {
                break missingId;
            }

            id = R.id.portfolioSRL;
            SmartRefreshLayout portfolioRefresh = ViewBindings.findChildViewById(rootView, id);
            if (portfolioRefresh == null) {
                break missingId;
            }

            id = R.id.refresh_footer;
            CustomClassicsFooter refreshFooter = ViewBindings.findChildViewById(rootView, id);
            if (refreshFooter == null) {
                break missingId;
            }

            // The root itself serves as the refresh layout; a root of any other type fails here
            // with a ClassCastException.
            SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;

            id = R.id.textView2;
            TextView textView2 = ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missingId;
            }

            id = R.id.view_13;
            TextView view13 = ViewBindings.findChildViewById(rootView, id);
            if (view13 == null) {
                break missingId;
            }

            id = R.id.view_14;
            TextView view14 = ViewBindings.findChildViewById(rootView, id);
            if (view14 == null) {
                break missingId;
            }

            return new HoldingActivityAllFundReturnLayoutBinding((SwipeRefreshLayout) rootView,
                    cumulativeReturn, listTitleCl, portfolioList, portfolioRefresh, refreshFooter,
                    refreshLayout, textView2, view13, view14);
        }
        // For example, if R.id.portfolioRV is absent, id still holds it, and the message ends with
        // that ID's full resource name in package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
