package backend;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static backend.BackendServer.obj;

/**
 * Endpoints of the orders part: the user's P2P orders that wait for payment or ran out of time (the expired list,
 * cancelling the orders of one payment), the flexible (on-demand) balance with its withdrawal by payment PIN, and
 * the account's transaction history (money in, out and earnings; a withdrawal adds one).
 * The data lives in {@link Orders}, this part's object on the {@link State}; tests seed it there.
 */
public final class OrderEndpoints {

    /** Order status: waiting for payment. An unpaid order past its payment time reads as {@link #EXPIRED}. */
    public static final int UNPAID = 1;
    /** Cancelled by the user before payment. */
    public static final int CANCELLED = 64;
    /** Not paid in time. */
    public static final int EXPIRED = 128;

    /** The smallest flexible withdrawal. */
    public static final double MIN_WITHDRAW = 10_000;

    /** A P2P order of a user; several orders bought together share one payId. */
    public static final class P2pOrder {
        public final long id;
        public final long uid;
        public final long payId;
        public final long productId;
        public final String productName;
        public final double amount;
        public final long createTime;
        /** How long the order may wait for payment. */
        public final long expiredMs;
        public int status = UNPAID;
        public String virtualAccount = "8800123456789";

        P2pOrder(long id, long uid, long payId, long productId, String productName, double amount, long createTime,
                 long expiredMs) {
            this.id = id;
            this.uid = uid;
            this.payId = payId;
            this.productId = productId;
            this.productName = productName;
            this.amount = amount;
            this.createTime = createTime;
            this.expiredMs = expiredMs;
        }

        /** The status as of now: an unpaid order whose payment time has passed is expired. */
        int statusAt(long now) {
            return status == UNPAID && now > createTime + expiredMs ? EXPIRED : status;
        }
    }

    /** A transaction of the history: type 1 money in, 2 money out, 3 earnings. */
    public static final class Transaction {
        public final long id;
        public final long uid;
        public final int type;
        public final String title;
        /** Signed: money out is negative. */
        public final double amount;
        public final long time;
        /** The orders it paid or paid out, with their part of the amount. */
        public final Map<Long, Double> orders = new java.util.LinkedHashMap<>();

        Transaction(long id, long uid, int type, String title, double amount, long time) {
            this.id = id;
            this.uid = uid;
            this.type = type;
            this.title = title;
            this.amount = amount;
            this.time = time;
        }
    }

    /** This part's data on the state. */
    public static final class Orders {
        public final List<P2pOrder> orders = new ArrayList<>();
        /** Flexible balance per uid. */
        public final Map<Long, Double> flexible = new HashMap<>();
        public final List<Transaction> history = new ArrayList<>();
        private long nextId = 5001;

        public synchronized Transaction addTransaction(long uid, int type, String title, double amount, long time) {
            Transaction t = new Transaction(nextId++, uid, type, title, amount, time);
            history.add(t);
            return t;
        }

        /** Adds an unpaid order created at createTime that may wait expiredMs for its payment. */
        public synchronized P2pOrder addOrder(long uid, long payId, String productName, double amount, long createTime,
                                              long expiredMs) {
            P2pOrder order = new P2pOrder(nextId++, uid, payId, 300 + orders.size(), productName, amount, createTime,
                    expiredMs);
            orders.add(order);
            return order;
        }

        public double flexible(long uid) {
            Double balance = flexible.get(uid);
            return balance == null ? 0 : balance;
        }
    }

    private final State state;

    private OrderEndpoints(BackendServer server) {
        this.state = server.state;
    }

    static void register(BackendServer server) {
        OrderEndpoints e = new OrderEndpoints(server);
        server.get("api/app/order/invest/list/unpaid", e::unpaidOrders);          // OrderApi.getUnpaidOrders
        server.post("api/app/biz/order/p2p/cancel", e::cancel);                  // OrderApi.cancelP2pOrder
        server.get("api/app/order/flexible/apply/param", e::withdrawParam);      // OrderApi.getFlexibleApplyParam
        server.post("api/app/order/flexible/applyVerify", e::withdrawVerify);    // OrderApi.applyFlexibleVerify
        server.post("api/app/order/flexible/apply", e::withdraw);                // OrderApi.applyFlexibleWithdraw
        server.get("api/app/biz/transaction/history/list", e::history);          // app.history.service.TransactionApi
        server.get("api/app/biz/transaction/history/detail", e::historyDetail);  // TransactionApi.getDetail
    }

