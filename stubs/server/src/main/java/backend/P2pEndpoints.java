package backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static backend.BackendServer.obj;

/**
 * Endpoints of P2P investing: the product categories, the lists of products (by category, for a coupon, for
 * reinvesting a matured order), the list's entrance notes and banners. The products live in this
 * part's own {@link Data} on the state ({@code state.part(P2pEndpoints.Data.class, P2pEndpoints.Data::new)}).
 */
public final class P2pEndpoints {

    /** Product status of a product whose amount is all lent out. */
    static final int SOLD_OUT = 610;
    /** Product status of a product on sale. */
    static final int ON_SALE = 600;

    /** A P2P lending product. Period unit 1 = days, 2 = months. */
    public static final class Product {
        public final long id;
        public final String name;
        public final int category;
        public double rate;
        public double raiseInterestRate;
        public int period;
        public int periodUnit;
        public double baseAmount;
        public double total;
        public double remain;
        public boolean ableCoupon = true;
        public boolean top;
        public boolean vip;
        /** Extra yearly rate for money reinvested from a matured order; 0: the product takes no reinvesting. */
        public double continueRate;
        public String label;

        Product(long id, String name, int category, double rate, int period, int periodUnit, double baseAmount, double total) {
            this.id = id;
            this.name = name;
            this.category = category;
            this.rate = rate;
            this.period = period;
            this.periodUnit = periodUnit;
            this.baseAmount = baseAmount;
            this.total = total;
            this.remain = total;
        }

        public int status() {
            return remain < baseAmount ? SOLD_OUT : ON_SALE;
        }

        /** The lending period in days (a month counted as 30). */
        public int days() {
            return periodUnit == 2 ? period * 30 : period;
        }

        /** ProductDetailBean of the product page. */
        Map<String, Object> detail() {
            Map<String, Object> d = json();
            d.put("isMember", vip ? 1 : 0);
            d.put("minMultipleAmount", baseAmount);
            d.put("productInfoDTO", obj("label", label, "labelType", 0, "describe", name + ": lend from " + (long) baseAmount
                            + " for " + period + (periodUnit == 2 ? " months" : " days") + " at " + rate + "% a year",
                    "baseAmount", baseAmount, "increaseAmount", baseAmount, "maxAmount", remain, "maxCount", 0));
            d.put("appProductRepayment", obj("repaymentTitle", "Repayment", "repaymentContent",
                    "Principal and interest at maturity", "repaymentKeyWords", new ArrayList<>()));
            List<Map<String, Object>> plan = new ArrayList<>();
            plan.add(obj("title", "Lending starts", "content", "The day after the amount is fully lent", "time", 0, "keyWords", new ArrayList<>()));
            plan.add(obj("title", "Maturity", "content", "Principal and interest are paid back", "time", 0, "keyWords", new ArrayList<>()));
            d.put("productCalIncomeList", plan);
            return d;
        }

        /** The interest that amount earns over the lending period at the product's rate. */
        public double interest(double amount) {
            return interest(amount, rate + raiseInterestRate);
        }

        /** The interest that amount earns over the lending period at a yearly rate in percent, in whole rupiah. */
        double interest(double amount, double yearlyRate) {
            return Math.floor(amount * yearlyRate / 100 * days() / 365);
        }

        /** Refuses an amount that the product can't take: below the minimum, off its steps, above what remains. */
        public void checkAmount(double amount) {
            if (amount < baseAmount) {
                throw new ApiError("ORDER.0001", "The amount is below the minimum of " + (long) baseAmount);
            }
            if (amount % baseAmount != 0) {
                throw new ApiError("ORDER.0002", "The amount must be a multiple of " + (long) baseAmount);
            }
            if (amount > remain) {
                throw new ApiError("ORDER.0003", "Only " + (long) remain + " remains to be lent");
            }
        }

