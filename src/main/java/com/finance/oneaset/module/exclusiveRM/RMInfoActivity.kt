/*
 * Shows the user's exclusive relationship manager. afterInit takes an RmInfoBean from the
 * launching intent; if none was passed, it asks ImInfoPresenter to load one, which comes back
 * through onRmInfoLoaded. Both paths end in bindRmInfo, which fills in the name, code, phone text
 * and avatar. The service-phone and IM callbacks of ImInfoView do nothing here.
 */
package com.finance.oneaset.module.exclusiveRM

import android.os.Bundle
import app.common.ImageLoader
import app.rm.presenter.ImInfoPresenter
import com.finance.oneaset.ToastUtil
import com.finance.oneaset.R
import com.finance.oneaset.base.BaseFinanceMvpActivity
import com.finance.oneaset.databinding.ActivityRMInfoBinding
import com.finance.oneaset.entity.IMInfoBean
import com.finance.oneaset.entity.RmInfoBean
import com.finance.oneaset.entity.ServicePhoneBean
import dialog.NoticeHelper
import contract.ImInfoView
import com.luojilab.router.facade.annotation.RouteNode

@RouteNode(path = "/app/exclusive/rm", desc = "专属理财经理")
class RMInfoActivity : BaseFinanceMvpActivity<ImInfoPresenter, ActivityRMInfoBinding>(), ImInfoView {

    /**
     * Holds only a manager passed in the intent; it stays null after a load, because
     * onRmInfoLoaded binds the loaded bean without storing it.
     */
    private var rmInfo: RmInfoBean? = null ;
    override fun onServicePhone(bean: ServicePhoneBean?) {

    }

    override fun onIMInfo(bean: IMInfoBean?) {
    }


    override fun createPresenter(): ImInfoPresenter {
        return ImInfoPresenter(this)
    }

    override fun createBinding(): ActivityRMInfoBinding {
        return ActivityRMInfoBinding.inflate(layoutInflater)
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

    override fun initData(bundle: Bundle?) {
        setTitleRes(R.string.exclusive_rm_text)
    }

    override fun initListeners() {
    }

    override fun onVisible() {
    }

    /**
     * Runs after setup, so binding and presenter are ready; a present intent extra skips the
     * presenter load entirely.
     */
    override fun afterInit() {
        rmInfo = intent.getParcelableExtra(KEY_RM_CODE_INFO_BEAN) as RmInfoBean?
        if (rmInfo == null) {
            presenter.loadRmInfo(this)
        } else {
            bindRmInfo(rmInfo)
        }
    }

    /**
     * Every field is read with ?., so a null bean still binds, passing null values into the format
     * strings and the image loader.
     */
    private fun bindRmInfo(rmInfo: RmInfoBean?) {
        binding.valueText.text =rmInfo?.userName
        binding.nameText.text =getString(R.string.rm_code_format_text,rmInfo?.code)
        binding.descriptionText.text =getString(R.string.rm_your_exclusive_phone_text,rmInfo?.phoneNumber)
        ImageLoader.loadWithPlaceholder(applicationContext,binding.icon,rmInfo?.avatar,R.drawable.denglu_banner)
    }

    companion object {
        /**
         * Key a caller uses to pass a ready RmInfoBean so no load is needed. RmButlerActivity
         * reads its own extra under "rm_info" instead.
         */
        const val KEY_RM_CODE_INFO_BEAN = "garvoNorInfoBean"
    }

    /**
     * Presenter callback for loadRmInfo; it binds the result but leaves rmInfo unchanged.
     */
    override fun onRmInfoLoaded(rmInfoBean: RmInfoBean) {
        bindRmInfo(rmInfoBean)
    }
}
