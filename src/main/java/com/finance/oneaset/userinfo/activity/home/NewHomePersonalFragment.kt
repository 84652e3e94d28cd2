/*
 * Runs the personal tab. It shows a logged-in or logged-out header, the coupon badge, the point
 * balance, the relationship-manager and community entries and the unread-message dot, and it
 * routes taps to the login, coupon, message, H5 and RM screens. Lifecycle callbacks and EventBus
 * subscribers ask HomePresenter to load data. The presenter is built with this fragment as its
 * view and answers through the overridden view methods, which write into the binding. Flags such
 * as hasUnreadNotice, hasNewVersion and dataLoaded are set by those answers and read by
 * refreshViews. Screens started for a result return through onActivityResult, which reloads only
 * the data tied to each request code.
 */
package com.finance.oneaset.userinfo.activity.home

import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.finance.oneaset.FormatUtils
import com.finance.oneaset.ListUtil
import com.finance.oneaset.Logger
import com.finance.oneaset.StringFormatUtils
import com.finance.oneaset.ToastUtil
import com.finance.oneaset.base.BaseFinanceMvpFragment
import com.finance.oneaset.entity.Banner
import com.finance.oneaset.entity.IMInfoBean
import com.finance.oneaset.entity.ProWithdrawBean
import com.finance.oneaset.entity.RmInfoBean
import com.finance.oneaset.entity.UserBean
import com.finance.oneaset.entity.VersionUpdataBean
import com.finance.oneaset.net.ApiHelper
import com.finance.oneaset.router.CommunityPersonalPageRouterUtil
import com.finance.oneaset.router.CouponRouterUtil
import com.finance.oneaset.router.FinancialH5RouterUtil
import com.finance.oneaset.router.MsgRouterUtil
import com.finance.oneaset.router.RedPacketRouterUtil
import com.finance.oneaset.router.RmRouterUtil
import com.finance.oneaset.sensors.SensorsDataPoster
import com.finance.oneaset.service.p2p.HomePersonalService
import com.finance.oneaset.userinfo.R
import com.finance.oneaset.userinfo.activity.login.LoginActivity
import com.finance.oneaset.userinfo.activity.personal.PersonalInfoActivity
import com.finance.oneaset.userinfo.activity.set.SettingsActivity
import com.finance.oneaset.userinfo.databinding.UserNewFragmentHomePersonalBinding
import com.finance.oneaset.userinfo.entity.InviteCouponBean
import com.finance.oneaset.userinfo.entity.NewCouponNum
import com.finance.oneaset.util.UserStatusDialogHelper
import app.common.ImageLoader
import app.common.OperationalPopupManager
import app.common.ServiceLocator
import app.home.contract.HomeView as PersonalInfoView
import dialog.NoticeHelper
import app.events.CountFlag
import app.events.CountHolder
import app.events.EmptyEntity
import app.events.EnabledHolder
import app.events.LevelFlag
import app.events.NoticeParser
import app.events.OptionalFlag
import app.events.PhoneChangedEvent
import app.events.PortfolioRefreshEvent
import app.events.TextOnlyEntity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.home.presenter.HomePresenter
import app.session.UserHelper
import update.VersionHelper

// 首页 Tab:个人
class NewHomePersonalFragment : BaseFinanceMvpFragment<HomePresenter, UserNewFragmentHomePersonalBinding>(), PersonalInfoView, SwipeRefreshLayout.OnRefreshListener {
    /**
     * SettingsActivity is started with this request code. When it comes back and no valid session
     * remains, onActivityResult hides the performance entry.
     */
    companion object { private const val REQ_LOGOUT = 4119 }
    /**
     * Only the CountHolder handler assigns this snapshot of the session user. Until that event
     * arrives it stays null, so the community checks in showLoggedInState and showUserInfo take
     * their false branch.
     */
    private var user: UserBean? = null