        /** ProductBean of the lists. */
        Map<String, Object> json() {
            Map<String, Object> p = obj("id", id, "name", name, "productCategory", category, "rate", rate,
                    "raiseInterestRate", raiseInterestRate, "period", period, "periodUnit", periodUnit,
                    "daysTime", days(), "baseAmount", baseAmount, "total", total, "remain", remain,
                    "status", status(), "ableCoupon", ableCoupon, "isTop", top ? 1 : 0, "continueInterest", continueRate > 0 ? 1 : 0,
                    "productType", "2", "label", label, "salePointList", new ArrayList<>());
            if (top) {
                p.put("recommendTitle", "Recommended");
                p.put("recommendContent", name + " pays " + rate + "% a year");
            }
            return p;
        }
    }

    /** This part's data on the backend's state: categories, products and the list's notes. */
    public static final class Data {
        public final List<Map<String, Object>> categories = new ArrayList<>();
        public final List<Product> products = new ArrayList<>();
        /** The investments made in each product (InvesterDetailBean), newest first. */
        public final Map<Long, List<Map<String, Object>>> investors = new LinkedHashMap<>();
        /** "uid/productId" of the users who have chosen the borrowers of a product. */
        public final java.util.Set<String> borrowersChosen = new java.util.HashSet<>();
        /** "uid/productId" -> the amount the user last asked to lend in the product (its amount quote). */
        public final Map<String, Double> lending = new LinkedHashMap<>();
        /** "uid/productId" -> the loans of that amount that the user left out (the others are chosen). */
        public final Map<String, java.util.Set<Long>> leftOut = new java.util.HashMap<>();
        public String startSaleTips = "New products go on sale every day at 10:00";
        public String repaymentRate = "Principal and interest are repaid at maturity";

        public Data() {
            categories.add(obj("categoryName", "All", "categoryType", 0));
            categories.add(obj("categoryName", "Regular", "categoryType", 1));
            categories.add(obj("categoryName", "VIP", "categoryType", 2));
            Product p = addProduct("Lancar 90", 1, 10.0, 3, 2, 100_000, 50_000_000);
            p.top = true;
            p.continueRate = 0.5;
            addProduct("Lancar 30", 1, 8.5, 30, 1, 100_000, 20_000_000).continueRate = 0.5;
            Product vip = addProduct("Prima VIP 180", 2, 12.0, 6, 2, 1_000_000, 100_000_000);
            vip.vip = true;
            vip.ableCoupon = false;
            addProduct("Lancar 14", 1, 7.0, 14, 1, 100_000, 10_000_000).remain = 0;
        }

        public Product addProduct(String name, int category, double rate, int period, int periodUnit, double baseAmount, double total) {
            Product product = new Product(products.size() + 1, name, category, rate, period, periodUnit, baseAmount, total);
            products.add(product);
            return product;
        }

        public Product product(long id) {
            for (Product p : products) {
                if (p.id == id) {
                    return p;
                }
            }
            return null;
        }
    }

    private final BackendServer server;
    private final Data data;

    private P2pEndpoints(BackendServer server) {
        this.server = server;
        this.data = server.state.part(Data.class, Data::new);
    }

