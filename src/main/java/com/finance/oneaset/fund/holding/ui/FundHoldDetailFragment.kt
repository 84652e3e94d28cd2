/*
 * Shows the detail screen for one held fund. initView reads the fund code argument and the stored
 * privacy flag, then subscribes to the view model's holding-detail and income-trend LiveData.
 * onResume, pull-to-refresh and the retry click call loadData, which asks the view model for both.
 * Each detail that arrives goes through bindDetail, which fills in or masks the figures and wires
 * up the click targets. Each trend goes through bindIncomeTrend, which hides the chart section or
 * puts in a new chart child fragment. onClick sends each tapped view to another screen or to an
 * explanatory dialog and posts an analytics event for it.
 */
package com.finance.oneaset.fund.holding.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.finance.oneaset.DensityUtil
import com.finance.oneaset.FormatUtils
import com.finance.oneaset.Logger
import com.finance.oneaset.SpHelper
import com.finance.oneaset.ToastUtil
import com.finance.oneaset.base.BaseFinanceFragment
import com.finance.oneaset.fund.holding.R
import com.finance.oneaset.fund.holding.databinding.HoldingDetailFragmentLayoutBinding
import com.finance.oneaset.fund.holding.entity.FundHoldDetailBean
import com.finance.oneaset.fund.holding.entity.IncomeTrendData
import com.finance.oneaset.fund.holding.model.HoldingDetailsModel
import com.finance.oneaset.fund.holding.ui.widght.ProfitChartFragment
import com.finance.oneaset.router.FundTransactionRouterUtil
import com.finance.oneaset.router.RedeemUtil
import com.finance.oneaset.sensors.SensorsDataPoster
import com.github.mikephil.charting.data.Entry
import app.common.DialogHelper
import app.common.ImageLoader
import app.common.IncreaseTextUtil
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener

class FundHoldDetailFragment : BaseFinanceFragment<HoldingDetailFragmentLayoutBinding>(), View.OnClickListener {
    /**
     * Holds the last detail the view model delivered and is null until bindDetail first runs,
     * which is why the click handlers and analytics calls read fundId through safe calls. The
     * field outlives the view, so a recreated view still sees the previous detail.
     */
    private var holdDetail: FundHoldDetailBean? = null
    private lateinit var holdingDetailsModel: HoldingDetailsModel
    /**
     * Stays true until the first bindDetail. While it is true, every onResume requests the data
     * again; after that, data is reloaded only by pull-to-refresh or onRefreshClick.
     */
    private var pendingLoad = true
    /**
     * Is set only in initView, from the "assets_privacy" preference with a default of false, so a
     * change to that preference shows up only after the view is rebuilt.
     */
    private var privacyHidden = false

    /**
     * Fires both requests for the same fundCode. Results do not come back as return values but
     * through the observers registered in initView. fundCode must already be assigned, since
     * reading an unset lateinit throws.
     */
    private fun loadData() {
        holdingDetailsModel.loadHoldingDetail(this, fundCode)
        holdingDetailsModel.loadIncomeTrend(this, fundCode)
    }

    fun bindDetail(detail: FundHoldDetailBean) {
        // Clearing the flag first stops later resumes from reloading. finishRefresh ends any
        // running pull-to-refresh animation, and showContentView replaces the loading state shown
        // by onRefreshClick.
        pendingLoad = false
        binding.refreshLayout.finishRefresh()
        showContentView()
        holdDetail = detail
        // The amounts are masked while the stored privacy setting hides them.
        bindDetailValues(detail, !privacyHidden)
        // For example, a count of 2 shows the tip formatted with 2 and makes it tappable, while 0
        // or a negative count hides it.
        if (detail.processingOrderCount > 0) {
            binding.orderInProcessingTv.visibility = View.VISIBLE
            binding.orderInProcessingTv.text =
                getString(R.string.holding_in_processing_tip, detail.processingOrderCount)
            binding.orderInProcessingTv.setOnClickListener(this)
        } else {
            binding.orderInProcessingTv.visibility = View.GONE
        }
        // Both flags are ints, and only exactly 1 enables a button; 0 or 2 disables it. A disabled
        // view delivers no clicks, so onClick reaches those branches only when the flag was 1.
        binding.leftBtnTv.isEnabled = detail.isRedemption == 1
        binding.rightBtnTv.isEnabled = detail.isSubscription == 1
        // These listeners are set again on every detail emission. Each call replaces the previous
        // listener, so they do not stack.
        binding.returnAmountTv.setOnClickListener(this)
        binding.transactionHistoryTv.setOnClickListener(this)
        binding.leftBtnTv.setOnClickListener(this)
        binding.rightBtnTv.setOnClickListener(this)
        binding.totalHoldingMarketTv.setOnClickListener(this)
        binding.holdingReturnsTv.setOnClickListener(this)
        binding.yesterdayReturnValueTv.setOnClickListener(this)
        binding.cumulativeReturnValueTv.setOnClickListener(this)
    }

