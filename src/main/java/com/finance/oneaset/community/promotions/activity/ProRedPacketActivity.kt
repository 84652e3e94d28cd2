/*
 * Shows the user's red-packet balance and leads on to the withdrawal screen and the withdrawal
 * history. In initData a ProWithdrawBean is built from intent extras and shown at once.
 * WithdrawViewModel is then asked to load fresh data, and each non-null value from its LiveData
 * replaces the bean and redraws the amount. A RefreshProWithdraw event starts the same reload.
 * Tapping withdraw opens ProWithdrawActivity only when checkWithdrawPermission returns true, and
 * user actions post analytics events under page id 7030.
 */
package com.finance.oneaset.community.promotions.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.finance.oneaset.DisplayUtils
import com.finance.oneaset.FormatUtils
import com.finance.oneaset.base.BaseFinanceActivity
import com.finance.oneaset.community.promotions.R
import com.finance.oneaset.community.promotions.databinding.ProWithdrawActivityRedPackageLayoutBinding
import com.finance.oneaset.community.promotions.entity.RefreshProWithdraw
import com.finance.oneaset.community.promotions.model.WithdrawViewModel
import com.finance.oneaset.entity.ProWithdrawBean
import com.finance.oneaset.router.ValidateRouterUtil
import com.finance.oneaset.sensors.SensorsDataPoster
import com.finance.oneaset.service.p2p.LoginService
import com.finance.oneaset.util.UserStatusDialogHelper
import com.luojilab.router.facade.annotation.RouteNode
import app.common.DialogHelper
import app.common.ServiceLocator
import app.session.UserHelper
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@RouteNode(desc = "红包界面", path = "/promotions/ProWithdraw/RedPackage")
class ProRedPacketActivity : BaseFinanceActivity<ProWithdrawActivityRedPackageLayoutBinding>() {
    //提现账户数据对象
    private lateinit var proWithdrawBean: ProWithdrawBean
    private lateinit var mWithdrawViewModel: WithdrawViewModel
    companion object Launcher{
        /**
         * launch adds no extras, so initData falls back to a usable amount of 0.0 and a minimum of
         * 20000.0 until the view model delivers data.
         */
        fun launch(context: Context){
            Intent(context, ProRedPacketActivity::class.java).apply {
                // With CLEAR_TOP plus SINGLE_TOP, an instance already in the task is brought
                // forward with the activities above it cleared, instead of a second copy being
                // stacked.
                flags =  Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                context.startActivity(this)
            }
        }
    }

    override fun createBinding(): ProWithdrawActivityRedPackageLayoutBinding {
       return ProWithdrawActivityRedPackageLayoutBinding.inflate(layoutInflater)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // The back icon also routes through onBackPressed, so both ways of leaving post this same
        // "0001" click.
        SensorsDataPoster.newBuilderWithPageId(7030)
            .click().oPos("0001").post()
    }