    static void register(BackendServer server) {
        P2pEndpoints e = new P2pEndpoints(server);
        server.get("api/app/biz/product/p2p/getProductCategoryList", e::categories);      // P2pApi.getProductCategories
        server.get("api/app/activity/activity/list/version/app", e::activityBanners);    // P2pApi.getActivityBanners
        server.get("api/app/biz/product/p2p/list", e::productList);                      // P2pApi.getP2pProductList
        server.get("api/app/biz/product/p2p/continue/list", e::continueList);            // P2pApi.getContinueP2pProductList
        server.get("api/app/biz/product/p2p/getListByCouponId", e::couponList);          // P2pApi.getProductListByCoupon
        server.get("api/app/product/getEntrance", e::entrance);                          // P2pApi.getEntrance
        server.get("api/app/tips/repayment/rate", e::repaymentRate);                     // P2pApi.getRepaymentRate
        server.get("api/app/product/template/getProductId", e::productOfTemplate);       // ProductIdApi.getProductId
        server.get("api/app/product/template/queryContinueList", e::reinvestChoices);    // P2pApi.getContinueProductList
        server.get("api/app/biz/product/p2p/detail", e::productDetail);                  // PurchaseApi.getProductDetail
        server.get("api/app/biz/product/p2p/investor/list", e::investors);               // PurchaseApi.getInvesterDetails
        server.get("api/app/biz/product/p2p/borrower/select/status", e::borrowerStatus); // PurchaseApi.getOrderItem
        server.get("api/app/biz/product/p2p/expected", e::expected);                   // PurchaseApi.getFundExpected
        server.get("api/app/biz/product/p2p/expected/income", e::expectedIncome);      // PurchaseApi.getExpectedFund
        server.get("api/app/biz/product/p2p/borrower/mandatory/list", e::mandatoryBorrowers); // PurchaseApi.getMandatoryList
        server.get("api/app/biz/product/p2p/borrower/select/tips", e::chooseAll);        // PurchaseApi.getSelectTips
        server.get("api/app/biz/product/p2p/borrower/tips", e::chooseLoan);              // PurchaseApi.getBorrowerTips
        server.get("api/app/biz/topup/bank/list", e::topUpBanks);                        // PurchaseApi.getTopUpBanks
        server.get("api/app/biz/topup/bank/quick/list", e::topUpBanks);                  // PurchaseApi.getTopUpBankList (BankListActivity)
        server.get("api/app/biz/order/p2p/notice/status", e::orderCheck);                // PurchaseApi.getOrderStatus
        server.post("api/app/biz/order/p2p/create", e::createOrder);                     // PurchaseApi.createOrder
        // Reinvesting a matured order (the continue page)
        server.post("api/app/biz/order/p2p/continue/pay/retry", e::continuePay);         // PurchaseApi.retryContinuePay
    }

    private Object categories(ApiRequest request) {
        return data.categories;
    }

    /** P2pBannerBean: the banners of kind modelType on page appPosition, with absolute image URLs. */
    private Object activityBanners(ApiRequest request) {
        List<Map<String, Object>> content = new ArrayList<>();
        for (Map<String, Object> banner : server.state.banners(request.require("modelType"), request.param("appPosition"))) {
            Map<String, Object> copy = new LinkedHashMap<>(banner);
            copy.put("bannerUrl", server.url((String) banner.get("bannerUrl")));
            content.add(copy);
        }
        return obj("content", content, "totalSize", content.size());
    }

    /** P2pProductListBean of one page (the whole list): products on sale first, sold out ones after. */
    private static Map<String, Object> page(List<Product> products) {
        List<Map<String, Object>> content = new ArrayList<>();
        for (int pass = 0; pass < 2; pass++) {
            for (Product p : products) {
                if ((p.status() == SOLD_OUT) == (pass == 1)) {
                    content.add(p.json());
                }
            }
        }
        return obj("content", content, "nextPage", null, "total", content.size());
    }

    /** The products of category productCategory; category 0 is every product. */
    private List<Product> inCategory(ApiRequest request) {
        int category = request.intParam("productCategory", 0);
        List<Product> found = new ArrayList<>();
        for (Product p : data.products) {
            if (category == 0 || p.category == category) {
                found.add(p);
            }
        }
        return found;
    }

    private Object productList(ApiRequest request) {
        return page(inCategory(request));
    }

    /** The products of the category that money of a matured order may be reinvested in (on sale, taking reinvesting). */
    private Object continueList(ApiRequest request) {
        List<Product> found = new ArrayList<>();
        for (Product p : inCategory(request)) {
            if (p.continueRate > 0 && p.status() == ON_SALE) {
                found.add(p);
            }
        }
        return page(found);
    }