    /**
     * The chart appears only when the list is non-empty and at least one day's income is not
     * exactly 0.0. For example, incomes of 0.0 and 0.0 hide it, while 0.0 and 12.5 show it and
     * call bindChart.
     */
    fun bindIncomeTrend(data: IncomeTrendData) {
        if (data.getDailyEarningDataList().isNotEmpty()) {
            val isAllZero: Boolean = data.getDailyEarningDataList().all { it.income == 0.0 }
            if (isAllZero) {
                setChartVisible(false)
            } else {
                setChartVisible(true)
                bindChart(data)
            }
        } else {
            setChartVisible(false)
        }
    }

    /**
     * The header first shows the list's last entry, held in first. After that, each point selected
     * on the chart overwrites the date and the signed daily earnings.
     */
    private fun bindChart(data: IncomeTrendData) {
        if (data.getDailyEarningDataList().isNotEmpty()) {
            val first = data.getDailyEarningDataList().last()
            binding.selectedDateTv.text = FormatUtils.formatDayMonth(first.date)
            IncreaseTextUtil.setIncreaseTextSigned(
                requireContext(),
                binding.dayEarningsTv,
                first.income,
                false
            )
            val chartFragment =
                ProfitChartFragment.newInstance(data)
            // The cast assumes the chart builds its points as ProfitChartFragment.ChartEntry. Any
            // other Entry type would throw ClassCastException here.
            chartFragment.setValueSelectedListener(object : OnChartValueSelectedListener {
                override fun onValueSelected(entry: Entry, highlight: Highlight?) {
                    Logger.logInfoWithTag(
                        "Entry selected",
                        entry.toString()
                    )
                    val chartEntry =
                        entry as ProfitChartFragment.ChartEntry
                    binding.selectedDateTv.text =
                        FormatUtils.formatDayMonth(chartEntry.date)
                    IncreaseTextUtil.setIncreaseTextSigned(
                        requireContext(),
                        binding.dayEarningsTv,
                        chartEntry.income,
                        false
                    )
                }
                // When the selection is cleared, the header keeps the last values it showed.
                override fun onNothingSelected() {
                    Logger.logInfoWithTag("Nothing selected", "Nothing selected.")
                }
            })
            // replace removes any chart already in trend_chart_fl, so each trend emission leaves
            // exactly one chart fragment. commitAllowingStateLoss lets the commit go through even
            // after state is saved, but the change may then be missing after a restore.
            childFragmentManager.beginTransaction()
                .replace(R.id.trend_chart_fl, chartFragment)
                .commitAllowingStateLoss()
        } else {
            // Keeps bindChart hiding the section on an empty list even when it is called without
            // the check in bindIncomeTrend.
            setChartVisible(false)
        }
    }

    /**
     * The retry path reloads both requests and shows the loading state until bindDetail calls
     * showContentView.
     */
    override fun onRefreshClick(v: View) {
        loadData()
        showLoading()
    }

    override fun initData() {

    }

    /**
     * The binding is inflated without a parent, and the base fragment takes its root as the view.
     */
    override fun createBinding(): HoldingDetailFragmentLayoutBinding {
        return HoldingDetailFragmentLayoutBinding.inflate(layoutInflater)
    }

