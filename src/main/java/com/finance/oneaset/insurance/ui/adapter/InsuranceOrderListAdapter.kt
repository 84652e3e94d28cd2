/*
 * Shows a user's insurance orders as rows in a RecyclerView, with each row's visible content
 * picked from the order's product type and policy status. Callers push pages of orders through
 * updateOrders, which keeps them in one backing list, hands that list to the base adapter and
 * redraws. On each bind, bindItemViewHolder first hides every optional view and then turns back on
 * only the views that fit the order. It sets the common parts (title, status, product details)
 * first, then a status-specific block. Clicks on tips and buttons go through InsuranceNavigation
 * or an H5 page and post a tracking event under page id 1108. The adapter has no header or footer
 * rows and uses a single row type.
 */
package com.finance.oneaset.insurance.ui.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.common.H5Navigator
import app.insurance.nav.InsuranceNavigation
import app.insurance.nav.InsuranceStatusUtil
import com.finance.oneaset.FormatUtils
import com.finance.oneaset.insurance.R
import com.finance.oneaset.insurance.entity.InsuranceOrderBean
import com.finance.oneaset.router.FinancialH5RouterUtil
import com.finance.oneaset.sensors.SensorsDataPoster
import com.finance.oneaset.view.recyclerview.BaseRecyclerAdapter

/**
 * Constructor takes a nullable Context and stores it in the base adapter's context property.
 * Inflation, every getString call and every navigation call in this class read that property.
 */
