package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static backend.BackendServer.obj;

/**
 * Endpoints of the insurance part (app.insurance.api.InsuranceApi): product pages (basic info, features, claim
 * guide, purchase plan, the user's discount and self info), placing an order (ordered/examine[/period]), the order
 * confirmation and its payment by bank transfer (a virtual account), the investment-linked steps (risk appraisal,
 * personal info, cities, banks, earnings calculator) and the user's policies (list, detail, policy document).
 * The catalogue and the orders live in {@link Data} on the server's state.
 */
public final class InsuranceEndpoints {
    /** Code of the answer for a product that is not (or no longer) on sale; the product page shows a blocking dialog. */
    public static final String OFF_SHELF = "INSURE.ERROR.0001";
    /** Time to pay an order after it is placed. */
    static final long PAY_MILLIS = 30 * 60 * 1000L;
    static final int PAGE_SIZE = 10;
    private static final String ID_CARD = "^((1[1-9])|(21)|([37][1-6])|(5[1-4])|(6[1-5])|([8-9][1-2]))[0-9]{2}[0-9]{2}"
            + "(([0-6][0-9])|(7[0-1]))((0[1-9])|(1[0-2]))([0-9]{2})[0-9]{4}$";

    /** One product on sale. type: 110 business, 120 COVID, 130 investment-linked. */
    public static final class Product {
        public final String code;
        public final String name;
        public final int type;
        public double price;
        public double insureAmount;
        /** Premium of each period code, when the buyer picks the period; empty: one flat price. */
        public final Map<Integer, Double> periodPremiums = new LinkedHashMap<>();
        public int buyCountMax = 5;

        public Product(String code, String name, int type, double price, double insureAmount) {
            this.code = code;
            this.name = name;
            this.type = type;
            this.price = price;
            this.insureAmount = insureAmount;
        }
    }

    /** One insurance order, serialised with the names of InsuranceOrderBean. */
    public static final class Order {
        @SerializedName("id")
        public long orderId;
        public String productCode;
        public String productName;
        public int productType;
        public int policyStatus;
        public int insuranceCount;
        public double insurancePremium;
        public double sumInsured;
        public String policyholderName;
        public String recognizeeName;
        public String recognizeeIdentification;
        /** RelationshipWithPolicyholder: code (1 myself, 2 spouse, 3 parent, 4 child) and its text. */
        public Map<String, Object> relationshipWithPolicyholder = obj("code", 1, "text", "Myself");
        public String policyNumber;
        public long createTime;
        public long payEndTime;
        public long expiredMs;
        public Long policyStartTime;
        public Long policyEndTime;
        public String claimInstructionUrl;
        public String vaCode;
        public String bankName;
        transient long uid;
        /** What the steps of an investment-linked purchase sent (submitInfo), or null. */
        transient Map<String, String> linked;
    }

    /** The insurance part's data on the server's state: the catalogue, orders and what the linked steps sent. */
    public static final class Data {
        public final Map<String, Product> products = new LinkedHashMap<>();
        public final Map<Long, Order> orders = new LinkedHashMap<>();
        /** The last fields each user sent through investment/submitInfo, step by step. */
        public final Map<Long, Map<String, String>> linkedInfo = new LinkedHashMap<>();
        public long nextOrderId = 1001;

        public Data() {
            Product accident = new Product("INS-ACC-01", "Personal Accident Protection", 110, 50000, 100000000);
            products.put(accident.code, accident);
            Product covid = new Product("INS-COV-01", "COVID-19 Hospital Cash", 120, 25000, 20000000);
            covid.periodPremiums.put(1, 25000.0);
            covid.periodPremiums.put(2, 60000.0);
            products.put(covid.code, covid);
            Product linked = new Product("INS-LNK-01", "Unit Link Growth", 130, 1000000, 50000000);
            products.put(linked.code, linked);
        }

