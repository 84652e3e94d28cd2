package backend;

import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static backend.BackendServer.obj;

/**
 * Endpoints of the gold part: the gold product's prices, buying (a gold coupon of {@link CouponEndpoints} off the amount
 * due; the order waits for payment into its virtual account until {@link GoldState#pay} runs, what the bank's notice
 * does), selling with the payment PIN (amounts rounded down, as the app shows them), gifting
 * grams to another user (who receives them from the records page), reward grams claimed after an ID check, the
 * records, and the gold account's profile. Prices are rupiah per gram; the state is {@link GoldState}.
 */
public final class GoldEndpoints {

    /** Order types as the records show them. */
    public static final int BUY = 100, SELL = 200, GIFT_OUT = 300, GIFT_IN = 400, REWARD = 600;
    /** The records' type filter for both sides of gifts. */
    static final int GIFTS = 500;
    /** Order status: waiting for payment, done, closed. */
    public static final int UNPAID = 10, DONE = 20, CLOSED = 40;
    /** The unpaid-order type of gold in api/app/biz/order/unpaid/detail. */
    static final int UNPAID_TYPE_GOLD = 4;

    /** One gold order of a user. */
    public static final class Order {
        public final long id;
        public final long uid;
        public final int type;
        public int status;
        public double tradeGram;
        public double tradeAmount;
        public double fee;
        public double price;
        public final long submitTime = System.currentTimeMillis();
        public long payTime;
        public long expireTime;
        public String vaCode;
        /** A buy order's payment method: the bank whose virtual account it is paid into. */
        public String payBank;
        public String transferPhone;
        public String receivePhone;
        /** A buy order's coupon, taken off what the buyer pays. */
        public CouponEndpoints.Coupon coupon;
        /** Gifts: 1 waiting for the receiver, 3 received. Rewards: 1 to claim, 2 claimed. */
        public int transferStatus;
        public int rewardStatus;

        Order(long id, long uid, int type) {
            this.id = id;
            this.uid = uid;
            this.type = type;
        }

        String orderNo() {
            return "G" + id;
        }

        /** What a buy order asks the buyer to pay: the amount and fee, less the coupon's discount. */
        double due() {
            return tradeAmount + fee - (coupon == null ? 0 : coupon.discount);
        }
    }

    /** A user's ID check for rewards: 0 none, 1 verified, 2 in check, 3 failed, 4 expired (RewardAccountInfo). */
    public static final class RewardAccount {
        public String email;
        public int userStatus;
        public int ktpType;
        public boolean containNameAndID = true;
    }

    /** The gold part's data on the backend state. */
    public static final class GoldState {
        public final long productId = 1;
        public final String productName = "Gold 24K";
        public double buyPrice = 1_000_000;
        public double sellPrice = 950_000;
        public long priceTime = System.currentTimeMillis();
        /** Fees in percent of the amount. */
        public double purchaseRate = 1;
        public double saleRate = 0.5;
        public double minPurchaseAmount = 10_000;
        public double maxPurchaseAmount = 100_000_000;
        public double minPurchaseGram = 0.01;
        public double maxPurchaseGram = 100;
        public double minSaleGram = 0.01;
        public double minTransferGram = 0.01;
        public final List<Map<String, Object>> banks = new ArrayList<>(Arrays.asList(
                obj("channelName", "BCA", "image", "", "paymentMethodId", 1L, "subId", 11L),
                obj("channelName", "Mandiri", "image", "", "paymentMethodId", 1L, "subId", 12L)));
        public final Map<Long, Double> grams = new HashMap<>();
        /** Users whose gold account holds their name and e-mail. */
        public final Map<Long, String[]> profiles = new HashMap<>();
        public final Map<Long, RewardAccount> rewardAccounts = new HashMap<>();
        public final List<Order> orders = new ArrayList<>();
        private long nextId = 1001;

        public double grams(long uid) {
            Double held = grams.get(uid);
            return held == null ? 0 : held;
        }

        public void setGrams(long uid, double value) {
            grams.put(uid, round(value, 4));
        }

        public Order order(long id) {
            for (Order order : orders) {
                if (order.id == id) {
                    return order;
                }
            }
            return null;
        }

