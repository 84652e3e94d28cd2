/*
 * Binds a LinearLayout root that holds an index bar, a recycler list, a text view and a search
 * field. inflate builds the view tree from a layout resource and hands it to bind, which looks up
 * each required child by id in a fixed order and throws as soon as one is missing; getRoot returns
 * the root passed in.
 */
package com.finance.oneaset.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.finance.oneaset.ui.SearchEditText;
import com.mcxtzhang.indexlib.IndexBar.widget.IndexBar;

public final class ActivityChooseBankBinding implements ViewBinding {
    @NonNull
    public final IndexBar indexBar;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SearchEditText searchEditText;

    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final TextView textView;

    /**
     * Arguments are mapped by position, not by name: recyclerViewBackImageBtn is the IndexBar,
     * rlSRQuickIndexBar the RecyclerView, headerTextBtn the TextView and tvSRIndex the
     * SearchEditText.
     */
    private ActivityChooseBankBinding(@NonNull LinearLayout rootView, @NonNull IndexBar recyclerViewBackImageBtn, @NonNull RecyclerView rlSRQuickIndexBar, @NonNull TextView headerTextBtn, @NonNull SearchEditText tvSRIndex) {
        this.rootLayout = rootView;
        this.indexBar = recyclerViewBackImageBtn;
        this.recyclerView = rlSRQuickIndexBar;
        this.textView = headerTextBtn;
        this.searchEditText = tvSRIndex;
    }

    @NonNull
    public static ActivityChooseBankBinding bind(@NonNull View rootView) {
        // id of the view being looked up, reported when it is missing
        int id = 2131296642;
        IndexBar recyclerViewBackImageBtn = (IndexBar) ViewBindings.findChildViewById(rootView, 2131296642);
        if (recyclerViewBackImageBtn != null) {
            // id is updated before each lookup, so at the throw below it holds the id of the first
            // view that was not found.
            id = 2131296643;
            RecyclerView rlSRQuickIndexBar = (RecyclerView) ViewBindings.findChildViewById(rootView, 2131296643);
            if (rlSRQuickIndexBar != null) {
                id = 2131296644;
                TextView headerTextBtn = (TextView) ViewBindings.findChildViewById(rootView, 2131296644);
                if (headerTextBtn != null) {
                    id = 2131298312;
                    SearchEditText tvSRIndex = (SearchEditText) ViewBindings.findChildViewById(rootView, 2131298312);
                    if (tvSRIndex != null) {
                        // Casting the root to LinearLayout throws ClassCastException if the root
                        // is another view type.
                        return new ActivityChooseBankBinding((LinearLayout) rootView, recyclerViewBackImageBtn, rlSRQuickIndexBar, headerTextBtn, tvSRIndex);
                    }
                }
            }
        }
        // For example, if the first three lookups succeed and the SearchEditText lookup fails, id
        // is 2131298312 and that resource's name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ActivityChooseBankBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static ActivityChooseBankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false still lets the parent supply layout parameters and makes inflate return
        // the inflated root rather than the parent, which bind needs; attaching is then done by
        // hand and requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(2131492904, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootLayout;
    }
}
