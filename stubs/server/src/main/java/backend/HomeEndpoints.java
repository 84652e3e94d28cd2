package backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static backend.BackendServer.obj;

/**
 * Endpoints of the home page (HomeApi, FinanceService's popup list): its modules and quick entries, the products,
 * the finance news, the new-user tasks, the daily task rewards, the alerts, gifts and popups (each listed until
 * shown), the unpaid-order count and the push topic. Answers come from the state's {@link HomeState} and the
 * request's session.
 */
final class HomeEndpoints {
    /** How long the app shows the unpaid-order bar, in milliseconds. */
    static final long UNPAID_BAR_ALIVE_MS = 5000;

    private final HomeState home;

    private HomeEndpoints(State state) {
        this.home = state.part(HomeState.class, HomeState::new);
    }

    static void register(BackendServer server) {
        HomeEndpoints e = new HomeEndpoints(server.state);
        server.get("api/app/homepage/getHomePageModule", e::homePageModule);
        server.get("api/app/biz/product/getNewUserProducts", e::newUserProducts);
        server.get("api/app/biz/product/getHomeProductList", r -> e.homeProductList(server));
        server.get("api/app/biz/finc/home/recommend", e::recommend);
        server.get("api/app/user/task/overviewList", e::taskOverview);
        server.get("api/app/user/alert/noviceBag", e::noviceBag);
        server.get("api/app/biz/asset/trade/unpaid/count", e::unpaidCount);
        server.get("api/app/user/alert/list", e::alertList);
        server.post("api/app/biz/user/vip/task/sendEvent", e::sendTaskEvent);
        server.post("api/app/biz/user/vip/task/closeHomeDailyTask", e::closeDailyTask);
        server.get("api/app/biz/user/push/news/getTopic", e::topic);
        server.get("api/app/operation/popup/list", e::popupList);
        server.post("api/app/operation/popup/report", e::popupReport);
    }

    /** HomePageModuleAndQuickAreaBean: the modules with their places and switches, and the quick entries. */
    private Object homePageModule(ApiRequest request) {
        return obj("moduleList", home.modules, "quickAreaList", home.quickEntries);
    }

    /** The new-user products: only for visitors and users who have not invested yet (none here invests). */
    private Object newUserProducts(ApiRequest request) {
        return home.newUserProducts;
    }

    /** HomeP2pProductListBean: the P2P, fund and insurance picks; an insurance pick links its product's page. */
    private Object homeProductList(BackendServer server) {
        List<Map<String, Object>> insurance = new ArrayList<>();
        for (Map<String, Object> pick : home.insuranceProducts) {
            Map<String, Object> linked = new LinkedHashMap<>(pick);
            linked.putIfAbsent("webLink", server.url(HostEndpoints.INSURANCE_PAGE + "?productCode=" + pick.get("productCode")));
            insurance.add(linked);
        }
        return obj("p2pProductList", home.p2pProducts, "fundProductList", home.fundProducts, "insureProductList", insurance);
    }

    private Object recommend(ApiRequest request) {
        return home.financeClass;
    }

    /**
     * UserTaskAreaBean: the new-user tasks (type 1 register, 5 verify identity, 10 invest) in order; registering
     * is done when the request has a session. None for a user who closed the task card.
     */
    private Object taskOverview(ApiRequest request) {
        State.User user = request.userOrNull();
        boolean registered = user != null;
        List<Map<String, Object>> tasks = new ArrayList<>();
        if (registered && home.dailyTaskClosed.contains(user.uid)) {
            return obj("taskList", tasks);
        }
        tasks.add(task(1, 1, "Register", registered, "Register and get your welcome gift"));
        tasks.add(task(2, 5, "Verify", false, "Verify your identity to start investing"));
        tasks.add(task(3, 10, "Invest", false, "Make your first investment"));
        return obj("taskList", tasks);
    }

    private static Map<String, Object> task(int index, int type, String button, boolean finish, String content) {
        List<Map<String, Object>> contents = new ArrayList<>();
        contents.add(obj("type", 1, "content", content, "keyWord", new ArrayList<String>()));
        return obj("index", index, "type", type, "button", button, "finish", finish, "contentList", contents);
    }

    /** GiftRegisterVerifyBean: the gifts that registering brings, shown on a device where nobody has logged in. */
    private Object noviceBag(ApiRequest request) {
        List<Map<String, Object>> gifts = new ArrayList<>();
        gifts.add(obj("title", "Welcome coupon", "subName", "Rp 50.000 off your first investment", "type", 2));
        return obj("title", "Register and get", "content", "", "alertType", 10, "properties", gifts);
    }

    /** UnpaidOrderCount of the session's user. */
    private Object unpaidCount(ApiRequest request) {
        State.User user = request.user();
        return obj("count", home.unpaidOrders.getOrDefault(user.uid, 0), "alive", UNPAID_BAR_ALIVE_MS);
    }

    /** The alerts waiting for the session's user; each is answered once. */
    private Object alertList(ApiRequest request) {
        State.User user = request.user();
        List<Map<String, Object>> waiting = home.alerts.remove(user.uid);
        return waiting == null ? new ArrayList<>() : waiting;
    }

    /**
     * DailyTaskRewardBean: receives the reward of a done task ({"taskId":..} in a JSON body). A task still to do
     * or already received is refused.
     */
    private Object sendTaskEvent(ApiRequest request) {
        State.User user = request.user();
        JsonObject body = request.jsonObject();
        long taskId = body.has("taskId") ? body.get("taskId").getAsLong() : 0;
        HomeState.DailyTask task = home.dailyTasks(user.uid).get(taskId);
        if (task == null) {
            throw new ApiError("TASK.0001", "No such task");
        }
        if (task.status == 1) {
            throw new ApiError("TASK.0002", "Finish the task first");
        }
        if (task.status == 3) {
            throw new ApiError("TASK.0003", "The reward has been received");
        }
        task.status = 3;
        home.wealth.merge(user.uid, task.award, Integer::sum);
        return obj("uid", String.valueOf(user.uid), "wealth", task.award, "needPop", true, "popType", 1);
    }

    /** Closes the daily task card of the home page for the session's user. */
    private Object closeDailyTask(ApiRequest request) {
        home.dailyTaskClosed.add(request.user().uid);
        return true;
    }

    private Object topic(ApiRequest request) {
        return home.pushTopic;
    }

    /** OperationalPopup: the popups of every position not yet shown to the viewer, one at a time, 3 s apart. */
    private Object popupList(ApiRequest request) {
        Set<String> shown = home.popupsShown.getOrDefault(viewer(request), Set.of());
        List<Map<String, Object>> popups = new ArrayList<>();
        for (Map<String, Object> popup : home.popups) {
            if (!shown.contains(popup.get("templateId") + "/" + popup.get("conditionId"))) {
                popups.add(popup);
            }
        }
        return obj("dialogList", popups, "multiDialog", 0, "multiDialogInterval", 3000);
    }

    /** The app has shown a popup (templateId, conditionId): it is not listed for this viewer again. */
    private Object popupReport(ApiRequest request) {
        home.popupsShown.computeIfAbsent(viewer(request), v -> new HashSet<>())
                .add(request.require("templateId") + "/" + request.require("conditionId"));
        return true;
    }

    /** The session's user, or a visitor's device. */
    private static String viewer(ApiRequest request) {
        State.User user = request.userOrNull();
        return user != null ? String.valueOf(user.uid) : "device " + request.header("deviceId");
    }
}