        Order newOrder(long uid, int type) {
            Order order = new Order(nextId++, uid, type);
            orders.add(order);
            return order;
        }

        public RewardAccount rewardAccount(long uid) {
            return rewardAccounts.computeIfAbsent(uid, k -> new RewardAccount());
        }

        /** A reward of some grams for the user to claim. */
        public Order addReward(long uid, double gram) {
            Order order = newOrder(uid, REWARD);
            order.tradeGram = gram;
            order.price = buyPrice;
            order.rewardStatus = 1;
            order.status = UNPAID;
            order.expireTime = System.currentTimeMillis() + 7 * 24 * 3600_000L;
            return order;
        }

        /** Grams gifted: they leave the sender at once and wait for the receiver; returns the sender's order. */
        public Order gift(State.User from, State.User to, double gram) {
            setGrams(from.uid, grams(from.uid) - gram);
            Order out = newOrder(from.uid, GIFT_OUT);
            Order in = newOrder(to.uid, GIFT_IN);
            for (Order order : new Order[]{out, in}) {
                order.tradeGram = gram;
                order.price = buyPrice;
                order.transferPhone = from.phone;
                order.receivePhone = to.phone;
                order.transferStatus = 1;
                order.status = UNPAID;
            }
            return out;
        }

        /** The bank's notice that a buy order was paid: its grams reach the buyer's account. */
        public void pay(long orderId) {
            Order order = order(orderId);
            if (order == null || order.type != BUY || order.status != UNPAID) {
                throw new ApiError("GOLD.ORDER.1004", "No unpaid gold order " + orderId);
            }
            order.status = DONE;
            order.payTime = System.currentTimeMillis();
            setGrams(order.uid, grams(order.uid) + order.tradeGram);
        }
    }

    private final State state;
    private final GoldState gold;

    private GoldEndpoints(State state) {
        this.state = state;
        this.gold = state.part(GoldState.class, GoldState::new);
    }

    static void register(BackendServer server) {
        GoldEndpoints e = new GoldEndpoints(server.state);
        server.get("api/app/biz/product/gold/buy/info", e::buyInfo);
        server.get("api/app/biz/product/gold/price", e::price);
        server.post("api/app/biz/order/gold/buy", e::buy);
        server.get("api/app/biz/order/unpaid/detail", e::unpaidDetail);
        server.get("api/app/biz/order/gold/trade/detail", e::tradeDetail);
        server.get("api/app/biz/product/gold/sell/info", e::sellInfo);
        server.post("api/app/biz/order/gold/sell", e::sell);
        server.get("api/app/biz/order/gold/transfer/available/v2", e::available);
        server.get("api/app/biz/order/gold/transfer/toUserInfo", e::receiver);
        server.post("api/app/biz/order/gold/transfer/apply", e::transfer);
        server.get("api/app/biz/order/gold/detail", e::giftDetail);
        server.get("api/app/biz/order/gold/reward/account", e::rewardAccount);
        server.post("api/app/biz/order/gold/reward/activate", e::activate);
        server.post("api/app/biz/order/gold/reward/user/info/submit", e::submitUserInfo);
        server.get("api/app/biz/order/gold/account/status", e::accountStatus);
        server.post("api/app/biz/order/gold/account/supply", e::supplyInfo);
        server.get("api/app/biz/order/gold/receive/info", e::receiveInfo);
        server.post("api/app/biz/order/gold/receive", e::receive);
        server.post("api/app/biz/order/gold/records", e::records);
    }

    static double round(double value, int scale) {
        return BigDecimal.valueOf(value).setScale(scale, RoundingMode.HALF_UP).doubleValue();
    }

    /** a times b in whole rupiah, rounded down as the app's previews compute it (BigDecimalUtils.multiplyWithScale). */
    static double times(double a, double b) {
        return BigDecimal.valueOf(a).multiply(BigDecimal.valueOf(b)).setScale(0, RoundingMode.DOWN).doubleValue();
    }

    private void checkProduct(String productId) {
        if (productId != null && !String.valueOf(gold.productId).equals(productId.trim())) {
            throw new ApiError("GOLD.PRODUCT.1001", "No such gold product");
        }
    }

