/*
 * Shows a chat conversation in a RecyclerView, keeping an in-memory list of MsgBean messages and
 * turning each message type into one of six row layouts. Callers change the list only through the
 * append and prepend methods, which notify the adapter and, in some cases, scroll the list. A full
 * bind fills avatar, time, content and send status. A payload bind on outgoing rows refreshes only
 * time and status. Taps leave the adapter in three ways: as EventBus posts (MsgWrapper for a
 * failed text, IdNameFlag for a question link) or as a full-screen image preview dialog.
 */
package com.finance.oneaset.module.exclusiveRM.adapter

import android.content.Context
import android.os.Build
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.text.style.TextAppearanceSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import app.common.ImageLoader
import app.events.IdNameFlag
import app.events.MsgWrapper

import com.finance.oneaset.DensityUtil
import com.finance.oneaset.FormatUtils
import com.finance.oneaset.R
import com.finance.oneaset.SpanUtils
import com.finance.oneaset.base.BaseFinanceActivity
import com.finance.oneaset.entity.SessionSystem.MsgBean
import com.finance.oneaset.view.CellView
import com.finance.oneaset.view.CustomDialog
import com.finance.oneaset.view.recyclerview.BaseRecyclerAdapter
import com.google.android.flexbox.FlexboxLayout

import org.greenrobot.eventbus.EventBus

/**
 * All three holder kinds are plain RecyclerView.ViewHolder. Head and foot counts are zero, and the
 * bind methods use the position they receive directly as an index into msgList.
 */
