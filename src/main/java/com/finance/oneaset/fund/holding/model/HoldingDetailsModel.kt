/*
 * Backs the holding detail screen: the ViewModel asks FundHoldingRequester for one fund's holding
 * detail and for its income history, then publishes each result as LiveData. Before publishing,
 * the income list is reshaped into an IncomeTrendData made of date and income pairs. Both requests
 * report failures through the single errorMessage LiveData and leave the last successful data in
 * place.
 */
package com.finance.oneaset.fund.holding.model

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.finance.oneaset.fund.holding.entity.FundHoldDetailBean
import com.finance.oneaset.fund.holding.entity.FundIncomeBean
import com.finance.oneaset.fund.holding.entity.IncomeTrendData
import com.finance.oneaset.net.ApiObserver
import fundholding.FundHoldingRequester

class HoldingDetailsModel : ViewModel() {

    private val repository = FundHoldingRequester()

    val holdingDetail = MutableLiveData<FundHoldDetailBean>()

    val incomeTrend = MutableLiveData<IncomeTrendData>()

    val errorMessage = MutableLiveData<String>()

    /**
     * 请求基金详情
     */
    fun loadHoldingDetail(lifecycleOwner: LifecycleOwner, fundCode: String) {
        repository.loadFundHoldDetail(lifecycleOwner, fundCode, object : ApiObserver<FundHoldDetailBean?>() {
            override fun handleComplete() {

            }

            override fun onStart() {
                super.onStart()
            }

            override fun onApiError(errorCode: String?, message: String?) {
                errorMessage.value = message
            }

            override fun onData(bean: FundHoldDetailBean?) {
                // The bean is posted exactly as delivered, including null, so observers must
                // handle a null detail.
                holdingDetail.value = bean
            }
        })
    }

    /**
     * 请求基金详情的持有收益列表
     */
    fun loadIncomeTrend(lifecycleOwner: LifecycleOwner, fundCode: String) {
        repository.loadFundHoldTranData(lifecycleOwner, fundCode, object : ApiObserver<List<FundIncomeBean>>() {
            override fun handleComplete() {
            }

            override fun onApiError(errorCode: String, message: String) {
                errorMessage.value = message
            }

            // Each FundIncomeBean becomes one DailyEarningData in the same order, with income
            // taken from totalHoldingGainLoss; an empty response still publishes an
            // IncomeTrendData with an empty list.
            override fun onData(fundIncomeList: List<FundIncomeBean>) {
                val incomeTrendData = IncomeTrendData()
                val dailyEarningDataList = arrayListOf<IncomeTrendData.DailyEarningData>()
                fundIncomeList.forEach {
                    val dailyEarningData = IncomeTrendData.DailyEarningData()
                    dailyEarningData.date = it.date
                    dailyEarningData.income = it.totalHoldingGainLoss
                    dailyEarningDataList.add(dailyEarningData)
                }
                incomeTrendData.dailyEarningDataList = dailyEarningDataList

                incomeTrend.value = incomeTrendData
            }
        })
    }
}
