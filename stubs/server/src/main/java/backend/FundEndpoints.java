package backend;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static backend.BackendServer.obj;

/**
 * Endpoints of the funds part: the fund catalogue (market top lists, the ranking with its filters, the curated
 * picks), the user's holdings and their returns, buying (purchase info, order number, order), selling with the
 * payment PIN, order details and the transaction records. A bought fund waits for payment into its virtual
 * account ({@link #pay}, what the bank's notice does); a paid purchase adds shares at the fund's NAV, a sale
 * takes them away at once and is paid out later.
 */
public final class FundEndpoints {

    /** A fund of the catalogue. Returns are in percent over 1, 3, 6 and 12 months. */
    public static final class Fund {
        public final long id;
        public final String code;
        public final String name;
        public final int type;
        public final int riskLevel;
        public final boolean islam;
        public final boolean asetku;
        public double nav;
        public final double aum;
        final Map<Integer, Double> returns = new LinkedHashMap<>();
        public double minPurchase = 10_000;
        public double minPurchaseFirst = 100_000;
        public double purchaseRate;
        public double redemptionRate;
        public double minRedemptionUnit = 1;
        public double minRedemptionAmount = 10_000;
        public boolean open = true;

        Fund(long id, String code, String name, int type, int riskLevel, boolean islam, boolean asetku, double nav,
             double aum, double... returns) {
            this.id = id;
            this.code = code;
            this.name = name;
            this.type = type;
            this.riskLevel = riskLevel;
            this.islam = islam;
            this.asetku = asetku;
            this.nav = nav;
            this.aum = aum;
            int[] months = {1, 3, 6, 12};
            for (int i = 0; i < months.length; i++) {
                this.returns.put(months[i], returns[i]);
            }
        }

        double returnOver(int months) {
            Double value = returns.get(months);
            return value == null ? returns.get(12) : value;
        }
    }

    /** A user's shares of one fund, what they cost and what they earned day by day. */
    public static final class Holding {
        public double shares;
        public double cost;
        public double income;
        public final List<double[]> dailyIncome = new ArrayList<>();
    }

    /** A purchase (type 100) or sale (type 200). Status 10 waits for payment, 22 is in process, 30 done, 40 closed. */
    public static final class Order {
        public final long id;
        public final long uid;
        public final Fund fund;
        public final int type;
        public final double amount;
        public double share;
        public int status;
        public final long submitTime = System.currentTimeMillis();
        public long updateTime = submitTime;
        public final long expireTime;
        public final String vaCode;
        public Long couponId;

        Order(long id, long uid, Fund fund, int type, double amount, double share, int status, long expireTime, String vaCode) {
            this.id = id;
            this.uid = uid;
            this.fund = fund;
            this.type = type;
            this.amount = amount;
            this.share = share;
            this.status = status;
            this.expireTime = expireTime;
            this.vaCode = vaCode;
        }
    }

    public static final int PURCHASE = 100;
    public static final int SELL = 200;
    /** The unpaid-order type of funds in api/app/biz/order/unpaid/detail (served by GoldEndpoints). */
    static final int UNPAID_TYPE_FUND = 3;
    static final long PAY_WINDOW = 60 * 60 * 1000L;
    private static final int PAGE_SIZE = 10;
    private static final String[] TYPE_NAMES = {"", "Money market", "Bond", "Equity"};
    private static final String[] RISK_NAMES = {"", "Low", "Medium", "High"};

    private final State state;
    public final Map<Long, Fund> funds = new LinkedHashMap<>();
    private final Map<Long, Map<Long, Holding>> holdings = new LinkedHashMap<>();
    public final List<Order> orders = new ArrayList<>();
    private final Map<String, Long> orderNumbers = new LinkedHashMap<>();
    /** The users whose fund account the fund house opened after reviewing their supplementary data. */
    private final Set<Long> openAccounts = new HashSet<>();
    private long nextOrderId = 5001;