    /** GoldBuyProductBean: the price, the limits, the quick picks and the banks to pay through. */
    private Object buyInfo(ApiRequest request) {
        checkProduct(request.param("productId"));
        return obj("productId", gold.productId, "productName", gold.productName, "price", gold.buyPrice,
                "priceTime", gold.priceTime, "purchaseRate", gold.purchaseRate,
                "minPurchaseAmount", gold.minPurchaseAmount, "maxPurchaseAmount", gold.maxPurchaseAmount,
                "minPurchaseGram", gold.minPurchaseGram, "maxPurchaseGram", gold.maxPurchaseGram,
                "selAmounts", Arrays.asList(50_000.0, 100_000.0, 500_000.0, 1_000_000.0),
                "selGrams", Arrays.asList(0.1, 0.5, 1.0, 5.0),
                "tradeChannel", obj("bank", obj("channelType", 1, "defaultBank", gold.banks.get(0), "list", gold.banks)));
    }

    /** type 1: the buy price, 2: the sell price. */
    private Object price(ApiRequest request) {
        checkProduct(request.param("productId"));
        return obj("price", request.intParam("type", 1) == 2 ? gold.sellPrice : gold.buyPrice);
    }

    private static double number(JsonObject body, String name) {
        if (!body.has(name) || body.get(name).isJsonNull()) {
            throw new ApiError("SYSTEM.0002", "Missing parameter: " + name);
        }
        try {
            return body.get(name).getAsDouble();
        } catch (RuntimeException e) {
            throw new ApiError("SYSTEM.0002", "Not a number: " + name);
        }
    }

    /** Places a buy order at the price the app showed: by amount (tradeType 1) or by grams (2). */
    private Object buy(ApiRequest request) {
        State.User user = request.user();
        JsonObject body = request.jsonObject();
        if (number(body, "price") != gold.buyPrice) {
            throw new ApiError("GOLD.ORDER.1002", "The gold price has changed");
        }
        int tradeType = (int) number(body, "tradeType");
        double amount;
        double gram;
        if (tradeType == 1) {
            amount = number(body, "tradeAmount");
            if (amount < gold.minPurchaseAmount || amount > gold.maxPurchaseAmount) {
                throw new ApiError("GOLD.ORDER.1001", "The amount is out of the allowed range");
            }
            gram = round(amount / gold.buyPrice, 4);
        } else {
            gram = number(body, "tradeGram");
            if (gram < gold.minPurchaseGram || gram > gold.maxPurchaseGram) {
                throw new ApiError("GOLD.ORDER.1001", "The weight is out of the allowed range");
            }
            amount = round(gram * gold.buyPrice, 0);
        }
        long subId = (long) number(body, "subId");
        Map<String, Object> bank = null;
        for (Map<String, Object> each : gold.banks) {
            if (((Long) each.get("subId")) == subId) {
                bank = each;
            }
        }
        if (bank == null) {
            throw new ApiError("GOLD.ORDER.1005", "Choose a bank to pay through");
        }
        double fee = round(amount * gold.purchaseRate / 100, 0);
        CouponEndpoints.Coupon coupon = coupon(user, body, amount + fee);
        Order order = gold.newOrder(user.uid, BUY);
        order.status = UNPAID;
        order.price = gold.buyPrice;
        order.tradeGram = gram;
        order.fee = fee;
        order.tradeAmount = amount;
        order.coupon = coupon;
        if (coupon != null) {
            coupon.used = true;
        }
        order.vaCode = "8808" + subId + user.phone.replaceAll("\\D", "");
        order.payBank = (String) bank.get("channelName");
        order.expireTime = System.currentTimeMillis() + 24 * 3600_000L;
        return obj("orderId", String.valueOf(order.id), "tradeId", order.id, "tradeAmount", order.due(),
                "vaCode", order.vaCode, "expireTime", order.expireTime);
    }

    /**
     * The chosen coupon (couponId), which must be one that the coupon endpoints find usable by the user for gold;
     * below its minimum the order is placed without it, as the buy page shows it.
     */
    private CouponEndpoints.Coupon coupon(State.User user, JsonObject body, double due) {
        if (!body.has("couponId") || body.get("couponId").isJsonNull()) {
            return null;
        }
        CouponEndpoints.Coupon c = CouponEndpoints.usable(state, user.uid,
                String.valueOf((long) number(body, "couponId")), CouponEndpoints.GOLD);
        return due >= c.minAmount ? c : null;
    }

