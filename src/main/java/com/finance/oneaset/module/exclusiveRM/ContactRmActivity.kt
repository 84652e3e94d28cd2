/*
 * Runs a chat screen between the signed-in user and one other IM member, whose member type (10, 60
 * or 99) decides greetings, analytics and toasts. afterInit starts the presenter's session load,
 * and onSessionInfoLoaded records both members and requests the first history page.
 * onHistoryLoaded then fills the adapter and, on its first run, subscribes to three Firebase
 * Realtime Database nodes under "session_<seq>": the member list, the latest read time and the
 * message list. Outgoing text and images are appended locally first and matched later by
 * clientMsgId in the ack and failure callbacks. Shared state such as nextPage, refreshing and the
 * adapter's list links the server pages with the live listeners, and onDestroy removes every
 * listener that was added.
 */
package com.finance.oneaset.module.exclusiveRM

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.text.style.TextAppearanceSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.finance.oneaset.DensityUtil
import com.finance.oneaset.DisplayUtils
import com.finance.oneaset.GsonUtils
import com.finance.oneaset.Logger
import com.finance.oneaset.MyApplication
import com.finance.oneaset.SpanUtils
import com.finance.oneaset.ToastUtil
import com.finance.oneaset.base.BaseFinanceMvpActivity
import com.finance.oneaset.databinding.ActivityContactRmBinding
import com.finance.oneaset.entity.RmInfoBean
import com.finance.oneaset.entity.SessionSystem.IMAnswer
import com.finance.oneaset.entity.SessionSystem.IMQuestion
import com.finance.oneaset.entity.SessionSystem.IMQuestionSimple
import com.finance.oneaset.entity.SessionSystem.MsgBean
import com.finance.oneaset.entity.SessionSystem.SendMsgBean
import com.finance.oneaset.entity.SessionSystem.SessionInfoBean
import com.finance.oneaset.entity.SessionSystem.SessionMsgBean
import com.finance.oneaset.module.exclusiveRM.adapter.MsgListAdapter
import com.finance.oneaset.ui.recycleview.RecycleViewScrollUtils
import com.finance.oneaset.view.CustomDialog
import com.finance.oneaset.view.RoundOutlineProvider
import com.finance.oneaset.view.recyclerview.MyLinearLayoutManager

import com.google.firebase.database.ChildEventListener
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.ValueEventListener
import com.google.firebase.FirebaseApp
import com.google.firebase.database.FirebaseDatabase

import com.finance.oneaset.R
import com.luojilab.router.facade.annotation.RouteNode

import analytics.AnalyticsUtils
import app.common.CameraUtils
import app.common.CustomPopup
import app.common.PermissionDialogHelper
import app.events.IdNameFlag
import app.events.MsgWrapper
import app.input.KeyboardUtils
import app.rm.presenter.SessionPresenter
import view.ContactRmView

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Router entry for this screen; companion start() is the direct way to open it with an RmInfoBean
 * extra.
 */
