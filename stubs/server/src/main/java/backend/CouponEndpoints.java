package backend;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static backend.BackendServer.obj;

/**
 * Endpoints of the coupons: the channel tabs, the user's coupons by status, the coupons an order may use, and
 * redeeming a coupon code. The data lives in {@link Coupons} on the {@link State}; tests seed it there.
 */
public final class CouponEndpoints {

    /** Coupon status as the list asks for it: usable now. */
    public static final int AVAILABLE = 1;
    /** Not used before its deadline. */
    public static final int EXPIRED = 2;
    /** Used on an order. */
    public static final int USED = 3;

    /** Channels: the kind of order a coupon is for (the coupon_type values of the order pages). */
    public static final int P2P = 1;
    public static final int FUND = 2;
    public static final int GOLD = 4;

    /** A coupon of a user: type 1 cash (discount in Rp), 2 rate (increaseRate percent). */
    public static final class Coupon {
        public final long id;
        public final long uid;
        public final int type;
        public final int channel;
        public final String title;
        public final double discount;
        public final double increaseRate;
        /** The smallest order it may be used on. */
        public final double minAmount;
        public final long deadline;
        public boolean used;

        Coupon(long id, long uid, int type, int channel, String title, double discount, double increaseRate,
               double minAmount, long deadline) {
            this.id = id;
            this.uid = uid;
            this.type = type;
            this.channel = channel;
            this.title = title;
            this.discount = discount;
            this.increaseRate = increaseRate;
            this.minAmount = minAmount;
            this.deadline = deadline;
        }

        /** What a cash coupon (type 1) adds to a P2P order's principal, as the app's calculators count it. */
        public static double cash(Coupon c) {
            return c != null && c.type == 1 ? c.discount : 0;
        }

        /** What a rate coupon (type 2) adds to a P2P order's yearly rate. */
        public static double rate(Coupon c) {
            return c != null && c.type == 2 ? c.increaseRate : 0;
        }

        int statusAt(long now) {
            return used ? USED : now > deadline ? EXPIRED : AVAILABLE;
        }
    }

    /** A code that redeems into a cash coupon, once per user. */
    public static final class Code {
        final int channel;
        final double discount;
        final double minAmount;
        final long validMs;
        final Set<Long> redeemedBy = new HashSet<>();

        Code(int channel, double discount, double minAmount, long validMs) {
            this.channel = channel;
            this.discount = discount;
            this.minAmount = minAmount;
            this.validMs = validMs;
        }
    }

    /** This part's data on the state. */
    public static final class Coupons {
        public final List<Coupon> coupons = new ArrayList<>();
        public final Map<String, Code> codes = new HashMap<>();
        private long nextId = 9001;

        public synchronized Coupon addCoupon(long uid, int type, int channel, String title, double discount,
                                             double increaseRate, double minAmount, long deadline) {
            Coupon coupon = new Coupon(nextId++, uid, type, channel, title, discount, increaseRate, minAmount,
                    deadline);
            coupons.add(coupon);
            return coupon;
        }

        /** A code that gives each user who redeems it a cash coupon of discount, valid for validMs. */
        public synchronized void addCode(String code, int channel, double discount, double minAmount, long validMs) {
            codes.put(code, new Code(channel, discount, minAmount, validMs));
        }

        synchronized List<Coupon> of(long uid, int status, String channel, long now) {
            List<Coupon> list = new ArrayList<>();
            for (Coupon c : coupons) {
                if (c.uid == uid && c.statusAt(now) == status
                        && (channel == null || channel.isEmpty() || channel.equals(String.valueOf(c.channel)))) {
                    list.add(0, c);
                }
            }
            return list;
        }
    }

    private final State state;

    private CouponEndpoints(BackendServer server) {
        this.state = server.state;
    }

    static void register(BackendServer server) {
        CouponEndpoints e = new CouponEndpoints(server);
        server.get("api/app/biz/coupon/channel/list", e::channels);        // CouponService.channelTabs
        server.get("api/app/biz/coupon/list", e::list);                    // CouponService.couponList
        server.get("api/app/biz/coupon/available/list", e::available);     // CouponService.availableCoupons
        server.post("api/app/biz/coupon/exchange", e::exchange);           // CouponService.exchange
    }

    private Coupons data() {
        return state.part(Coupons.class, Coupons::new);
    }

    private Object channels(ApiRequest request) {
        List<Object> tabs = new ArrayList<>();
        tabs.add(obj("descEn", "P2P", "descID", "P2P", "value", String.valueOf(P2P)));
        tabs.add(obj("descEn", "Funds", "descID", "Reksa Dana", "value", String.valueOf(FUND)));
        tabs.add(obj("descEn", "Gold", "descID", "Emas", "value", String.valueOf(GOLD)));
        return tabs;
    }

