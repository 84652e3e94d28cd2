/*
 * Hosts InsuranceOrderDetailFragment for one order and passes the launch extras to it unchanged as
 * its arguments. start writes the extras under order_id, model_id and product_id. afterInit reads
 * the same keys into orderId, modelId and productId, which every analytics event for page id 1109
 * attaches. A new intent replaces the shown fragment with one built from the new extras.
 */
package com.finance.oneaset.insurance.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.finance.oneaset.base.BaseFinanceFragmentActivity
import com.finance.oneaset.base.BaseFragment
import com.finance.oneaset.base.databinding.BaseActivityFragmentContainerBinding
import com.finance.oneaset.insurance.R
import com.finance.oneaset.sensors.SensorsDataPoster
import com.luojilab.router.facade.annotation.RouteNode
import app.common.FragmentNavigator
import app.insurance.nav.InsuranceNavigation

@RouteNode(path = "/insurance/OrderDetail", desc = "保险订单详情")
class InsuranceOrderDetailActivity : BaseFinanceFragmentActivity<BaseActivityFragmentContainerBinding>() {
    /**
     * These are publicly readable but privately set, and all three stay null until afterInit fills
     * them.
     */
    var orderId: String? = null
        private set
    var modelId: String? = null
        private set
    var productId: String? = null
        private set
    override fun createBinding() = BaseActivityFragmentContainerBinding.inflate(layoutInflater)

    companion object {
        // orderId goes into the bundle as a Long while the other two are strings, and productId
        // may be null.
        fun start(context: Context, orderId: Long, modelId: String, productId: String?) {
            val intent = Intent(context, InsuranceOrderDetailActivity::class.java)
            val bundle = Bundle()
            bundle.putLong("order_id", orderId)
            bundle.putString("model_id", modelId)
            bundle.putString("product_id", productId)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }

    /**
     * Super runs before the event is posted, so the event covers both the hardware back key and
     * the toolbar arrow.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        SensorsDataPoster.newBuilderWithPageId(1109)
                .click()
                .orderId(orderId)
                .typeId(modelId)
                .productId(productId)
                .elementId("0001")
                .post()
    }

    override fun createFirstFragment(savedInstanceState: Bundle?): BaseFragment<*> {
        val fragment = InsuranceOrderDetailFragment()
        // The fragment gets the same Bundle, so it reads the keys that start wrote.
        fragment.arguments = this.intent.extras
        return fragment
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        val fragment = InsuranceOrderDetailFragment()
        fragment.arguments = intent?.extras
        FragmentNavigator.replaceFragment(supportFragmentManager, fragment, false)
    }

    /**
     * This pageEnd and the pageStart in onResume carry the same three ids.
     */
    override fun onPause() {
        super.onPause()
        SensorsDataPoster.newBuilderWithPageId(1109)
                .pageEnd()
                .orderId(orderId)
                .typeId(modelId)
                .productId(productId)
                .post()
    }

    override fun onResume() {
        super.onResume()
        SensorsDataPoster.newBuilderWithPageId(1109)
                .pageStart()
                .orderId(orderId)
                .typeId(modelId)
                .productId(productId)
                .post()
    }

    override fun afterInit() {
        // The Long is turned into text. start(ctx, 42, ...) gives "42", and a missing key gives
        // "0" because getLong defaults to 0. With no extras at all the chain yields null, and
        // toString() turns that into the text "null".
        orderId = intent?.extras?.getLong("order_id").toString()
        productId = intent?.extras?.getString("product_id")
        modelId = intent?.extras?.getString("model_id")
        setPlainTitle(this.getString(R.string.insurance_policy_details_title_tip))
        setCustomViewVisibility(View.VISIBLE)
        setLeftIcon(R.drawable.insurance_contact_us)
        setLeftClickListener { onContactClick() }
        setNavigationClickListener { onBackClick() }
    }

    override fun onVisible() {

    }

    private fun onContactClick() {
        InsuranceNavigation.openContactService(this)
        SensorsDataPoster.newBuilderWithPageId(1109)
                .click()
                .orderId(orderId)
                .typeId(modelId)
                .productId(productId)
                .elementId("0002")
                .post()
    }

    private fun onBackClick() {
        onBackPressed()
    }


    override fun initListeners() {
    }
}