    private Order ownOrder(ApiRequest request, String idParam) {
        State.User user = request.user();
        Order order;
        try {
            order = gold.order(Long.parseLong(request.require(idParam).trim()));
        } catch (NumberFormatException e) {
            order = null;
        }
        if (order == null || order.uid != user.uid) {
            throw new ApiError("GOLD.ORDER.1004", "No such gold order");
        }
        return order;
    }

    /** CommonUnpaidOrderDetailBean of an unpaid gold buy order (type 4). */
    private Object unpaidDetail(ApiRequest request) {
        if (request.intParam("type", 0) == OrderEndpoints.UNPAID_TYPE_P2P) {
            return OrderEndpoints.unpaidDetail(state, request);
        }
        if (request.intParam("type", 0) == FundEndpoints.UNPAID_TYPE_FUND) {
            return FundEndpoints.of(state).unpaidDetail(request);
        }
        if (request.intParam("type", 0) != UNPAID_TYPE_GOLD) {
            throw new ApiError("ORDER.0001", "No such unpaid order");
        }
        Order order = ownOrder(request, "internalId");
        if (order.type != BUY || order.status != UNPAID) {
            throw new ApiError("ORDER.0001", "The order is not waiting for payment");
        }
        double pay = order.due();
        return obj("unpaidDetail", obj("payId", order.orderNo(), "productCode", String.valueOf(gold.productId),
                        "vaCode", order.vaCode, "paymentAmount", pay, "expiredTime", order.expireTime, "bankImg", ""),
                "orderDetail", Arrays.asList(obj("key", "Product", "value", gold.productName),
                        obj("key", "Weight", "value", order.tradeGram + " gr"),
                        obj("key", "Order number", "value", order.orderNo())),
                "channelExplain", Arrays.asList(obj("title", "ATM", "dataList",
                        Arrays.asList("Choose Transfer > Virtual Account", "Enter the VA code " + order.vaCode))));
    }

    /** A step of an order's detail, with the status code that the detail pages read (0: not reached). */
    private static Map<String, Object> step(String title, long time, int status, int seq) {
        return obj("title", title, "desc", "", "time", time, "stepStatus", status, "seq", seq);
    }

    /**
     * GoldOrderDetailBean of a buy or sell order; steps 1001 submitted, 1012 paid, 1031 paid out, 15 a buy closed
     * unpaid (its page offers to buy again); a buy's payment method is its bank, a sale's recipient bank the user's
     * verified bank.
     */
    private Object tradeDetail(ApiRequest request) {
        Order order = ownOrder(request, "orderId");
        boolean done = order.status == DONE;
        boolean closed = order.status == CLOSED || !done && order.expireTime < System.currentTimeMillis();
        List<Map<String, Object>> steps = Arrays.asList(step("Submitted", order.submitTime, 1001, 1),
                step(order.type == SELL ? "Paid out" : "Paid", order.payTime,
                        done ? (order.type == SELL ? 1031 : 1012) : closed ? 15 : 0, 2));
        double payAmount = order.type == SELL ? order.tradeAmount - order.fee : order.due();
        String[] bank = state.part(HostState.class, HostState::new).bank(order.uid);
        String payInfo = order.type != SELL ? order.payBank : bank[0] != null
                ? bank[0] + "(" + bank[1].substring(Math.max(0, bank[1].length() - 4)) + ")" : "";
        return obj("orderNo", order.orderNo(), "productId", gold.productId, "productName", gold.productName,
                "price", order.price, "tradeAmount", order.tradeAmount, "tradeGram", order.tradeGram, "fee", order.fee,
                "coupons", order.coupon == null ? new ArrayList<>()
                        : Arrays.asList(obj("name", order.coupon.title, "amount", order.coupon.discount)),
                "payAmount", payAmount, "payInfo", payInfo, "submitTime", order.submitTime,
                "payTime", order.payTime, "steps", steps);
    }