    /** CouponInfo: one page of the user's coupons of a status (and channel); each carries the count of all. */
    private Object list(ApiRequest request) {
        State.User user = request.user();
        long now = System.currentTimeMillis();
        List<Coupon> all = data().of(user.uid, request.intParam("status", AVAILABLE), request.param("channel"), now);
        int from = request.intParam("page", 0);
        int size = Math.max(1, request.intParam("size", 10));
        List<Object> content = new ArrayList<>();
        for (int i = from; i < Math.min(all.size(), from + size); i++) {
            Map<String, Object> bean = bean(all.get(i), now);
            bean.put("total", all.size());
            content.add(bean);
        }
        return obj("content", content, "nextPage", from + size < all.size() ? String.valueOf(from + size) : "");
    }

    /**
     * CouponAvailableList: the user's available coupons of the order's channel (P2P when none is given); those whose
     * minimum the amount (buyAmt) doesn't reach are listed as not usable, with the reason.
     */
    private Object available(ApiRequest request) {
        State.User user = request.user();
        long now = System.currentTimeMillis();
        String channel = request.param("channel");
        List<Coupon> all = data().of(user.uid, AVAILABLE,
                channel == null || channel.isEmpty() ? String.valueOf(P2P) : channel, now);
        String buy = request.param("buyAmt");
        double amount = buy == null || buy.isEmpty() ? 0 : Double.parseDouble(buy);
        int from = request.intParam("page", 0);
        int size = Math.max(1, request.intParam("size", 20));
        List<Object> content = new ArrayList<>();
        for (int i = from; i < Math.min(all.size(), from + size); i++) {
            Coupon c = all.get(i);
            Map<String, Object> bean = bean(c, now);
            boolean usable = amount >= c.minAmount;
            bean.put("usable", usable);
            bean.put("reason", usable ? "" : "For orders from Rp " + String.format(java.util.Locale.US, "%,.0f", c.minAmount));
            content.add(bean);
        }
        return obj("couponVOS", content, "total", all.size(),
                "nextPage", from + size < all.size() ? String.valueOf(from + size) : "");
    }

    /** Redeems a code into a coupon of the user; each code once per user. */
    private Object exchange(ApiRequest request) {
        State.User user = request.user();
        String text = request.require("code").trim();
        Coupons data = data();
        synchronized (data) {
            Code code = data.codes.get(text);
            if (code == null) {
                throw new ApiError("COUPON.0001", "This coupon code does not exist");
            }
            if (!code.redeemedBy.add(user.uid)) {
                throw new ApiError("COUPON.0002", "You have already redeemed this code");
            }
            data.addCoupon(user.uid, 1, code.channel, "Rp " + String.format(java.util.Locale.US, "%,.0f", code.discount),
                    code.discount, 0, code.minAmount, System.currentTimeMillis() + code.validMs);
        }
        return null;
    }

    /**
     * The coupon couponId (none given: null) that the user uses on an order of the channel for amount, by the coupon
     * rules: one that {@link #usable} gives, its minimum reached. It is then marked used. The order endpoints call
     * this when they place an order; what the coupon gives is the order's part.
     */
    public static Coupon use(State state, long uid, String couponId, int channel, double amount) {
        Coupon c = usable(state, uid, couponId, channel);
        if (c != null && amount < c.minAmount) {
            throw new ApiError("COUPON.0004",
                    "For orders from Rp " + String.format(java.util.Locale.US, "%,.0f", c.minAmount));
        }
        if (c != null) {
            c.used = true;
        }
        return c;
    }

    /** The coupon couponId (none given: null) if it is the user's own, available (unused, not expired), of the channel. */
    public static Coupon usable(State state, long uid, String couponId, int channel) {
        if (couponId == null || couponId.trim().isEmpty()) {
            return null;
        }
        Coupons data = state.part(Coupons.class, Coupons::new);
        synchronized (data) {
            for (Coupon c : data.coupons) {
                if (c.uid != uid || !String.valueOf(c.id).equals(couponId.trim())) {
                    continue;
                }
                if (c.statusAt(System.currentTimeMillis()) != AVAILABLE || c.channel != channel) {
                    throw new ApiError("COUPON.0003", "This coupon can't be used on this order");
                }
                return c;
            }
        }
        throw new ApiError("COUPON.0001", "The coupon does not exist");
    }

    /** CouponBean of a coupon. */
    private static Map<String, Object> bean(Coupon c, long now) {
        Map<String, Object> bean = new HashMap<>(obj("id", c.id, "uid", c.uid, "type", c.type, "status", c.statusAt(now),
                "title", c.title, "subname", c.type == 2 ? "Rate coupon" : "Cash coupon", "discount", c.discount,
                "increaseRate", c.increaseRate, "minAmount", c.minAmount, "triggerAmount", c.minAmount,
                "deadline", c.deadline, "channel", c.channel,
                "channelDesc", c.channel == FUND ? "Funds" : c.channel == GOLD ? "Gold" : "P2P",
                "desc", "For orders from Rp " + String.format(java.util.Locale.US, "%,.0f", c.minAmount),
                "usable", c.statusAt(now) == AVAILABLE));
        return bean;
    }
}
