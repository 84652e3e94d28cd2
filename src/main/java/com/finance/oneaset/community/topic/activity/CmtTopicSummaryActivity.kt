/*
 * Hosts CmtTopicSummaryFragment full screen, with no toolbar and a transparent status bar with
 * dark icons drawn on it. The intent's extras are handed to the fragment as arguments. A new
 * intent delivered to a running instance shows a fresh fragment built from that intent's extras.
 */
package com.finance.oneaset.community.topic.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.finance.oneaset.base.BaseFinanceFragmentActivity
import com.finance.oneaset.base.BaseFragment
import com.finance.oneaset.base.databinding.BaseActivityFragmentContainerBinding
import com.finance.oneaset.community.topic.R
import com.finance.oneaset.community.topic.fragment.CmtTopicSummaryFragment
import com.gyf.immersionbar.ImmersionBar
import com.luojilab.router.facade.annotation.RouteNode
import app.common.FragmentNavigator

/**
 * 功能描述: 话题聚合
 */
@RouteNode(path = "/topic/topicSummary", desc = "话题聚合")
class CmtTopicSummaryActivity : BaseFinanceFragmentActivity<BaseActivityFragmentContainerBinding>() {
    override fun afterInit() {
        ImmersionBar.with(this)
            .transparentStatusBar()
            .statusBarDarkFont(true)
            .statusBarColor(R.color.common_transparency)
            .keyboardEnable(true)
            .init()
        // After ImmersionBar has made the system bar transparent, the base class's own status bar
        // view and toolbar are hidden too, and its status bar theme is set to the same transparent
        // color.
        setStatusBarVisibility(View.GONE)
        hideToolbar()
        setStatusBarTheme(true, ContextCompat.getColor(this, R.color.common_transparency))
    }

    override fun onVisible() {}

    override fun initListeners() {}

    override fun createBinding(): BaseActivityFragmentContainerBinding {
        return BaseActivityFragmentContainerBinding.inflate(layoutInflater)
    }

    override fun createFirstFragment(savedInstanceState: Bundle?): BaseFragment<*> {
        val fragment = CmtTopicSummaryFragment()
        fragment.arguments = intent.extras
        return fragment
    }

    /**
     * Returning false matches hideToolbar in afterInit and keeps the base class from using a
     * toolbar for this screen.
     */
    override fun shouldUseToolbar(): Boolean {
        return false
    }

    override fun onDestroy() {
        // ImmersionBar 3 releases the bar of a destroyed activity itself.
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        val fragment: Fragment = CmtTopicSummaryFragment()
        fragment.arguments = intent?.extras
        FragmentNavigator.showFragment(supportFragmentManager, fragment, false)
    }
}