    private FundEndpoints(BackendServer server) {
        this.state = server.state;
        add(new Fund(101, "AMM01", "Asetku Money Market Fund", 1, 1, false, true, 1_050, 1.2e12, 0.4, 1.2, 2.4, 4.9));
        add(new Fund(102, "NBF02", "Nusantara Bond Fund", 2, 2, false, false, 1_520, 8.5e11, 0.6, 1.9, 3.6, 7.2));
        add(new Fund(103, "GEF03", "Garuda Equity Fund", 3, 3, false, true, 2_210, 2.3e12, -1.1, 2.8, 6.1, 12.8));
        add(new Fund(104, "SSF04", "Syariah Sukuk Fund", 2, 2, true, false, 1_180, 4.0e11, 0.5, 1.5, 3.1, 6.3));
        add(new Fund(105, "SEF05", "Syariah Equity Fund", 3, 3, true, false, 980, 3.1e11, -2.4, -0.8, 4.0, 9.5));
    }

    static void register(BackendServer server) {
        FundEndpoints e = server.state.part(FundEndpoints.class, () -> new FundEndpoints(server));
        server.get("api/app/biz/product/fund/getTopList", e::topList);                  // app.fund.api.FundApi
        server.get("api/app/biz/product/fund/rank/list", e::rankList);                  // FundApi, FundRankApi
        server.get("api/app/biz/product/fund/listFundProductType", e::types);          // FundRankApi
        server.get("api/app/biz/product/fund/getTypeAndRiskMapInfo", e::typeRiskMap);  // FundRankApi
        server.get("api/app/biz/product/fund/getFundProductEnum", e::filters);         // FundRankApi
        server.get("api/app/biz/product/fund/select/typeList", e::selectTypes);        // api.FundSelectApi
        server.get("api/app/biz/product/fund/select/list", e::selectList);             // api.FundSelectApi
        server.get("api/app/biz/fund/account/detail", e::accountDetail);               // app.net.FinanceService
        server.get("api/app/biz/fund/hold/summary", e::holdSummary);                   // fundholdingapi.FundHoldingApi
        server.get("api/app/biz/fund/hold/list", e::holdList);                         // fundholdingapi.FundHoldingApi
        server.get("api/app/biz/fund/hold/detail", e::holdDetail);                     // HoldingApiService
        server.get("api/app/biz/fund/hold/incomeTrend", e::incomeTrend);              // HoldingApiService
        server.get("api/app/biz/fund/hold/returnList", e::returnList);                 // HoldingApiService
        server.get("api/app/biz/order/fund/product/purchaseInfo", e::purchaseInfo);    // app.order.api.OrderApi
        server.get("api/app/biz/order/fund/getOrderNo", e::orderNo);                   // OrderApi
        server.post("api/app/biz/order/fund/purchase", e::purchase);                   // OrderApi
        server.get("api/app/biz/order/fund/product/redeemInfo", e::redeemInfo);        // OrderApi
        server.post("api/app/biz/order/fund/redeem", e::redeem);                       // OrderApi
        server.get("api/app/biz/order/fund/detail", e::orderDetail);                   // OrderApi, net.FundOrderApi
        server.post("api/app/biz/order/fund/order/records", e::records);               // FundOrderRecordsApi
    }

    /** The funds part of a server's state (state.part), for tests and the start command to seed and to check. */
    public static FundEndpoints of(State state) {
        return state.part(FundEndpoints.class, () -> null);
    }

    private void add(Fund fund) {
        funds.put(fund.id, fund);
    }

    // ---- what the bank and the fund house do, outside the app ----

    /** The fund house has reviewed the user's supplementary data and opens the fund account. */
    public synchronized void openAccount(long uid) {
        openAccounts.add(uid);
    }

    /** The user's fund account: 0 identity not verified, 30 supplement due, 10 in review, 20 open. */
    static int accountStatus(State state, long uid) {
        HostState host = state.part(HostState.class, HostState::new);
        if (host.verified(uid) == null) {
            return 0;
        }
        return of(state).openAccounts.contains(uid) ? 20 : host.supplements.containsKey(uid) ? 10 : 30;
    }

    /** The virtual account of an unpaid purchase receives its amount: the order is done and the shares are held. */
    public synchronized void pay(long orderId) {
        Order order = order(orderId);
        if (order.type != PURCHASE || order.status != 10) {
            throw new IllegalStateException("Not an unpaid purchase: " + orderId);
        }
        double fee = order.amount * order.fund.purchaseRate / 100;
        order.share = (order.amount - fee) / order.fund.nav;
        order.status = 30;
        order.updateTime = System.currentTimeMillis();
        Holding holding = holding(order.uid, order.fund.id, true);
        holding.shares += order.share;
        holding.cost += order.amount;
    }