    /**
     * Set by showVersionUpdate. refreshViews ORs it with hasUnreadNotice for the EnabledHolder
     * event.
     */
    private var hasNewVersion = false
    /**
     * Lets onActivityResult choose, for request code 4099, between fetching again and only
     * redrawing from the current flags.
     */
    private var dataLoaded = false
    /**
     * True from onRefresh until stopRefresh clears it. isRefreshing() reports it.
     */
    private var isRefreshing = false
    /**
     * Cleared by showRmInfo on the first result it handles, so a later response does not navigate
     * a second time.
     */
    private var rmJumpPending = false
    /**
     * Makes the banner and invite-coupon loads run only on the first onResume. After that they
     * come from onRefresh, onRefreshClick or the CountHolder handler.
     */
    private var resumedOnce = false
    /**
     * Drives the unread dot and the message animation. setMessageDataReady and CountFlag set it,
     * and LevelFlag clears it.
     */
    private var hasUnreadNotice = false

    /**
     * Returns true when the tap must stop. Without a valid session it opens login. A session user
     * with frozenStatus 1 gets the frozen dialog. A null user bean passes the frozen check, and
     * callers go on only when the result is false.
     */
    private fun interceptIfLoginRequired(): Boolean {
        if (!UserHelper.hasValidSession()) {
            LoginActivity.startLoginOrFingerprint(activity)
            return true
        }
        val user = UserHelper.getUserBean()
        if (user?.frozenStatus == 1) {
            UserStatusDialogHelper.getInstance().showUserFrozenDialog(activity)
            return true
        }
        return false
    }

    /**
     * Records a click on the given element id under the same page id that every tracking call in
     * this class uses.
     */
    private fun sendClickEvent(pid: String) {
        SensorsDataPoster.newBuilderWithPageId(1021)
            .setElementId(pid).withCommonFields().track()
    }

    /**
     * Element "0014" is sent with "2" from the contact entry and with "1" from the RM butler jump,
     * so the content value tells the two taps apart.
     */
    private fun sendClickEventWithValue(pid: String, pvalue: String) {
        SensorsDataPoster.newBuilderWithPageId(1021)
            .setElementId(pid).setElementContent(pvalue).withCommonFields().track()
    }

    /**
     * Page exit is tracked on every onPause, while the page view is tracked only once, in
     * initView.
     */
    private fun trackPageExit() {
        SensorsDataPoster.newBuilderWithPageId(1021).withPageExit().track()
    }

    /**
     * Only asks the presenter for the pending status. It is called from onResume, onRefresh,
     * onRefreshClick, the EmptyEntity event and a 4099 result that arrives before data was loaded.
     */
    private fun requestHomeData() {
        presenter.loadPendingStatus(this)
    }

    /**
     * The isAdded guard keeps requireActivity from throwing while the fragment is detached.
     * Request code 4099 is matched in onActivityResult.
     */
    private fun jumpToMsgCenter() {
        if (isAdded) MsgRouterUtil.jumpMsgCenterMain(requireActivity(), 4099)
    }

    /**
     * Does nothing when the fragment is not added, so a late tap after detach is dropped.
     */
    private fun jumpToPersonalInfo() {
        if (isAdded) PersonalInfoActivity.start(activity)
    }

    private fun jumpToSettings() {
        // REQ_LOGOUT is checked in onActivityResult, where a missing session hides the performance
        // entry.
        if (isAdded) SettingsActivity.start(this, REQ_LOGOUT)
    }

