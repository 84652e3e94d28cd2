/*
 * Places a guide layout centred horizontally on an anchor and just below it. show() inflates the
 * layout once, moves it into the given group and wires optional close and next buttons. The view
 * stays invisible until a first layout pass has measured it and set its margins, and a second pass
 * has applied them. The next button notifies the builder once, clears it, then asks the GuideView
 * for its next step.
 */
package guide;

import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.finance.oneaset.view.guide.GuideBuilder;
import com.finance.oneaset.view.guide.GuideView;

import highlight.HighlightInfo;

/**
 * 描述：显示在指定View的下方
 */
public class BelowGuideStyle extends GuideStyle {
    /**
     * -1 means no button; only ids above 0 are wired in show().
     */
    private int closeId = -1;
    private int nextId = -1;
    private GuideBuilder listener;
    public BelowGuideStyle(int layoutId) {
        super(layoutId);
    }

    public BelowGuideStyle(int layoutId, int closeId, int nextId, GuideBuilder listener) {
        this(layoutId);
        this.listener = listener;
        this.closeId = closeId;
        this.nextId = nextId;
    }

    private static void dismissGuide(final ViewGroup decorRoot, final View nextView) {
        // Only a GuideView container responds to the close click.
        if (decorRoot instanceof GuideView) {
            ((GuideView) decorRoot).dismiss();
        }
    }

    private void nextStep(final ViewGroup decorRoot, final View nextView) {
        // onNext fires on the first click only, because the builder is cleared right after it.
        if (listener != null) {
            listener.onNext();
            clearListener();
        }
        if (decorRoot instanceof GuideView) {
            ((GuideView) decorRoot).showNext();
        }
    }

    @Override
    public void clearListener() {
        if (listener != null) {
            listener = null;
        }
    }

    @Override
    public void show(HighlightInfo anchorInfo, ViewGroup viewGroup) {
        // Inflated once and reused on later calls to show().
        if (view == null) {
            view = LayoutInflater.from(viewGroup.getContext()).inflate(layoutId, viewGroup,false);
        }
        ViewGroup parent = (ViewGroup) view.getParent();
        // The view may still sit in an earlier container; it must be removed before addView, which
        // throws for a view that already has a parent.
        if (parent != null) {
            parent.removeView(view);
        }
        viewGroup.addView(view);
        if (closeId > 0) {
            view.findViewById(closeId).setOnClickListener(v -> dismissGuide(viewGroup, v));
        }
        if (nextId > 0) {
            view.findViewById(nextId).setOnClickListener(v -> nextStep(viewGroup, v));
        }
        // Kept hidden until its final position is known.
        view.setVisibility(View.INVISIBLE);
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removing this listener at once makes it run once; the older method name is used
                // before Jelly Bean.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                    view.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                } else {
                    view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) view.getLayoutParams();
                // Centres the view on the anchor: left 100, width 200, view width 120 give
                // leftMargin 140.
                layoutParams.leftMargin = anchorInfo.left + (anchorInfo.width - view.getWidth()) / 2;
                // The top sits yOffset below the anchor's bottom: anchor top 500, height 40 and
                // yOffset 10 give topMargin 550.
                layoutParams.topMargin = anchorInfo.top + anchorInfo.height + yOffset;

                view.requestLayout();
                // Shown only after the layout that applies these margins has run.
                view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                            view.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                        } else {
                            view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        }

                        view.setVisibility(View.VISIBLE);
                    }
                });
            }
        });
    }
}
