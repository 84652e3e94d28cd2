package order.view;

import com.finance.oneaset.order.entity.RecommendTemplateBean;

/**
 * The fixed-term order detail, which also shows the recommended auto-continue products.
 */
public interface RecommendTemplateView extends OrderDetailPageView {
    void onRecommendTemplate(RecommendTemplateBean recommendTemplateBean);

    void onAutoContinueName(String name);
}
