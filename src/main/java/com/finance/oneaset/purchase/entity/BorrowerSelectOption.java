/*
 * Groups the choices for a borrower selection view. It holds option groups, each with a title, an
 * int type and a list of coded items, plus quick-input amounts that each carry display text.
 */
package com.finance.oneaset.purchase.entity;

import java.util.ArrayList;

/**
 * 选标 view 的选项
 */
public class BorrowerSelectOption {
    private ArrayList<OptionBean> optionList;
    private ArrayList<QuickInputAmountBean> quickInputAmountList;

    private static class QuickInputAmountBean {
        public String desc;
        public double amount;
    }

    private static class OptionBean {
        public String title;
        public int type;
        public ArrayList<OptionItemBean> itemList;

        private static class OptionItemBean {
            public String desc;
            public int code;
        }
    }
}
