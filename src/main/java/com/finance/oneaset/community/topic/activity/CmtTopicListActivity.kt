/*
 * Shows the topic list by hosting CmtTopicListFragment under a plain titled toolbar, and logs a
 * back event to SensorsDataPoster. A new intent delivered to a running instance swaps in a fresh
 * list fragment built from that intent's extras.
 */
package com.finance.oneaset.community.topic.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.finance.oneaset.base.BaseFinanceFragmentActivity
import com.finance.oneaset.base.BaseFragment
import com.finance.oneaset.base.databinding.BaseActivityFragmentContainerBinding
import com.finance.oneaset.community.topic.R
import com.finance.oneaset.community.topic.fragment.CmtTopicListFragment
import com.finance.oneaset.sensors.SensorsDataPoster
import com.luojilab.router.facade.annotation.RouteNode
import app.common.FragmentNavigator

/**
 * 功能描述: 话题列表
 */
@RouteNode(path = "/topic/topicList", desc = "话题列表")
class CmtTopicListActivity : BaseFinanceFragmentActivity<BaseActivityFragmentContainerBinding>() {
    override fun afterInit() {
        setPlainTitle(getString(R.string.topic_topic_list_title_tip))
        setCustomViewVisibility(View.VISIBLE)
        // Routes the toolbar's navigation click through onBackPressed, so toolbar and system back
        // both post the same event.
        setNavigationClickListener(View.OnClickListener { onBackPressed() })
    }

    override fun onVisible() {}

    override fun initListeners() {}

    override fun createFirstFragment(savedInstanceState: Bundle?): BaseFragment<*> {
        val fragment = CmtTopicListFragment()
        fragment.arguments = intent.extras
        return fragment
    }

    override fun onBackPressed() {
        // Unlike the detail screen, this posts the event after the default back handling has run.
        super.onBackPressed()
        SensorsDataPoster.newBuilderWithPageId(7008).clickAction()
            .elementId("0001").post()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        val fragment: Fragment = CmtTopicListFragment()
        fragment.arguments = intent?.extras
        FragmentNavigator.showFragment(supportFragmentManager, fragment, false)
    }

    companion object {
        /**
         * Puts no extras on the intent, so intent.extras is null and the first fragment gets null
         * arguments.
         */
        fun start(context: Context) {
            val intent = Intent(context, CmtTopicListActivity::class.java)
            context.startActivity(intent)
        }
    }
}