    private fun bindDetailValues(detail: FundHoldDetailBean, isPrivacyOff: Boolean) {
        // The fund name and icon are shown either way. When false, every amount is masked with the
        // privacy symbol.
        binding.holdingNameTv.text = detail.fundName
        ImageLoader.loadCircleWithBorder(requireContext(), binding.fundCompanyImage, detail.fundIcon, R.drawable.holding_icon_placeholder_default, R.drawable.holding_icon_placeholder_default, 0.5f, ContextCompat.getColor(requireContext(), R.color.common_color_ffdedede), null)
        if (isPrivacyOff) {
            binding.totalAmountTv.text =
                FormatUtils.formatRupiahSimpleSigned(detail.totalAmount, true)
            IncreaseTextUtil.setIncreaseText(
                requireContext(),
                binding.holdingReturnsValueTv,
                detail.totalHoldingIncome, false
            )
            IncreaseTextUtil.setIncreaseText(
                requireContext(),
                binding.yesterdayReturnTv,
                detail.yesterdayEarnings, false
            )
            IncreaseTextUtil.setIncreaseText(
                requireContext(),
                binding.cumulativeReturnTv,
                detail.totalIncome, false
            )
            binding.totalHoldingUnitValueTv.text =
                FormatUtils.formatUnitDefault(detail.totalShare)
            binding.totalHoldingCostValueTv.text =
                FormatUtils.formatRupiahSimpleSigned(detail.holdingCost, false)
            binding.buyUnitsInProcessValueTv.text =
                FormatUtils.formatUnitDefault(detail.boughtCount)
            binding.sellUnitsInProcessValueTv.text =
                FormatUtils.formatUnitDefault(detail.soldCount)
            binding.changeValueTv.text =
                FormatUtils.formatPercentWithFlags(detail.dailyDecline, false, false)
            // The text is built as the formatted NAV, a space, then the formatted transaction
            // month and year in parentheses.
            binding.fundNetAssetValueTv.text =
                (FormatUtils.formatSignedOptions("", detail.navPerUnit, false, false) + " (" + FormatUtils.formatMonthYearIndonesian(
                    detail.transactionDate
                ) + ")")
        } else {
            // The same symbol replaces all ten figures, so none of the amounts, units or
            // percentages leak through.
            val str = getString(R.string.privacy_symbol)
            binding.totalAmountTv.text = str
            binding.holdingReturnsValueTv.text = str
            binding.yesterdayReturnTv.text = str
            binding.cumulativeReturnTv.text = str
            binding.totalHoldingUnitValueTv.text = str
            binding.totalHoldingCostValueTv.text = str
            binding.buyUnitsInProcessValueTv.text = str
            binding.sellUnitsInProcessValueTv.text = str
            binding.changeValueTv.text = str
            binding.fundNetAssetValueTv.text = str
        }
    }