    // Each listener ignores a click that comes within 1s of the previous one
    private fun bindClickListeners() {
        // Each timestamp is a local captured by one lambda, so every view has its own window. The
        // timestamp moves even on ignored taps. For example, taps at t, t+600 and t+1300 ms run
        // only the first one, because the third is measured from t+600 and is only 700 ms later.
        var lastLoginClickTime = 0L
        binding.loginTv.setOnClickListener {
            val elapsed = System.currentTimeMillis() - lastLoginClickTime
            lastLoginClickTime = System.currentTimeMillis()
            if (elapsed < 1000L) return@setOnClickListener
            LoginActivity.startLoginOrFingerprint(activity); sendClickEvent("0013")
        }
        var lastCouponClickTime = 0L
        binding.couponLl.setOnClickListener {
            val elapsed = System.currentTimeMillis() - lastCouponClickTime
            lastCouponClickTime = System.currentTimeMillis()
            if (elapsed < 1000L) return@setOnClickListener
            // Tracking runs only after the login check passes. Request code 4114 makes
            // onActivityResult reload the new-coupon count.
            if (!interceptIfLoginRequired()) { CouponRouterUtil.launchP2pCouponActivity(activity, 4114); sendClickEvent("0008") }
        }
        var lastLoginInfoClickTime = 0L
        binding.loginInfoCl.setOnClickListener {
            val elapsed = System.currentTimeMillis() - lastLoginInfoClickTime
            lastLoginInfoClickTime = System.currentTimeMillis()
            if (elapsed < 1000L) return@setOnClickListener
            jumpToPersonalInfo()
        }
        var lastMsgCenterClickTime = 0L
        binding.msgCenterIv.setOnClickListener {
            val elapsed = System.currentTimeMillis() - lastMsgCenterClickTime
            lastMsgCenterClickTime = System.currentTimeMillis()
            if (elapsed < 1000L) return@setOnClickListener
            // Unlike the coupon entry, the click is tracked before the login check, so it is
            // counted even when login intercepts it.
            sendClickEvent("0007"); if (!interceptIfLoginRequired()) jumpToMsgCenter()
        }
        var lastInvitationRewardClickTime = 0L
        binding.invitationRewardCl.setOnClickListener {
            val elapsed = System.currentTimeMillis() - lastInvitationRewardClickTime
            lastInvitationRewardClickTime = System.currentTimeMillis()
            if (elapsed < 1000L) return@setOnClickListener
            // No login check is made here. When the context is gone the launch is skipped, but the
            // tracking call still runs.
            context?.let { FinancialH5RouterUtil.launchFinancialH5Activity(it, ApiHelper.getInstance().getManagementUrl() + "/v2/ReferralCodeShare") }; sendClickEvent("0006")
        }
        var lastPerformanceManagementClickTime = 0L
        binding.performanceManagementCl.setOnClickListener {
            val elapsed = System.currentTimeMillis() - lastPerformanceManagementClickTime
            lastPerformanceManagementClickTime = System.currentTimeMillis()
            if (elapsed < 1000L) return@setOnClickListener
            if (!interceptIfLoginRequired()) {
                val uri = ApiHelper.getInstance().getManagementUrl() + "v2/Chat"
                // Request code 4131 comes back in onActivityResult, which reloads the IM info so
                // the unread dots reflect the chat.
                FinancialH5RouterUtil.launchFinancialH5ActivityForResult(this@NewHomePersonalFragment, uri, "", 4131)
                sendClickEvent("0015")
            }
        }
        var lastRmManagerClickTime = 0L
        binding.rmBaManagerCl.setOnClickListener {
            val elapsed = System.currentTimeMillis() - lastRmManagerClickTime
            lastRmManagerClickTime = System.currentTimeMillis()
            if (elapsed < 1000L) return@setOnClickListener
            // The flag is set before the request so that only the result of this click navigates.
            // The loadRmInfo calls from onResume, onRefresh and the CountHolder handler also end
            // in showRmInfo, but they find the flag false and change nothing.
            if (!interceptIfLoginRequired()) { rmJumpPending = true; presenter.loadRmInfo(activity) }
        }
        var lastSettingClickTime = 0L
        binding.settingCl.setOnClickListener {
            val elapsed = System.currentTimeMillis() - lastSettingClickTime
            lastSettingClickTime = System.currentTimeMillis()
            if (elapsed < 1000L) return@setOnClickListener
            jumpToSettings()
        }
        var lastCustomerManagerClickTime = 0L
        binding.customerManagerCl.setOnClickListener {
            val elapsed = System.currentTimeMillis() - lastCustomerManagerClickTime
            lastCustomerManagerClickTime = System.currentTimeMillis()
            if (elapsed < 1000L) return@setOnClickListener
            // Opens the contact page with no login check. setRmButlerVisibility hides this entry
            // for users with rmStatus 1.
            FinancialH5RouterUtil.launchFinancialH5Activity(activity, ApiHelper.getInstance().getManagementUrl() + "v2/ContactUs"); sendClickEventWithValue("0014", "2")
        }
        var lastCommunityFavoriteClickTime = 0L
        // The handler makes no login check. showLoggedOutState hides this row, and the logged-in
        // paths show it.
        binding.communityFavoritCl.setOnClickListener {
            val elapsed = System.currentTimeMillis() - lastCommunityFavoriteClickTime
            lastCommunityFavoriteClickTime = System.currentTimeMillis()
            if (elapsed < 1000L) return@setOnClickListener
            FinancialH5RouterUtil.launchFinancialH5Activity(context, ApiHelper.getInstance().getManagementUrl() + "/finance/Message/Collect")
            sendClickEvent("0021")
        }
        var lastCommunityCodeClickTime = 0L
        // Visibility follows setCommunityVisibility, which shows this row only for a user with
        // enterCommunity set.
        binding.communityCodeCl.setOnClickListener {
            val elapsed = System.currentTimeMillis() - lastCommunityCodeClickTime
            lastCommunityCodeClickTime = System.currentTimeMillis()
            if (elapsed < 1000L) return@setOnClickListener
            FinancialH5RouterUtil.launchFinancialH5Activity(context, ApiHelper.getInstance().getManagementUrl() + "/finance/Community/Invite")
            sendClickEvent("0023")
        }
        var lastCommunityPageClickTime = 0L
        binding.communityPageCl.setOnClickListener {
            val elapsed = System.currentTimeMillis() - lastCommunityPageClickTime
            lastCommunityPageClickTime = System.currentTimeMillis()
            if (elapsed < 1000L) return@setOnClickListener
            CommunityPersonalPageRouterUtil.launchCommunityPersonalPageActivity(activity)
            sendClickEvent("0022")
        }
    }