        /** Adds an order of a user as if it had been placed and reached the given status. */
        public Order addOrder(State.User user, String productCode, int policyStatus) {
            Product product = products.get(productCode);
            Order order = new Order();
            order.orderId = nextOrderId++;
            order.uid = user.uid;
            order.productCode = productCode;
            order.productName = product == null ? productCode : product.name;
            order.productType = product == null ? 110 : product.type;
            order.policyStatus = policyStatus;
            order.insuranceCount = 1;
            order.insurancePremium = product == null ? 0 : product.price;
            order.sumInsured = product == null ? 0 : product.insureAmount;
            order.createTime = System.currentTimeMillis();
            order.payEndTime = order.createTime + PAY_MILLIS;
            orders.put(order.orderId, order);
            return order;
        }

        /** The user's orders, newest first. */
        public List<Order> ordersOf(long uid) {
            List<Order> list = new ArrayList<>();
            for (Order order : orders.values()) {
                if (order.uid == uid) {
                    list.add(0, order);
                }
            }
            return list;
        }
    }

    private final BackendServer server;
    private final State state;

    private InsuranceEndpoints(BackendServer server) {
        this.server = server;
        this.state = server.state;
    }

    static void register(BackendServer server) {
        InsuranceEndpoints e = new InsuranceEndpoints(server);
        String product = "api/app/biz/product/insure/";
        String order = "api/app/biz/order/insure/";
        server.get(product + "baseDetail", e::baseDetail);
        server.get(product + "featuresDetail", e::features);
        server.get(product + "claimInstructionDetail", e::claimInstructions);
        server.get(product + "claimPageInstructionDetail", e::claimPageInstructions);
        server.get(product + "insureDetail", e::insureDetail);
        server.get(product + "illustrationDetail", e::illustration);
        server.get(order + "detail/status", e::discountInfo);
        server.post(order + "ordered/examine", e::placeOrder);
        server.post(order + "ordered/examine/period", e::placeOrder);
        server.get(order + "ordered/detail", e::confirmDetail);
        server.post(order + "ordered/payment", e::payment);
        server.get(order + "ordered/progress", e::progress);
        server.get(order + "order/list", e::orderList);
        server.get(order + "order/detail", e::orderDetail);
        server.get(order + "order/policyUrl", e::policyUrl);
        server.get(order + "investment/getRiskAppraisalInfo", e::riskAppraisal);
        server.post(order + "investment/submitInfo", e::submitInfo);
        server.get(order + "investment/getSubmitPersonalInfo", e::personalInfo);
        server.get(order + "investment/cityInfoList", e::cities);
        server.get(order + "investment/bankInfoList", e::banks);
        server.get(order + "investment/getUploadImageInfo", e::uploadImageInfo);
        server.get(order + "investment/expectedReturnInfo", e::expectedReturn);
        server.post(order + "investment/calculateEarnings", e::calculateEarnings);
        // the product pages' pictures: a plain placeholder of its own colour for each name
        server.get("api/app/insurance/image",
                r -> BackendServer.png(Png.solid(360, 200, 0x0F766E + (r.param("name").hashCode() & 0x3F3F3F))));
    }

    private Data data() {
        return state.part(Data.class, Data::new);
    }

    private Product product(ApiRequest request) {
        Product product = data().products.get(request.param("productCode"));
        if (product == null) {
            throw new ApiError(OFF_SHELF, "This product is no longer on sale");
        }
        return product;
    }

    private Order ownOrder(ApiRequest request, String idName) {
        State.User user = request.user();
        Order order;
        try {
            order = data().orders.get(Long.parseLong(request.require(idName)));
        } catch (NumberFormatException e) {
            order = null;
        }
        if (order == null || order.uid != user.uid) {
            throw new ApiError("INSURE.ERROR.0002", "No such order");
        }
        return order;
    }

    // ---- product page

