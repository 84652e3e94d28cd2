/*
 * Developer screen with one label that turns the UETool overlay on and off. The label text mirrors
 * DensityUtil.uetoolEnabled when listeners are set up. Each click shows or hides the overlay,
 * rewrites the label, and stores the new state back into that shared flag.
 */
package com.finance.oneaset.home.thirdparty

import android.os.Bundle
import android.view.View
import com.finance.oneaset.DensityUtil
import com.finance.oneaset.base.BaseFinanceActivity
import com.finance.oneaset.home.databinding.HomeActivityThirdPartyManagerBinding
import com.luojilab.router.facade.annotation.RouteNode
import debugtool.UEToolManager

@RouteNode(path = "/app/third/party/manager", desc = "第三方管理页面")
class ThirdPartyToolManagerActivity : BaseFinanceActivity<HomeActivityThirdPartyManagerBinding>() {

    companion object {

    }

    override fun createBinding(): HomeActivityThirdPartyManagerBinding {
        return HomeActivityThirdPartyManagerBinding.inflate(layoutInflater)
    }

    override fun initListeners() {
        if (DensityUtil.uetoolEnabled){
            binding.uetoolTv.text = "(on)UETool"
        }else{
            binding.uetoolTv.text = "(off)UETool"
        }
        binding.uetoolTv.setOnClickListener { view ->
            var isOn = false
            if (DensityUtil.uetoolEnabled){
                UEToolManager.hide()
                binding.uetoolTv.text = "(off)UETool"
            }else{
                binding.uetoolTv.text = "(on)UETool"
                UEToolManager.show()
                // The overlay size is set only when the overlay is being shown.
                UEToolManager.setSize(50)
                isOn = true
            }
            // The flag is written after the branch, so a later initListeners draws the label in
            // the matching state.
            DensityUtil.uetoolEnabled = isOn
        }
    }

    override fun initData(bundle: Bundle?) {

    }

}
