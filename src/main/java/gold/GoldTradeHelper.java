package gold;

import android.app.Activity;

import com.finance.oneaset.router.GoldRouterUtil;

/**
 * Receiving a gold reward (the new-user gold gift, the gold activation popup, the H5 page's
 * al_jsReceiveActivateReward): opens the reward order, whose page checks the account and activates the grams.
 */
public class GoldTradeHelper {
    private static final GoldTradeHelper INSTANCE = new GoldTradeHelper();

    public static GoldTradeHelper getInstance() {
        return INSTANCE;
    }

    /**
     * @param fromRecordList whether the reward order page is to go back to the gold records when done
     */
    public void receiveActivateReward(Activity activity, long orderId, double gram, boolean fromRecordList) {
        GoldRouterUtil.launchGoldRewardOrderDetailActivityForResult(activity, fromRecordList, orderId, -1);
    }
}
