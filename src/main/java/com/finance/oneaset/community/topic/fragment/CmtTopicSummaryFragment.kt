/*
 * Shows one topic's summary page and the list of items under it, with data taken from a
 * fragment-scoped TopicSummaryModel. initData links the model to the recycler list and routes its
 * four live-data streams to handlers. onResume starts loadData, which asks for both the summary
 * and the action data. onSummaryLoaded fills the header, rule button, background, share button and
 * floating button. onShowJoinInfo fills the join count and avatars. Sharing preloads the cover
 * image and then opens a ShareDialog backed by ShareContentProvider, and analytics events for page
 * 7002 are posted throughout.
 */
package com.finance.oneaset.community.topic.fragment

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.finance.oneaset.DisplayUtils
import com.finance.oneaset.ToastUtil
import com.finance.oneaset.base.BaseFinanceFragment
import com.finance.oneaset.base.page.PageStates
import com.finance.oneaset.common.share.ShareDialog
import com.finance.oneaset.community.topic.R
import com.finance.oneaset.community.topic.activity.CmtTopicDetailActivity
import com.finance.oneaset.community.topic.adapter.TopicSummaryListAdapter
import com.finance.oneaset.community.topic.databinding.TopicSummaryFragmentLayoutBinding
import com.finance.oneaset.community.topic.entity.TopicActionBean
import com.finance.oneaset.community.topic.entity.TopicSummaryBean
import com.finance.oneaset.community.topic.model.TopicSummaryModel
import com.finance.oneaset.net.ApiHelper
import com.finance.oneaset.router.CommunityDynamicRouterUtil
import com.finance.oneaset.router.MainAppRouterUtil
import com.finance.oneaset.sensors.SensorsDataPoster
import com.finance.template.widget.simplerecycler.SimpleRecyclerAdapter
import com.finance.template.widget.simplerecycler.SimpleRecyclerModel
import app.common.DialogHelper
import app.common.ImageLoader
import app.model.pair.TextPair
import dialog.NoticeHelper
import com.bumptech.glide.request.target.Target as DrawableTarget

class CmtTopicSummaryFragment : BaseFinanceFragment<TopicSummaryFragmentLayoutBinding>() {
    /**
     * Set in onCreateView, and set to an empty string when the argument is missing. loadData and
     * every analytics event read it, so it must be set before onResume or before any event fires.
     */
    private lateinit var summaryTopicId: String

    /**
     * Assigned in initData. loadData, onShowJoinInfo's data source and the share text all read it,
     * so initData must run before onResume.
     */
    private lateinit var mTopicSummaryModel: TopicSummaryModel

    //当进入的时候在加载数据
    private var pendingLoad = true
    /**
     * Neither request returns anything here; results arrive only through the live data observed in
     * initData, which then calls onSummaryLoaded, onShowJoinInfo and the state handlers.
     */
    private fun loadData() {
        mTopicSummaryModel.loadTopicSummary(this, summaryTopicId)
        mTopicSummaryModel.loadTopicAction(this, summaryTopicId)
    }

    override fun createBinding(): TopicSummaryFragmentLayoutBinding {
        return TopicSummaryFragmentLayoutBinding.inflate(layoutInflater)
    }

