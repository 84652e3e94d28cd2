package com.finance.oneaset.module.exclusiveRM

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.TextView
import app.common.ImageLoader
import app.rm.presenter.ImInfoPresenter
import com.afollestad.materialdialogs.MaterialDialog
import com.finance.oneaset.ToastUtil
import com.finance.oneaset.R
import com.finance.oneaset.SpanUtils
import com.finance.oneaset.base.BaseFinanceMvpActivity
import com.finance.oneaset.databinding.ActivityRmButlerBinding
import com.finance.oneaset.entity.IMInfoBean
import com.finance.oneaset.entity.RmInfoBean
import com.finance.oneaset.entity.ServicePhoneBean
import com.luojilab.router.facade.annotation.RouteNode
import dialog.NoticeHelper
import popup.ActionDialog
import contract.ImInfoView
import analytics.AnalyticsUtils

@RouteNode(path = "/app/rm/butler" , desc = "Rm经理人")
class RmButlerActivity : BaseFinanceMvpActivity<ImInfoPresenter, ActivityRmButlerBinding>(), ImInfoView {

    private var rmInfo: RmInfoBean? = null;

    override fun createPresenter(): ImInfoPresenter {
        return ImInfoPresenter(this)
    }

    override fun createBinding(): ActivityRmButlerBinding {
        return ActivityRmButlerBinding.inflate(layoutInflater)
    }

    override fun showLoading() {
        NoticeHelper.dismiss()
    }

    override fun showError(s: String?) {
        NoticeHelper.dismiss()
        ToastUtil.showShortToast(s)
    }

    override fun hideLoading() {
        NoticeHelper.showProgress()
    }

    override fun onServicePhone(bean: ServicePhoneBean?) {
        showServicePhoneDialog(bean)
    }
    override fun onIMInfo(bean: IMInfoBean?) {
        if (bean?.isHasUnreadMsg!!) {
            binding.rightIcon.visibility = View.VISIBLE
        } else {
            binding.rightIcon.visibility = View.GONE
        }
    }
    override fun onDestroy() {
        super.onDestroy()
        AnalyticsUtils.onPageEnd()
    }
    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the unread indicator set in onIMInfo is refreshed each time the
        // screen returns to the foreground.
        presenter.loadImInfo(this)
    }
    override fun initData(bundle: Bundle?) {
    }

    override fun onRmInfoLoaded(rmInfoBean: RmInfoBean) {
        NoticeHelper.dismiss()
        bindRmInfo(rmInfoBean)
    }

    override fun initListeners() {

        binding.rmButlerPhoneTV.setOnClickListener(object : View.OnClickListener{
            // Each listener keeps its own timestamp, which starts at 0 so the first tap always
            // passes. Any tap less than 1000 ms after the previous one is ignored. The timestamp
            // is updated even on ignored taps, so a steady burst of fast taps stays blocked.
            private var lastClickTime = 0L
            override fun onClick(p0: View?) {
                val currentTimeMillis = System.currentTimeMillis()
                val quickInterval= currentTimeMillis - lastClickTime
                this.lastClickTime = System.currentTimeMillis()
                if (quickInterval < 1000) {
                    return
                }
                // Dials whatever number is shown, which is the last phoneNumber bound in
                // bindRmInfo.
                dialPhone(binding.rmButlerPhoneTV.text)
                AnalyticsUtils.trackClick("0002")
            }
        })
        binding.titleText.setOnClickListener(View.OnClickListener {
            // Only starts the request. The dialog opens from onServicePhone when the result
            // arrives.
            presenter.loadServicePhone(this)
            AnalyticsUtils.trackClick("0001")
        })

        binding.contactNowBtn.setOnClickListener(object : View.OnClickListener{
            private var lastClickTime = 0L
            override fun onClick(p0: View?) {
                val currentTimeMillis = System.currentTimeMillis()
                val quickInterval= currentTimeMillis - lastClickTime
                this.lastClickTime = System.currentTimeMillis()
                if (quickInterval < 1000) {
                    return
                }
                // Passes the currently bound bean, which may still be null.
                ContactRmActivity.start(this@RmButlerActivity, rmInfo)
                AnalyticsUtils.trackClick("0003")

            }


        })
    }

    override fun onVisible() {
    }

    override fun afterInit() {
        setTitleRes(R.string.rm_butler_title_text)
        // Bound right away from the "rm_info" extra. onRmInfoLoaded rebinds if the presenter later
        // delivers a bean.
        rmInfo = intent.getParcelableExtra("rm_info") as RmInfoBean?
        bindRmInfo(rmInfo)
        // Paired with onPageEnd in onDestroy.
        AnalyticsUtils.onPageStart()
    }

    private fun bindRmInfo(rmInfo: RmInfoBean?) {
        binding.priceText.text =rmInfo?.rmName
        binding.subtitleText.text =getString(R.string.rm_code_format_text,rmInfo?.code)
        binding.rmButlerPhoneTV.text= rmInfo?.phoneNumber
        ImageLoader.loadWithPlaceholder(applicationContext,binding.leftIcon,rmInfo?.avatar,R.drawable.denglu_banner)
    }

    private fun showServicePhoneDialog(servicePhoneBean: ServicePhoneBean?) {
        val builder = MaterialDialog.Builder(this).customView(R.layout.dialog_rm_service_phone_layout,false)
        val servicePhoneDialog = ActionDialog(builder)

        servicePhoneDialog.window?.setBackgroundDrawableResource(R.drawable.shape_mutual_bg)
        val rootView = servicePhoneDialog.contentView
        // The number is written in bold only when present. Otherwise the title keeps its layout
        // text.
        servicePhoneBean?.servicePhone?.let { SpanUtils.with(rootView?.findViewById(R.id.titleText)).append(it).setBold().create() }
        rootView?.findViewById<TextView>(R.id.titleText)?.setOnClickListener(object : View.OnClickListener{
            private var lastClickTime = 0L
            override fun onClick(p0: View?) {
                val currentTimeMillis = System.currentTimeMillis()
                val quickInterval= currentTimeMillis - lastClickTime
                this.lastClickTime = System.currentTimeMillis()
                if (quickInterval < 1000) {
                    return
                }
                servicePhoneBean?.servicePhone?.let {
                    dialPhone(it)
                }
            }


        })
        rootView?.findViewById<TextView>(R.id.cancelText)?.setOnClickListener(object : View.OnClickListener{
            private var lastClickTime = 0L
            override fun onClick(p0: View?) {
                val currentTimeMillis = System.currentTimeMillis()
                val quickInterval= currentTimeMillis - lastClickTime
                this.lastClickTime = System.currentTimeMillis()
                if (quickInterval < 1000) {
                    return
                }
                servicePhoneDialog.dismiss()

            }


        })
        servicePhoneDialog.show()
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in and places no call. For example,
     * "123" becomes "tel:123".
     */
    private fun dialPhone(phone: CharSequence?) {
        val intent = Intent(Intent.ACTION_DIAL)
        val data = Uri.parse("tel:$phone")
        intent.data = data
        startActivity(intent)
    }
}
