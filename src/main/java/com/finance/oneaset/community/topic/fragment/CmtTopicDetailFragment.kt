/*
 * Shows a community topic's detail screen: a collapsing header with either an image banner or
 * author info, the topic rules, joined members, and a pager holding hot and latest discussion
 * lists. initView sets up the host toolbar and attaches observers to a TopicDetailsModel, and the
 * first onResume calls loadData. The results then arrive through LiveData; each detail emission
 * rebuilds the header, the app-bar listener, the tabs and the click handlers around the bean it
 * received. Clicks, dialogs and tab changes are reported through SensorsDataPoster with this
 * page's id and the topicId. A post written from the new-post button comes back through
 * dynamicLauncher and is added to the top of the latest list.
 */
package com.finance.oneaset.community.topic.fragment

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager

import app.helper.CountFormatter
import com.finance.oneaset.DensityUtil
import com.finance.oneaset.DisplayUtils
import com.finance.oneaset.GsonUtils
import com.finance.oneaset.Logger
import com.finance.oneaset.SpanUtils
import com.finance.oneaset.ToastUtil
import com.finance.oneaset.base.BaseFinanceFragment
import com.finance.oneaset.base.BaseToolBarActivity
import com.finance.oneaset.base.ViewPagerFragmentAdapter
import com.finance.oneaset.base.page.PageStates
import com.finance.oneaset.common.moreaction.MoreActionDialog
import com.finance.oneaset.common.share.ShareDialog
import com.finance.oneaset.community.base.view.HeadInfoView
import com.finance.oneaset.community.topic.R
import com.finance.oneaset.community.topic.activity.CmtTopicListActivity
import com.finance.oneaset.community.topic.databinding.TopicDetailFragmentLayout2Binding
import com.finance.oneaset.community.topic.entity.TopicActionBean
import com.finance.oneaset.community.topic.entity.TopicDetailBean
import com.finance.oneaset.community.topic.entity.TopicDiscussBean
import com.finance.oneaset.community.topic.model.TopicDetailsModel
import com.finance.oneaset.net.ApiHelper
import com.finance.oneaset.router.CommunityDynamicRouterUtil
import com.finance.oneaset.router.CommunityPersonalPageRouterUtil
import com.finance.oneaset.router.MainAppRouterUtil
import com.finance.oneaset.sensors.SensorsDataPoster
import com.finance.oneaset.view.expand.ExpandTextView
import com.google.android.material.appbar.AppBarLayout
import com.gyf.immersionbar.ImmersionBar
import dialog.NoticeHelper
import share.ShareHelper
import kotlin.math.abs
import app.model.pair.TextPair
import app.session.UserHelper
import app.common.DialogHelper
import app.common.ImageLoader

/**
 * Every `activity as BaseToolBarActivity` cast here assumes that host type; under any other
 * activity the cast throws ClassCastException.
 */
class CmtTopicDetailFragment : BaseFinanceFragment<TopicDetailFragmentLayout2Binding>() {
    /**
     * Starts true so the first onResume loads data, then is cleared, so coming back to the screen
     * does not reload it; after that only onRefreshClick reloads.
     */
    private var needsRefresh = true

    /**
     * Remembers which toolbar view already got the status-bar height added to its layout height,
     * so later detail emissions with the same binding do not grow it again.
     */
    private var insetToolbar: View? = null
    /**
     * The app-bar listener that is attached now; kept so the next detail emission can remove it
     * before it adds one bound to the new bean.
     */
    private var appBarOffsetListener: AppBarLayout.OnOffsetChangedListener? = null

    /**
     * Inflates the layout binding from this fragment's own layoutInflater, with no parent view.
     */
    @Override
    override fun createBinding(): TopicDetailFragmentLayout2Binding =
        TopicDetailFragmentLayout2Binding.inflate(layoutInflater)

    /**
     * The two discussion list fragments in tab order, hot then latest, matching tabTitles; cleared
     * and refilled on each detail emission.
     */
    private val fragments = ArrayList<Fragment>()
    /**
     * Assigned at the start of initView; loadData and every observer go through it, so initView
     * must run before onResume calls loadData.
     */
    private lateinit var mTopicDetailsModel: TopicDetailsModel
    /**
     * Read from the "topicId" argument and sent with every model request and analytics event.
     */
    private lateinit var topicId: String
    /**
     * Selected pager index, written by pageChangeListener; the pager is set back to it after each
     * rebuild, so a reload keeps the user's tab.
     */
    private var currentTab = 0
    /**
     * Registered in onAttach and handed to the router when a new post is started, so the result
     * returns to onDynamicResult.
     */
    private var dynamicLauncher: ActivityResultLauncher<Intent>? = null
    /**
     * Both are replaced on every detail emission; onDynamicResult reaches latestDiscussionFg, so
     * it needs at least one detail to have arrived.
     */
    private lateinit var hotDiscussionFg: CmtTopicDiscussionListFragment
    private lateinit var latestDiscussionFg: CmtTopicDiscussionListFragment