class MsgListAdapter(context: Context) :
    BaseRecyclerAdapter<
            RecyclerView.ViewHolder,
            RecyclerView.ViewHolder,
            RecyclerView.ViewHolder
            >() {

    // Used to inflate rows, load images and read strings. showImageDialog casts it to
    // BaseFinanceActivity, so image previews need a context of that type.
    private var context: Context = context

    // View-type codes returned by getDataViewType and switched on in createItemViewHolder and the
    // bind methods. Both sides must agree on them, and 0 is left for unknown message types.
    private val sendTextType = 1
    private val receiveTextType = 2
    private val sendImageType = 3
    private val receiveImageType = 4
    private val historyDivideType = 5
    private val emptyType = 6
    // Pixel sizes converted from dp once, at construction, through DensityUtil. They are used for
    // the text bubble padding on received question rows.
    private val smallGap = DensityUtil.dp2px(4f)
    private val tinyGap = DensityUtil.dp2px(5f)
    private val padding = DensityUtil.dp2px(12f)
    private val largePadding = DensityUtil.dp2px(16f)
    // Width and height in pixels of the right arrow drawable put on the simple-question text.
    private val iconSize = DensityUtil.dp2px(60f)
    // Messages in display order, with index 0 as the top row. The add methods below are the only
    // writers, and each one notifies the adapter after changing the list.
    private val msgList = ArrayList<MsgBean>()

    // Returns the live backing list typed as read-only List, so later additions show up through
    // any reference the caller kept.
    fun getMsgList(): List<MsgBean> {
        return msgList
    }

    // Adds a batch at the end, redraws everything with notifyDataSetChanged and scrolls to the new
    // last row. For example, 3 existing plus 2 new messages scrolls to position 4.
    fun appendMessages(msgBeans: List<MsgBean>, recyclerView: RecyclerView) {
        msgList.addAll(msgBeans)
        notifyDataSetChanged()
        recyclerView.scrollToPosition(msgList.size - 1)
    }

    // Inserts a batch at the top and reports only that range, so existing rows move down without a
    // full redraw. With 2 prepended, old row 0 becomes row 2. No scroll happens here; the caller
    // keeps control of the position.
    fun prependMessages(msgBeans: List<MsgBean>) {
        msgList.addAll(0, msgBeans)
        notifyItemRangeInserted(0, msgBeans.size)
    }

    // start is the old size, so the notified range always has length 1. With 5 messages the new
    // one is inserted and scrolled to at position 5.
    fun appendMessage(msgBean: MsgBean, recyclerView: RecyclerView) {
        val start = msgList.size
        msgList.add(msgBean)
        notifyItemRangeInserted(start, msgList.size - start)
        recyclerView.scrollToPosition(msgList.size - 1)
    }

    // Inserts one message as the new top row and scrolls to it.
    fun prependMessage(msgBean: MsgBean, recyclerView: RecyclerView) {
        msgList.add(0, msgBean)
        notifyItemInserted(0)
        recyclerView.scrollToPosition(0)
    }

    // Any message type outside the six listed maps to 0. createItemViewHolder has no layout for 0
    // and returns null.
    override fun getDataViewType(position: Int): Int {
        return when (msgList[position].type) {
            MsgBean.MessageType.SEND_TEXT -> sendTextType
            MsgBean.MessageType.RECEIVE_TEXT -> receiveTextType
            MsgBean.MessageType.SEND_IMAGE -> sendImageType
            MsgBean.MessageType.RECEIVE_IMAGE -> receiveImageType
            MsgBean.MessageType.MSG_DIVIDE -> historyDivideType
            MsgBean.MessageType.MSG_EMPTY -> emptyType
            else -> 0
        }
    }

    // No header or footer rows exist, so the head and foot create and bind methods below are never
    // given work.
    override fun getHeadCount(): Int {
        return 0
    }

    override fun getFootCount(): Int {
        return 0
    }

    override fun getDataCount(): Int {
        return msgList.size
    }

    // Full bind. It re-derives the view type from the position and casts the holder to the class
    // createItemViewHolder made for that type, so the two mappings must change together. Divider
    // and empty rows have no branch and get no data.
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    override fun bindItemViewHolder(dataHolder: RecyclerView.ViewHolder?, position: Int) {
        val msg = msgList[position]
        val viewType = getDataViewType(position)
        // Outgoing text: plain content, avatar, time and delivery status.
        if (viewType == sendTextType) {
            val holder = dataHolder as SendTextItemViewHolder
            holder.contentView.text = msg.content
            // The avatar load is skipped when the URL is null or empty.
            if (!TextUtils.isEmpty(msg.avatar)) {
                ImageLoader.loadUrlWithSize(
                    context,
                    holder.avatarView,
                    msg.avatar,
                    R.drawable.placeholder,
                    0,
                    null
                )
            }
            // A positive msgTime is shown through formatSmartDateTime. Zero or a negative value
            // hides the time view entirely.
            if (msg.msgTime > 0) {
                holder.timeView.visibility = View.VISIBLE
                holder.timeView.text = FormatUtils.formatSmartDateTime(msg.msgTime)
            } else {
                holder.timeView.visibility = View.GONE
            }
            // The listener is cleared before the status switch so that a recycled holder that last
            // showed a FAILED message does not keep posting that old message.
            holder.statusView.setOnClickListener(null)
            // messageStatus must be non-null, because the !! throws NullPointerException
            // otherwise. SENDING shows the spinner and hides the icon; the other states hide the
            // spinner and pick one of three icons.
            when (msg.messageStatus!!) {
                MsgBean.MessageStatus.SENDING -> {
                    holder.progressBar.visibility = View.VISIBLE
                    holder.statusView.visibility = View.GONE
                }
                MsgBean.MessageStatus.UNREAD -> {
                    holder.statusView.visibility = View.VISIBLE
                    holder.statusView.setImageResource(R.drawable.ic_exclusivernotice_yes)
                    holder.progressBar.visibility = View.GONE
                }
                MsgBean.MessageStatus.READ -> {
                    holder.statusView.visibility = View.VISIBLE
                    holder.statusView.setImageResource(R.drawable.ic_exclusivernotice_yes_selected)
                    holder.progressBar.visibility = View.GONE
                }
                MsgBean.MessageStatus.FAILED -> {
                    holder.statusView.visibility = View.VISIBLE
                    holder.statusView.setImageResource(R.drawable.ic_exclusivernotice_no)
                    holder.progressBar.visibility = View.GONE
                    // Only a failed text gets a tap action: it posts a MsgWrapper around this
                    // message to the default EventBus for a subscriber elsewhere to handle.
                    holder.statusView.setOnClickListener {
                        EventBus.getDefault().post(MsgWrapper(msg))
                    }
                }
            }
        } else if (viewType == receiveTextType) {
            // Incoming text takes the first match in this order: simple question list, full
            // question list, callRMContents, then plain content.
            val holder = dataHolder as ReceiveTextItemViewHolder
            if (!TextUtils.isEmpty(msg.avatar)) {
                ImageLoader.loadUrlWithSize(
                    context,
                    holder.avatarView,
                    msg.avatar,
                    R.drawable.placeholder,
                    R.drawable.placeholder,
                    null
                )
            }
            if (msg.msgTime > 0) {
                holder.timeView.visibility = View.VISIBLE
                holder.timeView.text = FormatUtils.formatSmartDateTime(msg.msgTime)
            } else {
                holder.timeView.visibility = View.GONE
            }
            // The flex container is emptied on every bind so a recycled holder does not pile up
            // cells from earlier messages.
            holder.flexView.removeAllViews()
            // Simple question list: a header label in the bubble plus one CellView per entry,
            // numbered from 1, placed in the flex container.
            if (msg.imQuestionSimpleContents != null) {
                SpanUtils.with(holder.contentView)
                    .append(context.getString(R.string.label_rm_common_question))
                    .create()
                holder.flexView.removeAllViews()
                var index = 1
                for (item in msg.imQuestionSimpleContents) {
                    // The post-increment hands 1, 2, 3 and so on to successive cells.
                    val cellView = CellView(context, item.icon, item.name, item.id, index++)
                    val drawableRight =
                        ContextCompat.getDrawable(context, R.drawable.ic_exclusivernotice_right)
                    if (drawableRight != null) {
                        // setCompoundDrawables draws only within bounds set on the drawable, so
                        // the arrow is sized here to iconSize by iconSize.
                        drawableRight.setBounds(0, 0, iconSize, iconSize)
                    }
                    holder.contentView.setCompoundDrawables(null, null, drawableRight, null)
                    holder.contentView.setPadding(largePadding, 18, tinyGap, smallGap)
                    holder.flexView.addView(cellView)
                }
            } else if (msg.imQuestionContents != null) {
                // Resets the padding and arrow drawable that the simple-list branch may have left
                // on this recycled holder.
                holder.contentView.setPadding(largePadding, padding, padding, padding)
                holder.contentView.setCompoundDrawables(null, null, null, null)
                // Builds a header line, a blank line, then the numbered entries as tappable text.
                val span = SpanUtils.with(holder.contentView)
                    .appendLine(context.getString(R.string.label_rm_common_question))
                    .appendBlankLine()
                // index is bumped before the check, so it is 1-based. lastIndex plus 1 equals the
                // list size, so only the final entry is appended without a line break. With 3
                // entries, "1." and "2." end in newlines and "3." does not.
                var index = 0
                for (item in msg.imQuestionContents) {
                    index++
                    if (index == msg.imQuestionContents.lastIndex.plus(1)) {
                        span.append("$index." + item.name)
                    } else {
                        span.appendLine("$index." + item.name)
                    }
                    // Each entry gets its own ClickableSpan that captures that item. A tap posts
                    // IdNameFlag with the item's id, its name and false. updateDrawState keeps the
                    // link colour and drops the underline.
                    span.setLineHeight(80).setClickSpan(object : ClickableSpan() {
                        override fun updateDrawState(ds: TextPaint) {
                            ds.color = ds.linkColor
                            ds.isUnderlineText = false
                        }

                        override fun onClick(widget: View) {
                            EventBus.getDefault().post(IdNameFlag(item.id, item.name, false))
                        }
                    }).setSpans(TextAppearanceSpan(context, R.style.hyperlink_style))
                }
                span.create()
            } else if (msg.callRMContents != null) {
                // Clears the same padding and drawable state as the full-list branch.
                holder.contentView.setPadding(largePadding, padding, padding, padding)
                holder.contentView.setCompoundDrawables(null, null, null, null)
                // Only the first element is shown, followed by a space. An empty list throws
                // IndexOutOfBoundsException, and a non-String element throws ClassCastException.
                SpanUtils.with(holder.contentView)
                    .append(msg.callRMContents[0] as String + " ")
                    .create()
            } else {
                holder.contentView.text = msg.content
            }
        } else if (viewType == sendImageType) {
            // Outgoing image: photoPath is preferred and content is the fallback. The image is
            // drawn with a corner radius argument of 9.
            val holder = dataHolder as SendImageItemViewHolder
            if (!TextUtils.isEmpty(msg.photoPath)) {
                ImageLoader.loadRoundedCorners(
                    context,
                    holder.imageView,
                    msg.photoPath,
                    9,
                    R.drawable.placeholder,
                    R.drawable.placeholder,
                    null
                )
            } else if (!TextUtils.isEmpty(msg.content)) {
                ImageLoader.loadRoundedCorners(
                    context,
                    holder.imageView,
                    msg.content,
                    9,
                    R.drawable.placeholder,
                    R.drawable.placeholder,
                    null
                )
            }
            if (!TextUtils.isEmpty(msg.avatar)) {
                ImageLoader.loadUrlWithSize(
                    context,
                    holder.avatarView,
                    msg.avatar,
                    0,
                    R.drawable.placeholder,
                    null
                )
            }
            if (msg.msgTime > 0) {
                holder.timeView.visibility = View.VISIBLE
                holder.timeView.text = FormatUtils.formatSmartDateTime(msg.msgTime)
            } else {
                holder.timeView.visibility = View.GONE
            }
            // Same status-to-view mapping as outgoing text, except that FAILED sets no tap action
            // on the status icon.
            when (msg.messageStatus!!) {
                MsgBean.MessageStatus.SENDING -> {
                    holder.progressBar.visibility = View.VISIBLE
                    holder.statusView.visibility = View.GONE
                }
                MsgBean.MessageStatus.UNREAD -> {
                    holder.progressBar.visibility = View.GONE
                    holder.statusView.visibility = View.VISIBLE
                    holder.statusView.setImageResource(R.drawable.ic_exclusivernotice_yes)
                }
                MsgBean.MessageStatus.READ -> {
                    holder.progressBar.visibility = View.GONE
                    holder.statusView.visibility = View.VISIBLE
                    holder.statusView.setImageResource(R.drawable.ic_exclusivernotice_yes_selected)
                }
                MsgBean.MessageStatus.FAILED -> {
                    holder.progressBar.visibility = View.GONE
                    holder.statusView.visibility = View.VISIBLE
                    holder.statusView.setImageResource(R.drawable.ic_exclusivernotice_no)
                }
            }
            // The click-time is a local captured by the lambda, so each bind starts a fresh
            // debounce at 0 and the first tap always passes. Every tap updates it, even an ignored
            // one. With taps at T, T+600 and T+1200 ms, only the first opens the dialog.
            var mLastClickTime: Long = 0
            holder.imageView.setOnClickListener {
                val time = System.currentTimeMillis()
                val timeD = time - mLastClickTime
                mLastClickTime = System.currentTimeMillis()
                // ignore taps that come within a second of the previous one
                if (timeD < 1000) {
                    return@setOnClickListener
                }
                // The preview uses the same source order as the thumbnail: photoPath first, then
                // content.
                if (!TextUtils.isEmpty(msg.photoPath)) {
                    showImageDialog(msg.photoPath)
                } else if (!TextUtils.isEmpty(msg.content)) {
                    showImageDialog(msg.content)
                }
            }
        } else if (viewType == receiveImageType) {
            // Incoming image: content is the only image source, for both the thumbnail and the
            // preview.
            val holder = dataHolder as ReceiveImageItemViewHolder
            if (!TextUtils.isEmpty(msg.content)) {
                ImageLoader.loadRoundedCorners(
                    context,
                    holder.imageView,
                    msg.content,
                    9,
                    R.drawable.placeholder,
                    R.drawable.placeholder,
                    null
                )
            }
            if (!TextUtils.isEmpty(msg.avatar)) {
                ImageLoader.loadUrlWithSize(
                    context,
                    holder.avatarView,
                    msg.avatar,
                    R.drawable.placeholder,
                    R.drawable.placeholder,
                    null
                )
            }
            if (msg.msgTime > 0) {
                holder.timeView.visibility = View.VISIBLE
                holder.timeView.text = FormatUtils.formatSmartDateTime(msg.msgTime)
            } else {
                holder.timeView.visibility = View.GONE
            }
            // Same per-bind debounce as the outgoing image.
            var mLastClickTime: Long = 0
            holder.imageView.setOnClickListener {
                val time = System.currentTimeMillis()
                val timeD = time - mLastClickTime
                mLastClickTime = System.currentTimeMillis()
                // ignore taps that come within a second of the previous one
                if (timeD < 1000) {
                    return@setOnClickListener
                }
                if (!TextUtils.isEmpty(msg.content)) {
                    showImageDialog(msg.content)
                }
            }
        }
    }

    // partial rebind: only time and send status are refreshed
    override fun bindItemViewHolderWithPayloads(
        dataHolder: RecyclerView.ViewHolder?,
        position: Int,
        payloads: MutableList<Any>?
    ) {
        val msg = msgList[position]
        // The payload values are never inspected: any non-empty list refreshes time and status,
        // and a null or empty list leaves the holder untouched here. Only outgoing text and image
        // rows are handled.
        if (!payloads.isNullOrEmpty()) {
            val viewType = getDataViewType(position)
            if (viewType == sendTextType) {
                val holder = dataHolder as SendTextItemViewHolder
                if (msg.msgTime > 0) {
                    holder.timeView.visibility = View.VISIBLE
                    holder.timeView.text = FormatUtils.formatSmartDateTime(msg.msgTime)
                } else {
                    holder.timeView.visibility = View.GONE
                }
                // Cleared for the same recycling reason as in the full bind before a FAILED state
                // may set it again.
                holder.statusView.setOnClickListener(null)
                when (msg.messageStatus!!) {
                    MsgBean.MessageStatus.SENDING -> {
                        holder.statusView.visibility = View.GONE
                        holder.progressBar.visibility = View.VISIBLE
                    }
                    MsgBean.MessageStatus.UNREAD -> {
                        holder.statusView.visibility = View.VISIBLE
                        holder.statusView.setImageResource(R.drawable.ic_exclusivernotice_yes)
                        holder.progressBar.visibility = View.GONE
                    }
                    MsgBean.MessageStatus.READ -> {
                        holder.statusView.visibility = View.VISIBLE
                        holder.statusView.setImageResource(R.drawable.ic_exclusivernotice_yes_selected)
                        holder.progressBar.visibility = View.GONE
                    }
                    MsgBean.MessageStatus.FAILED -> {
                        holder.statusView.visibility = View.VISIBLE
                        holder.statusView.setImageResource(R.drawable.ic_exclusivernotice_no)
                        holder.progressBar.visibility = View.GONE
                        holder.statusView.setOnClickListener {
                            EventBus.getDefault().post(MsgWrapper(msg))
                        }
                    }
                }
            } else if (viewType == sendImageType) {
                val holder = dataHolder as SendImageItemViewHolder
                if (msg.msgTime > 0) {
                    holder.timeView.visibility = View.VISIBLE
                    holder.timeView.text = FormatUtils.formatSmartDateTime(msg.msgTime)
                } else {
                    holder.timeView.visibility = View.GONE
                }
                // Matches the full bind for images, with no tap action on FAILED.
                when (msg.messageStatus!!) {
                    MsgBean.MessageStatus.SENDING -> {
                        holder.progressBar.visibility = View.VISIBLE
                        holder.statusView.visibility = View.GONE
                    }
                    MsgBean.MessageStatus.UNREAD -> {
                        holder.progressBar.visibility = View.GONE
                        holder.statusView.visibility = View.VISIBLE
                        holder.statusView.setImageResource(R.drawable.ic_exclusivernotice_yes)
                    }
                    MsgBean.MessageStatus.READ -> {
                        holder.progressBar.visibility = View.GONE
                        holder.statusView.visibility = View.VISIBLE
                        holder.statusView.setImageResource(R.drawable.ic_exclusivernotice_yes_selected)
                    }
                    MsgBean.MessageStatus.FAILED -> {
                        holder.progressBar.visibility = View.GONE
                        holder.statusView.visibility = View.VISIBLE
                        holder.statusView.setImageResource(R.drawable.ic_exclusivernotice_no)
                    }
                }
            }
        }
    }

    // Left empty because getHeadCount and getFootCount return 0.
    override fun bindHeadViewHolder(dataHolder: RecyclerView.ViewHolder?, headPosition: Int) {
    }

    override fun bindFootViewHolder(dataHolder: RecyclerView.ViewHolder?, lastPosition: Int) {
    }

    // Returns null; with zero heads and feet neither factory is expected to be reached.
    override fun createHeadViewHolder(
        viewGroup: ViewGroup?,
        viewType: Int
    ): RecyclerView.ViewHolder? {
        return null
    }

    override fun createFootViewHolder(
        viewGroup: ViewGroup?,
        viewType: Int
    ): RecyclerView.ViewHolder? {
        return null
    }

    // Inflates with the parent for layout params but attachToRoot false, since RecyclerView
    // attaches item views itself. Unknown types return null.
    override fun createItemViewHolder(
        viewGroup: ViewGroup?,
        viewType: Int
    ): RecyclerView.ViewHolder? {
        return when (viewType) {
            sendTextType -> {
                val contentView = LayoutInflater.from(context)
                    .inflate(R.layout.item_msg_text_send, viewGroup, false)
                SendTextItemViewHolder(contentView)
            }
            receiveTextType -> {
                val contentView = LayoutInflater.from(context)
                    .inflate(R.layout.item_msg_text_receive, viewGroup, false)
                ReceiveTextItemViewHolder(contentView)
            }
            sendImageType -> {
                val contentView = LayoutInflater.from(context)
                    .inflate(R.layout.item_msg_image_send, viewGroup, false)
                SendImageItemViewHolder(contentView)
            }
            receiveImageType -> {
                val contentView = LayoutInflater.from(context)
                    .inflate(R.layout.item_msg_image_receive, viewGroup, false)
                ReceiveImageItemViewHolder(contentView)
            }
            historyDivideType -> {
                val contentView = LayoutInflater.from(context)
                    .inflate(R.layout.item_msg_history, viewGroup, false)
                HistoryMsgDivide(contentView)
            }
            // The empty row reuses the divider holder class; neither binds any data.
            emptyType -> {
                val contentView = LayoutInflater.from(context)
                    .inflate(R.layout.item_msg_empty, viewGroup, false)
                HistoryMsgDivide(contentView)
            }
            else -> null
        }
    }

    // Opens a dialog sized to 100 percent of width and height, with the image loaded from url. url
    // may be a path or URL string because ImageLoader.load takes Any. Throws ClassCastException if
    // context is not a BaseFinanceActivity.
    private fun showImageDialog(url: Any) {
        val dialog =
            CustomDialog(context as BaseFinanceActivity<*>, R.layout.dialog_image_preview)
        val imageView =
            dialog.contentView.findViewById<ImageView>(R.id.dialog_customer_image)
        ImageLoader.load(context, imageView, url, R.drawable.placeholder)
        dialog.setWidthPercent(100)
        dialog.setHeightPercent(100)
        dialog.show()
    }

    // Left as a no-op; the list changes only through the add methods.
    override fun refresh() {
    }

    // Views are looked up once per holder. The !! makes a missing id in the layout fail with
    // NullPointerException when the holder is created rather than at bind time.
    class SendTextItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val contentView: TextView = itemView.findViewById<TextView>(R.id.send_msg_contentTV)!!

        val timeView: TextView = itemView.findViewById<TextView>(R.id.send_msg_timeTV)!!

        val avatarView: ImageView = itemView.findViewById<ImageView>(R.id.senderIV)!!

        val statusView: ImageView = itemView.findViewById<ImageView>(R.id.send_msg_statusIV)!!

        val progressBar: ProgressBar = itemView.findViewById<ProgressBar>(R.id.send_msgPB)!!
    }

    // Looks up the same time, avatar and status ids as the outgoing text holder, plus an upload
    // spinner and the image view.
    class SendImageItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val progressBar: ProgressBar = itemView.findViewById<ProgressBar>(R.id.updata_photoPB)!!

        val imageView: ImageView = itemView.findViewById<ImageView>(R.id.send_msg_ImageIV)!!

        val timeView: TextView = itemView.findViewById<TextView>(R.id.send_msg_timeTV)!!

        val avatarView: ImageView = itemView.findViewById<ImageView>(R.id.senderIV)!!

        val statusView: ImageView = itemView.findViewById<ImageView>(R.id.send_msg_statusIV)!!

    }

    // flexView holds the CellViews for simple question lists; contentView carries the other text
    // forms.
    class ReceiveTextItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val contentView: TextView = itemView.findViewById<TextView>(R.id.receive_msg_contentTV)!!

        val timeView: TextView = itemView.findViewById<TextView>(R.id.receive_msg_timeTV)!!

        val avatarView: ImageView = itemView.findViewById<ImageView>(R.id.receiveIV)!!

        val flexView: FlexboxLayout = itemView.findViewById<FlexboxLayout>(R.id.flex_view)!!
    }

    // Holds only the image, time and avatar; incoming images show no send status.
    class ReceiveImageItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val imageView: ImageView = itemView.findViewById<ImageView>(R.id.receive_msg_ImageIV)!!

        val timeView: TextView = itemView.findViewById<TextView>(R.id.receive_msg_timeTV)!!

        val avatarView: ImageView = itemView.findViewById<ImageView>(R.id.receiveIV)!!

    }

    // Carries no views of its own; it serves both the history divider and the empty row.
    class HistoryMsgDivide(divideView: View) : RecyclerView.ViewHolder(divideView)
}