    /** A day passes for the fund: its NAV moves by the percentage and each holder earns (or loses) on it. */
    public synchronized void moveNav(long fundId, double percent) {
        Fund fund = fund(fundId);
        double old = fund.nav;
        fund.nav = old * (1 + percent / 100);
        long day = System.currentTimeMillis();
        for (Map<Long, Holding> byFund : holdings.values()) {
            Holding holding = byFund.get(fundId);
            if (holding != null && holding.shares > 0) {
                double income = holding.shares * (fund.nav - old);
                holding.income += income;
                holding.dailyIncome.add(new double[]{day, income, percent});
            }
        }
    }

    public synchronized Holding holding(long uid, long fundId, boolean create) {
        Map<Long, Holding> byFund = holdings.get(uid);
        if (byFund == null) {
            if (!create) {
                return null;
            }
            byFund = new LinkedHashMap<>();
            holdings.put(uid, byFund);
        }
        Holding holding = byFund.get(fundId);
        if (holding == null && create) {
            holding = new Holding();
            byFund.put(fundId, holding);
        }
        return holding;
    }

    /** FundStatus of the session's user, which the fund page checks before it opens the purchase. */
    private Object accountDetail(ApiRequest request) {
        return obj("openAccountStatus", accountStatus(state, request.user().uid));
    }

    // ---- catalogue ----

    private Fund fund(long id) {
        Fund fund = funds.get(id);
        if (fund == null) {
            throw new ApiError("FUND.0001", "No fund has this id");
        }
        return fund;
    }

    private Fund fund(String id) {
        try {
            return fund(Long.parseLong(id.trim()));
        } catch (NumberFormatException e) {
            throw new ApiError("SYSTEM.0002", "Not a fund id: " + id);
        }
    }

    private Map<String, Object> product(Fund fund, int months) {
        return obj("id", fund.id, "code", fund.code, "name", fund.name, "icon", "", "islam", fund.islam ? 1 : 0,
                "riskLevel", fund.riskLevel, "riskLevelName", RISK_NAMES[fund.riskLevel],
                "typeName", TYPE_NAMES[fund.type], "increases", fund.returnOver(months),
                "increaseNameFormat", months + "M return", "aum", String.format("Rp %.1fB", fund.aum / 1e9),
                "minPurchaseAmountFirst", String.valueOf((long) fund.minPurchaseFirst));
    }

    /** The curated picks (asetku funds) of the market page, best yearly return first. */
    private Object topList(ApiRequest request) {
        List<Object> list = new ArrayList<>();
        for (Fund fund : sorted(pick(null, null, null, "1"), 12, 1)) {
            Map<String, Object> item = product(fund, 12);
            item.put("yearIncreases", fund.returnOver(12));
            list.add(item);
        }
        return list;
    }

    private List<Fund> pick(String types, String islam, String risks, String asetku) {
        List<Fund> list = new ArrayList<>();
        for (Fund fund : funds.values()) {
            if (types != null && !types.isEmpty() && !codes(types).contains(fund.type)) continue;
            if ("1".equals(islam) && !fund.islam) continue;
            if (risks != null && !risks.isEmpty() && !codes(risks).contains(fund.riskLevel)) continue;
            if ("1".equals(asetku) && !fund.asetku) continue;
            list.add(fund);
        }
        return list;
    }

    private static List<Integer> codes(String commaList) {
        List<Integer> codes = new ArrayList<>();
        for (String part : commaList.split(",")) {
            if (!part.trim().isEmpty()) {
                codes.add(Integer.parseInt(part.trim()));
            }
        }
        return codes;
    }

    /** orderBy: 1, 3, 6 or 12 months of return, 20 the fund size; sortBy 1 largest first, else smallest first. */
    private static List<Fund> sorted(List<Fund> list, int orderBy, int sortBy) {
        Comparator<Fund> by = orderBy == 20 ? Comparator.comparingDouble(f -> f.aum)
                : Comparator.comparingDouble(f -> f.returnOver(orderBy));
        list.sort(sortBy == 1 ? by.reversed() : by);
        return list;
    }

