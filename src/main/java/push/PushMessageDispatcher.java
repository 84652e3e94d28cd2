/*
 * Receives push messages and routes them by their numeric messageAction. handleMessage covers a
 * message arriving (type 0) and handleIntent covers a tapped notification (type 1). Both go
 * through dispatchMessage, which returns true when it has handled the action itself. On arrival,
 * an unhandled message becomes a system notification plus a CountFlag event. On a tap, an
 * unhandled message opens the login screen carrying the message when there is no valid session,
 * and otherwise MessageDispatcher opens it. Handling consists of EventBus posts and screens
 * launched on the top activity from ActivityStackManager, and one shared instance comes from
 * getInstance.
 */
package push;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.finance.oneaset.ActivityStackManager;
import com.finance.oneaset.entity.PushMessageBean;
import com.finance.oneaset.net.ApiHelper;
import com.finance.oneaset.push.PushMsgNoticeManager;
import com.finance.oneaset.pushmessage.MessageDispatcher;
import com.finance.oneaset.router.CouponRouterUtil;
import com.finance.oneaset.router.FinancialH5RouterUtil;
import com.finance.oneaset.router.FundHoldRouterUtil;
import com.finance.oneaset.router.FundHomeRouterUtil;
import com.finance.oneaset.router.InsuranceRouterUtil;
import com.finance.oneaset.router.MainAppRouterUtil;
import com.finance.oneaset.router.P2pOrderRouterUtil;
import com.finance.oneaset.router.P2pRouterUtil;
import com.finance.oneaset.router.RedeemUtil;
import com.finance.oneaset.sensors.SensorsDataPoster;
import com.finance.oneaset.service.p2p.LoginService;
import com.finance.oneaset.util.UserStatusDialogHelper;
import com.finance.oneaset.util.UserVerifyStatusCheckUtil;

import java.util.Objects;
import java.util.Set;

import app.common.ServiceLocator;
import app.events.NoticeParser;
import app.events.CountFlag;
import app.events.OptionalFlag;
import app.events.TextOnlyEntity;
import app.events.TimestampHolder;
import app.events.MessageRevokedEvent;
import app.events.PasskeyLoginEvent;
import app.session.UserHelper;

import org.greenrobot.eventbus.EventBus;

/**
 * push消息调度中心：接收push消息，并进行消息分发；
 */
public class PushMessageDispatcher {

    /**
     * Holder idiom: the JVM creates the single dispatcher only when InstanceHolder is first
     * initialised, on the first getInstance call, and class initialisation makes that creation
     * thread-safe.
     */
    private static class InstanceHolder{
        private static final PushMessageDispatcher dispatcher = new PushMessageDispatcher();
        static PushMessageDispatcher getInstance(){
            return dispatcher;
        }
    }

    /**
     * Every caller, including this class's own handle methods, goes through this one shared
     * instance.
     */
    public static PushMessageDispatcher getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * 接收push消息，并进行push通知
     */
    public void handleMessage(PushMessageBean messageBean) {
        // Type 0 marks arrival. When dispatchMessage returns false, the user gets a notification
        // and a CountFlag(false, 1) is posted. That happens for unknown actions, for actions 5,
        // 15, 16 and 26 that leave display to the notification, and for tap-only actions such as
        // 2. Example: action 13 with type 0 returns false, so a notification is shown.
        if (!PushMessageDispatcher.getInstance().dispatchMessage(messageBean, 0)) {
            showNotification(messageBean);
            postStateEvent();
        }
    }

