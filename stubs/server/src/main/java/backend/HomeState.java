package backend;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import static backend.BackendServer.obj;

/**
 * What the home page shows, the home part's data in a backend's {@link State} ({@code state.part(HomeState.class, HomeState::new)}): the page's modules and quick entries, the products it
 * picks, the finance news, the daily tasks with their rewards, the alerts and popups, and the users' unpaid orders.
 * A fresh state holds a small sample of each; tests change them through these fields.
 */
public final class HomeState {

    /** A daily task: status 1 to do, 2 done and its reward waiting, 3 reward received. */
    public static final class DailyTask {
        public final long id;
        public final String name;
        public final int award;
        public int status;

        DailyTask(long id, String name, int award, int status) {
            this.id = id;
            this.name = name;
            this.award = award;
            this.status = status;
        }
    }

    /** The page's modules by code (QA quick entries, HA tasks, NUA new-user products, BA banners, RA products, CA news, MA more): sequence and status (1 on). */
    public final List<Map<String, Object>> modules = new ArrayList<>();
    public final List<Map<String, Object>> quickEntries = new ArrayList<>();
    public final List<Map<String, Object>> newUserProducts = new ArrayList<>();
    public final List<Map<String, Object>> p2pProducts = new ArrayList<>();
    public final List<Map<String, Object>> fundProducts = new ArrayList<>();
    public final List<Map<String, Object>> insuranceProducts = new ArrayList<>();
    /** The finance news and class of the page ("news", "financeClassText", "financeClassVideo"). */
    public final Map<String, Object> financeClass = new LinkedHashMap<>();
    /** Each user's daily tasks by task id, by uid: see {@link #dailyTasks(long)}. */
    private final Map<Long, Map<Long, DailyTask>> dailyTasks = new HashMap<>();
    /** Reward points that each user (uid) has received from tasks. */
    public final Map<Long, Integer> wealth = new HashMap<>();
    /** Users who closed the daily task card of the home page. */
    public final Set<Long> dailyTaskClosed = new HashSet<>();
    /** Unpaid orders of each user (uid). */
    public final Map<Long, Integer> unpaidOrders = new HashMap<>();
    /** Alerts waiting for each user (uid), each answered once. */
    public final Map<Long, List<Map<String, Object>>> alerts = new HashMap<>();
    /**
     * Operational popups of the app (OperationalPopup.Popup): positionType 1 home, 2 finance, 3 portfolio, 4 me; type 1
     * text (title, content), else an image (content its URL); clickArea 1 or 2 the button, 3 the image, that redirects
     * (redirectMethod 2 to the H5 URL redirectPage, 3 to the in-app page redirectPage: 11 P2P products, 41 member).
     */
    public final List<Map<String, Object>> popups = new ArrayList<>();
    /** The popups ("templateId/conditionId") shown to each viewer (a uid, or the deviceId of a visitor). */
    public final Map<String, Set<String>> popupsShown = new HashMap<>();
    public String pushTopic = "home_news";

    public HomeState() {
        String[] codes = {"QA", "HA", "NUA", "BA", "RA", "CA", "MA"};
        for (int i = 0; i < codes.length; i++) {
            modules.add(obj("moduleCode", codes[i], "sequence", i + 1, "status", 1));
        }
        // quickProperty 2: a native page by originalPath (3 the fund home, 4 the gold page); copywriting is the label.
        quickEntries.add(obj("id", 1, "name", "Funds", "copywriting", "Funds", "url", "", "sequence", 1, "originalPath", 3, "quickProperty", 2));
        quickEntries.add(obj("id", 2, "name", "Gold", "copywriting", "Gold", "url", "", "sequence", 2, "originalPath", 4, "quickProperty", 2));
        newUserProducts.add(obj("id", 101, "productCode", "NU101", "title", "New user special", "type", 1, "bizType", 1,
                "rate", 12.0, "period", 30, "periodUnit", 1, "total", 100000000, "remain", 60000000));
        p2pProducts.add(obj("id", 201, "name", "Fixed income 90 days", "productType", "2", "rate", 9.5, "period", 90, "periodUnit", 1, "total", 50000000, "status", 1));
        fundProducts.add(obj("id", 301, "code", "F301", "name", "Money market fund", "typeName", "Money market", "yearIncreases", 5.2, "riskLevel", 1));
        // an insurance pick: a product of the insurance part (InsuranceEndpoints.Data); its webLink is added as it is answered
        insuranceProducts.add(obj("productCode", "INS-ACC-01", "productName", "Personal Accident Protection", "tagline", "Cover for accidents, day and night", "priceInfo", "50.000"));
        financeClass.put("news", obj("newsId", 1, "title", "Markets close higher", "column", 1, "readCount", 350, "author", "Daily news"));
        financeClass.put("financeClassText", obj("id", 2, "title", "How to start saving", "column", 2, "readCount", 1200, "author", "Finance class"));
        popups.add(obj("templateId", 1, "conditionId", 1, "positionType", 1, "type", 1, "title", "Become a member",
                "content", "Invest more to reach the next level and get more rewards.", "closeButton", true,
                "button1", "Later", "button2", "See my level", "clickArea", 2, "redirectMethod", 3, "redirectPage", "41"));
    }

    /** The user's daily tasks by task id, the day's tasks as they start on the user's first use. */
    public synchronized Map<Long, DailyTask> dailyTasks(long uid) {
        return dailyTasks.computeIfAbsent(uid, u -> new TreeMap<>(Map.of(
                1L, new DailyTask(1, "Sign in today", 10, 2), 2L, new DailyTask(2, "Invest once", 50, 1))));
    }

    /** Adds an alert for the user (alertType 10 register reward, 14 gold activation). */
    public synchronized void addAlert(long uid, int alertType, String title, Object properties) {
        alerts.computeIfAbsent(uid, u -> new ArrayList<>()).add(obj("title", title, "content", "", "alertType", alertType, "properties", properties));
    }

    /** Switches a module on or off. */
    public synchronized void setModuleStatus(String code, int status) {
        for (Map<String, Object> module : modules) {
            if (module.get("moduleCode").equals(code)) {
                module.put("status", status);
            }
        }
    }
}
