/*
 * Holds an insurance order's details for confirmation: payee bank fields, product and period data,
 * amounts, the recognizee, protocol files and a nested tree of disbursement channels. Every field
 * goes through plain accessors with no checks, so numeric fields read 0 and object fields read
 * null until they are set. DisbursementChannelBean offers a bank channel, with a list and a
 * separate default entry, and a cash channel. Nothing in these classes chooses between the two
 * channels or links them to the top-level bank fields.
 */
package com.finance.oneaset.insurance.entity;

import java.util.List;

public class InsuranceOrderInformationConfirmBean {

    /**
     * The four bank fields are independent strings; nothing ties bankId to the bankId of a
     * bankList entry, so whoever fills the bean must keep them consistent.
     */
    private String bankAccountName;
    private String bankAccountNo;
    private String bankId;
    private String bankName;

    /**
     * Null until set; the channel tree under it carries no reference back to this bean's own bank
     * fields.
     */
    private DisbursementChannelBean disbursementChannel;
    /**
     * Whole amounts (expectIncome, investAmount, securityPayments) are long, while premium, price
     * and rate are double; arithmetic that mixes them is promoted to double.
     */
    private long expectIncome;
    /**
     * Primitive long, so a bean built without an id reads 0 rather than null.
     */
    private long id;
    /**
     * Count, price and premium are stored separately; setting insuranceCount does not recompute
     * insurancePremium, so each must be set on its own.
     */
    private int insuranceCount;
    private double insurancePremium;
    /**
     * The numeric code and its formatted text are separate fields; updating one leaves the other
     * unchanged.
     */
    private int interestDrawMethod;
    private String interestDrawMethodFormat;
    private long investAmount;
    /**
     * Period length and unit are separate ints, and a length only has meaning together with its
     * unit: a length of 3 says nothing until investPeriodUnit is also read.
     */
    private int investPeriod;
    private int investPeriodUnit;
    private double price;
    private String productCode;
    private String productName;
    /**
     * int here, while InsuranceProductListBean stores productType as a String, so converting
     * between the two needs parsing.
     */
    private int productType;
    private double rate;
    /**
     * The identification text and its type code are separate; the type defaults to 0 when unset,
     * which looks the same as a real type 0.
     */
    private String recognizeeIdentification;
    private int recognizeeIdentificationType;
    private String recognizeeName;
    private long securityPayments;

    /**
     * Stored and returned as the same list reference, so changes made through getFileList show up
     * in this bean.
     */
    private List<ProtocolBean> fileList;


    public String getBankAccountName() {
        return bankAccountName;
    }

    public String getBankAccountNo() {
        return bankAccountNo;
    }

    public String getBankId() {
        return bankId;
    }

    public String getBankName() {
        return bankName;
    }

    public DisbursementChannelBean getDisbursementChannel() {
        return disbursementChannel;
    }

    public long getExpectIncome() {
        return expectIncome;
    }

    public List<ProtocolBean> getFileList() {
        return fileList;
    }

    public long getId() {
        return id;
    }

    public int getInsuranceCount() {
        return insuranceCount;
    }

    public double getInsurancePremium() {
        return insurancePremium;
    }

    public int getInterestDrawMethod() {
        return interestDrawMethod;
    }

    public String getInterestDrawMethodFormat() {
        return interestDrawMethodFormat;
    }

    public long getInvestAmount() {
        return investAmount;
    }

    public int getInvestPeriod() {
        return investPeriod;
    }

    public int getInvestPeriodUnit() {
        return investPeriodUnit;
    }

    public double getPrice() {
        return price;
    }

    public String getProductCode() {
        return productCode;
    }

    public String getProductName() {
        return productName;
    }

    public int getProductType() {
        return productType;
    }

    public double getRate() {
        return rate;
    }

    public String getRecognizeeIdentification() {
        return recognizeeIdentification;
    }

    public int getRecognizeeIdentificationType() {
        return recognizeeIdentificationType;
    }

    public String getRecognizeeName() {
        return recognizeeName;
    }

    public long getSecurityPayments() {
        return securityPayments;
    }

    public void setBankAccountName(String bankAccountName) {
        this.bankAccountName = bankAccountName;
    }

    public void setBankAccountNo(String bankAccountNo) {
        this.bankAccountNo = bankAccountNo;
    }

