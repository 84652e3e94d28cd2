package app.task;

/**
 * Asks the home page to reload its daily task area (posted by DailyTaskService.refreshDailyTask, which the H5
 * bridge's al_jsNotifyRefreshDailyTask calls).
 */
public class DailyTaskEvent {
}
