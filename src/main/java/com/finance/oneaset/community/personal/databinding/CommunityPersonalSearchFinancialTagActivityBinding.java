/*
 * Wraps a layout that holds a search bar, a sliding tab strip and a ViewPager, and exposes them as
 * typed fields. Both inflate overloads end in bind. bind looks up each required child by id in a
 * fixed order and throws on the first one that is absent. The search bar view is wrapped in turn
 * by CommunityPersonalSearchLayoutBinding.bind, so the views inside it are checked as well.
 */
package com.finance.oneaset.community.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.finance.oneaset.community.personal.R;
import com.flyco.tablayout.SlidingTabLayout;

public final class CommunityPersonalSearchFinancialTagActivityBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    /**
     * Nested binding for the view under R.id.search_bar, giving access to its searchClose and
     * searchInput views.
     */
    @NonNull
    public final CommunityPersonalSearchLayoutBinding searchBar;

    @NonNull
    public final SlidingTabLayout slide;

    @NonNull
    public final ViewPager viewpager;

    private CommunityPersonalSearchFinancialTagActivityBinding(@NonNull ConstraintLayout rootView,
            @NonNull View gapLine, @NonNull CommunityPersonalSearchLayoutBinding searchBar,
            @NonNull SlidingTabLayout slide, @NonNull ViewPager viewpager) {
        this.root = rootView;
        this.searchBar = searchBar;
        this.slide = slide;
        this.viewpager = viewpager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static CommunityPersonalSearchFinancialTagActivityBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Passes a null parent with no attachment, so the root gets no layout params from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommunityPersonalSearchFinancialTagActivityBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent with attachToRoot false lets the inflater build layout params
        // from parent, while attachment is left to the explicit addView below. A true flag with a
        // null parent fails at that call.
        View root = inflater.inflate(R.layout.community_personal_search_financial_tag_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommunityPersonalSearchFinancialTagActivityBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the id looked up last, so a break from this block makes the exception
        // name the first missing view. For example, if gap_line is found but search_bar is absent,
        // the message ends with the resource name of R.id.search_bar.
        missingId: {
            id = R.id.gap_line;
            View gapLine = ViewBindings.findChildViewById(rootView, id);
            if (gapLine != null) {
                id = R.id.search_bar;
                View searchBar = ViewBindings.findChildViewById(rootView, id);
                if (searchBar != null) {
                    // This nested bind runs before slide is looked up, so a view missing inside
                    // the search bar throws with its own id first.
                    CommunityPersonalSearchLayoutBinding binding_searchBar = CommunityPersonalSearchLayoutBinding.bind(searchBar);
                    id = R.id.slide;
                    SlidingTabLayout slide = ViewBindings.findChildViewById(rootView, id);
                    if (slide != null) {
                        id = R.id.viewpager;
                        ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
                        if (viewpager != null) {
                            return new CommunityPersonalSearchFinancialTagActivityBinding((ConstraintLayout) rootView, gapLine, binding_searchBar, slide, viewpager);
                        }
                    }
                }
            }
            break missingId;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