    /**
     * The products on sale that the user's P2P coupon couponId (of {@link CouponEndpoints.Coupons}) may be used on: those
     * that take coupons and still have the coupon's minimum order to lend; an unknown or unusable coupon is refused.
     */
    private Object couponList(ApiRequest request) {
        CouponEndpoints.Coupon coupon = CouponEndpoints.usable(server.state, request.user().uid,
                request.require("couponId"), CouponEndpoints.P2P);
        List<Product> found = new ArrayList<>();
        for (Product p : data.products) {
            if (p.ableCoupon && p.status() == ON_SALE && p.remain >= coupon.minAmount) {
                found.add(p);
            }
        }
        return page(found);
    }

    /** BatchEnterBean: the notes above the list; no start-sale tips when reinvesting (isContinue=1). */
    private Object entrance(ApiRequest request) {
        boolean continuing = "1".equals(request.param("isContinue"));
        State.User user = request.userOrNull();
        return obj("startSaleTips", continuing ? null : data.startSaleTips,
                "isShowVipTips", user != null, "vipTitle", "VIP products",
                "vipContent", "Members get a higher rate on VIP products",
                "vipUrl", server.managementUrl() + "v2/vip", "repaymentRate", data.repaymentRate);
    }

    private Object repaymentRate(ApiRequest request) {
        return data.repaymentRate;
    }

    /**
     * SelectProductBean of each product that the user's held order orderId (of {@link OrderEndpoints.Orders}) may
     * continue into: the income of its principal at the product's rate (firstIncome) and with the reinvest bonus
     * (continueIncome); an unknown order is refused.
     */
    private Object reinvestChoices(ApiRequest request) {
        double amount;
        try {
            amount = server.state.part(OrderEndpoints.Orders.class, OrderEndpoints.Orders::new)
                    .holding(request.user().uid, Long.parseLong(request.require("orderId"))).principal;
        } catch (NumberFormatException e) {
            throw new ApiError("SYSTEM.0002", "Not a number: orderId");
        }
        List<Map<String, Object>> choices = new ArrayList<>();
        for (Product p : data.products) {
            if (p.continueRate > 0 && p.status() == ON_SALE) {
                choices.add(choice(p, amount));
            }
        }
        return choices;
    }

    /** SelectProductBean (and RecommendTemplateBean) of product p for reinvesting amount. */
    private static Map<String, Object> choice(Product p, double amount) {
        double first = p.interest(amount);
        double bonus = p.interest(amount, p.continueRate);
        return obj("id", p.id, "name", p.name, "rate", p.rate, "addRate", p.continueRate,
                "period", p.period, "periodUnit", p.periodUnit, "firstIncome", first,
                "continueIncome", first + bonus, "isMember", p.vip ? 1 : 0, "isContinueRecommend", p.top ? 1 : 0,
                "salePointList", new ArrayList<>());
    }

    /** The choice of the recommended (top) product on sale that takes reinvesting, for continuing amount; or null. */
    static Map<String, Object> recommended(State state, double amount) {
        for (Product p : state.part(Data.class, Data::new).products) {
            if (p.top && p.continueRate > 0 && p.status() == ON_SALE) {
                return choice(p, amount);
            }
        }
        return null;
    }

    private Product product(ApiRequest request, String name) {
        Product product;
        try {
            product = data.product(Long.parseLong(request.require(name)));
        } catch (NumberFormatException e) {
            throw new ApiError("SYSTEM.0002", "Not a number: " + name);
        }
        if (product == null) {
            throw new ApiError("PRODUCT.0001", "The product does not exist");
        }
        return product;
    }

    /** A product template stands for the newest product of its category that is on sale. */
    private Object productOfTemplate(ApiRequest request) {
        int category = request.intParam("templateId", 0);
        for (int i = data.products.size() - 1; i >= 0; i--) {
            Product p = data.products.get(i);
            if (p.category == category && p.status() == ON_SALE) {
                return obj("productId", String.valueOf(p.id));
            }
        }
        throw new ApiError("PRODUCT.0002", "No product of this template is on sale");
    }

    /** ProductDetailBean of product id; with a coupon (couponId) that the product takes no coupons for, refused. */
    private Object productDetail(ApiRequest request) {
        Product product = product(request, "id");
        String couponId = request.param("couponId");
        if (couponId != null && !product.ableCoupon) {
            throw new ApiError("COUPON.0002", "Coupons can't be used on this product");
        }
        return product.detail();
    }