    /** One page of ranked funds; type 1000 stands for the Sharia funds of every type. */
    private Object rankList(ApiRequest request) {
        String type = request.param("type");
        String islam = request.param("islam");
        if ("1000".equals(type)) {
            type = null;
            islam = "1";
        }
        int orderBy = request.intParam("orderBy", 12);
        List<Fund> list = sorted(pick(type, islam, request.param("riskLevel"), request.param("isAsetku")),
                orderBy, request.intParam("sortBy", 1));
        int months = orderBy == 20 || orderBy < 1 ? 12 : orderBy;
        return page(list, request.intParam("page", 1), request.intParam("size", PAGE_SIZE), f -> product(f, months));
    }

    private interface Row<T> {
        Object of(T item);
    }

    private static <T> Map<String, Object> page(List<T> list, int page, int size, Row<T> row) {
        List<Object> content = new ArrayList<>();
        int from = Math.max(0, (page - 1) * size);
        for (int i = from; i < Math.min(list.size(), from + size); i++) {
            content.add(row.of(list.get(i)));
        }
        boolean more = from + size < list.size();
        return obj("content", content, "nextPage", more ? String.valueOf(page + 1) : null, "total", list.size());
    }

    private Object types(ApiRequest request) {
        return Arrays.asList(obj("code", 1, "name", "Money market"), obj("code", 2, "name", "Bond"),
                obj("code", 3, "name", "Equity"), obj("code", 1000, "name", "Sharia"));
    }

    /** Which risk levels each fund type has, and which types each risk level has, from the catalogue. */
    private Object typeRiskMap(ApiRequest request) {
        Map<Integer, List<Integer>> typeToRisk = new LinkedHashMap<>();
        Map<Integer, List<Integer>> riskToType = new LinkedHashMap<>();
        for (Fund fund : funds.values()) {
            for (int type : fund.islam ? new int[]{fund.type, 1000} : new int[]{fund.type}) {
                typeToRisk.computeIfAbsent(type, k -> new ArrayList<>());
                if (!typeToRisk.get(type).contains(fund.riskLevel)) typeToRisk.get(type).add(fund.riskLevel);
                riskToType.computeIfAbsent(fund.riskLevel, k -> new ArrayList<>());
                if (!riskToType.get(fund.riskLevel).contains(type)) riskToType.get(fund.riskLevel).add(type);
            }
        }
        return obj("type2RiskMap", typeToRisk, "risk2TypeMap", riskToType);
    }

    private Object filters(ApiRequest request) {
        return obj("fundTypeList", types(request),
                "riskLevelList", Arrays.asList(obj("code", 1, "name", "Low"), obj("code", 2, "name", "Medium"),
                        obj("code", 3, "name", "High")),
                "isAsetkuList", Collections.singletonList(obj("code", 1, "name", "Our picks")),
                "valueIndex", Arrays.asList(obj("code", 1, "name", "Return"), obj("code", 20, "name", "Fund size")),
                "timeList", Arrays.asList(obj("code", 1, "name", "1 month"), obj("code", 3, "name", "3 months"),
                        obj("code", 6, "name", "6 months"), obj("code", 12, "name", "1 year")));
    }

    /** The fund types that have curated picks; the app puts its own "All" (code 0) before them. */
    private Object selectTypes(ApiRequest request) {
        List<Object> list = new ArrayList<>();
        for (int type = 1; type < TYPE_NAMES.length; type++) {
            if (!pick(String.valueOf(type), null, null, "1").isEmpty()) {
                list.add(obj("code", type, "name", TYPE_NAMES[type]));
            }
        }
        return list;
    }

    /** The curated picks of a type (0 or none: all), a page of them after the cursor nextPage. */
    private Object selectList(ApiRequest request) {
        String type = request.param("type");
        List<Fund> list = sorted(pick("0".equals(type) ? null : type, request.param("islam"), null, "1"), 12, 1);
        return page(list, request.intParam("nextPage", 1), PAGE_SIZE, f -> product(f, 12));
    }

    // ---- holdings ----

