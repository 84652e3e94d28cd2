/*
 * Wraps a search screen that has a result container, a scrollable history area, a history view and
 * a search bar, and exposes them under names that differ from their layout ids. Both inflate
 * overloads end in bind. bind requires five children and builds the nested search bar binding
 * last. Any missing child causes a NullPointerException naming its resource id.
 */
package com.finance.oneaset.community.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.finance.oneaset.community.personal.R;
import com.finance.oneaset.community.personal.view.CommunityPersonalSearchHistoryView;

public final class CommunityPersonalSearchPersonalDynamicActivityBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    /**
     * Set from the FrameLayout under R.id.fragment_container.
     */
    @NonNull
    public final FrameLayout searchResultContainer;

    /**
     * Set from the view under R.id.gap_line, typed as a plain View.
     */
    @NonNull
    public final View noHistoryView;

    /**
     * Set from the view under R.id.history.
     */
    @NonNull
    public final CommunityPersonalSearchHistoryView historyView;

    /**
     * Set from the ScrollView under R.id.history_sr.
     */
    @NonNull
    public final ScrollView historyLayout;

    @NonNull
    public final CommunityPersonalSearchLayoutBinding searchBar;

    /**
     * The parameters follow the layout ids, and each one is stored under a field of a different
     * name. Reordering them must keep the argument order in bind aligned.
     */
    private CommunityPersonalSearchPersonalDynamicActivityBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout fragmentContainer, @NonNull View gapLine,
            @NonNull CommunityPersonalSearchHistoryView history, @NonNull ScrollView historySr,
            @NonNull CommunityPersonalSearchLayoutBinding searchBar) {
        this.root = rootView;
        this.searchResultContainer = fragmentContainer;
        this.noHistoryView = gapLine;
        this.historyView = history;
        this.historyLayout = historySr;
        this.searchBar = searchBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static CommunityPersonalSearchPersonalDynamicActivityBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates with a null parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommunityPersonalSearchPersonalDynamicActivityBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false and then calling addView separately keeps
        // parent-derived layout params while making attachment depend on the flag. A true flag
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.community_personal_search_personal_dynamic_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommunityPersonalSearchPersonalDynamicActivityBinding bind(@NonNull View rootView) {
        int id;
        // The lookup order is fragment_container, gap_line, history, history_sr, search_bar. The
        // first one that returns null leaves its id in id for the exception.
        missingId: {
            id = R.id.fragment_container;
            FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainer != null) {
                id = R.id.gap_line;
                View gapLine = ViewBindings.findChildViewById(rootView, id);
                if (gapLine != null) {
                    id = R.id.history;
                    CommunityPersonalSearchHistoryView history = ViewBindings.findChildViewById(rootView, id);
                    if (history != null) {
                        id = R.id.history_sr;
                        ScrollView historySr = ViewBindings.findChildViewById(rootView, id);
                        if (historySr != null) {
                            id = R.id.search_bar;
                            View searchBar = ViewBindings.findChildViewById(rootView, id);
                            if (searchBar != null) {
                                // The search bar is bound last, so every plain child has already
                                // been confirmed. A failure inside the nested bind reports an
                                // inner id such as R.id.cancel_tv.
                                CommunityPersonalSearchLayoutBinding binding_searchBar = CommunityPersonalSearchLayoutBinding.bind(searchBar);
                                return new CommunityPersonalSearchPersonalDynamicActivityBinding((ConstraintLayout) rootView, fragmentContainer, gapLine, history, historySr, binding_searchBar);
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
