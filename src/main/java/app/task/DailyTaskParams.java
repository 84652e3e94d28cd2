/*
 * Wraps one ReceiveDailyTaskParamsBean in a public final field set at construction.
 */
package app.task;

import com.finance.oneaset.home.entity.ReceiveDailyTaskParamsBean;

public class DailyTaskParams {
    public final ReceiveDailyTaskParamsBean params;

    public DailyTaskParams(ReceiveDailyTaskParamsBean params) {
        this.params = params;
    }
}