class InsuranceOrderListAdapter(context: Context?) :
    BaseRecyclerAdapter<RecyclerView.ViewHolder, RecyclerView.ViewHolder, RecyclerView.ViewHolder>() {

    /**
     * Holds the orders this adapter accumulates across calls to updateOrders. It is the list
     * passed to setDataNoNotify, and rows are read back through the base adapter's dataList.
     */
    private val orderList = ArrayList<InsuranceOrderBean>()
    /**
     * Sent as the modelId of the tracking events for pay, upgrade, family-purchase and claim
     * clicks. It stays null until setModelId is called, so set it before rows can be clicked.
     */
    private var modelId: String? = null

    init {
        this.context = context
    }

    fun setModelId(modelId: String) {
        this.modelId = modelId
    }

    /**
     * When reset is true, drops the existing orders before appending data; otherwise it appends,
     * for paging. Example: two earlier loads of 10 orders and a third load of 10 with reset false
     * give 30 rows. With reset true the result is 10 rows. Either way the whole list is redrawn
     * rather than just the inserted range.
     */
    fun updateOrders(data: List<InsuranceOrderBean>, reset: Boolean) {
        if (reset) {
            clearOrders()
        }
        orderList.addAll(data)
        // Hands the same backing list to the base adapter without a notification, and the next
        // line then notifies once for the whole update.
        setDataNoNotify(orderList)
        notifyDataSetChanged()
    }

    /**
     * Only empties the backing list and sends no change notification. A caller that needs the
     * screen updated must follow it with updateOrders or a notify call.
     */
    fun clearOrders() {
        orderList.clear()
    }

    /**
     * Returns the backing ArrayList itself, typed as a read-only List, so later updateOrders or
     * clearOrders calls show through in the returned reference.
     */
    fun getOrderList(): List<InsuranceOrderBean> = orderList

    override fun bindFootViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

    }

    override fun bindHeadViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

    }

    /**
     * With zero header and zero footer rows, every adapter position is a data position, so
     * position indexes dataList directly in bindItemViewHolder.
     */
    override fun getHeadCount(): Int = 0

    /**
     * Counts rows from the base adapter's dataList and returns 0 while no data has been set.
     */
    override fun getDataCount(): Int = dataList?.size ?: 0

    override fun getFootCount(): Int = 0

    /**
     * Every data row uses the same view type, so one layout serves all order statuses. Per-status
     * differences come only from visibility and text set while binding.
     */
    override fun getDataViewType(position: Int): Int = 0

    override fun createHeadViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder? =
        null

    /**
     * Inflates the order row layout without attaching it to parent, as RecyclerView requires, and
     * wraps it in ItemViewHolder.
     */
    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(context)
            .inflate(R.layout.insurance_item_insurance_order_layout, parent, false)
        // Keep the layout's payment tip text so a reused row can show it again after a sign prompt.
        itemView.findViewById<TextView>(R.id.un_pay_tip_tv)!!.apply { tag = text }
        return ItemViewHolder(itemView)
    }

    override fun createFootViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder? =
        null

    /**
     * Payload-based partial binds do nothing here, so any change to a row's content has to go
     * through a full bind.
     */
    override fun bindItemViewHolderWithPayloads(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) = Unit

    /**
     * Builds one row from scratch on every bind, because recycled rows keep the visibility, text
     * and listeners of the order they showed before. The order of work is: hide optional views,
     * set the item click and title, derive the display status, set status text and colour, set the
     * free tag, set the product details, then run the status block. Many status blocks return
     * early for productType 130, which leaves only the common parts visible.
     */
    override fun bindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // 首先隐藏所有可能出现的视图
        hideAllViews(holder)

        // Assumes every element of dataList is an InsuranceOrderBean. That holds for lists set
        // through updateOrders.
        val bean = dataList[position] as InsuranceOrderBean
        // The listener captures the bean and position at bind time. When no itemClickListener is
        // set, the safe call makes the click do nothing.
        holder.itemView.setOnClickListener {
            itemClickListener?.onItemClick(it, bean, position)
        }

        // 1. 产品名称 - 所有状态都显示
        holder.itemView.findViewById<TextView>(R.id.insurance_title_tv)!!.apply {
            showText(this, bean.productName)
        }

        // The status used only for the status label and colour. The when block further down still
        // switches on bean.policyStatus.
        var policyStatus = bean.policyStatus

        // For productType 130 and policy status 204, 303 or 304, a signatureStatus of 1 swaps the
        // display status to 80000; any other signatureStatus keeps the original code. Example:
        // productType 130, status 303, signatureStatus 1 gives display status 80000. The same
        // product with status 101 keeps 101. Other product types never enter this branch.
        if (bean.productType == 130) {
            if (bean.productType == 130 && bean.policyStatus == 204) {
                policyStatus = if (bean.signatureStatus != 1) {
                    204
                } else {
                    80000
                }
            } else if (bean.productType == 130 && bean.policyStatus == 303) {
                policyStatus = if (bean.signatureStatus != 1) {
                    303
                } else {
                    80000
                }

            } else if (bean.productType == 130 && bean.policyStatus == 304) {
                policyStatus = if (bean.signatureStatus != 1) {
                    304
                } else {
                    80000
                }
            } else {
                policyStatus = bean.policyStatus
            }
        }

        // 2. 状态文本和颜色 - 所有状态都显示
        holder.itemView.findViewById<TextView>(R.id.status_tv)!!.apply {
            // context.resources is read on every bind, so context must be set before the first
            // row is bound.
            showText(this, InsuranceStatusUtil.getStatusText(context.resources, policyStatus))
        }
        // Looks up status_tv a second time to set its colour. InsuranceStatusUtil maps the same
        // derived status to a colour resource, which ContextCompat then resolves.
        holder.itemView.findViewById<TextView>(R.id.status_tv)!!.apply {
            setTextColor(
                ContextCompat.getColor(
                    context,
                    InsuranceStatusUtil.getStatusColor(policyStatus)
                )
            )
        }


        // 3. 免费产品标识
        if (bean.productType == 100) {
            // Only productType 100 gets the free-gift tag. For every other type, tag_tv stays
            // hidden from hideAllViews.
            holder.itemView.findViewById<TextView>(R.id.tag_tv)!!.apply {
                showText(
                    this,
                    context.getString(R.string.insurance_free_gift_tag_tip)
                )
            }
        }

        // 4. 投资信息或被保人信息
        if (bean.productType == 130) {
            // ProductType 130 rows show invested amount, expected return and period in place of
            // the insured person's name.
            holder.itemView.findViewById<TextView>(R.id.investment_amount_tv)!!.apply {
                showText(
                    this,
                    context.getString(
                        R.string.insurance_investment_amount_in_list,
                        FormatUtils.formatRupiahPlain(bean.investAmount)
                    )
                )
            }
            // The expected return shows only when expectIncome is non-null and not exactly 0.0.
            // Example: null or 0.0 leaves expected_return_tv hidden, while 12500.0 shows it,
            // formatted with the "Rp" prefix.
            bean.expectIncome?.let {
                if (it != 0.0) {
                    holder.itemView.findViewById<TextView>(R.id.expected_return_tv)!!.apply {
                        showText(
                            this,
                            context.getString(
                                R.string.insurance_expected_return_in_list,
                                FormatUtils.formatSignedOptions("Rp", bean.expectIncome!!, false, false)
                            )
                        )
                    }
                }
            }
            holder.itemView.findViewById<TextView>(R.id.investment_period_tv)!!.apply {
                showText(
                    this,
                    context.getString(
                        R.string.insurance_investment_period_in_list,
                        InsuranceStatusUtil.getDurationText(
                            context,
                            bean.investPeriod,
                            bean.investPeriodUnit
                        )
                    )
                )
            }
        } else {
            // Every type other than 130 shows the insured person's name inside a formatted string.
            holder.itemView.findViewById<TextView>(R.id.insured_person_tv)!!.apply {
                showText(
                    this,
                    context.getString(R.string.insurance_insured_name_tip_param, bean.recognizeeName)
                )
            }
        }

        // 5. 根据不同状态显示特定内容
        when (bean.policyStatus) {
            // Each branch keys on the raw bean.policyStatus, not the derived display status. A
            // status with no branch here shows only the common parts set above.
            101 -> {
                if (bean.productType == 130) {
                    // For productType 130 this status shows nothing beyond the common parts.
                    return
                }
                holder.itemView.findViewById<TextView>(R.id.premium_tv)!!.apply {
                    showText(
                        this,
                        context.getString(
                            R.string.insurance_premium_required_param,
                            FormatUtils.formatRupiah(bean.insurancePremium))
                    )
                }
                holder.itemView.findViewById<TextView>(R.id.tip_1)!!.apply {
                    bindUpgradeTip(
                        this,
                        bean.isFreeInsurance(),
                        bean.canUpgrade,
                        bean.productCode,
                        bean.orderId.toString()
                    )
                }
            }

            // Same layout as status 101: hidden extras for productType 130, otherwise the premium
            // plus the upgrade or family tip.
            102 -> {
                if (bean.productType == 130) {
                    return
                }
                holder.itemView.findViewById<TextView>(R.id.premium_tv)!!.apply {
                    showText(
                        this,
                        context.getString(
                            R.string.insurance_premium_required_param,
                            FormatUtils.formatRupiah(bean.insurancePremium))
                    )
                }
                holder.itemView.findViewById<TextView>(R.id.tip_1)!!.apply {
                    bindUpgradeTip(
                        this,
                        bean.isFreeInsurance(),
                        bean.canUpgrade,
                        bean.productCode,
                        bean.orderId.toString()
                    )
                }
            }

            // Statuses 201 and 202 show the pay prompt for every product type, including 130. Only
            // the premium line is limited to other types.
            201, 202 -> {
                // Resets the button text on every bind, because the signature branches of 204, 303
                // and 304 replace it with the sign-now text on recycled rows.
                holder.itemView.findViewById<TextView>(R.id.pay_tv)!!.text =
                    context.getString(R.string.insurance_pay_now)
                if (bean.productType != 130) {
                    holder.itemView.findViewById<TextView>(R.id.premium_tv)!!.apply {
                        showText(
                            this,
                            context.getString(
                                R.string.insurance_premium_required_param,
                                FormatUtils.formatRupiah(bean.insurancePremium))
                        )
                    }
                }
                // The layout, countdown and tip are each made visible here, because the signature
                // branches hide the countdown and hideAllViews hides the layout.
                holder.itemView.findViewById<ConstraintLayout>(R.id.notice_pay_layout)!!.visibility =
                    View.VISIBLE
                holder.itemView.findViewById<TextView>(R.id.un_pay_countdown)!!.visibility =
                    View.VISIBLE
                holder.itemView.findViewById<TextView>(R.id.un_pay_tip_tv)!!.visibility =
                    View.VISIBLE
                // Restores the original tip text saved in the tag at creation, in case this
                // recycled row last showed the sign prompt text.
                holder.itemView.findViewById<TextView>(R.id.un_pay_tip_tv)!!.apply {
                    text = tag as? CharSequence
                }
                // expiredMs is treated as time remaining. Zero or a negative value hides the whole
                // notice block, including the pay button. Any positive value is shown through
                // formatTimeOfDay.
                val leftTime = bean.expiredMs
                if (leftTime <= 0L) {
                    holder.itemView.findViewById<ConstraintLayout>(R.id.notice_pay_layout)!!.visibility =
                        View.GONE
                } else {
                    holder.itemView.findViewById<TextView>(R.id.un_pay_countdown)!!.text =
                        FormatUtils.formatTimeOfDay(leftTime)
                }
                // Replaces any pay listener left over from a previous binding, so the click always
                // uses this row's bean.
                holder.itemView.findViewById<TextView>(R.id.pay_tv)!!.setOnClickListener {
                    // 有支付链接时打开H5，否则按状态进入对应的支付页
                    if (!bean.paymentUrl.isNullOrEmpty()) {
                        FinancialH5RouterUtil.launchFinancialH5Activity(context, bean.paymentUrl)
                    } else if (bean.policyStatus == 202) {
                        InsuranceNavigation.openUnpaidOrderDetail(context, bean.orderId, bean.productCode)
                    } else {
                        InsuranceNavigation.openOrderConfirm(context, bean.orderId, bean.productCode)
                    }
                    // Posts click element "0005" after navigating, with this order's id as content
                    // id and the adapter's modelId.
                    SensorsDataPoster.newBuilderWithPageId(1108)
                        .click()
                        .elementId("0005")
                        .modelId(modelId)
                        .contentId(bean.orderId.toString())
                        .post()
                }
            }

            // Same shape as 101 and 102: returns early for productType 130, otherwise shows the
            // premium and the upgrade or family tip.
            203 -> {
                if (bean.productType == 130) {
                    return
                }
                holder.itemView.findViewById<TextView>(R.id.premium_tv)!!.apply {
                    showText(
                        this,
                        context.getString(
                            R.string.insurance_premium_required_param,
                            FormatUtils.formatRupiah(bean.insurancePremium))
                    )
                }
                holder.itemView.findViewById<TextView>(R.id.tip_1)!!.apply {
                    bindUpgradeTip(
                        this,
                        bean.isFreeInsurance(),
                        bean.canUpgrade,
                        bean.productCode,
                        bean.orderId.toString()
                    )
                }
            }

            // For productType 130, signatureStatus decides between a hidden notice block and a
            // sign prompt. Both paths return, so premium and tips never show for these rows. Other
            // product types fall through to the premium and upgrade tip.
            204 -> {
                if (bean.productType == 130) {
                    if (bean.signatureStatus != 1) {
                        holder.itemView.findViewById<ConstraintLayout>(R.id.notice_pay_layout)!!.visibility =
                            View.GONE
                        return
                    }
                    // Reuses the pay notice block as a sign prompt: the block is shown, the
                    // countdown is hidden, and the button and tip texts are replaced.
                    holder.itemView.findViewById<ConstraintLayout>(R.id.notice_pay_layout)!!.visibility =
                        View.VISIBLE
                    holder.itemView.findViewById<TextView>(R.id.un_pay_countdown)!!.visibility =
                        View.GONE
                    holder.itemView.findViewById<TextView>(R.id.pay_tv)!!.text =
                        context.getString(R.string.insurance_sign_now_des)
                    holder.itemView.findViewById<TextView>(R.id.un_pay_tip_tv)!!.text =
                        context.getString(R.string.insurance_to_sign_tip)
                    holder.itemView.findViewById<TextView>(R.id.pay_tv)!!.setOnClickListener {
                        InsuranceNavigation.openSignature(context, bean.orderId)
                        // The sign click posts element "0010" with the product code as content id
                        // and sends no modelId.
                        SensorsDataPoster.newBuilderWithPageId(1108)
                            .click()
                            .elementId("0010")
                            .contentId(bean.productCode)
                            .post()
                    }
                    return
                }
                holder.itemView.findViewById<TextView>(R.id.premium_tv)!!.apply {
                    showText(
                        this,
                        context.getString(
                            R.string.insurance_premium_required_param,
                            FormatUtils.formatRupiah(bean.insurancePremium))
                    )
                }
                holder.itemView.findViewById<TextView>(R.id.tip_1)!!.apply {
                    bindUpgradeTip(
                        this,
                        bean.isFreeInsurance(),
                        bean.canUpgrade,
                        bean.productCode,
                        bean.orderId.toString()
                    )
                }
            }

            // Unlike the other statuses, 303 sets the premium before the productType 130 check, so
            // 130 rows in status 303 also show the premium line.
            303 -> {
                holder.itemView.findViewById<TextView>(R.id.premium_tv)!!.apply {
                    showText(
                        this,
                        context.getString(
                            R.string.insurance_premium_required_param,
                            FormatUtils.formatRupiah(bean.insurancePremium))
                    )
                }
                // Same signature handling as status 204 for productType 130, with a return on both
                // paths.
                if (bean.productType == 130) {
                    if (bean.signatureStatus != 1) {
                        holder.itemView.findViewById<ConstraintLayout>(R.id.notice_pay_layout)!!.visibility =
                            View.GONE
                        return
                    }
                    holder.itemView.findViewById<ConstraintLayout>(R.id.notice_pay_layout)!!.visibility =
                        View.VISIBLE
                    holder.itemView.findViewById<TextView>(R.id.un_pay_countdown)!!.visibility =
                        View.GONE
                    holder.itemView.findViewById<TextView>(R.id.pay_tv)!!.text =
                        context.getString(R.string.insurance_sign_now_des)
                    holder.itemView.findViewById<TextView>(R.id.un_pay_tip_tv)!!.text =
                        context.getString(R.string.insurance_to_sign_tip)
                    holder.itemView.findViewById<TextView>(R.id.pay_tv)!!.setOnClickListener {
                        InsuranceNavigation.openSignature(context, bean.orderId)
                        SensorsDataPoster.newBuilderWithPageId(1108)
                            .click()
                            .elementId("0010")
                            .contentId(bean.productCode)
                            .post()
                    }
                    return
                }
                // The bindUpgradeTip call right after this block sets text, visibility and click
                // listener on the same tip_1 view again. The row therefore ends with
                // bindUpgradeTip's result. Example: a free order with canUpgrade false ends with
                // tip_1 hidden.
                holder.itemView.findViewById<TextView>(R.id.tip_1)!!.apply {
                    showText(
                        this,
                        context.getString(
                            if (!bean.isFreeInsurance()) {
                                R.string.insurance_buy_insurance_for_family_tip
                            } else {
                                R.string.insurance_product_upgrade_tip
                            }
                        )
                    )
                    setOnClickListener {
                        //点击后根据类型跳转
                        handleInsuranceAction(
                            bean.isFreeInsurance(),
                            bean.productCode,
                            bean.orderId
                        )
                    }
                }
                holder.itemView.findViewById<TextView>(R.id.tip_1)!!.apply {
                    bindUpgradeTip(
                        this,
                        bean.isFreeInsurance(),
                        bean.canUpgrade,
                        bean.productCode,
                        bean.orderId.toString()
                    )
                }
            }

            // For productType 130 this follows the 204 signature handling. Other types get the
            // insured period, upgrade tip, claim tip and days-protected line.
            304 -> {
                if (bean.productType == 130) {
                    if (bean.signatureStatus != 1) {
                        holder.itemView.findViewById<ConstraintLayout>(R.id.notice_pay_layout)!!.visibility =
                            View.GONE
                        return
                    }
                    holder.itemView.findViewById<ConstraintLayout>(R.id.notice_pay_layout)!!.visibility =
                        View.VISIBLE
                    holder.itemView.findViewById<TextView>(R.id.un_pay_countdown)!!.visibility =
                        View.GONE
                    holder.itemView.findViewById<TextView>(R.id.pay_tv)!!.text =
                        context.getString(R.string.insurance_sign_now_des)
                    holder.itemView.findViewById<TextView>(R.id.un_pay_tip_tv)!!.text =
                        context.getString(R.string.insurance_to_sign_tip)
                    holder.itemView.findViewById<TextView>(R.id.pay_tv)!!.setOnClickListener {
                        InsuranceNavigation.openSignature(context, bean.orderId)
                        SensorsDataPoster.newBuilderWithPageId(1108)
                            .click()
                            .elementId("0010")
                            .contentId(bean.productCode)
                            .post()
                    }
                    return
                }
                // The period line shows only when policyStartTime is present, and then
                // policyEndTime is also required to be non-null. The two formatted dates are
                // joined with "-".
                bean.policyStartTime?.let {
                    holder.itemView.findViewById<TextView>(R.id.period_tv)!!.apply {
                        showText(
                            this,
                            context.getString(
                                R.string.insurance_insured_period_param,
                                FormatUtils.formatDate(it).toString() + "-" + FormatUtils.formatDate(bean.policyEndTime!!)
                            )
                        )
                    }
                }
                holder.itemView.findViewById<TextView>(R.id.tip_1)!!.apply {
                    bindUpgradeTip(
                        this,
                        bean.isFreeInsurance(),
                        bean.canUpgrade,
                        bean.productCode,
                        bean.orderId.toString()
                    )
                }
                // The claim tip is shown for every status-304 row that is not productType 130.
                holder.itemView.findViewById<TextView>(R.id.tip_2)!!.apply {
                    showText(this, context.getString(R.string.insurance_apply_for_claim_tip))
                }
                // ProductType 999 with a non-empty claimInstructionUrl opens that URL: type "D"
                // through openH5Sign, "C" through the financial H5 activity, and any other type
                // opens nothing. All other orders open the claim detail by product code. Element
                // "0007" is posted in every case.
                holder.itemView.findViewById<TextView>(R.id.tip_2)!!.setOnClickListener {
                    if (bean.productType == 999 && !TextUtils.isEmpty(
                            bean.claimInstructionUrl
                        )
                    ) {
                        if (bean.claimInstructionType == "D") {
                            H5Navigator.openH5Sign(context, bean.claimInstructionUrl)
                        } else if (bean.claimInstructionType == "C") {
                            FinancialH5RouterUtil.launchFinancialH5Activity(
                                context,
                                bean.claimInstructionUrl
                            )
                        }
                    } else {
                        InsuranceNavigation.openClaimDetail(context, bean.productCode)
                    }
                    SensorsDataPoster.newBuilderWithPageId(1108)
                        .click()
                        .elementId("0007")
                        .modelId(modelId)
                        .targetId(bean.orderId.toString())
                        .contentId(bean.productCode)
                        .post()
                }
                // An insuredDays value of 1 or less, including 0 or negative, uses the one-day
                // string; 2 or more uses the plural string. Example: 1 gives the one-day text and
                // 7 gives the days text. Both strings receive insuredDays as their argument.
                holder.itemView.findViewById<TextView>(R.id.effect_days_tv)!!.apply {
                    showText(
                        this,
                        (if (bean.insuredDays <= 1) context.getString(
                            R.string.insurance_protected_for_one_day_tip,
                            bean.insuredDays
                        ) else context.getString(
                            R.string.insurance_protected_for_days_tip,
                            bean.insuredDays
                        ))
                    )
                }
            }

            // For other product types, shows the insured period if a start time exists, plus the
            // upgrade or family tip, and no premium.
            305 -> {
                if (bean.productType == 130) {
                    return
                }
                bean.policyStartTime?.let {
                    holder.itemView.findViewById<TextView>(R.id.period_tv)!!.apply {
                        showText(
                            this,
                            context.getString(
                                R.string.insurance_insured_period_param,
                                FormatUtils.formatDate(it).toString() + "-" + FormatUtils.formatDate(bean.policyEndTime!!)
                            )
                        )
                    }
                }
                holder.itemView.findViewById<TextView>(R.id.tip_1)!!.apply {
                    bindUpgradeTip(
                        this,
                        bean.isFreeInsurance(),
                        bean.canUpgrade,
                        bean.productCode,
                        bean.orderId.toString()
                    )
                }
            }

            // Same handling as status 305.
            306 -> {
                if (bean.productType == 130) {
                    return
                }
                bean.policyStartTime?.let {
                    holder.itemView.findViewById<TextView>(R.id.period_tv)!!.apply {
                        showText(
                            this,
                            context.getString(
                                R.string.insurance_insured_period_param,
                                FormatUtils.formatDate(it).toString() + "-" + FormatUtils.formatDate(bean.policyEndTime!!)
                            )
                        )
                    }
                }
                holder.itemView.findViewById<TextView>(R.id.tip_1)!!.apply {
                    bindUpgradeTip(
                        this,
                        bean.isFreeInsurance(),
                        bean.canUpgrade,
                        bean.productCode,
                        bean.orderId.toString()
                    )
                }
            }

            // Same shape as statuses 101 and 102.
            401 -> {
                if (bean.productType == 130) {
                    return
                }
                holder.itemView.findViewById<TextView>(R.id.premium_tv)!!.apply {
                    showText(
                        this,
                        context.getString(
                            R.string.insurance_premium_required_param,
                            FormatUtils.formatRupiah(bean.insurancePremium))
                    )
                }
                holder.itemView.findViewById<TextView>(R.id.tip_1)!!.apply {
                    bindUpgradeTip(
                        this,
                        bean.isFreeInsurance(),
                        bean.canUpgrade,
                        bean.productCode,
                        bean.orderId.toString()
                    )
                }
            }

            // Same shape as statuses 101 and 102.
            402 -> {
                if (bean.productType == 130) {
                    return
                }
                holder.itemView.findViewById<TextView>(R.id.premium_tv)!!.apply {
                    showText(
                        this,
                        context.getString(
                            R.string.insurance_premium_required_param,
                            FormatUtils.formatRupiah(bean.insurancePremium))
                    )
                }
                holder.itemView.findViewById<TextView>(R.id.tip_1)!!.apply {
                    bindUpgradeTip(
                        this,
                        bean.isFreeInsurance(),
                        bean.canUpgrade,
                        bean.productCode,
                        bean.orderId.toString()
                    )
                }
            }

            // Same shape as statuses 101 and 102.
            403 -> {
                if (bean.productType == 130) {
                    return
                }
                holder.itemView.findViewById<TextView>(R.id.premium_tv)!!.apply {
                    showText(
                        this,
                        context.getString(
                            R.string.insurance_premium_required_param,
                            FormatUtils.formatRupiah(bean.insurancePremium))
                    )
                }
                holder.itemView.findViewById<TextView>(R.id.tip_1)!!.apply {
                    bindUpgradeTip(
                        this,
                        bean.isFreeInsurance(),
                        bean.canUpgrade,
                        bean.productCode,
                        bean.orderId.toString()
                    )
                }
            }
        }
    }

    /**
     * 隐藏所有可能出现的视图
     */
    private fun hideAllViews(holder: RecyclerView.ViewHolder) {
        // Hides every optional view so each bind starts from the same state. The title, the pay
        // button, the countdown and the unpaid tip are not listed here. The last three sit inside
        // notice_pay_layout, so hiding that layout hides them too.
        holder.itemView.findViewById<TextView>(R.id.insured_person_tv)!!.visibility = View.GONE
        holder.itemView.findViewById<TextView>(R.id.status_tv)!!.visibility = View.GONE
        holder.itemView.findViewById<TextView>(R.id.premium_tv)!!.visibility = View.GONE
        holder.itemView.findViewById<ConstraintLayout>(R.id.notice_pay_layout)!!.visibility = View.GONE
        holder.itemView.findViewById<TextView>(R.id.period_tv)!!.visibility = View.GONE
        holder.itemView.findViewById<TextView>(R.id.tip_1)!!.visibility = View.GONE
        holder.itemView.findViewById<TextView>(R.id.tip_2)!!.visibility = View.GONE
        holder.itemView.findViewById<TextView>(R.id.tag_tv)!!.visibility = View.GONE
        holder.itemView.findViewById<TextView>(R.id.effect_days_tv)!!.visibility = View.GONE
        holder.itemView.findViewById<TextView>(R.id.accumulative_return_tv)!!.visibility = View.GONE
        holder.itemView.findViewById<TextView>(R.id.expected_return_tv)!!.visibility = View.GONE
        holder.itemView.findViewById<TextView>(R.id.investment_amount_tv)!!.visibility = View.GONE
        holder.itemView.findViewById<TextView>(R.id.investment_period_tv)!!.visibility = View.GONE
    }

    /**
     * 显示文本
     */
    private fun showText(view: TextView, text: CharSequence?) {
        // The only path this class uses to show a text view. A null text still makes the view
        // visible, with empty content.
        view.visibility = View.VISIBLE
        view.text = text
    }

    /**
     * 根据免费/付费保险显示不同的提示和跳转
     */
    private fun bindUpgradeTip(
        tipTextView: TextView,
        isFreeInsurance: Boolean,
        canUpgrade: Boolean,
        productCode: String?,
        orderId: String // 用于埋点
    ) {
        // Free orders show the upgrade tip only when canUpgrade is true, and otherwise hide the
        // view. Paid orders always show the family-purchase tip. Upgrade clicks open
        // receive-success and post "0008" with the product code as both target and content id.
        // Family clicks open the insurance service page and post "0006" with the order id as
        // target.
        if (isFreeInsurance) {
            if (canUpgrade) {
                showText(tipTextView, context.getString(R.string.insurance_product_upgrade_tip))
                tipTextView.setOnClickListener {
                    InsuranceNavigation.openReceiveSuccess(context, productCode)
                    SensorsDataPoster.newBuilderWithPageId(1108)
                        .click()
                        .elementId("0008")
                        .modelId(modelId)
                        .targetId(productCode)
                        .contentId(productCode)
                        .post()
                }
            } else {
                // Only visibility changes here, so a click listener set in an earlier binding
                // stays attached to the hidden view.
                tipTextView.visibility = View.GONE
            }
        } else {
            showText(tipTextView, context.getString(R.string.insurance_buy_insurance_for_family_tip))
            tipTextView.setOnClickListener {
                InsuranceNavigation.openInsuranceService(context, productCode)
                SensorsDataPoster.newBuilderWithPageId(1108)
                    .click()
                    .elementId("0006")
                    .modelId(modelId)
                    .targetId(orderId)
                    .contentId(productCode)
                    .post()
            }
        }
    }

    /**
     * Chooses between the same two destinations as bindUpgradeTip but ignores canUpgrade. Both
     * tracking events use the order id as target.
     */
    private fun handleInsuranceAction(
        isFreeInsurance: Boolean,
        productCode: String?,
        orderId: Long
    ) {
        if (isFreeInsurance) {
            InsuranceNavigation.openReceiveSuccess(context, productCode)
            SensorsDataPoster.newBuilderWithPageId(1108)
                .click()
                .elementId("0008")
                .modelId(modelId)
                .targetId(orderId.toString())
                .contentId(productCode)
                .post()
        } else {
            InsuranceNavigation.openInsuranceService(context, productCode)
            SensorsDataPoster.newBuilderWithPageId(1108)
                .click()
                .elementId("0006")
                .modelId(modelId)
                .targetId(orderId.toString())
                .contentId(productCode)
                .post()
        }
    }

    /**
     * The base adapter's refresh hook does nothing here. Data changes come only through
     * updateOrders.
     */
    override fun refresh() = Unit

    class InsuranceItemViewHolder : RecyclerView.ViewHolder {
        protected constructor() : super(null!!)
    }

    /**
     * Requires a non-null itemView. createItemViewHolder always passes the view it just inflated.
     */
    class ItemViewHolder(itemView: View?) : RecyclerView.ViewHolder(itemView!!)
}
