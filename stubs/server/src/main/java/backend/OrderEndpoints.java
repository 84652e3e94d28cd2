package backend;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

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

    /** The unpaid-order type of P2P in api/app/biz/order/unpaid/detail (served by GoldEndpoints' route). */
    static final int UNPAID_TYPE_P2P = 1;

    /** Held order status: earning interest. */
    public static final int HOLDING = 2;
    /** Held order status: past its end time, the principal waits to be paid out or continued. */
    public static final int MATURED = 4;
    /** Order types of held orders: fixed-term P2P, and flexible (on-demand). */
    public static final int FIXED = 1;
    public static final int FLEXIBLE = 3;

    private static final long DAY = 24L * 3600 * 1000;

    /** The smallest flexible withdrawal. */
    public static final double MIN_WITHDRAW = 10_000;

    /** A P2P order of a user; several orders bought together share one payId. */
    public static final class P2pOrder {
        public final long id;
        public final long uid;
        public final long payId;
        public long productId;
        public final String productName;
        public final double amount;
        public final long createTime;
        /** How long the order may wait for payment. */
        public final long expiredMs;
        public int status = UNPAID;
        public String virtualAccount = "8800123456789";
        /** What the holding earns once paid: the product's yearly rate in percent, for periodDays. */
        public double rate;
        public int periodDays;
        /** The coupon used on the order, or null. */
        public CouponEndpoints.Coupon coupon;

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

    /** A paid P2P order the user holds, earning rate percent a year on its principal from startTime on. */
    public static final class Holding {
        public final long id;
        public final long uid;
        public final long productId;
        public final String name;
        public final int orderType;
        public final double principal;
        public final double rate;
        public final int periodDays;
        public final long startTime;
        /** 1 when the principal continues into a new order at maturity. */
        public int autoContinue;
        public String autoTmplName;
        /** The payment that bought it (0: none). */
        public long payId;

        Holding(long id, long uid, long productId, String name, int orderType, double principal, double rate,
                int periodDays, long startTime) {
            this.id = id;
            this.uid = uid;
            this.productId = productId;
            this.name = name;
            this.orderType = orderType;
            this.principal = principal;
            this.rate = rate;
            this.periodDays = periodDays;
            this.startTime = startTime;
        }

        /** The end of the term; flexible orders have none (0). */
        public long endTime() {
            return orderType == FIXED ? startTime + periodDays * DAY : 0;
        }

        public int statusAt(long now) {
            return orderType == FIXED && now >= endTime() ? MATURED : HOLDING;
        }

        public double dailyIncome() {
            return principal * rate / 100 / 365;
        }

        /** Interest earned in whole days up to now (up to the end of a fixed term). */
        public double incomeAt(long now) {
            long until = orderType == FIXED ? Math.min(now, endTime()) : now;
            return Math.max(0, (until - startTime) / DAY) * dailyIncome();
        }

        /** Whether the order earned interest on the day that starts at dayStart. */
        boolean earnedOn(long dayStart) {
            return dayStart >= startTime && (orderType != FIXED || dayStart + DAY <= endTime());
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
        public final List<Holding> holdings = new ArrayList<>();
        /** Flexible withdrawals per uid that are on their way to the bank. */
        public final Map<Long, Double> withdrawing = new HashMap<>();
        /** The monthly report's page per uid; without one the asset index has no report column. */
        public final Map<Long, String> monthlyReports = new HashMap<>();
        private long nextId = 5001;

        /** Adds a paid order of the user that earns from startTime on. */
        public synchronized Holding addHolding(long uid, String name, int orderType, double principal, double rate,
                                               int periodDays, long startTime) {
            Holding holding = new Holding(nextId++, uid, 700 + holdings.size(), name, orderType, principal, rate,
                    periodDays, startTime);
            holdings.add(holding);
            return holding;
        }

        synchronized List<Holding> holdings(long uid, int orderType) {
            List<Holding> list = new ArrayList<>();
            for (Holding h : holdings) {
                if (h.uid == uid && (orderType == 0 || h.orderType == orderType)) list.add(0, h);
            }
            return list;
        }

        synchronized Holding holding(long uid, long id) {
            for (Holding h : holdings) {
                if (h.uid == uid && h.id == id) return h;
            }
            throw new ApiError("ORDER.0301", "No such order");
        }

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

        /**
         * The bank's notice that payment payId reached its virtual account (as GoldState.pay for gold): its orders
         * that wait for it become fixed-term holdings under their own ids, earning from now on; a cash coupon's
         * discount adds to the principal, a rate coupon's increaseRate to the rate.
         */
        public synchronized void pay(long payId) {
            long now = System.currentTimeMillis();
            List<P2pOrder> paid = new ArrayList<>();
            for (P2pOrder o : orders) {
                if (o.payId == payId && o.statusAt(now) == UNPAID) paid.add(o);
            }
            if (paid.isEmpty()) throw new ApiError("ORDER.0003", "No P2P payment " + payId + " waits for its money");
            for (P2pOrder o : paid) {
                orders.remove(o);
                Holding h = new Holding(o.id, o.uid, o.productId, o.productName, FIXED,
                        o.amount + CouponEndpoints.Coupon.cash(o.coupon), o.rate + CouponEndpoints.Coupon.rate(o.coupon),
                        o.periodDays, now);
                h.payId = payId;
                holdings.add(h);
            }
        }

        public double flexible(long uid) {
            Double balance = flexible.get(uid);
            return balance == null ? 0 : balance;
        }
    }

    private final State state;
    private final BackendServer server;

    private OrderEndpoints(BackendServer server) {
        this.state = server.state;
        this.server = server;
    }

    static void register(BackendServer server) {
        OrderEndpoints e = new OrderEndpoints(server);
        server.get("api/app/order/invest/list/unpaid", e::unpaidOrders);          // OrderApi.getUnpaidOrders
        server.post("api/app/biz/order/p2p/cancel", e::cancel);                  // OrderApi.cancelP2pOrder
        server.get("api/app/order/flexible/apply/param", e::withdrawParam);      // OrderApi.getFlexibleApplyParam
        server.post("api/app/order/flexible/applyVerify", e::withdrawVerify);    // OrderApi.applyFlexibleVerify
        server.post("api/app/order/flexible/apply", e::withdraw);                // OrderApi.applyFlexibleWithdraw
        server.get("api/app/assets/index", e::assetIndex);                        // OrderApi.getAssetIndex
        server.get("api/app/biz/order/all/order/assets/detail/new", e::portfolio); // OrderApi.getPortfolioDetail
        server.get("api/app/biz/order/all/order/monthlyIncommeTrend", e::trend);  // OrderApi.getMonthlyIncomeTrend
        server.post("api/app/order/continue/verify", e::continuable);            // OrderApi.verifyContinueOrder
        server.get("api/app/biz/order/p2p/fiexed/overview", e::fixedOverview);    // OrderApi.getFixedOverview
        server.get("api/app/biz/order/p2p/fiexed/list/v2", e::fixedList);         // OrderApi.getFixedOrderList
        server.get("api/app/biz/order/p2p/fiexed/incomeDetail", e::fixedIncome);  // OrderApi.getFixedIncomeDetail
        server.get("api/app/biz/order/invest/detail", e::investDetail);           // FinanceService.fetchInvestOrderDetail
        server.post("api/app/order/continue/toggle/btn", e::toggleContinue);     // OrderApi.toggleContinueButton
        server.get("api/app/product/template/getRecommendTemplate", e::recommendTemplate); // OrderApi.getRecommendTemplate
        server.post("api/app/order/continue/template/set", e::setContinueProduct); // OrderApi.setAutoContinueProduct
        server.post("api/app/biz/order/p2p/batch", e::paidBatch);                // PurchaseApi.requestBatch
        server.get("api/app/assets/flexible", e::flexibleSummary);               // OrderApi.getFlexibleSummary
        server.get("api/app/order/flexible/list", e::flexibleList);              // OrderApi.getFlexibleOrderList
        server.get("api/app/order/flexible/detail", e::flexibleDetail);          // OrderApi.getFlexibleOrderDetail
        server.get("api/app/biz/transaction/history/list", e::history);          // app.history.service.TransactionApi
        server.get("api/app/biz/transaction/history/detail", e::historyDetail);  // TransactionApi.getDetail
        e.registerHoldingPages(server);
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

    /**
     * CommonUnpaidOrderDetailBean of a P2P order that waits for payment (internalId: the order's id): what its
     * payment pays for all the orders bought with it, into which virtual account, and by when.
     */
    static Object unpaidDetail(State state, ApiRequest request) {
        State.User user = request.user();
        long id = Long.parseLong(request.require("internalId"));
        Orders data = state.part(Orders.class, Orders::new);
        long now = System.currentTimeMillis();
        P2pOrder order = null;
        double amount = 0;
        List<Object> rows = new ArrayList<>();
        synchronized (data) {
            for (P2pOrder o : data.orders) {
                if (o.uid == user.uid && o.id == id) order = o;
            }
            if (order == null || order.statusAt(now) != UNPAID) {
                throw new ApiError("ORDER.0001", "The order is not waiting for payment");
            }
            for (P2pOrder o : data.orders) {
                if (o.uid == user.uid && o.payId == order.payId && o.statusAt(now) == UNPAID) {
                    amount += o.amount;
                    rows.add(obj("key", o.productName, "value", String.format(java.util.Locale.US, "Rp %,.0f", o.amount)));
                }
            }
        }
        rows.add(obj("key", "Order number", "value", String.valueOf(order.id)));
        return obj("unpaidDetail", obj("payId", String.valueOf(order.payId), "productCode", String.valueOf(order.productId),
                        "vaCode", order.virtualAccount, "paymentAmount", amount,
                        "expiredTime", order.createTime + order.expiredMs, "bankImg", ""),
                "orderDetail", rows,
                "channelExplain", java.util.Arrays.asList(obj("title", "ATM", "dataList", java.util.Arrays.asList(
                        "Choose Transfer > Virtual Account", "Enter the VA code " + order.virtualAccount))));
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

    /** PreWithdrawResultBean: success with what will happen, or a title and content that say why not. */
    private Object withdrawVerify(ApiRequest request) {
        State.User user = request.user();
        double amount = Double.parseDouble(request.require("amount"));
        String refusal = refusal(user, amount);
        return refusal == null ? obj("success", true, "title", "Withdraw",
                "content", "Rp " + String.format(java.util.Locale.US, "%,.0f", amount)
                        + " will reach your bank account within one working day")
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
            data.withdrawing.merge(user.uid, amount, Double::sum);
        }
        data.addTransaction(user.uid, 2, "Flexible withdrawal", -amount, now);
        String[] bank = state.part(HostState.class, HostState::new).bank(user.uid);
        return obj("success", true, "bankName", bank[0], "bankAccount", bank[1],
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

    /**
     * AssetIndexBean: what the user holds in fixed-term and flexible orders, funds ({@link FundEndpoints#totals}) and
     * gold (at its sell price), and what the orders and funds earned; the report column when the user has a monthly
     * report ({@link Orders#monthlyReports}).
     */
    private Object assetIndex(ApiRequest request) {
        State.User user = request.user();
        Orders data = data();
        long now = System.currentTimeMillis();
        double[] funds = FundEndpoints.of(state).totals(user.uid);
        double total = data.flexible(user.uid) + funds[0] + gold(user.uid);
        double matured = 0;
        double lastIncome = funds[3];
        double totalIncome = 0;
        for (Holding h : data.holdings(user.uid, 0)) {
            if (h.orderType == FIXED) {
                total += h.principal;
                if (h.statusAt(now) == MATURED) matured += h.principal;
            }
            if (h.earnedOn(startOfDay(now) - DAY)) lastIncome += h.dailyIncome();
            totalIncome += h.incomeAt(now);
        }
        int unpaid = 0;
        synchronized (data) {
            for (P2pOrder o : data.orders) {
                if (o.uid == user.uid && o.statusAt(now) == UNPAID) unpaid++;
            }
        }
        String report = data.monthlyReports.get(user.uid);
        return obj("total", total, "lastIncome", lastIncome, "totalIncome", totalIncome, "assetsStatus", true,
                "unpaidOrderCount", unpaid, "hasProcessingUnread", false, "maturedAmount", matured,
                "maturedQaContent", "Matured principal that waits to be paid out or continued",
                "monthlyReportColumn", report == null ? null : obj("monthlyReportTitle", "Monthly report",
                        "monthlyReportUrl", report, "isShowMonthlyReport", true));
    }

    /** The user's gold at its sell price. */
    private double gold(long uid) {
        GoldEndpoints.GoldState gold = state.part(GoldEndpoints.GoldState.class, GoldEndpoints.GoldState::new);
        return gold.grams(uid) * gold.sellPrice;
    }

    /**
     * PortfolioDetailBean: one entry per kind of holding the user has; the gold entry links the gold product's page
     * (ApiHelper.getGoldDetailUrl). The insurance card counts the user's policies in force and the family members
     * (relationships to the policyholder) they insure.
     */
    private Object portfolio(ApiRequest request) {
        State.User user = request.user();
        Orders data = data();
        long now = System.currentTimeMillis();
        List<Object> assets = new ArrayList<>();
        List<Holding> fixed = data.holdings(user.uid, FIXED);
        if (!fixed.isEmpty()) {
            assets.add(portfolioItem("fixed", "P2P fixed term", fixed, 0, now));
        }
        List<Holding> flexible = data.holdings(user.uid, FLEXIBLE);
        if (!flexible.isEmpty() || data.flexible(user.uid) > 0) {
            assets.add(portfolioItem("flexible", "P2P flexible", flexible, data.flexible(user.uid), now));
        }
        double[] funds = FundEndpoints.of(state).totals(user.uid);
        if (funds[0] > 0) {
            assets.add(portfolioItem("fund", "Mutual funds", funds[0], funds[3], ""));
        }
        double gold = gold(user.uid);
        if (gold > 0) {
            assets.add(portfolioItem("gold", "Gold", gold, 0, server.url("gold/goldtrading/detail")));
        }
        int policies = 0;
        Set<Object> insured = new HashSet<>();
        for (InsuranceEndpoints.Order o : state.part(InsuranceEndpoints.Data.class, InsuranceEndpoints.Data::new).ordersOf(user.uid)) {
            if (InsuranceEndpoints.inTab(o.policyStatus, 2)) {
                policies++;
                insured.add(o.relationshipWithPolicyholder.get("code"));
            }
        }
        return obj("assetList", assets, "insurance", obj("isShow", true, "insuranceCount", policies,
                "familyCount", insured.size(), "insuranceAssetUrl", ""));
    }

    private static Object portfolioItem(String type, String name, List<Holding> holdings, double extra, long now) {
        double amount = extra;
        double yesterday = 0;
        for (Holding h : holdings) {
            if (h.orderType == FIXED) amount += h.principal;
            if (h.earnedOn(startOfDay(now) - DAY)) yesterday += h.dailyIncome();
        }
        return portfolioItem(type, name, amount, yesterday, "");
    }

    private static Object portfolioItem(String type, String name, double amount, double yesterday, String linkUrl) {
        return obj("type", type, "name", name, "totalAmount", amount, "yesterdayEarnings", yesterday,
                "assetsStatus", true, "assetsMsg", "", "linkUrl", linkUrl);
    }

    /** IncomeTrendData: the interest of each of the last 7 days, oldest first. */
    private Object trend(ApiRequest request) {
        State.User user = request.user();
        List<Holding> holdings = data().holdings(user.uid, 0);
        List<Object> days = new ArrayList<>();
        long today = startOfDay(System.currentTimeMillis());
        for (int i = 7; i >= 1; i--) {
            long day = today - i * DAY;
            double income = 0;
            for (Holding h : holdings) {
                if (h.earnedOn(day)) income += h.dailyIncome();
            }
            days.add(obj("date", day, "income", income));
        }
        return obj("monthlyIncommeTrend", days);
    }

    /** The matured fixed-term principal that can continue into new orders. */
    private Object continuable(ApiRequest request) {
        State.User user = request.user();
        long now = System.currentTimeMillis();
        double amount = 0;
        for (Holding h : data().holdings(user.uid, FIXED)) {
            if (h.statusAt(now) == MATURED) amount += h.principal;
        }
        return amount;
    }

    /** PropertyOrderSummaryBean of the fixed-term holdings. */
    private Object fixedOverview(ApiRequest request) {
        State.User user = request.user();
        long now = System.currentTimeMillis();
        double balance = 0;
        double last = 0;
        double total = 0;
        for (Holding h : data().holdings(user.uid, FIXED)) {
            balance += h.principal;
            if (h.earnedOn(startOfDay(now) - DAY)) last += h.dailyIncome();
            total += h.incomeAt(now);
        }
        return obj("balance", balance, "lastIncome", last, "totalIncome", total, "signingCount", unsigned(user.uid).size(),
                "appointEntrance", false);
    }

    /** BaseListWrapBean of EarningBean: what each fixed-term order has earned so far, newest order first. */
    private Object fixedIncome(ApiRequest request) {
        State.User user = request.user();
        List<Holding> list = data().holdings(user.uid, FIXED);
        int from = request.intParam("page", 0);
        int size = 20;
        long now = System.currentTimeMillis();
        List<Object> content = new ArrayList<>();
        for (int i = from; i < Math.min(list.size(), from + size); i++) {
            Holding h = list.get(i);
            int status = h.statusAt(now);
            content.add(obj("id", h.id, "name", h.name, "status", status,
                    "statusFormat", status == MATURED ? "Matured" : "Holding", "totalIncome", h.incomeAt(now),
                    "orderType", h.orderType, "productId", h.productId, "uid", h.uid));
        }
        return obj("content", content, "total", list.size(),
                "nextPage", from + size < list.size() ? String.valueOf(from + size) : "");
    }

    private Object fixedList(ApiRequest request) {
        return holdingPage(request, FIXED);
    }

    private Object flexibleList(ApiRequest request) {
        return holdingPage(request, FLEXIBLE);
    }

    /**
     * OrderBean: one page of the user's orders of a type, newest first; the fixed-term list starts with the P2P orders
     * that wait for payment (status 1). "page" is where the page starts (empty or "1", as the flexible list asks for
     * its first page: the first).
     */
    private Object holdingPage(ApiRequest request, int orderType) {
        State.User user = request.user();
        List<Holding> list = data().holdings(user.uid, orderType);
        int size = Math.max(1, request.intParam("size", 20));
        String page = request.param("page");
        int from = page == null || page.isEmpty() || page.equals("1") ? 0 : Integer.parseInt(page);
        long now = System.currentTimeMillis();
        List<Object> rows = new ArrayList<>();
        if (orderType == FIXED) {
            Orders data = data();
            synchronized (data) {
                for (P2pOrder o : data.orders) {
                    if (o.uid == user.uid && o.statusAt(now) == UNPAID) {
                        rows.add(0, obj("id", o.id, "productId", o.productId, "name", o.productName, "amount", o.amount,
                                "status", 1, "statusFormat", "Waiting for payment", "orderType", FIXED,
                                "payId", String.valueOf(o.payId), "expiredTime", o.createTime + o.expiredMs,
                                "leftTime", o.createTime + o.expiredMs - now, "isRead", 1));
                    }
                }
            }
        }
        for (Holding h : list) {
            rows.add(h);
        }
        List<Object> content = new ArrayList<>();
        for (int i = from; i < Math.min(rows.size(), from + size); i++) {
            if (!(rows.get(i) instanceof Holding)) {
                content.add(rows.get(i));
                continue;
            }
            Holding h = (Holding) rows.get(i);
            int status = h.statusAt(now);
            content.add(obj("id", h.id, "productId", h.productId, "name", h.name, "amount", h.principal,
                    "remainAmount", h.principal, "lastIncome", h.earnedOn(startOfDay(now) - DAY) ? h.dailyIncome() : 0,
                    "totalIncome", h.incomeAt(now), "endTime", h.endTime(), "status", status,
                    "statusFormat", status == MATURED ? "Matured" : "Holding", "orderType", h.orderType,
                    "autoContinue", h.autoContinue, "autoBtn", h.orderType == FIXED, "autoTmplName", h.autoTmplName,
                    "matureDays", Math.max(0, (h.endTime() - now) / DAY), "isRead", 1));
        }
        String next = from + size < rows.size() ? String.valueOf(from + size) : "";
        return obj("content", content, "nextPage", next);
    }

    private Object investDetail(ApiRequest request) {
        State.User user = request.user();
        return detail(data().holding(user.uid, Long.parseLong(request.require("orderId"))));
    }

    private Object flexibleDetail(ApiRequest request) {
        State.User user = request.user();
        return detail(data().holding(user.uid, Long.parseLong(request.require("id"))));
    }

    /** OrderDetailBean of a held order. */
    private static Object detail(Holding h) {
        long now = System.currentTimeMillis();
        boolean fixed = h.orderType == FIXED;
        double expected = fixed ? h.dailyIncome() * h.periodDays : 0;
        return obj("id", h.id, "productId", h.productId, "name", h.name, "orderType", h.orderType,
                "status", h.statusAt(now), "amount", h.principal, "principal", h.principal,
                "investmentAmount", h.principal, "remainAmount", h.principal, "rate", h.rate,
                "period", h.periodDays, "periodUnit", 1, "createTime", h.startTime, "endTime", h.endTime(),
                "totalIncome", h.incomeAt(now), "expectIncome", expected,
                "expectIncomeFormat", String.format(java.util.Locale.US, "Rp %,.0f", expected),
                "lastIncome", h.earnedOn(startOfDay(now) - DAY) ? h.dailyIncome() : 0,
                "matureDays", Math.max(0, (h.endTime() - now) / DAY), "autoBtn", fixed,
                "autoContinue", h.autoContinue, "autoTmplName", h.autoTmplName, "wdLabel", "To your bank account",
                "wdContent", "At maturity the principal and interest go to your bank account",
                "contractUrl", "", "uid", h.uid);
    }

    /** The user's fixed-term order orderId, refused once it has matured (it can no longer continue). */
    private Holding running(ApiRequest request) {
        Holding h = data().holding(request.user().uid, Long.parseLong(request.require("orderId")));
        if (h.orderType != FIXED || h.statusAt(System.currentTimeMillis()) == MATURED) {
            throw new ApiError("ORDER.0302", "This order can no longer continue");
        }
        return h;
    }

    /** Switches a fixed-term order's auto-continue; the answer is the new state (1 on, 0 off). */
    private Object toggleContinue(ApiRequest request) {
        Holding h = running(request);
        synchronized (data()) {
            h.autoContinue = h.autoContinue == 1 ? 0 : 1;
        }
        return h.autoContinue;
    }

    /** RecommendTemplateBean: the product recommended for continuing the user's order orderId at maturity, or none. */
    private Object recommendTemplate(ApiRequest request) {
        return P2pEndpoints.recommended(state, data().holding(request.user().uid,
                Long.parseLong(request.require("orderId"))).principal);
    }

    /**
     * AutoContinueProduct: the product (shelvesId, one that takes reinvesting) that the user's running fixed-term
     * order orderId continues into at maturity; its auto-continue is on from now.
     */
    private Object setContinueProduct(ApiRequest request) {
        Holding h = running(request);
        P2pEndpoints.Product p = state.part(P2pEndpoints.Data.class, P2pEndpoints.Data::new)
                .product(Long.parseLong(request.require("shelvesId")));
        if (p == null || p.continueRate <= 0) throw new ApiError("item.3017", "This product takes no reinvesting");
        synchronized (data()) {
            h.autoTmplName = p.name;
            h.autoContinue = 1;
        }
        return obj("id", p.id, "name", p.name);
    }

    /**
     * BatchResultBean of the user's paid payment payId (the result page that its payment notice opens): the amount it
     * put into the fixed-term orders it bought, their daily income, and when the money comes back (their end).
     */
    private Object paidBatch(ApiRequest request) {
        State.User user = request.user();
        long payId = Long.parseLong(request.require("payId"));
        double amount = 0;
        double daily = 0;
        Holding first = null;
        for (Holding h : data().holdings(user.uid, FIXED)) {
            if (h.payId == payId) {
                amount += h.principal;
                daily += h.dailyIncome();
                if (first == null) first = h;
            }
        }
        if (first == null) throw new ApiError("ORDER.0003", "No P2P payment " + payId + " has been paid");
        return obj("payId", payId, "amount", amount, "incomeOfDay", String.format(java.util.Locale.US, "Rp %,.0f", daily),
                "timeOfIncome", first.endTime(), "orderId", first.id, "productId", first.productId, "orderType", FIXED);
    }

    /** FlexibleSummaryBean: the balance, its interest, and what is on its way to the bank (beginAmount). */
    private Object flexibleSummary(ApiRequest request) {
        State.User user = request.user();
        Orders data = data();
        long now = System.currentTimeMillis();
        double total = 0;
        double last = 0;
        for (Holding h : data.holdings(user.uid, FLEXIBLE)) {
            total += h.incomeAt(now);
            if (h.earnedOn(startOfDay(now) - DAY)) last += h.dailyIncome();
        }
        Double withdrawing = data.withdrawing.get(user.uid);
        return obj("balance", data.flexible(user.uid), "totalIncome", total, "lastIncome", last,
                "beginAmount", withdrawing == null ? 0 : withdrawing);
    }

    private static long startOfDay(long time) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.setTimeInMillis(time);
        c.set(java.util.Calendar.HOUR_OF_DAY, 0);
        c.set(java.util.Calendar.MINUTE, 0);
        c.set(java.util.Calendar.SECOND, 0);
        c.set(java.util.Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    private static String orDefault(String value, String otherwise) {
        return value == null || value.isEmpty() ? otherwise : value;
    }

    // ---- The fixed-term holding's pages: contracts waiting for the user's signature (UnSignedOrderListActivity and
    // the summary's entry to it), the signing page's token, and an order's money in and out (CurrentOrderDetailFragment).

    /** The contracts of held orders that the user has not signed yet, and the signing tokens handed out. */
    public static final class Signing {
        /** Ids of holdings ({@link Holding#id}) whose contract waits for the user's signature. */
        public final java.util.Set<Long> unsigned = new java.util.LinkedHashSet<>();
        /** Signing token -> the uid it was given to. */
        public final Map<String, Long> tokens = new HashMap<>();
    }

    private void registerHoldingPages(BackendServer server) {
        server.get("api/app/order/contact/signing/list", this::unsignedList);                 // OrderApi.getUnsignedContracts
        server.get("api/app/user/signature/token", this::signatureToken);                     // FinanceService.fetchSignatureToken
        server.get("api/app/order/invest/list/historyDetailList", this::orderMoneyFlow);      // OrderApi.getHistoryDetailList
    }

    private Signing signing() {
        return state.part(Signing.class, Signing::new);
    }

    /** The user's holdings whose contract is unsigned, newest first. */
    private List<Holding> unsigned(long uid) {
        Signing signing = signing();
        List<Holding> list = new ArrayList<>();
        synchronized (signing) {
            for (Holding h : data().holdings(uid, 0)) {
                if (signing.unsigned.contains(h.id)) list.add(h);
            }
        }
        return list;
    }

    /** BaseListWrapBean of UnSignedBean: one page (20 from the "page" position) of the unsigned contracts. */
    private Object unsignedList(ApiRequest request) {
        List<Holding> list = unsigned(request.user().uid);
        int from = request.intParam("page", 0);
        List<Object> content = new ArrayList<>();
        for (int i = from; i < Math.min(list.size(), from + 20); i++) {
            Holding h = list.get(i);
            content.add(obj("orderId", h.id, "name", h.name, "principal", h.principal, "createTime", h.startTime));
        }
        return obj("content", content, "total", list.size(),
                "nextPage", from + 20 < list.size() ? String.valueOf(from + 20) : "");
    }

    /** SignatureToken: a new token for the signing page, good for the session's user. */
    private Object signatureToken(ApiRequest request) {
        State.User user = request.user();
        String token = java.util.UUID.randomUUID().toString().replace("-", "");
        Signing signing = signing();
        synchronized (signing) {
            signing.tokens.put(token, user.uid);
        }
        return obj("accessToken", token);
    }

    /**
     * SimpleHistoryBeanList: the transactions that paid into one of the user's orders (in: money in and earnings) or
     * out of it (out: type 2), each with the order's part of it.
     */
    private Object orderMoneyFlow(ApiRequest request) {
        State.User user = request.user();
        long orderId = Long.parseLong(request.require("orderId"));
        data().holding(user.uid, orderId);
        List<Object> in = new ArrayList<>();
        List<Object> out = new ArrayList<>();
        Orders data = data();
        synchronized (data) {
            for (Transaction t : data.history) {
                Double part = t.uid == user.uid ? t.orders.get(orderId) : null;
                if (part != null) {
                    (t.type == 2 ? out : in).add(obj("amount", Math.abs(part), "note", t.title, "operationTime", t.time));
                }
            }
        }
        return obj("in", in, "out", out);
    }
}
