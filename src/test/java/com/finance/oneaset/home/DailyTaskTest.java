/*
 * Exercises the home tab's daily task card on MainActivity by sending what its UI and web page
 * send. A DailyTaskParams posted on EventBus receives a task's reward, a CloseTaskEvent closes the
 * card, and a direct call to the DailyTaskService found through ServiceLocator refreshes the
 * tasks. Each test logs in a user, builds MainActivity and idles the backend so the home's
 * requests complete. It then acts, idles again and checks the backend's home state (task status,
 * wealth, closed users) together with the screen, counting RewardDialog fragments or listing row
 * types.
 */
package com.finance.oneaset.home;

import com.finance.oneaset.TestBackend;
import com.finance.oneaset.home.adapter.viewholders.HomeAdvancedFinanceTravelViewHolder;
import com.finance.oneaset.home.entity.ReceiveDailyTaskParamsBean;
import com.finance.oneaset.module.home.MainActivity;
import com.finance.oneaset.service.home.DailyTaskService;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.task.DailyTaskParams;
import backend.State;
import router.ServiceLocator;
import task.CloseTaskEvent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * J22: the task card of the home tab: receiving a daily task's reward (what the card's button posts), closing the
 * card, and the H5 page's call to refresh the tasks.
 */
@RunWith(RobolectricTestRunner.class)
public class DailyTaskTest {

    /**
     * Sets a nickname before logging in and returns the user, whose uid keys the backend's task,
     * wealth and closed-card records.
     */
    private static State.User logIn() {
        State.User user = TestBackend.state().addUser("81288880000", "secret77");
        user.nickName = "Sari";
        TestBackend.logIn("81288880000", "secret77");
        return user;
    }

    /**
     * Wraps a ReceiveDailyTaskParamsBean with the given task id and status 2 into the
     * DailyTaskParams event that the card's button posts.
     */
    private static DailyTaskParams claim(long taskId) {
        ReceiveDailyTaskParamsBean params = new ReceiveDailyTaskParamsBean();
        params.setTaskId(taskId);
        params.setStatus(2);
        return new DailyTaskParams(params);
    }

    /**
     * The reward dialog is added under HomeMainFragment's child manager, so only that fragment's
     * children are counted; a count above 1 would mean the reward was shown twice.
     */
    private static long rewardDialogs(MainActivity activity) {
        return activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof com.finance.oneaset.home.HomeMainFragment)
                .flatMap(f -> f.getChildFragmentManager().getFragments().stream())
                .filter(f -> f instanceof RewardDialog).count();
    }

    @Test
    public void aDoneTaskGivesItsRewardOnce() {
        State.User user = logIn();
        try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup()) {
            TestBackend.idle();
            EventBus.getDefault().post(claim(1));
            TestBackend.idle();
            // After receiving, task 1 has status 3, the user's wealth is 10 and one reward dialog
            // is shown.
            assertEquals(3, HomeTestScreens.home().dailyTasks(user.uid).get(1L).status);
            assertEquals(10, (int) HomeTestScreens.home().wealth.get(user.uid));
            assertEquals(1, rewardDialogs(controller.get()));

            // Received already: refused, no second reward.
            EventBus.getDefault().post(claim(1));
            TestBackend.idle();
            // A second claim of the same task leaves the wealth at 10 and the dialog count at 1.
            assertEquals(10, (int) HomeTestScreens.home().wealth.get(user.uid));
            assertEquals(1, rewardDialogs(controller.get()));
        }
        // Each user's tasks are their own: another user's done task still gives its reward.
        State.User other = TestBackend.state().addUser("81288880001", "secret77");
        TestBackend.logIn("81288880001", "secret77");
        try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup()) {
            TestBackend.idle();
            EventBus.getDefault().post(claim(1));
            TestBackend.idle();
            assertEquals(1, rewardDialogs(controller.get()));
            assertEquals(10, (int) HomeTestScreens.home().wealth.get(other.uid));
        }
    }

    @Test
    public void aTaskStillToDoGivesNoReward() {
        State.User user = logIn();
        try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup()) {
            TestBackend.idle();
            EventBus.getDefault().post(claim(2));
            TestBackend.idle();
            // Task 2 is still to do: its status stays 1, no wealth entry is created (null, not 0)
            // and no reward dialog appears.
            assertEquals(1, HomeTestScreens.home().dailyTasks(user.uid).get(2L).status);
            assertNull(HomeTestScreens.home().wealth.get(user.uid));
            assertEquals(0, rewardDialogs(controller.get()));
        }
    }

    @Test
    public void closingTheCardRemovesTheTasks() {
        State.User user = logIn();
        try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup()) {
            TestBackend.idle();
            assertTrue(HomeTestScreens.rowTypes(controller.get()).contains(HomeAdvancedFinanceTravelViewHolder.layoutRes));
            EventBus.getDefault().post(new CloseTaskEvent());
            TestBackend.idle();
            // Closing is recorded for this user in the backend, and the card's row type leaves the
            // home list.
            assertTrue(HomeTestScreens.home().dailyTaskClosed.contains(user.uid));
            assertFalse(HomeTestScreens.rowTypes(controller.get()).contains(HomeAdvancedFinanceTravelViewHolder.layoutRes));
        }
    }

    @Test
    public void theH5PagesRefreshCallReloadsTheTasks() {
        State.User user = logIn();
        try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup()) {
            TestBackend.idle();
            assertTrue(HomeTestScreens.rowTypes(controller.get()).contains(HomeAdvancedFinanceTravelViewHolder.layoutRes));
            // The card is marked closed in the backend without any event, so only a reload can
            // remove the row; its absence proves the refresh asked the server again.
            HomeTestScreens.home().dailyTaskClosed.add(user.uid);
            // What FinancialJsObj.al_jsNotifyRefreshDailyTask does.
            ((DailyTaskService) ServiceLocator.getServiceOrNull(DailyTaskService.class.getSimpleName())).refreshDailyTask();
            TestBackend.idle();
            assertFalse(HomeTestScreens.rowTypes(controller.get()).contains(HomeAdvancedFinanceTravelViewHolder.layoutRes));
        }
    }
}
