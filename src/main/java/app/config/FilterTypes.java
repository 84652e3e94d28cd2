package app.config;

/**
 * The tabs of the order centre's list, sent as the "tab" of api/app/biz/order/normal/list: orders in
 * process and all orders (opened from the portfolio), orders waiting for the fund's payment and the
 * history (opened for one product type).
 */
public final class FilterTypes {

    private FilterTypes() {
    }

    public static final class DEFAULT {
        public static final String processType = "process";
        public static final String allType = "all";
        public static final String payFundType = "payFund";
        public static final String historyType = "history";
    }
}
