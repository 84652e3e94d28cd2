package service;

import com.finance.oneaset.community.dynamicpublish.entity.DynamicPublishBean;

import java.util.HashMap;
import java.util.Map;

/**
 * The drafts of unpublished posts, kept while the app runs: one per key (the user id, or the user id
 * and the topic id of a post on a topic). The publish page saves its post when it closes unposted and
 * loads it when it opens again.
 */
public class CommunityRouteService {

    private final Map<String, DynamicPublishBean> drafts = new HashMap<>();

    public DynamicPublishBean loadDraft(String key) {
        return drafts.get(key);
    }

    public void saveDraft(String key, DynamicPublishBean draft) {
        drafts.put(key, draft);
    }
}