    /** InsuranceProductBasicInfoBean: duties and the safeguard plan, from the product's sum insured. */
    private Object baseDetail(ApiRequest request) {
        Product p = product(request);
        return obj("productCode", p.code, "productName", p.name, "bizType", p.type, "productType", p.type,
                "detailImageUrl", server.url("api/app/insurance/image?name=" + p.code),
                "insureDutyJson", Arrays.asList(
                        obj("content", "Accidental death", "insureAmount", String.valueOf((long) p.insureAmount),
                                "orderIndex", "1", "remark", ""),
                        obj("content", "Permanent disability", "insureAmount",
                                String.valueOf((long) (p.insureAmount / 2)), "orderIndex", "2", "remark", "")),
                "safeguardPlanInfo", Arrays.asList(obj("title", "Medical costs", "content", "Up to the sum insured",
                        "orderIndex", 3)),
                "traitInfo", Arrays.asList(obj("content", "Claims paid within 7 days", "orderIndex", 1)),
                "noteInfo", "Cover starts on the chosen effective date.");
    }

    /** InsuranceProductFeatureBean. */
    private Object features(ApiRequest request) {
        Product p = product(request);
        return obj("feature", Arrays.asList(obj("imageUrl", server.url("api/app/insurance/image?name=" + p.code + "-f1"))));
    }

    /** InsuranceClaimDescribeBean of a product. */
    private Object claimInstructions(ApiRequest request) {
        return claimGuide(product(request));
    }

    /** The claim guide of an order's product (the policy screens pass the order's product code or the order id). */
    private Object claimPageInstructions(ApiRequest request) {
        Product p = data().products.get(request.param("productCode"));
        if (p == null) {
            Order order = ownOrder(request, "productCode");
            p = data().products.get(order.productCode);
        }
        if (p == null) {
            throw new ApiError(OFF_SHELF, "This product is no longer on sale");
        }
        return claimGuide(p);
    }

    private static Object claimGuide(Product p) {
        return obj("claimInstruction", Arrays.asList(
                        obj("title", "Report", "content", "Report the claim of " + p.name + " within 30 days", "orderIndex", 1),
                        obj("title", "Documents", "content", "Send the policy number and the receipts", "orderIndex", 2),
                        obj("title", "Payment", "content", "The benefit is paid to your bank account", "orderIndex", 3)),
                "question", Arrays.asList(obj("question", "Who can claim?", "answer", "The insured or the beneficiary",
                        "orderIndex", 1)));
    }

    /** InsurancePurchaseDetailsBean: price, sum insured, periods and sell rules of the product. */
    private Object insureDetail(ApiRequest request) {
        Product p = product(request);
        List<Object> periods = new ArrayList<>();
        int order = 0;
        for (Map.Entry<Integer, Double> e : p.periodPremiums.entrySet()) {
            periods.add(obj("periodCode", e.getKey(), "insurancePremium", e.getValue(), "insurePeriod", e.getKey(),
                    "insurePeriodUnit", 2, "insurePeriodInfo", e.getKey() + " month(s)", "order", order++));
        }
        return obj("bizType", p.type, "productType", p.type, "price", p.price, "insureAmount", p.insureAmount,
                "insurePeriodInfo", "1 year", "paymentMethod", "Bank transfer", "buttonInfo", "Buy now",
                "periodSelectable", !periods.isEmpty(), "periodRules", periods,
                "sellRuleJson", obj("ageMin", 18, "ageMax", 65, "buyCountMin", 1, "buyCountMax", p.buyCountMax,
                        "otherAgeLimit", new ArrayList<>()),
                "relationList", Arrays.asList(obj("code", 1, "formatDesc", RELATIONS[0]), obj("code", 2, "formatDesc", RELATIONS[1]),
                        obj("code", 3, "formatDesc", RELATIONS[2]), obj("code", 4, "formatDesc", RELATIONS[3])));
    }

    /** InsuranceUserDiscountInfoBean: the logged-in user's details (verified when a full name is known). */
    private Object discountInfo(ApiRequest request) {
        State.User user = request.user();
        Product p = product(request);
        return obj("discount", 100, "requestId", p.code + "-" + user.uid + "-" + System.nanoTime(),
                "ruleInfo", obj("ageMin", 18, "ageMax", 65, "buyCountMin", 1, "buyCountMax", p.buyCountMax,
                        "otherAgeLimit", new ArrayList<>()),
                "selfInfo", obj("name", user.fullName, "identification", null, "phoneNumber", user.phone,
                        "isVerified", false));
    }

