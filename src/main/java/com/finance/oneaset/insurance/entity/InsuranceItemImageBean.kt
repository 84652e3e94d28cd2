package com.finance.oneaset.insurance.entity

class InsuranceItemImageBean {

    /**
     * -1 is the default when no type is set. 0 is the current policy file version and 1 is the
     * original.
     */
    var type: Int = -1 // (int, optional): 保单文件版本：0:当前版本， 1:原始版本 ,
    var imageKey: String = "" // (string, optional): 签名图片 key ,

}
