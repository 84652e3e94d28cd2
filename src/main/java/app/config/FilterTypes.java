package app.config;

/**
 * The tabs of the order centre's list, sent as the "tab" of api/app/biz/order/normal/list: orders in
 * process and all orders (the centre opened for every product), orders waiting for payment and the
 * history (opened for P2P alone, from its order summary).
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