    /** BorrowerSelectStatus: whether the user has chosen the borrowers of the product already. */
    private Object borrowerStatus(ApiRequest request) {
        State.User user = request.user();
        Product product = product(request, "productId");
        return obj("hasSelectInfo", data.borrowersChosen.contains(user.uid + "/" + product.id));
    }

    /** FundExpectedData of lending amount in product productId; an amount the product can't take is refused. */
    private Object expected(ApiRequest request) {
        request.user();
        Product product = product(request, "productId");
        double amount;
        try {
            amount = Double.parseDouble(request.require("amount"));
        } catch (NumberFormatException e) {
            throw new ApiError("SYSTEM.0002", "Not a number: amount");
        }
        product.checkAmount(amount);
        data.lending.put(request.user().uid + "/" + product.id, amount);
        return expectation(product, amount, 0, 0);
    }

    /**
     * FundExpectedData of the invest and continue pages: what amount (or the principal of the matured order orderId)
     * earns in product productId, with the reinvest bonus when continuing (origin 2), and what the user's coupon
     * couponId adds (couponIncome: a cash coupon its discount, a rate coupon its rate over the period).
     */
    private Object expectedIncome(ApiRequest request) {
        State.User user = request.user();
        Product product = product(request, "productId");
        String orderId = request.param("orderId");
        double amount = orderId != null ? matured(user, orderId).principal : Double.parseDouble(request.require("amount"));
        CouponEndpoints.Coupon coupon = CouponEndpoints.usable(server.state, user.uid, request.param("couponId"),
                CouponEndpoints.P2P);
        double couponIncome = CouponEndpoints.Coupon.cash(coupon)
                + product.interest(amount, CouponEndpoints.Coupon.rate(coupon));
        double bonus = "2".equals(request.param("origin")) ? product.continueRate : 0;
        return expectation(product, amount, product.interest(amount, bonus), couponIncome);
    }

    /** FundExpectedData of amount lent in the product from now on, earning its interest and extra and couponIncome. */
    private static Map<String, Object> expectation(Product product, double amount, double extra, double couponIncome) {
        double income = product.interest(amount) + extra;
        long start = System.currentTimeMillis();
        return obj("fundAmount", amount, "fundAmountLabel", "Lent", "totalIncome", income, "couponIncome", couponIncome,
                "totalBack", amount + income + couponIncome, "totalBackLabel", "Paid back", "startTime", start,
                "endTime", start + product.days() * 86_400_000L);
    }

    /** The ids of the loans that the amount the user asked to lend in the product (the last quote) is given to. */
    private List<Long> loans(State.User user, Product product) {
        Double amount = data.lending.get(user.uid + "/" + product.id);
        if (amount == null) throw new ApiError("ASSET.SELECT.1001", "Enter the amount to lend first");
        List<Long> ids = new ArrayList<>();
        for (int i = 1; i <= Math.round(amount / product.baseAmount); i++) {
            ids.add(product.id * 1000 + i);
        }
        return ids;
    }

    /**
     * BorrowerListMandatoryBean: the borrowers' loans that the amount the user asked to lend (the last quote) is
     * given to, one loan of the product's base amount each, chosen unless the user left it out.
     */
    private Object mandatoryBorrowers(ApiRequest request) {
        State.User user = request.user();
        Product product = product(request, "productId");
        java.util.Set<Long> out = data.leftOut.getOrDefault(user.uid + "/" + product.id, new java.util.HashSet<>());
        List<Object> loans = new ArrayList<>();
        for (long id : loans(user, product)) {
            loans.add(obj("id", id, "orderId", "L" + id, "userName", "Borrower " + (id % 1000),
                    "amount", product.baseAmount, "amountDesc", String.valueOf((long) product.baseAmount),
                    "categoryDesc", "Working capital", "creditScoreDesc", "A", "periodDesc", product.period
                            + (product.periodUnit == 2 ? " months" : " days"), "chooseStatus", out.contains(id) ? 0 : 1));
        }
        double amount = data.lending.get(user.uid + "/" + product.id);
        return obj("content", loans, "investAmount", amount, "investAmountDesc", String.valueOf((long) amount),
                "tipsInfo", "", "chooseStats", chosen(user, product), "nextPage", null);
    }