    /**
     * 点击通知栏消息，跳转到指定界面
     */
    public void handleIntent(Activity activity, Intent intent, boolean isFromPush) {
        // A null intent carries nothing to open, so the method returns before any analytics or
        // dispatch.
        if (intent == null) {
            return;
        }
        try {
            PushMessageBean messageBean;
            // The bean may arrive ready-made under the "push_message" extra. Otherwise it is
            // rebuilt from the intent's plain extras by PushMessageParser. Missing extras, an
            // empty key set or a null parse result all end the method quietly.
            PushMessageBean parcelableExtra = intent.getParcelableExtra("push_message");
            if (parcelableExtra == null) {
                if (intent.getExtras() == null) {
                    return;
                }
                Set<String> keySet = intent.getExtras().keySet();
                if (keySet == null || keySet.isEmpty()) {
                    return;
                }
                messageBean = PushMessageParser.parseIntent(intent);
                if (messageBean == null) {
                    return;
                }
            } else {
                messageBean = parcelableExtra;
            }

            //神策事件:点击推送
            SensorsDataPoster.newBuilderWithPageId(1000)
                    .setEventCode("0009")
                    .setTemplateKey(messageBean.templateKey)
                    .build()
                    .send();

            // The click event above is sent for every parsed message, silent ones included. A
            // silent message (action 1) then only posts the login-time event and returns before
            // the activity fallback or dispatch, because it opens no screen.
            if (isSilentAction(messageBean)) {
                //处理静默消息时，忽略activity不为空的逻辑
                postLoginTimeEvent(messageBean);
                return;
            }

            // A missing, finishing or destroyed activity is replaced by ActivityStackManager's top
            // activity, so the login or open path below gets a current context.
            if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
                activity = ActivityStackManager.getInstance().getTopActivity();
            }

            // Type 1 marks a tap. If dispatchMessage returns true, it has already opened a screen
            // or posted its event, and nothing more happens here.
            if (!PushMessageDispatcher.getInstance().dispatchMessage(messageBean, 1)) {
                // With no valid session, the message goes to the login screen under the
                // "pushed_message_bean" argument. If no LoginService is registered in
                // ServiceLocator, nothing is launched.
                if (!UserHelper.hasValidSession()) {
                    Bundle args = new Bundle();
                    args.putParcelable("pushed_message_bean", messageBean);
                    LoginService loginService = ServiceLocator.getService(LoginService.class);
                    if (loginService != null) {
                        loginService.launchLogin(activity,args);
                    }
                    return;
                }else{
                    // With a valid session, MessageDispatcher opens the message on the activity
                    // chosen above.
                    MessageDispatcher.openPushMessage(activity, messageBean);
                    return;
                }
            }

        } catch (Exception e) {
            // Any exception while reading extras, parsing or dispatching is printed instead of
            // thrown. An example is a non-numeric "loginTime" reaching postLoginTimeEvent.
            e.printStackTrace();
        }
    }


    /**
     * 分发push消息
     */
    public boolean dispatchMessage(PushMessageBean message, int type) {
        // Returns true when this switch has fully handled the action and false when the caller
        // should fall back: a notification on arrival, or login or MessageDispatcher on a tap.
        // Most actions that open a screen act only when type is 1 and return false otherwise, and
        // unknown actions always return false. Example: action 13 with type 1 opens fund home and
        // returns true.
        switch (message.messageAction) {
            case 9:
                //chat
                if (type != 1) {
                    return false;
                }
                // The chat address is the management base URL with "v2/Chat" appended directly,
                // with no separator inserted. It opens only on a tap, so on arrival a notification
                // is shown instead.
                String managementUrl = ApiHelper.getInstance().getManagementUrl();
                String url = managementUrl + "v2/Chat";
                FinancialH5RouterUtil.launchFinancialH5Activity(ActivityStackManager.getInstance().getTopActivity(), url);
                break;
            case 6:
                // Posts MessageRevokedEvent for either type and returns true, so arrival shows no
                // notification and a tap opens nothing further.
                EventBus.getDefault().post(new MessageRevokedEvent());
                break;
            case 3:
                // For either type, posts TextOnlyEntity, shows the verify-success dialog and
                // returns true.
                EventBus.getDefault().post(new TextOnlyEntity());
                UserStatusDialogHelper.getInstance().showVerifySuccessDialog();
                break;
            case 16:
                // Posts TextOnlyEntity but still returns false, so the fallback (a notification or
                // opening the message) also runs.
                EventBus.getDefault().post(new TextOnlyEntity());
                return false;
            case 4:
                EventBus.getDefault().post(new TextOnlyEntity());
                // The rejection reason is extraData's "notice" entry. It is an empty string when
                // extraData is null, and null when extraData exists but has no such key.
                String reason = message.extraData != null ? message.extraData.get("notice") : "";
                UserStatusDialogHelper.getInstance().showVerifyRejectDelayed(reason);
                break;
            case 5:
                // Posts TextOnlyEntity only on arrival. It always returns false, so the fallback
                // runs for both types.
                if (type != 1) {
                    EventBus.getDefault().post(new TextOnlyEntity());
                }
                return false;
            case 15:
                // Same pattern as action 5, but posts OptionalFlag: the event fires only on
                // arrival, and false is always returned.
                if (type != 1) {
                    EventBus.getDefault().post(new OptionalFlag());
                }
                return false;
            case 25:
                // On arrival, posts OptionalFlag and falls back to a notification. On a tap, opens
                // fund home and returns true.
                if (type != 1) {
                    EventBus.getDefault().post(new OptionalFlag());
                    return false;
                } else {
                    FundHomeRouterUtil.launchFundHomeActivity(ActivityStackManager.getInstance().getTopActivity());
                }

                break;
            case 1:
                // 静默消息：登录时间
                postLoginTimeEvent(message);
                break;

            case 13:
                if (type != 1) {
                    return false;
                }
                FundHomeRouterUtil.launchFundHomeActivity(ActivityStackManager.getInstance().getTopActivity());
                break;
            case 11:
                if (type != 1) {
                    return false;
                }
                // The purchase order screen opens with extraData's "instructionId"; action 24
                // below reads the same key for the sell screen.
                String instructionIdPurchase = message.extraData.get("instructionId");
                RedeemUtil.launchRedeemPurchaseOrderActivity(ActivityStackManager.getInstance().getTopActivity(), instructionIdPurchase);
                break;
            case 24:
                if (type != 1) {
                    return false;
                }
                String instructionIdSell = message.extraData.get("instructionId");
                RedeemUtil.launchRedeemSellOrderActivity(ActivityStackManager.getInstance().getTopActivity(), instructionIdSell);
                break;
            case 10:
                if (type != 1) {
                    return false;
                }
                // The wait-purchase screen opens with extraData's "orderId", passed as the raw
                // string.
                String orderId = message.extraData.get("orderId");
                RedeemUtil.launchRedeemWaitPurchaseActivity(ActivityStackManager.getInstance().getTopActivity(), orderId);
                break;
            case 12:
                if (type != 1) {
                    return false;
                }
                // The fund hold detail screen opens with extraData's "fundId".
                String fundId = message.extraData.get("fundId");
                FundHoldRouterUtil.launchFundHoldDetail(ActivityStackManager.getInstance().getTopActivity(), fundId);
                break;
            case 14:
                if (type != 1) {
                    return false;
                }
                // On a tap only, posts TextOnlyEntity and then runs the verification status check
                // with the common button style on the top activity.
                EventBus.getDefault().post(new TextOnlyEntity());
                UserVerifyStatusCheckUtil.checkVerifyStatus(ActivityStackManager.getInstance().getTopActivity(), UserVerifyStatusCheckUtil.BtnStyle.COMMON_STYLE);
                break;
            case 2:
                if (type != 1) {
                    return false;
                }
                // Opens the insurance order list with 0 as its second argument.
                InsuranceRouterUtil.launchOrderList(ActivityStackManager.getInstance().getTopActivity(), 0);
                break;
            case 17:
                if (type != 1) {
                    return false;
                }
                // The "orderId" extra must parse as a long. A missing or non-numeric value (for
                // example "abc") throws, the exception is swallowed and nothing opens. True is
                // still returned, so no fallback runs.
                String insuranceOrderId = message.extraData.get("orderId");;

                try {
                    InsuranceRouterUtil.launchOrderDetail(ActivityStackManager.getInstance().getTopActivity(), Long.parseLong(insuranceOrderId));
                } catch (Exception ignored) {
                }
                break;
            case 18:
                if (type != 1) {
                    return false;
                }
                // Opens the gold detail page at the URL supplied by ApiHelper.
                String goldDetailUrl = ApiHelper.getInstance().getGoldDetailUrl();
                FinancialH5RouterUtil.launchFinancialH5Activity(ActivityStackManager.getInstance().getTopActivity(), goldDetailUrl);
                break;
            case 19:
                if (type != 1) {
                    return false;
                }
                // Opens the coupon screen with 0 as its second argument.
                CouponRouterUtil.launchP2pCouponActivity(ActivityStackManager.getInstance().getTopActivity(), 0);
                break;

            case 20:
                if (type != 1) {
                    return false;
                }
                // Opens the main activity on the top activity.
                MainAppRouterUtil.launchMainActivity(ActivityStackManager.getInstance().getTopActivity());
                break;
            case 21:
                if (type != 1) {
                    return false;
                }
                // Same parse rule as action 17: a non-numeric "orderId" opens nothing, yet true is
                // returned. The property detail screen receives the parsed id, then 1 and false.
                String ppPropertyId = message.extraData.get("orderId");
                try {
                    P2pOrderRouterUtil.launchPropertyDetail(ActivityStackManager.getInstance().getTopActivity(), Long.parseLong(ppPropertyId),1,false);
                } catch (Exception ignored) {
                }
                break;
            case 22:
                if (type != 1) {
                    return false;
                }
                // Opens the product list on the top activity.
                P2pRouterUtil.launchP2pProductList(ActivityStackManager.getInstance().getTopActivity());
                break;
            case 23:
                if (type != 1) {
                    return false;
                }
                // Opens the property order summary with -1 as its second argument.
                P2pOrderRouterUtil.launchPropertyOrderSummary(ActivityStackManager.getInstance().getTopActivity(), -1);
                break;
            case 26:
                if (type != 1) {
                    // On arrival only, a NoticeParser built with true parses extraData's "notice"
                    // and is posted itself as the event. False is returned for both types, so the
                    // notification or open fallback still runs.
                    NoticeParser parser = new NoticeParser(true);
                    parser.parseNotice(message.extraData.get("notice"));
                    EventBus.getDefault().post(parser);
                }
                return false;
            case 27:
                // The check is inverted here. On arrival, PasskeyLoginEvent is posted and true is
                // returned, so no notification is shown. On a tap, false sends the message to
                // login or MessageDispatcher.
                if (type == 1) {
                    return false;
                }
                EventBus.getDefault().post(new PasskeyLoginEvent());
                break;
            default:
                // Unknown actions are left entirely to the caller's fallback.
                return false;
        }
        return true;
    }

    /**
     * 是否为静默消息
     */
    private boolean isSilentAction(PushMessageBean message) {
        // Only action 1 counts as silent; every other value returns false.
        switch (message.messageAction) {
            case 1:
                return true;
            default:
                return false;
        }
    }

    private void postLoginTimeEvent(PushMessageBean message) {
        // Defaults to the current time when extraData or its "loginTime" entry is missing. A
        // present but non-numeric value throws NumberFormatException: handleIntent catches it,
        // while handleMessage lets it propagate.
        long loginTime = System.currentTimeMillis();
        if (message.extraData != null && message.extraData.get("loginTime") != null) {
            String strLoginTime = message.extraData.get("loginTime");
            loginTime = Long.parseLong(Objects.requireNonNull(strLoginTime));
        }
        TimestampHolder holder = new TimestampHolder();
        holder.setTimestamp(loginTime);
        EventBus.getDefault().post(holder);
    }

    /**
     * 系统通知
     */
    private void showNotification(PushMessageBean messageBean) {
        // Display is delegated entirely to PushMsgNoticeManager's shared instance.
        PushMsgNoticeManager.getInstance().show(messageBean);
    }

    private void postStateEvent() {
        // Posted after each arrival that ended in a notification.
        EventBus.getDefault().post(new CountFlag(false, 1));
    }
}
