package com.finance.oneaset.fund.select;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Listener used to get updates about [AppBarLayout]'s expanded/collapsed state.
 */
public abstract class AppBarLayoutStateChangeListener implements AppBarLayout.OnOffsetChangedListener {

    /**
     * Starts as INTERMEDIATE, so a first partial offset reports nothing, while a first offset of 0
     * or the full range reports a change.
     */
    private State currentState = State.INTERMEDIATE;

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
        // Reports only transitions; repeated offsets in the same state stay silent.
        if (offset == 0) {
            if (currentState != State.EXPANDED) {
                onStateChanged(appBarLayout, State.EXPANDED);
            }
            currentState = State.EXPANDED;
        } else if (Math.abs(offset) >= appBarLayout.getTotalScrollRange()) {
            if (currentState != State.COLLAPSED) {
                onStateChanged(appBarLayout, State.COLLAPSED);
            }
            currentState = State.COLLAPSED;
        } else {
            if (currentState != State.INTERMEDIATE) {
                onStateChanged(appBarLayout, State.INTERMEDIATE);
            }
            currentState = State.INTERMEDIATE;
        }
    }


    /**
     * Invoked whenever a state change is detected as {@link State} involves.
     *
     * @param state : Current State of Appbarlayout.
     */
    public abstract void onStateChanged(AppBarLayout appBarLayout, State state);

    public enum State {
        EXPANDED,
        COLLAPSED,
        INTERMEDIATE
    }
}