    /** BorrowerSelectTipsBean: how many of the loans are chosen, and their amount. */
    private Map<String, Object> chosen(State.User user, Product product) {
        java.util.Set<Long> out = data.leftOut.getOrDefault(user.uid + "/" + product.id, new java.util.HashSet<>());
        int count = 0;
        for (long id : loans(user, product)) {
            if (!out.contains(id)) count++;
        }
        double amount = count * product.baseAmount;
        return obj("count", count, "countDesc", String.valueOf(count), "amount", amount,
                "amountDesc", String.valueOf((long) amount));
    }

    /** Chooses every loan of the product's list (type 1) or none (type 0); answers what is chosen. */
    private Object chooseAll(ApiRequest request) {
        State.User user = request.user();
        Product product = product(request, "productId");
        java.util.Set<Long> out = new java.util.HashSet<>();
        if (request.intParam("type", 1) == 0) out.addAll(loans(user, product));
        data.leftOut.put(user.uid + "/" + product.id, out);
        return chosen(user, product);
    }

    /**
     * Chooses one loan (type 1) or leaves it out (type 0); answers what is chosen. The borrower list sends the
     * product as borrowerId and the loan as productId.
     */
    private Object chooseLoan(ApiRequest request) {
        State.User user = request.user();
        Product product = product(request, "borrowerId");
        long loan = Long.parseLong(request.require("productId"));
        if (!loans(user, product).contains(loan)) throw new ApiError("ASSET.SELECT.1002", "No such loan in your list");
        java.util.Set<Long> out = data.leftOut.computeIfAbsent(user.uid + "/" + product.id, k -> new java.util.HashSet<>());
        if (request.intParam("type", 1) == 0) out.add(loan); else out.remove(loan);
        return chosen(user, product);
    }

    /** The banks whose virtual accounts take the payment of an order (TopUpBankBeanNew), by id. */
    private static final String[] BANKS = {"", "Bank Central Asia", "Bank Mandiri", "Bank Negara Indonesia"};

    private Object topUpBanks(ApiRequest request) {
        List<Object> banks = new ArrayList<>();
        for (int id = 1; id < BANKS.length; id++) {
            banks.add(obj("id", id, "name", BANKS[id], "bankCd", "B" + id, "image", "", "payMethodId", 1, "subId", id));
        }
        return banks;
    }

    /**
     * Before the contract is signed: the product still takes the amount (origin 1: a new order), or the principal of
     * the matured order orderId (origin 2: reinvesting it).
     */
    private Object orderCheck(ApiRequest request) {
        State.User user = request.user();
        Product product = product(request, "productId");
        if (product.status() == SOLD_OUT) throw new ApiError("item.3016", "This product is sold out");
        String orderId = request.param("orderId");
        product.checkAmount(orderId != null ? matured(user, orderId).principal : Double.parseDouble(request.require("amount")));
        return null;
    }