    // ---- placing and paying an order

    /**
     * InsuranceOrderPostResultBean. Checks the names and ID numbers as the app does, the count against the
     * product's limit and the period code; the premium is computed here from the product's price.
     */
    private Object placeOrder(ApiRequest request) {
        State.User user = request.user();
        Product p = product(request);
        String holder = request.require("policyholderName").trim();
        String insured = request.require("recognizeeName").trim();
        String insuredId = request.require("recognizeeIdentification");
        String holderId = request.param("policyholderIdentification");
        if (holder.isEmpty() || insured.isEmpty()) {
            throw new ApiError("INSURE.ERROR.0003", "Names are required");
        }
        if (!insuredId.matches(ID_CARD) || (holderId != null && !holderId.isEmpty() && !holderId.matches(ID_CARD))) {
            throw new ApiError("INSURE.ERROR.0004", "The identification number is not valid");
        }
        int count = request.intParam("insuranceCount", 1);
        if (count < 1 || count > p.buyCountMax) {
            throw new ApiError("INSURE.ERROR.0005", "You can buy 1 to " + p.buyCountMax + " policies");
        }
        double premium = p.price;
        boolean byPeriod = request.path.endsWith("/period");
        if (byPeriod) {
            Double periodPremium = p.periodPremiums.get(request.intParam("periodCode", Integer.MIN_VALUE));
            if (periodPremium == null) {
                throw new ApiError("INSURE.ERROR.0006", "Choose an insurance period");
            }
            premium = periodPremium;
        }
        Order order = data().addOrder(user, p.code, 201);
        order.insuranceCount = count;
        order.insurancePremium = premium * count;
        order.sumInsured = p.insureAmount * count;
        order.policyholderName = holder;
        order.recognizeeName = insured;
        order.recognizeeIdentification = insuredId;
        int relation = request.intParam("relationshipWithPolicyholder", 1);
        order.relationshipWithPolicyholder = obj("code", relation, "text", RELATIONS[Math.max(0, Math.min(relation, 4) - 1)]);
        order.expiredMs = PAY_MILLIS;
        return obj("insureOrderId", order.orderId, "productCode", p.code, "proposalNo", "P" + order.orderId,
                "insurancePremium", (long) order.insurancePremium, "sumInsured", (long) order.sumInsured);
    }

    private static final String[] RELATIONS = {"Myself", "Spouse", "Parent", "Child"};

    private static final List<Object> BANKS = Arrays.asList(
            obj("bankId", "BCA", "channelCode", "BCA", "channelName", "Bank BCA", "image", "", "paymentMethodId", "VA-BCA",
                    "subId", "1"),
            obj("bankId", "BNI", "channelCode", "BNI", "channelName", "Bank BNI", "image", "", "paymentMethodId", "VA-BNI",
                    "subId", "2"));

    /** InsuranceOrderInformationConfirmBean of an order awaiting payment. */
    private Object confirmDetail(ApiRequest request) {
        Order o = ownOrder(request, "id");
        Product p = data().products.get(o.productCode);
        Map<String, Object> bean = obj("id", o.orderId, "productCode", o.productCode, "productName", o.productName,
                "productType", o.productType, "insuranceCount", o.insuranceCount, "insurancePremium", o.insurancePremium,
                "price", p == null ? o.insurancePremium : p.price, "recognizeeName", o.recognizeeName,
                "recognizeeIdentification", o.recognizeeIdentification, "recognizeeIdentificationType", 1,
                "fileList", new ArrayList<>(),
                "disbursementChannel", obj("bank", obj("channelType", 1, "bankList", BANKS, "defaultBank", BANKS.get(0))));
        if (o.linked != null) { // an investment-linked policy: the investment and the payout account of its steps
            for (String name : new String[]{"investAmount", "investPeriod", "investPeriodUnit", "rate", "expectIncome",
                    "securityPayments", "interestDrawMethod", "bankId", "bankAccountNo", "bankAccountName"}) {
                bean.put(name, o.linked.get(name));
            }
            for (Object bank : (List<?>) ((Map<?, ?>) banks(request)).get("list")) {
                if (((Map<?, ?>) bank).get("code").equals(o.linked.get("bankId"))) {
                    bean.put("bankName", ((Map<?, ?>) bank).get("formatDesc"));
                }
            }
        }
        return bean;
    }

