package com.finance.oneaset.history.entity;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The loaded history grouped by year-month, in the order the months were first met (HistoryFragment fills it from
 * contents sorted newest first, so the sections read newest first).
 */
public class HistoryMapBean {
    public Map<String, List<HistoryBean.HistoryContent>> historyMap = new LinkedHashMap<>();
}
