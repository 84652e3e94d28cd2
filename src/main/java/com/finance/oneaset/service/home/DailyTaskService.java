/*
 * Refreshes the daily task and shows a reward dialog through a fragment manager.
 */
package com.finance.oneaset.service.home;

import androidx.fragment.app.FragmentManager;

public interface DailyTaskService {
    void refreshDailyTask();

    void showRewardDialog(FragmentManager fragmentManager, String rewardAmount);
}