    private Map<Long, Holding> held(long uid) {
        Map<Long, Holding> byFund = holdings.get(uid);
        Map<Long, Holding> held = new LinkedHashMap<>();
        if (byFund != null) {
            for (Map.Entry<Long, Holding> entry : byFund.entrySet()) {
                if (entry.getValue().shares > 0) held.put(entry.getKey(), entry.getValue());
            }
        }
        return held;
    }

    private double lastDay(Holding holding) {
        return holding.dailyIncome.isEmpty() ? 0 : holding.dailyIncome.get(holding.dailyIncome.size() - 1)[1];
    }

    /**
     * The user's funds at today's net asset values: {their value, its gain over their cost, the income paid out,
     * yesterday's earnings}; all 0 for a user who holds none.
     */
    public synchronized double[] totals(long uid) {
        double[] totals = new double[4];
        for (Map.Entry<Long, Holding> entry : held(uid).entrySet()) {
            Holding holding = entry.getValue();
            double value = holding.shares * fund(entry.getKey()).nav;
            totals[0] += value;
            totals[1] += value - holding.cost;
            totals[2] += holding.income;
            totals[3] += lastDay(holding);
        }
        return totals;
    }

    private Object holdSummary(ApiRequest request) {
        State.User user = request.user();
        double[] totals = totals(user.uid);
        int unpaid = 0;
        for (Order order : orders) {
            if (order.uid == user.uid && order.status == 10) unpaid++;
        }
        return obj("totalAmount", totals[0], "totalHoldingIncome", totals[1], "totalIncome", totals[2],
                "yesterdayEarnings", totals[3], "unPaidOrderCount", unpaid);
    }

    private int inProcess(long uid, long fundId) {
        int count = 0;
        for (Order order : orders) {
            if (order.uid == uid && order.fund.id == fundId && order.status == 22) count++;
        }
        return count;
    }

    private Object holdList(ApiRequest request) {
        State.User user = request.user();
        List<Map.Entry<Long, Holding>> list = new ArrayList<>(held(user.uid).entrySet());
        return page(list, request.intParam("nextPage", 1), PAGE_SIZE, entry -> {
            Fund fund = fund(entry.getKey());
            Holding holding = entry.getValue();
            double value = holding.shares * fund.nav;
            return obj("fundId", String.valueOf(fund.id), "fundName", fund.name, "fundIcon", "", "type", fund.type,
                    "riskLevel", fund.riskLevel, "holding", 1, "totalShare", holding.shares, "navPerUnit", fund.nav,
                    "holdingMktValue", value, "totalHoldingMktValue", String.valueOf(value),
                    "holdingUnrealizedGainLoss", value - holding.cost,
                    "holdingUnrealizedGainLossRate", holding.cost == 0 ? 0 : (value - holding.cost) * 100 / holding.cost,
                    "dayIncome", lastDay(holding), "totalHoldingGainLoss", holding.income,
                    "processingOrderCount", inProcess(user.uid, fund.id));
        });
    }

    /** fundCode: the fund's id as the holdings list gives it. */
    private Object holdDetail(ApiRequest request) {
        State.User user = request.user();
        Fund fund = fund(request.require("fundCode"));
        Holding holding = holding(user.uid, fund.id, false);
        double shares = holding == null ? 0 : holding.shares;
        double cost = holding == null ? 0 : holding.cost;
        double value = shares * fund.nav;
        return obj("fundId", String.valueOf(fund.id), "fundName", fund.name, "fundIcon", "", "navPerUnit", fund.nav,
                "totalShare", shares, "totalAmount", value, "holdingCost", cost, "totalHoldingIncome", value - cost,
                "totalIncome", holding == null ? 0 : holding.income,
                "yesterdayEarnings", holding == null ? 0 : lastDay(holding), "transactionDate", System.currentTimeMillis(),
                "isSubscription", fund.open ? 1 : 0, "isRedemption", shares > 0 ? 1 : 0,
                "processingOrderCount", inProcess(user.uid, fund.id));
    }

    private Object incomeTrend(ApiRequest request) {
        State.User user = request.user();
        Holding holding = holding(user.uid, fund(request.require("fundCode")).id, false);
        List<Object> list = new ArrayList<>();
        double sum = 0;
        if (holding != null) {
            for (double[] day : holding.dailyIncome) {
                sum += day[1];
                list.add(obj("date", (long) day[0], "totalHoldingGainLoss", sum));
            }
        }
        return list;
    }

