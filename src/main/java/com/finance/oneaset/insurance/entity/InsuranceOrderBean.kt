package com.finance.oneaset.insurance.entity

import com.google.gson.annotations.SerializedName

/**
 * 订单实体类
 */
class InsuranceOrderBean {
    var bankAccountName: String? = null // (string, optional): 受益人姓名 ,
    var bankAccountNo: String? = null // (string, optional): 收款银行账户 ,
    var bankName: String? = null // (string, optional): 收款银行 ,
    var canUpgrade = true // (boolean, optional): 是否可以免费购买保险 ,
    var claimInstructionUrl: String? = null // (string, optional): 理赔指南 url ,
    var claimInstructionType: String? = null
    var exclusion: String? = null // (string, optional): 免责条款内容 ,
    var expectIncome: Double? = null // (number, optional): 预期收益 ,
    /**
     * Remaining time in milliseconds. payEndTimeMills below is the payment deadline itself.
     */
    var expiredMs: Long = 0 // (integer, optional): 支付超时剩余时间,单位毫秒 ,
    var hasShowRedPoint = false // (boolean, optional): 是否显示红点：false 不显示;true 显示
    var identification: String? = null // (string, optional): 证件号码 ,
    var insuranceCount = 0 // (integer, optional): 保险本数 ,
    var insuranceCompanyLogo: String? = null // (string, optional): 保险公司 Logo ,
    var insuranceNumber: String? = null // (string, optional): 保单号 ,
    var insurancePremium = 0.0 // (number, optional): 保费 ,
    var insurePeriod = 0 // (integer, optional): 投保期限,
    var signatureStatus = 0 // (integer, optional): 电子保单签字状态 ,
    /**
     * Unit codes here start at 1. investPeriodUnit below starts at 0, so the two cannot share a
     * mapping.
     */
    var insurePeriodUnit = 0 // (integer, optional): 投保期限单位, 天、月、年（1:天 2:月 3:类型） ,
    var insuredDays: Long = 0 // (integer, optional): 已投保天数 ,
    var insuredTime: Long = 0 // (integer, optional): 起保时间 ,
    var investAmount = 0.0 // (number, optional): 投资金额 ,
    var investPeriod = 0 // (integer, optional): 投资期限,
    var investPeriodUnit = 0 // (integer, optional): 投资期限单位, 天、月、年（0:天 1:月 2:类型）,
    var liabilityAndSumInsured: ArrayList<InsuranceProductBasicInfoBean.SafeguardPlanInfoBean>? = null // [LiabilityInfo]责任免赔项数据,
    /**
     * The JSON key "id" fills this field.
     */
    @SerializedName("id")
    var orderId:Long = 0 // (integer, optional): 保险订单 ID ,
    var payEndTimeMills: Long = 0 // (integer, optional): 支付超时时间，毫秒 ,
    var paymentUrl: String? = null // (string, optional): 缴费书地址 ,
    var policyNumber: String? = null // (string, optional): 保单号 ,
    var policyholderId:Long = 0 // 投保人ID
    var policyholderName: String? = null // (string, optional): 投保人姓名 ,
    var productName: String? = null // (string, optional): 产品名称 ,
    var productCode: String? = null // (string, optional): 产品保险Code ,
    var recognizeeIdentification: String? = null // (string, optional): 被保人证件号 ,
    var recognizeeIdentificationType = 0 // (integer, optional): 被保人证件类型 ,
    var recognizeeName: String? = null // (string, optional): 被保人姓名 ,
    var relationshipWithPolicyholder: RelationshipWithPolicyholder? = null // (string, optional): 与投保人关系 ，
    var securityPayments: Double? = null // （number，optional）：保障缴费
    var sumInsured = 0.0 // (number, optional): 保额 ,
    var underwrittenTip: String? = null // (string, optional): 投保协议 ,
    /**
     * Nullable but defaults to 0L, so both null and 0 can mean no start time. The same holds for
     * policyEndTime and interestStartDate.
     */
    var policyStartTime: Long? = 0L // 投保开始时间 ,
    var policyEndTime: Long? = 0L // 投保结束时间 ,
    /**
     * Defaults to 304, which is pending payment.
     */
    var policyStatus: Int = 304 // 保险订单转态。304：待支付；339：已取消；308：免费保障中； 341：保障中；309：待生效；311：理赔中；310：已终止；342：已理赔；312：已到期
    /**
     * Defaults to 100, so isFreeInsurance returns true until a type is set.
     */
    var productType: Int = 100 // 100:免费保险,200:付费保险,500:捐赠
    var interestStartDate: Long? = 0L // 收益期起始时间 ,
    var interestDrawMethodFormat: String = "" // 收益领取方式 ,
    var interestDrawMethod: Int = 1 // 收益领取方式枚举 ,
    var insureYearsOld = 100 // 投保人年龄 ,

    /**
     * 是否为免费保险
     */
    fun isFreeInsurance(): Boolean {
        // Only 100 counts as free. 200 (paid) and 500 (donation) both return false.
        return productType == 100
    }
}
