/*
 * Renders each record row of a SimpleRecyclerAdapter list: createBinding inflates the same row
 * layout for every view type, and bindItem fills that row from a RedPacketItemBean.
 * transactionType picks one of two row shapes. Withdrawal rows show titleName, withdrawTime, a
 * type description and a detail indicator, and a click posts an analytics click event and then
 * opens ProWithdrawDetailActivity with the bean. All other rows show activityName and receiveTime
 * and have no click handling. Rows are recycled, so each branch sets every view that the other
 * branch changes.
 */
package com.finance.oneaset.community.promotions.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import com.finance.oneaset.FormatUtils
import com.finance.oneaset.community.promotions.R
import com.finance.oneaset.community.promotions.activity.ProWithdrawDetailActivity
import com.finance.oneaset.community.promotions.databinding.ProWithdrawRedPackageItemLayoutBinding
import com.finance.oneaset.community.promotions.entity.RedPacketItemBean
import com.finance.oneaset.sensors.SensorsDataPoster
import com.finance.template.widget.simplerecycler.SimpleRecyclerAdapter

class RedPackageAdapter(context: Context) :
    SimpleRecyclerAdapter<RedPacketItemBean>(context) {
    override fun createBinding(
        context: Context?,
        parent: ViewGroup,
        viewType: Int
    ): ViewBinding {
        return ProWithdrawRedPackageItemLayoutBinding.inflate(
            LayoutInflater.from(context),
            parent,
            false
        )
    }

    override fun bindItem(
        binding: ViewBinding,
        position: Int,
        bean: RedPacketItemBean?
    ) {
        // The cast holds because createBinding returns this binding type for every viewType.
        val viewBinding = binding as ProWithdrawRedPackageItemLayoutBinding
        // A null bean leaves the recycled row showing whatever it last displayed.
        bean?.let {
            // Negative amounts use common_color_ff4040, while zero and positive amounts use
            // common_color_000000.
            viewBinding.tvAmount.setTextColor(
                ContextCompat.getColor(
                    context,
                    if (it.amount < 0) R.color.common_color_ff4040 else R.color.common_color_000000
                )
            )
            viewBinding.tvAmount.text = FormatUtils.formatSignedNoPrefix(it.amount, true)
            // 提币记录（2000、2001、2002）：显示详情入口，点击进入提币详情页
            if (it.transactionType == 2000
                || it.transactionType == 2001
                || it.transactionType == 2002
            ) {
                viewBinding.tvTitle.text = it.titleName
                viewBinding.detailIndicator.visibility = View.VISIBLE
                // The View parameter is ignored as _, so `it` still refers to the bean captured
                // when this row was bound.
                viewBinding.root.setOnClickListener { _ ->
                    SensorsDataPoster.newBuilderWithPageId(7032)
                        .asClickEvent().setElementId("0002")
                        .setExtra(it.businessNo).post()
                    ProWithdrawDetailActivity.start(context, it)
                }
                // Times that FormatUtils.isSameYear accepts use the short "dd/MM HH:mm" pattern
                // without a year; other times fall back to formatDateTime.
                viewBinding.tvTime.text =
                    if (FormatUtils.isSameYear(it.withdrawTime)) FormatUtils.formatWithPattern(it.withdrawTime, "dd/MM HH:mm")
                    else FormatUtils.formatDateTime(it.withdrawTime)
                viewBinding.tvTransactionTypeDesc.visibility = View.VISIBLE
                viewBinding.tvTransactionTypeDesc.text = it.transactionTypeDesc
            } else {
                viewBinding.tvTitle.text = it.activityName
                // Resetting the indicator, the description and the listener stops a row recycled
                // from a withdrawal record from keeping them and still opening the detail page.
                viewBinding.detailIndicator.visibility = View.GONE
                viewBinding.tvTransactionTypeDesc.visibility = View.GONE
                viewBinding.root.setOnClickListener(null)
                viewBinding.tvTime.text =
                    if (FormatUtils.isSameYear(it.receiveTime)) FormatUtils.formatWithPattern(it.receiveTime, "dd/MM HH:mm")
                    else FormatUtils.formatDateTime(it.receiveTime)
            }
        }
    }
}