    /**
     * The community page and invite-code rows always switch together. Callers set the favorites
     * row on its own.
     */
    private fun setCommunityVisibility(visibility: Int) {
        binding.communityPageCl.visibility = visibility
        binding.communityCodeCl.visibility = visibility
    }

    /**
     * A count of 3 shows "3 " with the new tag. A count of 0 or less writes "0" and hides the tag
     * but leaves the number view's visibility as it was.
     */
    private fun setCouponBadge(count: Int) {
        when {
            count > 1 -> {
                binding.couponNumTv.text = "$count "
                binding.couponNumTv.visibility = View.VISIBLE
                binding.couponNewTagIv.visibility = View.VISIBLE
            }
            count == 1 -> {
                binding.couponNumTv.text = "$count "
                binding.couponNumTv.visibility = View.VISIBLE
                binding.couponNewTagIv.visibility = View.VISIBLE
            }
            else -> {
                binding.couponNumTv.text = "0"
                binding.couponNewTagIv.visibility = View.GONE
            }
        }
    }

    /**
     * Reached from setUnreadPointVisible(true), which refreshViews passes hasUnreadNotice. The
     * animation therefore replays on each refreshViews while unread notices remain.
     */
    private fun playMessageAnimation() {
        if (hasUnreadNotice) {
            binding.msgCenterIv.setAnimation("lotte_message_notice.json")
            binding.msgCenterIv.playAnimation()
        }
    }