    /** The daily incomes, newest first, of one fund (fundCode) or of all the user's funds. */
    private Object returnList(ApiRequest request) {
        State.User user = request.user();
        String code = request.param("fundCode");
        List<double[]> days = new ArrayList<>();
        Map<Long, Holding> byFund = holdings.get(user.uid);
        if (byFund != null) {
            for (Map.Entry<Long, Holding> entry : byFund.entrySet()) {
                if (code == null || code.equals(String.valueOf(entry.getKey()))) days.addAll(entry.getValue().dailyIncome);
            }
        }
        days.sort((a, b) -> Double.compare(b[0], a[0]));
        return page(days, request.intParam("nextPage", 1), PAGE_SIZE,
                day -> obj("date", (long) day[0], "income", day[1], "dailyDecline", day[2]));
    }

    // ---- buying and selling ----

    private boolean boughtBefore(long uid, long fundId) {
        for (Order order : orders) {
            if (order.uid == uid && order.fund.id == fundId && order.type == PURCHASE && order.status == 30) return true;
        }
        return false;
    }

    private Object purchaseInfo(ApiRequest request) {
        State.User user = request.user();
        Fund fund = fund(request.require("fundId"));
        Map<String, Object> bank = obj("channelName", "BCA virtual account", "image", "", "paymentMethodId", 1, "subId", 11);
        Map<String, Object> other = obj("channelName", "Mandiri virtual account", "image", "", "paymentMethodId", 1, "subId", 12);
        return obj("id", fund.id, "name", fund.name, "icon", "", "ccy", 1, "nav", fund.nav,
                "isSubscription", fund.open ? 1 : 0, "minPurchaseAmount", fund.minPurchase,
                "minPurchaseAmountFirst", fund.minPurchaseFirst, "purchaseRate", fund.purchaseRate,
                "firstPurchase", !boughtBefore(user.uid, fund.id),
                "purchaseAmountList", Arrays.asList(100_000, 500_000, 1_000_000),
                "subscriptionRuleList", Arrays.asList(obj("time", "T", "text", "Buy"), obj("time", "T+1", "text", "Confirm")),
                "legalDocumentName", "Prospectus", "legalDocumentUrl", "",
                "tradeChannel", obj("bank", obj("channelType", 1, "defaultBank", bank, "list", Arrays.asList(bank, other))));
    }

    /** A one-time number that the order must carry, so that a repeated submit places no second order. */
    private Object orderNo(ApiRequest request) {
        State.User user = request.user();
        Fund fund = fund(request.require("productId"));
        String number = "FO" + user.uid + "-" + fund.id + "-" + (orderNumbers.size() + 1);
        orderNumbers.put(number, null);
        return obj("orderNo", number);
    }

    private Order order(long id) {
        for (Order order : orders) {
            if (order.id == id) return order;
        }
        throw new ApiError("FUND.ORDER.0004", "No order has this id");
    }

    private static double amount(ApiRequest request, String name) {
        try {
            return Double.parseDouble(request.require(name));
        } catch (NumberFormatException e) {
            throw new ApiError("SYSTEM.0002", "Not an amount: " + name);
        }
    }

    /** Places a purchase that waits for payment into its virtual account for an hour. */
    private Object purchase(ApiRequest request) {
        State.User user = request.user();
        Fund fund = fund(request.require("productId"));
        String number = request.require("orderNo");
        if (!orderNumbers.containsKey(number)) {
            throw new ApiError("FUND.ORDER.0001", "Unknown order number");
        }
        if (orderNumbers.get(number) != null) {
            throw new ApiError("FUND.ORDER.0002", "This order was placed already");
        }
        if (user.frozenStatus != 0) {
            throw new ApiError("FUND.ORDER.1021", "The account is frozen");
        }
        if (!fund.open) {
            throw new ApiError("FUND.ORDER.0003", "The fund is closed for purchase");
        }
        double amount = amount(request, "tradeAmount");
        double min = boughtBefore(user.uid, fund.id) ? fund.minPurchase : fund.minPurchaseFirst;
        if (amount < min) {
            throw new ApiError("FUND.ORDER.0005", String.format("The minimum purchase is Rp %,.0f", min));
        }
        long now = System.currentTimeMillis();
        Order order = new Order(nextOrderId++, user.uid, fund, PURCHASE, amount, 0, 10, now + PAY_WINDOW,
                "8808" + String.format("%08d", user.uid * 100 + orders.size()));
        CouponEndpoints.Coupon coupon = CouponEndpoints.use(state, user.uid, request.param("couponId"), CouponEndpoints.FUND, amount);
        order.couponId = coupon == null ? null : coupon.id;
        orders.add(order);
        orderNumbers.put(number, order.id);
        return obj("orderId", String.valueOf(order.id), "tradeId", order.id, "tradeAmount", amount,
                "expireTime", order.expireTime, "vaCode", order.vaCode);
    }

