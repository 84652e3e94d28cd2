package com.finance.oneaset.home;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.finance.oneaset.TestBackend;
import com.finance.oneaset.module.home.MainActivity;

import java.util.ArrayList;
import java.util.List;

import backend.HomeState;

/** What the home tests read off the home tab of MainActivity. */
final class HomeTestScreens {
    private HomeTestScreens() {
    }

    /** The home part's data on the backend stand-in. */
    static HomeState home() {
        return TestBackend.state().part(HomeState.class, HomeState::new);
    }

    static HomeMainFragment homeFragment(MainActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof HomeMainFragment) {
                return (HomeMainFragment) fragment;
            }
        }
        throw new AssertionError("The home tab has no HomeMainFragment");
    }

    /** The view type (the holder's layout) of each row of the home list, the header first. */
    static List<Integer> rowTypes(MainActivity activity) {
        RecyclerView list = activity.findViewById(R.id.productRV);
        List<Integer> types = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            types.add(list.getAdapter().getItemViewType(i));
        }
        return types;
    }
}