    /** InsurancePayResultBean: the order gets a virtual account at the chosen bank, to be paid before it expires. */
    private Object payment(ApiRequest request) {
        Order o = ownOrder(request, "orderId");
        if (o.policyStatus != 201 && o.policyStatus != 202) {
            throw new ApiError("INSURE.ERROR.0007", "This order can no longer be paid");
        }
        if (System.currentTimeMillis() > o.payEndTime) {
            o.policyStatus = 203;
            throw new ApiError("INSURE.ERROR.0008", "The time to pay this order has run out");
        }
        String method = request.require("paymentMethodId");
        String bank = null;
        for (Object b : BANKS) {
            Map<?, ?> map = (Map<?, ?>) b;
            if (method.equals(map.get("paymentMethodId"))) {
                bank = (String) map.get("channelName");
            }
        }
        if (bank == null) {
            throw new ApiError("INSURE.ERROR.0009", "This bank is not available");
        }
        o.policyStatus = 202;
        o.bankName = bank;
        o.vaCode = String.format("8808%012d", o.orderId);
        return obj("orderId", o.orderId, "result", true);
    }

    /** InsuranceUnpaidOrderDetailsBean: what to transfer where, and the time left. */
    private Object progress(ApiRequest request) {
        Order o = ownOrder(request, "id");
        return obj("insuredDetail", obj("createTime", o.createTime, "insurancePremium", (long) o.insurancePremium,
                        "productName", o.productName, "productType", o.productType, "rate", 0, "recognizeeName", o.recognizeeName),
                "paymentDetail", obj("bankName", o.bankName, "bankCode", o.bankName, "vacode", o.vaCode,
                        "expiredMs", Math.max(0, o.payEndTime - System.currentTimeMillis()), "image", ""),
                "bankExplains", new ArrayList<>());
    }

    // ---- the user's policies

    /** The statuses of each tab of the policy list: 1 to be paid, 2 in force, 3 ended; 0 all. */
    static boolean inTab(int status, int orderType) {
        switch (orderType) {
            case 1:
                return status == 201 || status == 202;
            case 2:
                return status == 101 || status == 204 || status == 303 || status == 304 || status == 80000;
            case 3:
                return !inTab(status, 1) && !inTab(status, 2);
            default:
                return true;
        }
    }

    /** InsuranceOrderListWrap: one page of the tab's orders; nextPage is the index of the next one. */
    private Object orderList(ApiRequest request) {
        State.User user = request.user();
        int orderType = request.intParam("orderType", 0);
        int from = request.intParam("page", 0);
        long now = System.currentTimeMillis();
        List<Order> list = new ArrayList<>();
        for (Order o : data().ordersOf(user.uid)) {
            if ((o.policyStatus == 201 || o.policyStatus == 202) && now > o.payEndTime) {
                o.policyStatus = 203;
            }
            o.expiredMs = Math.max(0, o.payEndTime - now);
            if (inTab(o.policyStatus, orderType)) {
                list.add(o);
            }
        }
        int to = Math.min(list.size(), from + PAGE_SIZE);
        List<Order> page = from < to ? list.subList(from, to) : new ArrayList<>();
        return obj("content", page, "nextPage", to < list.size() ? String.valueOf(to) : null, "total", list.size(),
                "canBuy", true);
    }

    /** InsuranceOrderBean of one of the user's orders. */
    private Object orderDetail(ApiRequest request) {
        Order o = ownOrder(request, "id");
        o.claimInstructionUrl = server.managementUrl() + "insurance/claim?productCode=" + o.productCode;
        return o;
    }

