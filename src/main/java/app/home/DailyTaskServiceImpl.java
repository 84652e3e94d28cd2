/*
 * Bridges the DailyTaskService contract to home-screen code: a refresh request becomes a new
 * DailyTaskEvent posted on the default EventBus, and a reward amount string is parsed and shown in
 * a RewardDialog.
 */
package app.home;

import androidx.fragment.app.FragmentManager;

import com.finance.oneaset.home.RewardDialog;
import com.finance.oneaset.service.home.DailyTaskService;

import app.task.DailyTaskEvent;

import org.greenrobot.eventbus.EventBus;

public class DailyTaskServiceImpl implements DailyTaskService {
    @Override
    public void refreshDailyTask() {
        EventBus.getDefault().post(new DailyTaskEvent());
    }

    @Override
    public void showRewardDialog(FragmentManager fragmentManager, String rewardAmount) {
        // rewardAmount must be a plain integer string: "20" works, while "20.5" or null makes
        // Integer.parseInt throw NumberFormatException before any dialog is created.
        RewardDialog rewardDialog = RewardDialog.newInstance(Integer.parseInt(rewardAmount));
        rewardDialog.show(fragmentManager, null);
    }
}
