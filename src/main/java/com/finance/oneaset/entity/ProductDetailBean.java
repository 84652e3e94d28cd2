/*
 * Holds one product's detail as a serializable bean. It combines the product's own fields with a
 * nested ProductInfoDTOBean for amounts and label, a PaymentMethod text block and a list of
 * PoructCallncomeDTO plan entries. Getters such as getBaseAmount, getLable and getMaxAmount read
 * through getProductInfoDTO, which creates an empty nested bean on first access, so callers never
 * need a null check there. The product-kind checks compare productType with constants from
 * CacheConfig.ProductType, and isVipProduct tests isMember.
 */
package com.finance.oneaset.entity;

import java.io.Serializable;
import java.util.List;

import app.config.CacheConfig;

public class ProductDetailBean implements Serializable {

    private String name;
    private double rate;      //预期年化收益率
    private int period;            //存期
    private int periodUnit;        //存期单位
    private long id;          //产品ID
    public int channel;           //渠道 1优序 0非优序 2远期
    private int continueInterest;
    private int daysTime;
    public double remain;
    private String productType;
    private int status;
    private String soldOutTips;
    public double total;

    public String productTypeName;

    public double investAmount;

    public double retrunAmount;

    public int manualSwitch;//    是否为手动赎回的状态（默认1自动赎回，选中2手动赎回，0为关闭这个能力，不展示）;
    public long fundCount;//    当前用户持有的基金智投产品份额;


    public ProductInfoDTOBean productInfoDTO;

    public String couponDetail; //优惠券详情

    public boolean ableCoupon;  //true允许  false不允许使用

    public boolean isShowVipTips; //vip推荐弹框提示

    public List<PoructCallncomeDTO> productCalIncomeList;//理财计划

    public PaymentMethod appProductRepayment;

    public double minMultipleAmount; //最小递增倍数金额

    public String vipTitle;

    public String vipContent;

    public int isMember;  //是否是会员手单专享 0:不是手单  1:手单专享

    public String vipUrl;

    public double raiseInterestRate; //投资期间加息收益率
    public double originalInterestRate; //原始收益率

    public P2pDescInsuranceItemBean insuranceTips;

    public int order; // 排序

    public boolean isShowAmount; //是否展示金额 true 展示利息 false 展示已定投金额

    public long settleDate; //结息日

    /**
     * Creates and stores an empty ProductInfoDTOBean when none is set, so the getters below return
     * Java defaults (0, 0.0 or null) instead of throwing. The first call therefore changes this
     * bean by assigning the field, and later calls return that same nested object.
     */
    public ProductInfoDTOBean getProductInfoDTO() {
        if (productInfoDTO == null) {
            productInfoDTO = new ProductInfoDTOBean();
        }
        return productInfoDTO;
    }

    /**
     * Delegates to the nested bean: info with baseAmount 200 returns 200.0, and a product with no
     * info at all returns 0.0 through the lazily created empty bean.
     */
    public double getBaseAmount() {
        return getProductInfoDTO().baseAmount;
    }

    public String getProductDesc() {
        return getProductInfoDTO().describe;
    }

    /**
     * Reads the nested label field directly, because ProductInfoDTOBean has no getter for label,
     * describe or labelType.
     */
    public String getLable() {
        return getProductInfoDTO().label;
    }

    public int getLableType() {
        return getProductInfoDTO().labelType;
    }

    public double getIncreaseAmount() {
        return getProductInfoDTO().increaseAmount;
    }

    public double getMaxAmount() {
        return getProductInfoDTO().maxAmount;
    }

    /**
     * The constant is the receiver of equals, so a null productType simply fails to match instead
     * of throwing; the same pattern holds for isFixProduct and isConsumtionProduct.
     */
    public boolean isCurrentProduct() {
        return CacheConfig.ProductType.CURRENT_PRODUCT.equals(productType);
    }

    public boolean isFixProduct() {
        return CacheConfig.ProductType.FIX_PRODUCT.equals(productType);
    }

    public boolean isConsumtionProduct() {
        return CacheConfig.ProductType.CONSUMPLION_PRODUCT.equals(productType);
    }

    /**
     * Only isMember equal to 1 counts as VIP; 0 and any other value give false.
     */
    public boolean isVipProduct() {
        return isMember == 1;
    }

    public int getPeriod() {
        return period;
    }

    public void setPeriod(int period) {
        this.period = period;
    }

    public int getPeriodUnit() {
        return periodUnit;
    }

    public void setPeriodUnit(int periodUnit) {
        this.periodUnit = periodUnit;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getChannel() {
        return channel;
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }

    public int getContinueInterest() {
        return continueInterest;
    }

    public void setContinueInterest(int continueInterest) {
        this.continueInterest = continueInterest;
    }

    public int getDaysTime() {
        return daysTime;
    }

    public void setDaysTime(int daysTime) {
        this.daysTime = daysTime;
    }

    /**
     * remain and total have getters but no setters; the fields themselves are public and are
     * assigned directly.
     */
    public double getRemain() {
        return remain;
    }

    public String getProductType() {
        return productType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public double getRate() {
        return rate;
    }

    public void setRate(double rate) {
        this.rate = rate;
    }

    /**
     * Nested amount and label settings. baseAmount, increaseAmount and maxAmount are reached
     * through the outer bean's getters, while label, describe and labelType are read as public
     * fields because they have no accessors here.
     */
    public static class ProductInfoDTOBean implements Serializable {
        /**
         * label : 百日理财
         * describe : 金额200.00起投，按100.00递增,持有期间，百日计息，到期当天本金退回，利息到账。
         * labelType : 0
         * baseAmount : 100
         * increaseAmount : 100
         * maxAmount : 0
         * maxCount : 0
         */

        public String label;
        public String describe;
        public int labelType;
        public double baseAmount;
        public double increaseAmount;
        public double maxAmount;
        public int maxCount;

        public double getBaseAmount() {
            return baseAmount;
        }

        public void setBaseAmount(double baseAmount) {
            this.baseAmount = baseAmount;
        }

        public double getIncreaseAmount() {
            return increaseAmount;
        }

        public void setIncreaseAmount(double increaseAmount) {
            this.increaseAmount = increaseAmount;
        }

        public double getMaxAmount() {
            return maxAmount;
        }

        public void setMaxAmount(double maxAmount) {
            this.maxAmount = maxAmount;
        }

        public int getMaxCount() {
            return maxCount;
        }

        public void setMaxCount(int maxCount) {
            this.maxCount = maxCount;
        }
    }

    public double getTotal() {
        return total;
    }

    public String getSoldOutTips() {
        return soldOutTips;
    }

    public void setSoldOutTips(String soldOutTips) {
        this.soldOutTips = soldOutTips;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }


    /**
     * Plain text holder for the repayment method shown with the product; it has a title, a content
     * string and a keyword list, and no behaviour of its own.
     */
    public static class PaymentMethod implements Serializable {
        public String repaymentTitle; //参考还款方式
        public String repaymentContent; //服务费保底期满后，将按月收取，第12个月还本时，剩余的加上已经被收取的服务费总和不得超过原金额的15%这15%是最高值没有最低值
        public List<String> repaymentKeyWords; //1.参考还款方式

    }

    /**
     * One entry of productCalIncomeList, carrying a title, a content string and a long time value;
     * it has no behaviour of its own.
     */
    public static class PoructCallncomeDTO implements Serializable {
        public String title;
        public String content;
        public long time;
        public List<String> keyWords; //title 和 content 中重点数字的下标在一起
    }
}