    override fun onDestroy() {
        // ImmersionBar 3 releases the bar of a destroyed activity itself.
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(refreshProWithdraw: RefreshProWithdraw) {
        // Reloads through the view model, so the observer registered in initData updates both the
        // bean and the displayed amount.
        mWithdrawViewModel.loadProWithdraw(this@ProRedPacketActivity)
    }

    // Returns true only when the user is logged in and verified; otherwise shows the matching prompt
    fun checkWithdrawPermission(targetActivity: Activity, s: String?): Boolean {
        // The checks run in a fixed order, and the first failing one decides the prompt: login,
        // then frozen account, then status five, then the verification dialog.
        if (!UserHelper.hasValidSession()) {
            val service = ServiceLocator.getService(LoginService::class.java)
            service?.startLogin(targetActivity)
            return false
        }
        if (UserHelper.isFrozen()) {
            UserStatusDialogHelper.getInstance().showUserFrozenDialog(targetActivity)
            return false
        }
        if (UserHelper.isStatusFive()) {
            DialogHelper.createSingleButtonDialog(
                targetActivity, null, targetActivity.getString(R.string.base_content_authen_processing),
                targetActivity.getString(R.string.ok), null, null
            )
            return false
        }
        // Users in neither status one nor status three are allowed through; only those two
        // statuses reach the verify dialog below.
        if (!UserHelper.isStatusOne() && !UserHelper.isStatusThree()) {
            return true
        }
        // Exposure status 1 records that the verify dialog was shown; status 2 below records that
        // it was dismissed through cancel.
        SensorsDataPoster.newBuilderWithPageId(7030)
            .exposure().status(1).oPos("0003").post()
        DialogHelper.createDialog(
            targetActivity, null, s!!, targetActivity.getString(R.string.verify_now),
            targetActivity.getString(R.string.cancel),
            View.OnClickListener {
                SensorsDataPoster.newBuilderWithPageId(7030)
                    .click().oPos("0005").post()
                ValidateRouterUtil.jumValidation(targetActivity)
            },
            View.OnClickListener {
                SensorsDataPoster.newBuilderWithPageId(7030)
                    .click().oPos("0004").post()
                SensorsDataPoster.newBuilderWithPageId(7030)
                    .exposure().status(2).oPos("0003").post()
            },
            null,
            R.drawable.shape_bg_816eff_644dff_radius_6
        )
        return false
    }

    override fun initListeners() {
        binding.withdrawText.setOnClickListener {
            val promotionsWithdraw = getString(R.string.promotions_withdraw_verify)
            if (!checkWithdrawPermission(this, promotionsWithdraw)){
                return@setOnClickListener
            }
            SensorsDataPoster.newBuilderWithPageId(7030)
                .click().oPos("0002").post()
            // Passes the current bean, which holds either the intent-seeded values or the last
            // non-null value from the LiveData.
            ProWithdrawActivity.start(this@ProRedPacketActivity, proWithdrawBean)
        }
        binding.redPackageDetail.setOnClickListener {
            SensorsDataPoster.newBuilderWithPageId(7030)
                .click().oPos("0006").post()
            ProWithdrawListActivity.start(this@ProRedPacketActivity)
        }
    }

    override fun getSensorsPageId(): Int {
        return 7030
    }

    override fun initData(savedInstanceState: Bundle?) {
        proWithdrawBean = ProWithdrawBean()
        proWithdrawBean.usableAmount = intent.getDoubleExtra("usableAmount", 0.0)
        proWithdrawBean.minWithdrawAmount = intent.getDoubleExtra("minWithdrawAmount", 20000.0)
        // The status bar is hidden and made transparent, so the toolbar is pushed down by the
        // status-bar height to keep it clear of the system icons.
        setStatusBarVisibility(View.GONE)
        setStatusBarTheme(true, ContextCompat.getColor(this, R.color.common_transparency))
        val layoutParams = binding.customToolbar.layoutParams as ViewGroup.MarginLayoutParams
        val marginTop = DisplayUtils.getStatusBarHeight(this)
        layoutParams.setMargins(0, marginTop, 0, 0)
        binding.pageTitle.text = getString(R.string.promotions_my_angpao)
        binding.backIcon.setOnClickListener {
            onBackPressed()
        }
        // Shows the intent amount right away, before the network load finishes.
        showUsableAmount(proWithdrawBean)
        mWithdrawViewModel = ViewModelProvider(this)[WithdrawViewModel::class.java]
        mWithdrawViewModel.proWithdrawLiveData.observe(this) {
            // A null value is ignored, so the previous bean and the displayed amount stay in
            // place.
            proWithdrawBean = it ?: return@observe
            showUsableAmount(it)
        }
        mWithdrawViewModel.loadProWithdraw(this@ProRedPacketActivity)
    }

    private fun showUsableAmount(proWithdrawBean: ProWithdrawBean) {
        binding.redPackageAmount.text = FormatUtils.formatUnsigned(proWithdrawBean.usableAmount)
    }


    override fun onVisible() {

    }

    fun onInvisible() {

    }

    /**
     * The layout draws its own customToolbar, so the base toolbar is turned off.
     */
    override fun shouldUseToolbar(): Boolean {
        return false
    }

}