    /** GoldProductSellConfigBean: what the user holds, the sell price and fee, and the bank paid into. */
    private Object sellInfo(ApiRequest request) {
        State.User user = request.user();
        checkProduct(request.param("productId"));
        boolean sold = false;
        for (Order order : gold.orders) {
            sold |= order.uid == user.uid && order.type == SELL;
        }
        String[] bank = state.part(HostState.class, HostState::new).bank(user.uid);
        return obj("productId", gold.productId, "productName", gold.productName, "price", gold.sellPrice,
                "priceTime", gold.priceTime, "saleRate", gold.saleRate, "minSaleGram", gold.minSaleGram,
                "avaliableGram", gold.grams(user.uid), "bankName", bank[0], "bankNo", bank[1],
                "isFirstSell", sold ? 0 : 1);
    }

    /** Sells grams at the sell price; the payment PIN (MD5) must match. */
    private Object sell(ApiRequest request) {
        State.User user = request.user();
        JsonObject body = request.jsonObject();
        String pin = body.has("payPassword") ? body.get("payPassword").getAsString() : null;
        if (user.payPasswordMd5 == null || !user.payPasswordMd5.equalsIgnoreCase(pin)) {
            throw new ApiError("PROFILE.0106", "The payment PIN is wrong");
        }
        double gram = number(body, "tradeGram");
        if (gram < gold.minSaleGram) {
            throw new ApiError("GOLD.ORDER.1001", "The weight is below the minimum");
        }
        if (gram > gold.grams(user.uid)) {
            throw new ApiError("GOLD.ORDER.1003", "You do not hold that much gold");
        }
        gold.setGrams(user.uid, gold.grams(user.uid) - gram);
        Order order = gold.newOrder(user.uid, SELL);
        order.price = gold.sellPrice;
        order.tradeGram = gram;
        order.tradeAmount = times(gram, gold.sellPrice);
        order.fee = times(order.tradeAmount, gold.saleRate / 100);
        order.status = DONE;
        order.payTime = System.currentTimeMillis();
        return obj("orderId", String.valueOf(order.id));
    }

    private Object available(ApiRequest request) {
        State.User user = request.user();
        checkProduct(request.param("productId"));
        return obj("minNum", gold.minTransferGram, "totalAvailableNum", gold.grams(user.uid));
    }

    /** ReceiverInfo: status 3 for a number with no account, 4 for the user's own number, else 1. */
    private Object receiver(ApiRequest request) {
        State.User user = request.user();
        String phone = State.normalizePhone(request.require("phone"));
        State.User to = state.user(phone);
        if (to == null) {
            return obj("status", 3, "tip", "This phone number has no account", "phoneNum", phone);
        }
        if (to.uid == user.uid) {
            return obj("status", 4, "tip", "You cannot gift gold to yourself", "phoneNum", phone);
        }
        return obj("status", 1, "tip", "", "userName", to.nickName, "phoneNum", phone);
    }

    /** Gifts grams: they leave the sender at once and wait for the receiver to receive them. */
    private Object transfer(ApiRequest request) {
        State.User user = request.user();
        JsonObject body = request.jsonObject();
        String phone = State.normalizePhone(body.has("toPhoneNumber") ? body.get("toPhoneNumber").getAsString() : "");
        State.User to = state.user(phone);
        if (to == null || to.uid == user.uid) {
            throw new ApiError("GOLD.TRANSFER.1001", "This receiver cannot get gold");
        }
        double gram = number(body, "num");
        if (gram < gold.minTransferGram || gram > gold.grams(user.uid)) {
            throw new ApiError("GOLD.TRANSFER.1002", "The weight is out of the allowed range");
        }
        Order out = gold.gift(user, to, gram);
        return obj("id", String.valueOf(out.id), "orderId", String.valueOf(out.id));
    }

