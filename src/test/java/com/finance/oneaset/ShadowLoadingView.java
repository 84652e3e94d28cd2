package com.finance.oneaset;

import com.finance.oneaset.view.LoadingView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * The tests' animations-off switch for LoadingView's drop/rise loop, which runs for as long as a loading view is
 * shown (e.g. on the fund market's ranking pages that are not selected yet). Robolectric's looper idle advances the
 * clock for every frame that an animation asks for, so it never returns while such an endless loop runs; a device
 * just keeps drawing. The loading view still shows and hides as the app says, only without the bounce.
 */
@Implements(LoadingView.class)
public class ShadowLoadingView extends ShadowViewGroup {

    @Implementation
    public void playDropAnimation() {
    }
}