    private Orders data() {
        return state.part(Orders.class, Orders::new);
    }

    /**
     * One page of the user's orders whose status is among the bits of "status", newest first. "page" is the
     * position to start from (empty: the first); nextPage is empty after the last page.
     */
    private Object unpaidOrders(ApiRequest request) {
        State.User user = request.user();
        int status = request.intParam("status", UNPAID);
        int size = Math.max(1, request.intParam("size", 20));
        String page = request.param("page");
        int from = page == null || page.isEmpty() ? 0 : Integer.parseInt(page);
        long now = System.currentTimeMillis();
        List<P2pOrder> matching = new ArrayList<>();
        Orders data = data();
        synchronized (data) {
            for (P2pOrder order : data.orders) {
                if (order.uid == user.uid && (order.statusAt(now) & status) != 0) {
                    matching.add(0, order);
                }
            }
        }
        List<Object> content = new ArrayList<>();
        for (int i = from; i < Math.min(matching.size(), from + size); i++) {
            P2pOrder o = matching.get(i);
            int current = o.statusAt(now);
            content.add(obj("id", o.id, "payId", o.payId, "productId", o.productId, "productName", o.productName,
                    "amount", o.amount, "createTime", o.createTime, "expiredMs", Math.max(0, o.createTime + o.expiredMs - now),
                    "refreshTime", now, "status", current, "statusText", current == EXPIRED ? "Expired"
                            : current == CANCELLED ? "Cancelled" : "Waiting for payment",
                    "virtualAccount", o.virtualAccount, "productCategory", 1));
        }
        String next = from + size < matching.size() ? String.valueOf(from + size) : "";
        return obj("content", content, "nextPage", next);
    }

    /** Cancels the user's orders of one payment that still wait for it. */
    private Object cancel(ApiRequest request) {
        State.User user = request.user();
        long payId = Long.parseLong(request.require("payId"));
        long now = System.currentTimeMillis();
        int cancelled = 0;
        boolean found = false;
        Orders data = data();
        synchronized (data) {
            for (P2pOrder order : data.orders) {
                if (order.uid == user.uid && order.payId == payId) {
                    found = true;
                    if (order.statusAt(now) == UNPAID) {
                        order.status = CANCELLED;
                        cancelled++;
                    }
                }
            }
        }
        if (!found) {
            throw new ApiError("ORDER.0001", "No such order");
        }
        if (cancelled == 0) {
            throw new ApiError("ORDER.0002", "The order can no longer be cancelled");
        }
        return null;
    }

    /** WithdrawBean: what may be withdrawn now and when it reaches the bank. */
    private Object withdrawParam(ApiRequest request) {
        State.User user = request.user();
        return obj("usableAmount", data().flexible(user.uid), "minWithdrawAmount", MIN_WITHDRAW,
                "withdrawDate", System.currentTimeMillis() + 24L * 3600 * 1000);
    }

    /** The reason an amount can't be withdrawn, or null. */
    private String refusal(State.User user, double amount) {
        if (amount < MIN_WITHDRAW) {
            return "The minimum withdrawal is Rp " + (long) MIN_WITHDRAW;
        }
        if (amount > data().flexible(user.uid) + 1e-9) {
            return "The amount is more than your balance";
        }
        return null;
    }

    /** PreWithdrawResultBean: success, or a title and content that say why not. */
    private Object withdrawVerify(ApiRequest request) {
        State.User user = request.user();
        String refusal = refusal(user, Double.parseDouble(request.require("amount")));
        return refusal == null ? obj("success", true)
                : obj("success", false, "title", "Withdrawal not possible", "content", refusal);
    }