    /** CommonUnpaidOrderDetailBean of the user's purchase (internalId) that waits for payment into its virtual account. */
    Object unpaidDetail(ApiRequest request) {
        Order order;
        try {
            order = order(Long.parseLong(request.require("internalId").trim()));
        } catch (NumberFormatException e) {
            throw new ApiError("SYSTEM.0002", "Not an order id");
        }
        if (order.uid != request.user().uid || order.type != PURCHASE || order.status != 10) {
            throw new ApiError("ORDER.0001", "The order is not waiting for payment");
        }
        return obj("unpaidDetail", obj("payId", String.valueOf(order.id), "productCode", String.valueOf(order.fund.id),
                        "vaCode", order.vaCode, "paymentAmount", order.amount, "expiredTime", order.expireTime, "bankImg", ""),
                "orderDetail", Arrays.asList(obj("key", "Product", "value", order.fund.name),
                        obj("key", "Order number", "value", String.valueOf(order.id))),
                "channelExplain", Arrays.asList(obj("title", "ATM", "dataList",
                        Arrays.asList("Choose Transfer > Virtual Account", "Enter the VA code " + order.vaCode))));
    }

    private Object redeemInfo(ApiRequest request) {
        State.User user = request.user();
        Fund fund = fund(request.require("fundId"));
        Holding holding = holding(user.uid, fund.id, false);
        double shares = holding == null ? 0 : holding.shares;
        String[] bank = state.part(HostState.class, HostState::new).bank(user.uid);
        return obj("id", fund.id, "name", fund.name, "icon", "", "ccy", 1, "nav", fund.nav,
                "holdRedeemShare", shares, "isRedemption", shares > 0 ? 1 : 0,
                "minRedemptionUnit", fund.minRedemptionUnit, "minRedemptionAmount", fund.minRedemptionAmount,
                "minRedemptionAmountUnit", fund.minRedemptionUnit, "redemptionRate", fund.redemptionRate,
                "bankName", bank[0], "bankFirstName", bank[0], "bankNo", bank[1],
                "redemptionRuleList", Arrays.asList(obj("time", "T", "text", "Sell"), obj("time", "T+3", "text", "Paid out")));
    }

    /** Sells shares with the payment PIN (MD5, as the app sends it); the shares leave the holding at once. */
    private Object redeem(ApiRequest request) {
        State.User user = request.user();
        Fund fund = fund(request.require("fundId"));
        if (user.payPasswordMd5 == null) {
            throw new ApiError("PROFILE.0105", "Set a payment PIN first");
        }
        if (!user.payPasswordMd5.equalsIgnoreCase(request.require("payPassword"))) {
            throw new ApiError("PROFILE.0106", "Wrong payment PIN");
        }
        if (user.frozenStatus != 0) {
            throw new ApiError("FUND.ORDER.1021", "The account is frozen");
        }
        double share = amount(request, "share");
        Holding holding = holding(user.uid, fund.id, false);
        if (share <= 0 || holding == null || share > holding.shares + 1e-9) {
            throw new ApiError("FUND.ORDER.0006", "Not enough units to sell");
        }
        double left = holding.shares - share;
        if (left > 1e-9 && (share < fund.minRedemptionUnit || share * fund.nav < fund.minRedemptionAmount)) {
            throw new ApiError("FUND.ORDER.0007", "Below the minimum sale");
        }
        double part = share / holding.shares;
        holding.cost -= holding.cost * part;
        holding.shares = left < 1e-9 ? 0 : left;
        double amount = share * fund.nav * (1 - fund.redemptionRate / 100);
        Order order = new Order(nextOrderId++, user.uid, fund, SELL, amount, share, 22, 0, null);
        orders.add(order);
        return obj("orderId", String.valueOf(order.id), "instructionId", String.valueOf(order.id));
    }