    /**
     * OrderItemNew: an order of amount in the product, paid into a virtual account of the chosen bank within 30
     * minutes (an unpaid order of {@link OrderEndpoints.Orders}); the amount is taken from what the product has left.
     * The coupon the invest page sends (couponId) goes with the order once {@link CouponEndpoints#use} takes it.
     */
    private Object createOrder(ApiRequest request) {
        State.User user = request.user();
        Product product = product(request, "productId");
        int bank = request.intParam("bankId", 0);
        if (bank < 1 || bank >= BANKS.length) throw new ApiError("item.3011", "Choose a bank to pay from");
        double amount = Double.parseDouble(request.require("amount"));
        product.checkAmount(amount);
        CouponEndpoints.Coupon coupon = CouponEndpoints.use(server.state, user.uid, request.param("couponId"),
                CouponEndpoints.P2P, amount);
        product.remain -= amount;
        OrderEndpoints.Orders orders = server.state.part(OrderEndpoints.Orders.class, OrderEndpoints.Orders::new);
        long now = System.currentTimeMillis();
        OrderEndpoints.P2pOrder order = orders.addOrder(user.uid, now, product.name, amount, now, 30 * 60 * 1000L);
        order.productId = product.id;
        order.rate = product.rate + product.raiseInterestRate;
        order.periodDays = product.days();
        order.coupon = coupon;
        return obj("orderId", order.id, "payId", order.payId, "bankId", bank, "bankName", BANKS[bank],
                "amount", String.valueOf((long) amount), "bankVacctNo", order.virtualAccount,
                "virtualCode", order.virtualAccount, "description", product.name);
    }

    private Object investors(ApiRequest request) {
        Product product = product(request, "productId");
        return data.investors.getOrDefault(product.id, new ArrayList<>());
    }

    // ---- Reinvesting a matured order (ContinueInvestFragment) ----

    /** The user's fixed-term order orderId, refused unless it has matured. */
    private OrderEndpoints.Holding matured(State.User user, String orderId) {
        OrderEndpoints.Orders orders = server.state.part(OrderEndpoints.Orders.class, OrderEndpoints.Orders::new);
        OrderEndpoints.Holding holding = orders.holding(user.uid, Long.parseLong(orderId));
        if (holding.orderType != OrderEndpoints.FIXED || holding.statusAt(System.currentTimeMillis()) != OrderEndpoints.MATURED) {
            throw new ApiError("item.3023", "Only a matured order can be reinvested");
        }
        return holding;
    }

    /**
     * ContinuePayResult: the user's matured fixed-term order orderId (one of {@link OrderEndpoints.Orders}' holdings)
     * goes, with the payment PIN (MD5, "password"), whole into product productId: the product lends its principal,
     * which earns the product's rate plus its reinvest bonus from now on in a new holding that takes the old one's
     * place; the chosen coupon (couponId) is used on it as on a new order.
     */
    private Object continuePay(ApiRequest request) {
        State.User user = request.user();
        if (user.payPasswordMd5 == null) throw new ApiError("PROFILE.0105", "Set a payment PIN first");
        if (!user.payPasswordMd5.equalsIgnoreCase(request.require("password"))) {
            throw new ApiError("PROFILE.0106", "Wrong payment PIN");
        }
        Product product = product(request, "productId");
        if (product.continueRate <= 0) throw new ApiError("item.3017", "This product takes no reinvesting");
        if (product.status() == SOLD_OUT) throw new ApiError("item.3016", "This product is sold out");
        OrderEndpoints.Orders orders = server.state.part(OrderEndpoints.Orders.class, OrderEndpoints.Orders::new);
        long now = System.currentTimeMillis();
        synchronized (orders) {
            OrderEndpoints.Holding matured = matured(user, request.require("orderId"));
            product.checkAmount(matured.principal);
            CouponEndpoints.Coupon coupon = CouponEndpoints.use(server.state, user.uid, request.param("couponId"),
                    CouponEndpoints.P2P, matured.principal);
            product.remain -= matured.principal;
            orders.holdings.remove(matured);
            OrderEndpoints.Holding next = orders.addHolding(user.uid, product.name, OrderEndpoints.FIXED,
                    matured.principal + CouponEndpoints.Coupon.cash(coupon),
                    product.rate + product.continueRate + CouponEndpoints.Coupon.rate(coupon), product.days(), now);
            double income = Math.floor(next.dailyIncome() * next.periodDays);
            return obj("orderId", next.id, "payId", next.id, "createTime", now, "principal", next.principal,
                    "investmentAmount", next.principal, "amount", next.principal, "totalIncome", 0, "expectIncome", income,
                    "timeOfIncome", now);
        }
    }
}