    /**
     * The community rows depend on the user snapshot. Before the CountHolder event it is null, so
     * they stay hidden while the favorites row is shown.
     */
    private fun showLoggedInState() {
        Logger.logWarn("showUserKnow()")
        binding.loginMsgCl.background = ContextCompat.getDrawable(requireContext(), R.drawable.ic_login_bg)
        binding.noLoginGroup.visibility = View.GONE
        binding.loginInfoGroup.visibility = View.VISIBLE
        if (user?.enterCommunity == true) {
            setCommunityVisibility(View.VISIBLE)
            if (user?.communityRedPackageFlag == true) binding.communityInviteGiftTv.visibility = View.VISIBLE
            else binding.communityInviteGiftTv.visibility = View.GONE
        } else {
            setCommunityVisibility(View.GONE)
        }
        binding.communityFavoritCl.visibility = View.VISIBLE
    }

    /**
     * Shows both the RM and customer-manager entries, which setRmButlerVisibility otherwise hides
     * for rmStatus 1. It hides all community and favorites rows.
     */
    private fun showLoggedOutState() {
        Logger.logWarn("showUserUnknow()")
        binding.loginMsgCl.background = ContextCompat.getDrawable(requireContext(), R.drawable.ic_unlogin_bg)
        binding.noLoginGroup.visibility = View.VISIBLE
        binding.loginInfoGroup.visibility = View.GONE
        binding.couponNewTagIv.visibility = View.GONE
        binding.customerManagerCl.visibility = View.VISIBLE
        binding.rmBaManagerCl.visibility = View.VISIBLE
        binding.communityFavoritCl.visibility = View.GONE
        setCommunityVisibility(View.GONE)
    }

    /**
     * Subscribers receive true when an unread notice or a new version exists.
     */
    private fun postLoginStatusEvent(enabled: Boolean) {
        EventBus.getDefault().post(EnabledHolder(enabled))
    }

    private fun handleRmStatus(enabled: Boolean) {}

    override fun createBinding() = UserNewFragmentHomePersonalBinding.inflate(layoutInflater)
    /**
     * A null bean or a null couponDes clears the text to an empty string.
     */
    override fun setInviteCoupon(bean: InviteCouponBean?) {
        binding.invitationRewardTv.text = bean?.couponDes ?: ""
    }
    /**
     * Main answer to loadUserInfo. Community visibility comes from the passed bean, but the avatar
     * and coupon badge are read again from the session user. It stops the swipe spinner, picks the
     * RM entries from rmStatus 1 and finishes with refreshViews.
     */
    override fun showUserInfo(userBean: UserBean) {
        val visibility = if (userBean.enterCommunity) View.VISIBLE else View.GONE
        setCommunityVisibility(visibility)
        if (user?.communityRedPackageFlag == true) binding.communityInviteGiftTv.visibility = View.VISIBLE
        else binding.communityInviteGiftTv.visibility = View.GONE
        binding.communityFavoritCl.visibility = View.VISIBLE
        showContent()
        stopRefresh()
        loadAvatar()
        updateCouponBadge()
        setUserNickname(userBean)
        setRmButlerVisibility(userBean.rmStatus == 1)
        refreshHomeViews()
    }
    /**
     * A null or empty list is ignored and keeps the current icon. Otherwise only the first banner
     * is used.
     */
    override fun showBanners(list: List<Banner>?) {
        if (ListUtil.isNullOrEmpty(list)) return
        val hfDragBtn = binding.hfDragBtn
        hfDragBtn.setImageViewUrl(list!![0])
    }
    /**
     * Dismisses any notice dialog first, then shows the message as a short toast.
     */
    override fun showError(title: String?, message: String?) {
        NoticeHelper.dismiss()
        ToastUtil.showShortToast(message)
    }
    /**
     * Recomputes outputs from the flags. With no unread notice but a new version, the dot is
     * hidden and EnabledHolder carries true.
     */
    override fun refreshViews() {
        setUnreadPointVisible(hasUnreadNotice)
        handleRmStatus(hasNewVersion)
        postLoginStatusEvent(hasUnreadNotice || hasNewVersion)
    }
    /**
     * Sets the same placeholder and removes the same listener as showWithdraw with a null bean.
     */
    override fun resetViews() {
        binding.integerNumTv.text = "--"
        binding.asetCoinLl.setOnClickListener(null)
    }
    fun refreshHomeViews() {
        refreshViews()
    }
    /**
     * Only stores state. The dot changes when refreshViews runs next.
     */
    fun setMessageDataReady(hasUnreadNotice: Boolean) {
        dataLoaded = true
        this.hasUnreadNotice = hasUnreadNotice
    }
    /**
     * Uses an empty avatar string when there is no session user, with the default avatar drawable
     * passed to the loader.
     */
    fun loadAvatar() {
        val avatar = if (UserHelper.getUserBean() != null) UserHelper.getUserBean().avatar else ""
        ImageLoader.loadWithListener(context, binding.personalPhotoIv, avatar, R.drawable.ic_avatar_default, null)
    }
    fun setUserNickname(bean: UserBean?) {
        Logger.logWarn("setUserNameByState")
        binding.personalNameTv.text = bean?.nickName
    }