@RouteNode(path = "/app/contactRm", desc = "联系RM")
class ContactRmActivity : BaseFinanceMvpActivity<SessionPresenter, ActivityContactRmBinding>(),
    ContactRmView {
    private lateinit var mLayoutManager: RecyclerView.LayoutManager
    private lateinit var mPopup: CustomPopup
    private lateinit var msgAdapter: MsgListAdapter
    private var selfAvatar: String = ""
    private var otherAvatar: String = ""
    private var photoPath: String = ""
    /**
     * Ten minutes in milliseconds (600000). A message gets a non-zero msgTime, which puts a time
     * label on it, only when it comes at least this long after the message before it.
     */
    private val timeGapMillis = 10 * 60 * 1000
    /**
     * sendTime of the last history item converted; toMsgBean compares against it while the adapter
     * is still empty.
     */
    private var lastSendTime: Long = 0
    private var memberInfo: SessionInfoBean.MemberListBean? = null
    /**
     * Buffer for one page of converted history; it is emptied after each insert into the adapter.
     */
    private var pendingMsgs = ArrayList<MsgBean>()
    /**
     * Page number returned with the last history page; the refresh listener treats 0 as no older
     * page.
     */
    private var nextPage = 0
    private var rmInfo: RmInfoBean? = null
    /**
     * Database bound to the FirebaseApp registered under the name in R.string.im, not the default
     * app.
     */
    private val mDatabase = FirebaseDatabase.getInstance(
        FirebaseApp.getInstance(MyApplication.getInstance().getString(R.string.im))
    )
    private lateinit var memberDataRef: DatabaseReference
    private lateinit var messageDataRef: DatabaseReference
    private lateinit var unReadDataRef: DatabaseReference
    /**
     * True while the other member is of type 60 and false for type 10; other types leave it
     * unchanged.
     */
    private var agentOnline: Boolean = false
    private var memberListener: ValueEventListener? = null
    private var messageListener: ChildEventListener? = null
    private var unReadListener: ValueEventListener? = null
    /**
     * Set when onHistoryLoaded has already appended the greeting for an offline type-99 member, so
     * the first member-list callback skips a second one.
     */
    private var greetingPending = false
    private var permissionLauncher: ActivityResultLauncher<String>? = null
    private var takePictureLauncher: ActivityResultLauncher<Uri>? = null
    private var sessionSeq: String = ""
    /**
     * Used by toMsgBean and handleMemberList to tell the user's own messages from the other
     * member's.
     */
    private var selfImId: Long = 0
    /**
     * seq of the last child handled by onChildAdded, so an immediately repeated child is dropped.
     */
    private var lastSeq: String = ""
    /**
     * Passed as the payload to notifyItem* calls, so the adapter can do a partial rebind instead
     * of a full one.
     */
    private val nextPageAction = "readMessage"
    private val pageSize = 20
    /**
     * True during a pull-to-refresh for older pages; sending a message sets it back to false.
     */
    private var refreshing = false
    /**
     * The image message waiting for upload. Only one is held at a time, and onImageUploaded uses
     * its clientMsgId.
     */
    private lateinit var sendImageMsgBean: MsgBean

    override fun createBinding(): ActivityContactRmBinding =
        ActivityContactRmBinding.inflate(layoutInflater)

    override fun createPresenter(): SessionPresenter = SessionPresenter(this)

    /**
     * Sets the title to each non-self member's name. bean and its memberList must be non-null, or
     * the !! throws.
     */
    override fun onMembersLoaded(bean: SessionInfoBean?) {
        bean?.memberList!!.forEach { memberListBean ->
            if (!memberListBean.isIsSelf) {
                setPlainTitle(memberListBean.imUserName)
            }
        }
    }

    /**
     * Question lists, answers and simple questions are all shown as received text stamped with the
     * device's current time, not a server time.
     */
    override fun onQuestionReceived(question: IMQuestion?) {
        val msgBean = MsgBean()
        msgBean.imQuestionContents = question?.content
        msgBean.type = MsgBean.MessageType.RECEIVE_TEXT
        msgBean.avatar = otherAvatar
        msgBean.sendTime = System.currentTimeMillis()
        msgAdapter.appendMessage(msgBean, binding.msgListRV)
    }

    override fun onAnswerReceived(answer: IMAnswer?) {
        val msgBean = MsgBean()
        msgBean.content = answer?.answer
        msgBean.type = MsgBean.MessageType.RECEIVE_TEXT
        msgBean.avatar = otherAvatar
        msgBean.sendTime = System.currentTimeMillis()
        msgAdapter.appendMessage(msgBean, binding.msgListRV)
    }

    /**
     * Finds the local message with the acknowledged clientMsgId, marks it UNREAD (delivered) and
     * takes over the server sendTime. The time label is decided against msgList[size - 2], the
     * entry just before the newest, so this assumes the acked message is last. For example, if
     * that entry was at 12:00 and the ack says 12:15, the 15-minute gap is at least 10 minutes and
     * msgTime is set. Only the first match is updated.
     */
    override fun onSendMsgAck(bean: SendMsgBean?) {
        val msgList = msgAdapter.getMsgList()
        msgList.forEach {
            if (bean?.clientMsgId.equals(it.clientMsgId)) {
                val position = msgList.lastIndexOf(it)
                it.messageStatus = MsgBean.MessageStatus.UNREAD
                bean?.sendTime?.let { time -> it.sendTime = time }
                val sendTime = bean?.sendTime
                if (sendTime?.minus(msgList[msgList.size - 2].sendTime)!! >= timeGapMillis) {
                    sendTime.also { time -> it.msgTime = time }
                } else {
                    it.msgTime = 0
                }
                msgAdapter.notifyItemChanged(position, nextPageAction)
                return
            }
        }
    }

    /**
     * Second step of sending a photo: sends type 1 with the uploaded path as content under the
     * pending bean's clientMsgId. Nothing is sent if that id is null.
     */
    override fun onImageUploaded(filePath: String) {
        sendImageMsgBean.clientMsgId?.let {
            presenter.sendMessage(
                this,
                sessionSeq,
                1,
                filePath,
                it
            )
        }
    }

    @SuppressLint("CheckResult")
    override fun onHistoryLoaded(bean: SessionMsgBean?) {
        // nextPage must be present; the !! throws if the bean or its nextPage is null.
        nextPage = bean?.nextPage!!
        binding.refreshLayout.finishRefresh()
        // Called for every loaded page, before the new items are added.
        presenter.closeSession(this, sessionSeq)
        if (bean.content.isNullOrEmpty()) {
            showEmptyMessage()
        }
        // lastSendTime moves forward with each item, so while the adapter is empty each item's
        // label is decided against the item before it. For example, items at 9:00, 9:05 and 9:20
        // with lastSendTime 0 get labels at 9:00 and 9:20 but not at 9:05.
        bean.content.forEach {
            val messageBean = toMsgBean(it)
            pendingMsgs.add(messageBean)
            lastSendTime = it.sendTime
        }
        // Refresh loads older messages, so they go to the top of the list.
        if (refreshing) {
            // nextPage 3 means the second page has just arrived; a divider is placed after it,
            // between it and the first page that is already shown.
            if (3 == nextPage) {
                val divider = MsgBean()
                divider.type = MsgBean.MessageType.MSG_DIVIDE
                pendingMsgs.add(divider)
            }
            msgAdapter.prependMessages(pendingMsgs)
            pendingMsgs.clear()
        } else {
            // nextPage 2 means the first page has just arrived: it is prepended, and the list
            // scrolls to the first item with isRead == 0, or to the last item if all are read.
            if (nextPage == 2) {
                var scrollPosition = pendingMsgs.size - 1
                msgAdapter.prependMessages(pendingMsgs)
                for (i in pendingMsgs.indices) {
                    if (pendingMsgs[i].isRead == 0) {
                        scrollPosition = i
                        break
                    }
                }
                RecycleViewScrollUtils(
                    binding.msgListRV,
                    mLayoutManager as LinearLayoutManager
                ).scrollToPosition(scrollPosition)
                pendingMsgs.clear()
            } else {
                msgAdapter.appendMessages(pendingMsgs, binding.msgListRV)
                pendingMsgs.clear()
            }
        }
        // Runs only before the first subscription: for an offline type-99 member, the greeting is
        // appended once here and greetingPending is set. The time label is shown only if more than
        // 10 minutes have passed since the last message.
        if (memberListener == null && !memberInfo?.isIsOnline!! && memberInfo?.imUserType == 99) {
            greetingPending = true
            val msgBean = MsgBean()
            msgBean.content = getString(R.string.rm_greeting)
            msgBean.type = MsgBean.MessageType.RECEIVE_TEXT
            msgBean.avatar = otherAvatar
            if (msgAdapter.getMsgList().isNotEmpty()) {
                if (System.currentTimeMillis() - msgAdapter
                        .getMsgList().last().sendTime > timeGapMillis
                ) {
                    msgBean.msgTime = System.currentTimeMillis()
                } else {
                    msgBean.msgTime = 0
                }
            } else {
                msgBean.msgTime = 0
            }
            msgAdapter.appendMessage(msgBean, binding.msgListRV)
            presenter.loadQuestionSimple(this, 1, 50)
        }
        // The null check keeps subscribeToSession to one call, even though later session reloads
        // come back through this method.
        if (memberListener == null) subscribeToSession(sessionSeq)
    }

    @SuppressLint("CheckResult")
    override fun onSessionInfoLoaded(bean: SessionInfoBean?) {
        // Dismisses the connecting popup that onConnecting created.
        mPopup.dismiss()
        if (bean == null) {
            return
        }
        sessionSeq = bean.seq
        // The self entry supplies the IM id and avatar; any other entry becomes memberInfo and
        // sets the title, avatar and agentOnline.
        for (memberListBean: SessionInfoBean.MemberListBean in bean.memberList) {
            if (memberListBean.isIsSelf) {
                selfImId = memberListBean.imId
                selfAvatar = memberListBean.imUserAvatar
            } else {
                memberInfo = memberListBean
                otherAvatar = memberListBean.imUserAvatar
                setPlainTitle(memberListBean.imUserName)
                if (memberListBean.imUserType == 10) {
                    agentOnline = false
                } else if (memberListBean.imUserType == 60) {
                    agentOnline = true
                }
            }
        }
        // "1" requests the first page; later pages use nextPage as the cursor.
        loadMessages("1", pageSize)
        if (memberInfo?.imUserType == 60) {
            AnalyticsUtils.trackAgentSession()
        } else if (memberInfo?.imUserType == 10) {
            AnalyticsUtils.trackUserSession()
        }
    }

    /**
     * Shows the server message and marks the first entry with a matching clientMsgId as FAILED,
     * with a full rebind that has no payload.
     */
    override fun onSendMsgFailed(clientMsgId: String, msg: String?) {
        ToastUtil.showShortToast(msg)
        val msgList: List<MsgBean> = msgAdapter.getMsgList()
        msgList.forEach {
            if (clientMsgId == it.clientMsgId) {
                val position = msgList.lastIndexOf(it)
                it.messageStatus = MsgBean.MessageStatus.FAILED
                msgAdapter.notifyItemChanged(position)
                return
            }
        }
    }

    override fun onQuestionSimpleReceived(simple: IMQuestionSimple?) {
        val msgBean = MsgBean()
        msgBean.imQuestionSimpleContents = simple?.content
        msgBean.type = MsgBean.MessageType.RECEIVE_TEXT
        msgBean.avatar = otherAvatar
        msgBean.sendTime = System.currentTimeMillis()
        msgAdapter.appendMessage(msgBean, binding.msgListRV)
    }

    /**
     * Builds a ContentBean from a raw Firebase child map. The database returns whole numbers as
     * Long, so int fields are cast to Long and then narrowed. Unknown keys are ignored. A null
     * value under seq or any Long key, or a value of another type, throws ClassCastException or
     * NullPointerException.
     */
    private fun toContentBean(map: HashMap<*, *>): SessionMsgBean.ContentBean {
        val contentBean = SessionMsgBean.ContentBean()
        for ((key, value) in map) {
            when (key) {
                "seq" -> contentBean.seq = value as String
                "sessionSeq" -> contentBean.sessionSeq = value as String?
                "type" -> contentBean.type = (value as Long).toInt()
                "content" -> contentBean.content = value as String?
                "senderImId" -> contentBean.senderImId = value as Long
                "senderType" -> contentBean.senderType = (value as Long).toInt()
                "senderName" -> contentBean.senderName = value as String?
                "senderAvatar" -> contentBean.senderAvatar = value as String?
                "sendTime" -> contentBean.sendTime = value as Long
                "receiverImId" -> contentBean.receiverImId = value as Long
                "receiverType" -> contentBean.receiverType = (value as Long).toInt()
                "receiverName" -> contentBean.receiverName = value as String?
                "receiverAvatar" -> contentBean.receiverAvatar = value as String?
                "isRead" -> contentBean.isRead = (value as Long).toInt()
                "readTime" -> contentBean.readTime = value as Long
                "status" -> contentBean.status = value as String?
                "extCmd" -> contentBean.extCmd = (value as Long).toInt()
            }
        }
        return contentBean
    }

    /**
     * Adds the MSG_EMPTY marker at the top unless it is already the first item, so repeated calls
     * add only one marker.
     */
    private fun showEmptyMessage() {
        val msgList: List<MsgBean> = msgAdapter.getMsgList()
        if (msgList.isNotEmpty() &&
            msgList[0].type == MsgBean.MessageType.MSG_EMPTY
        ) {
            return
        }
        val messageBean = MsgBean()
        messageBean.type = MsgBean.MessageType.MSG_EMPTY
        msgAdapter.prependMessage(messageBean, binding.msgListRV)
    }

    /**
     * The time label uses lastSendTime while the adapter is empty and the adapter's last item
     * otherwise; it is set only for a gap of at least 10 minutes.
     */
    private fun toMsgBean(bean: SessionMsgBean.ContentBean): MsgBean {
        val messageBean = MsgBean()
        if (msgAdapter.getMsgList().isEmpty() &&
            bean.sendTime - lastSendTime >= timeGapMillis
        ) {
            bean.sendTime.also { messageBean.msgTime = it }
        } else {
            if (msgAdapter.getMsgList().isNotEmpty() &&
                bean.sendTime - msgAdapter.getMsgList().last().sendTime >= timeGapMillis
            ) {
                bean.sendTime.also { messageBean.msgTime = it }
            } else {
                messageBean.msgTime = 0
            }
        }
        messageBean.seq = bean.seq
        messageBean.sendTime = bean.sendTime
        messageBean.avatar = bean.senderAvatar
        messageBean.imId = bean.senderImId
        messageBean.content = bean.content
        messageBean.name = bean.senderName
        messageBean.status = bean.status
        messageBean.isRead = bean.isRead
        bean.apply {
            // Types 0 and 1 map to text and image. Any other type leaves MsgBean's default type.
            // Own messages start as UNREAD until the read-time listener marks them READ.
            if (bean.senderImId != selfImId) {
                when (type) {
                    0 -> messageBean.type = MsgBean.MessageType.RECEIVE_TEXT
                    1 -> messageBean.type = MsgBean.MessageType.RECEIVE_IMAGE
                }
            } else {
                messageBean.messageStatus = MsgBean.MessageStatus.UNREAD
                when (type) {
                    0 -> messageBean.type = MsgBean.MessageType.SEND_TEXT
                    1 -> messageBean.type = MsgBean.MessageType.SEND_IMAGE
                }
            }
        }
        return messageBean
    }

    /**
     * An empty cursor makes no request; the cursor is "1" first and the refresh listener passes
     * nextPage later.
     */
    private fun loadMessages(mLastSeq: String, size: Int) {
        if (!TextUtils.isEmpty(mLastSeq)) {
            presenter.loadMessages(this, sessionSeq, mLastSeq, size)
        }
    }

    /**
     * Attaches three listeners under "session_<seq>". Firebase delivers each value listener's
     * current value at once and then every change, and it calls onChildAdded for each existing
     * child before new ones. The duplicate checks below exist because of that.
     */
    private fun subscribeToSession(sessionSeq: String) {
        memberDataRef = mDatabase.getReference("session_$sessionSeq").child("memberList")
        memberListener = object : ValueEventListener {
            override fun onDataChange(dataSnapshot: DataSnapshot) {
                Logger.logVerbose("onDataChange $dataSnapshot")
                if (dataSnapshot.value == null) {
                    return
                }
                // Passes the snapshot value's string form to handleMemberList, which parses it as
                // a JSON array.
                handleMemberList(dataSnapshot.value.toString())
            }

            override fun onCancelled(error: DatabaseError) {
            }
        }
        memberDataRef.addValueEventListener(memberListener!!)

        unReadDataRef = mDatabase.reference.child("session_$sessionSeq")
            .child("latestReadMessageSendTime")
        // Marks every sent text or image with sendTime at or before the stored read time as READ.
        // count ends as the index of the last one changed plus one, and the range 0 to count is
        // rebound. For example, with changes at indices 3 and 7, count becomes 8 and items 0 to 7
        // are refreshed. If nothing changed, only item 0 is rebound.
        unReadListener = object : ValueEventListener {
            override fun onDataChange(p0: DataSnapshot) {
                if (p0.value == null) {
                    return
                }
                val latestReadMessageSendTime = p0.value as Long
                val msgList = msgAdapter.getMsgList().toList()
                var count = 0
                for (m in msgList) {
                    if ((m.type == MsgBean.MessageType.SEND_TEXT || m.type == MsgBean.MessageType.SEND_IMAGE) && m.sendTime <= latestReadMessageSendTime &&
                        m.messageStatus != MsgBean.MessageStatus.READ
                    ) {
                        m.messageStatus = MsgBean.MessageStatus.READ
                        count = msgList.indexOf(m)
                    }
                }
                count += 1
                if (refreshing) {
                    msgAdapter.notifyItemRangeChanged(0, count)
                } else {
                    // The payload is used only on the first-page view, matching the other nextPage
                    // == 2 updates.
                    if (nextPage == 2) {
                        msgAdapter.notifyItemRangeChanged(0, count, nextPageAction)
                    } else {
                        msgAdapter.notifyItemRangeChanged(0, count)
                    }
                }
            }

            override fun onCancelled(p0: DatabaseError) {

            }
        }
        unReadDataRef.addValueEventListener(unReadListener!!)

        messageDataRef = mDatabase.reference.child("session_$sessionSeq").child("messageList")
        messageListener = object : ChildEventListener {
            override fun onChildAdded(snapshot: DataSnapshot, previousChildName: String?) {
                Logger.logVerbose("onChildAdded ${snapshot.key}---${snapshot.value}")
                val map = snapshot.value as HashMap<*, *>
                if (map.isEmpty()) {
                    return
                }
                val bean = toContentBean(map)
                // The same seq as the previous child is dropped before any other work.
                if (bean.seq == lastSeq) {
                    return
                }
                lastSeq = bean.seq
                // Children with senderType 90 are not shown.
                if (bean.senderType != 90) {
                    // While on the first page or with no older page, history may already hold this
                    // message, so an existing seq in the adapter stops it from being added twice.
                    if (nextPage == 2 || nextPage == 0) {
                        val msgList = msgAdapter.getMsgList().toList()
                        for (messageBean in msgList) {
                            if (bean.seq == messageBean.seq) {
                                return
                            }
                        }
                    }
                    val msgBean = toMsgBean(bean)
                    msgAdapter.appendMessage(msgBean, binding.msgListRV)
                    // Called again for each new live message, as it is after each history page.
                    presenter.closeSession(this@ContactRmActivity, sessionSeq)
                    // extCmd 1 on a live message requests the simple question list (page 1, 50
                    // items).
                    if (bean.extCmd == 1) {
                        presenter.loadQuestionSimple(this@ContactRmActivity, 1, 50)
                    }
                }
            }

            override fun onChildChanged(snapshot: DataSnapshot, previousChildName: String?) {
                Logger.logVerbose("onChildChanged ${snapshot.key}---${snapshot.value}")
            }

            override fun onChildRemoved(snapshot: DataSnapshot) {

            }

            override fun onChildMoved(snapshot: DataSnapshot, previousChildName: String?) {

            }

            override fun onCancelled(error: DatabaseError) {

            }
        }
        messageDataRef.addChildEventListener(messageListener!!)
    }

    @SuppressLint("QueryPermissionsNeeded")
    private fun startCamera() {
        @Suppress("INACCESSIBLE_TYPE") val file = CameraUtils.createImageFile(1, self)
            ?: @Suppress("INACCESSIBLE_TYPE") CameraUtils.createCacheImageFile(1, self)
        file?.let {
            photoPath = it.absolutePath
            takePictureLauncher?.launch(CameraUtils.getFileUri(self, it))
        }
    }


    /**
     * Hides the chat area and shows a retry text. The string resource is split at commas and needs
     * at least one comma, or parts[1] throws. The first part plus a comma is shown in black, and
     * the second part is the clickable link that retries the timed session load.
     */
    override fun onConnectFailed() {
        mPopup.dismiss()
        setLoadingVisible(false)
        val textToSpan = getString(R.string.connection_failed_please_try)
        val parts = textToSpan.split(",")
        SpanUtils.with(binding.textView)
            .append("${parts[0]},")
            .setForegroundColor(ContextCompat.getColor(this, R.color.black_21252C))
            .append(parts[1])
            .setFontFamily("sans-serif-medium")
            .setClickSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    presenter.loadSessionInfoTimed(this@ContactRmActivity)
                    // The retry is tracked with code "0004": as online when rmInfo is null and as
                    // offline otherwise.
                    if (rmInfo == null) {
                        AnalyticsUtils.trackOnline("0004")
                    } else {
                        AnalyticsUtils.trackOffline("0004")
                    }
                }
            }).setSpans(TextAppearanceSpan(this, R.style.text_link_underline)).create()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Each listener is non-null only after subscribeToSession has set its reference, so the
        // lateinit references are initialised whenever they are used here.
        messageListener?.let { messageDataRef.removeEventListener(it) }
        memberListener?.let { memberDataRef.removeEventListener(it) }
        unReadListener?.let { unReadDataRef.removeEventListener(it) }
        if (memberInfo?.imUserType == 60) {
            AnalyticsUtils.trackAgentEnd()
        } else if (memberInfo?.imUserType == 10) {
            AnalyticsUtils.trackUserEnd()
        }
        // Pairs with goOnline in initListeners; it disconnects this named database instance.
        mDatabase.goOffline()
    }

    override fun onError(msg: String?) {
        ToastUtil.showShortToast(msg)
        binding.refreshLayout.finishRefresh()
    }

    /**
     * Launchers must be registered before the activity reaches STARTED, which is why afterInit
     * calls this method.
     */
    @SuppressLint("InvalidFragmentVersionForActivityResult")
    private fun registerLaunchers() {
        permissionLauncher =
            registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
                if (isGranted) {
                    startCamera()
                } else {
                    PermissionDialogHelper.showPermissionDialog(self, Manifest.permission.CAMERA)
                }
            }
        takePictureLauncher =
            registerForActivityResult(ActivityResultContracts.TakePicture()) { success ->
                if (success) {
                    sendImageMsgBean = MsgBean()
                    sendImageMsgBean.type = MsgBean.MessageType.SEND_IMAGE
                    sendImageMsgBean.sessionSeq = sessionSeq
                    sendImageMsgBean.messageStatus = MsgBean.MessageStatus.UNREAD
                    sendImageMsgBean.clientMsgId = "${System.currentTimeMillis()}"
                    sendImageMsgBean.photoPath = photoPath
                    sendImageMsgBean.avatar = selfAvatar
                    msgAdapter.appendMessage(sendImageMsgBean, binding.msgListRV)
                    presenter.uploadImages(
                        this@ContactRmActivity,
                        5,
                        1,
                        photoPath
                    )
                }
            }
    }

    /**
     * Asks the presenter to reload session info each time, then picks the first member whose imId
     * is not the user's own. Nothing further happens if there is no such member.
     */
    @SuppressLint("CheckResult")
    private fun handleMemberList(memberList: String) {
        if (TextUtils.isEmpty(memberList)) return
        presenter.loadSessionInfo(this, sessionSeq)
        var member: SessionInfoBean.MemberListBean? = null
        val memberListArray =
            GsonUtils.fromJsonArray(memberList, SessionInfoBean.MemberListBean::class.java)
        for (memberListBean in memberListArray) {
            if (memberListBean.imId != selfImId) {
                member = memberListBean
                break
            }
        }
        if (member == null) {
            return
        }

        if (member.imUserType == 60) {
            agentOnline = true
        }

        // For an offline member, no greeting is added if the newest item is already a question
        // list. msgAdapter.getMsgList().last() throws if the list is empty.
        if (!member.isIsOnline) {
            val msg = msgAdapter.getMsgList().last()
            if (msg.imQuestionSimpleContents != null || msg.imQuestionContents != null) {
                return
            }
            val msgBean = MsgBean()
            when (member.imUserType) {
                99 -> {
                    // Consumes the flag set by onHistoryLoaded, so the greeting already shown is
                    // not added again on the first member-list callback.
                    if (greetingPending) {
                        greetingPending = false
                        return
                    }
                    msgBean.content = getString(R.string.rm_greeting)
                    msgBean.type = MsgBean.MessageType.RECEIVE_TEXT
                    msgBean.avatar = otherAvatar
                    if (msgAdapter.getMsgList().isNotEmpty()) {
                        // Unlike toMsgBean, the label here needs strictly more than 10 minutes
                        // since the last message.
                        if (System.currentTimeMillis() - msgAdapter
                                .getMsgList().last().sendTime > timeGapMillis
                        ) {
                            msgBean.msgTime = System.currentTimeMillis()
                        } else {
                            msgBean.msgTime = 0
                        }
                    } else {
                        msgBean.msgTime = 0
                    }
                    msgAdapter.appendMessage(msgBean, binding.msgListRV)
                    presenter.loadQuestionSimple(this, 1, 50)
                }
                60 -> {
                    msgBean.content = getString(R.string.rm_greeting)
                    msgBean.type = MsgBean.MessageType.RECEIVE_TEXT
                    msgBean.avatar = otherAvatar
                    if (msgAdapter.getMsgList().isNotEmpty()) {
                        if (System.currentTimeMillis() - msgAdapter
                                .getMsgList().last().sendTime > timeGapMillis
                        ) {
                            msgBean.msgTime = System.currentTimeMillis()
                        } else {
                            msgBean.msgTime = 0
                        }
                    } else {
                        msgBean.msgTime = 0
                    }
                    msgAdapter.appendMessage(msgBean, binding.msgListRV)
                    presenter.loadQuestionSimple(this, 1, 50)
                }
                // The type-10 greeting also carries call contents: the call_no string, then the
                // phone number from rmInfo if there is one.
                10 -> {
                    val callRMContents = ArrayList<String>()
                    callRMContents.add(getString(R.string.call_no))
                    rmInfo?.phoneNumber?.let { callRMContents.add(it) }
                    msgBean.callRMContents = callRMContents
                    msgBean.content = getString(R.string.rm_greeting)
                    msgBean.type = MsgBean.MessageType.RECEIVE_TEXT
                    msgBean.avatar = otherAvatar
                    if (msgAdapter.getMsgList().isNotEmpty()) {
                        if (System.currentTimeMillis() - msgAdapter
                                .getMsgList().last().sendTime > timeGapMillis
                        ) {
                            msgBean.msgTime = System.currentTimeMillis()
                        } else {
                            msgBean.msgTime = 0
                        }
                    } else {
                        msgBean.msgTime = 0
                    }
                    msgAdapter.appendMessage(msgBean, binding.msgListRV)
                    presenter.loadQuestionSimple(this, 1, 50)
                }
            }
        } else {
            // A move from an agent (60) to a type-10 member shows one toast, and resetting
            // agentOnline stops it from repeating.
            if (agentOnline && member.imUserType == 10) {
                agentOnline = false
                ToastUtil.showShortTopToast(getString(R.string.agent_to_rm))
            }
        }
    }

    @SuppressLint("InflateParams")
    private fun initCallDialog() {
        setLeftIcon(R.drawable.rm_pcode_call)
        setRightIcon(R.drawable.rm_feedback)
        setCustomViewVisibility(View.VISIBLE)
        val view = LayoutInflater
            .from(this)
            .inflate(R.layout.dialog_rm_call, null)
        val callDialog = CustomDialog(this, R.style.call_rm_dialog, view)
            .setWidthMargin(DensityUtil.dp2px(this, 20f))
            .setCancelable(false)
            .setCanceledOnTouchOutside(true)
        val contentView = callDialog.contentView
        // Rounded corners are clipped with a 9dp outline on Lollipop and later; older versions use
        // a background drawable.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val roundOutlineProvider =
                RoundOutlineProvider(DensityUtil.dp2px(contentView.context, 9f).toFloat())
            contentView.outlineProvider = roundOutlineProvider
            contentView.clipToOutline = true
        } else {
            contentView.setBackgroundResource(R.drawable.selector_edit_text_edit_bg)
        }
        val btnCancel = contentView.findViewById<Button>(R.id.btn_cancel)!!
        val btnConfirm = contentView.findViewById<Button>(R.id.btn_call)!!
        btnCancel.setOnClickListener { callDialog.dismiss() }
        btnConfirm.setOnClickListener {
            // ACTION_DIAL only opens the dialer with the number filled in, so no call permission
            // is needed.
            val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:00000"))
            startActivity(intent)
            callDialog.dismiss()
        }
        setLeftClickListener {
            if (!callDialog.isShowing) callDialog.show()
        }
        setRightIconClickListener {
            presenter.sendFeedbackEmail(this)
        }
    }

    /**
     * true shows the chat list and refresh layout and hides the status text; false does the
     * opposite.
     */
    private fun setLoadingVisible(visibility: Boolean) {
        if (visibility) {
            binding.textView.visibility = View.GONE
            binding.refreshLayout.visibility = View.VISIBLE
        } else {
            binding.textView.visibility = View.VISIBLE
            binding.refreshLayout.visibility = View.GONE
        }
    }

    /**
     * Restores the photo path so that a camera result arriving after the activity is recreated
     * still finds its file.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        savedInstanceState.getString("photoPath")?.let { photoPath = it }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saved only when a photo path exists; a String is Serializable, so getString reads it
        // back on restore.
        if (!TextUtils.isEmpty(photoPath)) {
            outState.putSerializable("photoPath", photoPath)
        }
    }

    /**
     * Order: the rm_info extra is read first because onConnectFailed checks it; then the session
     * load starts, the toolbar is set up and the launchers are registered.
     */
    override fun afterInit() {
        rmInfo = intent.getParcelableExtra("rm_info")
        presenter.loadSessionInfoTimed(this)
        initCallDialog()
        registerLaunchers()
    }

    override fun initListeners() {
        // Pairs with goOffline in onDestroy.
        mDatabase.goOnline()
        // Clicks within one second of the previous click are ignored
        var cameraClickTime = 0L
        binding.cameraIV.setOnClickListener {
            val interval = System.currentTimeMillis() - cameraClickTime
            cameraClickTime = System.currentTimeMillis()
            if (interval < 1000L) return@setOnClickListener
            // Only asks for permission here; the permission callback opens the camera.
            permissionLauncher?.launch(Manifest.permission.CAMERA)

            if (agentOnline) {
                AnalyticsUtils.trackOnline("0001")
            } else {
                AnalyticsUtils.trackOffline("0001")
            }
        }
        var sendClickTime = 0L
        binding.sendTV.setOnClickListener {
            val interval = System.currentTimeMillis() - sendClickTime
            sendClickTime = System.currentTimeMillis()
            if (interval < 1000L) return@setOnClickListener
            if (binding.editText.hasFocus()) {
                KeyboardUtils.hideSoftInput(self, binding.editText)
            }
            // Reset so that later history and read-time updates take the non-refresh path.
            refreshing = false
            val msgContent = binding.editText.text.toString()
            // The input is cleared even when it is blank. Whitespace-only text is not sent, but
            // any text that is sent keeps its original spacing.
            binding.editText.setText("")
            // Millisecond timestamp used to match onSendMsgAck and onSendMsgFailed back to this
            // bubble.
            val clientMsgId = "${System.currentTimeMillis()}"
            if (!TextUtils.isEmpty(msgContent.trim())) {
                val messageBean = MsgBean()
                messageBean.type = MsgBean.MessageType.SEND_TEXT
                messageBean.sessionSeq = sessionSeq
                messageBean.content = msgContent
                messageBean.messageStatus = MsgBean.MessageStatus.SENDING
                messageBean.clientMsgId = clientMsgId
                messageBean.avatar = selfAvatar
                msgAdapter.appendMessage(messageBean, binding.msgListRV)
                presenter.sendMessage(
                    this@ContactRmActivity,
                    sessionSeq,
                    0,
                    msgContent,
                    clientMsgId
                )

                if (agentOnline) {
                    AnalyticsUtils.trackAgentEvent("0002", msgContent)
                } else {
                    AnalyticsUtils.trackUserEvent("0002", msgContent)
                }
            }
        }
        // Pull-down loads the page in nextPage into the list top; at 0 it stops the spinner and
        // shows the empty marker instead.
        binding.refreshLayout.setOnRefreshListener {
            refreshing = true
            if (nextPage != 0) {
                loadMessages(nextPage.toString(), pageSize)
            } else {
                binding.refreshLayout.finishRefresh()
                showEmptyMessage()
            }
        }
        binding.msgListRV.addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
            // Hides the keyboard on any touch and returns false, so the list still scrolls and
            // handles clicks.
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                if (binding.editText.hasFocus()) {
                    KeyboardUtils.hideSoftInput(self, binding.editText)
                }
                return false
            }

            override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {

            }

            override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {

            }
        })
        // When the list's bottom moves up, usually because the keyboard opens, it scrolls to the
        // last item after 100 ms, once the new layout is in place.
        binding.msgListRV.addOnLayoutChangeListener { _, _, _, _, bottom, _, _, _, oldBottom ->
            if (oldBottom > bottom) {
                binding.msgListRV.postDelayed({
                    binding.msgListRV.scrollToPosition(msgAdapter.getMsgList().size - 1)
                }, 100)
            }
        }
        binding.msgListRV.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (binding.editText.hasFocus()) {
                    KeyboardUtils.hideSoftInput(self, binding.editText)
                }
            }
        })
    }

    /**
     * The popup is built inside post so it is shown after the list is attached. mPopup is assigned
     * there and dismissed by onSessionInfoLoaded and onConnectFailed.
     */
    override fun onConnecting() {
        if (lifecycle.currentState != Lifecycle.State.DESTROYED) {
            binding.msgListRV.post {
                val toastLayout = LayoutInflater.from(this).inflate(R.layout.toast_layout, null)
                val toastMsg: TextView = toastLayout.findViewById<TextView>(R.id.messageTV)!!
                toastMsg.text = getString(R.string.rm_connecting)
                mPopup = CustomPopup.Builder(this)
                    .setAnchorView(toastLayout)
                    .setOutsideTouchable(false)
                    .setFocusable(false)
                    .setTouchable(false)
                    .create()
                    .showAtLocation(binding.msgListRV, Gravity.TOP, 0, DensityUtil.dp2px(this, 100.0f))
            }
            setLoadingVisible(true)
        }
    }

    /**
     * EventBus handler on the main thread: sends the event's text as type 0 under its existing
     * clientMsgId, so the ack or failure updates the matching entry.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(sendMsgEvent: MsgWrapper) {
        presenter.sendMessage(
            this,
            sessionSeq,
            0,
            sendMsgEvent.msgBean.content,
            sendMsgEvent.msgBean.clientMsgId
        )
    }

    /**
     * Shows the chosen item's name as an own message already marked READ; it is not sent through
     * sendMessage. When enabled, questions for the id are requested (page 1, 50 items) and
     * tracked; otherwise the answer for the id is requested.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(sendIMQuestionEvent: IdNameFlag) {
        val messageBean = MsgBean()
        messageBean.content = sendIMQuestionEvent.name
        messageBean.type = MsgBean.MessageType.SEND_TEXT
        messageBean.sessionSeq = sessionSeq
        messageBean.messageStatus = MsgBean.MessageStatus.READ
        messageBean.avatar = selfAvatar
        msgAdapter.appendMessage(messageBean, binding.msgListRV)
        if (sendIMQuestionEvent.isEnabled) {
            presenter.loadQuestions(this, sendIMQuestionEvent.id, 1, 50)
            if (memberInfo?.imUserType == 60) {
                AnalyticsUtils.trackAgentEvent("0003", sendIMQuestionEvent.id.toString())
            } else if (memberInfo?.imUserType == 10) {
                AnalyticsUtils.trackUserEvent("0003", sendIMQuestionEvent.id.toString())
            }
        } else {
            presenter.loadAnswer(this, sendIMQuestionEvent.id)
        }
    }

    override fun onRetry() {}

    override fun onVisible() {}

    /**
     * A negative top margin equal to the status-bar height pulls the content under the status bar.
     * Load-more at the bottom is marked as finished, so only pull-down loads pages.
     */
    override fun initData(bundle: Bundle?) {
        val layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        layoutParams.topMargin = -DisplayUtils.getStatusBarHeight(this)
        binding.contentLayout.layoutParams = layoutParams

        msgAdapter = MsgListAdapter(this)
        mLayoutManager = MyLinearLayoutManager(this)
        binding.msgListRV.adapter = msgAdapter
        binding.msgListRV.layoutManager = mLayoutManager
        binding.refreshLayout.finishLoadMoreWithNoMoreData()
    }

    companion object {
        /**
         * Puts the RmInfoBean under "rm_info", which afterInit reads back.
         */
        fun start(context: Context, bean: RmInfoBean?) {
            val intent = Intent(context, ContactRmActivity::class.java)
            intent.putExtra("rm_info", bean)
            context.startActivity(intent)
        }
    }
}