    /** PolicyUrlBean: the policy document, only once the policy is issued. */
    private Object policyUrl(ApiRequest request) {
        Order o = ownOrder(request, "id");
        if (!inTab(o.policyStatus, 2) && o.policyStatus != 305 && o.policyStatus != 306) {
            throw new ApiError("INSURE.ERROR.0010", "The policy has not been issued yet");
        }
        return obj("policyUrl", server.managementUrl() + "insurance/policy?id=" + o.orderId);
    }

    // ---- investment-linked steps

    /** InsuranceRiskAppraisalBean: the answers the user gave last time (none at first). */
    private Object riskAppraisal(ApiRequest request) {
        State.User user = request.user();
        Map<String, String> info = data().linkedInfo.get(user.uid);
        List<Object> answers = new ArrayList<>();
        if (info != null && info.get("qaListStr") != null) {
            JsonArray array = new Gson().fromJson(info.get("qaListStr"), JsonArray.class);
            for (JsonElement e : array) {
                answers.add(obj("questionId", e.getAsJsonObject().get("questionId").getAsInt(),
                        "answer", e.getAsJsonObject().get("answer").getAsString()));
            }
        }
        return obj("list", answers);
    }

    /**
     * One step of the linked purchase: step 2 carries the risk answers (qaListStr), the other steps the
     * personal, ID and bank fields. Each is kept for the user; the answer echoes the step, and the bank step's
     * (step 5, the last) names the order it places (InsuranceStepOrderBean).
     */
    private Object submitInfo(ApiRequest request) {
        State.User user = request.user();
        int step = request.intParam("step", -1);
        if (step < 1) {
            throw new ApiError("INVESTMENT.002", "Unknown step");
        }
        if (step == 2) {
            String qa = request.require("qaListStr");
            JsonArray array;
            try {
                array = new Gson().fromJson(qa, JsonArray.class);
            } catch (RuntimeException e) {
                array = null;
            }
            if (array == null || array.size() == 0) {
                throw new ApiError("INVESTMENT.001", "Answer every question");
            }
        }
        Map<String, String> info = data().linkedInfo.computeIfAbsent(user.uid, k -> new LinkedHashMap<>());
        for (String name : STEP_FIELDS) {
            if (request.param(name) != null) {
                info.put(name, request.param(name));
            }
        }
        if (step < 5) {
            return obj("step", step);
        }
        // The bank step is the last: the policy, with what the earlier steps sent, waits for confirmation and payment.
        Product p = data().products.get(info.get("productCode"));
        if (p == null) {
            throw new ApiError("INVESTMENT.001", "Choose the product again");
        }
        Order order = data().addOrder(user, p.code, 201);
        try {
            order.insurancePremium = Double.parseDouble(info.get("insurancePremium"));
        } catch (RuntimeException e) {
            order.insurancePremium = p.price;
        }
        order.policyholderName = info.get("name");
        order.recognizeeName = info.get("name");
        order.recognizeeIdentification = info.get("idNo");
        order.expiredMs = PAY_MILLIS;
        order.linked = new LinkedHashMap<>(info);
        return obj("step", step, "orderId", order.orderId);
    }

    /** The fields that the steps of the linked purchase send. */
    private static final String[] STEP_FIELDS = {"step", "qaListStr", "productCode", "productType", "thirdPartyCode",
            "investAmount", "investPeriod", "investPeriodUnit", "insurancePremium", "securityPayments", "expectIncome",
            "rate", "name", "idNo", "email", "maritalStatus", "job", "address", "provinceId", "cityId", "postalCode",
            "imageListStr", "bankId", "bankAccountName", "bankAccountNo", "beneficiaryType", "interestDrawMethod"};

