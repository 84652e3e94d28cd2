/*
 * Wraps a history entry, or a header string, as one item of a sectioned list.
 */
package com.finance.oneaset.history.entity;

import com.chad.library.adapter.base.entity.SectionEntity;

public class HistorySectionBean extends SectionEntity<HistoryBean.HistoryContent> {
    public HistorySectionBean(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public HistorySectionBean(HistoryBean.HistoryContent historyContent) {
        super(historyContent);
    }

}