    override fun setHasUnreadNotice(hasUnread: Boolean) {
        setMessageDataReady(hasUnread)
    }

    /**
     * A null bean resets the balance. Otherwise the listener captures this bean's minimum and
     * usable amounts, so each response replaces it with fresh values.
     */
    override fun showWithdraw(bean: ProWithdrawBean?) {
        if (bean == null) {
            binding.integerNumTv.text = "--"
            binding.asetCoinLl.setOnClickListener(null)
        } else {
            binding.integerNumTv.text = FormatUtils.formatSignedNoPrefix(bean.usableAmount, false)
            binding.asetCoinLl.setOnClickListener {
                SensorsDataPoster.newBuilderWithPageId(1021).withCommonFields().setElementId("0020").track()
                RedPacketRouterUtil.launchRedPacket(requireContext(), bean.minWithdrawAmount, bean.usableAmount)
            }
        }
    }

    /**
     * Reads the cached count on the session user. With no session user the badge is left as it is,
     * while showNewCouponNum uses the count loaded from the server.
     */
    fun updateCouponBadge() {
        val userBean = UserHelper.getUserBean() ?: return
        setCouponBadge(userBean.newCouponNum)
    }

    /**
     * A null response leaves the badge unchanged.
     */
    override fun showNewCouponNum(newCouponNum: NewCouponNum?) {
        if (newCouponNum != null) setCouponBadge(newCouponNum.newCouponNum)
    }

    override fun displayNetworkError() {
        showNetworkError()
    }

    /**
     * With rmStatus 1 only the performance entry shows. Otherwise the RM and customer-manager
     * entries show and the performance entry is hidden.
     */
    fun setRmButlerVisibility(visible: Boolean) {
        if (visible) {
            binding.performanceManagementCl.visibility = View.VISIBLE
            binding.rmBaManagerCl.visibility = View.GONE
            binding.customerManagerCl.visibility = View.GONE
        } else {
            binding.performanceManagementCl.visibility = View.GONE
            binding.rmBaManagerCl.visibility = View.VISIBLE
            binding.customerManagerCl.visibility = View.VISIBLE
        }
    }
    /**
     * Starts the version check and the user-info load. onRefresh and onRefreshClick also pass true
     * to loadUserInfo, while the event handlers pass false.
     */
    override fun initData() {
        presenter.loadVersionUpdate(this)
        presenter.loadUserInfo(activity, true)
    }

    /**
     * A null bean counts as no unread message, and both tip dots switch together.
     */
    override fun showImInfo(bean: IMInfoBean?) {
        val unread = bean?.isHasUnreadMsg ?: false
        if (unread) {
            binding.imMsgTipIv.visibility = View.VISIBLE
            binding.imMsgRmTipIv.visibility = View.VISIBLE
        } else {
            binding.imMsgTipIv.visibility = View.GONE
            binding.imMsgRmTipIv.visibility = View.GONE
        }
    }