    /**
     * InsuranceValidateBean: what the user already gave in earlier steps, with the choices of job and region (the
     * cities of the province chosen before). A verified identity (kycComplete) gives the name and ID number.
     */
    private Object personalInfo(ApiRequest request) {
        State.User user = request.user();
        Map<String, String> info = data().linkedInfo.getOrDefault(user.uid, new LinkedHashMap<>());
        Map<String, Object> bean = new LinkedHashMap<>(info);
        Map<String, String> identity = state.part(HostState.class, HostState::new).verified(user.uid);
        if (identity != null) {
            bean.put("name", identity.get(String.valueOf(HostEndpoints.ENTRY_NAME)));
            bean.put("idNo", identity.get(String.valueOf(HostEndpoints.ENTRY_NIK)));
        }
        bean.putIfAbsent("name", user.fullName);
        bean.put("phoneNumber", user.phone);
        bean.put("kycComplete", identity != null);
        List<Object> jobs = new ArrayList<>();
        for (int i = 0; i < HostEndpoints.JOBS.length; i++) {
            jobs.add(obj("code", String.valueOf(i + 1), "formatDesc", HostEndpoints.JOBS[i]));
        }
        bean.put("jobOptionList", jobs);
        bean.put("provinceOptionList", places(null));
        String province = info.get("provinceId");
        bean.put("cityOptionList", province == null || province.isEmpty() ? new ArrayList<>() : places(province));
        return bean;
    }

    private static final String[][] PROVINCES = {
            {"31", "DKI Jakarta", "3171:Jakarta Selatan", "3172:Jakarta Timur"},
            {"32", "Jawa Barat", "3273:Bandung", "3271:Bogor"}};

    /** InsuranceResponseCityBean: the provinces, or the cities of one province. */
    private Object cities(ApiRequest request) {
        return obj("list", places(request.param("provinceId")));
    }

    /** The provinces (province null or empty), or the cities of the province. */
    private static List<Object> places(String province) {
        List<Object> list = new ArrayList<>();
        for (String[] p : PROVINCES) {
            if (province == null || province.isEmpty()) {
                list.add(obj("code", p[0], "formatDesc", p[1]));
            } else if (province.equals(p[0])) {
                for (int i = 2; i < p.length; i++) {
                    String[] city = p[i].split(":");
                    list.add(obj("code", city[0], "formatDesc", city[1]));
                }
            }
        }
        return list;
    }

    /** InsuranceBankBean: banks a linked policy can pay out to. */
    private Object banks(ApiRequest request) {
        return obj("list", Arrays.asList(obj("code", "BCA", "formatDesc", "Bank BCA"), obj("code", "BNI", "formatDesc", "Bank BNI")));
    }

    /** UploadImageInfoBean: the ID photos the user has uploaded (none until the upload step). */
    private Object uploadImageInfo(ApiRequest request) {
        request.user();
        return obj("imageList", new ArrayList<>());
    }

    /** LinkedInsuranceExpectedInfoBean: the limits and the default plan of the linked product. */
    private Object expectedReturn(ApiRequest request) {
        long amount = 1000000;
        return obj("rate", RATE * 100, "minAmount", 1000000, "maxAmount", 100000000, "investAmount", amount,
                "addInvestAmount", 1000000, "investPeriod", 5, "investPeriodUnit", 2, "investPeriodList", Arrays.asList(5, 10, 15),
                "insurancePremium", amount, "securityPayments", amount / 10, "expectIncome", expected(amount, 5) - amount);
    }

    private static final double RATE = 0.085;

    private static long expected(double amount, int years) {
        return Math.round(amount * Math.pow(1 + RATE, years));
    }

    private Object illustration(ApiRequest request) {
        Product p = product(request);
        return obj("illustration", Arrays.asList(obj("imageUrl", server.url("api/app/insurance/image?name=" + p.code + "-i1"),
                "orderIndex", 1)));
    }

    /** LInkedInsuranceCalculateExpectBean: the amount grown at 8.5% a year over the period in years. */
    private Object calculateEarnings(ApiRequest request) {
        double amount;
        try {
            amount = Double.parseDouble(request.require("investAmount"));
        } catch (NumberFormatException e) {
            throw new ApiError("INVESTMENT.003", "Enter an amount");
        }
        int years = request.intParam("investPeriod", 1);
        if (amount <= 0 || years < 1) {
            throw new ApiError("INVESTMENT.003", "Enter an amount and a period");
        }
        return obj("expectIncome", expected(amount, years) - Math.round(amount), "rate", RATE * 100,
                "insurancePremium", Math.round(amount), "securityPayments", Math.round(amount / 10));
    }
}
