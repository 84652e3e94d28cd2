/*
 * Shows a guide layout inside a container with optional close, next and image views. Unlike the
 * above and below styles, it sets no position or visibility and shows the view as inflated. The
 * view is inflated once, detached from any earlier parent and re-added on each show. The next
 * button notifies the builder once, clears it, then asks the GuideView for the next step.
 */
package guide;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

import com.finance.oneaset.LanguageUtils;
import com.finance.oneaset.base.BaseApplication;
import com.finance.oneaset.view.guide.GuideBuilder;
import com.finance.oneaset.view.guide.GuideView;

import highlight.HighlightInfo;

/**
 * 描述：带语种的图片
 */
public class ToggleImageGuideStyle extends GuideStyle {
    /**
     * -1 means absent; each id is used only when above 0.
     */
    private int closeId = -1;
    private int nextId = -1;
    private int imageId = -1;
    private GuideBuilder listener;
    public ToggleImageGuideStyle(int layoutId) {
        super(layoutId);
    }

    public ToggleImageGuideStyle(int layoutId, int closeId, int nextId, int imageId, GuideBuilder listener) {
        this(layoutId);
        this.listener = listener;
        this.closeId = closeId;
        this.nextId = nextId;
        this.imageId = imageId;
    }

    private static void dismissGuide(final ViewGroup decorRoot, final View nextView) {
        // The close click has no effect unless the container is a GuideView.
        if (decorRoot instanceof GuideView) {
            ((GuideView) decorRoot).dismiss();
        }
    }

    private void nextStep(final ViewGroup decorRoot, final View nextView) {
        // The builder is dropped after its first onNext, so it is notified at most once.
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
        // Inflated only on the first show() and reused afterwards.
        if (view == null) {
            view = LayoutInflater.from(viewGroup.getContext()).inflate(layoutId, viewGroup,false);
        }
        ViewGroup parent = (ViewGroup) view.getParent();
        // Detaching first is required because a view with a parent cannot be added again.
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
        // The image is enabled only when getLanguageId returns 102 and disabled for every other
        // id; the view must be an AppCompatImageView or the cast throws.
        if (imageId > 0) {
            // the image's enabled state selects its language variant
            boolean enabled = LanguageUtils.getLanguageId(BaseApplication.getInstance()) == 102L;
            ((AppCompatImageView)view.findViewById(imageId)).setEnabled(enabled);
        }
    }
}
