/*
 * Shows a fixed list of ready-made views as ViewPager pages, one list entry per page, and reports
 * taps on a page to an optional listener along with the page's position. instantiateItem adds a
 * page's view to the container and destroyItem removes it again. Each page is narrower than the
 * pager, so the next page shows at the edge.
 */
package com.finance.oneaset.module.home.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class CenterViewPagerAdapter extends PagerAdapter {
    private List<View> views;
    private OnItemClickListener itemClickListener;

    public CenterViewPagerAdapter(List<View> views) {
        this.views = views;
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View view);
    }

    @Override
    public float getPageWidth(int position) {
        // Each page fills 89% of the pager width, which leaves 11% for the edge of the next page.
        return 0.89f;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Removes the view that instantiateItem added for this position, so the list order must
        // stay as it was when the page was added.
        container.removeView(views.get(position));
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, final int position) {
        final View view = views.get(position);
        // The listener is read at tap time, so one set after the page was created still gets taps;
        // with no listener a tap does nothing.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null)
                    itemClickListener.onItemClick(position, v);
            }
        });
        container.addView(view);
        return view;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // This works because instantiateItem returns the page view itself as the page's key
        // object.
        return view == object;
    }
}
