/*
 * Binds a layout whose root is a LinearLayout to typed fields for a pinned-section list, a quick
 * side bar with its tips view, a plain ListView and a SearchView. inflate and inflateAttach
 * inflate the layout and pass the new root to bind. bind looks up each child by ID in a fixed
 * order, then either builds the binding or throws naming the first view it could not find. Every
 * view field is final and set once in the private constructor, so one binding always refers to one
 * view tree.
 */
package com.finance.oneaset.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bigkoo.quicksidebar.QuickSideBarTipsView;
import com.bigkoo.quicksidebar.QuickSideBarView;
import com.finance.oneaset.ui.recycleview.PinnedSectionListView;

public final class FragmentJobFieldBinding implements ViewBinding {
    @NonNull
    public final PinnedSectionListView sectionListView;
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final QuickSideBarTipsView sideBarTipsView;
    @NonNull
    public final QuickSideBarView sideBarView;
    @NonNull
    public final ListView listView;
    @NonNull
    public final SearchView searchView;

    /**
     * Arguments map to fields by position, so passing two views of the same type in swapped order
     * in bind would swap what callers see.
     */
    private FragmentJobFieldBinding(@NonNull LinearLayout linearLayout, @NonNull PinnedSectionListView pinnedSectionListView, @NonNull QuickSideBarTipsView quickSideBarTipsView, @NonNull QuickSideBarView quickSideBarView, @NonNull ListView listView, @NonNull SearchView searchView) {
        this.rootView = linearLayout;
        this.sectionListView = pinnedSectionListView;
        this.sideBarTipsView = quickSideBarTipsView;
        this.sideBarView = quickSideBarView;
        this.listView = listView;
        this.searchView = searchView;
    }

    @NonNull
    public static FragmentJobFieldBinding bind(@NonNull View view) {
        // i holds the ID of the first lookup that returned null, so the single throw at the end
        // can report which view was missing.
        int i;
        // Lookups run in a fixed order and the first null result ends the chain. For example, if
        // the tips view is absent, i ends as its ID and the side bar, ListView and SearchView are
        // never searched.
        PinnedSectionListView pinnedSectionListView = (PinnedSectionListView) ViewBindings.findChildViewById(view, 2131297527);
        if (pinnedSectionListView != null) {
            QuickSideBarTipsView quickSideBarTipsView = (QuickSideBarTipsView) ViewBindings.findChildViewById(view, 2131298135);
            if (quickSideBarTipsView != null) {
                QuickSideBarView quickSideBarView = (QuickSideBarView) ViewBindings.findChildViewById(view, 2131298136);
                if (quickSideBarView != null) {
                    ListView listView = (ListView) ViewBindings.findChildViewById(view, 2131298315);
                    if (listView != null) {
                        SearchView searchView = (SearchView) ViewBindings.findChildViewById(view, 2131298321);
                        if (searchView != null) {
                            // The root is cast to LinearLayout without a check, so bind must be
                            // given the root of this layout or the cast throws ClassCastException.
                            return new FragmentJobFieldBinding((LinearLayout) view, pinnedSectionListView, quickSideBarTipsView, quickSideBarView, listView, searchView);
                        }
                        i = 2131298321;
                    } else {
                        i = 2131298315;
                    }
                } else {
                    i = 2131298136;
                }
            } else {
                i = 2131298135;
            }
        } else {
            i = 2131297527;
        }
        // getResourceName turns the numeric ID back into its package:type/entry name, so the
        // message names the missing view rather than a bare number.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static FragmentJobFieldBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // A null parent means the inflated root gets no layout params from a parent and is not
        // attached anywhere.
        return inflateAttach(layoutInflater, null, false);
    }

    @NonNull
    public static FragmentJobFieldBinding inflateAttach(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The view is inflated with attachToRoot false so that a non-null parent still supplies
        // layout params, while adding it to the parent is left to the explicit step below.
        View inflate = layoutInflater.inflate(2131493153, viewGroup, false);
        // When z is true, viewGroup must be non-null, because addView is called on it directly.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