    public void setBankId(String bankId) {
        this.bankId = bankId;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setDisbursementChannel(DisbursementChannelBean disbursementChannel) {
        this.disbursementChannel = disbursementChannel;
    }

    public void setExpectIncome(long expectIncome) {
        this.expectIncome = expectIncome;
    }

    public void setFileList(List<ProtocolBean> fileList) {
        this.fileList = fileList;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setInsuranceCount(int insuranceCount) {
        this.insuranceCount = insuranceCount;
    }

    public void setInsurancePremium(double insurancePremium) {
        this.insurancePremium = insurancePremium;
    }

    public void setInterestDrawMethod(int interestDrawMethod) {
        this.interestDrawMethod = interestDrawMethod;
    }

    public void setInterestDrawMethodFormat(String interestDrawMethodFormat) {
        this.interestDrawMethodFormat = interestDrawMethodFormat;
    }

    public void setInvestAmount(long investAmount) {
        this.investAmount = investAmount;
    }

    public void setInvestPeriod(int investPeriod) {
        this.investPeriod = investPeriod;
    }

    public void setInvestPeriodUnit(int investPeriodUnit) {
        this.investPeriodUnit = investPeriodUnit;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductType(int productType) {
        this.productType = productType;
    }

    public void setRate(double rate) {
        this.rate = rate;
    }

    public void setRecognizeeIdentification(String recognizeeIdentification) {
        this.recognizeeIdentification = recognizeeIdentification;
    }

    public void setRecognizeeIdentificationType(int recognizeeIdentificationType) {
        this.recognizeeIdentificationType = recognizeeIdentificationType;
    }

    public void setRecognizeeName(String recognizeeName) {
        this.recognizeeName = recognizeeName;
    }

    public void setSecurityPayments(long securityPayments) {
        this.securityPayments = securityPayments;
    }

    /**
     * Groups the two disbursement options; either one may be null, so readers must check each
     * before use.
     */
    public static class DisbursementChannelBean {
        private BankBean bank;
        private CashBean cash;

        public BankBean getBank() {
            return bank;
        }

        public CashBean getCash() {
            return cash;
        }

        public void setBank(BankBean bank) {
            this.bank = bank;
        }

        public void setCash(CashBean cash) {
            this.cash = cash;
        }

        public static class BankBean {

            /**
             * Candidate bank channels. The default below is a separate DefaultBankBean, not an
             * element of this list, so finding it in the list means comparing fields such as
             * bankId or paymentMethodId.
             */
            private List<BankListBean> bankList;
            /**
             * Same long type as CashBean.channelType, so the value from either channel can be
             * handed on in the same way.
             */
            private long channelType;
            /**
             * Null when no default is sent. It has the same six fields as BankListBean but is a
             * distinct type, so one can't be assigned to the other without copying each field.
             */
            private DefaultBankBean defaultBank;

            public List<BankListBean> getBankList() {
                return bankList;
            }

            public long getChannelType() {
                return channelType;
            }

            public DefaultBankBean getDefaultBank() {
                return defaultBank;
            }

            public void setBankList(List<BankListBean> bankList) {
                this.bankList = bankList;
            }

            public void setChannelType(long channelType) {
                this.channelType = channelType;
            }

            public void setDefaultBank(DefaultBankBean defaultBank) {
                this.defaultBank = defaultBank;
            }

            /**
             * One selectable bank channel of six strings; paymentMethodId and subId share their
             * names with keys declared in InsurancePayParamsBean.
             */
            public static class BankListBean {

                private String bankId;
                private String channelCode;
                private String channelName;
                private String image;
                private String paymentMethodId;
                private String subId;

                public String getBankId() {
                    return bankId;
                }

                public String getChannelCode() {
                    return channelCode;
                }

                public String getChannelName() {
                    return channelName;
                }

                public String getImage() {
                    return image;
                }

                public String getPaymentMethodId() {
                    return paymentMethodId;
                }

                public String getSubId() {
                    return subId;
                }

                public void setBankId(String bankId) {
                    this.bankId = bankId;
                }

                public void setChannelCode(String channelCode) {
                    this.channelCode = channelCode;
                }

                public void setChannelName(String channelName) {
                    this.channelName = channelName;
                }

                public void setImage(String image) {
                    this.image = image;
                }

                public void setPaymentMethodId(String paymentMethodId) {
                    this.paymentMethodId = paymentMethodId;
                }

                public void setSubId(String subId) {
                    this.subId = subId;
                }
            }

            /**
             * Has the same shape as BankListBean but is kept as its own class, so code that
             * handles both must be written for each type.
             */
            public static class DefaultBankBean {

                private String bankId;
                private String channelCode;
                private String channelName;
                private String image;
                private String paymentMethodId;
                private String subId;

                public String getBankId() {
                    return bankId;
                }

                public String getChannelCode() {
                    return channelCode;
                }

                public String getChannelName() {
                    return channelName;
                }

                public String getImage() {
                    return image;
                }

                public String getPaymentMethodId() {
                    return paymentMethodId;
                }

                public String getSubId() {
                    return subId;
                }

                public void setBankId(String bankId) {
                    this.bankId = bankId;
                }

                public void setChannelCode(String channelCode) {
                    this.channelCode = channelCode;
                }

                public void setChannelName(String channelName) {
                    this.channelName = channelName;
                }

                public void setImage(String image) {
                    this.image = image;
                }

                public void setPaymentMethodId(String paymentMethodId) {
                    this.paymentMethodId = paymentMethodId;
                }

                public void setSubId(String subId) {
                    this.subId = subId;
                }
            }
        }

        /**
         * Cash option. Here amount is a String, unlike the numeric amounts in the outer bean, so
         * arithmetic on it needs parsing, and parsing throws on non-numeric text.
         */
        public static class CashBean {
            private String amount;
            private long channelType;
            private String paymentMethodId;

            public String getAmount() {
                return amount;
            }

            public long getChannelType() {
                return channelType;
            }

            public String getPaymentMethodId() {
                return paymentMethodId;
            }

            public void setAmount(String amount) {
                this.amount = amount;
            }

            public void setChannelType(long channelType) {
                this.channelType = channelType;
            }

            public void setPaymentMethodId(String paymentMethodId) {
                this.paymentMethodId = paymentMethodId;
            }


        }
    }
}