    /**
     * GoldGiftDetailEntity of a gift or a reward. Gift steps: 1041 sent, 1042 waiting for the receiver, 1043 received.
     * Reward steps: 1071 given, 1072 to claim (its time is what is left, which the page counts down), 1073 expired
     * unclaimed, 1075 claimed.
     */
    private Object giftDetail(ApiRequest request) {
        Order order = ownOrder(request, "orderId");
        List<Map<String, Object>> steps = new ArrayList<>();
        if (order.type == REWARD) {
            long left = order.expireTime - System.currentTimeMillis();
            steps.add(step("Reward given", order.submitTime, 1071, 1));
            steps.add(order.rewardStatus == 2 ? step("Reward claimed", order.payTime, 1075, 2)
                    : left > 0 ? step("Reward claimed", left, 1072, 2) : step("Reward claimed", order.expireTime, 1073, 2));
        } else {
            steps.add(step("Gift sent", order.submitTime, 1041, 1));
            steps.add(step("Gift received", order.payTime, order.transferStatus == 3 ? 1043 : 1042, 2));
        }
        return obj("orderId", order.id, "orderNo", order.orderNo(), "productId", String.valueOf(gold.productId),
                "productName", gold.productName, "type", order.type, "tradeGram", order.tradeGram,
                "transferStatus", order.transferStatus, "rewardStatus", order.rewardStatus,
                "transferTime", order.submitTime, "transferPhone", order.transferPhone,
                "receivePhone", order.receivePhone, "steps", steps);
    }

    private Object rewardAccount(ApiRequest request) {
        RewardAccount account = gold.rewardAccount(request.user().uid);
        return obj("email", account.email, "userStatus", account.userStatus, "ktpType", account.ktpType,
                "containNameAndID", account.containNameAndID);
    }

    /** Claims a reward: its grams reach the account once the user's ID is verified or in check. */
    private Object activate(ApiRequest request) {
        State.User user = request.user();
        JsonObject body = request.jsonObject();
        Order order = gold.order((long) number(body, "orderId"));
        if (order == null || order.uid != user.uid || order.type != REWARD) {
            throw new ApiError("GOLD.ORDER.1004", "No such gold reward");
        }
        if (order.rewardStatus != 1) {
            throw new ApiError("GOLD.REWARD.1001", "The reward was already claimed");
        }
        int status = gold.rewardAccount(user.uid).userStatus;
        if (status != 1 && status != 2 && status != 5 && status != 6) {
            throw new ApiError("GOLD.REWARD.1002", "Verify your identity first");
        }
        order.rewardStatus = 2;
        order.status = DONE;
        order.payTime = System.currentTimeMillis();
        gold.setGrams(user.uid, gold.grams(user.uid) + order.tradeGram);
        return obj("activateResult", true);
    }

    /** The ID check's personal info: the e-mail and the uploaded KTP photo's key; without the photo the OCR fails. */
    private Object submitUserInfo(ApiRequest request) {
        State.User user = request.user();
        JsonObject body = request.jsonObject();
        RewardAccount account = gold.rewardAccount(user.uid);
        if (body.has("email")) {
            account.email = body.get("email").getAsString();
        }
        boolean photo = body.has("imageKey") && !body.get("imageKey").getAsString().trim().isEmpty();
        if (!photo) {
            return obj("ocrResult", false, "ocrDesc", "The KTP photo could not be read");
        }
        if (account.userStatus != 1) {
            account.userStatus = 2;
        }
        return obj("ocrResult", true, "ocrDesc", "");
    }

    /** GoldAccountStatus: whether the account holds the name and e-mail needed to receive gold. */
    private Object accountStatus(ApiRequest request) {
        State.User user = request.user();
        return obj("containOpenAccountInfo", gold.profiles.containsKey(user.uid),
                "passportUser", gold.rewardAccount(user.uid).ktpType == 2 ? 1 : 0);
    }

