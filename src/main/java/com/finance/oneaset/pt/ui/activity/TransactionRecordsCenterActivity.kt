/*
 * Shows two tabs of order lists, each an OrderCenterListFragment, with the first built in first
 * mode and the second in second mode. initData reads the intent extras, picks the tab titles and
 * creates the fragments. initListeners then wires them into the pager and tab strip, so it relies
 * on initData having run first, or the lateinit mTitles throws. selectedIndex carries the
 * requested one-based tab and is converted to a zero-based page. onNewIntent updates it and
 * onResume pushes it onto the tab strip. fromType chooses the title wording and is passed to the
 * fragments and to the analytics events.
 */
package com.finance.oneaset.pt.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import app.config.CacheConfig
import com.finance.oneaset.base.BaseFinanceActivity
import com.finance.oneaset.base.ViewPagerFragmentAdapter
import com.finance.oneaset.pt.R
import com.finance.oneaset.pt.databinding.PtTransactionActivityRecordsCenterBinding
import com.finance.oneaset.pt.ui.fragment.OrderCenterListFragment
import com.finance.oneaset.router.MainAppRouterUtil
import com.finance.oneaset.sensors.SensorsDataPoster
import com.luojilab.router.facade.annotation.RouteNode

@RouteNode(path = "/pt/transactionRecordsCenter", desc = "交易中心")
class TransactionRecordsCenterActivity()
    : BaseFinanceActivity<PtTransactionActivityRecordsCenterBinding>() {

    private lateinit var mTitles: Array<String>
    private var pagerAdapter: ViewPagerFragmentAdapter? = null
    private val fragments = arrayListOf<Fragment>()

    /**
     * Holds the one-based tab requested by the intent, where -1 means absent, until initListeners
     * or onNewIntent turns it into a zero-based page position.
     */
    private var selectedIndex: Int = -1

    /**
     * Defaults to FROM_TYPE_PORTFOLIO, which selects the portfolio wording for both tab titles.
     */
    private var fromType = 1

    override fun getLayoutId(): Int {
        return R.layout.pt_transaction_activity_records_center
    }

    override fun getSensorsPageId(): Int {
        return 1119
    }

    override fun createBinding(): PtTransactionActivityRecordsCenterBinding {
        return PtTransactionActivityRecordsCenterBinding.inflate(layoutInflater)
    }

    override fun initData(bundle: Bundle?) {
        fromType = intent?.getIntExtra("fromType", 1)!!
        selectedIndex = intent?.getIntExtra("selectedIndex", -1)!!
        backToActivityType = intent?.getIntExtra("backToActivityType", -1)!!
        setTitleAppearance(getString(R.string.pt_transaction_title), R.style.style_000_16_medium)
        // With fromType 1 the tabs get the portfolio "processing" and "all history" texts, and any
        // other value gets the generic texts.
        val proSubTitle = if (fromType == FROM_TYPE_PORTFOLIO) getString(R.string.pt_transaction_processing_tip) else getString(R.string.pt_processing_tip)
        val proHistory = if (fromType == FROM_TYPE_PORTFOLIO) getString(R.string.pt_transaction_all_history_tip) else getString(R.string.pt_transaction_history_tip)

        mTitles = arrayOf(proSubTitle, proHistory)
        fragments.add(OrderCenterListFragment.newInstance(CacheConfig.ModeFlags.firstMode, fromType))
        fragments.add(OrderCenterListFragment.newInstance(CacheConfig.ModeFlags.secondMode, fromType))
    }

    override fun initListeners() {

        pagerAdapter = ViewPagerFragmentAdapter(supportFragmentManager, fragments, mTitles.toList())
        binding.viewPager.adapter = pagerAdapter
        // Both pages stay within the offscreen limit, so switching tabs keeps both list fragments
        // alive instead of recreating them.
        binding.viewPager.offscreenPageLimit = pagerAdapter!!.count
        binding.tabLayout.setViewPager(binding.viewPager)

        // The listener is registered before setCurrentItem, so a jump to page 1 goes through
        // onPageSelected and posts its analytics event.
        binding.viewPager.addOnPageChangeListener(pageChangeListener)
        // Converts the one-based extra to a page index: 2 becomes 1, while 1, 0 and a missing -1
        // all become 0.
        if (selectedIndex <=0) {
            selectedIndex = 0
        } else {
            selectedIndex -= 1
        }
        binding.viewPager.setCurrentItem(selectedIndex, true)
    }

    /**
     * Read from the intent in initData; only the value 1 changes back navigation, by also opening
     * the home property screen.
     */
    private var backToActivityType = -1
    override fun navigateBack() {
        super.navigateBack()
        when(backToActivityType){
            1->{
                MainAppRouterUtil.launchHomeProperty(this)
            }
        }
    }

    /**
     * onPageSelected index是ViewPager 页的位置,并不是类别
     */
    private val pageChangeListener = object : ViewPager.OnPageChangeListener {

        // Page 0 reports element "0002" and any other page reports "0005"; the extra is fromType
        // minus one, so fromType 1 sends "0".
        override fun onPageSelected(position: Int) {
            selectedIndex = position
            SensorsDataPoster
                    .newBuilderWithPageId(1119)
                    .click()
                    .pageElementId(
                            if (position == 0) {
                                "0002"
                            } else {
                                "0005"
                            }
                    )
                    .extra((fromType - 1).toString())
                    .post()
        }

        override fun onPageScrollStateChanged(state: Int) {

        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        }

    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        val selectedType = intent?.getIntExtra("selectedIndex", -1)!!
        fromType = intent?.getIntExtra("fromType", 1)!!
        // -1 means the extra was absent, so the current tab is kept. A supplied value is converted
        // to a zero-based position and applied to the tab strip in onResume.
        if (selectedType != -1) {
            selectedIndex = if (selectedType <= 0) 0 else selectedType - 1
        }
    }

    /**
     * True until the first onResume has put the tab strip into its starting state.
     */
    private var needsTabInit = true

    override fun onResume() {
        super.onResume()
        // If the strip shows a different tab, it switches to selectedIndex. Otherwise, on the
        // first resume only, tab 0's title is made bold and re-selected. For example, a first
        // launch with index 0 takes the second branch, and later resumes on the same tab do
        // nothing.
        if (binding.tabLayout.currentTab != selectedIndex) {
            binding.tabLayout.currentTab = selectedIndex
            needsTabInit = false
        } else if (needsTabInit) {
            binding.tabLayout.getTitleView(0).paint.isFakeBoldText = true
            binding.tabLayout.currentTab = 0
            needsTabInit = false
        }
    }

    companion object {
        /**
         * Compared with fromType in initData to choose the tab titles.
         */
        const val FROM_TYPE_PORTFOLIO = 1
    }

}