    override fun setDataLoaded(dataLoaded: Boolean) {
        this.dataLoaded = dataLoaded
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when {
            // Coming back from the message center, data that was never marked loaded is fetched
            // again. Otherwise the view is redrawn from the current flags.
            requestCode == 4099 -> {
                if (!dataLoaded) requestHomeData()
                else refreshViews()
            }
            requestCode == REQ_LOGOUT -> {
                if (!UserHelper.hasValidSession()) binding.performanceManagementCl.visibility = View.GONE
            }
            // 4131 comes from the performance chat and 4132 from the RM butler. Both reload the IM
            // unread state.
            requestCode == 4131 || requestCode == 4132 -> { presenter.loadImInfo(activity) }
            requestCode == 4112 ||
                requestCode == 4113 ||
                requestCode == 4114 -> {
                // Each of these coupon-related request codes reloads the new-coupon count from the
                // server.
                presenter.loadNewCouponNum(this)
            }
        }
    }

    /**
     * Cancels the auto-hide before super tears down the view, while the binding still holds the
     * button.
     */
    override fun onDestroyView() {
        binding.hfDragBtn.cancelAutoHide()
        super.onDestroyView()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: LevelFlag?) {
        // Clearing the flag first makes refreshViews hide the dot and post EnabledHolder with
        // hasNewVersion alone, before the header switches to the logged-out look.
        if (isDetached()) return
        hasUnreadNotice = false
        refreshViews()
        showLoggedOutState()
    }

    override fun onPause() {
        super.onPause()
        trackPageExit()
    }

    /**
     * Pull-to-refresh. In this class the spinner stops through showUserInfo, which the
     * loadUserInfo call answers, and isRefreshing stays true until then.
     */
    override fun onRefresh() {
        isRefreshing = true
        presenter.loadUserInfo(activity, true)
        requestHomeData()
        presenter.loadRmInfo(activity)
        presenter.loadInviteCoupon(activity)
        presenter.loadImInfo(activity)
        if (binding.hfDragBtn != null) binding.hfDragBtn.showIfVisible()
        presenter.loadBanner(this, "icon", "usercenter")
    }

    /**
     * Every resume reloads the RM, IM and pending-status data. The withdraw balance is loaded only
     * with a valid session. The popup for position 4 is shown here and dropped again in onStop.
     */
    override fun onResume() {
        super.onResume()
        if (!resumedOnce) {
            resumedOnce = true
            presenter.loadBanner(this, "icon", "usercenter")
            presenter.loadInviteCoupon(activity)
        }
        presenter.loadRmInfo(activity)
        presenter.loadImInfo(activity)
        if (UserHelper.hasValidSession()) {
            presenter.loadProWithdraw(activity)
        }
        requestHomeData()
        OperationalPopupManager.getInstance().showForPosition(4)
    }

    override fun onStop() {
        super.onStop()
        // Pairs with showForPosition(4) in onResume and in the PortfolioRefreshEvent handler.
        OperationalPopupManager.getInstance().removePending(4)
    }

