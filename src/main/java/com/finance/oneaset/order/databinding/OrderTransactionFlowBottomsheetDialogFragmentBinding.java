/*
 * Binds a bottom sheet layout made of a ConstraintLayout root, a close image, a sliding tab strip
 * and a ViewPager. inflate builds the view tree from the layout resource and hands its root to
 * bind. bind finds each child by ID and wraps them in one holder, or throws if any child is
 * missing. Callers use either entry point and then read closeIv, tabLayout and viewPager from the
 * returned instance.
 */
package com.finance.oneaset.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.finance.oneaset.order.R;
import com.flyco.tablayout.SlidingTabLayout;

public final class OrderTransactionFlowBottomsheetDialogFragmentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView closeIv;

    @NonNull
    public final SlidingTabLayout tabLayout;

    @NonNull
    public final ViewPager viewPager;

    private OrderTransactionFlowBottomsheetDialogFragmentBinding(
            @NonNull ConstraintLayout rootView, @NonNull ImageView closeIv,
            @NonNull ConstraintLayout root, @NonNull SlidingTabLayout tabLayout,
            @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.closeIv = closeIv;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching, so the XML root's layout params are not
     * resolved against any container.
     */
    @NonNull
    public static OrderTransactionFlowBottomsheetDialogFragmentBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrderTransactionFlowBottomsheetDialogFragmentBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches, so the returned view is always the layout root itself, which
        // bind needs. Attaching is done separately by addView, and that step requires a non-null
        // parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.order_transaction_flow_bottomsheet_dialog_fragment, 
                parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Both inflate overloads end here, so a layout missing any required child fails at
        // inflation time rather than on first use.
        return bind(root);
    }

    @NonNull
    public static OrderTransactionFlowBottomsheetDialogFragmentBinding bind(@NonNull View rootView) {
        // Records the ID being searched, so the throw after the block can name the child that was
        // not found.
        int id;
        // A failed lookup breaks out of this labeled block to the exception below; the remaining
        // lookups and the constructor call are skipped.
        missingId: {
            id = R.id.close_iv;
            ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
            if (closeIv == null) {
                break missingId;
            }

            // The cast runs before the tab and pager lookups. If the root is not a
            // ConstraintLayout, the method fails with ClassCastException even when close_iv was
            // found.
            ConstraintLayout root = (ConstraintLayout) rootView;

            id = R.id.tab_layout;
            SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            return new OrderTransactionFlowBottomsheetDialogFragmentBinding((ConstraintLayout) rootView,
                    closeIv, root, tabLayout, viewPager);
        }
        // getResourceName converts the int ID to its "package:type/entry" name, so the message
        // shows a readable ID instead of a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