    override fun initData() {}

    /**
     * Sets up the toolbar, the title, the tab titles and all observers. Nothing is requested here;
     * loading starts in onResume.
     */
    override fun initView(rootView: View, savedInstanceState: Bundle?) {
        // Scoped to this fragment, so the same model instance and its LiveData serve every
        // observer below.
        mTopicDetailsModel = ViewModelProvider(this).get(TopicDetailsModel::class.java)
        // With no "topicId" argument a toast shows, the host finishes, and initView returns before
        // any observer is attached.
        this.topicId = arguments?.getString("topicId")
            ?: run {
                ToastUtil.showLongToast(" topicId is null!!")
                activity?.finish()
                return
            }
        (activity as BaseToolBarActivity).setPlainTitle(getString(R.string.topic_detail_title_tip))
        (activity as BaseToolBarActivity).setNavigationClickListener { view ->
            onToolbarBackClick(view)
        }
        // The fragment's own back icon does the same as the host toolbar's navigation click: both
        // call onBackPressed.
        binding.ivBack.setOnClickListener { view ->
            onBackButtonClick(view)
        }
        binding.tvTitle.text = getString(R.string.topic_detail_title_tip)
        (activity as BaseToolBarActivity).setSupportActionBar(binding.toolbar)
        // Titles in the same order as the fragments list, hot first and latest second, as the
        // adapter pairs them by index.
        val tabTitles = arrayOf(
            this.getString(R.string.topic_discussion_hot_tip),
            this.getString(R.string.topic_discussion_latest_tip)
        )
        // Initial expanded look: collapsed title hidden and plain title shown; the app-bar
        // listener swaps them later as the header scrolls.
        binding.collapsedTitleLayout.visibility = View.GONE
        binding.tvTitle.text = getString(R.string.topic_detail_title_tip)
        binding.tvTitle.visibility = View.VISIBLE
        binding.contentLayout.requestLayout()
        // Runs on every detail emission, including after a refresh, so each step must stand being
        // repeated: listeners are removed before being added, the fragments are rebuilt, and the
        // toolbar inset is guarded.
        mTopicDetailsModel.detailLiveData.observe(this) { info ->
            fun bindTopicDetail(c: com.finance.oneaset.community.topic.entity.TopicDetailBean) {
                // The host's status bar view is hidden and made transparent and its toolbar
                // hidden, so this fragment's own toolbar is drawn under the status bar.
                val viewBinding = binding
                (activity as BaseToolBarActivity).setStatusBarVisibility(View.GONE)
                (activity as BaseToolBarActivity).setStatusBarTheme(
                    true,
                    ContextCompat.getColor(this.requireContext(), R.color.common_transparency)
                )
                (activity as BaseToolBarActivity).hideToolbar()
                // Top padding equal to the status-bar height pushes the toolbar content below the
                // status bar; setPadding replaces the old value, so running it again gives the
                // same result.
                viewBinding.toolbar.setPadding(
                    0,
                    DisplayUtils.getStatusBarHeight(this.requireContext()),
                    0,
                    0
                )
                // The height grows by the same amount as the top padding, so the toolbar's content
                // area keeps its original height below the status bar. It is added once per
                // toolbar view, so later runs of this block leave the heights as they are.
                if (insetToolbar !== viewBinding.toolbar) {
                // Stored first, so on the next emission the guard above sees the same toolbar and
                // skips this block.
                insetToolbar = viewBinding.toolbar
                val toolbarLayoutParams = viewBinding.toolbar.layoutParams
                toolbarLayoutParams.height =
                    toolbarLayoutParams.height + DisplayUtils.getStatusBarHeight(this.requireContext())
                viewBinding.toolbar.layoutParams = toolbarLayoutParams
                // The collapsing toolbarLayout gets the same top padding and height growth.
                // Example: a 56 px height with a 24 px status bar becomes 80 px with 24 px of
                // padding, leaving 56 px for content.
                viewBinding.toolbarLayout.setPadding(
                    0,
                    DisplayUtils.getStatusBarHeight(this.requireContext()),
                    0,
                    0
                )
                val mainToolbarHeight = viewBinding.toolbarLayout
                val mainToolbarLayoutParams = mainToolbarHeight.layoutParams
                mainToolbarLayoutParams.height =
                    mainToolbarLayoutParams.height + DisplayUtils.getStatusBarHeight(this.requireContext())
                mainToolbarHeight.layoutParams = mainToolbarLayoutParams
                // The header's height is only known after measuring, so a one-shot global-layout
                // listener adds the status-bar height once the first layout has finished.
                viewBinding.headerLayout.viewTreeObserver.addOnGlobalLayoutListener(object :
                    ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        // Removed before the height changes, because setting layoutParams causes
                        // another layout pass, which would otherwise add the height a second time.
                        viewBinding.headerLayout.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        val viewHeight = viewBinding.headerLayout.measuredHeight
                        val viewLayoutParams = viewBinding.headerLayout.layoutParams
                        viewLayoutParams.height =
                            viewHeight + DisplayUtils.getStatusBarHeight(this@CmtTopicDetailFragment.requireContext())
                        viewBinding.headerLayout.layoutParams = viewLayoutParams
                    }
                })
                }
                // The more button shows only when the current user has enterCommunity set to true;
                // a null user hides it.
                val user = UserHelper.getUserBean()
                if (user?.enterCommunity == true) {
                    viewBinding.ivMore.visibility = View.VISIBLE
                    viewBinding.ivMore.setOnClickListener { view ->
                        onMoreClick(view)
                    }
                } else {
                    viewBinding.ivMore.visibility = View.GONE
                }
                // A non-empty imageList selects the banner style and marks the bean with
                // displayStyle 2; otherwise style 1 shows author info and the read count. The
                // app-bar listener and the rule code below branch on this mark.
                if (!c.imageList.isNullOrEmpty()) {
                    c.displayStyle = 2
                    viewBinding.bannerLayout.visibility = View.VISIBLE
                    viewBinding.headInfoView.visibility = View.GONE
                    viewBinding.tvReadCount.visibility = View.GONE
                    if (!c.imageList.isNullOrEmpty()) {
                        // Only the first image is used as the cover; the same placeholder shows
                        // while it loads and if it fails.
                        val imgUrl = c.imageList!![0]
                        ImageLoader.loadWithDiskCache(
                            this.requireContext(),
                            viewBinding.ivCover,
                            imgUrl,
                            R.drawable.base_top_layout_hold,
                            R.drawable.base_top_layout_hold,
                            null
                        )
                    } else {
                        viewBinding.ivCover.setImageResource(R.drawable.topic_summary_top_bg)
                    }
                    // Color.parseColor throws IllegalArgumentException on a string it cannot
                    // parse, so topColor and buttonColor must be valid color strings; a null
                    // backgroundColor falls back to the fixed gradient drawable.
                    val backgroundColor = c.backgroundColor
                    if (backgroundColor != null) {
                        // Two gradient stops, top to bottom: topColor, then buttonColor.
                        val colors = intArrayOf(
                            Color.parseColor(backgroundColor.topColor),
                            Color.parseColor(backgroundColor.buttonColor)
                        )
                        val gradientDrawable =
                            GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors)
                        viewBinding.bannerLayout.background = gradientDrawable
                    } else {
                        viewBinding.bannerLayout.setBackgroundResource(R.drawable.bg_color_gradient_top_a5fff5_748afb)
                    }
                } else {
                    c.displayStyle = 1
                    // Style 1 shows the header rule link only when the bean has a non-empty rule.
                    viewBinding.tvRule.visibility = if (!c.rule.isNullOrEmpty()) View.VISIBLE else View.GONE
                    viewBinding.bannerLayout.visibility = View.GONE
                    viewBinding.headInfoView.visibility = View.VISIBLE
                    viewBinding.tvReadCount.visibility = View.VISIBLE
                    viewBinding.collapsedTitleLayout.visibility = View.VISIBLE
                }
                // Built anew each emission so it closes over the new bean c. The base class calls
                // onStateChanged only when the state changes, not on every offset.
                val offsetListener = object :
                    AppBarStateChangeListener() {
                    override fun onStateChanged(
                        appBarLayout: AppBarLayout?,
                        state: AppBarStateChangeListener.State?
                    ) {
                        Logger.logDebugWithTag("STATE", state?.name)
                        when (state) {
                            // Fully expanded: the plain title returns, the collapsed name hides,
                            // and the toolbar turns transparent so the header shows through. In
                            // banner style tvRule is hidden, because bannerRuleView carries the
                            // rule link.
                            AppBarStateChangeListener.State.EXPANDED -> {
                                viewBinding.tvTitle.text =
                                    this@CmtTopicDetailFragment.getString(R.string.topic_detail_title_tip)
                                viewBinding.tvTitle.visibility = View.VISIBLE
                                if (c.displayStyle == 2) {
                                    viewBinding.tvRule.visibility = View.GONE
                                }
                                viewBinding.collapsedTitleLayout.visibility = View.GONE
                                viewBinding.toolbar.setBackgroundColor(
                                    ContextCompat.getColor(
                                        this@CmtTopicDetailFragment.requireContext(),
                                        R.color.common_transparency
                                    )
                                )
                            }

                            // Fully collapsed: the bar shows the topic icon, a 4 dp gap and the
                            // name. The name goes through !!, so topicName must be non-null here.
                            AppBarStateChangeListener.State.COLLAPSED -> {
                                viewBinding.tvTitle.visibility = View.GONE
                                viewBinding.collapsedTitleLayout.visibility = View.VISIBLE
                                SpanUtils.with(viewBinding.tvCollapsedTopicName).appendImage(R.drawable.topic_icon_normal_topic, 2)
                                    .appendSpace(
                                        DensityUtil.dp2px(
                                            this@CmtTopicDetailFragment.requireContext(),
                                            4f
                                        )
                                    )
                                    .append(c.topicName!!).create()
                                // The read count is passed through CountFormatter.formatLongCount
                                // before it goes into the view-count string.
                                viewBinding.tvCollapsedViewCount.text = getString(
                                    R.string.topic_view_count_tip,
                                    CountFormatter.formatLongCount(c.readCount.toLong())
                                )
                                // In the collapsed bar the rule link shows whenever a rule exists,
                                // in both styles.
                                viewBinding.tvRule.visibility = if (!c.rule.isNullOrEmpty()) View.VISIBLE else View.GONE
                            }

                            else -> {
                                // In between (IDLE) the toolbar is white. EXPANDED makes it
                                // transparent again; COLLAPSED sets no background and keeps
                                // whatever the last state set.
                                viewBinding.toolbar.setBackgroundColor(
                                    ContextCompat.getColor(
                                        this@CmtTopicDetailFragment.requireContext(),
                                        R.color.white
                                    )
                                )
                            }
                        }
                    }
                }
                // Removes the previous emission's listener, so only one listener, bound to the
                // newest bean, receives offsets.
                appBarOffsetListener?.let { viewBinding.appBarLayout.removeOnOffsetChangedListener(it) }
                appBarOffsetListener = offsetListener
                viewBinding.appBarLayout.addOnOffsetChangedListener(offsetListener)
                // Expanded header title: topic icon, a 2 dp gap, then the name; the !! again needs
                // topicName to be non-null.
                val titleSpan = SpanUtils.with(viewBinding.tvTopicName).appendImage(R.drawable.topic_icon_normal_topic, 2)
                    .appendSpace(DensityUtil.dp2px(this.requireContext(), 2f))
                val spannedTitle = titleSpan.append(c.topicName!!).create()
                viewBinding.tvTopicName.text = spannedTitle
                // The introduction folds at 70 dp. Each expand or collapse reports the listener's
                // state value as the element type.
                viewBinding.tvIntroduction.setExpandedHeight(DensityUtil.dp2px(this.requireContext(), 70f))
                viewBinding.tvIntroduction.setText(c.introduction)
                viewBinding.tvIntroduction.setOnExpandStateChangeListener(object :
                    ExpandTextView.ExpandStateListener {
                    override fun onStateChanged(state: Int) {
                        SensorsDataPoster.newBuilderWithPageId(7010)
                            .asClick()
                            .setElementId("0012")
                            .setElementType(state)
                            .setTopicId(topicId)
                            .build()
                    }
                })
                // The header shows the raw read count, while the collapsed bar uses the formatted
                // one.
                viewBinding.tvReadCount.text = c.readCount.toString()
                // The author header is filled from the bean's user fields, with type fixed at 3.
                val headOption = HeadInfoView.HeadOption()
                headOption.type = 3
                headOption.title = c.userName
                headOption.headUrl = c.avatar
                headOption.level = c.vipLevel
                headOption.official = c.isOfficial
                viewBinding.headInfoView.setOption(headOption)
                // A tap opens the author's personal page only when the author is not official and
                // the current user has enterCommunity set to true; otherwise nothing happens.
                viewBinding.headInfoView.setOnClickListener { v ->
                    if (!c.isOfficial) {
                        val user = UserHelper.getUserBean()
                        if (user?.enterCommunity == true) {
                            CommunityPersonalPageRouterUtil.launchCommunityPersonalPageActivity(
                                this@CmtTopicDetailFragment.requireContext(),
                                c.uid
                            )
                        }
                    }
                }
                // With a rule, banner style (2) shows bannerRuleView and style 1 shows tvRule, and
                // one listener serves both. With no rule, both are hidden.
                if (!TextUtils.isEmpty(c.rule)) {
                    if (c.displayStyle == 2) {
                        viewBinding.tvRule.visibility = View.GONE
                        viewBinding.bannerRuleView.visibility = View.VISIBLE
                    } else {
                        viewBinding.bannerRuleView.visibility = View.GONE
                        viewBinding.tvRule.visibility = View.VISIBLE
                    }
                    // Each tap logs a click, builds a single-button dialog with an empty title and
                    // the rule text, and logs element 0010 with type 1. On dismiss it logs 0010
                    // with type 2, then a 0011 click.
                    val clickListener = View.OnClickListener { view ->
                        SensorsDataPoster.newBuilderWithPageId(7010)
                            .asClick()
                            .setElementId("0009")
                            .setTopicId(topicId)
                            .build()
                        val dialog = DialogHelper.createSingleButtonDialog(
                            this@CmtTopicDetailFragment.requireContext(),
                            "",
                            c.rule,
                            this@CmtTopicDetailFragment.getString(R.string.confirm),
                            null,
                            null
                        )
                        SensorsDataPoster.newBuilderWithPageId(7010)
                            .asAlarm()
                            .setElementId("0010")
                            .setElementType(1)
                            .setTopicId(topicId)
                            .build()
                        dialog.setOnDismissListener { di ->
                            SensorsDataPoster.newBuilderWithPageId(7010)
                                .asAlarm()
                                .setElementId("0010")
                                .setElementType(2)
                                .setTopicId(topicId)
                                .build()
                            SensorsDataPoster.newBuilderWithPageId(7010)
                                .asClick()
                                .setElementId("0011")
                                .setTopicId(topicId)
                                .build()
                        }
                    }
                    viewBinding.tvRule.setOnClickListener(clickListener)
                    viewBinding.bannerRuleView.setOnClickListener(clickListener)
                } else {
                    viewBinding.tvRule.visibility = View.GONE
                    viewBinding.bannerRuleView.visibility = View.GONE
                }
                // New list fragments for every emission, each given the bean; the instance created
                // with true fills the first tab and the one with false fills the second.
                hotDiscussionFg = CmtTopicDiscussionListFragment.newInstance(c, true)
                latestDiscussionFg = CmtTopicDiscussionListFragment.newInstance(c, false)
                fragments.clear()
                fragments.add(hotDiscussionFg)
                fragments.add(latestDiscussionFg)
                // A fresh adapter replaces the old one, so the pager drops the previous fragments
                // and shows the new pair.
                viewBinding.viewPager.adapter = ViewPagerFragmentAdapter(
                    childFragmentManager, fragments, listOf(*tabTitles)
                )
                // The limit equals the fragment count, 2, so switching tabs keeps the other list
                // alive instead of recreating it.
                viewBinding.viewPager.offscreenPageLimit = fragments.size
                viewBinding.tabLayout.setViewPager(viewBinding.viewPager)
                // Removing before adding keeps a single registration across repeated emissions.
                viewBinding.viewPager.removeOnPageChangeListener(pageChangeListener)
                viewBinding.viewPager.addOnPageChangeListener(pageChangeListener)
                // Moves back to the last selected tab after a rebuild; on the first load this is
                // 0.
                viewBinding.viewPager.setCurrentItem(currentTab, true)
                // The handler captures this emission's bean, so a new post uses the newest topic
                // id and name.
                viewBinding.btnNewDynamic.setOnClickListener { view ->
                    onNewDynamicClick(c, view)
                }
            }
            bindTopicDetail(info)
        }
        // Joined members and the scrolling actions come from a separate request and bind
        // independently of the detail.
        mTopicDetailsModel.actionLiveData.observe(this) { bindTopicAction(it) }
            // Refreshing shows the loading view, refresh-finished shows the content, and
            // load-error only dismisses any open notice; every other state does nothing.
            mTopicDetailsModel.pageStateLiveData.observe(this) { pageState ->
                fun onPageStateChanged(pageState: PageStates) {
                    when (pageState) {
                        PageStates.PAGE_STATE_ON_REFRESHING -> showLoading()
                        PageStates.PAGE_STATE_REFRESH_FINISH -> showContentView()
                        PageStates.PAGE__STATE_LOAD_ERROR -> NoticeHelper.dismiss()
                        else -> {
                        }
                    }
                }
                onPageStateChanged(pageState)
            }
            // Reuses the base class's network error view, whose refresh button is repurposed
            // below.
            mTopicDetailsModel.errorLiveData.observe(this) { error ->
                fun onErrorState(error: TextPair) {
                    Logger.logVerbose("errorCode : " + error.value)
                    // The !! requires the error layout to contain refresh_again_btn.
                    val refreshBtn = networkErrorView.findViewById<TextView>(R.id.refresh_again_btn)!!
                    // An error value containing FINC.COMMUNITY.2007 shows the empty icon, hides
                    // the button, closes this screen and opens community home, with no retry.
                    if (error.value.contains("FINC.COMMUNITY.2007")) {
                        showErrorIcon(R.drawable.widget_ic_no_data_ppd, R.string.list_empty_data_tip)
                        refreshBtn.visibility = View.GONE
                        requireActivity().finish()
                        MainAppRouterUtil.launchCommunityHome(requireContext())
                    } else {
                        // Any other error shows its label and turns the retry button into a link
                        // to the topic list.
                        showErrorText(R.drawable.widget_ic_no_data_ppd, error.label)
                        refreshBtn.text = getString(R.string.topic_view_more_topics)
                        refreshBtn.setOnClickListener { view ->
                            onViewMoreTopicsClick(view)
                        }
                    }
                }
                onErrorState(error)
            }
        // Only actionType 5 shows a message: subPosition 1 shows the favorited text, and any other
        // value shows the cancel text.
        mTopicDetailsModel.actionStateLiveData.observe(this) { actionState ->
                fun onFavoriteResult(actionState: TopicDetailsModel.ItemActionState) {
                    if (actionState.actionType == 5) {
                        val message = if (actionState.subPosition == 1) {
                            getString(R.string.community_base_favorited)
                        } else {
                            getString(R.string.community_base_cancel_favorite)
                        }
                        NoticeHelper.showPlainMessage(
                            requireActivity(),
                            message,
                            null
                        )
                    }
                }
                onFavoriteResult(actionState)
            }
    }

    /**
     * Stores the chosen tab so rebuilds keep it, and reports it: position 0 sends model type "1",
     * and any other position sends "0".
     */
    private val pageChangeListener: ViewPager.OnPageChangeListener =
        object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                currentTab = position
                SensorsDataPoster.newBuilderWithPageId(7010)
                    .asClick()
                    .setElementId("0013")
                    .setModelType(if (position == 0) "1" else "0")
                    .setTopicId(topicId)
                    .build()
            }

            override fun onPageScrollStateChanged(state: Int) {}
        }

    /**
     * The launcher is registered here, before the fragment starts, which registerForActivityResult
     * requires; each attach registers a new one.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        dynamicLauncher =
            this.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                onDynamicResult(result)
            }
    }

    /**
     * ImmersionBar is applied again on every resume, but data loads only on the first resume,
     * while needsRefresh is still true.
     */
    override fun onResume() {
        super.onResume()
        ImmersionBar.with(this).init()
        if (needsRefresh) {
            loadData()
            needsRefresh = false
        }
    }

    private fun onToolbarBackClick(view: View) {
        activity?.onBackPressed()
    }

    private fun onBackButtonClick(view: View) {
        activity?.onBackPressed()
    }

    /**
     * Retry from the base error view: both requests start again and the loading view shows at
     * once.
     */
    override fun onRefreshClick(view: View) {
        loadData()
        showLoading()
    }

    /**
     * Starts the detail and the action requests for topicId; their results arrive through the
     * model LiveData that initView observes.
     */
    private fun loadData() {
        mTopicDetailsModel.loadTopicDetail(this, topicId)
        mTopicDetailsModel.loadTopicAction(this, topicId)
    }

    /**
     * Builds the share and favorite items from the model's current detail; if no detail has
     * arrived yet, no dialog is shown. The topicId parameter shadows the field, and onMoreClick
     * passes the same value.
     */
    private fun showMoreActions(topicId: String) {
        val actions = java.util.ArrayList<MoreActionDialog.ActionItemBean>()
        val preferExpense = MoreActionDialog.ActionItemBean().apply {
            MoreActionDialog.ActionItemBean()
            this.title = "share"
            this.subtitle = this@CmtTopicDetailFragment.getString(R.string.topic_share_tip)
        }
        actions.add(preferExpense)
        // "favorite" leads while the topic isn't followed and follows "share" once it is; its
        // actionId is that place, which the click handler turns into the state to send.
        val followed = mTopicDetailsModel.detailLiveData.value?.isFavorite == true
        // Example: a topic that is not followed gives [favorite, share] with actionId 0; a
        // followed one gives [share, favorite] with actionId 1.
        actions.add(if (followed) 1 else 0, MoreActionDialog.ActionItemBean().apply {
            this.title = "favorite"
            this.subtitle = this@CmtTopicDetailFragment.getString(
                if (followed) R.string.topic_cancel_favorite_tip else R.string.topic_favorites_tip)
            this.actionId = if (followed) 1 else 0
        })
        // Captures the detail bean present when the dialog opens; the share branch takes the name,
        // id and link from it.
        mTopicDetailsModel.detailLiveData.value?.let { detailBean ->
            val moreActionDialog = MoreActionDialog.newInstance(actions)
            moreActionDialog.setOnActionClickListener(object :
                MoreActionDialog.OnActionClickListener {
                // Dispatches on the tapped item's title; adapterPosition is the row index, which
                // the favorite branch uses.
                override fun onActionClick(value: String, subValue: String, adapterPosition: Int) {
                    when (value) {
                        "share" -> {
                            SensorsDataPoster.newBuilderWithPageId(7010)
                                .asClick().setElementId("0004")
                                .setTopicId(topicId)
                                .build()
                            val sharedBean = ShareDialog.SharedBean()
                            sharedBean.title = detailBean.topicName
                            val info = mTopicDetailsModel.actionLiveData.value
                            // The share text is the joined-count line only at 100 members or more,
                            // and empty below that; with no action data yet the text is left
                            // unset.
                            info?.let { actionBean ->
                                sharedBean.text = (
                                    if (actionBean.joinMemberSize >= 100) {
                                        this@CmtTopicDetailFragment.getString(
                                            R.string.topic_joined_discussion_count_tip,
                                            actionBean.joinMemberSize
                                        )
                                    } else {
                                        ""
                                    }
                                )
                            }
                            // ApiHelper builds the shared link from the topic id; the same link
                            // goes into the share image.
                            val params: MutableMap<String, Any> = HashMap()
                            params["id"] = detailBean.topicId.toString()
                            val shareLink =
                                ApiHelper.getInstance().buildAdjustPageUrl("7", params)
                            sharedBean.link = shareLink
                            // The image file is created only when the dialog calls getPath, from
                            // the topic name and the link.
                            sharedBean.imageSource = (object :
                                ShareDialog.ImagePathProvider {
                                override fun getPath(): String {
                                    return ShareHelper.createTopicFile(
                                        this@CmtTopicDetailFragment.requireContext(),
                                        detailBean.topicName, shareLink
                                    )
                                }
                            })
                            SensorsDataPoster.newBuilderWithPageId(7010)
                                .asAlarm().setElementId("0005")
                                .setElementType(1)
                                .setTopicId(topicId)
                                .build()
                            val shareDialog = ShareDialog.newInstance(sharedBean)
                            shareDialog.setOnShareTypeListener(object :
                                ShareDialog.OnShareTypeListener {
                                override fun onShareTypeSelected(type: String) {
                                    SensorsDataPoster.newBuilderWithPageId(7010)
                                        .asClick()
                                        .setElementId("0006")
                                        .setEventInfo(type)
                                        .setTopicId(topicId)
                                        .build()
                                }
                            })
                            shareDialog.setOnDismissListener { dialog ->
                                SensorsDataPoster.newBuilderWithPageId(7010)
                                    .asAlarm()
                                    .setElementId("0006")
                                    .setElementType(2)
                                    .setTopicId(topicId).build()
                            }
                            shareDialog.setOnShareCancelListener(object :
                                ShareDialog.OnShareCancelListener {
                                override fun onShareCancel() {
                                    SensorsDataPoster.newBuilderWithPageId(7010)
                                        .asAlarm()
                                        .setElementId("0007")
                                        .setTopicId(topicId)
                                        .build()
                                }
                            })
                            shareDialog.setOnShareCancelListener(object :
                                ShareDialog.OnShareCancelListener {
                                override fun onShareCancel() {
                                    SensorsDataPoster.newBuilderWithPageId(7010)
                                        .asAlarm()
                                        .setElementId("0007")
                                        .setTopicId(topicId)
                                        .build()
                                }
                            })
                            shareDialog.show(
                                this@CmtTopicDetailFragment.childFragmentManager,
                                "ShareDialog"
                            )
                            // The operation request is sent as soon as the share dialog opens,
                            // whether or not the user goes on to share.
                            mTopicDetailsModel.requestTopicOperation(
                                this@CmtTopicDetailFragment,
                                detailBean.topicId!!
                            )
                        }

                        "favorite" -> {
                            // Position 0 means favorite was the first item, so the topic was not
                            // followed, and state 1 is sent; position 1 sends 0. Example: followed
                            // topic, list [share, favorite], tap at 1, sends 0.
                            SensorsDataPoster.newBuilderWithPageId(7010)
                                .asClick()
                                .setElementId("0008")
                                .setModelType(if (adapterPosition == 0) "1" else "2")
                                .setTopicId(topicId)
                                .build()
                            mTopicDetailsModel.handleTopicFavorite(
                                this@CmtTopicDetailFragment,
                                topicId,
                                if (adapterPosition == 0) 1 else 0
                            )
                        }

                        else -> {
                        }
                    }
                }
            })
            // The open event is logged after show; the dismiss listener logs the matching close
            // with type 2.
            moreActionDialog.show(childFragmentManager, "moreActionDialog")
            SensorsDataPoster.newBuilderWithPageId(7010)
                .asAlarm().setElementId("0003")
                .setElementType(1)
                .setTopicId(topicId)
                .build()
            moreActionDialog.setOnDismissListener { dialog ->
                SensorsDataPoster.newBuilderWithPageId(7010)
                    .asClick().setElementId("0003")
                    .setElementType(2)
                    .setTopicId(topicId)
                    .build()
            }
        }
    }

    /**
     * With members, shows the count text and rotating avatars, at most 4; with zero members, hides
     * the joined row and the count.
     */
    private fun bindTopicAction(info: TopicActionBean) {
        if (info.joinMemberSize > 0) {
            binding.tvJoinedCount.text = getString(R.string.topic_joined_discussion_count_tip,
                info.joinMemberSize)
            binding.joinedAvatarView.setImageUrls(info.joinAvatarList)
            binding.joinedAvatarView.setMaxCount(4)
            binding.joinedAvatarView.startSwitching()
        } else {
            binding.joinedLayout.visibility = View.GONE
            binding.tvJoinedCount.visibility = View.GONE
        }
        // The scrolling action strip shows and starts only when the list is non-null and
        // non-empty.
        if (info.scrollActionList.isNullOrEmpty()) {
            binding.scrollActionView.visibility = View.GONE
        } else {
            binding.scrollActionView.visibility = View.VISIBLE
            binding.scrollActionView.setActionList(info.scrollActionList)
            binding.scrollActionView.startScroll()
        }
    }

    /**
     * Opens post creation for this topic through dynamicLauncher, so the result comes back to
     * onDynamicResult.
     */
    private fun onNewDynamicClick(c: TopicDetailBean, view: View) {
        SensorsDataPoster.newBuilderWithPageId(7010)
            .asClick().setElementId("0021")
            .setTopicId(topicId)
            .build()
        CommunityDynamicRouterUtil.newDynamicWithTopic(
            this,
            c.topicId,
            c.topicName,
            dynamicLauncher
        )
    }

    /**
     * A result with no data intent is ignored.
     */
    private fun onDynamicResult(result: ActivityResult) {
        if (result.data == null) {
            return
        }
        // JSON for the new post under "dynamic_str_key" is parsed, added to the top of the latest
        // list, and the tab switches to index 1 without animation; a null or empty string does
        // nothing.
        val dynamicStr = result.data!!.getStringExtra("dynamic_str_key")
        if (!TextUtils.isEmpty(dynamicStr)) {
            val discussBean = GsonUtils.fromJson(TopicDiscussBean::class.java, dynamicStr)
            latestDiscussionFg.prependDiscuss(discussBean)
            binding.tabLayout.setCurrentTab(1, false)
        }
    }

    /**
     * Logs the click, closes this screen, then opens the topic list.
     */
    private fun onViewMoreTopicsClick(view: View) {
        SensorsDataPoster.newBuilderWithPageId(7010)
            .asClick().setElementId("0043")
            .setTopicId(topicId)
            .build()
        requireActivity().finish()
        CmtTopicListActivity.start(requireContext())
    }

    /**
     * Logs the more-button click before it builds and shows the action dialog.
     */
    private fun onMoreClick(view: View) {
        SensorsDataPoster.newBuilderWithPageId(7010)
            .asClick().setElementId("0002")
            .setTopicId(topicId)
            .build()
        showMoreActions(topicId)
    }

    /**
     * The same page id that every SensorsDataPoster call in this class uses.
     */
    override fun getSensorsPageId(): Int {
        return 7010
    }

    /**
     * Turns raw app-bar offsets into three states and calls onStateChanged only when the state
     * differs from the last one.
     */
    abstract class AppBarStateChangeListener : AppBarLayout.OnOffsetChangedListener {
        enum class State {
            EXPANDED,
            COLLAPSED, IDLE
        }

        /**
         * Starts as IDLE, so a first offset of 0 reports EXPANDED, but a first mid-range offset
         * reports nothing.
         */
        private var currentState = State.IDLE

        /**
         * The offset i is 0 when fully expanded and grows negative as the bar scrolls up. Example
         * with totalScrollRange 300: i=0 gives EXPANDED, -150 gives IDLE, -300 gives COLLAPSED;
         * repeated -300 calls report only once.
         */
        override fun onOffsetChanged(appBarLayout: AppBarLayout, i: Int) {
            currentState = if (i == 0) {
                if (currentState != State.EXPANDED) {
                    onStateChanged(appBarLayout, State.EXPANDED)
                }
                State.EXPANDED
            } else if (abs(i) >= appBarLayout.totalScrollRange) {
                if (currentState != State.COLLAPSED) {
                    onStateChanged(appBarLayout, State.COLLAPSED)
                }
                State.COLLAPSED
            } else {
                if (currentState != State.IDLE) {
                    onStateChanged(appBarLayout, State.IDLE)
                }
                State.IDLE
            }
        }

        abstract fun onStateChanged(appBarLayout: AppBarLayout?, state: State?)
    }
    
}
