/*
 * Hosts CmtTopicDetailFragment for one topic, reads the topic id from the launching intent, and
 * reports back navigation to SensorsDataPoster with that id. The fragment gets the intent's extras
 * as its arguments. A new intent delivered to a running instance replaces the fragment on screen.
 */
package com.finance.oneaset.community.topic.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.finance.oneaset.base.BaseFinanceFragmentActivity
import com.finance.oneaset.base.BaseFragment
import com.finance.oneaset.base.databinding.BaseActivityFragmentContainerBinding
import com.finance.oneaset.sensors.SensorsDataPoster
import com.gyf.immersionbar.ImmersionBar
import com.luojilab.router.facade.annotation.Autowired
import com.luojilab.router.facade.annotation.RouteNode
import app.common.FragmentNavigator
import com.finance.oneaset.community.topic.fragment.CmtTopicDetailFragment

/**
 * 功能描述: 话题详情
 */
@RouteNode(path = "/topic/topicDetail", desc = "话题详情")
class CmtTopicDetailActivity : BaseFinanceFragmentActivity<BaseActivityFragmentContainerBinding>() {

    @Autowired(name = "topicId")
    lateinit var modelId: String

    override fun afterInit() {
        ImmersionBar.with(this)
            .transparentStatusBar()
            .statusBarDarkFont(true)
            .keyboardEnable(true)
            .init()
        val bundle = intent?.extras
        // Overwrites any value the autowired injector set from the same key. getString falls back
        // to its default when topicId is missing or null, but the launching intent must carry
        // extras for the !! to pass.
        modelId = bundle?.getString("topicId", "")!!
    }

    override fun onVisible() {}

    override fun createBinding(): BaseActivityFragmentContainerBinding {
        return BaseActivityFragmentContainerBinding.inflate(layoutInflater)
    }

    override fun createFirstFragment(savedInstanceState: Bundle?): BaseFragment<*> {
        val fragment = CmtTopicDetailFragment()
        fragment.arguments = intent.extras
        return fragment
    }

    override fun initListeners() {}

    override fun onDestroy() {
        // ImmersionBar 3 releases the bar of a destroyed activity itself.
        super.onDestroy()
    }

    /**
     * Both back paths post the same event before delegating, so it is sent before the default back
     * handling runs.
     */
    override fun onBackPressed() {
        SensorsDataPoster.newBuilderWithPageId(7010).clickAction()
            .elementId("0001").contentId(modelId).post()
        super.onBackPressed()
    }

    override fun navigateBack() {
        SensorsDataPoster.newBuilderWithPageId(7010).clickAction()
            .elementId("0001").contentId(modelId).post()
        super.navigateBack()
    }

    /**
     * Only the new fragment sees the new extras; getIntent and modelId still hold the first
     * launch's values, so later back events report the original topic id.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        val fragment: Fragment = CmtTopicDetailFragment()
        fragment.arguments = intent?.extras
        FragmentNavigator.showFragment(supportFragmentManager, fragment, false)
    }

    companion object {
        fun start(context: Context, topicId: String?) {
            val intent = Intent(context, CmtTopicDetailActivity::class.java)
            intent.putExtra("topicId", topicId)
            context.startActivity(intent)
        }
    }
}
