package backend;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import static backend.BackendServer.obj;

/**
 * Endpoints of the order centre (trade.TradeApi, host p2pTransaction): the user's orders of every product in one
 * list, by tab (in process, all, waiting for the fund's payment, history), product (systemType), order type and
 * creation time, newest first, {@link #PAGE_SIZE} a page; and the product and order types it filters by.
 * The orders are those that the products' endpoints hold, with their own ids: P2P orders and holdings (fixed-term
 * and flexible) of {@link OrderEndpoints.Orders}, {@link InsuranceEndpoints.Data}'s orders, {@link FundEndpoints}'
 * orders and {@link GoldEndpoints.GoldState}'s orders.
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

    /**
     * One order of the centre, with the screen that a tap opens (jumpType, OrderCenterListFragment.onItemClick: the
     * product's payment page while it waits for payment, else its order page) and what that screen reads.
     */
    private static final class Order {
        final int systemType;
        final int type;
        final long createTime;
        final boolean inProcess;
        final Map<String, Object> row;

        Order(long id, int systemType, int type, String title, double amount, String amountText, boolean inProcess,
              String statusMsg, long createTime, long expiredTime, int jumpType, Object productCode) {
            this.systemType = systemType;
            this.type = type;
            this.createTime = createTime;
            this.inProcess = inProcess;
            this.row = obj("orderId", id, "instructionId", id, "systemType", systemType, "type", type,
                    "orderType", type, "orderTypeMsg", type == SELL ? "Sell" : type == GoldEndpoints.GIFT_OUT ? "Gift"
                            : type == GoldEndpoints.GIFT_IN ? "Gift received" : type == GoldEndpoints.REWARD ? "Reward" : "Buy",
                    "title", title, "orderNum", amount, "orderNumFormat", amountText,
                    "status", inProcess ? PROCESSING : DONE, "statusMsg", statusMsg, "createTime", createTime,
                    "expiredTime", expiredTime, "jumpType", jumpType, "productCode", String.valueOf(productCode));
        }
    }

    private static String rupiah(double amount) {
        return String.format(java.util.Locale.US, "Rp%,.0f", amount);
    }

    /** The user's orders of every product, as the centre lists them. */
    private List<Order> ordersOf(long uid) {
        long now = System.currentTimeMillis();
        List<Order> list = new ArrayList<>();
        OrderEndpoints.Orders p2p = state.part(OrderEndpoints.Orders.class, OrderEndpoints.Orders::new);
        synchronized (p2p) {
            for (OrderEndpoints.P2pOrder o : p2p.orders) {
                int status = o.statusAt(now);
                boolean unpaid = status == OrderEndpoints.UNPAID;
                if (o.uid != uid) continue;
                list.add(new Order(o.id, P2P, BUY, o.productName, o.amount, rupiah(o.amount), unpaid,
                        unpaid ? "Waiting for payment" : status == OrderEndpoints.CANCELLED ? "Cancelled" : "Expired",
                        o.createTime, unpaid ? o.createTime + o.expiredMs : 0, unpaid ? 1 : 0, o.productId));
            }
            for (OrderEndpoints.Holding h : p2p.holdings) {
                if (h.uid != uid) continue;
                list.add(new Order(h.id, P2P, BUY, h.name, h.principal, rupiah(h.principal), false,
                        h.statusAt(now) == OrderEndpoints.MATURED ? "Matured" : "Holding", h.startTime, 0, 1001,
                        h.productId));
            }
        }
        for (InsuranceEndpoints.Order o : state.part(InsuranceEndpoints.Data.class, InsuranceEndpoints.Data::new).ordersOf(uid)) {
            boolean unpaid = InsuranceEndpoints.inTab(o.policyStatus, 1) && now <= o.payEndTime;
            list.add(new Order(o.orderId, INSURANCE, BUY, o.productName, o.insurancePremium, rupiah(o.insurancePremium),
                    unpaid, unpaid ? "Waiting for payment" : InsuranceEndpoints.inTab(o.policyStatus, 2) ? "In force" : "Ended",
                    o.createTime, unpaid ? o.payEndTime : 0, !unpaid ? 2001 : o.policyStatus == 201 ? 2004 : 2002,
                    o.productCode));
        }
        for (FundEndpoints.Order o : new ArrayList<>(FundEndpoints.of(state).orders)) {
            boolean unpaid = o.status == 10;
            if (o.uid != uid) continue;
            list.add(new Order(o.id, FUND, o.type, o.fund.name, o.amount, rupiah(o.amount), unpaid || o.status == 22,
                    unpaid ? "Waiting for payment" : o.status == 22 ? "In process" : o.status == 30 ? "Done" : "Closed",
                    o.submitTime, unpaid ? o.expireTime : 0, unpaid ? 3002 : 3001, o.fund.id));
        }
        GoldEndpoints.GoldState gold = state.part(GoldEndpoints.GoldState.class, GoldEndpoints.GoldState::new);
        for (GoldEndpoints.Order o : new ArrayList<>(gold.orders)) {
            boolean open = o.status == GoldEndpoints.UNPAID;
            boolean buy = o.type == GoldEndpoints.BUY;
            boolean trade = buy || o.type == GoldEndpoints.SELL;
            if (o.uid != uid) continue;
            Order order = new Order(o.id, GOLD, o.type, gold.productName, trade ? o.tradeAmount : o.tradeGram,
                    trade ? rupiah(o.tradeAmount) : o.tradeGram + " gr", open, !open
                            ? (o.status == GoldEndpoints.DONE ? "Done" : "Closed") : buy ? "Waiting for payment" : "In process",
                    o.submitTime, open && buy ? o.expireTime : 0, o.type == GoldEndpoints.SELL ? 4003 : buy
                            ? (open ? 4002 : 4001) : o.type == GoldEndpoints.REWARD ? 4005 : 4004, gold.productId);
            if (o.type == GoldEndpoints.GIFT_IN) order.row.put("phone", o.transferPhone);
            list.add(order);
        }
        return list;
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
        for (Order o : ordersOf(user.uid)) {
            boolean inTab = "process".equals(tab) || "payFund".equals(tab) ? o.inProcess : !"history".equals(tab) || !o.inProcess;
            if (inTab && (systemType == 0 || o.systemType == systemType) && (orderType == 0 || o.type == orderType)
                    && o.createTime >= begin && o.createTime <= end) {
                matching.add(o);
            }
        }
        matching.sort((a, b) -> Long.compare(b.createTime, a.createTime));
        List<Object> content = new ArrayList<>();
        int from = (page - 1) * PAGE_SIZE;
        for (int i = from; i < Math.min(matching.size(), from + PAGE_SIZE); i++) {
            content.add(matching.get(i).row);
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