    /**
     * All three views are switched together, so the selected-day header, the chart container and
     * its title appear or disappear as one.
     */
    private fun setChartVisible(visible: Boolean) {
        binding.currentChartDataLayout.visibility = if (visible) View.VISIBLE else View.GONE
        binding.trendChartFl.visibility = if (visible) View.VISIBLE else View.GONE
        binding.trendChartTv.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Each branch matches one view id, posts a click event for page 1171 with its own element id,
     * and opens a screen or dialog. Before the first detail arrives, holdDetail is null, so the
     * fund fields are passed on as null.
     */
    override fun onClick(v: View) {
        val id = v.id
        if (id == R.id.transactionHistory) {
            // This call and the one in the processing-orders branch differ only in the fourth
            // argument, 1 here against 0 there.
            FundTransactionRouterUtil.launchFundTransactionCenterActivity(
                requireContext(),
                holdDetail?.fundId,
                holdDetail?.fundName,
                holdDetail?.fundIcon,
                1,
                -1
            )
            SensorsDataPoster.newBuilderWithPageId(1171).asClick().setProductId(
                holdDetail?.fundId
            ).setElementId("0004")
                .build()
        } else if (id == R.id.returnAmount) {
            SensorsDataPoster.newBuilderWithPageId(1171).asClick().setProductId(
                holdDetail?.fundId
            ).setElementId("0003")
                .build()
            // Unlike the other branches, this one uses !! on fundId, so it throws
            // NullPointerException if no detail or no fundId has arrived yet.
            FundReturnDetailActivity.start(
                requireContext(),
                holdDetail?.fundId!!,
                holdDetail?.fundName,
                holdDetail?.fundIcon,
                holdDetail?.totalIncome
            )
        } else if (id == R.id.orderInProcessingTv) {
            SensorsDataPoster.newBuilderWithPageId(1171).asClick().setProductId(
                holdDetail?.fundId
            ).setElementId("0005")
                .build()
            FundTransactionRouterUtil.launchFundTransactionCenterActivity(
                requireContext(),
                holdDetail?.fundId,
                holdDetail?.fundName,
                holdDetail?.fundIcon,
                0,
                -1
            )
        } else if (id == R.id.leftBtnTv) {
            SensorsDataPoster.newBuilderWithPageId(1171).asClick().setProductId(
                holdDetail?.fundId
            ).setElementId("0001")
                .build()
            RedeemUtil.launchRedeemSellActivity(requireContext(), holdDetail?.fundId)
        } else if (id == R.id.rightBtnTv) {
            SensorsDataPoster.newBuilderWithPageId(1171).asClick().setProductId(
                holdDetail?.fundId
            ).setElementId("0002")
                .build()
            RedeemUtil.launchRedeemPurchaseActivity(requireContext(), holdDetail?.fundId)
        } else if (id == R.id.holdingReturnsTv) { //持仓收益
            // Opening each returns-info dialog posts element "0007", and either dialog callback
            // posts "0008". The model type ties both events to one dialog: "0" for holding
            // returns, "1" for yesterday's return and "2" for cumulative return.
            SensorsDataPoster.newBuilderWithPageId(1171).asClick()
                .setProductId(holdDetail?.fundId)
                .setElementId("0007")
                .setModelType("0")
                .build()
            DialogHelper.createSingleButtonDialog(requireContext(),
                getString(R.string.holding_holding_returns),
                getString(R.string.holding_holding_return_des_tip),
                getString(R.string.ok),
                { _ ->
                    SensorsDataPoster.newBuilderWithPageId(1171)
                        .asClick()
                        .setProductId(holdDetail?.fundId)
                        .setElementId("0008")
                        .setModelType("0")
                        .build()
                },
                { _ ->
                    SensorsDataPoster.newBuilderWithPageId(1171)
                        .asClick()
                        .setProductId(holdDetail?.fundId)
                        .setElementId("0008")
                        .setModelType("0")
                        .build()
                },
                R.drawable.shape_bg_ff7d0f_radius_24)
        } else if (id == R.id.totalHoldingMarketTv) { //持仓市值
            // This dialog gets null callbacks and posts no analytics events, unlike the other info
            // dialogs, and returns right away.
            DialogHelper.createSingleButtonDialog(requireContext(), getString(R.string.holding_total_holding_market_value), getString(
                            R.string.holding_total_amount_des_tip), getString(R.string.ok), null, null, R.drawable.shape_bg_ff7d0f_radius_24)
            return
        } else if (id == R.id.yesterdayReturnTv) { //昨日收益
            SensorsDataPoster.newBuilderWithPageId(1171).asClick()
                .setProductId(holdDetail?.fundId)
                .setElementId("0007")
                .setModelType("1")
                .build()
            DialogHelper.createSingleButtonDialog(requireContext(), getString(R.string.holding_yesterday_return_tip), getString(
                            R.string.holding_yestoday_return_des_tip), getString(R.string.ok), { _ ->
                            SensorsDataPoster
                                .newBuilderWithPageId(1171).asClick()
                                .setProductId(holdDetail?.fundId)
                                .setElementId("0008")
                                .setModelType("1")
                                .build()
                        },
                        { _ ->
                            SensorsDataPoster
                                .newBuilderWithPageId(1171).asClick()
                                .setProductId(holdDetail?.fundId)
                                .setElementId("0008")
                                .setModelType("1")
                                .build()
                        }, R.drawable.shape_bg_ff7d0f_radius_24)
        } else if (id == R.id.cumulativeReturnTv) { //累计收益
            SensorsDataPoster.newBuilderWithPageId(1171).asClick()
                .setProductId(holdDetail?.fundId)
                .setElementId("0007")
                .setModelType("2")
                .build()
            DialogHelper.createSingleButtonDialog(requireContext(), getString(R.string.holding_cumulative_return), getString(R.string.holding_cumulative_return_des_tip),
                        getString(R.string.ok),
                        { _ ->
                            SensorsDataPoster.newBuilderWithPageId(1171).asClick()
                                .setProductId(holdDetail?.fundId)
                                .setElementId("0008")
                                .setModelType("2")
                                .build()
                        },
                        { _ ->
                            SensorsDataPoster.newBuilderWithPageId(1171).asClick()
                                .setProductId(holdDetail?.fundId)
                                .setElementId("0008")
                                .setModelType("2")
                                .build()
                        },
                        R.drawable.shape_bg_ff7d0f_radius_24)
        }
    }

    /**
     * The view model must exist before the observers are registered. If the "fundCode" argument is
     * missing, a toast is shown and the activity is asked to finish, but the rest of the setup
     * below still runs.
     */
    override fun initView(rootView: View, savedInstanceState: Bundle?) {
        holdingDetailsModel = ViewModelProvider(this).get(HoldingDetailsModel::class.java)
        val fundCodeArg = arguments?.getString("fundCode")
        if (fundCodeArg != null) {
            fundCode = fundCodeArg
        } else {
            ToastUtil.showLongToast(" fundCode is null!!")
            activity?.finish()
        }

        privacyHidden = SpHelper.getBooleanByKey(context, "assets_privacy", false)
        // Pull-to-refresh calls loadData, and the observers below deliver the results to
        // bindDetail and bindIncomeTrend.
        binding.refreshLayout.setOnRefreshListener { loadData() }
        // Observing with the fragment as owner means bindDetail and bindIncomeTrend run for each
        // value emitted while the fragment is at least started.
        holdingDetailsModel.holdingDetail.observe(this) { holdDetail ->
            bindDetail(
                holdDetail
            )
        }
        holdingDetailsModel.incomeTrend.observe(this) { incomeTrend ->
            bindIncomeTrend(
                incomeTrend
            )
        }
        // The expandable section starts collapsed, and the two sizes are given in dp and converted
        // to pixels for the current display.
        binding.expandLayout.initExpand(false, DensityUtil.dpToPx(activity, 1f), DensityUtil.dpToPx(activity, 48f))
        // Tapping the arrow toggles the section and flips the arrow icon. Each toggle posts
        // element "0006", with model type "1" when collapsing and "0" when expanding.
        binding.expandImage.setOnClickListener { _ ->
            if (binding.expandLayout.isExpand()) {
                binding.expandLayout.collapse()
                binding.expandImage.setImageResource(R.drawable.holding_arrow_down)
                SensorsDataPoster.newBuilderWithPageId(1171).asClick().setElementId(
                    "0006"
                ).setModelType("1").setProductId(holdDetail?.fundId).build()
            } else {
                binding.expandLayout.expand()
                binding.expandImage.setImageResource(R.drawable.holding_arrow_up)
                SensorsDataPoster.newBuilderWithPageId(1171).asClick().setModelType(
                    "0"
                ).setProductId(holdDetail?.fundId).setElementId("0006")
                    .build()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view event is posted before the view is built. On first creation holdDetail is still
        // null, so the product id is null; on a recreated view it carries the previously loaded
        // fund.
        SensorsDataPoster.newBuilderWithPageId(1171).asView().setProductId(
            holdDetail?.fundId
        ).build()
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        // The view-end event is posted before super.onDestroyView, while holdDetail still carries
        // the current fund.
        SensorsDataPoster.newBuilderWithPageId(1171).asViewEnd().setProductId(
            holdDetail?.fundId
        ).build()
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // While no detail has arrived yet, every resume requests both again. This also covers the
        // first load, because initView only subscribes and does not fetch.
        if (pendingLoad) {
            loadData()
        }
    }

    /**
     * This is assigned in initView from the "fundCode" argument and is left unset when that
     * argument is missing.
     */
    private lateinit var fundCode: String
}