    private Object orderDetail(ApiRequest request) {
        State.User user = request.user();
        Order order;
        try {
            order = order(Long.parseLong(request.require("id")));
        } catch (NumberFormatException e) {
            throw new ApiError("SYSTEM.0002", "Not an order id");
        }
        if (order.uid != user.uid) {
            throw new ApiError("FUND.ORDER.0004", "No order has this id");
        }
        // stepStatus -1 done, 0 waiting (stepCode 1021), 1 not reached, as the result pages read them
        int paid = order.status == 10 ? 0 : -1;
        int confirmed = order.status == 30 ? -1 : order.status == 10 ? 1 : 0;
        List<Object> steps = new ArrayList<>();
        steps.add(obj("seq", 1, "stepCode", paid == 0 ? 1021 : 1,
                "title", order.type == PURCHASE ? "Paid" : "Sell submitted", "stepStatus", paid, "time", order.submitTime));
        steps.add(obj("seq", 2, "stepCode", confirmed == 0 ? 1021 : 2, "title", "Confirmed", "stepStatus", confirmed,
                "time", order.status == 30 ? order.updateTime : null));
        return obj("id", order.id, "productId", order.fund.id, "type", order.type, "fundName", order.fund.name,
                "fundCode", order.fund.code, "tradeAmount", order.amount, "netWorth", order.fund.nav,
                "confirmShare", order.share, "confirmAmount", order.status == 30 ? order.amount : null,
                "payInfo", order.vaCode, "submitTime", order.submitTime, "lastUpdateTime", order.updateTime,
                "status", order.status, "fee", order.amount * (order.type == PURCHASE ? order.fund.purchaseRate
                        : order.fund.redemptionRate) / 100, "steps", steps);
    }

    /**
     * The user's fund orders, newest first: processStatus "1" keeps those still in process (unpaid or being
     * confirmed), any other value every order; type 100 or 200 keeps purchases or sales; fundId one fund; startTime..endTime (millis)
     * the time of the order.
     */
    private Object records(ApiRequest request) {
        State.User user = request.user();
        String status = request.param("processStatus");
        String type = request.param("type");
        String fundId = request.param("fundId");
        long start = parseLong(request.param("startTime"), Long.MIN_VALUE);
        long end = parseLong(request.param("endTime"), Long.MAX_VALUE);
        List<Order> list = new ArrayList<>();
        for (int i = orders.size() - 1; i >= 0; i--) {
            Order order = orders.get(i);
            if (order.uid != user.uid) continue;
            if ("1".equals(status) && order.status != 10 && order.status != 22) continue;
            if (type != null && !type.isEmpty() && !type.equals(String.valueOf(order.type))) continue;
            if (fundId != null && !fundId.isEmpty() && !fundId.equals(String.valueOf(order.fund.id))) continue;
            if (order.submitTime < start || order.submitTime > end) continue;
            list.add(order);
        }
        return page(list, request.intParam("page", 1), PAGE_SIZE, order -> obj("orderId", order.id,
                "productId", order.fund.id, "fundCode", order.fund.code, "fundName", order.fund.name,
                "tradeType", order.type, "tradeStatus", order.status,
                "tradeAmount", String.valueOf(order.amount), "tradeShare", String.valueOf(order.share),
                "tradeDesc", order.status == 10 ? "Waiting for payment" : order.status == 30 ? "Done" : "In process",
                "tradeMsg", order.type == PURCHASE ? "Buy" : "Sell", "updateTime", order.updateTime,
                "expireTimeOut", order.status == 10 ? order.expireTime : 0, "payTimeOut", order.expireTime));
    }

    private static long parseLong(String value, long otherwise) {
        try {
            return value == null || value.isEmpty() ? otherwise : Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            throw new ApiError("SYSTEM.0002", "Not a time: " + value);
        }
    }
}
