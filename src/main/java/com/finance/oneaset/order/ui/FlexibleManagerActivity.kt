/*
 * Summarises flexible holdings: balance, total income, last income and any amount pending
 * withdrawal, with a privacy toggle that masks the figures. afterInit starts a summary load and
 * observes two streams from the presenter's summary model. Summary values are stored and bound.
 * The privacy flag is saved, posted on EventBus, copied to the checkbox and reapplied to the
 * figures. The checkbox writes back to the model, so masking is driven only by the privacy
 * observer, which needs mFlexibleSummaryBean to be set already. A missing "order_name" extra
 * closes the screen.
 */
package com.finance.oneaset.order.ui

import app.analytics.PersonalEventTracker
import app.analytics.SensorsTracker
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.finance.oneaset.FormatUtils
import com.finance.oneaset.Logger
import com.finance.oneaset.SpHelper
import com.finance.oneaset.ToastUtil
import com.finance.oneaset.base.BaseFinanceMvpActivity
import com.finance.oneaset.order.R
import com.finance.oneaset.order.databinding.OrderActivityFlexibleManagerLayoutBinding
import com.finance.oneaset.order.entity.FlexibleSummaryBean
import com.finance.oneaset.order.presenter.FlexibleManagerPresenter
import com.finance.oneaset.router.P2pRouterUtil
import com.luojilab.router.facade.annotation.RouteNode
import order.view.FlexibleManagerView
import dialog.NoticeHelper
import app.events.FlagHolder
import org.greenrobot.eventbus.EventBus

@RouteNode(desc = "活期（提现）管理", path = "/p2p/flexible/manager")
class FlexibleManagerActivity :
    BaseFinanceMvpActivity<FlexibleManagerPresenter, OrderActivityFlexibleManagerLayoutBinding>(),
    FlexibleManagerView {
    companion object {
        /**
         * The entry point that sets "order_name"; without that extra, initListeners finishes the
         * activity.
         */
        fun launch(context: Context, orderName: String) {
            val intent = Intent(context, FlexibleManagerActivity::class.java)
            intent.putExtra("order_name", orderName)
            context.startActivity(intent)
        }
    }

    /**
     * Mirrors the latest privacy value; when true, bindSummary shows the privacy symbol instead of
     * amounts.
     */
    private var isPrivacyHidden = false

    /**
     * Set by the summary observer; lateinit, so reading it before the first summary arrives
     * throws.
     */
    private lateinit var mFlexibleSummaryBean: FlexibleSummaryBean
    private var orderName: String? = ""
    override fun createPresenter(): FlexibleManagerPresenter {
        return FlexibleManagerPresenter(this)
    }

    override fun showLoading() {
        NoticeHelper.showProgress()
    }


    /**
     * Shows the message with an empty action callback.
     */
    override fun showError(code: String?, message: String?) {
        NoticeHelper.showMessageTextWithAction(this, message, {
        })
    }

    override fun hideLoading() {
        NoticeHelper.dismiss()
    }

    override fun onVisible() {
    }

    /**
     * Reloads the summary on each new intent; the observers registered in afterInit rebind the
     * views.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        presenter?.loadSummary()
    }

    override fun onPause() {
        super.onPause()
        // Paired with onResume, which reports the page as visible again.
        PersonalEventTracker.trackViewState(false)
    }

    override fun onResume() {
        super.onResume()
        PersonalEventTracker.trackViewState(true)
    }

    override fun afterInit() {
        presenter?.loadSummary()
        val summaryModel = presenter?.getSummaryModel()
        summaryModel?.observeSummary(this, Observer {
            // Assumes the model never emits a null summary; bindBeginAmountTip also calls
            // bindSummary.
            mFlexibleSummaryBean = it!!
            bindBeginAmountTip(mFlexibleSummaryBean)
            Logger.logVerbose("flexibleSummaryBeanObserver ")
        })
        summaryModel?.observePrivacy(this, Observer {
            // Saved under "assets_privacy" and posted as a FlagHolder, so the choice persists and
            // other listeners can follow it.
            SpHelper.putObjectByKey(
                this,
                "assets_privacy",
                it
            )
            EventBus.getDefault().post(FlagHolder(it!!))
            isPrivacyHidden = it!!
            binding.checkBox.setChecked(isPrivacyHidden)
            bindSummary(mFlexibleSummaryBean)
            Logger.logVerbose("isAssetPrivacyLiveDataObserver it $it")
        })
    }

    override fun getLayoutId(): Int {
        return R.layout.order_activity_flexible_manager_layout
    }

    override fun createBinding() = OrderActivityFlexibleManagerLayoutBinding.inflate(layoutInflater)

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun initListeners() {
        orderName = intent.getStringExtra("order_name")
        if (orderName != null) {
            setPlainTitle(orderName)
            // Each click opens its destination and then logs a page 1082 element code.
            binding.relativeContainer.setOnClickListener {
                FlexibleOrderListActivity.launch(this)
                SensorsTracker.trackPageElement(
                    "oneAsetClick",
                    1082,
                    "10820001"
                )
            }
            binding.secondText.setOnClickListener {
                P2pRouterUtil.launchP2pProductList(self)
                SensorsTracker.trackPageElement(
                    "oneAsetClick",
                    1082,
                    "10820003"
                )
            }
            binding.thirdText.setOnClickListener {
                openWithdraw()
                SensorsTracker.trackPageElement(
                    "oneAsetClick",
                    1082,
                    "10820002"
                )
            }
            // The checkbox only updates the model; the display changes come back through the
            // privacy observer.
            binding.checkBox.setOnCheckedChangeListener { _, isChecked ->
                presenter?.getSummaryModel()?.setPrivacy(isChecked)
            }
        } else {
            ToastUtil.showShortToast(getString(R.string.order_miss_Info_try_again))
            finish()
        }
    }

    private fun openWithdraw() {
        WithdrawActivity.start(this)
    }

    /**
     * Amounts use formatWholeNumber, and both income figures are prefixed with "+ ".
     */
    private fun bindSummary(summaryBean: FlexibleSummaryBean) {
        if (isPrivacyHidden) {
            binding.fourthText.setText(getText(R.string.order_privacy_synbol))
            binding.fifthText.setText(getText(R.string.order_privacy_synbol))
            binding.sixthText.setText(getText(R.string.order_privacy_synbol))
        } else {
            binding.fourthText.setText(
                FormatUtils.formatWholeNumber(
                    summaryBean.balance
                )
            )
            binding.fifthText.setText(
                String.format(
                    "+ %s",
                    FormatUtils.formatWholeNumber(
                        summaryBean.totalIncome
                    )
                )
            )
            binding.sixthText.setText(
                String.format(
                    "+ %s",
                    FormatUtils.formatWholeNumber(
                        summaryBean.lastIncome
                    )
                )
            )
        }
    }

    private fun bindBeginAmountTip(summaryBean: FlexibleSummaryBean) {
        bindSummary(summaryBean)
        // The pending-withdrawal tip appears only for a positive beginAmount; zero or negative
        // hides it.
        if (summaryBean.beginAmount > 0) {
            binding.firstText.visibility = View.VISIBLE
            binding.firstText.text = getString(
                R.string.order_in_process_of_withdraw_tip,
                FormatUtils.formatRupiah(summaryBean.beginAmount)
            )
        } else {
            binding.firstText.visibility = View.GONE
        }
    }
}
