package com.finance.oneaset.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binds a ConstraintLayout screen made of a refresh layout around a message list, a text input, an
 * image view, an image button and a text view. bind walks ten child lookups in a fixed order, each
 * guarded by a null check, and builds the binding only after all of them succeed; the first miss
 * ends in a NullPointerException naming that view's resource. inflate creates the tree from a
 * layout resource and passes it to bind.
 */
public final class ActivityContactRmBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final EditText editText;

    @NonNull
    public final ImageView cameraIV;

    @NonNull
    public final ImageButton sendTV;

    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView msgListRV;

    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final TextView textView;

    /**
     * Arguments are matched by position and stored under other names: filterHeaderIv becomes
     * cameraIV, filterHeaderText textView, contentEt editText, list msgListRV, emptyContainer
     * contentLayout and scrollTopIv sendTV.
     */
    private ActivityContactRmBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView filterHeaderIv, @NonNull TextView filterHeaderText, @NonNull ImageView filterIv, @NonNull EditText contentEt, @NonNull ConstraintLayout filterSectionCl, @NonNull ClassicsHeader hpTabCommonHeader, @NonNull RecyclerView list, @NonNull SmartRefreshLayout refreshLayout, @NonNull ConstraintLayout emptyContainer, @NonNull ImageButton scrollTopIv, @NonNull View v) {
        this.rootLayout = rootView;
        this.cameraIV = filterHeaderIv;
        this.textView = filterHeaderText;
        this.editText = contentEt;
        this.msgListRV = list;
        this.refreshLayout = refreshLayout;
        // emptyContainer is the same object as rootView, because bind passes the cast root for
        // both, so contentLayout and getRoot return one view.
        this.contentLayout = emptyContainer;
        this.sendTV = scrollTopIv;
    }

    @NonNull
    public static ActivityContactRmBinding bind(@NonNull View rootView) {
        // id of the view being looked up, reported when it is missing
        int id = 2131296589;
        ImageView filterHeaderIv = (ImageView) ViewBindings.findChildViewById(rootView, 2131296589);
        if (filterHeaderIv != null) {
            id = 2131296731;
            TextView filterHeaderText = (TextView) ViewBindings.findChildViewById(rootView, 2131296731);
            if (filterHeaderText != null) {
                id = 2131296953;
                ImageView filterIv = (ImageView) ViewBindings.findChildViewById(rootView, 2131296953);
                if (filterIv != null) {
                    id = 2131297320;
                    EditText contentEt = (EditText) ViewBindings.findChildViewById(rootView, 2131297320);
                    if (contentEt != null) {
                        id = 2131297324;
                        ConstraintLayout filterSectionCl = (ConstraintLayout) ViewBindings.findChildViewById(rootView, 2131297324);
                        if (filterSectionCl != null) {
                            id = 2131297805;
                            // The found view is cast to ClassicsHeader, so a view of another type
                            // under this id throws ClassCastException rather than the missing-view
                            // error.
                            ClassicsHeader hpTabCommonHeader = (ClassicsHeader) ViewBindings.findChildViewById(rootView, 2131297805);
                            if (hpTabCommonHeader != null) {
                                id = 2131297806;
                                RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(rootView, 2131297806);
                                if (list != null) {
                                    id = 2131297807;
                                    SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, 2131297807);
                                    if (refreshLayout != null) {
                                        // The root is cast rather than looked up, so id is not
                                        // changed here; a root that is not a ConstraintLayout
                                        // throws ClassCastException before the scrollTopIv lookup.
                                        ConstraintLayout emptyContainer = (ConstraintLayout) rootView;
                                        id = 2131298349;
                                        ImageButton scrollTopIv = (ImageButton) ViewBindings.findChildViewById(rootView, 2131298349);
                                        if (scrollTopIv != null) {
                                            id = 2131299133;
                                            // This view is fetched without a cast, so any view
                                            // type satisfies the check; only its presence matters.
                                            View v = ViewBindings.findChildViewById(rootView, 2131299133);
                                            if (v != null) {
                                                return new ActivityContactRmBinding(emptyContainer, filterHeaderIv, filterHeaderText, filterIv, contentEt, filterSectionCl, hpTabCommonHeader, list, refreshLayout, emptyContainer, scrollTopIv, v);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if every lookup through the refresh layout succeeds but scrollTopIv is not
        // found, id was last set to 2131298349, so that resource's name appears in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ActivityContactRmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static ActivityContactRmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout's own root, which bind must
        // receive; attaching to parent happens afterwards by hand and needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(2131492907, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the root given to the constructor, the same instance held in contentLayout.
        return this.rootLayout;
    }
}
