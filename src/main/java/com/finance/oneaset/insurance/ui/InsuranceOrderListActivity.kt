/*
 * Shows insurance orders in four tabs: InsuranceOrderListFragment instances 0 to 3, paired by
 * position with four titles in a ViewPager linked to a tab strip. selectedIndex is the shared tab
 * position. It comes from the selectedIndex extra, is updated by a new intent or a page swipe, and
 * onResume applies it to the tab strip. initData fills the titles and fragments that initListeners
 * hands to the adapter, so initData must run first. Analytics events are posted under page id
 * 1108.
 */
package com.finance.oneaset.insurance.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.finance.oneaset.base.BaseFinanceActivity
import com.finance.oneaset.base.ViewPagerFragmentAdapter
import com.finance.oneaset.insurance.R
import com.finance.oneaset.insurance.databinding.InsuranceActivityInsuranceOrderListLayoutBinding
import com.finance.oneaset.sensors.SensorsDataPoster
import com.luojilab.router.facade.annotation.RouteNode
import app.insurance.nav.InsuranceNavigation

@RouteNode(path = "/insurance/OrderList", desc = "保险订单列表")
class InsuranceOrderListActivity : BaseFinanceActivity<InsuranceActivityInsuranceOrderListLayoutBinding>() {

    companion object {
        /**
         * index picks the starting tab, from 0 to 3 in mTitles order.
         */
        fun start(context: Context, index: Int) {
            val intent = Intent(context, InsuranceOrderListActivity::class.java)
            intent.putExtra("selectedIndex", index)
            context.startActivity(intent)
        }
    }

    private var selectedIndex: Int = 0
    private var pagerAdapter: ViewPagerFragmentAdapter? = null
    private lateinit var mTitles: Array<String>
    private val fragments = ArrayList<Fragment>()

    override fun getLayoutId(): Int {
        return R.layout.insurance_activity_insurance_order_list_layout
    }

    override fun createBinding(): InsuranceActivityInsuranceOrderListLayoutBinding {
        return InsuranceActivityInsuranceOrderListLayoutBinding.inflate(layoutInflater)
    }


    override fun onBackPressed() {
        super.onBackPressed()
        SensorsDataPoster.newBuilderWithPageId(1108)
                .click()
                .elementId("0001")
                .post()
    }

    /**
     * -1 marks a missing extra and leaves the tab unchanged. A valid value takes effect in the
     * onResume that follows.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        val index = intent?.getIntExtra("selectedIndex", -1)
        if (index != -1) {
            selectedIndex = index!!
        }
    }

    override fun onPause() {
        super.onPause()
        SensorsDataPoster.newBuilderWithPageId(1108)
                .pageEnd()
                .post()
    }

    override fun onResume() {
        super.onResume()
        // This syncs the tab strip to selectedIndex, which onNewIntent may have changed. The else
        // branch runs only while firstResume is true and the tab already matches; it bolds the
        // first title and selects tab 0.
        if (binding.tabLayout.currentTab != selectedIndex) {
            binding.tabLayout.currentTab = selectedIndex
        } else if (firstResume) {
            binding.tabLayout.getTitleView(0).paint.isFakeBoldText = true
            binding.tabLayout.currentTab = 0
            firstResume = false
        }
        SensorsDataPoster.newBuilderWithPageId(1108)
                .pageStart()
                .post()
    }

    /**
     * Initialised at construction like the other properties, so it is already true at the first
     * onResume even though it is declared below it.
     */
    private var firstResume = true

    override fun initListeners() {
        // mTitles is lateinit, so this throws unless initData has already run.
        pagerAdapter = ViewPagerFragmentAdapter(supportFragmentManager, fragments, mTitles.asList())
        binding.viewPager.adapter = pagerAdapter
        // The limit equals the page count, 4, so all list fragments stay alive instead of being
        // rebuilt on tab switches.
        binding.viewPager.offscreenPageLimit = pagerAdapter!!.count
        binding.tabLayout.setViewPager(binding.viewPager)
        binding.viewPager.addOnPageChangeListener(pageChangeListener)
        binding.viewPager.setCurrentItem(selectedIndex, true)
    }

    override fun initData(savedInstanceState: Bundle?) {
        setPlainTitle(this.getString(R.string.Insurance_policy_tip))
        setCustomViewVisibility(View.VISIBLE)
        setLeftIcon(R.drawable.insurance_contact_us)
        setLeftClickListener { onContactClick() }

        mTitles = arrayOf(
                getString(R.string.insurance_order_all_des),
                getString(R.string.insurance_order_to_be_paid_des),
                getString(R.string.insurance_order_guaranteed),
                getString(R.string.insurance_order_expired_des)
        )

        fragments.add(InsuranceOrderListFragment.createFragment(0))
        fragments.add(InsuranceOrderListFragment.createFragment(1))
        fragments.add(InsuranceOrderListFragment.createFragment(2))
        fragments.add(InsuranceOrderListFragment.createFragment(3))
        // The current value, 0, is the default, so a missing extra keeps the first tab.
        selectedIndex = intent.getIntExtra("selectedIndex", selectedIndex)
    }


    private val pageChangeListener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) {

        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

        }

        // Storing the position makes onResume keep the swiped-to tab instead of reverting it.
        // typeId is 1-based: tab 0 reports "1" and tab 3 reports "4".
        override fun onPageSelected(position: Int) {
            selectedIndex = position
            SensorsDataPoster.newBuilderWithPageId(1108)
                    .click()
                    .elementId("0003")
                    .typeId((position + 1).toString())
                    .post()
        }
    }

    private fun onContactClick() {
        InsuranceNavigation.openContactService(this)
        SensorsDataPoster.newBuilderWithPageId(1108)
                .click()
                .elementId("0002")
                .post()
    }

}
