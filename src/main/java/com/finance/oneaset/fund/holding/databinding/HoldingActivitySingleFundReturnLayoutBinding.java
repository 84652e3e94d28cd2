/*
 * Holds typed references to the views of R.layout.holding_activity_single_fund_return_layout,
 * gathered once so callers need no lookups of their own. Compared with the all-fund binding, this
 * layout adds a header with a fund company image and a holding name, plus a top title container
 * and a divider view. inflate creates the layout and passes its root to bind. bind checks every
 * required ID in a fixed order and builds the binding only if all of them are present. The root
 * must itself be a SwipeRefreshLayout, which getRoot and refreshLayout both return.
 */
package com.finance.oneaset.fund.holding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public final class HoldingActivitySingleFundReturnLayoutBinding implements ViewBinding {
    @NonNull
    private final SwipeRefreshLayout rootView;

    /**
     * Found under R.id.cumulativeReturnValue, an ID that does not match this field's name.
     */
    @NonNull
    public final TextView cumulativeReturn;

    /**
     * Found under R.id.fundCompanyImage and must be an ImageView or a subclass of it.
     */
    @NonNull
    public final ImageView fundCompanyImage;

    /**
     * Found under R.id.holdingNameTv.
     */
    @NonNull
    public final TextView holdingName;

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
     * Private, so instances come only from bind, and every argument has already been confirmed
     * non-null.
     */
    private HoldingActivitySingleFundReturnLayoutBinding(@NonNull SwipeRefreshLayout rootView,
                                                         @NonNull TextView cumulativeReturn, @NonNull ImageView fundCompanyImage,
                                                         @NonNull TextView holdingName, @NonNull ConstraintLayout listTitleCl,
                                                         @NonNull RecyclerView portfolioList, @NonNull SmartRefreshLayout portfolioRefresh,
                                                         @NonNull CustomClassicsFooter refreshFooter,
                                                         @NonNull SwipeRefreshLayout refreshLayout, @NonNull TextView textView2,
                                                         @NonNull ConstraintLayout titleTopCl, @NonNull TextView view13,
                                                         @NonNull TextView view14, @NonNull View viewLine) {
        this.rootView = rootView;
        this.cumulativeReturn = cumulativeReturn;
        this.fundCompanyImage = fundCompanyImage;
        this.holdingName = holdingName;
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
    public static HoldingActivitySingleFundReturnLayoutBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and comes
        // back detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HoldingActivitySingleFundReturnLayoutBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes the inflater return the layout root rather than the parent, while
        // the parent still resolves layout params. The attach step below then adds the root
        // itself, so attachToParent set to true needs a non-null parent.
        View root = inflater.inflate(
                R.layout.holding_activity_single_fund_return_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HoldingActivitySingleFundReturnLayoutBinding bind(@NonNull View rootView) {
        // Set to each ID just before its lookup, so after a break it still names the view that was
        // not found.
        int id;
        // Any null lookup breaks out of this labeled block and skips construction. Because the
        // checks run in order, the first absent ID is the only one reported.
        missingId:
        {
            id = R.id.cumulativeReturnValue;
            TextView cumulativeReturn = ViewBindings.findChildViewById(rootView, id);
            if (cumulativeReturn == null) {
                break missingId;
            }

            id = R.id.fundCompanyImage;
            ImageView fundCompanyImage = ViewBindings.findChildViewById(rootView, id);
            if (fundCompanyImage == null) {
                break missingId;
            }

            id = R.id.holdingNameTv;
            TextView holdingName = ViewBindings.findChildViewById(rootView, id);
            if (holdingName == null) {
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

            id = R.id.titleTopCl;
            ConstraintLayout titleTopCl = ViewBindings.findChildViewById(rootView, id);
            if (titleTopCl == null) {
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

            // Typed as plain View, so any view class carrying this ID satisfies the check.
            id = R.id.view_line;
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            return new HoldingActivitySingleFundReturnLayoutBinding((SwipeRefreshLayout) rootView,
                    cumulativeReturn, fundCompanyImage, holdingName, listTitleCl, portfolioList,
                    portfolioRefresh, refreshFooter, refreshLayout, textView2, titleTopCl, view13,
                    view14, viewLine);
        }
        // For example, if R.id.titleTopCl is missing while the earlier IDs are found, id still
        // holds R.id.titleTopCl. The message then ends with that ID's full resource name in
        // package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