    private Object supplyInfo(ApiRequest request) {
        State.User user = request.user();
        String name = request.require("name").trim();
        String email = request.require("email").trim();
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            throw new ApiError("GOLD.ACCOUNT.1001", "The e-mail address is not valid");
        }
        gold.profiles.put(user.uid, new String[]{name, email});
        return obj("result", true);
    }

    private List<Order> pendingGifts(long uid) {
        List<Order> pending = new ArrayList<>();
        for (Order order : gold.orders) {
            if (order.uid == uid && order.type == GIFT_IN && order.transferStatus == 1) {
                pending.add(order);
            }
        }
        return pending;
    }

    /** GoldReceiveInfo: the gifts waiting for the user, null when there are none. */
    private Object receiveInfo(ApiRequest request) {
        List<Order> pending = pendingGifts(request.user().uid);
        if (pending.isEmpty()) {
            return null;
        }
        double total = 0;
        List<String> names = new ArrayList<>();
        for (Order order : pending) {
            total += order.tradeGram;
            State.User from = state.user(order.transferPhone);
            names.add(from == null ? order.transferPhone : from.nickName);
        }
        return obj("totalNum", round(total, 4), "productId", gold.productId, "userNames", names,
                "showName", names.size() == 1 ? names.get(0) : names.size() + " friends");
    }

    /** Receives the waiting gifts; the account must hold the name and e-mail first. */
    private Object receive(ApiRequest request) {
        State.User user = request.user();
        if (!gold.profiles.containsKey(user.uid)) {
            throw new ApiError("GOLD.ACCOUNT.1002", "Complete your gold account first");
        }
        List<Order> pending = pendingGifts(user.uid);
        long now = System.currentTimeMillis();
        for (Order order : pending) {
            order.transferStatus = 3;
            order.status = DONE;
            order.payTime = now;
            gold.setGrams(user.uid, gold.grams(user.uid) + order.tradeGram);
            for (Order sent : gold.orders) {
                if (sent.type == GIFT_OUT && sent.id == order.id - 1) {
                    sent.transferStatus = 3;
                    sent.status = DONE;
                    sent.payTime = now;
                }
            }
        }
        return obj("result", !pending.isEmpty(), "singleOrder", pending.size() == 1);
    }

    /**
     * The records of processStatus "10" (in process: unpaid buys, gifts and rewards still open) or "20" (history),
     * newest first, filtered by type (500: gifts either way) and by time (pstartTime, endTime), ten a page; page is the nextPage of the
     * page before.
     */
    private Object records(ApiRequest request) {
        State.User user = request.user();
        boolean inProcess = "10".equals(request.param("processStatus"));
        int type = request.intParam("type", 0);
        String start = request.param("pstartTime");
        String end = request.param("endTime");
        List<Map<String, Object>> rows = new ArrayList<>();
        for (int i = gold.orders.size() - 1; i >= 0; i--) {
            Order order = gold.orders.get(i);
            long time = order.payTime > 0 ? order.payTime : order.submitTime;
            boolean ofType = type == 0 || order.type == type || (type == GIFTS && (order.type == GIFT_OUT || order.type == GIFT_IN));
            if (order.uid != user.uid || (order.status != DONE) != inProcess || !ofType
                    || (start != null && time < Long.parseLong(start)) || (end != null && time > Long.parseLong(end))) {
                continue;
            }
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("orderId", order.id);
            row.put("type", order.type);
            row.put("tradeDesc", order.type == BUY ? "Buy" : order.type == SELL ? "Sell" : order.type == GIFT_OUT ? "Gift sent"
                    : order.type == GIFT_IN ? "Gift received" : "Reward");
            row.put("tradeAmount", order.tradeAmount);
            row.put("tradeGram", order.tradeGram);
            row.put("status", order.status);
            row.put("transferStatus", order.transferStatus);
            row.put("transferPhone", order.transferPhone);
            row.put("receivePhone", order.receivePhone);
            row.put("productId", gold.productId);
            row.put("productName", gold.productName);
            row.put("updateTime", time);
            row.put("transferTime", order.submitTime);
            row.put("rewardType", order.type == REWARD ? 1 : 0);
            row.put("rewardId", order.type == REWARD ? order.id : 0);
            row.put("rewardStatus", order.rewardStatus);
            row.put("expireTimeOut", order.type == BUY ? order.expireTime : 0);
            row.put("payTimeOut", order.type == BUY ? order.expireTime : 0);
            row.put("rewardExpireTime", order.type == REWARD ? order.expireTime : 0);
            row.put("activateTime", order.payTime);
            rows.add(row);
        }
        int from = request.intParam("page", 1);
        from = Math.max(from, 1);
        int first = (from - 1) * 10;
        List<Map<String, Object>> page = rows.subList(Math.min(first, rows.size()), Math.min(first + 10, rows.size()));
        String next = first + 10 < rows.size() ? String.valueOf(from + 1) : null;
        return obj("content", new ArrayList<>(page), "nextPage", next, "total", rows.size());
    }
}