    /** Withdraws with the payment PIN (MD5, as the app sends it); the balance drops at once. */
    private Object withdraw(ApiRequest request) {
        State.User user = request.user();
        if (user.payPasswordMd5 == null) {
            throw new ApiError("PROFILE.0105", "Set a payment PIN first");
        }
        if (!user.payPasswordMd5.equalsIgnoreCase(request.require("password"))) {
            throw new ApiError("PROFILE.0106", "Wrong payment PIN");
        }
        double amount = Double.parseDouble(request.require("amount"));
        String refusal = refusal(user, amount);
        if (refusal != null) {
            throw new ApiError("ORDER.0101", refusal);
        }
        Orders data = data();
        long now = System.currentTimeMillis();
        synchronized (data) {
            data.flexible.put(user.uid, data.flexible(user.uid) - amount);
        }
        data.addTransaction(user.uid, 2, "Flexible withdrawal", -amount, now);
        return obj("success", true, "bankName", "BCA", "bankAccount", "1234567890",
                "applyTime", now, "withdrawTime", now + 24L * 3600 * 1000);
    }

    /**
     * HistoryBean: one page of the user's transactions, newest first, of one type ("" or none: all) and, when given,
     * from startTime (inclusive) to before endTime. "page" is where the page starts (empty or "1": the first).
     */
    private Object history(ApiRequest request) {
        State.User user = request.user();
        String type = request.param("type");
        long start = Long.parseLong(orDefault(request.param("startTime"), "0"));
        long end = Long.parseLong(orDefault(request.param("endTime"), String.valueOf(Long.MAX_VALUE)));
        int size = Math.max(1, request.intParam("size", 20));
        String page = request.param("page");
        int from = page == null || page.isEmpty() || page.equals("1") ? 0 : Integer.parseInt(page);
        List<Transaction> matching = new ArrayList<>();
        Orders data = data();
        synchronized (data) {
            for (Transaction t : data.history) {
                if (t.uid == user.uid && (type == null || type.isEmpty() || type.equals(String.valueOf(t.type)))
                        && t.time >= start && t.time < end) {
                    matching.add(0, t);
                }
            }
        }
        List<Object> content = new ArrayList<>();
        double balance = 0;
        for (int i = from; i < Math.min(matching.size(), from + size); i++) {
            Transaction t = matching.get(i);
            long refId = t.orders.isEmpty() ? 0 : t.orders.keySet().iterator().next();
            content.add(obj("id", t.id, "uid", t.uid, "name", t.title, "type", t.type, "createTime", t.time,
                    "amount", t.amount, "refId", refId, "balance", data.flexible(user.uid)));
        }
        String next = from + size < matching.size() ? String.valueOf(from + size) : "";
        return obj("content", content, "nextPage", next);
    }

    /** HistoryTransactionDetailBean of one of the user's transactions. */
    private Object historyDetail(ApiRequest request) {
        State.User user = request.user();
        long id = Long.parseLong(request.require("id"));
        Orders data = data();
        Transaction found = null;
        synchronized (data) {
            for (Transaction t : data.history) {
                if (t.id == id && t.uid == user.uid) found = t;
            }
        }
        if (found == null) {
            throw new ApiError("ORDER.0201", "No such transaction");
        }
        List<Object> products = new ArrayList<>();
        List<Object> flow = new ArrayList<>();
        Map<Long, Double> parts = found.orders.isEmpty() ? java.util.Collections.singletonMap(0L, found.amount) : found.orders;
        for (Map.Entry<Long, Double> e : parts.entrySet()) {
            products.add(obj("productName", found.title, "amount", e.getValue(), "orderId", e.getKey()));
        }
        flow.add(obj("flowTime", found.time, "title", found.title, "subTitle", found.type == 2 ? "To your bank" : "To your account"));
        return obj("id", found.id, "createTime", found.time, "title", found.title, "type", found.type,
                "totalAmount", found.amount, "products", products, "transactionFlow", flow);
    }

    private static String orDefault(String value, String otherwise) {
        return value == null || value.isEmpty() ? otherwise : value;
    }
}