    override fun initData() {
        // ViewModelProvider(this) scopes the model to this fragment, so loaded live-data values
        // stay with the fragment rather than the host activity.
        mTopicSummaryModel = ViewModelProvider(this).get(TopicSummaryModel::class.java)
        val recyclerModel: SimpleRecyclerModel<TopicSummaryBean.TopicDesBean> = SimpleRecyclerModel()
        // The model gets the recycler model before the adapter and click listener are set on it,
        // so list data the model pushes goes through this adapter.
        mTopicSummaryModel.attachRecyclerModel(recyclerModel)
        val adapter = TopicSummaryListAdapter(requireContext())
        recyclerModel.adapter = adapter
        adapter.setOnItemClickListener(object : SimpleRecyclerAdapter.OnItemClickListener {
            override fun onItemClick(view: View?, data: Any?, position: Int) {
                // The cast assumes every list item is a TopicDesBean; a null or any other item
                // type throws here.
                val des = data as TopicSummaryBean.TopicDesBean
                CmtTopicDetailActivity.start(requireContext(), des.id)
                // The click event (element 0005) is posted after the detail screen starts, and
                // records both the topic id and the clicked item's id.
                SensorsDataPoster.newBuilderWithPageId(7002)
                    .asClick()
                    .setElementId("0005")
                    .setAttributeOne(summaryTopicId)
                    .setNewsId(des.id)
                    .build()
            }
        })
        binding.refreshRecyclerView.bind(this, recyclerModel)
        mTopicSummaryModel.summaryLiveData.observe(this) { this.onSummaryLoaded(it) }
        mTopicSummaryModel.actionLiveData.observe(this) { this.onShowJoinInfo(it) }
        mTopicSummaryModel.pageStateLiveData.observe(this) { this.onPageStateChanged(it) }
        // Each stream goes to one handler: summary, action/join data, page state for the progress
        // dialog, and error-code pairs.
        mTopicSummaryModel.actionStateLiveData.observe(this) { this.handleCommunityEvent(it) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // When the id argument is absent, the id becomes an empty string so later reads of the
        // lateinit field do not throw, a toast is shown and the host finishes; the method still
        // goes on, so the view event below is posted with the empty id.
        arguments?.getString("summaryTopicId")?.let { id ->
            this.summaryTopicId = id
        } ?: run {
            this.summaryTopicId = ""
            ToastUtil.showLongToast(" summaryTopicId is null!!")
            activity?.finish()
        }
        SensorsDataPoster.newBuilderWithPageId(7002)
            .asView()
            .setAttributeOne(summaryTopicId)
            .build()
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        // This end-of-view event (asViewTwo) pairs with the view event posted in onCreateView,
        // under the same page id and topic id.
        SensorsDataPoster.newBuilderWithPageId(7002)
            .asViewTwo()
            .setAttributeOne(summaryTopicId)
            .build()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        //只有当进来的时候，才需要自己加载数据MVVM模式，
        if (pendingLoad) {
            loadData()
        }
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // The join row stays hidden until onShowJoinInfo receives action data.
        binding.linearLayout.visibility = View.GONE
        binding.contentLayout.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                //只调用一次
                binding.contentLayout.viewTreeObserver.removeOnGlobalLayoutListener(this)
                val layoutParams: ViewGroup.LayoutParams =
                    binding.topToolBar.layoutParams
                // The toolbar height becomes its measured height plus the status bar height, and
                // the new params are set again so the change is laid out.
                layoutParams.height = binding.topToolBar.measuredHeight +
                        DisplayUtils.getStatusBarHeight(requireContext())
                binding.topToolBar.layoutParams = layoutParams
            }
        })
        binding.pageTitle.text = getString(R.string.topic_summary_title_tip)
        binding.actionIv.setImageResource(R.drawable.topic_summary_share)
        binding.backIv.setOnClickListener { v: View? -> onBackClick(v) }
    }

    // region 非PRIVATE SCOPE

    override fun onRefreshClick(view: View) {
        // This reloads both requests whatever pendingLoad holds, then shows the base loading
        // state.
        loadData()
        showLoading()
    }


    // endregion

    // region  PRIVATE SCOPE

    private fun handleCommunityEvent(pair: TextPair) {
        // Only a pair whose value contains this code is acted on; the host activity is finished
        // first and then community home is opened, and all other values are ignored.
        if (pair.value.contains("FINC.COMMUNITY.0011")) {
            //自己中断自己
            requireActivity().finish()
            MainAppRouterUtil.launchCommunityHome(requireContext())
        }
    }

    private fun onPageStateChanged(pageState: PageStates?) {
        // Maps model states onto the global progress dialog: shown while refreshing, dismissed on
        // finish or load error; any other state, including null, changes nothing.
        when (pageState) {
            PageStates.PAGE_STATE_ON_REFRESHING -> {
                NoticeHelper.showProgress(activity)
            }
            PageStates.PAGE_STATE_REFRESH_FINISH,
            PageStates.PAGE__STATE_LOAD_ERROR -> {
                NoticeHelper.dismiss()
            }
            else -> {}
        }
    }

    private fun onSummaryLoaded(topicSummaryBean: TopicSummaryBean) {
        // Only a summary clears pendingLoad; action data alone does not stop reloads on resume.
        this.pendingLoad = false
        topicSummaryBean.apply {
            //名字是否设置显示
            if (nameDisplayStatus == 1) {
                binding.summaryTitleTv.visibility = View.VISIBLE
                binding.summaryTitleTv.text = name
            } else {
                binding.summaryTitleTv.visibility = View.GONE
            }
            //规则的显示
            if (TextUtils.isEmpty(rule)) {
                binding.ruleText.visibility = View.GONE
            } else {
                binding.ruleText.visibility = View.VISIBLE
                binding.ruleText.setOnClickListener { view: View? ->
                    onRuleClick(topicSummaryBean, view)
                }
            }
            // This stays null when there are no images, and the share listener below captures it,
            // so sharing then preloads a null URL.
            var imageUrl: String? = null
            //显示顶部的图片
            if (!imageList.isNullOrEmpty()) {
                // Only the first image is used as the cover.
                imageUrl = imageList!![0]
                ImageLoader.loadWithDiskCache(
                    requireContext(), binding.topImageView, imageUrl,
                    R.drawable.base_top_layout_hold, R.drawable.base_top_layout_hold, null)
            } else {
                binding.topImageView.setImageResource(R.drawable.topic_summary_top_bg)
            }
            //背景处理下显示背景
            val gradientDrawable: GradientDrawable? = backgroundColor?.let {
                val colors =
                    intArrayOf(Color.parseColor(it.topColor), Color.parseColor(it.buttonColor))
                val drawable = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors)
                binding.contentLayout.background = drawable
                return@let drawable
            } ?: run {
                binding.contentLayout.setBackgroundResource(R.drawable.bg_color_gradient_top_a5fff5_748afb)
                return@run null
            }

            // The share listener is bound again on each load so it captures this load's image URL,
            // bean and gradient.
            binding.actionIv.setOnClickListener { view: View? ->
                onShareClick(imageUrl, topicSummaryBean, gradientDrawable, view)
            }
            // 是否支持可拖拽相关跳转
            if (floatingWindowStatus == 1) {
                binding.dragFloatButton.visibility = View.VISIBLE
                binding.dragFloatButton.setCanDrag(false)
                binding.dragFloatButton.setEnableAutoHind(false)
                binding.dragFloatButton.setImageViewUrl(floatingWindowImage)
                binding.dragFloatButton.setOnDragClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        //点通用后再跳到自己的详情
                        if (topicSummaryBean.floatingWindowTimelineType == 10) {
                            CommunityDynamicRouterUtil.launchDiscussDetails(
                                this@CmtTopicSummaryFragment,
                                topicSummaryBean.floatingWindowTimelineId
                            )
                        } else {
                            CommunityDynamicRouterUtil.launchOpinionDetails(
                                this@CmtTopicSummaryFragment,
                                topicSummaryBean.floatingWindowTimelineId
                            )
                        }
                        // Element 0006 records the timeline type as the model id and the timeline
                        // id as attribute one.
                        SensorsDataPoster.newBuilderWithPageId(7002)
                            .asClick()
                            .setElementId("0006")
                            .setElementType(1)
                            .setModelId(topicSummaryBean.floatingWindowTimelineType.toString() + "")
                            .setAttributeOne(topicSummaryBean.floatingWindowTimelineId)
                            .build()
                    }
                })
            } else {
                binding.dragFloatButton.visibility = View.GONE
            }
        }
    }


    private fun onBackClick(v: View?) {
        activity?.onBackPressed()
    }

    private fun onRuleClick(
        topicSummaryBean: TopicSummaryBean,
        view: View?
    ) {
        // The click is logged as element 0004 before the dialog opens; the dialog has an empty
        // title, the rule as its message and a single confirm button.
        SensorsDataPoster.newBuilderWithPageId(7002)
            .asClick()
            .setElementId("0004")
            .setAttributeOne(summaryTopicId)
            .build()
        DialogHelper.createSingleButtonDialog(
            requireContext(), "",
            topicSummaryBean.rule,
            getString(R.string.confirm),
            null,
            null
        )
    }

    private fun onShareClick(
        imageUrl: String?,
        topicSummaryBean: TopicSummaryBean,
        gradientDrawable: GradientDrawable?,
        view: View?
    ) {
        // The share dialog is built only in onResourceReady, after the cover image loads;
        // onLoadFailed builds nothing, so a failed load opens no dialog.
        ImageLoader.preload(
            requireContext(), imageUrl,
            R.drawable.banner_default, R.drawable.banner_default,
            object : RequestListener<Drawable> {

                override fun onResourceReady(
                    resource: Drawable?,
                    model: Any?,
                    target: DrawableTarget<Drawable?>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    //生成分享的链接
                    val link =
                        ApiHelper.getInstance()
                            .buildAdjustPageUrl(
                                6.toString(),
                                hashMapOf<String, Any>().apply {
                                    put("id", topicSummaryBean.id.toString())
                                }
                            )
                    SensorsDataPoster.newBuilderWithPageId(7002)
                        .asClick()
                        .setElementId("0001")
                        .setAttributeOne(summaryTopicId)
                        .build()
                    val sharedBean: ShareDialog.SharedBean =
                        ShareDialog.SharedBean()
                    sharedBean.title = topicSummaryBean.name
                    //如果参与讨论人大于100或者大于100的按照要求展示，如果小于100就但展示话题名字
                    sharedBean.text = mTopicSummaryModel.actionLiveData.value?.run {
                        if (joinMemberSize >= 100) {
                            getString(
                                R.string.topic_joined_discussion_count_tip,
                                joinMemberSize
                            )
                        } else {
                            ""
                        }
                    } ?: ""
                    sharedBean.link = link

                    // The share image is not built here; the provider builds it from the cover
                    // drawable, gradient, name and link when the dialog asks for its path.
                    sharedBean.imageSource = ShareContentProvider(
                        this@CmtTopicSummaryFragment, resource,
                        gradientDrawable, topicSummaryBean, link
                    )
                    val shareDialog: ShareDialog =
                        ShareDialog.newInstance(sharedBean)
                    shareDialog.setOnShareTypeListener(object : ShareDialog.OnShareTypeListener {
                        override fun onShareTypeSelected(sharePlatform: String) {
                            SensorsDataPoster.newBuilderWithPageId(7002)
                                .asClick()
                                .setElementId("0003")
                                .setEventInfo(sharePlatform)
                                .setAttributeOne(summaryTopicId)
                                .build()
                        }
                    })
                    // Element 0002 with type 1 marks the dialog opening, and the dismiss listener
                    // below posts element 0002 with type 2 when it closes.
                    SensorsDataPoster.newBuilderWithPageId(7002)
                        .asClick()
                        .setElementId("0002")
                        .setElementType(1)
                        .setAttributeOne(summaryTopicId)
                        .build()
                    shareDialog.show(childFragmentManager, "ShareDialog")
                    shareDialog.setOnDismissListener { dialogInterface: DialogInterface ->
                        SensorsDataPoster.newBuilderWithPageId(7002)
                            .asClick()
                            .setElementId("0002")
                            .setElementType(2)
                            .setAttributeOne(summaryTopicId)
                            .build()
                    }
                    // Returning false lets Glide go on to deliver the resource to its target as
                    // usual.
                    return false
                }

                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: DrawableTarget<Drawable?>?,
                    isFirstResource: Boolean
                ): Boolean {
                    return false
                }
            })
    }

    /**
     * actionBean!! throws if the stream emits null. Unlike the share text, this count has no
     * 100-member threshold, and the row becomes visible on every emission.
     */
    private fun onShowJoinInfo(actionBean: TopicActionBean?) {
        //显示事件说明头像们
        binding.linearLayout.visibility = View.VISIBLE
        binding.endDesTop.text =
            getString(R.string.topic_joined_discussion_count_tip, actionBean!!.joinMemberSize)
        binding.headImageSetView.setImageUrls(actionBean.joinAvatarList)
        // The avatar cap of 4 is set after the URL list and before switching starts.
        binding.headImageSetView.setMaxCount(4)
        binding.headImageSetView.startSwitching()
        binding.actionHeadImageSetView.setActionList(actionBean.scrollActionList)
        binding.actionHeadImageSetView.startScroll()
    } //endregion
}