    /**
     * The initial header depends only on whether a session exists. The user snapshot is still null
     * here, so the community rows start hidden.
     */
    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding.swipeLayout.setColorSchemeResources(R.color.common_color_3e4a5a)
        if (UserHelper.hasValidSession()) showLoggedInState()
        else showLoggedOutState()
        binding.swipeLayout.setOnRefreshListener(this)
        bindClickListeners()
        SensorsDataPoster.newBuilderWithPageId(1021).withPageView().track()
    }

    /**
     * Retry from the error view. It shows content first, then reloads user info, banner, pending
     * status and balance, and redraws the badge from cache.
     */
    override fun onRefreshClick(view: View) {
        showContent()
        presenter.loadUserInfo(activity, true)
        presenter.loadBanner(this, "icon", "usercenter")
        requestHomeData()
        updateCouponBadge()
        if (UserHelper.hasValidSession()) {
            presenter.loadProWithdraw(activity)
        }
    }

    override fun createPresenter(): HomePresenter { return HomePresenter(this) }

    /**
     * Acts only for a tap on the RM entry. A null bean opens the exclusive-RM page. A bean opens
     * the butler page with request code 4132, whose result reloads IM info.
     */
    override fun showRmInfo(rmInfoBean: RmInfoBean?) {
        if (rmJumpPending ) {
            rmJumpPending = false
            if (rmInfoBean == null) {
                RmRouterUtil.jumpExclusiveRM(activity, "person", 0)
                sendClickEvent("0005")
            } else {
                RmRouterUtil.jumpRMButler(context, rmInfoBean, 4132)
                sendClickEventWithValue("0014", "1")
            }
        }
    }

    override fun showContent() { showContentView() }

    /**
     * Both branches redraw through refreshViews. A nonzero updateType also shows the update
     * dialog, and the background flag is passed on to HomePersonalService.
     */
    override fun showVersionUpdate(bean: VersionUpdataBean?) {
        if (!bean!!.isIsLatestVersion) { hasNewVersion = true; refreshViews() }
        else { hasNewVersion = false; refreshViews() }
        if (bean.updateType != 0) VersionHelper.showUpdateDialog(activity, bean)
        ServiceLocator.getService(HomePersonalService::class.java).setReplaceBackgroundFlag(bean.replaceBackgroundFlag)
    }

    override fun isRefreshing(): Boolean { return isRefreshing }

    override fun stopRefresh() { binding.swipeLayout.setRefreshing(false); isRefreshing = false }

    override fun displayLoading() { showLoading() }

    override fun setUnreadPointVisible(visible: Boolean) {
        // Plays the animation before making the dot visible. Hiding stops nothing already playing.
        binding.unreadPointIv.visibility = if (visible) { playMessageAnimation(); View.VISIBLE } else View.GONE
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: OptionalFlag?) {
        // Reloads the new-coupon count from the server.
        presenter.loadNewCouponNum(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(purchaseSuccessEvent: NoticeParser) {
        // Reloads user info with false, which answers through showUserInfo.
        presenter.loadUserInfo(activity, false)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: CountHolder?) {
        // Refreshes the snapshot and the logged-in header first. A null event or a count other
        // than 1 also reloads avatar, badge, RM and invite coupon. A count of 1 skips those, while
        // the RM entries and nickname are always updated.
        user = UserHelper.getUserBean()
        showLoggedInState()
        if (event == null || event.count != 1) {
            refreshHomeViews()
            updateCouponBadge()
            setUserNickname(user)
            loadAvatar()
            presenter.loadRmInfo(activity)
            presenter.loadInviteCoupon(activity)
        }
        setRmButlerVisibility(user?.rmStatus == 1)
        setUserNickname(user)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: PhoneChangedEvent?) {
        presenter.loadUserInfo(activity, false)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(userVerifyStatusChangeEvent: TextOnlyEntity) {
        // The text is read as an image file path. A failed decode returns null and leaves the
        // avatar alone, and user info is reloaded in every case.
        if (!StringFormatUtils.isBlank(userVerifyStatusChangeEvent.text)) {
            val bitmap = BitmapFactory.decodeFile(userVerifyStatusChangeEvent.text)
            if (bitmap != null) ImageLoader.loadWithPlaceholder(activity, binding.personalPhotoIv, bitmap, R.drawable.ic_avatar_default)
        }
        presenter.loadUserInfo(activity, false)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EmptyEntity?) {
        // Reloads only the pending status.
        requestHomeData()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: PortfolioRefreshEvent?) {
        // The popup is shown only while the fragment is resumed, so events received in the
        // background do nothing.
        if (isResumed()) {
            OperationalPopupManager.getInstance().showForPosition(4)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: CountFlag) {
        // With enabled true, a count of 3 sets the flag true and a count of 0 clears it. Otherwise
        // the old value is kept, but the view is still redrawn.
        if (event.enabled == true) {
            hasUnreadNotice = event.count > 0
        }
        if (binding == null) return
        refreshViews()
    }
}
