package backend;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static backend.BackendServer.obj;

/**
 * Endpoints of the order centre (trade.TradeApi, host p2pTransaction): the user's orders of every product in one
 * list, by tab (in process, all, waiting for the fund's payment, history), product (systemType), order type and
 * creation time, newest first, {@link #PAGE_SIZE} a page; and the product and order types it filters by.
 * The orders live in {@link Trades}, this part's object on the {@link State}; tests seed them there.
 */
public final class TradeEndpoints {

    /** Products (systemType); the P2P order summary opens the centre for product 1. */
    public static final int P2P = 1;
    public static final int INSURANCE = 2;
    public static final int FUND = 3;
    public static final int GOLD = 4;
    /** Order types. */
    public static final int BUY = 100;
    public static final int SELL = 200;
    /** Order status: in process (the app marks it), and done. */
    public static final int PROCESSING = 2000;
    public static final int DONE = 3000;

    static final int PAGE_SIZE = 10;

    /** One order of the centre. */
    public static final class Order {
        public final long id;
        public final long uid;
        public final int systemType;
        public final int orderType;
        public final String title;
        public final double amount;
        public final long createTime;
        public int status;
        /** When an order in process stops waiting for payment (0: no countdown). */
        public long expiredTime;

        Order(long id, long uid, int systemType, int orderType, String title, double amount, int status,
              long createTime) {
            this.id = id;
            this.uid = uid;
            this.systemType = systemType;
            this.orderType = orderType;
            this.title = title;
            this.amount = amount;
            this.status = status;
            this.createTime = createTime;
        }

        /** The screen that a tap opens (OrderCenterListFragment.onItemClick): the product's unpaid or order page. */
        int jumpType() {
            boolean unpaid = status == PROCESSING && orderType == BUY;
            switch (systemType) {
                case P2P:
                    return unpaid ? 1 : 1001;
                case INSURANCE:
                    return unpaid ? 2002 : 2001;
                case FUND:
                    return unpaid ? 3002 : 3001;
                default:
                    return orderType == SELL ? 4003 : unpaid ? 4002 : 4001;
            }
        }
    }

    /** This part's data. */
    public static final class Trades {
        public final List<Order> orders = new ArrayList<>();
        private long nextId = 1;

        public synchronized Order addOrder(long uid, int systemType, int orderType, String title, double amount,
                                           int status, long createTime) {
            Order order = new Order(nextId++, uid, systemType, orderType, title, amount, status, createTime);
            orders.add(order);
            return order;
        }
    }

    private final State state;

    private TradeEndpoints(BackendServer server) {
        this.state = server.state;
    }

    static void register(BackendServer server) {
        TradeEndpoints e = new TradeEndpoints(server);
        server.get("api/app/biz/order/normal/list", e::orders);               // TradeApi.queryOrders
        server.get("api/app/biz/order/normal/list/condition", e::conditions); // TradeApi.queryOrderCondition
    }

    private Trades data() {
        return state.part(Trades.class, Trades::new);
    }

    /** OrderListConditionBean: the products and order types, each with the others it combines with. */
    private Object conditions(ApiRequest request) {
        request.user();
        List<Object> systemTypes = Arrays.asList(
                obj("systemType", FUND, "name", "Mutual fund", "sort", 1, "orderTypeRelation", Arrays.asList(BUY, SELL)),
                obj("systemType", P2P, "name", "P2P", "sort", 2, "orderTypeRelation", Arrays.asList(BUY)),
                obj("systemType", INSURANCE, "name", "Insurance", "sort", 3, "orderTypeRelation", Arrays.asList(BUY)),
                obj("systemType", GOLD, "name", "Gold", "sort", 4, "orderTypeRelation", Arrays.asList(BUY, SELL)));
        List<Object> orderTypes = Arrays.asList(
                obj("orderType", BUY, "name", "Buy", "sort", 1, "systemTypeRelation", Arrays.asList(FUND, P2P, INSURANCE, GOLD)),
                obj("orderType", SELL, "name", "Sell", "sort", 2, "systemTypeRelation", Arrays.asList(FUND, GOLD)));
        return obj("systemTypes", new ArrayList<>(systemTypes), "orderTypes", new ArrayList<>(orderTypes));
    }

    /**
     * OrderListBean: one page of the user's orders of the tab ("process" and "payFund": in process, "history": done,
     * else all), of the product and order type when given and not 0, created between beginTime and endTime when
     * given. "page" counts from 1 (empty: 1); nextPage is null after the last page.
     */
    private Object orders(ApiRequest request) {
        State.User user = request.user();
        String tab = request.param("tab");
        int systemType = request.intParam("systemType", 0);
        int orderType = request.intParam("orderType", 0);
        long begin = longParam(request, "beginTime", Long.MIN_VALUE);
        long end = longParam(request, "endTime", Long.MAX_VALUE);
        int page = Math.max(1, request.intParam("page", 1));
        List<Order> matching = new ArrayList<>();
        Trades data = data();
        synchronized (data) {
            for (Order o : data.orders) {
                boolean inTab = "process".equals(tab) || "payFund".equals(tab) ? o.status == PROCESSING
                        : !"history".equals(tab) || o.status == DONE;
                if (o.uid == user.uid && inTab && (systemType == 0 || o.systemType == systemType)
                        && (orderType == 0 || o.orderType == orderType)
                        && o.createTime >= begin && o.createTime <= end) {
                    matching.add(o);
                }
            }
        }
        matching.sort((a, b) -> Long.compare(b.createTime, a.createTime));
        List<Object> content = new ArrayList<>();
        int from = (page - 1) * PAGE_SIZE;
        for (int i = from; i < Math.min(matching.size(), from + PAGE_SIZE); i++) {
            Order o = matching.get(i);
            content.add(obj("orderId", o.id, "instructionId", o.id, "systemType", o.systemType, "type", o.orderType,
                    "orderType", o.orderType, "orderTypeMsg", o.orderType == SELL ? "Sell" : "Buy", "title", o.title,
                    "orderNum", o.amount, "orderNumFormat", String.format(java.util.Locale.US, "Rp%,.0f", o.amount),
                    "status", o.status, "statusMsg", o.status == PROCESSING ? "In process" : "Done",
                    "createTime", o.createTime, "expiredTime", o.expiredTime, "jumpType", o.jumpType()));
        }
        return obj("content", content, "nextPage", from + PAGE_SIZE < matching.size() ? String.valueOf(page + 1) : null);
    }

    private static long longParam(ApiRequest request, String name, long otherwise) {
        String value = request.param(name);
        try {
            return value == null || value.isEmpty() ? otherwise : Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            throw new ApiError("SYSTEM.0002", "Not a number: " + name);
        }
    }
}
