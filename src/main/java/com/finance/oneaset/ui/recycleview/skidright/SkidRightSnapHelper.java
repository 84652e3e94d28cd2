/*
 * Snaps the skid-right stack to a whole card and leaves all geometry to SkidRightLayoutManager.
 * findTargetSnapPosition only records the fling velocity and returns NO_POSITION, so the fling
 * runs normally. The later findSnapView call uses that velocity to choose the card, and
 * calculateDistanceToFinalSnap asks the manager how far to scroll to it.
 */
package com.finance.oneaset.ui.recycleview.skidright;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

public class SkidRightSnapHelper extends SnapHelper {

    /**
     * Set by each fling and cleared by the next findSnapView, so releasing a drag without a fling
     * snaps with velocity 0.
     */
    private int velocity;

    @Override
    public int[] calculateDistanceToFinalSnap(@NonNull RecyclerView.LayoutManager layoutManager, @NonNull View targetView) {
        if (layoutManager instanceof SkidRightLayoutManager) {
            int[] outDistances = new int[2];
            // This manager always scrolls horizontally, so only the x distance is filled.
            if (layoutManager.canScrollHorizontally()) {
                outDistances[0] = ((SkidRightLayoutManager) layoutManager).getScrollForPosition(layoutManager.getPosition(targetView));
                outDistances[1] = 0;
            } else {
                outDistances[0] = 0;
                outDistances[1] = ((SkidRightLayoutManager) layoutManager).getScrollForPosition(layoutManager.getPosition(targetView));
            }
            return outDistances;
        }
        return null;
    }

    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        if (layoutManager instanceof SkidRightLayoutManager) {
            SkidRightLayoutManager cLayoutManager = (SkidRightLayoutManager) layoutManager;
            // After a fling the rounding uses 0.8; without one it rounds at the half card.
            int targetPosition = cLayoutManager.findSnapPosition(velocity, velocity != 0 ? 0.8f : 0.5f);
            velocity = 0;
            if (targetPosition != RecyclerView.NO_POSITION) {
                return layoutManager.findViewByPosition(targetPosition);
            }
        }
        return null;
    }

    @Override
    public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
        if (layoutManager.canScrollHorizontally()) {
            velocity = velocityX;
        } else {
            velocity = velocityY;
        }
        return RecyclerView.NO_POSITION;
    }
}
